/*
 * Bundles a list of games with a wall flag and a Rewards.Promo; the constructor stores only the
 * given list reference, so isWall stays false and wallAd stays null until their setters run.
 */
package com.lanrilin.realcashgames.Model;

import java.util.List;

public class GameListEvent {

    public  List<Games> games;
    public boolean isWall;
    public Rewards.Promo wallAd;


    public GameListEvent(List<Games> games) {
        this.games = games;
    }

    public List<Games> getGames() {
        return games;
    }

    public Rewards.Promo getWallAd() {
        return wallAd;
    }

    public boolean isWall() {
        return isWall;
    }

    public void setGames(List<Games> games) {
        this.games = games;
    }

    public void setWall(boolean wall) {
        isWall = wall;
    }

    public void setWallAd(Rewards.Promo wallAd) {
        this.wallAd = wallAd;
    }
}
