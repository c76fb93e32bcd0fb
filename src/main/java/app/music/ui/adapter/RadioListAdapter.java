/*
 * Binds a filterable list of radio stations with two row kinds: type 1 station rows and type 2 ad
 * rows. Station rows get a per-position transition name, a cover loaded from the item's cover
 * string through RadioCoverTarget and RadioCoverLoadListener, and title and artist text. Ad rows
 * only show an empty ad view. RadioFilter narrows the shown items by display name against items,
 * and selectedPosition and lastSelectedPosition drive the title's selected state.
 */
package app.music.ui.adapter;

import android.view.View;
import android.content.Context;
import android.os.Build;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.music.ui.ads.AdConfig;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;
import com.qualatix.music.core.model.MusicItem;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class RadioListAdapter extends b.f.a.a.a.a_2<MusicItem, BaseViewHolder> implements Filterable {

    /**
     * Set to selectedPosition whenever the selected row is bound. -1 until then.
     */
    public int lastSelectedPosition = -1;

    /**
     * Row whose title is shown selected. -1 matches no adapter position.
     */
    public int selectedPosition = -1;

    /**
     * Created on the first getFilter call and reused after that.
     */
    public RadioFilter radioFilter;
    public final Context context;
    /**
     * Read only at the first getFilter call, so it must already hold an ArrayList by then, or the
     * cast there fails.
     */
    public List<MusicItem> items;

    /**
     * Matches stations by a case-insensitive substring of their display name and swaps the
     * adapter's shown items for the matches.
     */
    public class RadioFilter extends Filter {

        /**
         * Every query searches this list, so each query starts from the full list rather than from
         * the previous result.
         */
        public ArrayList<MusicItem> allItems;

        public RadioFilter(ArrayList<MusicItem> arrayList) {
            this.allItems = arrayList;
        }

        /**
         * A null or empty constraint returns allItems as they are, which then must be non-null.
         * Otherwise each lower-cased display name containing the lower-cased query is kept in
         * order. For example, "fm" keeps "Jazz FM" but not "Classic". A station whose name throws
         * is printed and skipped.
         */
        public FilterResults performFiltering(CharSequence constraint) {
            String query;
            FilterResults result = new FilterResults();
            if (constraint == null || constraint.length() <= 0) {
                result.count = this.allItems.size();
                result.values = this.allItems;
            } else {
                query = constraint.toString().toLowerCase();
                ArrayList<MusicItem> tmpList = new ArrayList<>();
                ArrayList<MusicItem> arrayList = this.allItems;
                if (arrayList != null) {
                    for (int i2 = 0; i2 < this.allItems.size(); i2++) {
                        try {
                            if (((MusicItem) this.allItems.get(i2)).getDisplayName().toLowerCase().contains(query)) {
                                tmpList.add((MusicItem) this.allItems.get(i2));
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
                result.count = tmpList.size();
                result.values = tmpList;
            }
            return result;
        }

        /**
         * Always clears p_3 first and passes the matches to f only when there is at least one.
         * notifyDataSetChanged runs only when there is no match.
         */
        public void publishResults(CharSequence constraint, FilterResults results) {
            RadioListAdapter.this.p_3.clear();
            if (results != null && results.count > 0) {
                RadioListAdapter.this.f((ArrayList) results.values);
            } else {
                RadioListAdapter.this.notifyDataSetChanged();
            }
        }
    }

    /**
     * Callers pass no layout. Type 1 uses the fixed radio item layout and type 2 the ad container.
     */
    public RadioListAdapter(Context context) {
        super(null);
        t(1, R.layout.music_radio_item);
        t(2, R.layout.music_list_native_ad_container);
        this.context = context;
    }

    /**
     * The filter keeps the list items pointed to at this first call. Assigning a new list to items
     * later does not reach the existing filter.
     */
    public Filter getFilter() {
        if (this.radioFilter == null) {
            this.radioFilter = new RadioFilter((ArrayList) this.items);
        }
        return this.radioFilter;
    }

    /**
     * Logs the position and view type on every bind, then binds type 1 as a station row and type 2
     * as an ad row. Other types are left untouched.
     */
    public void h(BaseViewHolder holder, MusicItem arg) {
        MusicItem item = (MusicItem) arg;
        StringBuilder sb = app.text.StringHelper.startBuilder("position: ");
        sb.append(holder.getAdapterPosition());
        sb.append("item_type: ");
        sb.append(holder.getItemViewType());
        Timber.i(sb.toString());
        int itemType = holder.getItemViewType();
        if (itemType != 1) {
            if (itemType == 2) {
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
        } else {
            b.s.a.b_2.e(holder.itemView);
            // Transition names exist only from API 21. Each row's name is the "cover" prefix plus
            // its adapter position, so rows get distinct names.
            if (Build.VERSION.SDK_INT >= 21) {
                StringBuilder sb3 = app.text.StringHelper.startBuilder("cover");
                sb3.append(holder.getAdapterPosition());
                holder.getView(R.id.cover).setTransitionName(sb3.toString());
            }
            ImageView imageView = (ImageView) holder.getView(R.id.cover);
            // A reused row first drops its earlier cover load, so that cover can't land on this station.
            Glide.with(imageView).clear((RadioCoverTarget) imageView.getTag(R.id.cover));
            String coverImg = item.getCoverImg();
            // e and i both get the default album drawable, which RadioCoverLoadListener also sets
            // again when its f runs.
            b.e.a.h_2 request = (b.e.a.h_2) ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2.g(imageView).d().C(coverImg).e(R.drawable.music_ic_album_temp)).i(R.drawable.music_ic_album_temp)).t(new RadioCoverLoadListener(this, imageView));
            // The returned value is stored under R.id.cover so the clear call above can find it
            // when this view is bound again.
            imageView.setTag(R.id.cover, request.z(new RadioCoverTarget(this, imageView), null, request, b.e.a.s.e_2.a));
            // Setting the selected state on every bind stops a reused row from keeping another
            // station's highlight.
            holder.getView(com.mopub.mobileads.R.id.title).setSelected(holder.getAdapterPosition() == this.selectedPosition);
            holder.setText(com.mopub.mobileads.R.id.title, item.getDisplayName());
            // A null or empty artist clears any text left from an earlier bind.
            if (item.getArtist() != null && item.getArtist().length() > 0) {
                holder.setText(com.mopub.mobileads.R.id.artist, item.getArtist());
            } else {
                holder.setText(com.mopub.mobileads.R.id.artist, "");
            }
        }
    }

    /**
     * For non-ad rows, the title on the row at lastSelectedPosition is unselected, then the row at
     * selectedPosition is selected and becomes the new lastSelectedPosition. For example, with
     * last 2 and selected 5: binding 2 unselects its title, and binding 5 selects its title and
     * sets last to 5.
     */
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (holder.getItemViewType() != 2) {
            if (holder.getAdapterPosition() == this.lastSelectedPosition) {
                holder.getView(com.mopub.mobileads.R.id.title).setSelected(false);
            }
            if (holder.getAdapterPosition() == this.selectedPosition) {
                holder.getView(com.mopub.mobileads.R.id.title).setSelected(true);
                this.lastSelectedPosition = this.selectedPosition;
            }
        }
    }
}
