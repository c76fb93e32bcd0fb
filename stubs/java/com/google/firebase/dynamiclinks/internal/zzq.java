package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;

import b.l.f.t.f_2;

/** Stand-in for the dynamic-links library's ShortDynamicLink implementation (zzq). */
public final class zzq implements f_2 {
    /** shortLink */
    public final Uri n;
    /** previewLink */
    public final Uri o;

    public zzq(Uri shortLink, Uri previewLink) {
        this.n = shortLink;
        this.o = previewLink;
    }
}
