package com.qualatix.music.ui.view;

/**
 * The lists' fast scroller; an adapter names the section of a position for its label.
 */
public class RecyclerViewFastScroller {

    public interface SectionNameProvider {
        String getSectionName(int position);
    }
}
