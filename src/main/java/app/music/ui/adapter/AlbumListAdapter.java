/*
 * Binds a list of albums that mixes two row kinds: type 1 album rows and type 2 native-ad rows.
 * Album rows get a per-position transition name, a cover taken from the media store album-art URI
 * for the album id through AlbumArtTarget and AlbumArtLoadListener, and title and song-count text.
 * Ad rows only show an empty ad view. getSectionTitle supplies one-letter fast-scroller labels,
 * and onBindViewHolder keeps the title's selected state in line with selectedPosition and records
 * it in lastSelectedPosition.
 */
package app.music.ui.adapter;

import android.view.View;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import app.music.ui.ads.AdConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;
import com.qualatix.music.core.model.Album;
import com.qualatix.music.ui.view.RecyclerViewFastScroller;

import java.util.List;

import timber.log.Timber;

public class AlbumListAdapter extends b.f.a.a.a.a_2<Album, BaseViewHolder> implements RecyclerViewFastScroller.SectionTitleProvider {

    /**
     * Set to selectedPosition each time the selected row is bound. Starts at -1.
     */
    public int lastSelectedPosition = -1;

    /**
     * Row to highlight. -1 matches no adapter position, so by default no row is highlighted.
     */
    public int selectedPosition = -1;
    /**
     * AlbumArtTarget checks this for null before it shows a loaded cover.
     */
    public final Context context;

    /**
     * Returns the first character of the album name as the scroller label. Ad rows (type 2) and a
     * null album give "". Any exception also gives "", such as an empty or null name or an
     * out-of-range position.
     */
    @Override
    public String getSectionTitle(int position) {
        String result = "";
        try {
            Album musicAlbum = (Album) p_3.get(position);
            // A null entry past the first position is retried with l(position - 1), one position
            // earlier.
            if (position > 0 && musicAlbum == null) {
                musicAlbum = (Album) l(position - 1);
            }
            if (musicAlbum == null || musicAlbum.getItemType() == 2) {
                return result;
            }
            return musicAlbum.getName().substring(0, 1);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Type 1 is paired with the caller's row layout and type 2 with the ad container layout. h and
     * onBindViewHolder branch on these same numbers.
     */
    public AlbumListAdapter(Context context, @LayoutRes int resId) {
        super(null);
        t(1, resId);
        t(2, R.layout.music_list_native_ad_container);
        this.context = context;
    }

    /**
     * Binds one row by its view type. Any type other than 1 or 2 is left untouched.
     */
    public void h(BaseViewHolder holder, Album arg) {
        Album album = (Album) arg;
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 1) {
            b.s.a.b_2.e(holder.itemView);
            // Transition names exist only from API 21. Each row's name is the "cover" prefix plus
            // its adapter position, so rows get distinct names.
            if (Build.VERSION.SDK_INT >= 21) {
                StringBuilder sb = app.text.StringHelper.startBuilder("cover");
                sb.append(holder.getAdapterPosition());
                holder.getView(R.id.cover).setTransitionName(sb.toString());
            }
            ImageView imageView = (ImageView) holder.getView(R.id.cover);
            // A reused row first drops its earlier cover load, so that cover can't land on this album.
            Glide.with(imageView).clear((AlbumArtTarget) imageView.getTag(R.id.cover));
            String albumId = album.getAlbumId();
            Uri uri = Uri.withAppendedPath(Uri.parse("content://media/external/audio/albumart"), String.valueOf(albumId));
            // e and i both get the default album drawable, which AlbumArtLoadListener also sets
            // again when its f runs.
            b.e.a.h_2 request = (b.e.a.h_2) ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2.g(imageView).d().C(uri).e(R.drawable.music_ic_album_temp)).i(R.drawable.music_ic_album_temp)).t(new AlbumArtLoadListener(this, imageView));
            // The returned value is stored under R.id.cover so the clear call above can find it
            // when this view is bound again.
            imageView.setTag(R.id.cover, request.z(new AlbumArtTarget(this, imageView), null, request, b.e.a.s.e_2.a));
            holder.setText(com.mopub.mobileads.R.id.title, album.getName());
            // The song count picks the plural form and also fills the number into the text.
            holder.setText(com.mopub.mobileads.R.id.artist, j().getResources().getQuantityString(R.plurals.no_of_songs, album.getNoOfSongs(), new Object[]{Integer.valueOf(album.getNoOfSongs())}));
        } else if (itemViewType == 2) {
            int adapterPosition = holder.getAdapterPosition();
            int adInterval = AdConfig.adInterval;
            int adIndex = adapterPosition / 15;
            // The ad view is made visible, but nothing is placed into it here.
            holder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("nativeAd mAdItems: ");
            // No native ads are handed to this list, so the ad row stays an empty container.
            sb2.append(0);
            Timber.i(sb2.toString());
        }
    }

    /**
     * Runs the base bind first, then adjusts the title's selected state for non-ad rows.
     */
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 2) {
            // Any row other than the selected one is cleared, so a recycled holder drops a stale
            // selection, and the selected row is then marked selected.
            if (holder.getAdapterPosition() != this.selectedPosition) {
                holder.getView(com.mopub.mobileads.R.id.title).setSelected(false);
            }
            if (holder.getAdapterPosition() == this.selectedPosition) {
                holder.getView(com.mopub.mobileads.R.id.title).setSelected(true);
                this.lastSelectedPosition = this.selectedPosition;
            }
        }
    }
}
