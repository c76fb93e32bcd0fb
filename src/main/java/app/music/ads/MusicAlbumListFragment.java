/*
 * Shows a list of artists or albums from ProgressDialogHelper and opens a SongListFragment for the
 * tapped entry. z0 sets up the list with an AlbumListAdapter. It then either requests read-storage
 * permission or, when permission is granted, chooses artists or albums from the "load_data_by"
 * argument in u_2. showAlbums refills the adapter and switches between the list and the empty
 * view, and m turns a tap into navigation through the RadioPlayerController taken from the host
 * context.
 */
package app.music.ads;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.ProgressDialogHelper;
import app.main.playback.MusicPlayerManager;
import app.main.ui.MusicListBinding;
import app.music.ui.adapter.AlbumListAdapter;
import app.radio.playback.RadioPlayerController;

import com.lanrilin.realcashgames.R;
import com.qualatix.music.core.model.Album;

import f.o.c.l_2;

import java.util.List;

import timber.log.Timber;

public class MusicAlbumListFragment extends l_2 implements View.OnClickListener, b.f.a.a.a.d.c {
    public MusicListBinding binding;
    public AlbumListAdapter albumAdapter;
    public RadioPlayerController navigationListener;

    @Override
    public void c0(Context context) {
        super.c0(context);
        // The cast throws ClassCastException if the context is not a RadioPlayerController.
        navigationListener = (RadioPlayerController) context;
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        // The inflater from E() is used; the inflater and container passed in are ignored.
        binding = MusicListBinding.inflate(E());
        return binding.rootView;
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        b.s.a.b_2.e(view);
        binding.songList.setLayoutManager(new LinearLayoutManager(v()));
        albumAdapter = new AlbumListAdapter(v(), R.layout.music_album_item);
        binding.songList.setAdapter(albumAdapter);
        binding.fastScroller.setRecyclerView(binding.songList);
        albumAdapter.w = this;

        // Both panels start visible: the granted branch hides the permission panel, and showAlbums
        // decides the empty panel.
        binding.permLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        Timber.d("checkForStoragePermission()");
        // A non-zero check result means the permission is not granted, and in that case no data is
        // loaded here.
        if (f.j.d.a_2.a(s(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            // 2296 is the storage permission request code
            f.j.c.a_2.e(s(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                    2296);
        } else {
            binding.permLayout.setVisibility(View.GONE);
            if (u_2 != null) {
                String loadBy = u_2.getString("load_data_by");
                Timber.i("====load_by: " + loadBy);
                // "by_artist" and "by_album" match the tags m passes to SongListFragment; any
                // other value calls onBackPressed on G0().
                switch (loadBy) {
                    case "by_artist":
                        binding.albumView.setText(R.string.music_label_top_artists);
                        showAlbums(ProgressDialogHelper.getArtists(0));
                        break;
                    case "by_album":
                        binding.albumView.setText(R.string.music_label_top_albums);
                        showAlbums(ProgressDialogHelper.getAlbums(0));
                        break;
                    default:
                        G0().onBackPressed();
                        break;
                }
            }
        }
        binding.permButton.setOnClickListener(this);
        // When a song is already current, it is handed to navigationListener.loadItem with true
        // each time this view is set up.
        if (navigationListener != null && MusicPlayerManager.getInstance().currentSong != null) {
            navigationListener.loadItem(MusicPlayerManager.getInstance().currentSong, true);
        }
    }


    public final void showAlbums(List<Album> albums) {
        // Returns early when T() is false or the binding does not exist yet, so the list views are
        // not touched.
        if (!T() || binding == null) return;
        // An empty list, or a missing adapter, shows the empty panel instead; for example, zero
        // artists leaves the list hidden and shows R.string.music_empty_no_music.
        if (albums.size() > 0 && albumAdapter != null) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.songList.setVisibility(View.VISIBLE);
            // p_3 is emptied before the new albums go to f, so entries from an earlier call are
            // not kept in p_3.
            albumAdapter.p_3.clear();
            albumAdapter.f(albums);
        } else {
            Timber.d("Music File not found.");
            binding.songList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setText(R.string.music_empty_no_music);
        }
    }

    @Override
    public void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int pos) {
        try {
            if (adapter instanceof AlbumListAdapter) {
                // Entries with item type 2 only log; every other entry opens its songs.
                if (albumAdapter.p_3.get(pos).getItemType() != 2) {
                    Album album = albumAdapter.p_3.get(pos);
                    Timber.d("Album clicked: " + album.toString());
                    if (navigationListener != null) {
                        // The tag tells SongListFragment whether the entry is an artist or an
                        // album.
                        String tag = albumAdapter.p_3.get(pos).isArtist() ? "by_artist"
                                : "by_album";
                        navigationListener.attachFragment(SongListFragment.newInstance(tag, album));
                    }
                } else {
                    Timber.d("Ad clicked or clicked item is album");
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
