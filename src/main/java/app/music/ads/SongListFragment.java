/*
 * Shows a list of songs picked by a sort mode: all device MP3 files, one album, one artist, the
 * favorites or the recently played items. The mode and album are kept in the MusicPlayerManager
 * singleton by newInstance and read back in onCreate. onViewCreated builds the adapter. onResume
 * then runs the storage-permission check, which calls loadSongs. That either starts SongQueryTask
 * against MediaStore or reads the Realm tables, and both routes end in showSongs, which fills the
 * adapter, inserts native ads and enables search. Row clicks go to m, which hands the list to the
 * player, and to n, which toggles the item's favorite entry in Realm.
 */
package app.music.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualatix.music.core.model.Album;
import com.qualatix.music.core.model.FavMusicItem;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.model.RecentMusicItem;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

import app.db.a0;
import app.db.l0;
import app.db.q0;
import app.db.t0;
import app.db.z;

import app.dialog.MusicApp;
import app.dialog.ProgressDialogHelper;
import app.main.ui.MusicListBinding;
import app.main.playback.MusicPlayerManager;
import app.music.ui.adapter.MusicListAdapter;
import app.radio.playback.RadioPlayerController;
import b.l.f.f0.j_2;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SongListFragment extends f.o.c.l_2 implements View.OnClickListener, b.f.a.a.a.d.c, b.f.a.a.a.d.b_2 {
    public static final int initialSortIndex = 0;
    private static final int REQUEST_PERMISSIONS = 2296;
    /**
     * Set once the system prompt has been shown; onResume uses it so the prompt appears only once
     * per fragment instance.
     */
    private boolean permissionAsked = false;

    public MusicListBinding binding;
    public MusicListAdapter songAdapter;

    /**
     * Default only; onCreate overwrites it with MusicPlayerManager's albumFilter. loadSongs and
     * removeFromFavorites switch on the values "by_all", "by_fav", "by_recent", "by_album" and
     * "by_artist".
     */
    public String sortMode = "by_all";
    public Album album;
    /**
     * True while a tap waits for the playback service to connect. m sets it before
     * connectPlayerService, and loadListToPlayer3 starts the clicked item only while it is still
     * set.
     */
    public boolean isMediaClickPending = false;

    public MoPubRecyclerAdapter moPubAdapter;
    public NativeAdsManager nativeAdsManager;
    /**
     * Evaluated once when the fragment is constructed. It is true only when the value read under
     * "MOPUB_N_SL" equals "T" exactly. It picks the ad branch in showSongs and the position
     * mapping in m and n.
     */
    public boolean isMoPubAdOn = j_2.d().f("MOPUB_N_SL").equals("T");

    /**
     * Set in onAttach from the host context. Every use checks it for null first.
     */
    public RadioPlayerController hostInterface;

    public SongListFragment() {
    }

    /**
     * Passes its arguments through the MusicPlayerManager singleton rather than a Bundle. If two
     * instances are created before either runs onCreate, both read the values of the later call.
     */
    public static SongListFragment newInstance(String sortModeSongs, Album album) {
        MusicPlayerManager manager = MusicPlayerManager.getInstance();
        manager.albumFilter = sortModeSongs;
        manager.currentAlbum = album;
        return new SongListFragment();
    }

    /**
     * Shows the permission panel up front and hides it again only when access is already granted.
     * A denied state leaves the panel visible while the request is pending.
     */
    public final void checkStoragePermission() {
        binding.permLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        Timber.d("checkForStoragePermission()");
        try {
            // Reads getActivity() without a null check; any exception here is swallowed by the
            // catch below, and the panel stays shown.
            int readStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readStorage != PackageManager.PERMISSION_GRANTED) {
                permissionAsked = true;
                // The request goes through the activity, and the result is handled in
                // onRequestPermissionsResult below under the same request code.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
            } else {
                binding.permLayout.setVisibility(View.GONE);
                loadSongs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the playback service only when it is not both bound and playing. It also stops the
     * radio service first and puts the host into its loading state with a message, so the UI
     * reflects the pending start.
     */
    public final void connectPlayerService() {
        Timber.i("mBound: " + MusicPlayerManager.getInstance().isServiceBound + "\t isPlayerService: " + MusicPlayerManager.getInstance().isSongPlaying);
        // Returns before touching the host or services if the fragment is detached, because
        // getString and getActivity need an attached fragment.
        if (!isAdded() || getActivity() == null) return;
        if (hostInterface == null) return;

        if (!MusicPlayerManager.getInstance().isServiceBound || !MusicPlayerManager.getInstance().isSongPlaying) {
            Timber.d("SERVICE NOT CONNECTED");
            hostInterface.showMessage(getString(R.string.music_load_service));
            MusicPlayerManager.getInstance().stopRadioService(getActivity().getApplicationContext());
            hostInterface.setLoading(true);
            MusicPlayerManager.getInstance().startPlaybackService2(getActivity().getApplicationContext(), this.getClass().getName());
        }
    }


    /**
     * Queries MediaStore off the main thread and builds MusicItem objects. The albumId and
     * artistId narrow the query, and albumName is stamped onto every result. Results reach
     * showSongs on the main thread through onPostExecute.
     */
    public class SongQueryTask extends AsyncTask<Void, Void, List<MusicItem>> {
        public String albumId;
        public String albumName;
        public String artistId;

        public SongQueryTask(String id, String name, String artist) {
            this.albumId = id;
            this.albumName = name;
            this.artistId = artist;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Shows the empty panel while the query runs; showSongs hides it again when songs are
            // found.
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public List<MusicItem> doInBackground(Void... params) {
            String albId = albumId;
            String albNam = albumName;

            List<MusicItem> musicItemsList = new ArrayList<>();
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Only rows flagged as music, with MIME type audio/mpeg and a positive size, are
            // listed. For example, albumId "12" extends the clause to "... AND _size>0 AND
            // album_id = 12".
            String WHERE_CLAUSE = "is_music=1 AND mime_type='audio/mpeg' AND _size>0";
            if (albId != null && albId.length() > 0) {
                // The id is appended unquoted, so it must be a bare number for the clause to
                // parse.
                WHERE_CLAUSE += " AND " + MediaStore.Audio.Media.ALBUM_ID + " = " + albId;
            }
            if (artistId != null && artistId.length() > 0) {
                WHERE_CLAUSE += " AND " + MediaStore.Audio.Media.ARTIST_ID + " = " + artistId;
            }
            Timber.i("WHERE: " + WHERE_CLAUSE);
            String[] mCursorCols = new String[]{
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.SIZE};
            File file;
            String path;
            // The CursorLoader is built on this worker thread. A Looper is prepared only when the
            // thread has none, because Looper.prepare throws if one already exists.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            CursorLoader cursorLoader = new CursorLoader(
                    MusicApp.getInstance().getApplicationContext(), contentUri, mCursorCols, WHERE_CLAUSE, null,
                    MediaStore.Audio.Media.DISPLAY_NAME + " ASC");

            // loadInBackground runs the query synchronously on the current thread, which is
            // already the task's background thread.
            Cursor cursor = cursorLoader.loadInBackground();
            if (cursor != null) {
                try {
                if (cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            path = cursor
                                    .getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            file = new File(path);
                            // Skips MediaStore rows whose file no longer exists on disk. In a
                            // do-while, continue jumps to the moveToNext condition, so the loop
                            // still advances.
                            if (!file.exists())
                                continue;
                            MusicItem musicItem = new MusicItem();
                            // A missing or non-numeric album id only leaves the item's album id
                            // unset; the item is still added.
                            try {
                                musicItem.setAlbumId(Long.parseLong(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            musicItem.setTitle(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                            // removing file extension from name
                            String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                            // The check is case-sensitive. "song.mp3" becomes "song", while
                            // "SONG.MP3" keeps its extension.
                            if (name.endsWith(".mp3")) {
                                name = name.substring(0, name.length() - 4);
                            }
                            musicItem.setDisplayName(name);
                            musicItem.setArtist(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                            musicItem.setDuration(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                            musicItem.setSize(cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)));
                            musicItem.setPath(path);
                            // The album label comes from the task argument, not the cursor. For
                            // "by_all" every item gets the "all" label string.
                            musicItem.setAlbum(albNam);
                            // Each item's favorite flag is looked up individually, so the heart
                            // state is correct on first display.
                            musicItem.setFavorite(ProgressDialogHelper.isFavorite(musicItem));
                            musicItemsList.add(musicItem);
                        } while (cursor.moveToNext());
                        Timber.i("-----------" + musicItemsList.toString());
                        cursor.close();
                    }
                }
                } finally {
                    cursor.close();
                }
            }
            return musicItemsList;
        }

        @Override
        public void onPostExecute(List<MusicItem> musicItemList) {
            super.onPostExecute(musicItemList);
            // Runs on the main thread. showSongs itself returns early if the view was destroyed
            // meanwhile.
            showSongs(musicItemList);
        }
    }

    /**
     * Loads the list for the current sortMode. Callers reach it only after storage permission is
     * confirmed. The binding check stops it once onDestroyView has run.
     */
    public final void loadSongs() {
        try {
            if (!isAdded() || binding == null) return;
            Timber.i("getAllMp3File() => " + sortMode);
            try {
                // Analytics failures are caught separately so they never stop the list from
                // loading.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "music");
                try {
                    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, sortMode);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Get songs");
                FirebaseAnalytics.getInstance(getContext()).a(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Empties the visible list before the new source is read. A mode that ends up loading
            // nothing leaves the list empty.
            if (songAdapter != null) {
                songAdapter.p_3.clear();
                songAdapter.notifyDataSetChanged();
            }

            switch (sortMode) {
                case "by_all":
                    binding.albumView.setText(R.string.music_album_all);
                    // No album or artist filter, so every MP3 on the device is queried.
                    new SongQueryTask(null, getString(R.string.music_album_all), null).execute();
                    break;

                case "by_fav":
                    binding.albumView.setText(R.string.music_album_fav);
                    // Favorites are fetched synchronously on the main thread and shown directly,
                    // without a background task.
                    List<MusicItem> musicItemList = ProgressDialogHelper.getFavoriteSongs(getString(R.string.music_album_fav));
                    showSongs(musicItemList);
                    break;

                case "by_recent":
                    binding.albumView.setText(R.string.music_album_recent);
                    // Loaded synchronously. A RecentChangeListener is then registered on the
                    // instance returned by z.v() for this fragment; this happens on every
                    // loadSongs call in this mode.
                    loadRecentSongs();
                    z.v().u(new RecentChangeListener(this));
                    break;

                case "by_album":
                    // An album with a null or empty name loads nothing and leaves the title text
                    // unchanged.
                    if (album != null && album.getName() != null && album.getName().length() > 0) {
                        binding.albumView.setText(album.getName());
                        new SongQueryTask(album.getAlbumId(), album.getName(), null).execute();
                    }
                    break;

                case "by_artist":
                    if (album != null && album.getName() != null && album.getName().length() > 0) {
                        binding.albumView.setText(album.getName());
                        new SongQueryTask(null, album.getName(), album.getArtistId()).execute();
                    }
                    break;

                default:
                    binding.albumView.setText(R.string.music_album_all);
                    new SongQueryTask(album.getAlbumId(), album.getName(), null).execute();
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the adapter and sets up ads and search, or shows the empty state. It returns silently
     * when the fragment is detached or its view destroyed, which covers late SongQueryTask
     * results.
     */
    public void showSongs(List<MusicItem> musicItemList) {
        if (!isAdded()) return;
        if (binding == null) return;
        // A non-empty list with a null adapter also falls through to the empty state.
        if (musicItemList != null && musicItemList.size() > 0 && songAdapter != null) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.songList.setVisibility(View.VISIBLE);

            songAdapter.p_3.clear();
            songAdapter.f(musicItemList);
            final int size = musicItemList.size();
            // Integer division happens before rounding. 40 songs give 40/15 = 2 and 14 songs give
            // 0, so this is one ad request per full block of 15.
            int noAdReq = Math.round(size / 15);
            Timber.i("size: " + size + "\tnoAdReq: " + noAdReq);
            String placementId = j_2.d().f("mp_native_song_list");
            Timber.i("isMPAdOn: " + isMoPubAdOn + "\tplacement_id: " + placementId);

            // Takes the MoPub path only when the flag is on and a non-empty placement id was read;
            // otherwise it uses the Facebook native ads manager.
            if (isMoPubAdOn && placementId.length() > 0) {
                if (getActivity() != null && isAdded() && binding != null) {
                    // Ads are placed at position 0 and then repeat at an interval of 15 rows.
                    // Adapter positions therefore no longer match list indexes, which is why m and
                    // n call getOriginalPosition.
                    final MoPubNativeAdPositioning.MoPubClientPositioning adPositioning = MoPubNativeAdPositioning.clientPositioning();
                    adPositioning.addFixedPosition(0);
                    adPositioning.enableRepeatingPositions(15);

                    // Destroys the previous wrapper before a reload replaces it.
                    if (moPubAdapter != null) moPubAdapter.destroy();
                    // Wraps songAdapter, so the RecyclerView's adapter is the wrapper while
                    // songAdapter still holds the song list.
                    moPubAdapter = new MoPubRecyclerAdapter(getActivity(), songAdapter, adPositioning);

                    // Layout used to render native ads.
                    final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.music_list_item_mp_native_ad)
                            .titleId(R.id.primary)
                            .textId(R.id.secondary)
                            .iconImageId(com.mopub.mobileads.R.id.icon)
                            .callToActionId(R.id.cta)
                            .privacyInformationIconImageId(R.id.privacyIconImg)
                            .addExtra("ad_choices_container", R.id.native_ad_choices_icon_container)
                            .build();


                    // Construct the renderer
                    final MoPubStaticNativeAdRenderer moPubRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
                    // Two renderers are registered, one for the static layout bound above and one
                    // for Facebook template ads.
                    moPubAdapter.registerAdRenderer(moPubRenderer);

                    final FacebookTemplateRenderer fbAdRenderer = new FacebookTemplateRenderer(new NativeAdViewAttributes(getActivity()));
                    moPubAdapter.registerAdRenderer(fbAdRenderer);


                    // The layout manager is set again here; the placement id loaded next is the
                    // one checked at the top of this branch.
                    binding.songList.setAdapter(moPubAdapter);
                    binding.songList.setLayoutManager(new LinearLayoutManager(getContext()));
                    moPubAdapter.loadAds(placementId);
                    moPubAdapter.setAdLoadedListener(new MoPubAdLoadListener(this));
                }
            } else {
                try {
                    if (getContext() != null) {
                        // At least one ad is requested for any non-empty list. With 10 songs
                        // noAdReq is 0, so requestNo is 1; with 40 songs both are 2.
                        int requestNo = noAdReq == 0 && size > 0 ? 1 : noAdReq;
                        nativeAdsManager = new NativeAdsManager(getContext(), getString(R.string.music_fb_native_song_list), requestNo);
                        // Gives songAdapter the manager and a fresh ad list before loading, so ads
                        // from an earlier load are dropped.
                        songAdapter.adsManager = nativeAdsManager;
                        songAdapter.nativeAds = new ArrayList<>();
                        nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
                        // The listener receives the unadjusted noAdReq and the song count, so it
                        // gets 0 for lists under 15 even though one ad was requested.
                        nativeAdsManager.setListener(new NativeAdListener2(this, noAdReq, size));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Assigned after the adapter is filled, and kept separately from the filtered
            // contents.
            songAdapter.items = musicItemList;
            binding.searchView.setVisibility(View.VISIBLE);
            // Search becomes visible only once songs are present. Filtering happens on submit
            // only: onQueryTextChange returns false and does nothing.
            binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    if (songAdapter != null && query != null && query.length() > 0) {
                        // Empty or null queries are ignored, so submitting nothing does not reset
                        // an earlier filter.
                        songAdapter.getFilter().filter(query);
                        try {

                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Music");
                            FirebaseAnalytics.getInstance(getContext()).a(FirebaseAnalytics.Event.SEARCH, bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
            // Closing the search view is handled by LibrarySearchCloseListener, which receives
            // this fragment.
            binding.searchView.setOnCloseListener(new LibrarySearchCloseListener(this));
        } else {
            // Reached for a null or empty list, or when songAdapter is null. Favorites mode gets
            // its own empty message.
            Timber.d("Music File not found.");
            binding.songList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.searchView.setVisibility(View.GONE);
            if ("by_fav".equals(sortMode)) {
                binding.emptyText.setText(R.string.music_empty_no_fav);
            } else {
                binding.emptyText.setText(R.string.music_empty_no_music);
            }
            // Shuffle is switched off on the host when there is nothing to play.
            if (hostInterface != null)
                hostInterface.setShuffle(false);
        }
    }

    /**
     * Sends the adapter's current songs to the player as the playlist, with clickedItem as the
     * selected entry, then resets the host. It also starts playback when a tap is still waiting
     * for the service.
     */
    public void loadListToPlayer3(MusicItem clickedItem) {
        Timber.i("loadListToPlayer(): " + clickedItem);
        if (!isAdded() || hostInterface == null) {
            Timber.i("hostInterface is null");
            return;
        }
        // Item type 2 is the type that m and n treat as an ad, so ad entries never enter the
        // playlist.
        List<MusicItem> playItemList = new ArrayList<MusicItem>();
        for (MusicItem item : songAdapter.p_3) {
            if (item.getItemType() != 2) playItemList.add(item);
        }
        Timber.i("loadListToPlayer(): " + songAdapter);
        Timber.i("loadListToPlayer(): " + songAdapter.getItemCount());
        Timber.i("loadListToPlayer(): " + playItemList);

        MusicPlayerManager.getInstance().loadPlaylist(getContext(), playItemList, clickedItem);
        hostInterface.reset();
        Timber.i("isMediaClickPending: " + isMediaClickPending);
        // playItem clears isMediaClickPending, so a second call does not replay the item.
        if (isMediaClickPending) playItem(clickedItem);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement RadioPlayerController.
        hostInterface = (RadioPlayerController) context;
    }

    /**
     * Reads every RecentMusicItem through the instance from z.v(), converts each one to a
     * MusicItem and closes the instance before showing the list.
     */
    public final void loadRecentSongs() {
        z realm = z.v();
        realm.l();
        // All rows are read with no filter or sort; display order is decided only by the reversal
        // below.
        q0 recentMusicItemRealmResults = new RealmQuery<>(realm, RecentMusicItem.class).a();
        List<MusicItem> musicItemList = new ArrayList<MusicItem>();
        OsResults.a_2 iterator = recentMusicItemRealmResults.new g_2();
        while (iterator.hasNext()) {
            musicItemList.add(((RecentMusicItem) iterator.next()).toMusicItem());
        }
        // Closed before showSongs, so the list must hold converted MusicItem copies, which
        // toMusicItem produces.
        realm.close();
        if (musicItemList.size() > 0) {
            // Reverses storage order so the latest stored entry comes first: stored A, B, C is
            // shown as C, B, A.
            Collections.reverse(musicItemList);
        }
        showSongs(musicItemList);
    }

    /**
     * Clears the pending-click flag before anything else, then has the host load the item and
     * start playback. A null item or host does nothing beyond clearing the flag.
     */
    public final void playItem(MusicItem clickedItem) {
        isMediaClickPending = false;
        Timber.i("clickedItem: " + clickedItem);
        if (clickedItem != null && hostInterface != null) {
            if (hostInterface != null) {
                hostInterface.loadItem(clickedItem, true);
                hostInterface.startPlayback();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Picks up the values written by newInstance; these override the field defaults.
        sortMode = MusicPlayerManager.getInstance().albumFilter;
        album = MusicPlayerManager.getInstance().currentAlbum;
        Timber.i("loadListBby: " + sortMode);
        Timber.i("album: " + album);
    }

    /**
     * Removes a song row only in favorites mode; in other modes the row stays and only its state
     * may change elsewhere. The empty panel is shown once the last row is removed.
     */
    public void removeFromFavorites(MusicItem musicItem) {
        try {
            if (sortMode.equals("by_fav")) {
                // indexOf uses MusicItem.equals, so the passed object must match an element in the
                // adapter list.
                int index = songAdapter.p_3.indexOf(musicItem);
                if (index != -1) {
                    songAdapter.r(index);
                }
                if (songAdapter.getItemCount() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.songList.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated from getLayoutInflater() without the container. Later code reads
        // binding.rootView and the child views from it.
        binding = MusicListBinding.inflate(getLayoutInflater());
        return binding.rootView;
    }


    /**
     * Detaches ad listeners and adapters before the binding is cleared. Setting binding to null
     * makes later calls to loadSongs and showSongs return early.
     */
    @Override
    public void onDestroyView() {
        try {
            // Removing the listener keeps ad callbacks from reaching this fragment after its views
            // are gone.
            if (nativeAdsManager != null) {
                nativeAdsManager.setListener(null);
                nativeAdsManager = null;
            }
            // The RecyclerView's adapter is detached before the MoPub wrapper is destroyed.
            binding.songList.setAdapter(null);
            if (moPubAdapter != null) {
                moPubAdapter.destroy();
                moPubAdapter = null;
            }
            if (songAdapter != null)
                songAdapter.w = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Nulled even when cleanup threw, since the catch above swallows the error.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Row-click callback. It converts the RecyclerView position to a song index, ignores ad rows,
     * records the current song and either plays it at once or waits for the service.
     */
    @Override
    public void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int position) {
        try {
            // With MoPub on, adapter positions include ad slots. For example, with an ad at 0,
            // adapter position 1 maps to song index 0.
            int clickedPos = isMoPubAdOn && moPubAdapter != null ? moPubAdapter.getOriginalPosition(position) : position;
            Timber.i("clickedPos: " + clickedPos + "\tgetAdapterPosition: " + position);
            // Item type 2 marks an ad row, which is only logged.
            if (songAdapter.p_3.get(clickedPos).getItemType() != 2) {

                MusicItem clickedItem = songAdapter.p_3.get(clickedPos);
                MusicPlayerManager.getInstance().currentSong = clickedItem;
                if (hostInterface != null) {
                    Timber.i("mBound: " + MusicPlayerManager.getInstance().isServiceBound + "\t isPlayerService: " + MusicPlayerManager.getInstance().isSongPlaying);
                    // If the service is not both bound and playing, the click is deferred: the
                    // flag is set and connectPlayerService starts the service.
                    if (!MusicPlayerManager.getInstance().isServiceBound || !MusicPlayerManager.getInstance().isSongPlaying) {
                        isMediaClickPending = true;
                        connectPlayerService();
                    } else {
                        // The playlist is loaded first so that playItem starts the item within the
                        // new list.
                        loadListToPlayer3(clickedItem);
                        playItem(clickedItem);
                        isMediaClickPending = false;
                    }
                }

                // Stores the raw adapter position, including ad slots, and redraws every row to
                // show the selection.
                songAdapter.selectedPosition = position;
                songAdapter.notifyDataSetChanged();
            } else {
                Timber.d("Ad clicked");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the favorite state of the song at the mapped position. It looks up the FavMusicItem
     * and RecentMusicItem rows with the same path, deletes or inserts the favorite, and mirrors
     * the new flag onto the recent row.
     */
    @Override
    public void n(b.f.a.a.a.b_2 adapter, View view, int position) {
        try {
            // The same ad-slot mapping as in m; position is reused below as the song index for
            // removal and redraw.
            position = isMoPubAdOn && moPubAdapter != null ? moPubAdapter.getOriginalPosition(position) : position;
            if (songAdapter.p_3.get(position).getItemType() != 2) {
                MusicItem musicItem = songAdapter.p_3.get(position);

                try {
                    if (musicItem != null) {
                        z realm = z.v();

                        // Look up the favorite entry with the same path
                        realm.l();
                        // The guard throws when FavMusicItem is not an l0 subtype. Once past it,
                        // favIsPrimitive is false, so the else branch further down that sets null
                        // never runs.
                        boolean favIsPrimitive = !l0.class.isAssignableFrom(FavMusicItem.class);
                        if (favIsPrimitive) {
                            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
                        }
                        // Builds a native table query on the FavMusicItem table, which is filtered
                        // by path below.
                        Table favTable = realm.y.b(FavMusicItem.class).b;
                        long favWhere = favTable.nativeWhere(favTable.p);
                        TableQuery favQuery = new TableQuery(favTable.q, favTable, favWhere);
                        String favPath = musicItem.getPath();
                        realm.l();
                        // A null path is wrapped as a j.b.r value instead of a t0 string value.
                        a0 favValue = new a0(favPath == null ? new j.b.r() : new t0(favPath));
                        realm.l();
                        OsKeyPathMapping favMapping = realm.q().e;
                        // The replace escapes spaces in the field name. "path" has none, so the
                        // predicate is "path = $0" with $0 bound to the item's path.
                        favQuery.q.a(favQuery, favMapping, "path".replace(" ", "\\ ") + " = $0", favValue);
                        favQuery.r = false;
                        realm.l();
                        realm.g();
                        l0 favResult;
                        if (!favIsPrimitive) {
                            favQuery.a();
                            // Finds the first matching row. A negative index means no favorite
                            // exists for this path, and the result stays null.
                            long favRow = favQuery.nativeFind(favQuery.p);
                            if (favRow >= 0L) {
                                favResult = realm.o(FavMusicItem.class, null, favRow);
                            } else {
                                favResult = null;
                            }
                        } else {
                            favResult = null;
                        }
                        // A non-null result means the song is already a favorite and the tap
                        // removes it.
                        FavMusicItem favMusicItem = (FavMusicItem) favResult;

                        // Look up the recent entry with the same path
                        realm.l();
                        // The same lookup as above, repeated on the RecentMusicItem table for the
                        // same path.
                        boolean recentIsPrimitive = !l0.class.isAssignableFrom(RecentMusicItem.class);
                        if (recentIsPrimitive) {
                            throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
                        }
                        Table recentTable = realm.y.b(RecentMusicItem.class).b;
                        long recentWhere = recentTable.nativeWhere(recentTable.p);
                        TableQuery recentQuery = new TableQuery(recentTable.q, recentTable, recentWhere);
                        String recentPath = musicItem.getPath();
                        realm.l();
                        a0 recentValue = new a0(recentPath == null ? new j.b.r() : new t0(recentPath));
                        realm.l();
                        OsKeyPathMapping recentMapping = realm.q().e;
                        recentQuery.q.a(recentQuery, recentMapping, "path".replace(" ", "\\ ") + " = $0", recentValue);
                        recentQuery.r = false;
                        realm.l();
                        realm.g();
                        l0 recentResult;
                        if (!recentIsPrimitive) {
                            recentQuery.a();
                            long recentRow = recentQuery.nativeFind(recentQuery.p);
                            if (recentRow >= 0L) {
                                recentResult = realm.o(RecentMusicItem.class, null, recentRow);
                            } else {
                                recentResult = null;
                            }
                        } else {
                            recentResult = null;
                        }
                        RecentMusicItem recentMusicItem = (RecentMusicItem) recentResult;

                        Timber.i("Check if DB contains the MusicItem?");
                        // The favorite changes sit between the realm.c() and realm.m() calls.
                        realm.c();
                        boolean isFav = false;
                        // The in-memory item's flag is updated too, so the row redraws without a
                        // reload.
                        if (favMusicItem != null) {
                            Timber.i("Already favorite => Remove it");
                            isFav = false;
                            musicItem.setFavorite(isFav);

                            favMusicItem.deleteFromRealm();

                            // In favorites mode the row disappears at once. Other modes keep the
                            // row and only redraw it.
                            if (sortMode.equals("by_fav")) {
                                songAdapter.r(position);
                            }
                        } else {
                            // A new FavMusicItem holds just the path, and a toast confirms the
                            // addition.
                            isFav = true;
                            favMusicItem = new FavMusicItem(musicItem.getPath());
                            Timber.i("ADD MusicItem to favorite");
                            musicItem.setFavorite(isFav);
                            realm.y(favMusicItem);
                            Toast.makeText(getContext(), "Song added to favorite", Toast.LENGTH_LONG).show();
                        }
                        realm.m();
                        // The recent entry is updated only if one exists, in its own
                        // realm.c()/realm.m() pair, so the recent list shows the same heart state.
                        if (recentMusicItem != null) {
                            Timber.i("Update recent item fav status");
                            realm.c();
                            recentMusicItem.setFavorite(isFav);
                            // Throws unless realm.t() is true, which follows the realm.c() call
                            // just above.
                            if (!realm.t()) {
                                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
                            }
                            HashMap<l0, Long> cache = new HashMap<>();
                            realm.r.l.j(realm, recentMusicItem, cache);
                            realm.m();
                        }
                        songAdapter.notifyItemChanged(position);
                        // The instance is closed only when realm.r() returns false.
                        if (!realm.r()) realm.close();
                    } else {
                        Timber.d("music item is null");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                Timber.d("Ad clicked");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button delegates to the activity; the permission-panel button reruns the permission
     * check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {

            if (getActivity() != null) getActivity().onBackPressed();

        } else if (id == R.id.btnMPerm) {
            checkStoragePermission();
        }

    }

    /**
     * Handles only this fragment's request code. Just the first result is read, since one
     * permission is requested; a denial shows a toast and keeps the panel visible.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.permLayout.setVisibility(View.GONE);
                loadSongs();
            } else
                Toast.makeText(getActivity(),
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Also pushes the remembered current song back to the host, so the player UI shows it after
     * returning.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Permission is checked on every resume, so the list reloads each time the fragment comes
        // back. The prompt is shown once; after that the panel's button asks again.
        if (!permissionAsked || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            checkStoragePermission();
        } else {
            binding.permLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }

        // currentSong is set by m, so it is present only after a song was tapped.
        if (hostInterface != null && MusicPlayerManager.getInstance().currentSong != null) {
            hostInterface.loadItem(MusicPlayerManager.getInstance().currentSong, true);
        }
    }

    /**
     * Builds the list with songAdapter as its direct adapter; showSongs may later swap in the
     * MoPub wrapper. The search view stays hidden until songs arrive.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        b.s.a.b_2.e(view);
        binding.songList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created once per view. showSongs and the click callbacks use this instance.
        songAdapter = new MusicListAdapter(getContext(), R.layout.music_list_item);

        binding.songList.setAdapter(songAdapter);

        binding.fastScroller.setRecyclerView(binding.songList);

        binding.searchView.setVisibility(View.GONE);
        // These calls leave the search view expanded, while its visibility is controlled
        // separately by showSongs.
        binding.searchView.setIconified(false);
        binding.searchView.setIconifiedByDefault(true);
        binding.searchView.onActionViewExpanded();

        binding.permLayout.setVisibility(View.GONE);

        // Registers this fragment in the adapter's w and x fields; onDestroyView clears w.
        songAdapter.w = this;
        songAdapter.x = this;

        binding.permButton.setOnClickListener(this);
    }
}
