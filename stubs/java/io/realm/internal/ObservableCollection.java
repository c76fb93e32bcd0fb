// Stand-in for Realm's io.realm.internal.ObservableCollection.
package io.realm.internal;

public interface ObservableCollection {
    /** ObservableCollection.Callback, made with the change set to report. */
    final class a_2 {
        public final j.b.f1.d_2 changeSet;

        public a_2(j.b.f1.d_2 changeSet) {
            this.changeSet = changeSet;
        }
    }
}
