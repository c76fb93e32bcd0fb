// Stand-in for Realm's io.realm.internal.Table: Realm's native library loads only on a device, so
// each model class has one in-memory table of rows, and the native pointers that the code passes
// around are handles into one registry of tables and queries.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Table {
    private static final List<Object> HANDLES = new ArrayList<>();
    private static final Map<Class<?>, Table> TABLES = new HashMap<>();

    /** The table's handle. */
    public final long p;
    /** The native context: none in memory. */
    public final Object q = null;
    public final List<Object> rows = new ArrayList<>();

    private Table() {
        p = handle(this);
    }

    public static synchronized Table of(Class<?> type) {
        return TABLES.computeIfAbsent(type, t -> new Table());
    }

    static synchronized long handle(Object object) {
        HANDLES.add(object);
        return HANDLES.size() - 1;
    }

    static synchronized Object object(long handle) {
        return HANDLES.get((int) handle);
    }

    static synchronized void bind(long handle, Object object) {
        HANDLES.set((int) handle, object);
    }

    /** A new query over this table; the TableQuery made with the handle takes it over. */
    public long nativeWhere(long tablePtr) {
        return handle(object(tablePtr));
    }
}
