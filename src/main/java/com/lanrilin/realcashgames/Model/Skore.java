package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer endpoint's score: the quiz played (q), the count of right answers and the coins won,
 * both as numeric strings, and other quizzes to play next.
 */
public class Skore {
    @SerializedName("q") private Quiz q;
    @SerializedName("count") private String count;
    @SerializedName("reward") private String reward;
    @SerializedName("quiz") private List<Quiz> quiz;

    public String getCount() {
        return count;
    }

    public Quiz getQ() {
        return q;
    }

    public List<Quiz> getQuiz() {
        return quiz;
    }

    public String getReward() {
        return reward;
    }

    @Override
    public String toString() {
        return "Skore{q=" + q + ", count='" + count + "', reward='" + reward + "', quiz=" + quiz + '}';
    }
}
