// Stand-in for Realm's io.realm.internal.OsSharedRealm: one handle in the in-memory registry.
package io.realm.internal;

public final class OsSharedRealm {
    private final long nativePtr = Table.handle(this);

    public long getNativePtr() {
        return nativePtr;
    }
}
