/*
 * Describes one game entry read by Gson and shown as a row of a multi-type list adapter. As in the
 * fixture model, equals and hashCode use only id, so two entries with the same id are treated as
 * one in sets and list lookups. The row kind comes from itemType, which has no JSON key.
 */
package com.lanrilin.realcashgames.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Games implements MultiItemEntity, Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Boxed, so a missing status stays null; coin and minTime are Strings, so any numeric use
     * needs conversion by the caller.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("game_link")
    private String link;

    @Expose
    @SerializedName("min_time")
    private String minTime;

    @Expose
    @SerializedName("coin")
    private String coin;

    @Expose
    @SerializedName("orientation")
    private String orientation;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Set to 1 whenever a constructor runs; getItemType maps every value other than 2, including
     * 0, to 1.
     */
    private int itemType = 1;

    /**
     * An entry holding only its id is enough for equals and hashCode to match a fully read entry
     * with the same id, e.g. list.indexOf(new Games(id)).
     */
    public Games(String id) {
        this.id = id;
    }

    public Games(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Games games = (Games) o;
        return id.equals(games.id);
    }

    public String getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Only 2 is passed through; for example new Games(3).getItemType() returns 1.
     */
    @Override
    public int getItemType() {
        return itemType == 2 ? 2 : 1;
    }

    public String getLink() {
        return link;
    }

    public String getMinTime() {
        return minTime;
    }

    public String getName() {
        return name;
    }

    public String getOrientation() {
        return orientation;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Games{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", minTime='" + minTime + '\'' +
                ", coin='" + coin + '\'' +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
