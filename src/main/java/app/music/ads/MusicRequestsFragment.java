/*
 * Shows a two-tab pager of MusicAlbumListFragment lists, one built with "is_send" false and one
 * with true, under a TabLayout, with an indicator view that slides as the pages scroll. i0
 * inflates the layout and throws with the name of the first missing view among indicator, tabs and
 * viewPager. z0 sets up the adapter and tabs, opens the page given by "pos", posts a
 * TabWidthUpdater and registers for page changes. onPageScrolled places the indicator by setting
 * its left margin from the scroll position and pageWidth, so pageWidth must hold the width of one
 * step for the indicator to line up.
 */
package app.music.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.main.ui.TabFragmentBinding;
import app.radio.playback.RadioPlayerController;

import com.lanrilin.realcashgames.R;
import com.google.android.material.tabs.TabLayout;

import f.o.c.e0;
import f.o.c.l_2;

import java.util.ArrayList;

public class MusicRequestsFragment extends l_2 implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    public RequestsPagerAdapter pagerAdapter;
    public TabFragmentBinding binding;
    public RadioPlayerController navigationListener;
    /**
     * Pixels the indicator moves per page; while it is 0, every scroll leaves the indicator at
     * margin 0.
     */
    public int pageWidth;

    @Override
    public void c0(Context context) {
        super.c0(context);
        // The cast throws ClassCastException if the context is not a RadioPlayerController.
        navigationListener = (RadioPlayerController) context;
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = E().inflate(R.layout.music_req_fragment, null, false);
        // i follows the id being looked up, so the exception message names the view that is
        // missing.
        int i = R.id.indicator;
        View indicator = view.findViewById(R.id.indicator);
        if (indicator != null) {
            i = R.id.tabs;
            TabLayout tabs = view.findViewById(R.id.tabs);
            if (tabs != null) {
                i = R.id.viewPager;
                ViewPager viewPager = view.findViewById(R.id.viewPager);
                if (viewPager != null) {
                    LinearLayout rootView = (LinearLayout) view;
                    binding = new TabFragmentBinding(rootView, indicator, tabs, viewPager);
                    return rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources().getResourceName(i)));
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        b.s.a.b_2.e(view);
        pagerAdapter = new RequestsPagerAdapter(u());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With no bundle the first list opens; a "pos" of 1 opens the second list.
        int pos = u_2 != null ? u_2.getInt("pos") : 0;
        binding.viewPager.setCurrentItem(pos);
        // post queues TabWidthUpdater on the UI thread instead of running it now, so it runs after
        // z0 has returned.
        binding.tabLayout.post(new TabWidthUpdater(this));
        // Registers this fragment as a page change listener
        ViewPager viewPager = binding.viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onPageSelected(int position) {}

    // Moves the indicator along with the page scroll
    @Override
    public void onPageScrolled(int position, float yOffset, int offsetPixels) {
        // The cast assumes the indicator's parent is a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.divider.getLayoutParams();
        // Example: position 1, offset 0.5 and pageWidth 200 give a margin of (0.5 + 1) * 200 = 300
        // pixels; the int cast drops any fraction.
        params.leftMargin = (int) ((yOffset + position) * pageWidth);
        binding.divider.setLayoutParams(params);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void k0() {
        // Clearing binding releases the references to the views it held.
        binding = null;
        S = true;
    }

    @Override
    public void v0() {
        S = true;
    }

    public class RequestsPagerAdapter extends e0 {
        public RequestsPagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public Object e(ViewGroup container, int position) {
            // Returns the page from super.e, and the casts throw ClassCastException if the object
            // at index 0 or 1 is not a MusicAlbumListFragment.
            l_2 fragment = (l_2) super.e(container, position);
            switch (position) {
                case 0:
                    MusicAlbumListFragment musicAlbumListFragment = (MusicAlbumListFragment)
                            fragment;
                    return fragment;
                case 1:
                    MusicAlbumListFragment musicAlbumListFragment2 = (MusicAlbumListFragment)
                            fragment;
                    return fragment;
                default:
                    return fragment;
            }
        }

        @Override
        public l_2 g(int position) {
            // Index 0 is the received list and index 1 the sent list; the two differ only in the
            // "is_send" flag, and any other index gives null.
            switch (position) {
                case 0:
                    l_2 receivedFragment = new MusicAlbumListFragment();
                    Bundle receivedArgs = new Bundle();
                    receivedArgs.putBoolean("is_send", false);
                    receivedFragment.N0(receivedArgs);
                    return receivedFragment;
                case 1:
                    l_2 sentFragment = new MusicAlbumListFragment();
                    Bundle sentArgs = new Bundle();
                    sentArgs.putBoolean("is_send", true);
                    sentFragment.N0(sentArgs);
                    return sentFragment;
                default:
                    return null;
            }
        }

        @Override
        public int c() {
            // Matches the two indexes that g can build, 0 and 1.
            return 2;
        }

        @Override
        public CharSequence d(int position) {
            // An index outside 0 and 1 falls back to R.string.music_album_all.
            switch (position) {
                case 0:
                    return S(R.string.music_req_tab_received);
                case 1:
                    return S(R.string.music_req_tab_send);
                default:
                    return S(R.string.music_album_all);
            }
        }
    }
}
