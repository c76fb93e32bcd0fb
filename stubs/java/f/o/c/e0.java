// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under its minified name f.o.c.e0.
// The ViewPager calls the real methods, which call the minified ones the code overrides.
package f.o.c;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class e0 extends FragmentStatePagerAdapter {
    public e0(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    /** getItem(position) */
    public abstract Fragment g(int position);

    /** getCount() */
    public abstract int c();

    @Override
    public Fragment getItem(int position) {
        return g(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    public Object e(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    public CharSequence d(int position) {
        return super.getPageTitle(position);
    }
}
