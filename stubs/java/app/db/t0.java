// Stand-in for Realm's StringRealmAnyOperator under the minified name app.db.t0 (= j.b.t0).
package app.db;

public class t0 extends j.b.t0 {
    public t0(String string) {
        super(string);
    }
}
