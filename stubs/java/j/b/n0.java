// Stand-in for Realm's io.realm.RealmObject under its minified name j.b.n0: a stored object is its
// own row in the in-memory table of its class.
package j.b;

import io.realm.internal.Table;

public abstract class n0 implements l0 {
    public final void deleteFromRealm() {
        Table.of(getClass()).rows.removeIf(row -> row == this);
    }
}
