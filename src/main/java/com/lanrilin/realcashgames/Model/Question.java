package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One quiz question of a decrypted QuizEvent: the text q, an optional picture path pp, four
 * options and a, the key ("option_1".."option_4") of the right one.
 */
public class Question {
    @SerializedName("q") private String q;
    @SerializedName("pp") private String pp;
    @SerializedName("option_1") private String option1;
    @SerializedName("option_2") private String option2;
    @SerializedName("option_3") private String option3;
    @SerializedName("option_4") private String option4;
    @SerializedName("a") private String a;

    public String getA() {
        return a;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getPp() {
        return pp;
    }

    public String getQ() {
        return q;
    }

    @Override
    public String toString() {
        return "Question{q='" + q + "', pp='" + pp + "', option1='" + option1 + "', option2='" + option2
                + "', option3='" + option3 + "', option4='" + option4 + "', a='" + a + "'}";
    }
}
