// Stand-in for Realm's NullRealmAnyOperator under its minified name j.b.r; it is also the base of
// the other operator, j.b.t0.
package j.b;

public class r {
    public Object value() {
        return null;
    }
}
