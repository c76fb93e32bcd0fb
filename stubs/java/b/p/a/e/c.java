// Stand-in for OkGo's com.lzy.okgo.db.ColumnEntity (a column of its cache database) under its
// minified name b.p.a.e.c; only an R8 outline in app.text.StringHelper builds one.
package b.p.a.e;

public class c {
    public final String columnName;
    public final String columnType;

    public c(String columnName, String columnType) {
        this.columnName = columnName;
        this.columnType = columnType;
    }
}
