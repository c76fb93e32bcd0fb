/*
 * Shared INSTANCE that receives j_2 state callbacks and ignores them.
 */
package app.listeners;

import q.a.a.a.j_2;

public final class NoOpListener implements j_2.e_2 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void a(j_2 prompt, int state) {

    }
}
