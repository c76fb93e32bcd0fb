/*
 * Shows news categories in a full-screen dialog fragment as a two-column grid and keeps a
 * selected/total counter for the categories the user has marked. c0 stores the hosting activity.
 * Z0 builds a title-less dialog with show and back-key listeners. i0 inflates the layout into the
 * shared binding. z0 sets up the grid and adapter, starts the category request, wires the clear
 * and apply controls and logs a screen view. The counter, toggleViews and animateReveal all read
 * binding, and the counter also reads adapter, so they rely on i0 and z0 having run first.
 */
package app.newsfeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.ui.binding.ListScreenBinding;
import app.util.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.NewsCat;
import com.lanrilin.realcashgames.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import timber.log.Timber;

public class NewsCategoryDialog extends f.o.c.k_2 {
    /**
     * Set in c0 from the attaching context and used as the Context for the grid, image requests,
     * colour lookup and analytics.
     */
    public Activity activity;
    public ListScreenBinding binding;
    public NewsCategoryAdapter adapter;
    public SelectionListener listener;
    /**
     * Alias for View.VISIBLE, used by updateSelectionCounter when at least one category is
     * selected.
     */
    public static final int VISIBLE = View.VISIBLE;

    @Override
    public Dialog Z0(Bundle savedInstanceState) {
        Dialog dialog = super.Z0(savedInstanceState);
        Window window = dialog.getWindow();
        // A window feature must be requested before the dialog's content is set, so the title is
        // removed here before the dialog is returned and shown.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnShowListener(new FullscreenOnShowListener(this));
        dialog.setOnKeyListener(new BackKeyListener(this, dialog));
        return dialog;
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    // Circular reveal from just right of the top edge; when closing, the dialog is dismissed once the animation ends.
    public final void animateReveal(boolean open, Dialog dialog) {
        try {
            // For a 1080x1920 root, the centre is x=1130, y=50 and the radius is hypot(1080,1920)
            // ≈ 2203, which covers the far corner at about 2185 from that centre.
            int cx = binding.root.getWidth() + 50;
            int cy = (50);
            int finalRadius = (int) Math.hypot(binding.root.getWidth(), binding.root.getHeight());

            if (open) {
                Animator anim = ViewAnimationUtils.createCircularReveal(binding.root, cx, cy, 0, finalRadius);

                // The root is made visible before the reveal starts so the growing circle is drawn
                // over it.
                binding.root.setVisibility(View.VISIBLE);
                anim.setDuration(700);
                anim.start();
            } else {
                Animator anim = ViewAnimationUtils.createCircularReveal(binding.root, cx, cy, finalRadius, 0);

                // Dismissal waits for onAnimationEnd; dismissing straight away would remove the
                // window before the 700 ms shrink could play.
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.root.setVisibility(View.INVISIBLE);
                        dialog.dismiss();
                    }
                });
                anim.setDuration(700);
                anim.start();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateSelectionCounter() {
        try {
            Timber.d("updateSelectionCounter: " + adapter.p_3.toString());
            // The counter is rebuilt by scanning every NewsCat in the adapter's list instead of
            // being kept as a running count, so any change to isSelected shows up on the next
            // call.
            int selectedCount = 0;
            for (NewsCat cat : adapter.p_3) {
                if (cat.isSelected()) {
                    selectedCount++;
                }
            }
            Timber.d("updateSelectionCounter: " + selectedCount);

            // With 3 of 10 categories selected, container becomes visible and text1 reads "3/10".
            // With 0 selected, container is INVISIBLE but still keeps its space.
            NewsCategoryDialog.this.binding.container.setVisibility(selectedCount > 0 ? VISIBLE : View.INVISIBLE);
            NewsCategoryDialog.this.binding.text1.setText(selectedCount + "/" + adapter.p_3.size());
        } catch (Throwable e) {
            // Any Throwable, for example when adapter is still null before z0 has run, is printed
            // and the views stay unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Binds one NewsCat per grid cell. Each cell shows the title and the image from the category's
     * absolute URL, with dummy_user as the drawable for the image request, plus a stroke that
     * marks selection.
     */
    public class NewsCategoryAdapter extends b.f.a.a.a.b_2<NewsCat, BaseViewHolder> {
        public final NewsCategoryDialog fragment = NewsCategoryDialog.this;

        public NewsCategoryAdapter() {
            super(R.layout.news_cat_item, null);
        }

        @Override
        public void h(BaseViewHolder holder, NewsCat item) {
            NewsCat cat = item;
            b.s.a.b_2.e(holder.itemView);
            holder.setText(R.id.catTitle, cat.getName());
            b.e.a.h_2 requestBuilder = (b.e.a.h_2) b.e.a.b_2.e(activity).p(AppUtils.toAbsoluteUrl(cat.getImage())).i(R.drawable.dummy_user);
            b.e.a.h_2 imageRequestBuilder = (b.e.a.h_2) requestBuilder.e(R.drawable.dummy_user);
            imageRequestBuilder.A((ImageView) holder.getView(R.id.catImg));
            // A new CategoryToggleListener is attached on every bind so that, on a recycled view,
            // the click refers to the item currently shown.
            holder.itemView.setOnClickListener(new CategoryToggleListener(this, cat, holder));
            MaterialCardView layCat = (MaterialCardView) holder.getView(R.id.layCat);
            // Both branches set the stroke because views are recycled. Without the TRANSPARENT
            // branch, a reused card could keep the highlight of a previously selected item.
            if (cat.isSelected()) {
                layCat.setStrokeColor(f.j.d.a_2.b(activity, R.color.news_ic_color));
            } else {
                layCat.setStrokeColor(Color.TRANSPARENT);
            }

        }

    }

    public interface SelectionListener {

    }

    /**
     * Always hides container. When z is true, text2 is shown and button is GONE; when false, the
     * reverse, so exactly one of the two is visible.
     */
    public static void toggleViews(NewsCategoryDialog fragment, boolean z) {
        try {
            fragment.binding.container.setVisibility(View.INVISIBLE);
            if (z) {
                fragment.binding.text2.setVisibility(View.VISIBLE);
                fragment.binding.button.setVisibility(View.GONE);
            } else {
                fragment.binding.text2.setVisibility(View.GONE);
                fragment.binding.button.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.news_category, null, false);

        // i always holds the id of the view being looked up, so the exception below names the
        // first required view that is missing.
        int i = R.id.btnApply;
        MaterialButton button = inflate.findViewById(R.id.btnApply);
        if (button != null) {
            i = R.id.count;
            TextView countView = inflate.findViewById(R.id.count);
            if (countView != null) {
                i = R.id.emptyView;
                TextView emptyView = inflate.findViewById(R.id.emptyView);
                if (emptyView != null) {
                    i = R.id.laySelection;
                    RelativeLayout laySelection = inflate.findViewById(R.id.laySelection);
                    if (laySelection != null) {
                        i = R.id.reset;
                        TextView resetView = inflate.findViewById(R.id.reset);
                        if (resetView != null) {
                            i = R.id.rvCat;
                            RecyclerView recyclerView = inflate.findViewById(R.id.rvCat);
                            if (recyclerView != null) {
                                // Reached only when all six child views exist; the inflated root
                                // itself must be a CoordinatorLayout or the cast throws.
                                CoordinatorLayout root = (CoordinatorLayout) inflate;
                                this.binding = new ListScreenBinding(root, button, countView, emptyView, laySelection, resetView, recyclerView);
                                b.s.a.b_2.e(root);
                                return this.binding.root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void x0() {
        super.x0();
        Dialog dialog = t0;
        if (dialog != null) {
            // -1 is MATCH_PARENT for both width and height, stretching the dialog window to full
            // screen. This is applied each time x0 runs, and only once the dialog exists.
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#EFEFEF")));
        }
    }

    @Override
    public void z0(View view, Bundle bundle) {
        // Two columns, vertical scrolling, not reversed. The adapter is created here, so
        // updateSelectionCounter and item binding depend on this step.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(
                activity, 2, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter = new NewsCategoryAdapter());
        // The category list is requested from AppConstants.NEWS_CATEGORY_URL, and the response is
        // handed to NewsCategoryCallback together with this dialog and the activity.
        new b.p.a.j.a_2<>(AppConstants.NEWS_CATEGORY_URL).a(new NewsCategoryCallback(this, activity, false));

        binding.text3.setOnClickListener(new ClearSelectionListener(this));

        binding.button.setOnClickListener(new ApplyCategoriesListener(this));

        // Only NumberFormatException is caught here; any other exception from the analytics call
        // propagates out of z0.
        try {
            Bundle bundle1 = new Bundle();
            bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "Open News Category");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
}
