/*
 * Holds one player entry built in a single constructor call; there are getters but no setters, yet
 * the fields are public and not final, so code can still assign them directly after construction.
 */
package com.lanrilin.realcashgames.Model;

public class FantasyPlayer {
    public String playerKey, playerName, role;
    /**
     * These two flags are independent booleans set from separate constructor arguments; nothing in
     * this class stops both from being true for the same player.
     */
    public boolean isC, isVC;
    public int teamColor;

    public FantasyPlayer(String playerKey, String playerName, String role, boolean isC, boolean isVC, int teamColor) {
        this.playerKey = playerKey;
        this.playerName = playerName;
        this.role = role;
        this.isC = isC;
        this.isVC = isVC;
        this.teamColor = teamColor;
    }

    public String getPlayerKey() {
        return playerKey;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getRole() {
        return role;
    }

    public int getTeamColor() {
        return teamColor;
    }

    public boolean isC() {
        return isC;
    }

    public boolean isVC() {
        return isVC;
    }

    @Override
    public String toString() {
        return "FantasyPlayer{" +
                "playerKey='" + playerKey + '\'' +
                ", playerName='" + playerName + '\'' +
                ", role='" + role + '\'' +
                ", isC=" + isC +
                ", isVC=" + isVC +
                ", teamColor=" + teamColor +
                '}';
    }
}
