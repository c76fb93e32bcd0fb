// Stand-in for androidx.core.app.RemoteInput under its minified name f.j.c.q_2: the code only
// passes empty arrays of it to f.j.c.h_2.
package f.j.c;

public final class q_2 {
}
