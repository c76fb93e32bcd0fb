// Stand-in for Realm's io.realm.RealmResults under the minified name app.db.q0 (= j.b.q0).
package app.db;

import io.realm.internal.OsResults;

public class q0<E> extends j.b.q0<E> {
    public q0(j.b.a_2 realm, OsResults results, Class<E> type) {
        super(realm, results, type);
    }
}
