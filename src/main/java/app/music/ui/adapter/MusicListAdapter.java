/*
 * Binds a list of songs that mixes three row kinds. Type 1 rows show a song with cover, title,
 * artist, duration and favourite icon. Type 2 rows show a native ad. Type 3 rows reuse the song
 * layout as a fixed favourites entry. Ad rows reuse ads kept in nativeAds, take a new one from
 * adsManager when none is kept for their index, and at position 0 fall back to fallbackAdView.
 * MusicFilter narrows the shown items by display name against items, and selectedPosition and
 * lastSelectedPosition drive the title's selected state.
 */
package app.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.music.ui.ads.AdConfig;
import app.dialog.util.time.format.TimeFormatter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanrilin.realcashgames.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.qualatix.music.core.model.MusicItem;
import com.qualatix.music.ui.view.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class MusicListAdapter extends b.f.a.a.a.a_2<MusicItem, BaseViewHolder> implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {

    /**
     * Created on the first getFilter call and reused after that.
     */
    public MusicFilter musicFilter;

    /**
     * Set to selectedPosition whenever the selected row is bound. -1 until then.
     */
    public int lastSelectedPosition = -1;

    /**
     * Row whose title is shown selected. -1 matches no adapter position.
     */
    public int selectedPosition = -1;
    /**
     * Asked for a new ad only when nativeAds has no entry for the row's index. If it is null
     * there, the NullPointerException is caught and the row gets no ad.
     */
    public NativeAdsManager adsManager;
    /**
     * Used to inflate the ad layout and build the ad options view. MusicCoverTarget also checks it
     * for null.
     */
    public final Context context;
    /**
     * Used only in the ad row at position 0 when no native ad is found. It is moved out of any
     * earlier parent before being added.
     */
    public View fallbackAdView;
    /**
     * Read only at the first getFilter call, so it must already hold an ArrayList by then, or the
     * cast there fails.
     */
    public List<MusicItem> items;
    /**
     * Ads already shown, read by index position / 15. It must be non-null before any ad row binds,
     * because its size is logged outside the try.
     */
    public List<NativeAd> nativeAds;

    /**
     * Matches items by a case-insensitive substring of their display name and swaps the adapter's
     * shown items for the matches.
     */
    public class MusicFilter extends Filter {

        /**
         * Every query searches this list, so each query starts from the full list rather than from
         * the previous result.
         */
        public ArrayList<MusicItem> allItems;

        public MusicFilter(ArrayList<MusicItem> al) {
            this.allItems = al;
        }

        /**
         * A null or empty constraint returns allItems as they are, which then must be non-null.
         * Otherwise the lower-cased query is looked for in each lower-cased display name, keeping
         * list order. For example, "lo" keeps "Hello" and "LOVE" but not "Blue". An item whose
         * name throws is printed and skipped, and a null allItems gives an empty result.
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
         * Always clears p_3 first and passes the results to f only when count is above zero, so a
         * query with no match leaves p_3 empty. The whole list is then refreshed.
         */
        public void publishResults(CharSequence constraint, FilterResults results) {
            MusicListAdapter.this.p_3.clear();
            if (results != null && results.count > 0) {
                MusicListAdapter.this.f((ArrayList) results.values);
            }
            MusicListAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first character of the display name as the scroller label. It returns "" for a
     * null item, a null or empty name, an ad row (type 2), or any caught exception such as an
     * out-of-range position.
     */
    @Override
    public String getSectionTitle(int position) {
        String result = "";
        try {
            MusicItem song = (MusicItem) p_3.get(position);
            if (!(song == null || song.getDisplayName() == null || song.getDisplayName().length() <= 0)) {
                if (song.getItemType() == 2) {
                    return result;
                }
                String substring = song.getDisplayName().substring(0, 1);
                return substring;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Types 1 and 3 share the caller's layout and type 2 uses the ad container. Type 3 rows differ
     * only through what h sets on them.
     */
    public MusicListAdapter(Context context, @LayoutRes int resId) {
        super(null);
        t(1, resId);
        t(2, R.layout.music_list_native_ad_container);
        t(3, resId);
        this.context = context;
        c(R.id.btnFav);
    }

    /**
     * The filter keeps the list items pointed to at this first call. Assigning a new list to items
     * later does not reach the existing filter.
     */
    public Filter getFilter() {
        if (this.musicFilter == null) {
            this.musicFilter = new MusicFilter((ArrayList) this.items);
        }
        return this.musicFilter;
    }

    /**
     * Binds by view type. 1 fills a song row, 3 fills the favourites entry, 2 fills an ad slot,
     * and other types get only the first call below.
     */
    public void h(BaseViewHolder holder, MusicItem arg) {
        MusicItem item = (MusicItem) arg;
        b.s.a.b_2.e(holder.itemView);
        int itemType = holder.getItemViewType();
        if (itemType == 1) {
            ImageView coverImage = (ImageView) holder.getView(R.id.cover);
            // A reused row first drops its earlier cover load, so that cover can't land on this song.
            Glide.with(coverImage).clear((MusicCoverTarget) coverImage.getTag(R.id.cover));
            String coverImg = item.getCoverImg();
            b.e.a.h_2 request = (b.e.a.h_2) ((b.e.a.h_2) ((b.e.a.h_2) b.e.a.b_2.g(coverImage).d().C(coverImg).e(R.drawable.music_ic_album_temp)).i(R.drawable.music_ic_album_temp)).t(new MusicCoverLoadListener(this, coverImage));
            coverImage.setTag(R.id.cover, request.z(new MusicCoverTarget(this, coverImage), null, request, b.e.a.s.e_2.a));
            // Setting the selected state on every bind stops a reused row from keeping another
            // song's highlight.
            holder.getView(com.mopub.mobileads.R.id.title).setSelected(holder.getAdapterPosition() == this.selectedPosition);
            holder.setText(com.mopub.mobileads.R.id.title, item.getDisplayName());
            holder.setText(com.mopub.mobileads.R.id.artist, item.getArtist());
            holder.setText(R.id.duration, TimeFormatter.format(item.getDuration()));
            // The favourite icon is set on every bind in both states, since a reused row may still
            // show another song's icon.
            holder.setImageResource(R.id.btnFav, item.isFavorite() ? R.drawable.music_ic_favorite_yes : R.drawable.music_ic_favorite_no);
        } else if (itemType != 2) {
            if (itemType == 3) {
                // Type 3 rows show fixed favourites content, so nothing from the item is read
                // here.
                holder.setBackgroundResource(R.id.cover, R.drawable.music_fav_bg_grad);
                holder.setImageResource(R.id.cover, R.drawable.music_ic_fav_white);
                ((ImageView) holder.getView(R.id.cover)).setScaleType(ImageView.ScaleType.CENTER);
                holder.setText(com.mopub.mobileads.R.id.title, R.string.music_album_fav);
                holder.getView(R.id.coverOverlay).setVisibility(View.GONE);
            }
        } else {
            // For example, positions 0 to 14 give adIndex 0 and position 32 gives adIndex 2.
            int adapterPosition = holder.getAdapterPosition();
            int adInterval = AdConfig.adInterval;
            // one native ad for every 15 list positions
            int adIndex = adapterPosition / 15;
            holder.getView(R.id.fbAdView).setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            sb.append("nativeAd mAdItems: ");
            sb.append(this.nativeAds.size());
            Timber.i(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("nativeAd position: ");
            sb2.append(adapterPosition);
            Timber.i(sb2.toString());
            try {
                NativeAd nativeAdData;
                // An ad row reuses the ad stored at its index when the list is long enough. For
                // example, position 32 reuses nativeAds.get(2) once at least three ads are stored.
                if (this.nativeAds.size() > adIndex) {
                    nativeAdData = (NativeAd) this.nativeAds.get(adIndex);
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("nativeAd Requesting for new AD ");
                    sb3.append(this.adsManager.isLoaded());
                    Timber.d(sb3.toString());
                    nativeAdData = null;
                    if (this.adsManager.isLoaded()) {
                        nativeAdData = this.adsManager.nextNativeAd();
                        if (nativeAdData == null || nativeAdData.isAdInvalidated()) {
                            Timber.d("nativeAd is invalidated!");
                        } else {
                            // A new ad is appended, so it lands at index size(). That equals
                            // adIndex only when every lower index is already filled.
                            this.nativeAds.add(nativeAdData);
                        }
                    } else {
                        Timber.d("FBnativeAd is null");
                    }
                }
                if (nativeAdData != null) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("nativeAd rendering...@");
                    sb4.append(adapterPosition);
                    Timber.i(sb4.toString());
                    // Returning here means the fallback below runs only when no ad was found.
                    bindNativeAd((NativeAdLayout) holder.getView(R.id.fbAdView), nativeAdData);
                    return;
                }
                StringBuilder sb5 = new StringBuilder();
                sb5.append("nativeAd is null...@");
                sb5.append(adapterPosition);
                Timber.i(sb5.toString());
                // Only the ad row at position 0 gets the fallback view, and only when one has been
                // set.
                if (adapterPosition == 0 && this.fallbackAdView != null) {
                    try {
                        LinearLayout adView = (LinearLayout) holder.getView(R.id.adView);
                        adView.setBackgroundResource(R.drawable.music_player_ad_br);
                        int p = 10;
                        adView.setPadding(10, p, p, p);
                        adView.removeAllViews();
                        // A view can have only one parent, and addView throws if the fallback is
                        // still attached to an earlier row.
                        if (this.fallbackAdView.getParent() != null) {
                            ((ViewGroup) this.fallbackAdView.getParent()).removeView(this.fallbackAdView);
                        }
                        adView.addView(this.fallbackAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * For non-ad rows, the title on the row at lastSelectedPosition is unselected, then the row at
     * selectedPosition is selected and becomes the new lastSelectedPosition. For example, with
     * last 3 and selected 7: binding 3 unselects its title, and binding 7 selects its title and
     * sets last to 7.
     */
    public void onBindViewHolder(BaseViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 2) {
            if (holder.getAdapterPosition() == this.lastSelectedPosition) {
                holder.getView(com.mopub.mobileads.R.id.title).setSelected(false);
            }
            if (holder.getAdapterPosition() == this.selectedPosition) {
                holder.getView(com.mopub.mobileads.R.id.title).setSelected(true);
                this.lastSelectedPosition = this.selectedPosition;
            }
        }
    }

    /**
     * Renders one native ad into an ad row. A fresh item layout replaces adView's children, then
     * the ad options view, advertiser name, body text and call-to-action button are filled, and
     * the ad is registered on the new layout.
     */
    public final void bindNativeAd(NativeAdLayout adView, NativeAd nativeAd) {
        boolean z;
        // Stored ads are rebound whenever their row binds again, so any earlier view registration
        // is dropped before registering the new layout.
        nativeAd.unregisterView();
        // Inflated with adView for layout parameters but not attached, so it can be added after
        // the old children are removed.
        RelativeLayout nativeAdLayout = (RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.music_list_item_fb_native_ad, adView, false);
        adView.removeAllViews();
        adView.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = (LinearLayout) nativeAdLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this.context, nativeAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = (MediaView) nativeAdLayout.findViewById(com.mopub.mobileads.R.id.icon);
        TextView nativeAdTitle = (TextView) nativeAdLayout.findViewById(R.id.primary);
        nativeAdTitle.setSelected(true);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        // A failure on the body text is printed so the rest of the ad still binds.
        try {
            ((TextView) nativeAdLayout.findViewById(R.id.secondary)).setText(nativeAd.getAdBodyText());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Button nativeAdCallToAction = (Button) nativeAdLayout.findViewById(R.id.cta);
        NativeAd nativeAd2 = nativeAd;
        if (nativeAd2.hasCallToAction()) {
            z = false;
        } else {
            z = true;
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. Without a call to action, the button keeps
        // its space but is hidden.
        nativeAdCallToAction.setVisibility(z ? 4 : 0);
        nativeAdCallToAction.setText(nativeAd2.getAdCallToAction());
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The icon, title and button are the views registered as clickable. The body text is not
        // in that list.
        nativeAd2.registerViewForInteraction(nativeAdLayout, nativeAdIcon, clickableViews);
    }
}
