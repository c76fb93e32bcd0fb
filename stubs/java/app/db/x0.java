// Stand-in for the AlbumRealmProxyInterface that Realm generates, under its minified name app.db.x0.
package app.db;

public interface x0 {
    String realmGet$albumId();
    String realmGet$albumArt();
    String realmGet$artistId();
    boolean realmGet$isArtist();
    int realmGet$noOfSongs();
    String realmGet$name();
    String realmGet$artist();
    int realmGet$itemType();
    boolean realmGet$favorite();
    void realmSet$albumId(String value);
    void realmSet$albumArt(String value);
    void realmSet$artistId(String value);
    void realmSet$isArtist(boolean value);
    void realmSet$noOfSongs(int value);
    void realmSet$name(String value);
    void realmSet$artist(String value);
    void realmSet$itemType(int value);
    void realmSet$favorite(boolean value);
}
