// Stand-in for Realm's io.realm.internal.OsResults: the live results of an in-memory TableQuery,
// read again on each access.
package io.realm.internal;

import java.util.Iterator;
import java.util.List;

public final class OsResults {
    /** MODE_QUERY */
    public static final int o = 0;
    public final long p;
    /** loaded */
    public boolean t;
    public final ObserverPairList v = new ObserverPairList();
    private final TableQuery query;

    public OsResults(OsSharedRealm sharedRealm, Table table, long nativePtr) {
        p = nativePtr;
        query = (TableQuery) Table.object(nativePtr);
    }

    public static long nativeCreateResults(long sharedRealmPtr, long nativeQueryPtr) {
        return nativeQueryPtr;
    }

    /** The results are evaluated on each read, so there is nothing to evaluate ahead. */
    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
    }

    public List<Object> rows() {
        return query.rows();
    }

    /** OsResults.Iterator */
    public abstract static class a_2<T> implements Iterator<T> {
    }
}
