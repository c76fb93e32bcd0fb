// Stand-in for the RecentMusicItemRealmProxyInterface that Realm generates, under its minified name app.db.d1.
package app.db;

public interface d1 {
    String realmGet$album();
    long realmGet$albumId();
    String realmGet$albumUri();
    String realmGet$artist();
    String realmGet$displayName();
    int realmGet$duration();
    boolean realmGet$favorite();
    int realmGet$id();
    int realmGet$itemType();
    boolean realmGet$isRecent();
    String realmGet$path();
    int realmGet$size();
    String realmGet$title();
    void realmSet$album(String album);
    void realmSet$albumId(long albumId);
    void realmSet$albumUri(String albumUri);
    void realmSet$artist(String artist);
    void realmSet$displayName(String displayName);
    void realmSet$duration(int duration);
    void realmSet$favorite(boolean favorite);
    void realmSet$id(int id);
    void realmSet$itemType(int itemType);
    void realmSet$isRecent(boolean isRecent);
    void realmSet$path(String path);
    void realmSet$size(int size);
    void realmSet$title(String title);
}
