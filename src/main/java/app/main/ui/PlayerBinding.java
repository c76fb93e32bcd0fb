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
    public final ImageView albumArt;
    public final AppCompatButton playButton;
    public final ShadowImageView shadowArt;
    public final ImageView nextButton;
    public final MiniControlsBinding miniControls;
    public final TextView artistView;
    public final TextView titleView, timeView;
    public final PlayerView playerView;
    public final WaveVisualizer visualizer;

    public final RelativeLayout rootView, artContainer;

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
        this.rootView = rootView;
        controlsLayout = cont;
        albumArt = art;
        playButton = play;
        shadowArt = sh;
        miniControls = controls;
        titleView = title;
        this.nextButton = nextButton;
        playerView = player;
        artContainer = relativeLayout;
        artistView = em;
        timeView = time;
        visualizer = v;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
