/*
 * Converts an OkHttp response body into the target type T, chosen by the Type given at
 * construction. Parameterized types and other non-class types are read with AppUtils.fromJson over
 * a JsonReader, and the response is closed afterwards. Plain classes go to parseBody, which treats
 * String, JSONObject and JSONArray as special cases. A missing body yields null.
 */
package app.net;

import com.lanrilin.realcashgames.Model.ResList;
import com.lanrilin.realcashgames.Model.ResObject;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.util.AppUtils;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseParser<T> implements b.p.a.d.a_2<T> {
    public Type type;
    public Class<T> clazz;

    public ResponseParser(Type paramType) {
        type = paramType;
    }

    /**
     * Returns null when no class is given or the body is absent. The String and JSON branches read
     * the whole body with string(), which also closes it. Other classes are read through the
     * JsonReader, and the response is closed afterwards.
     */
    public final T parseBody(Response response, Class<?> paramType) throws Exception {
        if (paramType == null)
            return null;
        ResponseBody responseBody = response.body();
        if (responseBody == null)
            return null;
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        if (paramType == String.class) {
            return (T) responseBody.string();
        }
        if (paramType == JSONObject.class) {
            return (T) new JSONObject(responseBody.string());
        }
        if (paramType == JSONArray.class) {
            return (T) new JSONArray(responseBody.string());
        }
        T t = (T) AppUtils.fromJson(jsonReader, paramType);
        response.close();
        return t;
    }

    @Override
    public T a(Response response) throws Throwable {
        if (this.type == null) {
            if (clazz != null) {
                return parseBody(response, this.clazz);
            }
            this.type = ((ParameterizedType) ResponseParser.class.getGenericSuperclass()).getActualTypeArguments()[0];
        }

        Type type = this.type;
        Object obj = null;
        // A ParameterizedType such as ResObject<SpinnerCollectResponse> is passed whole to
        // fromJson, so its type argument reaches the decoder.
        if (type instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) type;

            if (paramType != null) {
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    JsonReader jsonReader = new JsonReader(responseBody.charStream());
                    Type rawType = paramType.getRawType();
                    Type actualType = paramType.getActualTypeArguments()[0];

                    // 条件恒为假：总是按完整的参数化类型解析
                    if ((rawType == ResObject.class) && (rawType == ResList.class)) {
                        if (rawType == ResObject.class) {
                            obj = (ResObject) AppUtils.fromJson(jsonReader, actualType);
                            response.close();
                        } else {
                            obj = (ResList) AppUtils.fromJson(jsonReader, actualType);
                            response.close();
                        }
                    } else {
                        obj = AppUtils.fromJson(jsonReader, paramType);
                        response.close();
                    }
                }
            }

            // Null here means the body was absent.
            return (T) obj;
        }

        // A plain Class, such as String or a model class, goes through parseBody.
        if ((type instanceof Class)) {
            return parseBody(response, (Class<?>) type);
        }
        // Any other Type kind, such as a generic array type, is decoded directly, the same way as
        // the parameterized case.
        if (type != null) {
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                JsonReader jsonReader = new JsonReader(responseBody.charStream());
                obj = AppUtils.fromJson(jsonReader, type);
                response.close();
                return (T) obj;
            }
        }

        return (T) null;
    }
}
