// Stand-in for Realm's io.realm.internal.RealmAnyNativeFunctions: reads the "field = $0"
// predicates that the code builds into an in-memory TableQuery.
package io.realm.internal;

import io.realm.internal.objectstore.OsKeyPathMapping;

public final class RealmAnyNativeFunctions {
    /** callRawPredicate(query, mapping, predicate, args) */
    public void a(TableQuery query, OsKeyPathMapping mapping, String predicate, j.b.a0... args) {
        int equals = predicate.indexOf(" = $0");
        if (equals < 0 || args.length != 1) {
            throw new IllegalArgumentException("Unsupported predicate: " + predicate);
        }
        query.field = predicate.substring(0, equals).replace("\\ ", " ");
        query.value = args[0].value;
    }
}
