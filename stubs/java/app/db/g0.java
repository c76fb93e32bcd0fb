// Stand-in for Realm's io.realm.RealmConfiguration under its minified name app.db.g0.
package app.db;

import java.util.Map;

public final class g0 {
    /** schemaMediator */
    public final Mediator l = new Mediator();

    /** RealmConfiguration.Builder */
    public static final class a_2 {
        /** deleteRealmIfMigrationNeeded(): an in-memory Realm has no older schema to migrate. */
        public a_2 b() {
            return this;
        }

        /** build() */
        public g0 a() {
            return new g0();
        }
    }

    /** RealmProxyMediator */
    public static final class Mediator {
        /** copyOrUpdate(realm, object, update, cache): a stored object is its own row already. */
        public <E extends j.b.l0> E j(j.b.z realm, E object, Map<?, ?> cache) {
            realm.y(object);
            return object;
        }
    }
}
