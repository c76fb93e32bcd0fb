/*
 * Inflates the news_feed_fragment layout and binds its ConstraintLayout root, the bookmark, share
 * and load-more MaterialButtons, an empty view, a bookmark layout and the RecyclerView of news
 * items. inflate finds the seven children in order, starting with a LottieAnimationView that it
 * also passes to the constructor, and throws with the resource name of the first missing id. Code
 * that already holds the views can call the constructor directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.R;
import com.google.android.material.button.MaterialButton;

public final class NewsFeedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bookmarkButton;

    @NonNull
    public final MaterialButton shareButton;

    /**
     * emptyView and bookmarkLayout are both LinearLayouts and are matched only by position in the
     * constructor.
     */
    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final LinearLayout bookmarkLayout;

    @NonNull
    public final MaterialButton loadMoreButton;

    /**
     * Set from the rvNews argument.
     */
    @NonNull
    public final RecyclerView newsList;

    /**
     * The btnBm argument is stored as bookmarkButton and share as shareButton. Three arguments are
     * MaterialButtons and are matched by position only.
     */
    public NewsFeedBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull MaterialButton btnBm,
            @NonNull MaterialButton share,
            @NonNull LinearLayout emptyView,
            @NonNull LinearLayout layBm,
            @NonNull MaterialButton loadMore,
            @NonNull RecyclerView rvNews) {
        this.rootView = rootView;
        this.bookmarkButton = btnBm;
        this.shareButton = share;
        this.emptyView = emptyView;
        this.bookmarkLayout = layBm;
        this.loadMoreButton = loadMore;
        this.newsList = rvNews;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container, and the root's
     * layout parameters are not resolved against a parent here.
     */
    @NonNull
    public static NewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.news_feed_fragment, null, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // A null from any lookup breaks out with id still holding that lookup's id; if loadMore is
        // missing, for example, the first five lookups pass and the message names loadMore.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnBm;
            MaterialButton btnBm = rootView.findViewById(id);
            if (btnBm == null) {
                break missingId;
            }

            // The view found under the btnShare id is held in the local share and ends up in the
            // shareButton field.
            id = R.id.btnShare;
            MaterialButton share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.layBm;
            LinearLayout layBm = rootView.findViewById(id);
            if (layBm == null) {
                break missingId;
            }

            id = R.id.loadMore;
            MaterialButton loadMore = rootView.findViewById(id);
            if (loadMore == null) {
                break missingId;
            }

            id = R.id.rvNews;
            RecyclerView rvNews = rootView.findViewById(id);
            if (rvNews == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new NewsFeedBinding((ConstraintLayout) rootView, animationView, btnBm, share, emptyView, layBm,
                    loadMore, rvNews);
        }
        // Reached only through a break, so id names the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
