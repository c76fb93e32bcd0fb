package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One quiz option on screen (key "option_1".."option_4" and its text a), one progress mark
 * (status "N", "T" or "W"), and the round's result that is sent encrypted to the answer endpoint:
 * {status, a, key, qc, qid}. Equality follows key alone, so indexOf with an Answer holding the
 * question's correct key finds that option.
 */
public class Answer {
    @SerializedName("status") private String status;
    @SerializedName("a") private String a;
    @SerializedName("key") private String key;
    @SerializedName("qc") private String qc;
    @SerializedName("qid") private String qid;

    public Answer() {
    }

    public Answer(String status) {
        this.status = status;
    }

    public Answer(String key, String a) {
        this.key = key;
        this.a = a;
    }

    public String getA() {
        return a;
    }

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setQc(String qc) {
        this.qc = qc;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Answer)) return false;
        return Objects.equals(key, ((Answer) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return "Answer{status='" + status + "', a='" + a + "', key='" + key + "', qc='" + qc + "', qid='" + qid + "'}";
    }
}
