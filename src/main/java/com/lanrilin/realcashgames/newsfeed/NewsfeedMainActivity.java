/*
 * Runs the news feed screen. onCreate inflates the layout into a view binding and shows a feed
 * fragment built from the launch extras. Feed and bookmark fragments then take turns in one
 * content panel. Every fragment here is shown through showFragment, which tags it with its class
 * name, and onClick and onBackPressed look up those tags to decide what to show next. The methods
 * that touch views check that the activity is not finishing and the binding is set, so they do
 * nothing after teardown.
 */
package com.lanrilin.realcashgames.newsfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.CoordinatorAppBarBinding;
import app.newsfeed.ActivityFinishCallback;
import app.newsfeed.ActivitySelectionListener;
import app.newsfeed.NewsfeedBookmarkFragment;
import app.newsfeed.NewsCategoryDialog;
import app.newsfeed.NewsFeedFragment;
import app.newsfeed.NewsFeedHost;
import app.newsfeed.TabVisibilityListener;
import app.newsfeed.ViewVisibilityCallback;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.R;
import com.google.android.material.appbar.AppBarLayout;

import f.b.c.j_2;
import f.o.c.l_2;
import f.r.e_2;

import q.a.a.a.m_2;
import timber.log.Timber;

public class NewsfeedMainActivity extends j_2 implements NewsFeedHost, View.OnClickListener {

    /**
     * Set only at the end of a successful onCreate and possibly cleared in onDestroy, which is why
     * the other methods check it for null.
     */
    public CoordinatorAppBarBinding viewBinding;
    /**
     * Both extras are always put, even when null, so onCreate's hasExtra checks pass and a null
     * value is simply read back as null.
     */
    public static void launch(Activity activity, @Nullable String view, @Nullable String category)
    {
        Intent intent = new Intent(activity, NewsfeedMainActivity.class);
        intent.putExtra("id", view);
        intent.putExtra("cid", category);
        activity.startActivity(intent);
    }

    @Override
    public void openCategories() {
        // Errors while building or showing the dialog are printed and swallowed, so the activity
        // keeps running.
        try {
            if (!isFinishing()) {
                NewsCategoryDialog fragment = new NewsCategoryDialog();
                Bundle args = new Bundle();
                fragment.N0(args);
                fragment.listener = new ActivitySelectionListener(this);
                fragment.d1(V(), fragment.getClass().getName());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void setNavIcon(@DrawableRes int iconResource, boolean showHome) {
        try {
            if (!isFinishing() && viewBinding != null) {
                viewBinding.imageBottom.setImageResource(iconResource);
                // INVISIBLE rather than GONE, so the hidden view keeps its place in the layout.
                viewBinding.imageTop.setVisibility(showHome?View.INVISIBLE: View.VISIBLE);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void showIntroTour(View bm, View swipe) {
        // The intro runs only once per App state. When it has already been shown, the else branch
        // just hides the banner view.
        if (!isFinishing() && viewBinding != null && !App.getInstance2().isIntroShown()) {
        // Step-by-step intro over the category, swipe, bookmark and my-bookmarks controls
        m_2 sequence = new m_2();
        sequence.a(app.dialog.ProgressDialogHelper.showActivitySpotlight(this, viewBinding.imageTop, getString(R.string.intro_cat_t), getString(R.string.intro_cat), "btnCat", new TabVisibilityListener(this)));
        sequence.a(app.dialog.ProgressDialogHelper.showActivitySpotlight(this, viewBinding.imageBanner, getString(R.string.intro_swipe_t), getString(R.string.intro_swipe), "swipeImg", new ViewVisibilityCallback(this, swipe)));
        sequence.a(app.dialog.ProgressDialogHelper.showActivitySpotlight(this, bm, getString(R.string.intro_bookmark_t), getString(R.string.intro_bookmark), "btnBm", new ActivityFinishCallback(this)));
        // The last step is the only one added with no callback. b() is called only after all four
        // steps are added.
        sequence.a(app.dialog.ProgressDialogHelper.showActivitySpotlight(this, viewBinding.imageBottom, getString(R.string.intro_my_bookmark_t), getString(R.string.intro_my_bookmark), "btnMbm", null));
        sequence.b();
        } else if (!isFinishing()&& viewBinding != null) {
            viewBinding.imageBanner.setVisibility(View.GONE);
        }
    }


    public void setPanelVisible(boolean value) {
        try {
            if (!isFinishing() && viewBinding != null) {
                // GONE also frees the app bar's layout space, unlike the INVISIBLE used in
                // setNavIcon.
                viewBinding.appBar.setVisibility(value ? View.VISIBLE : View.GONE);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The lookup works because showFragment tags each fragment with its class name.
            NewsfeedBookmarkFragment f = (NewsfeedBookmarkFragment) V().findFragmentByTag(NewsfeedBookmarkFragment.class.getName());
            if (f != null) {
                NewsFeedFragment fragment = new NewsFeedFragment();
                Bundle args = new Bundle();
                // Both keys are null, the same as a launch without extras, so back from bookmarks
                // returns to a fresh feed instead of leaving.
                args.putString("id", null);
                args.putString("cid", null);
                fragment.N0(args);
                showFragment(fragment);
            } else {
                s_2.onBackPressed();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnCat:
                openCategories();
                break;
            case R.id.btnMbm:
                Timber.d("btnMbm clicked!!");
                // From the news feed open the bookmarks, otherwise go back to the feed
                if ((NewsFeedFragment) V().findFragmentByTag(NewsFeedFragment.class.getName())!=null) {
                    NewsfeedBookmarkFragment fragment = new NewsfeedBookmarkFragment();
                    Bundle args = new Bundle();
                    fragment.N0(args);
                    showFragment(fragment);
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.news_main_activity, null, false);
        // missingId is updated before each lookup, so the exception below names the first view not
        // found. For example, if btnMbm is absent, the message carries the resource name of
        // R.id.btnMbm.
        int missingId = R.id.appbar;
        AppBarLayout appBar = root.findViewById(R.id.appbar);
        if (appBar != null) {
            missingId = R.id.btnCat;
            ImageView btnCat = root.findViewById(R.id.btnCat);
            if (btnCat != null) {
                missingId = R.id.btnMbm;
                ImageView btnMbm = root.findViewById(R.id.btnMbm);
                if (btnMbm != null) {
                    missingId = R.id.contentPanel;
                    FrameLayout contentPanel = root.findViewById(R.id.contentPanel);
                    if (contentPanel != null) {
                        missingId = R.id.swipeImg;
                        ImageView swipeImg = root.findViewById(R.id.swipeImg);
                        if (swipeImg != null) {
                            missingId = R.id.title;
                            TextView title = root.findViewById(R.id.title);
                            if (title != null) {
                                // The layout's root must be a CoordinatorLayout, or this cast
                                // throws.
                                CoordinatorLayout coordinator = (CoordinatorLayout) root;
                                viewBinding = new CoordinatorAppBarBinding(coordinator, appBar, btnCat, btnMbm, contentPanel, swipeImg, title);
                                setContentView(coordinator);
                                b.s.a.b_2.d(this);

                                String id= null;
                                String cid = null;
                                // An absent extra leaves the value null, which is passed on to the
                                // fragment unchanged.
                                if (getIntent() != null && getIntent().hasExtra("id"))
                                    id = getIntent().getStringExtra("id");
                                if (getIntent() != null && getIntent().hasExtra("cid"))
                                    cid = getIntent().getStringExtra("cid");
                                NewsFeedFragment firstFragment = new NewsFeedFragment();
                                Bundle newsFeedArgs = new Bundle();
                                newsFeedArgs.putString("id", id);
                                newsFeedArgs.putString("cid", cid);
                                firstFragment.N0(newsFeedArgs);
                                showFragment(firstFragment);
                                viewBinding.imageBottom.setOnClickListener(this);
                                viewBinding.imageTop.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        // When the flag is false the binding stays set. The isFinishing checks elsewhere still
        // stop late view updates.
        if (App.getInstance2().shouldReleaseViews()) {
            viewBinding = null;
        }
        super.onDestroy();
    }

    public void showFragment(l_2 fragment) {
        if (!isFinishing()) {
            FragmentManager sfm = V();
            // The slide animations cover entering and exiting. The remaining two animation fields
            // are zero.
            f.o.c.a_2 fragmentTransaction = new f.o.c.a_2(sfm);
            fragmentTransaction.b_4 = android.R.anim.slide_in_left;
            fragmentTransaction.c = android.R.anim.slide_out_right;
            fragmentTransaction.d = 0;
            fragmentTransaction.e = 0;
            // The class name is the tag, so each fragment type has one tag that other methods
            // search for.
            fragmentTransaction.f(R.id.contentPanel, fragment, fragment.getClass().getName());
            fragmentTransaction.g(fragment, e_2.b_2.RESUMED);
            fragmentTransaction.j();
        }
    }

    @Override
    public void setTitle(@StringRes int title) {
        try {
            if (!isFinishing() && viewBinding != null) {
                viewBinding.titleText.setText(title);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}
