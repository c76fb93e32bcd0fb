package app.newsfeed;

/**
 * Implemented by the activity that hosts the news feed.
 */
public interface NewsFeedHost {
    /**
     * Sets the host's title from a resource id.
     */
    void setTitle(int id);

    void setNavIcon(int iconRes, boolean navigateToMainMenu);

    /**
     * Opens category selection; called from the btnCat click.
     */
    void openCategories();
}
