// Stand-in for RxJava 2's io.reactivex.functions.Consumer under its minified name j.a.k.b_2:
// accept(T) hands on to the minified a(T) that the code implements.
package j.a.k;

import io.reactivex.functions.Consumer;

public interface b_2<T> extends Consumer<T> {
    void a(T value) throws Exception;

    @Override
    default void accept(T value) throws Exception {
        a(value);
    }
}
