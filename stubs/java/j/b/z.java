// Stand-in for Realm (io.realm.Realm) under its minified name j.b.z, in memory: see j.b.a_2.
package j.b;

import android.content.Context;

import app.db.g0;
import io.realm.internal.Table;

public class z extends a_2 {
    private static g0 defaultConfiguration = new g0.a_2().a();

    protected z(g0 configuration) {
        super(configuration);
    }

    /** init(Context): the tables live in memory, so there is nothing to open. */
    public static void w(Context context) {
    }

    /** setDefaultConfiguration(RealmConfiguration) */
    public static void z(g0 configuration) {
        defaultConfiguration = configuration;
    }

    /** getDefaultInstance() */
    public static z v() {
        return new z(defaultConfiguration);
    }

    protected static g0 defaultConfiguration() {
        return defaultConfiguration;
    }

    /** get(Class, dynamicClassName, rowKey) */
    public <E extends l0> E o(Class<E> type, String dynamicClassName, long rowKey) {
        l();
        return type.cast(Table.of(type).rows.get((int) rowKey));
    }

    /** insert(RealmModel): the object itself becomes the row. */
    public void y(l0 object) {
        l();
        java.util.List<Object> rows = Table.of(object.getClass()).rows;
        if (rows.stream().noneMatch(row -> row == object)) {
            rows.add(object);
        }
    }

    /** addChangeListener(RealmChangeListener) */
    @SuppressWarnings("unchecked")
    public void u(f0 listener) {
        LISTENERS.add(listener);
    }
}
