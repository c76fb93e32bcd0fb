// Stand-in for androidx.core.app.RemoteInput under its minified name f.j.c.q_2 (a final class,
// so held, not extended). The code only passes arrays of it to f.j.c.h_2.
package f.j.c;

import androidx.core.app.RemoteInput;

public final class q_2 {
    final RemoteInput input;

    q_2(RemoteInput input) {
        this.input = input;
    }
}
