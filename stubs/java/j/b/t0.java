// Stand-in for Realm's StringRealmAnyOperator under its minified name j.b.t0.
package j.b;

public class t0 extends r {
    private final String string;

    public t0(String string) {
        this.string = string;
    }

    @Override
    public Object value() {
        return string;
    }
}
