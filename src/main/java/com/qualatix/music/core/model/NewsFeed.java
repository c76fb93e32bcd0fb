/*
 * Record that holds a feed entry's id, category id, type, slug, file type, files, title,
 * description, source text, source image, source link and date, all as strings. Gson maps each
 * field from its snake_case JSON key through @SerializedName and @Expose. Every public getter and
 * setter goes through a realmGet$ or realmSet$ method that reads or writes that field directly.
 * The realmGet$ methods carry @Override, so n0 or b1 declares them.
 */
package com.qualatix.music.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.db.b1;
import app.db.n0;

/**
 * Neither equals nor hashCode is overridden, so two NewsFeed objects with the same id are unequal
 * unless they are the same instance.
 */
public class NewsFeed extends n0 implements b1 {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("file_type")
    @Expose
    private String fileType;
    /**
     * Stored as one string; this class does not parse or split it.
     */
    @SerializedName("files")
    @Expose
    private String files;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("source_text")
    @Expose
    private String sourceText;
    @SerializedName("source_image")
    @Expose
    private String sourceImage;
    @SerializedName("source_link")
    @Expose
    private String sourceLink;
    /**
     * Kept as the raw JSON date string; no date parsing happens here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    /**
     * Leaves all twelve fields null until they are set.
     */
    public NewsFeed() {
    }

    /**
     * Sets eight of the twelve fields through their realmSet$ methods; categoryId, slug, fileType
     * and description stay null.
     */
    public NewsFeed(String id, String type, String files, String title, String sourceText, String sourceImage, String sourceLink, String date) {
        realmSet$id(id);
        realmSet$type(type);
        realmSet$files(files);
        realmSet$title(title);
        realmSet$sourceText(sourceText);
        realmSet$sourceImage(sourceImage);
        realmSet$sourceLink(sourceLink);
        realmSet$date(date);
    }

    /**
     * The getters and setters add nothing over their realmGet$ and realmSet$ pair, so a subclass
     * that overrides those methods changes what both layers return.
     */
    public String getId()
    {
        return this.realmGet$id();
    }

    public void setId(String id)
    {
        this.realmSet$id(id);
    }

    public String getCategoryId()
    {
        return this.realmGet$categoryId();
    }

    public void setCategoryId(String categoryId)
    {
        this.realmSet$categoryId(categoryId);
    }

    public String getType()
    {
        return this.realmGet$type();
    }

    public void setType(String type)
    {
        this.realmSet$type(type);
    }

    public String getSlug()
    {
        return this.realmGet$slug();
    }

    public void setSlug(String slug)
    {
        this.realmSet$slug(slug);
    }

    public String getFileType()
    {
        return this.realmGet$fileType();
    }

    public void setFileType(String fileType)
    {
        this.realmSet$fileType(fileType);
    }

    public String getFiles()
    {
        return this.realmGet$files();
    }

    public void setFiles(String files)
    {
        this.realmSet$files(files);
    }

    public String getTitle()
    {
        return this.realmGet$title();
    }

    public void setTitle(String title)
    {
        this.realmSet$title(title);
    }

    public String getDescription()
    {
        return this.realmGet$description();
    }

    public void setDescription(String description)
    {
        this.realmSet$description(description);
    }

    public String getSourceText()
    {
        return this.realmGet$sourceText();
    }

    public void setSourceText(String sourceText)
    {
        this.realmSet$sourceText(sourceText);
    }

    public String getSourceImage()
    {
        return this.realmGet$sourceImage();
    }

    public void setSourceImage(String sourceImage)
    {
        this.realmSet$sourceImage(sourceImage);
    }

    public String getSourceLink()
    {
        return this.realmGet$sourceLink();
    }

    public void setSourceLink(String sourceLink)
    {
        this.realmSet$sourceLink(sourceLink);
    }

    public String getDate()
    {
        return this.realmGet$date();
    }

    public void setDate(String date)
    {
        this.realmSet$date(date);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$categoryId() {
        return this.categoryId;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$slug() {
        return this.slug;
    }

    @Override
    public String realmGet$fileType() {
        return this.fileType;
    }

    @Override
    public String realmGet$files() {
        return this.files;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$sourceText() {
        return this.sourceText;
    }

    @Override
    public String realmGet$sourceImage() {
        return this.sourceImage;
    }

    @Override
    public String realmGet$sourceLink() {
        return this.sourceLink;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    /**
     * The realmSet$ setters store the value with no checks, so null and empty strings are kept as
     * given.
     */
    public void realmSet$id(String value) {
        this.id = value;
    }

    public void realmSet$categoryId(String value) {
        this.categoryId = value;
    }

    public void realmSet$type(String value) {
        this.type = value;
    }

    public void realmSet$slug(String value) {
        this.slug = value;
    }

    public void realmSet$fileType(String value) {
        this.fileType = value;
    }

    public void realmSet$files(String value) {
        this.files = value;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public void realmSet$sourceText(String value) {
        this.sourceText = value;
    }

    public void realmSet$sourceImage(String value) {
        this.sourceImage = value;
    }

    public void realmSet$sourceLink(String value) {
        this.sourceLink = value;
    }

    public void realmSet$date(String value) {
        this.date = value;
    }
}
