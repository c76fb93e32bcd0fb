// Stand-in for Realm's io.realm.RealmResults under its minified name j.b.q0.
package j.b;

import io.realm.internal.OsResults;

public class q0<E> extends w<E> {
    public q0(a_2 realm, OsResults results, Class<E> type) {
        super(realm, results);
    }
}
