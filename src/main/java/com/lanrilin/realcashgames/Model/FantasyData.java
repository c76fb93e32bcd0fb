/*
 * Carries three raw strings that Gson reads from the keys fp, team_a and team_b; the fields are
 * public, so direct assignment and the setters have the same effect.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

public class FantasyData {

    @SerializedName("fp")
    public String fantasyPlayerList;

    @SerializedName("team_a")
    public String teamA;

    @SerializedName("team_b")
    public String teamB;

    public FantasyData() {
    }

    public String getFantasyPlayerList() {
        return fantasyPlayerList;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setFantasyPlayerList(String fantasyPlayerList) {
        this.fantasyPlayerList = fantasyPlayerList;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    /**
     * Prints only the player list string, so the two team fields never appear in output built from
     * this method.
     */
    @Override
    public String toString() {
        return "FantasyData{" +
                "fantasyPlayerLis=" + fantasyPlayerList +
                '}';
    }
}
