/*
 * Builds a bottom sheet that describes one game: its minimum play time in minutes, the coins it
 * gives, a play-up-to line and a submit image. f0 applies CustomBottomSheetDialogTheme, and Z0
 * inflates the layout, binds seven views, fills them from the game field, logs a view_item
 * analytics event and returns the dialog. Z0 reads game directly, and in this class only the
 * two-argument constructor assigns it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.net.click.ClickBinder;
import app.ui.binding.StatsBinding;

import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class GamePlayBottomSheet extends b.l.c.f.i.e_2 {

  public Games game;
  public GameListEvent gameEvent;
  public StatsBinding binding;

  public GamePlayBottomSheet() {
  }

  public GamePlayBottomSheet(Games game, GameListEvent gameEvent) {
    this.game = game;
    this.gameEvent = gameEvent;
  }

  @Override
  public void f0(Bundle savedInstanceState) {
    super.f0(savedInstanceState);
    int style = R.style.CustomBottomSheetDialogTheme;
    b1(0, style);
  }

  @NonNull
  @Override
  public Dialog Z0(Bundle savedInstanceState) {
    b.l.c.f.i.d_2 dialog = (b.l.c.f.i.d_2) super.Z0(savedInstanceState);
    View view = LayoutInflater.from(v()).inflate(R.layout.fragment_play_bottom_sheet, null, false);
    // id tracks the view being looked up, so the exception at the end names the first one that is
    // missing.
    int id = R.id.gameCoins;
    TextView textView = (TextView) view.findViewById(R.id.gameCoins);
    if (textView != null) {
      id = R.id.gameName;
      TextView textView2 = (TextView) view.findViewById(R.id.gameName);
      if (textView2 != null) {
        id = R.id.gameTime;
        TextView textView3 = (TextView) view.findViewById(R.id.gameTime);
        if (textView3 != null) {
          id = R.id.playupto;
          TextView textView4 = (TextView) view.findViewById(R.id.playupto);
          if (textView4 != null) {
            id = R.id.spot1;
            TextView textView5 = (TextView) view.findViewById(R.id.spot1);
            if (textView5 != null) {
              id = R.id.spot2;
              TextView textView6 = (TextView) view.findViewById(R.id.spot2);
              if (textView6 != null) {
                id = R.id.submit;
                ImageView imageView = (ImageView) view.findViewById(R.id.submit);
                if (imageView != null) {
                  // The root is cast to LinearLayout. If the layout's top element is of another
                  // type, a ClassCastException escapes Z0.
                  this.binding = new StatsBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6,
                          imageView);
                  b.s.a.b_2.e(view);
                  dialog.setContentView(binding.getRoot());
                  dialog.setCanceledOnTouchOutside(true);
                  dialog.setCancelable(true);
                  // setState(3) is the same call BonusDialog uses to open its sheet fully expanded.
                  dialog.f().setState(3);
                  binding.textTwo.setText(O().getString(R.string.min_time));
                  try {
                    // The value is treated as seconds and shown as whole minutes. For example,
                    // 4500 s gives 4500 / 60 = 75.
                    // A null or non-numeric value throws and leaves textFour as inflated.
                    final int seconds = Integer.parseInt(game.getMinTime());
                    int minutes = seconds / 60;
                    binding.textFour.setText(Html.fromHtml("<font color='red'>".concat(String.valueOf(minutes)).concat(" ").concat(O().getString(R.string.minutes)).concat("</font>")));
                  } catch (Throwable e) {
                    e.printStackTrace();
                  }
                  binding.textOne.setText(O().getString(R.string.you_will_get));
                  // Each text is filled in its own try block. A null game, or a null coin value
                  // (String.concat throws on a null argument), leaves only that view as inflated,
                  // and the other views still get set.
                  try {
                    binding.textFive.setText(Html.fromHtml("<font color='red'>".concat(game.getCoin()).concat(" ").concat(O().getString(R.string.coins)).concat("</font>")));
                  } catch (Throwable e) {
                    e.printStackTrace();
                  }
                  try {
                    binding.textThree.setText(O().getString(R.string.playupto).concat(" ").concat(game.getCoin()).concat(" ").concat(O().getString(R.string.coins)));
                  } catch (Throwable e) {
                    e.printStackTrace();
                  }
                  try {
                    // A null game makes getId() throw here, so no view_item event is logged, but
                    // the dialog is still returned.
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", game.getId());
                    bundle.putString("item_name", game.getName());
                    bundle.putString("content_type", "Game Internal");
                    FirebaseAnalytics.getInstance(v()).a("view_item", bundle);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  // Clicks on the submit image go through ClickBinder to a
                  // DialogDismissClickListener that holds this sheet and its dialog.
                  ClickBinder.of(binding.imageView).setOnClickListener(new DialogDismissClickListener(this, dialog));
                  dialog.setOnShowListener(new DialogShowListener(this, dialog));
                  return dialog;
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void r0() {
    S = true;
  }
}
