// Stand-in for Realm (io.realm.Realm) under the minified name that the music files give it,
// app.db.z: the same Realm as j.b.z.
package app.db;

public class z extends j.b.z {
    z(g0 configuration) {
        super(configuration);
    }

    /** getDefaultInstance() */
    public static z v() {
        return new z(defaultConfiguration());
    }
}
