/*
 * Models one topic entry parsed by Gson, used as a list item whose type getItemType reduces to 1
 * or 2. The topic_index field has no @SerializedName. Under Gson's default naming it is read from
 * a key spelled exactly topic_index; otherwise it is set through setTopicIndex.
 */
package com.lanrilin.realcashgames.Model;

import b.f.a.a.a.c.a_2;

import com.google.gson.annotations.SerializedName;

public class Topics implements a_2 {
    /**
     * This is the only constructor, so Gson must create Topics without calling it. The itemType
     * initializer is then skipped and the field reads 0, which getItemType turns into 1.
     */
    public Topics(int itemType){
        this.itemType = itemType;
    }
    @SerializedName("id") private String id;
    @SerializedName("image") private String image;
    @SerializedName("image_grid") private String imageGrid;

    @SerializedName("primary_key") private String primaryKey;
    @SerializedName("type") private String type;
    @SerializedName("sub_topic_name") private String subTopicName;
    private int itemType = 1;
    private int topic_index;


    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
    public String getImageGrid() {
        return imageGrid;
    }

    /**
     * Only a stored 2 stays 2; any other value, such as 0 or 3, becomes 1.
     */
    @Override
    public int getItemType() {
        return itemType != 2 ? 1 : 2;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public int getTopicIndex() {
        return topic_index;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public void setImageGrid(String imageGrid) {
        this.imageGrid = imageGrid;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setSubTopicName(String subTopicName) {
        this.subTopicName = subTopicName;
    }

    public void setTopicIndex(int topic_index) {
        this.topic_index = topic_index;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves out imageGrid, primaryKey and topic_index.
     */
    @Override
    public String toString() {
        return "Topics{" +
                ", id='" + id + '\'' +
                ", subTopicName='" + subTopicName + '\'' +
                ", type='" + type + '\'' +
                ", image='" + image + '\'' +
                ", itemType='" + itemType + '\'' +
                '}';
    }
}
