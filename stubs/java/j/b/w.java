// Stand-in for Realm's io.realm.OrderedRealmCollectionImpl under its minified name j.b.w: a live
// list over an OsResults, read again on each access.
package j.b;

import java.util.AbstractList;

import io.realm.internal.OsResults;

public abstract class w<E> extends AbstractList<E> {
    /** baseRealm */
    public final a_2 n;
    /** osResults */
    public final OsResults o;

    w(a_2 realm, OsResults results) {
        n = realm;
        o = results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        n.l();
        return (E) o.rows().get(index);
    }

    @Override
    public int size() {
        n.l();
        return o.rows().size();
    }

    /** RealmCollectionIterator */
    public class g_2 extends OsResults.a_2<E> {
        private int next;

        @Override
        public boolean hasNext() {
            return next < size();
        }

        @Override
        public E next() {
            return get(next++);
        }
    }
}
