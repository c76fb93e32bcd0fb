// Stand-in for Realm's io.realm.RealmAny under the minified name app.db.a0 (= j.b.a0).
package app.db;

public class a0 extends j.b.a0 {
    public a0(j.b.r operator) {
        super(operator);
    }
}
