/*
 * Builds a music home screen with three horizontal lists: albums, artists, and recently played
 * items read from a Realm table. z0 creates the three adapters and loads the recent list, and v0
 * checks storage permission before it fills the album and artist rows. Permission may instead be
 * requested with code 2296, and u0 then performs the same load. Item clicks arrive in m and either
 * open a song list or start playback. If the player service is not yet bound or playing, the click
 * is kept in isMediaClickPending while connectMusicService starts it. k0 detaches the adapters and
 * clears binding, so most methods return early once binding is null.
 */
package app.music.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilin.realcashgames.R;
import com.facebook.ads.NativeBannerAd;
import com.qualatix.music.core.model.Album;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.core.model.RecentMusicItem;

import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import app.db.l0;
import app.db.q0;
import app.db.z;

import app.dialog.ProgressDialogHelper;
import app.main.ui.HomeBinding;
import app.main.playback.MusicPlayerManager;
import app.music.ui.adapter.AlbumListAdapter;
import app.music.ui.adapter.MusicListAdapter;
import app.radio.playback.RadioPlayerController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;

/**
 * @Desc : Music Home Screen
 */

public class MusicHomeFragment extends f.o.c.l_2 implements View.OnClickListener, b.f.a.a.a.d.c {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both are AlbumListAdapter instances created in z0, one for artist entries and one for album
     * entries; they stay null until z0 runs, which is why the show methods check them.
     */
    public AlbumListAdapter artistAdapter, albumAdapter;
    /**
     * Set to true by m when a recent item is clicked before the player service is bound and
     * playing; playClickedItem clears it, and loadListToPlayer2 plays its item only while it is
     * true.
     */
    public boolean isMediaClickPending = false;
    /**
     * Backs the recent list; besides playable items it can hold entries of type 3, which open the
     * favourites tab, and type 2, which are ignored on click and left out of playlists.
     */
    public MusicListAdapter favoriteAdapter;
    /**
     * Assigned in i0 and set to null in k0; every method that touches views checks it first.
     */
    public HomeBinding binding;
    /**
     * Cast from the context in c0, so a context that is not a RadioPlayerController fails with
     * ClassCastException there.
     */
    public RadioPlayerController host;
    public NativeBannerAd nativeBannerAd;

    /**
     * Rebuilds the recent list from every stored RecentMusicItem, newest first, and shows its row;
     * when favoriteAdapter does not exist yet, the row is hidden instead.
     */
    public final void loadRecentFiles() {
        Timber.i("GetRecentFiles()");
        if (T() && binding != null) {
            if (favoriteAdapter != null) {
                favoriteAdapter.p_3.clear();
                // The type 3 entry is passed to d with index 0 before the stored items are added;
                // m treats a click on it as a jump to the favourites tab.
                favoriteAdapter.d(0, new MusicItem(3));

                // Query all stored recent items
                z realm = z.v();
                realm.l();
                // RecentMusicItem must be assignable to l0; otherwise the query is refused before
                // any table is read.
                if (!l0.class.isAssignableFrom(RecentMusicItem.class)) {
                    throw new UnsupportedOperationException("Queries on primitive lists are not yet supported");
                }
                Table table = realm.y.b(RecentMusicItem.class).b;
                // The where clause gets no conditions, so the query matches every row of the
                // RecentMusicItem table.
                long nativeWhere = table.nativeWhere(table.p);
                TableQuery query = new TableQuery(table.q, table, nativeWhere);
                realm.l();
                realm.g();
                OsSharedRealm sharedRealm = realm.t;
                int resultsMode = OsResults.o;
                query.a();
                long nativeResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.p);
                OsResults osResults = new OsResults(sharedRealm, query.o, nativeResults);
                j.b.w recentResults = new q0<>(realm, osResults, RecentMusicItem.class);
                recentResults.n.l();
                OsResults loadedResults = recentResults.o;
                // Runs only while the results' t flag is false: the query is evaluated, and the
                // inner check sets the flag so the load callback is registered just once.
                if (!loadedResults.t) {
                    OsResults.nativeEvaluateQueryIfNeeded(loadedResults.p, false);
                    j.b.f1.d_2 loadCallback = new j.b.f1.d_2();
                    if (!loadedResults.t) {
                        loadedResults.t = true;
                        loadedResults.v.b(new ObservableCollection.a_2(loadCallback));
                    }
                }
                ArrayList<MusicItem> data = new ArrayList<>();
                // Each record is converted with toMusicItem while the Realm instance is still
                // open; it is closed only after the loop.
                OsResults.a_2 iterator = recentResults.new g_2();
                while (iterator.hasNext()) {
                    data.add(((RecentMusicItem) iterator.next()).toMusicItem());
                }
                realm.close();
                // we want to show recent item from the last
                if (data.size() > 0) {
                    // Records are stored oldest first, so reversing puts the latest on the left;
                    // for example, stored [A, B, C] is shown as [C, B, A].
                    Collections.reverse(data);
                }
                favoriteAdapter.f(data);

                // The row is shown whenever the adapter exists, even if no recent items were
                // found.
                binding.thirdList.setVisibility(View.VISIBLE);
                binding.thirdRow.setVisibility(View.VISIBLE);
            } else {
                Timber.d("Music File not found.");
                binding.thirdList.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only when T() is true, s() is non-null and host is set. If the service is not bound or
     * no song is playing, it shows the loading message and stops the radio service. It then marks
     * host as loading and starts the playback service tagged with this class name, with the radio
     * stopped before music starts.
     */
    public final void connectMusicService() {
        Timber.i("mBound: " + MusicPlayerManager.getInstance().isServiceBound +
                "\t isPlayerService: " + MusicPlayerManager.getInstance().isSongPlaying);
        if (!T() || s() == null || host == null)
            return;
        if (!MusicPlayerManager.getInstance().isServiceBound || !MusicPlayerManager.getInstance().isSongPlaying) {
            Timber.d("SERVICE NOT CONNECTED");
            host.showMessage(S(R.string.music_load_service));
            MusicPlayerManager.getInstance().stopRadioService(s().getApplicationContext());
            host.setLoading(true);

            MusicPlayerManager.getInstance().startPlaybackService2(s().getApplicationContext(),
                    getClass().getName());
        }
    }

    /**
     * Fills the album row from the given list, or hides the row when the list is empty or
     * albumAdapter has not been created.
     */
    public final void showAlbumList(List<Album> allAlbum) {
        if (!T() || binding == null)
            return;
        if (allAlbum.size() > 0 && albumAdapter != null) {
            binding.firstList.setVisibility(View.VISIBLE);
            binding.firstRow.setVisibility(View.VISIBLE);
            albumAdapter.p_3.clear();
            albumAdapter.f(allAlbum);
            albumAdapter.w = this;
            // Only logged: the list size divided by 15 and rounded, so 10 albums give 0.67, which
            // rounds to 1, while 7 give 0.47, which rounds to 0.
            int noAdReq = Math.round((allAlbum.size() / 15f));

            Timber.i("size: " + allAlbum.size() + "\tnoAdReq: " + noAdReq);
        } else {
            Timber.d("Music File not found.");
            binding.firstRow.setVisibility(View.GONE);
            binding.firstList.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as showAlbumList, but for the artist row and artistAdapter.
     */
    public final void showArtistList(List<Album> allArtist) {
        if (!T() || binding == null)
            return;
        if (allArtist.size() > 0 && artistAdapter != null) {
            binding.secondList.setVisibility(View.VISIBLE);
            binding.secondRow.setVisibility(View.VISIBLE);
            artistAdapter.p_3.clear();
            artistAdapter.f(allArtist);
            artistAdapter.w = this;
            int noAdReq = Math.round((allArtist.size() / 15f));
            Timber.i("size: " + allArtist.size() + "\tnoAdReq: " + noAdReq);
        } else {
            Timber.d("Music File not found.");
            binding.secondList.setVisibility(View.GONE);
            binding.secondRow.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the player's queue from the recent list without type 2 and type 3 entries: for
     * example, [type 3 entry, A, B] becomes [A, B]. It hands the queue to MusicPlayerManager with
     * the clicked item, then plays that item only if a click was left pending.
     */
    public void loadListToPlayer2(MusicItem clickedItem) {
        Timber.i("loadListToPlayer(): " + clickedItem);
        if (!T() || binding == null || favoriteAdapter == null)
            return;
        // Filter music items
        ArrayList<MusicItem> items = new ArrayList<>();
        for (MusicItem item : favoriteAdapter.p_3) {
            if (item.getItemType() != 2 &&
                    item.getItemType() != 3)
                items.add(item);
        }
        MusicPlayerManager.getInstance().loadPlaylist(v(), items, clickedItem);
        Timber.i("isMediaClickPending: " + isMediaClickPending);
        // Play the clicked item on service connected
        if (isMediaClickPending) {
            playClickedItem(clickedItem);
        }
    }

    @Override
    public void c0(Context context) {
        super.c0(context);
        // Keeps the attached context as the controller used for navigation, messages and playback.
        host = (RadioPlayerController) context;
    }

    public final void playClickedItem(MusicItem clickedItem) {
        // The flag is cleared before the null checks, so a pending click is dropped even when
        // nothing can be played.
        isMediaClickPending = false;
        Timber.i("clickedItem: " + clickedItem);
        if (clickedItem == null || host == null)
            return;
        if (host != null) {
            host.loadItem(clickedItem, true);
            host.startPlayback();
        }
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, then every view is fetched through findRequiredView, so a
        // layout missing any listed id fails at once with its resource name.
        View contentView = E().inflate(R.layout.music_home_fragment, null, false);
        LinearLayout adWrapper = findRequiredView(contentView, R.id.adWrapper);
        TextView btnAlbumAll = findRequiredView(contentView, R.id.btnAlbumAll);
        TextView btnArtistsAll = findRequiredView(contentView, R.id.btnArtistsAll);
        TextView btnFavAll = findRequiredView(contentView, R.id.btnFavAll);
        TextView btnReceivedReqAll = findRequiredView(contentView, R.id.btnReceivedReqAll);
        TextView btnSendReqAll = findRequiredView(contentView, R.id.btnSendReqAll);
        RelativeLayout layAlbumLabel = findRequiredView(contentView, R.id.layAlbumLabel);
        RelativeLayout layArtistsLabel = findRequiredView(contentView, R.id.layArtistsLabel);
        RelativeLayout layFavLabel = findRequiredView(contentView, R.id.layFavLabel);
        RelativeLayout layReceivedReqLabel = findRequiredView(contentView, R.id.layReceivedReqLabel);
        RelativeLayout laySendReqLabel = findRequiredView(contentView, R.id.laySendReqLabel);
        RecyclerView rvAlbums = findRequiredView(contentView, R.id.rvAlbums);
        RecyclerView rvArtist = findRequiredView(contentView, R.id.rvArtist);
        RecyclerView rvFav = findRequiredView(contentView, R.id.rvFav);
        RecyclerView rvReceivedReq = findRequiredView(contentView, R.id.rvReceivedReq);
        RecyclerView rvSendReq = findRequiredView(contentView, R.id.rvSendReq);
        // The layout's root must be a NestedScrollView or this cast throws; it fills both the
        // first and last constructor slots of HomeBinding.
        NestedScrollView rootView = (NestedScrollView) contentView;
        binding = new HomeBinding(rootView, adWrapper, btnAlbumAll, btnArtistsAll,
                btnFavAll, btnReceivedReqAll, btnSendReqAll, layAlbumLabel, layArtistsLabel,
                layFavLabel, layReceivedReqLabel, laySendReqLabel, rvAlbums, rvArtist,
                rvFav, rvReceivedReq, rvSendReq, rootView);
        b.s.a.b_2.e(rootView);
        return binding.rootView;
    }

    // Looks up a view the layout must contain and fails with its resource name when it is missing
    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View contentView, int id) {
        View found = contentView.findViewById(id);
        if (found == null) {
            String resourceName = contentView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Unchecked cast: if the caller's declared view type differs from the real view class, a
        // ClassCastException is raised at the caller's assignment.
        return (T) found;
    }

    @Override  //Fragment has been deactivated
    public void k0() {
        Timber.d("onDestroyView()");
        // Adapters are detached first so the lists no longer reference them; if binding is already
        // null, the exception is printed and binding is still cleared.
        try {
            binding.thirdList.setAdapter(null);
            binding.firstList.setAdapter(null);
            binding.secondList.setAdapter(null);
            if (favoriteAdapter != null)
                favoriteAdapter.w = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        binding = null;
        S = true;
    }

    @Override
    public void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int position) {
        try {
            if (adapter instanceof AlbumListAdapter) {
                // The clicked entry's isArtist result chooses whether the item is then read from
                // artistAdapter or albumAdapter at the same position.
                boolean isArtist = ((Album) adapter.p_3.get(position)).isArtist();
                if (isArtist) {
                    // Type 2 entries only log; any other entry opens SongListFragment filtered
                    // "by_artist" for that artist.
                    if (artistAdapter.p_3.get(position).getItemType() == 2) {
                        Timber.d("Ad clicked or clicked item is album");
                    } else {
                        Album clickedItem = artistAdapter.p_3.get(position);
                        Timber.d("Artist clicked: " + clickedItem.toString());
                        if (host != null) {
                            host.attachFragment(SongListFragment
                                    .newInstance("by_artist", clickedItem));
                        }
                    }
                } else {
                    // Same check for albums: a non-type 2 entry opens SongListFragment filtered
                    // "by_album".
                    if (albumAdapter.p_3.get(position).getItemType() == 2) {
                        Timber.d("Ad clicked or clicked item is album");
                    } else {
                        Album clickedItem = albumAdapter.p_3.get(position);
                        Timber.d("Album clicked: " + clickedItem.toString());
                        if (host != null) {
                            host.attachFragment(SongListFragment
                                    .newInstance("by_album", clickedItem));
                        }
                    }
                }
            }

            if (adapter instanceof MusicListAdapter && favoriteAdapter.p_3.get(position).getItemType() != 2) {
                MusicItem clickedItem = favoriteAdapter.p_3.get(position);
                // If the item is not playable take some action
                if (clickedItem.getItemType() == 3) {
                    Timber.d("GO TO FAV");
                    if (J instanceof MusicPagerFragment)
                        ((MusicPagerFragment) J).setCurrentTab(3);
                    return;
                }

                // Set the clicked item to show the playing tag
                MusicPlayerManager.getInstance().currentSong = clickedItem;

                if (host != null) {
                    Timber.i("mBound: " + MusicPlayerManager.getInstance().isServiceBound +
                            "\t isPlayerService: " + MusicPlayerManager.getInstance().isSongPlaying);
                    // When the service is not ready, the click is marked pending, the filter is
                    // set to "by_fav" with no current album, and the service is started. Otherwise
                    // the queue is loaded and the item plays at once.
                    if (!MusicPlayerManager.getInstance().isServiceBound ||
                            !MusicPlayerManager.getInstance().isSongPlaying) {
                        isMediaClickPending = true;
                        MusicPlayerManager.getInstance().albumFilter = "by_fav";
                        MusicPlayerManager.getInstance().currentAlbum = null;
                        connectMusicService();
                    } else {
                        loadListToPlayer2(clickedItem);
                        playClickedItem(clickedItem);
                    }
                }
                // The selection moves in both branches, and notifyDataSetChanged rebinds the whole
                // list.
                favoriteAdapter.selectedPosition = position;
                favoriteAdapter.notifyDataSetChanged();
            } else {
                Timber.d("Ad clicked");
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        // The three header views open full lists: titleView opens albums, countView opens artists,
        // each passing "load_data_by" in a Bundle given to N0, and labelView opens the recent song
        // list with no album.
        if (view == binding.titleView) {
            if (host != null) {
                f.o.c.l_2 fragment = new AlbumListFragment();
                String label = "by_album";
                Bundle bundle = new Bundle();
                bundle.putString("load_data_by", label);
                fragment.N0(bundle);
                host.attachFragment(fragment);
            }
        } else if (view == binding.countView) {
            if (host != null) {
                f.o.c.l_2 fragment = new AlbumListFragment();
                String label = "by_artist";
                Bundle bundle = new Bundle();
                bundle.putString("load_data_by", label);
                fragment.N0(bundle);
                host.attachFragment(fragment);
            }
        } else if (view == binding.labelView) {
            if (host != null) {
                host.attachFragment(SongListFragment.newInstance("by_recent", null));
            }
        }
    }

    @Override
    public void u0(int requestCode, String[] permissions,
                   int[] grantResults) {
        // Only answers the code that v0 uses, and only the first grant result is checked; on
        // refusal a short toast asks for storage access.
        if (requestCode == 2296) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (T() && binding != null) {
                        Timber.i("getAllMp3File()");
                        // Both rows are filled with the helper's result for the argument 10, and
                        // any failure is printed without affecting the recent row.
                        showAlbumList(ProgressDialogHelper.getAlbums(10));
                        showArtistList(ProgressDialogHelper.getArtists(10));
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                Toast.makeText(s(), "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override  //Fragment is active
    public void v0() {
        S = true;
        Timber.d("checkForStoragePermission()");
        try {
            if (f.j.d.a_2.a(s(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                f.j.c.a_2.e(s(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2296);
            } else {
                try {
                    if (T() && binding != null) {
                        Timber.i("getAllMp3File()");
                        showAlbumList(ProgressDialogHelper.getAlbums(10));
                        showArtistList(ProgressDialogHelper.getArtists(10));
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override  //View initialization
    public void z0(View view, Bundle savedInstanceState) {
        b.s.a.b_2.e(view);
        // Favorite Item
        binding.thirdList.setLayoutManager(new LinearLayoutManager(v(), LinearLayoutManager.HORIZONTAL,
                false));
        binding.thirdList.setAdapter(favoriteAdapter = new MusicListAdapter(v(),
                R.layout.music_list_item_fav));
        favoriteAdapter.w = this;

        // Album Items
        binding.firstList.setLayoutManager(new LinearLayoutManager(v(), LinearLayoutManager.HORIZONTAL,
                false));
        binding.firstList.setAdapter(albumAdapter = new AlbumListAdapter(v(),
                R.layout.music_album_item_grid));
        albumAdapter.w = this;

        // Artist Item
        binding.secondList.setLayoutManager(new LinearLayoutManager(v(), LinearLayoutManager.HORIZONTAL,
                false));
        binding.secondList.setAdapter(artistAdapter = new AlbumListAdapter(v(),
                R.layout.music_album_item_grid));
        artistAdapter.w = this;

        // These rows stay hidden until showAlbumList or showArtistList receive a non-empty list.
        binding.firstRow.setVisibility(View.GONE);
        binding.secondRow.setVisibility(View.GONE);

        // Must run after favoriteAdapter is created above; otherwise loadRecentFiles hides the
        // recent row.
        loadRecentFiles();

        binding.titleView.setOnClickListener(this);
        binding.countView.setOnClickListener(this);
        binding.labelView.setOnClickListener(this);

        z.v().u(new PlaylistChangeListener(this));

        try {
            if (T() && binding != null) {
                // contentLayout is hidden before the ad request; HomeAdListener gets this screen,
                // and the placement id comes from a string resource.
                binding.contentLayout.setVisibility(View.GONE);
                if (v() != null) {
                    Context context = v();
                    nativeBannerAd = new NativeBannerAd(context, S(R.string.music_fb_native_banner_home));
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new HomeAdListener(this)).build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
