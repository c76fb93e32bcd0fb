/*
 * Shared instance passed wherever a prompt state callback is required. One instance serves all
 * callers because it holds no state.
 */
package app.ui;

import q.a.a.a.j_2;

// Ignores prompt state changes.
public final class NoOpCallback implements j_2.e_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void a(j_2 prompt, int i) {
    }
}
