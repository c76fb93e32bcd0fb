// Stand-in for RxJava 2's io.reactivex.functions.Action under the cleaned name app.rx.CompletableAction.
package app.rx;

public interface CompletableAction extends j.a.k.a_2 {
}
