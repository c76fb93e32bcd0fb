/*
 * Holds one winner entry of the kind found in a Ticket's winners list. The amount, user id, names,
 * avatar, title, creation time and ticket image are all kept as strings. newInstant makes a
 * separate copy of the entry.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

public class Winner {
    @SerializedName("amount") private String amount;
    /**
     * The JSON key is "user_id", but the field and its accessors are named id.
     */
    @SerializedName("user_id") private String id;
    @SerializedName("created") private String created;
    @SerializedName("avatar") private String avatar;
    @SerializedName("title") private String title;
    @SerializedName("first_name") private String firstName;
    @SerializedName("ticket_image") private String ticketImage;
    @SerializedName("last_name") private String lastName;

    public String getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreated() {
        return created;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTicketImage() {
        return ticketImage;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builds a fresh Winner and copies all eight fields into it through the setters. String values
     * cannot change, so later setter calls on the copy never alter this instance; e.g.
     * copy.setAmount("0") leaves this.amount as it was.
     */
    public Winner newInstant(){
        Winner newWinner = new Winner();
        newWinner.setAmount(this.getAmount());
        newWinner.setAvatar(this.getAvatar());
        newWinner.setCreated(this.getCreated());
        newWinner.setFirstName(this.getFirstName());
        newWinner.setId(this.getId());
        newWinner.setLastName(this.getLastName());
        newWinner.setTitle(this.getTitle());
        newWinner.setTicketImage(this.getTicketImage());
        return newWinner;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTicketImage(String ticketImage) {
        this.ticketImage = ticketImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves out id and created, and labels the fields with their JSON key names.
     */
    @Override
    public String toString() {
        return "Winner{" +
                "amount = '" + amount + '\'' +
                ",ticket_image = '" + ticketImage + '\'' +
                ",last_name = '" + lastName + '\'' +
                ",avatar = '" + avatar + '\'' +
                ",title = '" + title + '\'' +
                ",first_name = '" + firstName + '\'' +
                "}";
    }
}
