/*
 * Shows a bottom-sheet dialog that lists games in a four-column grid, with a Facebook banner, two
 * text actions and a per-game click handler. Z0 builds everything in one pass: it inflates the
 * layout, binds six child views, fetches the current Games and GameListEvent from n.a.a.c.b(),
 * sets up the grid and the ad, and returns the dialog. KeepPlayingAdapter reads the dialog's game
 * and binding while it binds rows, so Z0 must set both before rows appear. d1 adds the dialog
 * through a fragment transaction.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardListBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.Model.GameListEvent;
import com.lanrilin.realcashgames.Model.Games;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.stream.Collectors;
import timber.log.Timber;

public class BonusDialog extends b.l.c.f.i.e_2 {

  public static final int DEFAULT_VALUE = 0;
  public ExitListener listener;
  public CardListBinding binding;
  public GameListEvent gameEvent;
  public Games game;
  public Games selectedGame;

  public BonusDialog() {
  }

  public BonusDialog(Games game, GameListEvent gameEvent, ExitListener listener) {
    this.game = game;
    this.gameEvent = gameEvent;
    this.listener = listener;
  }

  @NonNull
  @Override
  public Dialog Z0(Bundle savedInstanceState) {
    b.l.c.f.i.d_2 dialog = (b.l.c.f.i.d_2) super.Z0(savedInstanceState);
    View view = LayoutInflater.from(v()).inflate(R.layout.fragment_exit_bottom_sheet, null, false);
    // id always holds the view being looked up next. If any lookup returns null, the exception at
    // the end names that first missing view, for example exitBanner when adWrapper and exit were
    // found.
    int id = R.id.adWrapper;
    LinearLayout linearLayout = view.findViewById(R.id.adWrapper);
    if (linearLayout != null) {
      id = R.id.exit;
      TextView textView = view.findViewById(R.id.exit);
      if (textView != null) {
        id = R.id.exitBanner;
        LinearLayout linearLayout2 = view.findViewById(R.id.exitBanner);
        if (linearLayout2 != null) {
          id = R.id.gameList;
          RecyclerView recyclerView = view.findViewById(R.id.gameList);
          if (recyclerView != null) {
            id = R.id.keep_playing;
            TextView textView2 = view.findViewById(R.id.keep_playing);
            if (textView2 != null) {
              id = R.id.titleGame;
              TextView textView3 = view.findViewById(R.id.titleGame);
              if (textView3 != null) {
                this.binding = new CardListBinding((CardView) view, linearLayout, textView, linearLayout2, recyclerView, textView2, textView3);

                b.s.a.b_2.e(view);

                dialog.setContentView(binding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);

                KeepPlayingAdapter adapter = new KeepPlayingAdapter();
                // These lookups replace the game and gameEvent the constructor received. If
                // gameEvent comes back null, gameEvent.getGames() throws, and the catch below
                // leaves the grid without data.
                game = n.a.a.c.b().c(Games.class);
                gameEvent = n.a.a.c.b().c(GameListEvent.class);
                try {
                  // Landscape games open the sheet fully expanded
                  if (game != null && "L".equals(game.getOrientation())) {
                    dialog.f().setState(3);
                  }
                  RecyclerView recyclerView1 = binding.recyclerList;
                  GridLayoutManager gridLayoutManager = new GridLayoutManager(s(), 4);
                  recyclerView1.setLayoutManager(gridLayoutManager);
                  binding.recyclerList.setAdapter(adapter);
                  // Only games that pass GameTypeFilter are shown. The stream collects into a new
                  // list and leaves the event's own list unchanged.
                  adapter.f(gameEvent.getGames().stream().filter(GameTypeFilter.INSTANCE).collect(Collectors.toList()));
                } catch (Exception e) {
                  e.printStackTrace();
                }
                binding.titleText.setOnClickListener(new DismissClickListener(dialog));

                binding.footerText.setOnClickListener(new GameEndClickListener(this, dialog));

                CardListBinding adBinding = this.binding;
                Timber.i("initAds() ");
                try {
                  // The banner is built only while T() is true. The ad wrapper is hidden first,
                  // and BannerAdListener receives the binding and the view.
                  if (T() && adBinding != null) {
                    adBinding.contentLayout.setVisibility(View.GONE);
                    AdView adView = new AdView(s(), O().getString(R.string.fb_banner_game_exit), AdSize.BANNER_HEIGHT_90);
                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener(this, adBinding, adView)).build());
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
                dialog.setContentView(binding.getRoot());
                dialog.setOnShowListener(new GameExitShowListener(this, dialog));
                adapter.w = new GameItemClickListener(this, dialog);
                return dialog;
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public void d1(FragmentManager manager, String tag) {
    // An IllegalStateException thrown while adding or committing is printed and swallowed, so the
    // caller carries on and this transaction does not show the dialog.
    try {
      f.o.c.a_2 fragmentTransaction = new f.o.c.a_2(manager);
      fragmentTransaction.e(0, this, tag, 1);
      fragmentTransaction.j();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void r0() {
    S = true;
    e1();
  }

  @Override
  public void w0(Bundle outState) {
  }

  public interface ExitListener {

  }

  public class KeepPlayingAdapter extends b.f.a.a.a.b_2 {

    public int screenWidth;

    public KeepPlayingAdapter() {
      super(R.layout.list_games_keep_playing, null);
      // screenWidth is read once, when the adapter is built, and needs s() to return an activity
      // at that moment. This class does not refresh it later.
      DisplayMetrics displayMetrics = new DisplayMetrics();
      BonusDialog.this.s().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public void h(BaseViewHolder helper, Object object) {
      Games item = (Games) object;
      b.s.a.b_2.e(helper.itemView);
      if (item.getImage() != null) {
        try {
          // Landscape games get smaller icons. On a 1080 px wide screen the image is requested at
          // 1080 / 8 = 135 px square, against 1080 / 5 = 216 px otherwise. A null game throws here
          // and the catch skips the image, but the game name below is still set.
          if (game.getOrientation().equals("L")) {
            if (BonusDialog.this.T()) {
              if (binding != null) {
                ((b.e.a.h_2) b.e.a.b_2.h(BonusDialog.this.s())
                        .p(app.util.AppUtils.toAbsoluteUrl(item.getImage()))
                        .h((screenWidth / 8), (screenWidth / 8)))
                        .A((ImageView) helper.getView(R.id.image));
              }
            }
          } else {
            if (BonusDialog.this.T()) {
              if (binding != null) {
                ((b.e.a.h_2) b.e.a.b_2.h(BonusDialog.this.s())
                        .p(app.util.AppUtils.toAbsoluteUrl(item.getImage()))
                        .h((screenWidth / 5), (screenWidth / 5)))
                        .A((ImageView) helper.getView(R.id.image));
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      helper.setText(R.id.game_name, item.getName());
      b.s.a.b_2.e(helper.getView(R.id.game_name));
    }
  }
}
