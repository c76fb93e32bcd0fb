// Stand-in for Realm's io.realm.RealmChangeListener under its minified name j.b.f0.
package j.b;

public interface f0<T> {
    /** onChange(T) */
    void a(T realm);
}
