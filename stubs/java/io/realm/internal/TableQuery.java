// Stand-in for Realm's io.realm.internal.TableQuery: a query over an in-memory Table, with at most
// the one "field = value" predicate that the code adds.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TableQuery {
    public final long p;
    public final Table o;
    public final RealmAnyNativeFunctions q = new RealmAnyNativeFunctions();
    /** queryValidated */
    public boolean r = true;
    String field;
    Object value;

    public TableQuery(Object context, Table table, long nativeQueryPtr) {
        p = nativeQueryPtr;
        o = table;
        Table.bind(nativeQueryPtr, this);
    }

    /** validateQuery(): the predicate is read when it is added, so nothing is left to check. */
    public void a() {
        r = true;
    }

    /** The index of the first row that matches, or -1. */
    public long nativeFind(long nativeQueryPtr) {
        TableQuery query = (TableQuery) Table.object(nativeQueryPtr);
        for (int i = 0; i < o.rows.size(); i++) {
            if (query.matches(o.rows.get(i))) {
                return i;
            }
        }
        return -1;
    }

    List<Object> rows() {
        List<Object> found = new ArrayList<>();
        for (Object row : o.rows) {
            if (matches(row)) {
                found.add(row);
            }
        }
        return found;
    }

    private boolean matches(Object row) {
        return field == null || Objects.equals(get(row, field), value);
    }

    /** The field as the model's generated realmGet$ accessor gives it. */
    private static Object get(Object row, String field) {
        try {
            return row.getClass().getMethod("realmGet$" + field).invoke(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid query: field '" + field + "' not found", e);
        }
    }
}
