// Stand-in for Realm's io.realm.RealmQuery over the in-memory tables.
package io.realm;

import app.db.q0;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

public final class RealmQuery<E> {
    private final j.b.z realm;
    private final Class<E> type;
    private final TableQuery query;

    public RealmQuery(j.b.z realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        Table table = Table.of(type);
        query = new TableQuery(table.q, table, table.nativeWhere(table.p));
    }

    /** findAll() */
    public q0<E> a() {
        // Only the closed-Realm check runs here, whereas Realm's findAll also checks whether
        // queries are allowed on the UI thread.
        realm.l();
        return new q0<>(realm, new OsResults(realm.t, query.o, OsResults.nativeCreateResults(realm.t.getNativePtr(), query.p)), type);
    }
}
