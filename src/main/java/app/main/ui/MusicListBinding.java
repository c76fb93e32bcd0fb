/*
 * View binding for the music_list_fragment_new layout, whose root is a NestedScrollView with a
 * search view, a category list, a song list with a fast scroller, Lottie images, and several text,
 * button and layout views. inflate builds the view tree and looks up seventeen child views one
 * after another. It fails fast, naming the resource of the first view that is missing. Only when
 * every lookup succeeds does it call the constructor, which copies chosen views into final fields;
 * getRoot then hands back the scroll view.
 */
package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilin.realcashgames.R;
import com.qualatix.music.ui.view.RecyclerViewFastScroller;

/**
 * Holds references that inflate resolves once, so callers reach these views without calling
 * findViewById again.
 */
public final class MusicListBinding implements ViewBinding {

    // region Fields

    public final RecyclerViewFastScroller fastScroller;
    /**
     * Holds the view with id rvCat; songList holds rvAllSong.
     */
    public final RecyclerView categoryList;
    public final TextView albumView;
    /**
     * The view with id btnMPerm.
     */
    public final AppCompatButton permButton;
    /**
     * Hold layCat, layEmpty and layPerm, in that order.
     */
    public final LinearLayout categoryLayout, emptyLayout, permLayout;
    public final NestedScrollView rootView;
    /**
     * The view with id txtEmpty.
     */
    public final TextView emptyText;
    public final RecyclerView songList;
    /**
     * The Lottie view with id img, not the one with id imgMusicPerm.
     */
    public final LottieAnimationView imageView;
    public final SearchView searchView;

    // endregion

    public MusicListBinding(NestedScrollView root,
                    TextView a,
                    AppCompatButton b,
                    TextView bubble,
                    TextView cat,
                    RecyclerViewFastScroller fast,
                    AppCompatImageView handle,
                    LottieAnimationView i,
                    LottieAnimationView v,
                    LinearLayout cL,
                    LinearLayout eL,
                    LinearLayout pL,
                    LinearLayout search,
                    RecyclerView list,
                    RecyclerView r,
                    SearchView s,
                    TextView em,
                    TextView txt
                    ) {
        // Arguments arrive in inflate's lookup order and are matched by position. For example,
        // list (rvAllSong) goes to songList and r (rvCat) goes to categoryList.
        rootView = root;
        albumView = a;
        permButton = b;
        fastScroller = fast;
        imageView = i;
        categoryLayout = cL;
        emptyLayout = eL;
        permLayout = pL;
        songList = list;
        categoryList = r;
        searchView = s;
        emptyText= em;

    }

    /**
     * Inflates with no parent and attachToRoot set to false, so the caller must add getRoot() to
     * its container itself. If any required view is missing, it throws NullPointerException rather
     * than returning a partly filled binding.
     */
    public static MusicListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.music_list_fragment_new, null, false);
        // id always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception at the end names exactly that view. This first id is read from the ad
        // library's generated R class, while the later ids come from the app's R.
        int id = com.mopub.mobileads.R.id.album;

        TextView a = root.findViewById(com.mopub.mobileads.R.id.album);
        if (a != null) {
            // Each step records the next id before finding that view. Example: if album and
            // btnMPerm exist but bubble does not, the chain falls through with id equal to
            // R.id.bubble, and the message names bubble.
            id = R.id.btnMPerm;
            AppCompatButton b = root.findViewById(R.id.btnMPerm);
            if (b != null) {
                id = R.id.bubble;
                TextView bubble = root.findViewById(R.id.bubble);
                if (bubble != null) {
                    id = R.id.catLabel;
                    TextView cat = root.findViewById(R.id.catLabel);
                    if (cat != null) {
                        // Ids are checked in alphabetical order of their names, from album through
                        // txtMPerm.
                        id = R.id.fast_scroller;
                        RecyclerViewFastScroller fast = root.findViewById(R.id.fast_scroller);
                        if (fast != null) {
                            id = R.id.handle;
                            AppCompatImageView handle = root.findViewById(R.id.handle);
                            if (handle != null) {
                                id = R.id.img;
                                LottieAnimationView i = root.findViewById(R.id.img);
                                if (i != null) {
                                    id = R.id.imgMusicPerm;
                                    LottieAnimationView v = root.findViewById(R.id.imgMusicPerm);
                                    if (v != null) {
                                        id = R.id.layCat;
                                        LinearLayout cL = root.findViewById(R.id.layCat);
                                        if (cL != null) {
                                            id = R.id.layEmpty;
                                            LinearLayout eL = root.findViewById(R.id.layEmpty);
                                            if (eL != null) {
                                                id = R.id.layPerm;
                                                LinearLayout pL = root.findViewById(R.id.layPerm);
                                                if (pL != null) {
                                                    id = R.id.laySearch;
                                                    LinearLayout search = root.findViewById(R.id.laySearch);
                                                    if (search != null) {
                                                        id = R.id.rvAllSong;
                                                        RecyclerView list = root.findViewById(R.id.rvAllSong);
                                                        if (list != null) {
                                                            id = R.id.rvCat;
                                                            RecyclerView r = root.findViewById(R.id.rvCat);

                                                            // The nesting continues in the same way: a null at
                                                            // any depth skips every later lookup and falls
                                                            // straight through to the throw.
                                                            if (r != null) {
                                                                id = R.id.search;
                                                                SearchView s = root.findViewById(R.id.search);
                                                                if (s != null) {
                                                                    id = R.id.txtEmpty;
                                                                    TextView em = root.findViewById(R.id.txtEmpty);
                                                                    if (em != null) {
                                                                        id = R.id.txtMPerm;
                                                                        TextView txt = root.findViewById(R.id.txtMPerm);
                                                                        if (txt != null) {
                                                                            // The cast assumes the layout's top element is a
                                                                            // NestedScrollView; any other root type throws
                                                                            // ClassCastException here.
                                                                            return new MusicListBinding((NestedScrollView) root,
                                                                                a,
                                                                                    b,
                                                                                    bubble,
                                                                                    cat,
                                                                                    fast,
                                                                                    handle,
                                                                                    i,
                                                                                    v,
                                                                                    cL,
                                                                                    eL,
                                                                                    pL,
                                                                                    search,
                                                                                    list,
                                                                                    r,
                                                                                    s,
                                                                                    em,
                                                                                    txt);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a
        // package:type/name string for the message, so the failure says which view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the NestedScrollView that inflate created.
        return rootView;
    }
}
