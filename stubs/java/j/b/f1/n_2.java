// Stand-in for Realm's io.realm.internal.RealmObjectProxy under its minified name j.b.f1.n_2; the
// in-memory stand-in makes no proxies, so no model is one.
package j.b.f1;

public interface n_2 {
    /** realm$injectObjectContext() */
    void a();
}
