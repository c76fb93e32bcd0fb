/*
 * Hosts the prediction screens: a bottom navigation bar handled by HistoryNavListener, a container
 * for child fragments filled by replaceFragment, and a button shown or hidden by string messages.
 * newInstance stores the starting page, and i0 builds the NavigationBinding. z0 then wires the bar
 * and selects the page. onMessage can only reach the button while binding is set.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.greenrobot.eventbus.ThreadMode;

import app.net.Navigator;
import app.ui.binding.NavigationBinding;

public class PredictionDashboardFragment extends f.o.c.l_2 {

    public static final int DEFAULT_PAGE = 0;
    public Activity activity;
    public NavigationBinding binding;
    public Navigator callback;

    /**
     * Stores the page number under PAGE and hands the bundle to N0. z0 reads the number back,
     * where 1, 2 and 3 select the home, my_matches and history items.
     */
    public static PredictionDashboardFragment newInstance(int i) {
        Bundle arguments = new Bundle();
        arguments.putInt("PAGE", i);
        PredictionDashboardFragment dashboard = new PredictionDashboardFragment();
        dashboard.N0(arguments);
        return dashboard;
    }

    /**
     * Puts fragment into the nav_host_fragment container, tagged with its class name, through a
     * transaction on the manager from u(). RESUMED is passed to g for the fragment before j is
     * called.
     */
    public void replaceFragment(f.o.c.l_2 fragment) {
        FragmentManager manager = u();
        f.o.c.a_2 transaction = new f.o.c.a_2(manager);
        transaction.f(R.id.nav_host_fragment, fragment, fragment.getClass().getName());
        transaction.g(fragment, f.r.e_2.b_2.RESUMED);
        transaction.j();
    }

    /**
     * The host must be both an Activity and a Navigator, or a cast throws ClassCastException.
     */
    @Override
    public void c0(Context context) {
        super.c0(context);
        activity = (Activity) context;
        callback = (Navigator) context;
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pred_dashboard, null, false);

        // i tracks the id being checked, so the exception at the end names the first missing view.
        int i = R.id.btnHint;
        ExtendedFloatingActionButton hintButton = view.findViewById(R.id.btnHint);
        if (hintButton != null) {
            RelativeLayout root = (RelativeLayout) view;
            i = R.id.nav_host_fragment;
            FrameLayout navHost = view.findViewById(R.id.nav_host_fragment);
            if (navHost != null) {
                i = R.id.nav_view;
                BottomNavigationView navView = view.findViewById(R.id.nav_view);
                if (navView != null) {
                    binding = new NavigationBinding(root, hintButton, root, navHost, navView);
                    b.s.a.b_2.e(root);
                    return binding.rootView;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * binding is cleared only when App.getInstance2().isBindingNull() returns true.
     */
    @Override
    public void k0() {
        if (App.getInstance2().isBindingNull()) {
            binding = null;
        }
        S = true;
    }

    /**
     * Delivered on the main thread. Only the exact, case-sensitive string SHOW shows the button;
     * any other string hides it. A null binding makes the call throw, and the exception is caught.
     */
    @n.a.a.m_2(threadMode = ThreadMode.MAIN)
    public void onMessage(String message) {
        try {
            if (message.equals("SHOW")) {
                binding.fab.show();
            } else {
                binding.fab.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * x0 and y0 pair the l and n calls on the object from n.a.a.c.b(), passing this fragment to
     * each.
     */
    @Override
    public void x0() {
        S = true;
        n.a.a.c.b().l(this);
    }

    @Override
    public void y0() {
        n.a.a.c.b().n(this);
        S = true;
    }

    @Override
    public void z0(View view, Bundle bundle) {
        int i;
        Navigator navigator = callback;
        if (navigator != null) {
            navigator.showText(S(R.string.nav_prediction));
            // Navigator.refresh runs only while the isShowNotiDialog preference is false or unset.
            // With no callback, both the title and this check are skipped.
            if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isShowNotiDialog", false)) {
                callback.refresh();
            }
        }
        // Without the bundle the page falls back to 1. A stored value other than 1, 2 or 3, such
        // as DEFAULT_PAGE 0, selects no item.
        Bundle arguments = u_2;
        if (arguments != null) {
            i = arguments.getInt("PAGE");
        } else {
            i = 1;
        }
        // The listener is attached before any item is selected, so that the initial selection
        // reaches it.
        binding.bottomNav.setOnNavigationItemSelectedListener(new HistoryNavListener(PredictionDashboardFragment.this));
        if (i == 1) {
            binding.bottomNav.setSelectedItemId(com.mopub.mobileads.R.id.home);
        } else if (i == 2) {
            binding.bottomNav.setSelectedItemId(R.id.my_matches);
        } else if (i == 3) {
            binding.bottomNav.setSelectedItemId(R.id.history);
        }
        binding.fab.setOnClickListener(new SupportClickListener(PredictionDashboardFragment.this));
    }

}
