// Stand-in for Realm's io.realm.RealmModel under its minified name j.b.l0.
package j.b;

public interface l0 {
}
