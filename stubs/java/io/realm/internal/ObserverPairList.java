// Stand-in for Realm's io.realm.internal.ObserverPairList, the change listeners of one results
// object: the code adds none to results (it listens on the Realm), so there is no one to call.
package io.realm.internal;

public final class ObserverPairList {
    /** foreach(callback) */
    public void b(ObservableCollection.a_2 callback) {
    }
}
