/*
 * Holds one scratchcard record as Gson reads it from JSON. Each field is bound to the key named in
 * its @SerializedName annotation. Plain getters and setters pass the values through with no logic
 * between them.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Scratchcard {

    /**
     * Primitive fields such as amount and status stay 0 when their key is missing from the JSON,
     * so a missing value looks the same as a real zero.
     */
    @SerializedName("amount")
    private double amount;

    /**
     * Gson turns the "created" value into a Date using the date format set on its builder. A
     * string that format cannot parse makes deserialization throw instead of leaving the field
     * null.
     */
    @SerializedName("created")
    private Date created;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("status")
    private int status;

    @SerializedName("tago")
    private String tago;

    @SerializedName("title")
    private String title;

    @SerializedName("trx_id")
    private String trxId;

    public double getAmount() {
        return amount;
    }

    public Date getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getTago() {
        return tago;
    }

    public String getTitle() {
        return title;
    }

    public String getTrxId() {
        return trxId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTago(String tago) {
        this.tago = tago;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrxId(String trxId) {
        this.trxId = trxId;
    }

    /**
     * Prints every field except created. Each value is wrapped in single quotes and labelled with
     * its JSON key name, e.g. trx_id rather than trxId.
     */
    @Override
    public String toString() {
        return "Scratchcard{" +
                "image = '" + image + '\'' +
                ",amount = '" + amount + '\'' +
                ",tago = '" + tago + '\'' +
                ",trx_id = '" + trxId + '\'' +
                ",id = '" + id + '\'' +
                ",title = '" + title + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
