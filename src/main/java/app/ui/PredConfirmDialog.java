/*
 * Confirmation dialog for a prediction answer. i0 inflates pred_confirm_dialog, checks every
 * required child and wraps them in a CardStatsBinding. z0 then fills that binding from the
 * "question" and "option" arguments and wires the confirm and close buttons. Z0 and x0 shape the
 * window: no title, full width, wrapped height and a transparent background. The confirm button
 * gets a PredictionAnswerClickListener holding this dialog, the question and the chosen option.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.binding.CardStatsBinding;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.Model.PredQue;
import com.lanrilin.realcashgames.R;
import timber.log.Timber;

public class PredConfirmDialog extends f.o.c.k_2 {

    public CardStatsBinding binding;
    public Activity activity;
    public ConfirmCallback confirmCallback;

    @Override
    public Dialog Z0(final Bundle savedInstanceState) {
        // requestFeature only takes effect before the window's content is added, so it is done
        // right after the base dialog is created.
        Dialog dialog = super.Z0(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // The context is kept as an Activity, so a non-Activity context throws ClassCastException
        // here.
        activity = (Activity) context;
    }


    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root gets no container layout params. The root must
        // be a CardView or the cast at the binding fails.
        final View view = inflater.inflate(R.layout.pred_confirm_dialog, null, false);
        int id;

        id = R.id.btnClose;
        final ImageView imageView;
        // Every lookup in i0 is required. A missing id throws NullPointerException naming the
        // resource, so the layout and these ids must stay in step.
        if ((imageView = view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.btnConfirm;

        final TextView textOne;
        if ((textOne = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.txtAns;

        final TextView textTwo;
        if ((textTwo = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }


        id = R.id.txtQue;

        final TextView textThree;
        if ((textThree = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.txtSelectAmt;

        final TextView textFour;
        if ((textFour = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        id = R.id.txtWinAmt;

        final TextView textFive;
        if ((textFive = (TextView) view.findViewById(id)) == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }

        // The local names carry into z0: textOne is the confirm button, textTwo the answer,
        // textThree the question, textFour the entry amount and textFive the win amount, with
        // imageView as the close button.
        binding = new CardStatsBinding(
                (CardView)view,
                imageView, textOne,  textTwo, textThree,
                textFour, textFive);
        return binding.getRoot();
    }


    @Override
    public void x0() {
        super.x0();

        // Nothing changes when t0 is null. Otherwise the window fills the width and wraps its
        // height, and the transparent background leaves only the card visible.
        final Dialog dialog = t0;
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void z0(final View view, final Bundle savedInstanceState) {
        // Without arguments only the close button gets a listener, so the confirm button stays
        // unwired.
        final Bundle args = u_2;

        if (null != args) {
            try {
                PredQue predQue = (PredQue) args.getSerializable("question");
                if (null != predQue) {
                    Timber.d("predQue: " + predQue.toString());
                    binding.textThree.setText("Q. " + predQue.getQ());
                    // A coin cost above zero shows as the amount, a space and the coins string, so
                    // 50 gives "50 " plus that string. Zero or less shows the free string. A null
                    // coin throws, and the catch below absorbs it.
                    binding.textFour.setText(predQue.getCoin().intValue() > 0 ?
                            predQue.getCoin().toString().concat(" ").concat(S(R.string.coins)) :
                            S(R.string.free));

                    // Any non-null type other than "coin" shows a cash reward, taken from
                    // getReward when isIndianUser() is true and from getRewardOther otherwise,
                    // with ic_rs at the end. A null type or "coin" shows getReward as coins with
                    // ic_tick.
                    if (null != predQue.getType() && !predQue.getType().equals("coin")) {
                        binding.textFive.setText(String.valueOf(App.getInstance().isIndianUser() ?
                                predQue.getReward() : predQue.getRewardOther())
                                .concat(" ").concat(S(R.string.cash)));
                        binding.textFive.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                0, R.drawable.ic_rs, 0);
                    } else {
                        binding.textFive.setText(String.valueOf(predQue.getReward()).concat(" ")
                                .concat(S(R.string.coins)));
                        binding.textFive.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                                0, R.drawable.ic_tick, 0);
                    }


                }

                // The option is read even when the question was missing. A null or empty option
                // leaves the answer text as the layout set it.
                final String option = args.getString("option");
                if (null != option && option.length() > 0) {
                    binding.textTwo.setText(option);
                }

                // The confirm listener is built even with a null predQue or option and receives
                // whatever was found. An exception earlier in the block skips this wiring.
                binding.textOne.setOnClickListener(new PredictionAnswerClickListener(this,
                        predQue, option));
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        // Wired outside the try, so the close button works even when reading the arguments failed.
        binding.imageView.setOnClickListener(new DialogDismissListener(PredConfirmDialog.this));
    }

    /**
     * Told whether the answer was saved, with the server's message.
     */
    public interface ConfirmCallback {
        void onDialogClose(boolean success, String message);
    }
}
