// Stand-in for Realm's io.realm.internal.objectstore.OsKeyPathMapping: field names are used as
// they are, so there is nothing to map.
package io.realm.internal.objectstore;

public final class OsKeyPathMapping {
}
