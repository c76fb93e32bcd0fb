// Stand-in for Realm's io.realm.internal.EmptyLoadChangeSet under its minified name j.b.f1.d_2.
package j.b.f1;

public final class d_2 {
}
