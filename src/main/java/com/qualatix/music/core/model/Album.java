/*
 * Holds an album or artist entry's name, artist, art, ids, song count, artist flag, favorite flag
 * and item type in private fields. Each public getter and setter passes through a realmGet$ or
 * realmSet$ method that reads or writes the matching field directly, so both layers always see the
 * same state. Equality and hashing use the name alone, and getItemType folds the stored type into
 * 1 or 2.
 */
package com.qualatix.music.core.model;

import b.f.a.a.a.c.a_2;

import app.db.n0;
import app.db.x0;

import java.io.Serializable;
import java.util.Objects;

public class Album extends n0 implements Serializable, a_2, x0 {
    private String name;
    private String artist;
    private String albumArt;
    private String artistId;
    private String albumId;
    private int noOfSongs;
    private boolean isArtist;
    private boolean favorite;
    /**
     * Raw stored type. Setters accept any int, but getItemType reports only 1 or 2.
     */
    private int itemType;


    public boolean isFavorite() {
        return realmGet$favorite();
    }

    public void setFavorite(boolean favorite) {
        realmSet$favorite(favorite);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Album)) return false;
        Album album = (Album) obj;
        // Compares names only: albums that share a name are equal whatever their artist or ids,
        // and two null names also match.
        return Objects.equals(getName(), album.getName());
    }

    /**
     * Applies the no-argument defaults, then overwrites the type, so new Album(0) stores 0 and
     * getItemType reports 2.
     */
    public Album(int itemType) {
        realmSet$isArtist(false);
        realmSet$itemType(1);
        this.realmSet$itemType(itemType);
    }


    /**
     * Defaults to a non-artist entry of type 1; favorite starts false and the strings start null.
     */
    public Album() {
        realmSet$isArtist(false);
        realmSet$itemType(1);
    }


    public boolean isArtist() {
        return realmGet$isArtist();
    }

    public void setIsArtist(boolean artist) {
        realmSet$isArtist(artist);
    }

    public void setAlbumArt(String albumArt) {
        realmSet$albumArt(albumArt);
    }

    public void setArtistId(String artistId) {
        realmSet$artistId(artistId);
    }

    public void setAlbumId(String albumId) {
        realmSet$albumId(albumId);
    }

    @Override
    public int getItemType() {
        // A stored 1 gives 1; every other value, such as 0 or 7, gives 2.
        return realmGet$itemType() == 1 ? 1 : 2;
    }

    public void setItemType(int itemType) {
        realmSet$itemType(itemType);
    }

    public String getAlbumId() {
        return realmGet$albumId();
    }

    public String getArtistId() {
        return realmGet$artistId();
    }

    public String getAlbumArt() {
        return realmGet$albumArt();
    }

    public int getNoOfSongs() {
        return realmGet$noOfSongs();
    }

    public void setNoOfSongs(int noOfSongs) {
        realmSet$noOfSongs(noOfSongs);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getArtist() {
        return realmGet$artist();
    }

    @Override
    public int hashCode() {
        // Hashes the name only, which matches equals, so equal albums share a hash bucket.
        return Objects.hash(getName());
    }

    public void setArtist(String artist) {
        realmSet$artist(artist);
    }

    @Override
    public String toString() {
        // Ids, both flags and the item type are left out of this text.
        return "Album{" +
                "name='" + realmGet$name() + '\'' +
                ", artist='" + realmGet$artist() + '\'' +
                ", albumArt='" + realmGet$albumArt() + '\'' +
                ", noOfSongs=" + realmGet$noOfSongs() +
                '}';
    }

    @Override
    public String realmGet$albumId() {
        return albumId;
    }

    @Override
    public String realmGet$albumArt() {
        return albumArt;
    }

    @Override
    public String realmGet$artistId() {
        return artistId;
    }

    @Override
    public boolean realmGet$isArtist() {
        return isArtist;
    }

    @Override
    public int realmGet$noOfSongs() {
        return noOfSongs;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$artist() {
        return artist;
    }

    @Override
    public int realmGet$itemType() {
        return itemType;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    /**
     * The realmSet$ setters store the value with no checks, so null strings and any int are kept.
     */
    public void realmSet$albumId(String value) {
        this.albumId = value;
    }

    public void realmSet$albumArt(String value) {
        this.albumArt = value;
    }

    public void realmSet$artistId(String value) {
        this.artistId = value;
    }

    public void realmSet$isArtist(boolean value) {
        this.isArtist = value;
    }

    public void realmSet$noOfSongs(int value) {
        this.noOfSongs = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public void realmSet$artist(String value) {
        this.artist = value;
    }

    public void realmSet$itemType(int value) {
        this.itemType = value;
    }

    public void realmSet$favorite(boolean value) {
        this.favorite = value;
    }
}
