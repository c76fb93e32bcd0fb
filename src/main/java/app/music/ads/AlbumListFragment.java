/*
 * Shows albums or artists in a fast-scrolling list once read-storage permission is granted, and
 * opens a SongListFragment for a clicked entry. The context given to c0 is kept both as the
 * RadioPlayerController navigator and as the activity. z0 builds the list, then
 * checkStoragePermission either requests READ_EXTERNAL_STORAGE under code 2296 or calls loadMusic,
 * and u0 answers that same code. loadMusic chooses albums or artists from the "load_data_by"
 * string in u_2 and hands the result to showAlbums, which fills the adapter or shows the empty
 * layout.
 */
package app.music.ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrilin.realcashgames.R;
import com.qualatix.music.core.model.Album;

import java.util.List;

import app.dialog.ProgressDialogHelper;
import timber.log.Timber;
import app.main.playback.MusicPlayerManager;
import app.main.ui.MusicListBinding;
import app.music.ui.adapter.AlbumListAdapter;
import app.radio.playback.RadioPlayerController;

public class AlbumListFragment extends f.o.c.l_2 implements View.OnClickListener, b.f.a.a.a.d.c {

    public MusicListBinding binding;
    public AlbumListAdapter albumAdapter;
    public Activity activity;
    public RadioPlayerController navigator;

    @Override
    public void c0(Context context) {
        super.c0(context);
        // The cast throws ClassCastException unless the context implements RadioPlayerController,
        // so only such hosts can attach this fragment.
        navigator = (RadioPlayerController) context;
        activity = (Activity) context;
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        super.f0(savedInstanceState);
    }

    @Override
    public View i0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MusicListBinding.inflate(E());
        return binding.getRoot();
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        b.s.a.b_2.e(view);
        binding.songList.setLayoutManager(new LinearLayoutManager(v()));
        albumAdapter = new AlbumListAdapter(v(), R.layout.music_album_item);
        binding.songList.setAdapter(albumAdapter);
        binding.fastScroller.setRecyclerView(binding.songList);
        albumAdapter.w = this;

        // The permission check runs on every z0 call, so coming back with permission already
        // granted reloads the list straight away.
        checkStoragePermission();

        binding.permButton.setOnClickListener(this);

        // If the MusicPlayerManager singleton already has a current song, the navigator is handed
        // it with true as the second argument.
        if (navigator != null && MusicPlayerManager.getInstance().currentSong != null) {
            navigator.loadItem(MusicPlayerManager.getInstance().currentSong, true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnMPerm) {
            checkStoragePermission();
        }
    }

    /**
     * Shows the permission layout and hides the empty layout first; loadMusic hides the permission
     * layout again, so it stays visible only while permission is missing. Code 2296 must match the
     * one u0 tests. Any Throwable is printed and dropped.
     */
    public final void checkStoragePermission() {
        binding.permLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        Timber.d("checkForStoragePermission()");
        try {
            if (f.j.d.a_2.a(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                f.j.c.a_2.e(activity,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2296);
            } else {
                if (T() && binding != null) {
                    loadMusic();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void u0(int requestCode,
                   String[] permissions,
                   int[] grantResults) {
        if (requestCode == 2296) {
            // An empty grantResults array, as Android gives for a cancelled request, counts as
            // denied: the toast appears and the permission layout stays up for another try through
            // the button.
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(s(), "Allow permission for storage access!",
                        Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (T() && binding != null) {
                        Timber.d("getAllMp3File()");
                        loadMusic();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * With a null u_2 nothing is loaded. A missing "load_data_by" key yields null, and switching
     * on a null String throws NullPointerException, which both callers catch. Any value other than
     * the two cases leaves through activity.onBackPressed.
     */
    public final void loadMusic() {
        binding.permLayout.setVisibility(View.GONE);
        Bundle b = this.u_2;
        if (b != null) {
            String dataBy = b.getString("load_data_by");
            Timber.d("====load_by: " + dataBy);
            switch (dataBy) {
                case "by_album":
                    binding.albumView.setText(R.string.music_label_top_albums);
                    showAlbums(ProgressDialogHelper.getAlbums(0));
                    break;
                case "by_artist":
                    binding.albumView.setText(R.string.music_label_top_artists);
                    showAlbums(ProgressDialogHelper.getArtists(0));
                    break;
                default:
                    activity.onBackPressed();
                    break;
            }
        }
    }

    public final void showAlbums(List<Album> allMedia) {
        if (this.T() && this.binding != null) {
            // An empty list or a missing adapter shows the empty text instead; otherwise the
            // adapter's p_3 list is cleared and the new list is passed to f. A null list throws
            // here.
            if (allMedia.size() > 0 && this.albumAdapter != null) {
                this.binding.emptyLayout.setVisibility(View.GONE);
                this.binding.songList.setVisibility(View.VISIBLE);
                this.albumAdapter.p_3.clear();
                this.albumAdapter.f(allMedia);
            } else {
                Timber.d("Music File not found.");
                this.binding.songList.setVisibility(View.GONE);
                this.binding.emptyLayout.setVisibility(View.VISIBLE);
                this.binding.emptyText.setText(R.string.music_empty_no_music);
            }
        }
    }

    /**
     * Handles a click at a list position: ad-slot rows are ignored, otherwise the row's isArtist
     * flag picks the "by_artist" or "by_album" key for the SongListFragment given to
     * navigator.attachFragment. Nothing opens when navigator is null, and an out-of-range position
     * throws into the catch.
     */
    @Override
    public void m(b.f.a.a.a.b_2<?, ?> adapter, View view, int position) {
        try {
            if (adapter instanceof AlbumListAdapter) {
                // item type 2 marks an ad slot
                if (this.albumAdapter.p_3.get(position).getItemType() == 2) {
                    Timber.d("Ad clicked or clicked item is album");
                    return;
                }
                Album clickedAlbum = this.albumAdapter.p_3.get(position);
                Timber.d("Album clicked: " + clickedAlbum.toString());
                if (this.navigator != null) {
                    boolean csvList = this.albumAdapter.p_3.get(position).isArtist();
                    String loadBy = csvList ? "by_artist" : "by_album";
                    this.navigator.attachFragment(SongListFragment.newInstance(loadBy, clickedAlbum));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
