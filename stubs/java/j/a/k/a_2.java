// Stand-in for RxJava 2's io.reactivex.functions.Action under its minified name j.a.k.a_2.
package j.a.k;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
}
