/*
 * Holds one player's profile and statistics as read by Gson, with batting and bowling figures in
 * two static inner classes that Gson fills from the nested batting and bowling objects. It also
 * serves as a row of a multi-type list adapter: itemType picks the row kind, while a separate
 * playerType int travels with the object and has no JSON key. It does not override equals or
 * hashCode, so instances compare by reference.
 */
package com.lanrilin.realcashgames.Model;

import android.graphics.Point;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerInfo implements MultiItemEntity {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("legal_name")
    private String legalName;

    @Expose
    @SerializedName("jersey_name")
    private String jerseyName;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    /**
     * Kept as the raw string from the JSON; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @Expose
    @SerializedName("batting_style")
    private String battingStyle;

    @Expose
    @SerializedName("bowling_style")
    private String bowlingStyle;

    @Expose
    @SerializedName("seasonal_role")
    private String seasonalRole;

    /**
     * Null when the JSON has no batting object, and the same holds for bowling, so callers must
     * check before reading the nested figures.
     */
    @Expose
    @SerializedName("batting")
    private Batting batting;

    @Expose
    @SerializedName("bowling")
    private Bowling bowling;

    /**
     * Defaults to 0, which is also the value getItemType falls back to.
     */
    private int itemType = 0;

    /**
     * Independent of itemType: changing one never changes the other, and it defaults to 0.
     */
    private int playerType;

    /**
     * Every number here is boxed, so a figure whose key is absent is null, and unboxing it throws
     * a NullPointerException.
     */
    public static class Bowling{

        @Expose
        @SerializedName("balls")
        private Integer balls;

        @Expose
        @SerializedName("runs")
        private Integer runs;

        /**
         * Runs per over, often with a fractional part such as 7.5.
         */
        @Expose
        @SerializedName("economy")
        private Double economy;

        @Expose
        @SerializedName("wickets")
        private Integer wickets;

        /**
         * The field keeps the snake_case name of its key, so its accessors are getMaiden_overs and
         * setMaiden_overs.
         */
        @Expose
        @SerializedName("maiden_overs")
        private Integer maiden_overs;

        /**
         * android.graphics.Point has two int fields, x and y, so Gson fills this from a nested
         * object with x and y keys rather than from a single number.
         */
        @Expose
        @SerializedName("overs")
        private Point overs;


        /**
         * Takes all six figures in order; passing null for any one leaves it absent, just as a
         * missing JSON key would.
         */
        public Bowling(Integer balls, Integer runs, Double economy, Integer wickets, Integer maiden_overs, Point overs) {
            this.balls = balls;
            this.runs = runs;
            this.economy = economy;
            this.wickets = wickets;
            this.maiden_overs = maiden_overs;
            this.overs = overs;
        }

        public Integer getBalls() {
            return balls;
        }

        public Double getEconomy() {
            return economy;
        }

        public Integer getMaiden_overs() {
            return maiden_overs;
        }

        public Point getOvers() {
            return overs;
        }

        public Integer getRuns() {
            return runs;
        }

        public Integer getWickets() {
            return wickets;
        }

        public void setBalls(Integer balls) {
            this.balls = balls;
        }

        public void setEconomy(Double economy) {
            this.economy = economy;
        }

        public void setMaiden_overs(Integer maiden_overs) {
            this.maiden_overs = maiden_overs;
        }

        public void setOvers(Point overs) {
            this.overs = overs;
        }

        public void setRuns(Integer runs) {
            this.runs = runs;
        }

        public void setWickets(Integer wickets) {
            this.wickets = wickets;
        }

        @Override
        public String toString() {
            return "Bowling{" +
                    "balls=" + balls +
                    ", runs=" + runs +
                    ", economy=" + economy +
                    ", wickets=" + wickets +
                    ", maiden_overs=" + maiden_overs +
                    ", overs=" + overs +
                    '}';
        }
    }

    /**
     * Counts are boxed Integers, while the strike rate is kept as a String, so its text is neither
     * checked nor converted here.
     */
    public static class Batting{

        @Expose
        @SerializedName("runs")
        private Integer runs;

        @Expose
        @SerializedName("balls")
        private Integer balls;

        @Expose
        @SerializedName("fours")
        private Integer fours;

        @Expose
        @SerializedName("sixes")
        private Integer sixes;

        @Expose
        @SerializedName("dot_balls")
        private Integer dotBalls;

        @Expose
        @SerializedName("strike_rate")
        private String strikeRate;

        /**
         * Takes five of the six fields; dotBalls is not a parameter and stays null until
         * setDotBalls runs, e.g. new Batting(40, 30, 4, 2, "133.33").getDotBalls() is null.
         */
        public Batting(Integer runs, Integer balls, Integer fours, Integer sixes, String strikeRate) {
            this.runs = runs;
            this.balls = balls;
            this.fours = fours;
            this.sixes = sixes;
            this.strikeRate = strikeRate;
        }

        public Integer getBalls() {
            return balls;
        }

        public Integer getDotBalls() {
            return dotBalls;
        }

        public Integer getFours() {
            return fours;
        }

        public Integer getRuns() {
            return runs;
        }

        public Integer getSixes() {
            return sixes;
        }

        public String getStrikeRate() {
            return strikeRate;
        }

        public void setBalls(Integer balls) {
            this.balls = balls;
        }

        public void setDotBalls(Integer dotBalls) {
            this.dotBalls = dotBalls;
        }

        public void setFours(Integer fours) {
            this.fours = fours;
        }

        public void setRuns(Integer runs) {
            this.runs = runs;
        }

        public void setSixes(Integer sixes) {
            this.sixes = sixes;
        }

        public void setStrikeRate(String strikeRate) {
            this.strikeRate = strikeRate;
        }

        @Override
        public String toString() {
            return "Batting{" +
                    "runs=" + runs +
                    ", balls=" + balls +
                    ", fours=" + fours +
                    ", sixes=" + sixes +
                    ", dotBalls=" + dotBalls +
                    ", strikeRate=" + strikeRate +
                    '}';
        }
    }

    /**
     * Gson calls a no-arg constructor when one exists, so instances read from JSON start with
     * itemType 0, the default row kind.
     */
    public PlayerInfo() {
    }

    /**
     * Builds an empty row of the given kind, e.g. new PlayerInfo(1); every data field stays null.
     */
    public PlayerInfo(int itemType) {
        this.itemType = itemType;
    }

    public Batting getBatting() {
        return batting;
    }

    public String getBattingStyle() {
        return battingStyle;
    }

    public Bowling getBowling() {
        return bowling;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Passes 1 and 2 through and maps everything else to 0; for example an itemType of 5 or -1
     * reports 0, so the adapter only sees 0, 1 or 2.
     */
    @Override
    public int getItemType() {
        return itemType == 1 ? 1 : (itemType == 2 ? 2 : 0);
    }

    public String getJerseyName() {
        return jerseyName;
    }

    public String getKey() {
        return key;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getSeasonalRole() {
        return seasonalRole;
    }

    public void setBatting(Batting batting) {
        this.batting = batting;
    }

    public void setBattingStyle(String battingStyle) {
        this.battingStyle = battingStyle;
    }

    public void setBowling(Bowling bowling) {
        this.bowling = bowling;
    }

    public void setBowlingStyle(String bowlingStyle) {
        this.bowlingStyle = bowlingStyle;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setJerseyName(String jerseyName) {
        this.jerseyName = jerseyName;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setSeasonalRole(String seasonalRole) {
        this.seasonalRole = seasonalRole;
    }

    /**
     * The nested batting and bowling values print through their own toString; nationality, the two
     * styles and the date of birth are left out.
     */
    @Override
    public String toString() {
        return "PlayerInfo{" +
                "key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", seasonalRole='" + seasonalRole + '\'' +
                ", batting=" + batting +
                ", bowling=" + bowling +
                '}';
    }
}
