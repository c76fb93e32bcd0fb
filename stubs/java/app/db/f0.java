// Stand-in for Realm's io.realm.RealmChangeListener under the minified name app.db.f0 (= j.b.f0).
package app.db;

public interface f0<T> extends j.b.f0<T> {
}
