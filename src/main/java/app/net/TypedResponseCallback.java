/*
 * Base callback whose a(Response) turns a response into T by handing the resolved type to a new
 * ResponseParser.
 */
package app.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import b.p.a.j.c.e_2;

import okhttp3.Response;

public abstract class TypedResponseCallback<T> extends b.p.a.c.a_2<T> {
    public Type responseType;

    @Override
    public void d(e_2<T, ? extends e_2> request) { // 默认不做处理
    }
    @Override
    public T a(Response response) throws Throwable {
        // Resolved once from the first type argument of the subclass's direct superclass;
        // SpinCollectCallback, for example, yields ResObject<SpinnerCollectResponse>. A subclass
        // that extends this class raw, without a type argument, makes the ParameterizedType cast
        // fail.
        if (responseType == null) responseType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (new ResponseParser<T>(responseType)).a(response);
    }
}
