/*
 * Shows the daily bonus as a bottom sheet. f0 reads the current DailyBonus from App. Z0 inflates
 * the sheet, lays seven day entries into a Flexbox-managed RecyclerView and wires the collect
 * button, and z0 then attaches a global-layout listener to contentLayout. The entries are derived
 * from the one fetched bonus: each day's coin value is the base amount times the day number, and
 * days up to the current day are flagged. Cancelling or dismissing refreshes the dashboard's games
 * list when a dismissListener is set, and k0 drops the binding.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringHelper;
import app.ui.binding.ListItemBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.DailyBonus;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.android.flexbox.FlexboxLayoutManager;
import timber.log.Timber;

public class DailyBonusDialog extends b.l.c.f.i.e_2 {
    public static final int defaultValue = 0;
    /**
     * Filled in f0 from App.getInstance2(). Z0 reads getDay and getAmt from it, so it must be
     * non-null by the time Z0 runs.
     */
    public DailyBonus dailyBonus;
    /**
     * onCancel and onDismiss cast this to DashBoardActivity.DailyBonusListener to reach its
     * dashBoardActivity. Any other implementation set here would fail that cast.
     */
    public DismissListener dismissListener;
    /**
     * Non-null from Z0 until k0. z0 reads contentLayout through it.
     */
    public ListItemBinding binding;
    public BonusAdapter bonusAdapter;

    public interface DismissListener {
    }

    @Override
    public Dialog Z0(Bundle bundle) {
        b.l.c.f.i.d_2 bottomSheetDialog = (b.l.c.f.i.d_2) super.Z0(bundle);
        View inflate = LayoutInflater.from(v()).inflate(R.layout.bsd_daily_bonus, null, false);
        // id always holds the view being looked up. If a lookup returns null, the nested ifs fall
        // through to the exception at the end, which names that first missing view.
        int id = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) inflate.findViewById(R.id.animation_view);
        if (lottieAnimationView != null) {
            id = R.id.collect;
            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.collect);
            if (appCompatImageView != null) {
                id = R.id.layContent;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layContent);
                if (linearLayout != null) {
                    id = R.id.note;
                    TextView textView = (TextView) inflate.findViewById(R.id.note);
                    if (textView != null) {
                        id = R.id.recycleBonus;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycleBonus);
                        if (recyclerView != null) {
                            // The inflated root is itself the ConstraintLayout stored as the
                            // binding's rootView.
                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                            this.binding = new ListItemBinding(rootLayout, lottieAnimationView, appCompatImageView, linearLayout, textView, recyclerView);
                            b.s.a.b_2.e(rootLayout);
                            bottomSheetDialog.setContentView(this.binding.rootView);
                            bottomSheetDialog.setCanceledOnTouchOutside(true);
                            bottomSheetDialog.setCancelable(false);
                            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(v());
                            flexboxLayoutManager.setFlexWrap(1);
                            flexboxLayoutManager.setFlexDirection(0);
                            flexboxLayoutManager.setAlignItems(2);
                            // Justify-content is written and a layout requested only when the
                            // current value differs from 2.
                            if (flexboxLayoutManager.getJustifyContent() != 2) {
                                flexboxLayoutManager.setJustifyContent(2);
                                flexboxLayoutManager.requestLayout();
                            }
                            this.binding.recyclerList.setLayoutManager(flexboxLayoutManager);
                            RecyclerView bonusList = this.binding.recyclerList;
                            // The adapter is given the current day minus one, so day 3 is passed
                            // as 2.
                            BonusAdapter adapter = new BonusAdapter(this.dailyBonus.getDay() - 1);
                            this.bonusAdapter = adapter;
                            bonusList.setAdapter(adapter);
                            this.bonusAdapter.v = new GridSpanSizeLookup(this);
                            this.binding.recyclerList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                                    rect.set(0, 0, 0, 0);
                                    // Offsets are reset to zero for every item first. A detached
                                    // view whose holder is null maps to -1, so only adapter
                                    // position 6 ends up inset.
                                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                                    // side insets for the seventh day's item
                                    if ((holder != null ? holder.getAdapterPosition() : -1) == 6) {
                                        rect.left = 130;
                                        rect.right = 130;
                                    }
                                }
                            });
                            this.binding.imageView.setOnClickListener(new DailyBonusClickListener(this));
                            // The title is the daily_bonus string with the day number appended
                            // directly; for day 4 it is that string followed by "4".
                            this.binding.textView.setText(S(R.string.daily_bonus).concat(String.valueOf(this.dailyBonus.getDay())));
                            int coin = this.dailyBonus.getAmt();
                            int day = this.dailyBonus.getDay();
                            int dayNumber = 0;
                            // dayNumber is incremented before use, so it runs from 1 to 7. With an
                            // amount of 10 and day 3, the entries are 10, 20 and 30 flagged true,
                            // then 40, 50, 60 and 70 flagged false.
                            while (dayNumber < 7) {
                                dayNumber++;
                                this.bonusAdapter.e(new DailyBonus(day >= dayNumber, coin * dayNumber));
                            }
                            bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog));
                            return bottomSheetDialog;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id then names that view, so
        // the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
        b1(0, R.style.BottomSheetDialogTheme);
        this.dailyBonus = App.getInstance2().getDailyBonus();
        StringBuilder sb = StringHelper.startBuilder("rewards: ");
        DailyBonus bonus = this.dailyBonus;
        // The null check lets the log line show a missing bonus instead of throwing; Z0 still
        // needs a non-null value.
        Timber.i(sb.append(bonus == null ? null : bonus.toString()).toString());
    }

    @Override
    public void k0() {
        // Clearing the binding means z0's listener setup and other readers can no longer reach the
        // inflated views after k0.
        this.binding = null;
        super.k0();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Timber.d("Dialog onCancel()");
        DismissListener listener = this.dismissListener;
        if (listener != null) {
            DashBoardActivity.refreshGamesList(((DashBoardActivity.DailyBonusListener) listener).dashBoardActivity);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Timber.d("Dialog onDismiss()");
        DismissListener listener = this.dismissListener;
        if (listener != null) {
            DashBoardActivity.refreshGamesList(((DashBoardActivity.DailyBonusListener) listener).dashBoardActivity);
        }
    }

    @Override
    public void z0(View view, Bundle bundle) {
        try {
            // Any failure here, including a null binding, is only printed, so the sheet still
            // shows without the layout listener.
            this.binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Rows inflate R.layout.item_bonus, and h fills each row from one DailyBonus entry.
     */
    public class BonusAdapter extends b.f.a.a.a.b_2 {
        public BonusAdapter(int dayIndex) {
            super(R.layout.item_bonus, null);
        }

        @Override
        public void h(BaseViewHolder baseViewHolder, Object obj) {
            DailyBonus bonus = (DailyBonus) obj;
            b.s.a.b_2.e(baseViewHolder.itemView);
            TextView textView = (TextView) baseViewHolder.getView(R.id.day1);
            // The label formats bonus_value with the one-based position and the coin value;
            // position 2 holding 30 coins passes 3 and 30.
            textView.setText(String.format(DailyBonusDialog.this.S(R.string.bonus_value),
                    Integer.valueOf(baseViewHolder.getAdapterPosition() + 1), Integer.valueOf(bonus.getCoin())));
            // Flagged entries get one top drawable and black text. Others get a different top
            // drawable, and their text colour is not set here.
            if (bonus.isCollected()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 2131231256, 0, 0);
                textView.setTextColor(f.j.d.a_2.b(j(), R.color.black));
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 2131230879, 0, 0);
            }
        }
    }
}
