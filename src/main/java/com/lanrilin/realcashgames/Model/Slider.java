package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A dashboard slide: its picture, the link it opens and how (slide_type in_app_browser,
 * external_browser or menu, where title names the menu entry).
 */
public class Slider {
    @SerializedName("id") private String id;
    @SerializedName("image") private String image;
    @SerializedName("link") private String link;
    @SerializedName("slide_type") private String slideType;
    @SerializedName("title") private String title;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getSlideType() {
        return slideType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Slider{id='" + id + "', image='" + image + "', link='" + link + "', slideType='" + slideType
                + "', title='" + title + "'}";
    }
}
