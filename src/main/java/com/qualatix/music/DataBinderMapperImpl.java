/*
 * Extends b_2 and, when loaded, creates and discards an empty SparseIntArray.
 */
package com.qualatix.music;

import android.util.SparseIntArray;

import f.m.b_2;

public class DataBinderMapperImpl extends b_2 {
    static {
        new SparseIntArray(0);
    }
}
