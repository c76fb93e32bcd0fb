// Stand-in for androidx.fragment.app.FragmentActivity under its minified name f.o.c.o_2, as the
// code uses it: a type to hold an activity and reach its fragment manager. An interface, so that
// every activity of the app (f.b.c.j_2, a real AppCompatActivity) is one.
package f.o.c;

import androidx.fragment.app.FragmentManager;

public interface o_2 {
    /** getSupportFragmentManager() */
    FragmentManager V();
}
