// Stand-in for Realm's io.realm.RealmModel under the minified name app.db.l0 (= j.b.l0).
package app.db;

public interface l0 extends j.b.l0 {
}
