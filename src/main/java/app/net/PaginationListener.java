package app.net;

/**
 * Told by a paged list's scroll listener that its end is near: page is the next "start" to ask for,
 * isLoadable whether the last page came back non-empty and no request is pending.
 */
public interface PaginationListener {
    void onLoadMore(int page, Boolean isLoadable);
}
