/*
 * Hosts a bottom navigation bar above a frame that child fragments are swapped into. newInstance
 * stores the starting page in the PAGE argument, i0 inflates and binds the layout, and z0 reads
 * the page and selects the matching tab after installing BottomNavListener. loadFragment tags each
 * fragment with its class name, which lets a0 find TicketFragment and forward results with request
 * code 1111 to it. c0 keeps the attaching context as the Navigator host.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import app.net.Navigator;
import app.ui.binding.MainFrameBinding;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import timber.log.Timber;

public class TicketDashboardFragment extends f.o.c.l_2 {

  public static final int DEFAULT_PAGE = 0;
  public MainFrameBinding binding;
  public Navigator host;

  public static TicketDashboardFragment newInstance(int page) {
    Bundle arguments = new Bundle();
    arguments.putInt("PAGE", page);
    TicketDashboardFragment fragment = new TicketDashboardFragment();
    fragment.N0(arguments);
    return fragment;
  }

  public void loadFragment(f.o.c.l_2 fragment) {
    FragmentManager manager = this.u();
    f.o.c.a_2 transaction = new f.o.c.a_2(manager);
    // replace removes whatever fragment was in the frame, and setting RESUMED as the maximum
    // lifecycle state lets the new fragment reach resumed.
    transaction.f(R.id.nav_host_fragment, fragment, fragment.getClass().getName());
    transaction.g(fragment, f.r.e_2.b_2.RESUMED);
    transaction.j();
  }

  @Override
  public void a0(int requestCode, int resultCode, Intent data) {
    super.a0(requestCode, resultCode, data);
    Timber.d("onActivityResult()" + requestCode);
    if (requestCode == 1111) {
      try {
        TicketFragment ticketFragment = (TicketFragment) this.u().findFragmentByTag(TicketFragment.class.getName());
        if (ticketFragment != null) {
          ticketFragment.a0(requestCode, resultCode, data);
        } else {
          Timber.d("MyTicketsFragment is null");
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }

  }

  @Override
  public void c0(Context context) {
    super.c0(context);
    // Both casts throw ClassCastException if the attaching context is not an Activity that
    // implements Navigator.
    Activity activity = (Activity) context;
    this.host = (Navigator) context;
  }

  @Override
  public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ticket_dashboard_fragment, (ViewGroup) null, false);
    RelativeLayout rootLayout = (RelativeLayout) view;
    int id = R.id.nav_host_fragment;
    FrameLayout navHost = (FrameLayout) view.findViewById(R.id.nav_host_fragment);
    if (navHost != null) {
      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) view.findViewById(R.id.nav_view);
      if (navView != null) {
        this.binding = new MainFrameBinding((RelativeLayout) view, rootLayout, navHost, navView);
        return view;
      }
    }

    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void k0() {
    // binding is cleared only when App.getInstance2().isBindingNull() returns true. Otherwise it
    // still points at the old views after this call.
    if (App.getInstance2().isBindingNull()) {
      this.binding = null;
    }

    S = true;
  }

  @Override
  public void z0(View view, Bundle savedInstanceState) {
    Bundle arguments = this.u_2;
    int page;
    // Without arguments the page defaults to 1, the home tab. With arguments but no PAGE key,
    // getInt returns 0, which matches no case, so no tab is selected here. newInstance(2), for
    // example, selects ic_winner.
    if (arguments != null) {
      page = arguments.getInt("PAGE");
    } else {
      page = 1;
    }

    // The listener is installed before setSelectedItemId, so the initial selection can reach
    // BottomNavListener.
    this.binding.bottomNav.setOnNavigationItemSelectedListener(new BottomNavListener(this));
    if (page != 1) {
      if (page != 2) {
        if (page == 3) {
          this.binding.bottomNav.setSelectedItemId(R.id.ic_my_tickets);
        }
      } else {
        this.binding.bottomNav.setSelectedItemId(R.id.ic_winner);
      }
    } else {
      this.binding.bottomNav.setSelectedItemId(R.id.ic_home);
    }

  }
}
