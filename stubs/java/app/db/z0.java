// Stand-in for the FavMusicItemRealmProxyInterface that Realm generates, under its minified name app.db.z0.
package app.db;

public interface z0 {
    String realmGet$path();
    void realmSet$path(String value);
}
