/*
 * Maps the single-payload reply envelope through the SerializedName keys. Gson parses data as T
 * only when it is given the full generic type; a raw class gives a map.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's reply envelope with one payload: { "success", "message", "code", "data" }.
 */
public class ResObject<T> {
    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("code") private int code;
    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data") private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
