package com.qualatix.music.core.model;

/**
 * A radio category: id "-1" is the app's own "All" entry.
 */
public class RadioCat {
    private String id;
    private String category_name;
    private String image;

    public RadioCat(String id, String category_name) {
        this.id = id;
        this.category_name = category_name;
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
}
