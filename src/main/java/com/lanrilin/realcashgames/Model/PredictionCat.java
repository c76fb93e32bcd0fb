/*
 * Holds one sport category as Gson reads it from the JSON keys id, category_name, image and
 * tournamentList, with each nested tournament given only by its id and title.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sport to predict on, with its tournaments.
 */
public class PredictionCat {
    @SerializedName("id") private String id;
    @SerializedName("category_name") private String category_name;
    @SerializedName("image") private String image;
    @SerializedName("tournamentList") private List<Tournament> tournamentList;

    /**
     * A category built here has no tournamentList, so getTournamentList returns null for it.
     */
    public PredictionCat(String id, String category_name, String image) {
        this.id = id;
        this.category_name = category_name;
        this.image = image;
    }

    /**
     * It is static, so Gson can build it without an enclosing PredictionCat.
     */
    public static class Tournament {
        @SerializedName("id") private String id;
        @SerializedName("title") private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<Tournament> getTournamentList() {
        return tournamentList;
    }
}
