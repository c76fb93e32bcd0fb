/*
 * Describes one fixture as read by Gson, and also acts as a row in a multi-type list adapter
 * through getItemType. Identity rests on id alone: equals and hashCode both use only that field,
 * so two objects with the same id count as one in a HashSet or in List.contains, whatever their
 * other fields hold. The itemType and diff fields have no JSON key of their own and are set
 * through their setters. Implementing Serializable lets the whole object go through Java
 * serialization.
 */
package com.lanrilin.realcashgames.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Fixtures implements Serializable , MultiItemEntity {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * Primitive int, so a missing status key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private String liveScoreData;

    @SerializedName("match_key")
    private String matchKey;

    /**
     * Boxed, so it is null when the match_no key is absent.
     */
    @Expose
    @SerializedName("match_no")
    private Integer matchNo;

    @Expose
    @SerializedName("team_a_name")
    private String teamAName;

    @Expose
    @SerializedName("team_a_image")
    private String teamAImage;

    @Expose
    @SerializedName("team_b_name")
    private String teamBName;

    @Expose
    @SerializedName("team_b_image")
    private String teamBImage;

    @SerializedName("type")
    private String type;

    /**
     * Starts at 1 when the no-arg constructor runs, which getItemType reports as the plain row
     * kind; the int constructor or setItemType overrides it.
     */
    private int itemType = 1;

    /**
     * Kept apart from the JSON data; callers store and read it only through setDiff and getDiff.
     */
    private long diff;

    public Fixtures() {
    }

    /**
     * Builds a fixture with only a chosen row kind, e.g. new Fixtures(2); every data field, id
     * included, stays null.
     */
    public Fixtures(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Requires the exact same class and then compares ids only, so a subclass instance never
     * equals a Fixtures even when the ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Fixtures fixtures = (Fixtures) o;
        return id.equals(fixtures.id);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getDate() {
        return date;
    }

    public long getDiff() {
        return diff;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * For example, setItemType(5) or an itemType of 0 both come out as 1, so the adapter only ever
     * receives 1, 2 or 3.
     */
    @Override
    public int getItemType() {
        // Only types 2 and 3 are passed through; anything else counts as type 1
        return itemType == 2 ? 2 : (itemType == 3 ? 3 : 1);
    }

    public String getLiveScoreData() {
        return liveScoreData;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public Integer getMatchNo() {
        return matchNo;
    }

    public int getStatus() {
        return status;
    }

    public String getTeamAImage() {
        return teamAImage;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public String getTeamBImage() {
        return teamBImage;
    }

    public String getTeamBName() {
        return teamBName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Hashes only id, matching equals, so fixtures that are equal always land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiff(long diff) {
        this.diff = diff;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiveScoreData(String liveScoreData) {
        this.liveScoreData = liveScoreData;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    public void setMatchNo(Integer matchNo) {
        this.matchNo = matchNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamAImage(String teamAImage) {
        this.teamAImage = teamAImage;
    }

    public void setTeamAName(String teamAName) {
        this.teamAName = teamAName;
    }

    public void setTeamBImage(String teamBImage) {
        this.teamBImage = teamBImage;
    }

    public void setTeamBName(String teamBName) {
        this.teamBName = teamBName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves out status, match number and the team names and images.
     */
    @Override
    public String toString() {
        return "Fixtures{" +
                "id='" + id + '\'' +
                ", categoryId=" + categoryId +
                ", title='" + title + '\'' +
                ", image='" + image + '\'' +
                ", date='" + date + '\'' +
                ", matchKey='" + matchKey + '\'' +
                ", liveScoreData='" + liveScoreData + '\'' +
                '}';
    }
}
