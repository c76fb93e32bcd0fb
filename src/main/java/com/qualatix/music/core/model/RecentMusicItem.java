/*
 * Holds one song's metadata for a recent-items list and keeps each value in a private field
 * reached only through paired realmGet$ and realmSet$ accessors. The public getters and setters
 * delegate to those accessors, adding derived behaviour in a few places: the album art URI is
 * rebuilt whenever the album id is set, the item type is collapsed to 1 or 2, and the title falls
 * back to the display name. Identity is the file path alone, and the object can be copied into a
 * MusicItem or a new RecentMusicItem.
 */
package com.qualatix.music.core.model;

import android.net.Uri;

import b.f.a.a.a.c.a_2;

import app.db.d1;
import j.b.f1.n_2;
import app.db.n0;

import java.io.Serializable;
import java.util.Objects;

public class RecentMusicItem extends n0 implements Serializable, a_2, Cloneable, d1 {
    private int id;
    private int size;
    /**
     * Raw stored type; any value is kept here, but getItemType reports only 1 or 2.
     */
    private int itemType;
    private int duration;
    private String title;
    private String displayName;
    private String path;
    private String artist;
    private String album;
    /**
     * Derived from albumId by setAlbumUri rather than set directly by callers.
     */
    private String albumUri;
    private long albumId;
    private boolean favorite;
    private boolean isRecent;

    public RecentMusicItem() {
        // The call runs only when the runtime class also implements n_2, which this class itself
        // does not declare.
        if (this instanceof n_2) {
            ((n_2) this).a();
        }
        // Items created without an argument start as type 1.
        setItemType(1);
    }

    public RecentMusicItem(int itemType) {
        if (this instanceof n_2) {
            ((n_2) this).a();
        }
        // Type 1 is set first, then replaced by the argument, so the raw field ends up holding
        // whatever was passed, such as 7.
        setItemType(1);
        setItemType(itemType);
    }

    public String getAlbum() {
        return realmGet$album();
    }

    public void setAlbum(String album) {
        this.realmSet$album(album);
    }

    public String getAlbumUri() {
        return realmGet$albumUri();
    }

    public void setAlbumId(long albumId) {
        this.realmSet$albumId(albumId);
        setAlbumUri();
    }

    /**
     * Reads the current albumId, so calling it before any id is set builds the URI from the
     * default 0.
     */
    public void setAlbumUri() {
        Uri uri = Uri.withAppendedPath(Uri.parse("content://media/external/audio/albumart"), String.valueOf(this.realmGet$albumId()));
        this.realmSet$albumUri(uri.toString());
    }

    public String getArtist() {
        return realmGet$artist();
    }

    public void setArtist(String artist) {
        this.realmSet$artist(artist);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        this.realmSet$displayName(displayName);
    }

    public int getDuration() {
        return realmGet$duration();
    }

    public void setDuration(int duration) {
        this.realmSet$duration(duration);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    @Override
    public int getItemType() {
        // Collapses every stored value except 1 to 2; for example, stored 1 gives 1, while stored
        // 0 or 5 both give 2.
        return this.realmGet$itemType() == 1 ? 1 : 2;
    }

    public void setItemType(int itemType) {
        this.realmSet$itemType(itemType);
    }

    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        this.realmSet$path(path);
    }

    public int getSize() {
        return realmGet$size();
    }

    public void setSize(int size) {
        this.realmSet$size(size);
    }

    public String getTitle() {
        // An empty or null title falls back to the display name, which may itself be null.
        return (realmGet$title() != null && !realmGet$title().isEmpty()) ? realmGet$title() : realmGet$displayName();
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public boolean isFavorite() {
        return realmGet$favorite();
    }

    public void setFavorite(boolean favorite) {
        this.realmSet$favorite(favorite);
    }

    public boolean isRecent() {
        return realmGet$isRecent();
    }

    public void setRecent(boolean recent) {
        this.realmSet$isRecent(recent);
    }

    /**
     * Copies the raw title, not the fallback from getTitle, so a null title stays null; id,
     * albumUri and the recent flag are not passed across.
     */
    public MusicItem toMusicItem() {
        MusicItem musicItem = new MusicItem();
        musicItem.setTitle(this.realmGet$title());
        musicItem.setDisplayName(this.realmGet$displayName());
        musicItem.setArtist(this.realmGet$artist());
        musicItem.setAlbum(this.realmGet$album());
        musicItem.setAlbumId(this.realmGet$albumId());
        musicItem.setPath(this.realmGet$path());
        musicItem.setSize(this.realmGet$size());
        musicItem.setFavorite(this.realmGet$favorite());
        musicItem.setItemType(this.realmGet$itemType());
        musicItem.setDuration(this.realmGet$duration());
        return musicItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentMusicItem)) return false;
        RecentMusicItem musicItem = (RecentMusicItem) o;
        // Two items with the same path are equal even if every other field differs, and two items
        // with null paths are also equal.
        return Objects.equals(getPath(), musicItem.getPath());
    }

    @Override
    public int hashCode() {
        // Hashes only the path so that it agrees with equals.
        return Objects.hash(getPath());
    }

    @Override
    public String toString() {
        // Shows the descriptive fields and the recent flag; the path, id, size and duration are
        // left out.
        return "MusicItem{" +
                ", title='" + realmGet$title() + '\'' +
                ", displayName='" + realmGet$displayName() + '\'' +
                ", albumUri='" + realmGet$albumUri() + '\'' +
                ", artist='" + realmGet$artist() + '\'' +
                ", album='" + realmGet$album() + '\'' +
                ", isRecent=" + realmGet$isRecent() +
                '}';
    }

    @Override
    public RecentMusicItem clone() {
        // Builds a new instance through the no-argument constructor instead of super.clone.
        // setAlbumId regenerates the URI from the copied id, and fields not passed, such as id and
        // favorite, keep their defaults of 0 and false.
        RecentMusicItem musicItem = new RecentMusicItem();
        musicItem.setTitle(this.realmGet$title());
        musicItem.setDisplayName(this.realmGet$displayName());
        musicItem.setArtist(this.realmGet$artist());
        musicItem.setAlbum(this.realmGet$album());
        musicItem.setAlbumId(this.realmGet$albumId());
        musicItem.setPath(this.realmGet$path());
        musicItem.setSize(this.realmGet$size());
        musicItem.setRecent(this.realmGet$isRecent());
        // Copies the raw type after the constructor's default of 1, so a stored 5 stays 5 in the
        // copy.
        musicItem.setItemType(this.realmGet$itemType());
        musicItem.setDuration(this.realmGet$duration());
        return musicItem;
    }

    /**
     * The realmGet$ methods return the backing fields directly with no conversion; the fallback
     * and the type collapse happen only in the public getters.
     */
    @Override
    public String realmGet$album() {
        return album;
    }

    @Override
    public long realmGet$albumId() {
        return albumId;
    }

    @Override
    public String realmGet$albumUri() {
        return albumUri;
    }

    @Override
    public String realmGet$artist() {
        return artist;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$itemType() {
        return itemType;
    }

    @Override
    public boolean realmGet$isRecent() {
        return isRecent;
    }

    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public int realmGet$size() {
        return size;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * The realmSet$ methods assign the fields directly; unlike setAlbumId, realmSet$albumId does
     * not refresh albumUri.
     */
    public void realmSet$album(String album) {
        this.album = album;
    }

    public void realmSet$albumId(long albumId) {
        this.albumId = albumId;
    }

    public void realmSet$albumUri(String albumUri) {
        this.albumUri = albumUri;
    }

    public void realmSet$artist(String artist) {
        this.artist = artist;
    }

    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$itemType(int itemType) {
        this.itemType = itemType;
    }

    public void realmSet$isRecent(boolean isRecent) {
        this.isRecent = isRecent;
    }

    public void realmSet$path(String path) {
        this.path = path;
    }

    public void realmSet$size(int size) {
        this.size = size;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }
}
