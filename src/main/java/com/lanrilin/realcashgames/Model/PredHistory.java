package com.lanrilin.realcashgames.Model;

import b.f.a.a.a.c.a_2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A match the user predicted on: its teams, start date, live score data and match key, and the
 * user's predictions. Item type 1 is a match row, 2 an ad row, 3 the loading row.
 */
public class PredHistory implements a_2 {
    @SerializedName("title") private String title;
    @SerializedName("date") private String date;
    /**
     * 0 before the match, 1 while it is played, any other value after it.
     */
    @SerializedName("status") private int status;
    @SerializedName("data") private String liveScoreData;
    @SerializedName("match_key") private String matchKey;
    @SerializedName("teamA") private Team teamA;
    @SerializedName("teamB") private Team teamB;
    @SerializedName("userPrediction") private List<UserPrediction> userPrediction;
    @SerializedName("diff") private long diff;
    /**
     * This is not read from JSON. Gson skips constructors here, so parsed items hold 0, which
     * getItemType reports as 1.
     */
    private int itemType = 1;

    public PredHistory(int itemType) {
        this.itemType = itemType;
    }

    public static class Team {
        @SerializedName("name") private String name;
        @SerializedName("image") private String image;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The user's answer to one question of the match. It travels in a Bundle, so it and its
     * question are Serializable.
     */
    public static class UserPrediction implements Serializable {
        @SerializedName("answer") private String answer;
        @SerializedName("matchQuestion") private PredQue matchQuestion;

        public String getAnswer() {
            return answer;
        }

        public PredQue getMatchQuestion() {
            return matchQuestion;
        }
    }

    public String getDate() {
        return date;
    }

    public long getDiff() {
        return diff;
    }

    @Override
    public int getItemType() {
        return itemType == 2 || itemType == 3 ? itemType : 1;
    }

    public String getLiveScoreData() {
        return liveScoreData;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public int getStatus() {
        return status;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }

    public String getTitle() {
        return title;
    }

    public List<UserPrediction> getUserPrediction() {
        return userPrediction;
    }

    public void setDiff(long diff) {
        this.diff = diff;
    }
}
