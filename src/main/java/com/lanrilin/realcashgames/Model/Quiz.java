package com.lanrilin.realcashgames.Model;

import b.f.a.a.a.c.a_2;

import com.google.gson.annotations.SerializedName;

/**
 * A quiz of the lists. online_count is a numeric string; quiz_index is the row number the list
 * sets. Item type 1 is a quiz row, 2 an ad row.
 */
public class Quiz implements a_2 {
    @SerializedName("id") private String id;
    @SerializedName("quizName") private String quizName;
    @SerializedName("quizImage") private String quizImage;
    @SerializedName("online_count") private String online_count;
    @SerializedName("type") private String type;
    @SerializedName("quiz_index") private int quiz_index;
    /**
     * This is not read from JSON; Gson calls the no-argument constructor, so parsed quizzes are
     * type 1.
     */
    private int itemType = 1;

    public Quiz() {
    }

    public Quiz(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getOnline_count() {
        return online_count;
    }

    public String getQuizImage() {
        return quizImage;
    }

    public String getQuizName() {
        return quizName;
    }

    public int getQuiz_index() {
        return quiz_index;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuizImage(String quizImage) {
        this.quizImage = quizImage;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public void setQuiz_index(int quiz_index) {
        this.quiz_index = quiz_index;
    }

    @Override
    public String toString() {
        return "Quiz{id='" + id + "', quizName='" + quizName + "', online_count='" + online_count + "', type='" + type + "'}";
    }
}
