/*
 * Builds and runs a now-playing dialog for the current song or radio stream. f0 takes the item
 * from MusicPlayerManager. Z0 inflates the layout, binds every required view into a PlayerBinding,
 * sets up the player view for radio or song playback, shows the track and may request a native
 * banner ad. updateTrack fills in title, artist, favorite icon and elapsed time, then calls
 * loadCoverImage, which blurs the cover for the background and crops it round for the album view.
 * onClick adds or removes the item's favorite record in Realm and forwards stop, back and
 * play/pause, while k0 releases the player and ad and clears views.
 */
package app.music.player.ui.nowplaying;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.dialog.ProgressDialogHelper;
import app.main.ui.MiniControlsBinding;
import app.main.ui.PlayerBinding;
import app.main.playback.MusicPlayerManager;
import app.radio.playback.RadioPlayerController;
import app.dialog.util.time.format.TimeFormatter;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.NativeBannerAd;
import com.gauravk.audiovisualizer.visualizer.WaveVisualizer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qualatix.music.core.model.FavMusicItem;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.ui.view.ShadowImageView;

import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import app.db.a0;
import app.db.l0;
import app.db.t0;
import app.db.z;
import app.music.ads.AlbumColorUpdater;
import app.music.ads.FbNativeAdListener;
import app.music.ads.NowPlayingUpdater;
import app.music.ads.ProgressAnimationStarter;
import timber.log.Timber;

/**
 * The fragment is its own click listener, so the back, stop, favorite and play/pause views all
 * reach onClick, which tells them apart by comparing references.
 */
public class NowPlayingFragment extends b.l.c.f.i.e_2 implements View.OnClickListener {
    /**
     * Null until Z0 finishes binding and null again after k0, so every method that can run outside
     * that window checks it before touching a view.
     */
    public PlayerBinding views;

    /**
     * Set in c0 by casting the host Context, so attaching to a host that does not implement
     * RadioPlayerController throws ClassCastException there.
     */
    public RadioPlayerController listener;
    /**
     * Chosen in f0 from the manager and replaced by each non-null item passed to updateTrack;
     * onClick reads its path to find or create the favorite record.
     */
    public MusicItem currentItem;
    /**
     * Looked up again from the root by R.id.btnFav rather than taken from the controls binding;
     * onClick matches the clicked view against this reference.
     */
    public ImageView favButton;
    /**
     * While true, updateTrack shows the preparing message in place of the title and hides the
     * artist; no method in this class sets it to false.
     */
    public boolean preparing = true;

    /**
     * Created in Z0 only when T() holds and v() is non-null, and destroyed in k0 when present.
     */
    public NativeBannerAd bannerAd;
    public static final int INITIAL_STATE = 0;

    /**
     * Casts the dialog from super.Z0 to d_2, fills it with the bound layout and wires the views
     * before returning it; a view missing from the layout throws NullPointerException before the
     * dialog is returned.
     */
    @Override
    public Dialog Z0(Bundle savedInstanceState) {
        // currentItem can be null here when f0 found no item, so the ternary keeps the log line
        // from throwing.
        Timber.d("onCreateDialog: " + (currentItem != null ? currentItem.toString() : null));
        final b.l.c.f.i.d_2 bsd = (b.l.c.f.i.d_2) super.Z0(savedInstanceState);

        // Inflated with no parent and without attaching, because setContentView below makes the
        // dialog its parent.
        View root = LayoutInflater.from(v()).inflate(R.layout.music_play_fragment, null, false);
        // Bind the layout's views, failing on the first one that is missing
        int id;
        // Each lookup stores its ID in id before the null check. A null view breaks out of
        // missingView, which skips break bound, so the throw below names the missing resource.
        // When every view is found, break bound skips that throw.
        bound:
        {
            missingView:
            {
                id = R.id.adWrapper;
                LinearLayout adWrapper = (LinearLayout) root.findViewById(id);
                if (adWrapper == null) break missingView;
                id = R.id.btnBack;
                ImageView btnBack = (ImageView) root.findViewById(id);
                if (btnBack == null) break missingView;
                id = R.id.btnStop;
                AppCompatButton btnStop = (AppCompatButton) root.findViewById(id);
                if (btnStop == null) break missingView;
                id = R.id.image_view_album;
                ShadowImageView imageViewAlbum = (ShadowImageView) root.findViewById(id);
                if (imageViewAlbum == null) break missingView;
                id = R.id.includeControls;
                View includeControls = root.findViewById(id);
                if (includeControls == null) break missingView;

                // The included controls use the same labeled-block pattern with their own
                // controlId, so an error names the missing control rather than the last root view
                // found.
                MiniControlsBinding controls;
                int controlId;
                controlsBound:
                {
                    missingControl:
                    {
                        controlId = R.id.btnFav;
                        ImageView btnFav = (ImageView) includeControls.findViewById(controlId);
                        if (btnFav == null) break missingControl;
                        controlId = R.id.buffer;
                        ProgressBar buffer = (ProgressBar) includeControls.findViewById(controlId);
                        if (buffer == null) break missingControl;
                        controlId = R.id.exo_duration;
                        TextView exoDuration = (TextView) includeControls.findViewById(controlId);
                        if (exoDuration == null) break missingControl;
                        controlId = R.id.exo_ffwd;
                        ImageButton exoFfwd = (ImageButton) includeControls.findViewById(controlId);
                        if (exoFfwd == null) break missingControl;
                        controlId = R.id.exo_next;
                        ImageView exoNext = (ImageView) includeControls.findViewById(controlId);
                        if (exoNext == null) break missingControl;
                        controlId = R.id.exo_pause;
                        ImageView exoPause = (ImageView) includeControls.findViewById(controlId);
                        if (exoPause == null) break missingControl;
                        controlId = R.id.exo_play;
                        ImageView exoPlay = (ImageView) includeControls.findViewById(controlId);
                        if (exoPlay == null) break missingControl;
                        controlId = R.id.exo_position;
                        Chronometer exoPosition = (Chronometer) includeControls.findViewById(controlId);
                        if (exoPosition == null) break missingControl;
                        controlId = R.id.exo_prev;
                        ImageView exoPrev = (ImageView) includeControls.findViewById(controlId);
                        if (exoPrev == null) break missingControl;
                        controlId = R.id.exo_progress;
                        DefaultTimeBar exoProgress = (DefaultTimeBar) includeControls.findViewById(controlId);
                        if (exoProgress == null) break missingControl;
                        controlId = R.id.exo_rew;
                        ImageButton exoRew = (ImageButton) includeControls.findViewById(controlId);
                        if (exoRew == null) break missingControl;
                        controlId = R.id.exo_shuffle;
                        ImageView exoShuffle = (ImageView) includeControls.findViewById(controlId);
                        if (exoShuffle == null) break missingControl;
                        controlId = R.id.layProgress;
                        LinearLayout layProgress = (LinearLayout) includeControls.findViewById(controlId);
                        if (layProgress == null) break missingControl;
                        controlId = R.id.layout_play_controls;
                        LinearLayout layoutPlayControls = (LinearLayout) includeControls.findViewById(controlId);
                        if (layoutPlayControls == null) break missingControl;
                        // includeControls is cast to LinearLayout, so the root of the included
                        // layout must be one or this line throws ClassCastException.
                        controls = new MiniControlsBinding((LinearLayout) includeControls, btnFav,
                                buffer, exoDuration, exoFfwd, exoNext, exoPause,
                                exoPlay, exoPosition, exoPrev, exoProgress,
                                exoRew, exoShuffle, layProgress, layoutPlayControls);
                        break controlsBound;
                    }
                    // Reached only through break missingControl. For example, if exo_rew is
                    // absent, controlId still holds R.id.exo_rew and the message ends with that
                    // resource name.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(includeControls.getResources().getResourceName(controlId)));
                }

                id = R.id.layChildContainer;
                RelativeLayout layChildContainer = (RelativeLayout) root.findViewById(id);
                if (layChildContainer == null) break missingView;
                id = R.id.musicTimerLabel;
                TextView musicTimerLabel = (TextView) root.findViewById(id);
                if (musicTimerLabel == null) break missingView;
                id = R.id.playerBg;
                ImageView playerBg = (ImageView) root.findViewById(id);
                if (playerBg == null) break missingView;
                id = R.id.player_view;
                PlayerView playerView = (PlayerView) root.findViewById(id);
                if (playerView == null) break missingView;
                id = R.id.radio_player_view;
                RelativeLayout radioPlayerView = (RelativeLayout) root.findViewById(id);
                if (radioPlayerView == null) break missingView;
                id = R.id.txtArtist;
                TextView txtArtist = (TextView) root.findViewById(id);
                if (txtArtist == null) break missingView;
                id = R.id.txtName;
                TextView txtName = (TextView) root.findViewById(id);
                if (txtName == null) break missingView;
                id = R.id.visualizer;
                WaveVisualizer visualizer = (WaveVisualizer) root.findViewById(id);
                if (visualizer == null) break missingView;
                // root is cast to RelativeLayout, so the inflated layout's top view must be a
                // RelativeLayout.
                views = new PlayerBinding((RelativeLayout) root, adWrapper, btnBack,
                        btnStop, imageViewAlbum, controls, layChildContainer, musicTimerLabel,
                        playerBg, playerView, radioPlayerView, txtArtist, txtName,
                        visualizer);
                break bound;
            }
            // Reached only through break missingView, with id naming the first root view that
            // could not be found.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        b.s.a.b_2.e(views.rootView);
        bsd.setContentView(views.rootView);
        // The dialog closes on a touch outside it or when it is cancelled.
        bsd.setCanceledOnTouchOutside(true);
        bsd.setCancelable(true);
        bsd.f().setState(3);

        views.btnBack.setOnClickListener(this);
        views.btnStop.setOnClickListener(this);
        favButton = (ImageView) views.rootView.findViewById(R.id.btnFav);
        favButton.setOnClickListener(this);

        views.includeControls.playPauseButton.setOnClickListener(this);
        // In radio mode the ExoPlayer view is hidden and the radio view shown, and the duration
        // text reads Live instead of a track length.
        if (MusicPlayerManager.getInstance().isRadioMode) {
            views.playerView.setVisibility(View.GONE);
            views.radioPlayerView.setVisibility(View.VISIBLE);

            views.includeControls.exoDuration.setText("Live");
        } else {
            views.playerView.setVisibility(View.VISIBLE);
            views.radioPlayerView.setVisibility(View.GONE);
            // For songs the player's own controller is shown, while its artwork and buffering
            // indicator are turned off, leaving the cover to the album view.
            views.playerView.setUseController(true);
            views.playerView.showController();
            views.playerView.setUseArtwork(false);
            views.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER);
            // A failure to resolve or apply the shutter color is only printed, so the dialog still
            // opens.
            try {
                views.playerView.setShutterBackgroundColor(f.j.d.a_2.b(v(), R.color.music_shutter_bg));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // With a null currentItem, updateTrack only cancels the album animator and leaves the text
        // and cover untouched.
        updateTrack(currentItem);
        // NowPlayingUpdater runs 100 ms later on the looper of the thread that built this Handler.
        new Handler().postDelayed(new NowPlayingUpdater(this), 100);

        try {
            // When T() holds, the play controls row is hidden and the banner is requested. Any
            // exception here is printed, and the dialog is still returned.
            if (T() && views != null) {
                views.controlsLayout.setVisibility(View.GONE);

                if (v() != null) {
                    // The placement ID comes from a string resource read through S(), and
                    // FbNativeAdListener receives the load result with a reference to this
                    // fragment.
                    bannerAd = new NativeBannerAd(v(), S(R.string.music_fb_native_banner_music_player));
                    bannerAd.loadAd(bannerAd.buildLoadAdConfig()
                            .withAdListener(new FbNativeAdListener(this)).build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return bsd;

    }

    /**
     * listener keeps the last attached context; nothing in this class sets it back to null.
     */
    @Override
    public void c0(Context context) {
        super.c0(context);
        listener = (RadioPlayerController) context;
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
        // A radio stream shows currentRadio, a song currentSong. When the chosen item is null,
        // X0() is called.
        if (MusicPlayerManager.getInstance().isRadioMode) {
            currentItem = MusicPlayerManager.getInstance().currentRadio;
        } else {
            currentItem = MusicPlayerManager.getInstance().currentSong;
        }
        if (currentItem == null) {
            X0();
        } else {
            Timber.d("cMusic: " + currentItem.toString());
        }
    }


    /**
     * Starts an image request for imgUrl on imageView with the default album art resource supplied
     * in the chain. The listener's f handles a failed load, and the NowPlayingHolder's b receives
     * the loaded result and draws both the background and the round cover.
     */
    public final void loadCoverImage(final ImageView imageView, String imgUrl) {
        Timber.d("loadCoverImg(): " + imgUrl);

        final b.e.a.h_2 imgLoader = ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2
                .g(imageView)
                .d()
                .C(imgUrl)
                .e(R.drawable.music_default_album_art_top))
                .i(R.drawable.music_default_album_art_top))
                .t(new b.e.a.q.f_2() {
                    // On a failed load the cover falls back to the default art, the background to
                    // the default color and the visualizer to its default color. It returns false
                    // both here and when nothing is touched.
                    @Override
                    public boolean f(b.e.a.m.s.r e, Object model, b.e.a.q.k.i_2 target, boolean isFirstResource) {
                        // Skips all resets when v() is null, T() is false or the views were
                        // released by k0, so no released layout is touched.
                        if (NowPlayingFragment.this.v() == null || !NowPlayingFragment.this.T() || views == null) {
                            return false;
                        }
                        imageView.setImageResource(R.drawable.music_default_album_art_top);
                        views.playerBg.setImageResource(R.color.music_player_default_bg);
                        views.visualizer.setColor(f.j.d.a_2.b(NowPlayingFragment.this.v(), R.color.music_player_visualiser_color));
                        return false;
                    }

                    @Override
                    public boolean h(Object resource, Object model, b.e.a.q.k.i_2 target, b.e.a.m.a_2 dataSource, boolean isFirstResource) {
                        return false;
                    }
                });
        imgLoader
                .z(new NowPlayingHolder(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    // Runs with the loaded cover, first producing the blurred background and color
                    // update, then the round crop shown in imageView.
                    @Override
                    public void b(Object result, b.e.a.q.l.b_2 transition) {
                        // The result is cast to Bitmap, so a result of any other type would throw
                        // ClassCastException here.
                        Bitmap resource = (Bitmap) result;
                        if (!NowPlayingFragment.this.T()) return;

                        // The local copy shadows the field, so the null check and every use below
                        // read the same reference.
                        final PlayerBinding views = NowPlayingFragment.this.views;
                        if (views != null) {
                            try {
                                // The blurred bitmap fills playerBg, and AlbumColorUpdater is
                                // handed this holder so it can reach the fragment. A failure in
                                // either step is printed, and the round crop below still runs.
                                views.playerBg.setImageBitmap(ProgressDialogHelper.blurBitmap(resource, .5f, 50));
                                new f.x.a.b_2.b_3(resource).a(
                                        new AlbumColorUpdater(this)
                                );
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }


                            // Crop the cover into a circle
                            Bitmap output = Bitmap.createBitmap(resource.getWidth(),
                                    resource.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(output);

                            Paint paint = new Paint();
                            Rect rect = new Rect(0, 0, resource.getWidth(), resource.getHeight());

                            paint.setAntiAlias(true);
                            // Clearing to fully transparent keeps the corners outside the circle
                            // see-through in the ARGB_8888 output.
                            canvas.drawARGB(0, 0, 0, 0);
                            // Only the opaque alpha of this color matters. SRC_IN keeps the
                            // cover's pixels only where the circle was painted.
                            paint.setColor(0xff424242);
                            // The circle is centered on the bitmap with a radius of half the
                            // width. For a 300x200 cover, the center is (150,100) with radius 150,
                            // so the top and bottom are clipped and the result is not a full
                            // circle.
                            canvas.drawCircle(resource.getWidth() / 2, resource.getHeight() / 2,
                                    resource.getWidth() / 2, paint);
                            // With SRC_IN, the cover drawn next shows only inside the circle
                            // already painted, and every pixel outside stays transparent.
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            canvas.drawBitmap(resource, rect, rect, paint);
                            imageView.setImageBitmap(output);

                            // ProgressAnimationStarter runs 500 ms after the round cover is set,
                            // and reaches the fragment through this holder.
                            new Handler().postDelayed(new ProgressAnimationStarter(this), 500);
                        }
                    }

                    @Override
                    public void k(Drawable placeholder) {
                    }
                }, null, imgLoader, b.e.a.s.e_2.a);
    }


    /**
     * Detaches the player from the view and destroys any banner, each in its own try so one
     * failure does not skip the other, then nulls views before calling super.k0.
     */
    @Override
    public void k0() {
        try {
            views.playerView.setPlayer(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        views = null;
        super.k0();
    }

    /**
     * Does nothing unless T() holds and views exist. A null item only cancels the album animator
     * and leaves currentItem unchanged.
     */
    public void updateTrack(MusicItem item) {
        try {
            if (!T() || views == null) return;
            if (item == null) {
                if (views.imageViewAlbum.animator != null) {
                    views.imageViewAlbum.animator.cancel();
                }
                return;
            }
            currentItem = item;

            // Preparing music
            if (preparing) {
                views.txtName.setText(R.string.notify_pre_play);
                views.txtArtist.setVisibility(View.INVISIBLE);
            } else {
                views.txtName.setText(item.getDisplayName());
                // A null or empty artist leaves txtArtist as it was, so it can stay INVISIBLE from
                // an earlier preparing pass.
                if (item.getArtist() != null && item.getArtist().length() > 0) {
                    views.txtArtist.setVisibility(View.VISIBLE);
                    views.txtArtist.setText(item.getArtist());
                }
            }
            loadCoverImage(views.imageViewAlbum, item.getCoverImg());
            // The icon reflects ProgressDialogHelper.isFavorite for this item each time a track is
            // shown, independent of what onClick last set.
            if (ProgressDialogHelper.isFavorite(item)) {
                Timber.i("Already favorite");
                favButton.setImageResource(R.drawable.music_ic_favorite_yes);
            } else {
                Timber.i("Not favorite");
                favButton.setImageResource(R.drawable.music_ic_favorite_no);
            }
            // Seconds are multiplied by 1000 for the formatter, so 75 elapsed seconds become 75000
            // before formatting.
            setStatusText(TimeFormatter.format(MusicPlayerManager.getInstance().getElapsedSeconds() * 1000));
            // Every non-null item shown here goes to addToQueue, so showing the same item twice
            // hands it over twice.
            if (listener != null) {
                listener.addToQueue(item);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The text lands on btnStop only while T() holds, t0 is non-null and showing, and views exist;
     * in any other state it is dropped without error.
     */
    public void setStatusText(String text) {
        try {
            if (T() && t0 != null &&
                    t0.isShowing() && views != null) {
                views.btnStop.setText(text);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same guards as setStatusText. Playing shows the pause icon and restarts the
     * chronometer from zero by setting its base to now. Pausing stops it and replaces its text
     * with now.
     */
    public void togglePlayPause2(boolean isPlaying) {
        Timber.i("togglePlayPause() " + isPlaying);
        try {
            if (!T() || t0 == null || !t0.isShowing()) {
                return;
            }
            if (views == null) return;
            views.includeControls.playPauseButton.setImageResource(isPlaying ? R.drawable.music_player_ic_pause : R.drawable.music_player_ic_play);
            if (isPlaying) {
                views.includeControls.exoPosition.setBase(SystemClock.elapsedRealtime());
                views.includeControls.exoPosition.start();
            } else {
                views.includeControls.exoPosition.stop();
                views.includeControls.exoPosition.setText("now");
            }
        }
        catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Compares the clicked view by reference, checking favButton first and then the bound stop,
     * back and play/pause views.
     */
    @Override
    public void onClick(View view) {


        if (view == favButton) {
            try {
                if (currentItem != null) {
                    // Get a Realm instance for this thread
                    z realm = z.v();
                    realm.c();

                    realm.l();
                    // Look up the favorite entry with this item's path
                    boolean notModelClass = !l0.class.isAssignableFrom(FavMusicItem.class);
                    if (notModelClass) {
                        throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
                    }
                    // The query runs on the FavMusicItem table, and the predicate built below
                    // matches its path field against argument $0.
                    Table table = realm.y.b(FavMusicItem.class).b;
                    long nativeWhere = table.nativeWhere(table.p);
                    TableQuery query = new TableQuery(table.q, table, nativeWhere);
                    String path = currentItem.getPath();
                    realm.l();
                    // A null path is wrapped as j.b.r and any other path as a t0 holding the
                    // string. Either way it becomes the a0 value for $0.
                    a0 pathValue = new a0(path == null ? new j.b.r() : new t0(path));
                    realm.l();
                    OsKeyPathMapping keyPathMapping = realm.q().e;
                    query.q.a(query, keyPathMapping, "path".replace(" ", "\\ ") + " = $0", pathValue);
                    query.r = false;
                    realm.l();
                    realm.g();
                    l0 found = null;
                    // notModelClass is false whenever control reaches here, since true threw
                    // above, so the lookup always runs.
                    if (!notModelClass) {
                        query.a();
                        // A negative row index means no record has this path, which leaves found
                        // null and sends control to the add branch.
                        long rowIndex = query.nativeFind(query.p);
                        if (rowIndex >= 0L) {
                            found = realm.o(FavMusicItem.class, null, rowIndex);
                        }
                    }

                    FavMusicItem toBeRemovedFromDB = (FavMusicItem) found;
                    Timber.i("Check if DB contains the MusicItem?");
                    // An existing record is deleted and the icon switched off; otherwise a new
                    // record with the item's path is inserted and the icon switched on. Each tap
                    // therefore flips the state stored in Realm.
                    if (toBeRemovedFromDB != null) {
                        // Remove
                        Timber.i("Already favorite => Remove it");
                        toBeRemovedFromDB.deleteFromRealm();
                        currentItem.setFavorite(false);

                        favButton.setImageResource(R.drawable.music_ic_favorite_no);
                        try {
                            if (listener != null) {
                                // The listener hears about removals only. Adding a favorite only
                                // shows a toast and swaps the icon.
                                listener.setNowPlaying(currentItem);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    } else {
                        FavMusicItem newItem = new FavMusicItem(currentItem.getPath());
                        Timber.i("ADD to Fav: " + newItem);
                        realm.y(newItem);
                        Toast.makeText(v(), "Song added to favorite", Toast.LENGTH_LONG).show();
                        favButton.setImageResource(R.drawable.music_ic_favorite_yes);
                    }
                    realm.m();

                    // close runs only when r() returns false.
                    if (!realm.r()) {
                        realm.close();
                    }
                } else {
                    Timber.d("music item is null");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (view == views.btnStop) {
            Timber.i("Player stopped by btnStop");
            MusicPlayerManager.getInstance().onPlayerStoppedByButton();
        } else if (view == views.btnBack) {
            // X0 runs only when s() is non-null.
            if (s() != null) {
                X0();
            }
        } else if (view == views.includeControls.playPauseButton) {
            MusicPlayerManager.getInstance().onPlayClicked2();
        }
    }

    /**
     * Sets the inherited S flag and does not call super.v0.
     */
    @Override
    public void v0() {
        S = true;
    }

    /**
     * The cover image target; AlbumColorUpdater and ProgressAnimationStarter reach the fragment
     * through it.
     */
    public abstract class NowPlayingHolder extends b.e.a.q.k.c {
        /**
         * Holds the same reference as NowPlayingFragment.this in a public field, so code given
         * only the holder can reach the fragment.
         */
        public final NowPlayingFragment fragment = NowPlayingFragment.this;

        /**
         * Both sizes go unchanged to the c constructor; loadCoverImage passes Integer.MIN_VALUE
         * for each.
         */
        public NowPlayingHolder(int width, int height) {
            super(width, height);
        }
    }

}
