/*
 * Shared stateless item-click handler for a list adapter; its callback body is empty, so clicks
 * are ignored.
 */
package app.listeners;

import android.view.View;

import b.f.a.a.a.b_2;

public final class FindWordItemClickListener implements b.f.a.a.a.d.c {

    public static final FindWordItemClickListener instance = new FindWordItemClickListener();

    @Override
    public final void m(b_2 baseQuickAdapter, View view, int i) {
    }

}
