// Stand-in for Realm's io.realm.RealmAny under its minified name j.b.a0.
package j.b;

public class a0 {
    public final Object value;

    public a0(r operator) {
        value = operator.value();
    }
}
