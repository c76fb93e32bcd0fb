/*
 * Shows a searchable grid of radio streams with a horizontal row of category filters, and starts
 * playback of the chosen stream. c0 takes the player controller and list listener from the
 * attached context. z0 then builds the grid and its adapter, and v0 requests the radio list.
 * showRadioCats and showMusicItems fill the two lists from data handed in. Taps on either list
 * arrive in m, which either plays a stream through playItem or reloads the list for the tapped
 * category id. playItem plays at once when MusicPlayerManager reports a bound radio service;
 * otherwise it reuses, or starts and binds, RadioService.
 */
package app.music.player.ui.fragment;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConstants;
import app.host.core.api.RadioListCallback;
import app.music.player.PlayerConfig;
import app.main.playback.MusicPlayerManager;
import app.main.ui.MusicListBinding;
import app.music.ui.adapter.RadioListAdapter;
import app.radio.playback.RadioPlayerController;
import app.network.http.request.ApiRequest;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.model.RadioCat;
import com.qualatix.music.core.service.PlaybackService;
import com.qualatix.music.core.service.RadioService;
import com.qualatix.music.ui.activity.MusicMainActivity;

import java.util.List;

import f.o.c.l_2;
import timber.log.Timber;
import app.music.ads.SearchFragmentCloseListener;
import app.music.ads.SongSelectionRunnable;

/**
 * Show list of radio streams.
 */
public class SearchFragment extends l_2 implements View.OnClickListener, b.f.a.a.a.d.c {
    /**
     * Set in c0 by casting the attached context; playItem and selectStreamItem skip their playback
     * steps while it is null.
     */
    public RadioPlayerController playerController;
    /**
     * Also cast from the attached context in c0; passed as the receiver to
     * MusicPlayerManager.loadRadioList and to RadioListCallback.
     */
    public MusicPlayerManager.MusicListener serviceListener;
    /**
     * Created in z0; showMusicItems shows the empty state instead of data until it exists.
     */
    public RadioListAdapter musicAdapter;

    /**
     * Set in i0; v0 and z0 dereference it directly, so i0 must have run first.
     */
    public MusicListBinding binding;

    /**
     * Starts at "-1", the same id given to the "All" category in showRadioCats, so All is
     * highlighted, and v0 loads its list, until another category is tapped.
     */
    public String selectedCategoryId = "-1";
    /**
     * Recreated on each showRadioCats call that receives categories.
     */
    public RadioCatAdapter radioCatAdapter;

    @Override
    public void c0(Context context) {
        // These casts throw ClassCastException unless the context implements both
        // RadioPlayerController and MusicPlayerManager.MusicListener.
        super.c0(context);
        playerController = (RadioPlayerController) context;
        serviceListener = (MusicPlayerManager.MusicListener) context;
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicListBinding.inflate(E());
        return binding.rootView;
    }

    @Override
    public void onClick(View v) {
    }

    public void showRadioCats(List<RadioCat> catList) {
        Timber.w("loadRadioCatData() " + catList);
        try {
            if (T() && binding != null) {
                // A null or empty list hides the whole category row rather than showing only the
                // All entry.
                if (catList != null && catList.size() > 0) {
                    binding.categoryLayout.setVisibility(View.VISIBLE);
                    binding.categoryList.setLayoutManager(
                            new LinearLayoutManager(
                                    v(),
                                    RecyclerView.HORIZONTAL,
                                    false));
                    radioCatAdapter = new RadioCatAdapter();
                    binding.categoryList.setAdapter(radioCatAdapter);

                    // The fragment itself receives category taps, which arrive in m.
                    radioCatAdapter.w = this;
                    // The All entry carries id "-1", matching the initial selectedCategoryId; h
                    // draws position 0 with the radio icon rather than a loaded image.
                    radioCatAdapter.d(0, new RadioCat("-1", "All"));
                    radioCatAdapter.f(catList);
                } else {
                    Timber.w("catList not found.");
                    binding.categoryLayout.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showMusicItems(final List<MusicItem> mList) {
        if (T() && binding != null) {
            // Data is shown only after z0 has created musicAdapter; otherwise the empty layout
            // with the no-radio text appears even if mList has items.
            if (mList != null && mList.size() > 0 && musicAdapter != null) {

                binding.songList.setVisibility(View.VISIBLE);
                binding.emptyLayout.setVisibility(View.GONE);

                musicAdapter.p_3.clear();
                musicAdapter.f(mList);
                musicAdapter.items = mList;

                binding.searchView.setVisibility(View.VISIBLE);
                // The listeners are set again on every call, replacing those from the previous
                // call.
                binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Only a submitted, non-empty query filters the list, because
                        // onQueryTextChange returns false and typing alone does nothing. Each
                        // submit also logs a Firebase SEARCH event with the term and content type
                        // Music.
                        if (musicAdapter != null && query != null && query.length() > 0) {
                            musicAdapter.getFilter().filter(query);
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
                                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Music");
                                FirebaseAnalytics.getInstance(v()).logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Returning true marks the submit as handled by this listener.
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });
                binding.searchView.setOnCloseListener(new SearchFragmentCloseListener(SearchFragment.this));

                Timber.w("handleNotification()");
                try {
                    Bundle bundle = u_2;
                    // A "url" entry in the bundle from u_2 picks a stream to play as soon as the
                    // list arrives, logged in analytics with source Notification.
                    if (bundle != null && bundle.getString("url") != null && v() != null) {
                        if (musicAdapter != null) {
                            // The lookup succeeds only if MusicItem equality treats an item built
                            // from the url alone as equal to a listed one; indexOf gives -1 when
                            // nothing in p_3 matches.
                            MusicItem musicItem = (MusicItem) musicAdapter.l(musicAdapter.p_3.indexOf(new MusicItem(bundle.getString("url"))));
                            if (musicItem != null) {
                                Timber.d("handleNotification(): " + musicItem);
                                playItem(musicItem);

                                try {
                                    Bundle params = new Bundle();
                                    params.putString(FirebaseAnalytics.Param.ITEM_ID, musicItem.getId());
                                    params.putString(FirebaseAnalytics.Param.ITEM_NAME, musicItem.getTitle());
                                    params.putString("source", "Notification");
                                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Radio play");
                                    FirebaseAnalytics.getInstance(v()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Timber.w("musicItem is null");
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                // With no adapter or no items, the grid and search box are hidden and the empty
                // layout shows the no-radio message.
                Timber.w("Radio File not found.");
                binding.songList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.emptyText.setText(R.string.music_empty_no_radio);
                binding.searchView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When item is passed via clicking.
     * * clicked
     * * via notification
     */
    public final void playItem(final MusicItem musicItem) {
        // currentRadio is set before either branch, so v0 can reload this item into the controller
        // even while playback waits for the service connection.
        MusicPlayerManager.getInstance().currentRadio = musicItem;
        Timber.d("mBound: " + MusicPlayerManager.getInstance().isServiceBound + "\t isRadioService: " + MusicPlayerManager.getInstance().isRadioMode);
        // Fast path: a bound service in radio mode plays right away through selectStreamItem.
        // SongSelectionRunnable is also posted 100 ms later on a Handler tied to the current
        // thread's looper.
        if (MusicPlayerManager.getInstance().isServiceBound && MusicPlayerManager.getInstance().isRadioMode) {
            Timber.d("loadStreamToPlayer()");
            if (T() && binding != null && playerController != null && musicItem != null) {
                new android.os.Handler().postDelayed(new SongSelectionRunnable(SearchFragment.this, musicItem), 100);
            }
            selectStreamItem(musicItem);
        } else {
            Timber.d("mBound: " + MusicPlayerManager.getInstance().isServiceBound + "\t isRadioService: " + MusicPlayerManager.getInstance().isRadioMode);
            if (T() && s() != null && playerController != null) {
                if (!MusicPlayerManager.getInstance().isServiceBound || !MusicPlayerManager.getInstance().isRadioMode) {
                    Timber.w("RADIO SERVICE NOT CONNECTED");
                    // Slow path: the user is told the service is loading, stopPlaybackService is
                    // called on the application context, and the controller enters its loading
                    // state.
                    playerController.showMessage(getString(R.string.music_load_service));
                    MusicPlayerManager.getInstance().stopPlaybackService(s().getApplicationContext());

                    playerController.setLoading(true);

                    // Reuse a running radio service if there is one, else start and bind it.
                    MusicPlayerManager manager = MusicPlayerManager.getInstance();
                    Context applicationContext = s().getApplicationContext();
                    // Reuse requires all three: RadioService running, radio mode set and a service
                    // connection present.
                    if (manager.isServiceRunning(applicationContext, RadioService.class) && manager.isRadioMode && manager.serviceConnection != null) {
                        Timber.w("RadioService is already running");
                        MusicPlayerManager.ConnectionHost serviceCallback = manager.connectionHost;
                        // Reuse also needs a connection host, which is cast to MusicMainActivity
                        // below, so any other host type throws here.
                        if (serviceCallback != null) {
                            Service boundService = manager.service;
                            // Only a stored PlaybackService is reused: both flags are set first,
                            // then the host gets onServiceConnected directly and the method
                            // returns without starting anything.
                            if (boundService instanceof PlaybackService) {
                                manager.isServiceBound = true;
                                manager.isRadioMode = true;
                                ((MusicMainActivity) serviceCallback).onServiceConnected(boundService);
                                return;
                            }
                            // Any other stored service clears the bound flag and falls through to
                            // starting and binding a new RadioService.
                            manager.isServiceBound = false;
                        }
                    }
                    // The intent is also kept in manager.serviceIntent; startService keeps the
                    // service running independently of the bind that follows.
                    applicationContext.startService(manager.serviceIntent = new Intent(applicationContext, RadioService.class));
                    manager.bindPlaybackService(applicationContext);
                }
            }
        }
    }

    /**
     * * clicked
     * * via notification
     */
    public void selectStreamItem(final MusicItem musicItem) {
        Timber.d("clickedStreamItem: " + musicItem);
        // Without both an item and a controller nothing happens; otherwise the item becomes
        // currentRadio, is loaded with true, and playback starts.
        if (musicItem != null && playerController != null) {
            MusicPlayerManager.getInstance().currentRadio = musicItem;
            if (playerController != null) {
                playerController.loadItem(musicItem, true);
                playerController.startPlayback();
            }
        }
    }

    @Override
    public void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int position) {
        // A Throwable from either branch, such as a position outside p_3, is caught and only
        // printed.
        try {
            if (adapter instanceof RadioListAdapter) {
                // Items whose getItemType is 2 are logged as ads and are neither played nor
                // selected.
                if (musicAdapter.p_3.get(position).getItemType() != 2) {
                    playItem(musicAdapter.p_3.get(position));
                    // selectedPosition changes after playItem, and the whole grid is redrawn so it
                    // reflects the new selection.
                    musicAdapter.selectedPosition = position;
                    musicAdapter.notifyDataSetChanged();
                } else {
                    Timber.w("Ad clicked");
                }
            } else if (adapter instanceof RadioCatAdapter) {
                try {
                    RadioCatAdapter catAdapter = (RadioCatAdapter) adapter;
                    // Tapping a category stores its id, redraws the category row so h recolors the
                    // names, and reloads the radio list for that id; tapping All sends "-1".
                    selectedCategoryId = ((RadioCat) catAdapter.p_3.get(position)).getId();
                    catAdapter.notifyDataSetChanged();
                    MusicPlayerManager.getInstance().loadRadioList(selectedCategoryId, serviceListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void v0() {
        S = true;
        // Hands the last chosen stream back to the controller each time this runs.
        if (playerController != null && MusicPlayerManager.getInstance().currentRadio != null) {
            playerController.loadItem(MusicPlayerManager.getInstance().currentRadio, true);
        }
        binding.albumView.setText(R.string.music_album_radio);

        // Request the radio list through the dashboard activity.
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        MusicPlayerManager.MusicListener listener = serviceListener;
        Timber.d("callRadioListAPI()");
        // The API request goes out only when manager.host is set, and the cast requires that host
        // to be a DashBoardActivity; RadioListCallback gets the activity twice plus the listener.
        MusicPlayerManager.PlayerHost activityHost = manager.host;
        if (activityHost != null) {
            DashBoardActivity activity = (DashBoardActivity) activityHost;
            String url = AppConstants.RADIO_LIST_API;
            new ApiRequest<>(url).execute(new RadioListCallback(activity, activity, listener));
        }
        // This runs whether or not the API request was sent, using the current category, which is
        // "-1" on first load.
        MusicPlayerManager.getInstance().loadRadioList(selectedCategoryId, serviceListener);
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        b.s.a.b_2.e(view);

        // The permission prompt and fast scroller are hidden, and streams are laid out in a
        // three-column grid.
        binding.permLayout.setVisibility(View.GONE);
        binding.fastScroller.setVisibility(View.GONE);
        binding.songList.setLayoutManager(new GridLayoutManager(v(), 3, RecyclerView.VERTICAL, false));
        musicAdapter = new RadioListAdapter(v());

        binding.songList.setAdapter(musicAdapter);
        // Stream taps come back to m through this fragment.
        musicAdapter.w = this;

        // The search box stays hidden until showMusicItems receives a non-empty list.
        binding.searchView.setVisibility(View.GONE);

        // Expanded now, so the box appears open once showMusicItems makes it visible.
        binding.searchView.setIconified(false);
        binding.searchView.setIconifiedByDefault(true);
        binding.searchView.onActionViewExpanded();

        // The loading text and animation stay in the empty layout until a result arrives.
        binding.emptyText.setText(R.string.music_loading_radio);
        binding.imageView.setAnimation(R.raw.music_radio_not_found);
    }

    /**
     * Binds RadioCat items into music_cat_item rows; it reads selectedCategoryId from its
     * enclosing fragment, so each instance belongs to one fragment.
     */
    public class RadioCatAdapter extends b.f.a.a.a.b_2 {

        public RadioCatAdapter() {
            super(R.layout.music_cat_item, null);
        }

        @Override
        public void h(BaseViewHolder helper, Object item) {
            RadioCat model = (RadioCat) item;
            b.s.a.b_2.e(helper.itemView);
            helper.setText(R.id.txtCat, model.getCategory_name());
            Timber.w("pos: " + helper.getAdapterPosition() + "\t" + "item: " + model.getCategory_name());
            //Load thumbnail.
            try {
                Object thumb;
                // Position 0, the All entry, shows a bundled icon; every other row loads
                // model.getImage().
                if (helper.getAdapterPosition() == 0) {
                    thumb = R.drawable.ic_radio;
                } else {
                    String image = model.getImage();
                    thumb = image;
                    // Relative image paths are resolved against the configured base URL.
                    if (image != null && !image.startsWith("http") && !image.startsWith("https") && !image.startsWith("file://")) {
                        thumb = PlayerConfig.getInstance().getBaseUrl() + image;
                    }
                }
                b.e.a.b_2.f(j())
                        .o(thumb)
                        .A((ImageView) helper.getView(R.id.img));
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // The category whose id equals selectedCategoryId gets the accent color and every
            // other name black. The check runs on each bind, which is why m redraws the row after
            // a change.
            if (selectedCategoryId != null &&
                    selectedCategoryId.length() > 0 &&
                    selectedCategoryId.equals(model.getId())) {
                helper.setTextColor(R.id.txtCat, f.j.d.a_2.b(j(), R.color.musicColorAccent));
            } else {
                helper.setTextColor(R.id.txtCat, Color.BLACK);
            }
        }

    }
}
