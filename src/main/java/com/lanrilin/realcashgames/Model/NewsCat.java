/*
 * Holds one news category read by Gson, plus a selection flag that has no JSON key. Every JSON
 * field carries @Expose. The class does not override equals, so two instances with the same id are
 * still distinct in collections.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsCat implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Starts false and changes only through setSelected; because it is not transient, Java
     * serialization of this Serializable object carries it along.
     */
    private boolean isSelected = false;

    public NewsCat() {
    }

    /**
     * Fills only name and image, so id, slug and status stay null; this suits an entry built in
     * code rather than read from JSON.
     */
    public NewsCat(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "NewsCat{" +
                "id='" + id + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
