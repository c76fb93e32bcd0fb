/*
 * Hosts the music section's tabbed pager: a TabLayout linked to a ViewPager whose
 * MusicPagerAdapter builds a MusicHomeFragment, SongListFragment pages for all songs and
 * favourites, a SearchFragment given a url, and a MusicRequestsFragment. i0 inflates the layout
 * and throws if the tabs or the pager view is missing. z0 then attaches the adapter, links the
 * tabs and opens the page given by the "pos" argument. Tab unselection is passed to the
 * RadioPlayerController host while coin display is enabled. getCurrentFragment and setCurrentTab
 * let callers read or move the pager, and both check that the view still exists.
 */
package app.music.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.dialog.MusicApp;
import app.main.ui.TabsBinding;
import app.music.player.ui.fragment.SearchFragment;
import app.radio.playback.RadioPlayerController;

import com.lanrilin.realcashgames.R;
import com.google.android.material.tabs.TabLayout;

import f.o.c.e0;
import f.o.c.l_2;

public class MusicPagerFragment extends l_2 implements TabLayout.OnTabSelectedListener {
    public TabsBinding binding;
    /**
     * Page index used when the fragment has no arguments bundle.
     */
    public static final int defaultTab = 0;
    public RadioPlayerController navigationListener;
    public MusicPagerAdapter pagerAdapter;

    @Override
    public void c0(Context context) {
        super.c0(context);
        navigationListener = (RadioPlayerController) context;
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        View view = E().inflate(R.layout.music_pager_fragment, null, false);
        // i tracks the id being looked up, so the exception names the first view that is missing.
        int i = R.id.tabs;
        LinearLayout rootView = (LinearLayout) view;
        TabLayout tabs = view.findViewById(R.id.tabs);
        if (tabs != null) {
            i = R.id.viewPager;
            ViewPager viewPager = view.findViewById(R.id.viewPager);
            if (viewPager != null) {
                binding = new TabsBinding(rootView, rootView, tabs, viewPager);
                return rootView;
            }
        }
        // Reached when either view is absent; for example, a layout without R.id.viewPager gives a
        // message ending in that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources().getResourceName(i)));
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        pagerAdapter = new MusicPagerAdapter(u());
        binding.viewPager.setAdapter(pagerAdapter);
        // Linking after setAdapter lets the tabs be built from the adapter's page titles straight
        // away.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Registers this fragment as a tab listener once
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addOnTabSelectedListener(this);
        // With no bundle the pager opens on defaultTab; with a bundle that lacks "pos", getInt
        // returns 0.
        int pos = u_2 != null ? u_2.getInt("pos") : defaultTab;
        // ViewPager clamps an index beyond the last page to the last page.
        binding.viewPager.setCurrentItem(pos);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The host is told of tab changes only while coins are shown.
        if (MusicApp.getInstance().isCoinShowEnabled()) {
            // navigationListener is set in c0 and is cast from the host context.
            navigationListener.onTabChanged();
        }
    }

    @Override
    public void k0() {
        // Clearing binding lets the checks in getCurrentFragment and setCurrentTab detect that the
        // view is gone.
        binding = null;
        S = true;
    }

    @Override
    public void v0() {
        S = true;
    }

    public l_2 getCurrentFragment() {
        try {
            // Returns null when T() is false, the view is gone or the adapter was never created.
            if (!T() || binding == null || null == pagerAdapter)
                return null;
            // Calls the adapter's e for the current index, which returns the page object that
            // super.e yields for that index.
            return ((l_2) pagerAdapter.e(binding.viewPager, binding.viewPager.getCurrentItem()));
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public void setCurrentTab(int i) {
        try {
            if (T() && binding != null) {
                // true asks ViewPager to scroll smoothly to page i.
                binding.viewPager.setCurrentItem(i, true);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public class MusicPagerAdapter extends e0 {
        public MusicPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public Object e(ViewGroup container, int position) {
            // Each case casts to the class g builds at that index, so a page of the wrong type
            // throws ClassCastException here; the object itself is returned unchanged.
            l_2 f = (l_2) super.e(container, position);
            switch (position) {
                case 0:
                    MusicHomeFragment musicHomeFragment = (MusicHomeFragment) f;
                    return f;
                case 1:
                    SongListFragment songListFragment = (SongListFragment) f;
                    return f;
                case 2:
                    SearchFragment radioFragment = (SearchFragment) f;
                    return f;
                case 3:
                    SongListFragment songListFragment2 = (SongListFragment) f;
                    return f;
                case 4:
                    MusicRequestsFragment musicRequestsFragment = (MusicRequestsFragment) f;
                    return f;
                default:
                    return f;
            }
        }

        @Override
        public l_2 g(int position) {
            String type;
            switch (position) {
                case 0:
                    return new MusicHomeFragment();
                case 1:
                    type = "by_all";
                    return SongListFragment.newInstance(type, null);
                case 2:
                    // The radio page receives this fragment's "url" argument, or an empty string
                    // when there is no bundle.
                    String url = u_2 != null ? u_2.getString("url") : "";
                    l_2 radioFragment = new SearchFragment();
                    Bundle radioArgs = new Bundle();
                    radioArgs.putString("url", url);
                    radioFragment.N0(radioArgs);
                    return radioFragment;
                case 3:
                    type = "by_fav";
                    return SongListFragment.newInstance(type, null);
                case 4:
                    l_2 requestsFragment = new MusicRequestsFragment();
                    Bundle requestsArgs = new Bundle();
                    // The requests page is told to open on its first tab.
                    requestsArgs.putInt("pos", 0);
                    requestsFragment.N0(requestsArgs);
                    return requestsFragment;
                default:
                    return null;
            }
        }

        // Only the first four pages are shown
        @Override
        public int c() {
            return 4;
        }

        @Override
        public CharSequence d(int position) {
            switch (position) {
                case 0:
                    return S(R.string.music_tab_home);
                case 1:
                    return S(R.string.music_tab_Songs);
                case 2:
                    return S(R.string.music_tab_radio);
                case 3:
                    return S(R.string.music_tab_fav);
                case 4:
                    return S(R.string.music_tab_req);
                default:
                    return S(R.string.music_album_all);
            }
        }
    }
}
