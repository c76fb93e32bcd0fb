// Stand-in for Realm's io.realm.RealmObject under the minified name app.db.n0 (= j.b.n0).
package app.db;

public abstract class n0 extends j.b.n0 implements l0 {
}
