// Stand-in for Realm's io.realm.BaseRealm under its minified name j.b.a_2: Realm's native library
// loads only on a device, so all instances share the in-memory tables of io.realm.internal.Table.
package j.b;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.db.g0;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;

public abstract class a_2 implements Closeable {
    static final List<f0<a_2>> LISTENERS = new CopyOnWriteArrayList<>();
    /** configuration */
    public final g0 r;
    /** sharedRealm */
    public final OsSharedRealm t = new OsSharedRealm();
    /** schema */
    public final Schema y = new Schema();
    private boolean closed;
    private boolean inTransaction;

    a_2(g0 configuration) {
        r = configuration;
    }

    /** checkIfValid() */
    public void l() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** checkAllowQueriesOnUiThread(): queries on the UI thread are allowed by default. */
    public void g() {
    }

    /** beginTransaction() */
    public void c() {
        l();
        inTransaction = true;
    }

    /** commitTransaction(): the change listeners hear of it on the main looper. */
    public void m() {
        l();
        inTransaction = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (f0<a_2> listener : LISTENERS) {
                listener.a(this);
            }
        });
    }

    /** isInTransaction() */
    public boolean t() {
        return inTransaction;
    }

    /** isClosed() */
    public boolean r() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** getSchema() */
    public Schema q() {
        return y;
    }

    /** RealmSchema: the tables by model class. */
    public static final class Schema {
        /** keyPathMapping */
        public final OsKeyPathMapping e = new OsKeyPathMapping();

        /** getSchemaForClass(Class) */
        public ObjectSchema b(Class<?> type) {
            return new ObjectSchema(Table.of(type));
        }
    }

    /** RealmObjectSchema */
    public static final class ObjectSchema {
        /** table */
        public final Table b;

        ObjectSchema(Table table) {
            b = table;
        }
    }
}
