/*
 * Serializable, cloneable track record with title, display name, cover, artist, album, path,
 * favorite flag, item type, duration, size, album id and id. Identity is the path alone: equals
 * and hashCode both use getPath. setAlbumId derives a cover URI from the id, parseMetaData
 * rebuilds the display name from a stream title, and getTitle falls back to the display name when
 * the title is empty. toRecentMusicItem and clone each copy the fields into a new object and apply
 * the same title fallback.
 */
package com.qualatix.music.core.model;

import android.net.Uri;
import android.text.TextUtils;

import b.f.a.a.a.c.a_2;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class MusicItem implements Serializable, a_2, Cloneable {
    private String title, displayName, coverImg, artist, album, path;
    private boolean favorite;
    /**
     * Defaults to 1 unless the int constructor or setItemType changes it.
     */
    private int itemType = 1;
    private int duration;

    private int size;
    private long albumId;

    private String id;

    public MusicItem(int itemType) {
        this.itemType = itemType;
    }

    public MusicItem(String path) {
        this.path = path;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
        this.coverImg = Uri.withAppendedPath(Uri.parse("content://media/external/audio/albumart"), String.valueOf(albumId)).toString();

    }

    public void setPath(String path) {
        this.path = path;
    }

    public MusicItem() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Uses the title as both title and display name, and the image URL as the cover.
     */
    public MusicItem(String title, String artist, String path, String imgUrl) {
        this.title = title;
        this.displayName = title;
        this.artist = artist;
        this.path = path;
        this.coverImg = imgUrl;
    }

    public String getTitle() {
        String name = title;
        // A null or empty title falls back to displayName, which may itself be null.
        if (title == null || title.length() <= 0) {
            name = displayName;
        }
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Reads the StreamTitle entry and splits it on hyphens, trimming each part. For example,
     * "Artist - Song" becomes "Artist\nSong". Parts after the second are dropped. A null map, a
     * missing key or an empty value leaves displayName unchanged.
     */
    public void parseMetaData(Map<String, String> metaData) {
        if (metaData != null && metaData.containsKey("StreamTitle")) {
            String trackDisplay = metaData.get("StreamTitle");
            if (!TextUtils.isEmpty(trackDisplay)) {
                String[] tracks = trackDisplay.split("-");
                if (tracks.length > 0) {
                    displayName = tracks[0].trim();
                }
                if (tracks.length > 1) {
                    displayName = displayName.concat("\n").concat(tracks[1].trim());
                }
            }
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean hasArtistAndTrack() {
        // Checks only artist and path; the title is not consulted.
        return !TextUtils.isEmpty(artist) && !TextUtils.isEmpty(path);

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MusicItem{");
        sb.append(", title='").append(title).append('\'');
        sb.append(", displayName='").append(displayName).append('\'');
        sb.append(", coverImg='").append(coverImg).append('\'');
        sb.append(", artist='").append(artist).append('\'');
        sb.append(", album='").append(album).append('\'');
        sb.append(", path='").append(path).append('\'');
        sb.append(", favorite=").append(favorite);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MusicItem)) return false;
        MusicItem musicItem = (MusicItem) o;
        // Compares paths only, so items with the same path are equal whatever their titles, and
        // two null paths also match.
        return Objects.equals(getPath(), musicItem.getPath());
    }

    @Override
    public int hashCode() {
        // Hashes the path only, which matches equals.
        return Objects.hash(getPath());
    }

    /**
     * Applies the title fallback, so an empty title becomes displayName in the copy, and marks the
     * copy as recent. coverImg and id are not passed on.
     */
    public RecentMusicItem toRecentMusicItem() {
        RecentMusicItem item = new RecentMusicItem();
        item.setTitle(title != null && title.length() > 0 ? title : displayName);
        item.setDisplayName(displayName);
        item.setArtist(artist);
        item.setAlbum(album);
        item.setAlbumId(albumId);

        item.setPath(path);
        item.setSize(size);
        item.setRecent(true);
        item.setFavorite(favorite);
        item.setItemType(itemType);
        item.setDuration(duration);

        return item;
    }


    @Override
    public MusicItem clone() {
        // Builds a fresh item through its setters rather than Object.clone, so id is not copied
        // and an empty title becomes displayName.
        MusicItem item = new MusicItem();
        item.setTitle(title != null && title.length() > 0 ? title : displayName);
        item.setDisplayName(displayName);
        item.setArtist(artist);
        item.setAlbum(album);
        item.setAlbumId(albumId);
        // After setAlbumId, which sets the album-art URI, so the copy keeps the source's cover.
        item.setCoverImg(coverImg);
        item.setPath(path);
        item.setSize(size);
        item.setFavorite(favorite);
        item.setItemType(itemType);
        item.setDuration(duration);
        return item;
    }
}
