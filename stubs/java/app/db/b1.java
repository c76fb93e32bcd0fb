// Stand-in for the NewsFeedRealmProxyInterface that Realm generates, under its minified name app.db.b1.
package app.db;

public interface b1 {
    String realmGet$id();
    String realmGet$categoryId();
    String realmGet$type();
    String realmGet$slug();
    String realmGet$fileType();
    String realmGet$files();
    String realmGet$title();
    String realmGet$description();
    String realmGet$sourceText();
    String realmGet$sourceImage();
    String realmGet$sourceLink();
    String realmGet$date();
    void realmSet$id(String value);
    void realmSet$categoryId(String value);
    void realmSet$type(String value);
    void realmSet$slug(String value);
    void realmSet$fileType(String value);
    void realmSet$files(String value);
    void realmSet$title(String value);
    void realmSet$description(String value);
    void realmSet$sourceText(String value);
    void realmSet$sourceImage(String value);
    void realmSet$sourceLink(String value);
    void realmSet$date(String value);
}
