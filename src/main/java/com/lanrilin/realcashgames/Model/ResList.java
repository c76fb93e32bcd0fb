/*
 * Maps the list reply envelope through the SerializedName keys. The type argument sets how each
 * element of data is parsed, as QD does with Topics.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The backend's reply envelope with a list: { "success", "message", "code", "data": [ ... ] }.
 */
public class ResList<T> {
    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;
    @SerializedName("code") private int code;
    /**
     * Null, not empty, when the reply has no data key.
     */
    @SerializedName("data") private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }
}
