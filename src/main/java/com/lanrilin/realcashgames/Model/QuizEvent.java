package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The decrypted payload of a questions request: the round's id, sent back as the answer's key,
 * and its questions.
 */
public class QuizEvent {
    @SerializedName("id") private int id;
    @SerializedName("questions") private List<Question> questions;

    public int getId() {
        return id;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
