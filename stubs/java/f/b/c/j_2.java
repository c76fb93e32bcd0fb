// Stand-in for androidx.appcompat.app.AppCompatActivity under its minified name f.b.c.j_2.
package f.b.c;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class j_2 extends AppCompatActivity implements f.o.c.o_2 {
    /** mOnBackPressedDispatcher */
    public final OnBackPressedDispatcher s_2 = getOnBackPressedDispatcher();

    @Override
    public FragmentManager V() {
        return getSupportFragmentManager();
    }

    public ActionBar b0() {
        return getSupportActionBar();
    }

    public void f0(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
