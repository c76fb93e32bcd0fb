/*
 * View binding for a player screen. It has a RelativeLayout root, a controls layout, back and stop
 * buttons, album art, a background image, artist and name texts, a timer label, an ExoPlayer
 * PlayerView, a wave visualizer and a nested MiniControlsBinding.
 */
package app.main.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.gauravk.audiovisualizer.visualizer.WaveVisualizer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qualatix.music.ui.view.ShadowImageView;

public final class PlayerBinding implements ViewBinding {

    // region Fields

    public final LinearLayout controlsLayout;
    public final ImageView btnBack;
    public final AppCompatButton btnStop;
    public final ShadowImageView imageViewAlbum;
    public final ImageView playerBg;
    /**
     * The nested binding for the included control strip; its views are reached through it.
     */
    public final MiniControlsBinding includeControls;
    public final TextView txtArtist;
    public final TextView musicTimerLabel, txtName;
    public final PlayerView playerView;
    public final WaveVisualizer visualizer;

    /**
     * rootView is the first constructor argument, and radioPlayerView is the eleventh.
     */
    public final RelativeLayout rootView, radioPlayerView;

    // endregion

    public PlayerBinding(RelativeLayout rootView, LinearLayout cont,
                  ImageView art,
                  AppCompatButton play,
                  ShadowImageView sh,
                  MiniControlsBinding controls,
                  RelativeLayout relativeLayout_,
                  TextView title,
                  ImageView nextButton,
                  PlayerView player,
                  RelativeLayout relativeLayout,
                  TextView em,
                  TextView time,
                  WaveVisualizer v
    ) {
        // Fields take their arguments by position, not by parameter name. art becomes btnBack,
        // play becomes btnStop, title becomes musicTimerLabel, nextButton becomes playerBg, em
        // becomes txtArtist and time becomes txtName.
        this.rootView = rootView;
        controlsLayout = cont;
        btnBack = art;
        btnStop = play;
        imageViewAlbum = sh;
        includeControls = controls;
        musicTimerLabel = title;
        this.playerBg = nextButton;
        playerView = player;
        radioPlayerView = relativeLayout;
        txtArtist = em;
        txtName = time;
        visualizer = v;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout that was passed as rootView.
        return rootView;
    }

}
