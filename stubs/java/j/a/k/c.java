// Stand-in for RxJava 2's io.reactivex.functions.Function under its minified name j.a.k.c.
package j.a.k;

import io.reactivex.functions.Function;

public interface c<T, R> extends Function<T, R> {
}
