/*
 * Models one ticket entry parsed by Gson, including its text, timing, claim and winner data and a
 * nested list of Winner objects under "winners". It also serves as a list item through
 * getItemType, which reduces the stored type to 1 or 2. One constructor makes a typed placeholder
 * and the other an id-only instance. Equality and hashing use the id alone, so tickets taken from
 * different responses match in collections whenever their ids are equal.
 */
package com.lanrilin.realcashgames.Model;

import b.f.a.a.a.c.a_2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Ticket implements a_2 {
    /**
     * Builds an entry with only itemType set and every JSON field null or zero, e.g. new Ticket(2)
     * for a row with no ticket data. Its id is null, so all such entries compare equal to one
     * another.
     */
    public Ticket(int itemType){
        this.itemType = itemType;
    }
    /**
     * Builds an id-only ticket whose equals and hashCode match any full ticket with the same id.
     * It can therefore serve as a lookup key, e.g. passed to List.indexOf or contains.
     */
    public Ticket(String id){
        this.id = id;
    }
    @SerializedName("input") private String input;
    @SerializedName("id") private String id;
    @SerializedName("coins") private String coins;
    @SerializedName("image") private String image;
    @SerializedName("input_label") private String inputLabel;
    /**
     * is_input is read as a JSON boolean, while is_winner and is_claimed are read as whole numbers
     * into int fields.
     */
    @SerializedName("is_input") private boolean is_input;
    @SerializedName("claim_type") private String claimType;
    @SerializedName("status") private String status;
    @SerializedName("ticket_type") private String ticketType;
    @SerializedName("total_user") private String totalUser;
    @SerializedName("start") private String start;
    @SerializedName("end") private String end;
    @SerializedName("hint") private String hint;
    @SerializedName("title") private String title;
    @SerializedName("winner") private String winner;
    /**
     * Amounts, coins, user counts and start/end times are all kept as strings. Any arithmetic or
     * comparison on them needs parsing first.
     */
    @SerializedName("amount") private String amount;
    @SerializedName("logo") private String logo;
    @SerializedName("description") private String description;
    @SerializedName("participated") private String participated;
    @SerializedName("is_winner") private int isWinner;
    @SerializedName("is_claimed") private int isClaimed;
    @SerializedName("winners") private List<Winner> winners;
    /**
     * The "seconds" key maps to a boxed Long named time, which stays null when the key is absent.
     */
    @SerializedName("seconds") private Long time;
    /**
     * Ticket has no no-arg constructor, so Gson may create it without running this initializer,
     * leaving itemType at 0. getItemType still reports 1 in that case.
     */
    private int itemType = 1;

    public String getAmount() {
        return amount;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getCoins() {
        return coins;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd() {
        return end;
    }

    public String getHint() {
        return hint;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInput() {
        return input;
    }

    public String getInputLabel() {
        return inputLabel;
    }

    public int getIsClaimed() {
        return isClaimed;
    }

    public int getIsWinner() {
        return isWinner;
    }

    /**
     * Collapses every stored value other than 2 into 1: 0, 1 or 7 all give 1, and only 2 gives 2.
     * Callers therefore only ever see two item types.
     */
    @Override
    public int getItemType() {
        return itemType != 2 ? 1 : 2;
    }

    public String getLogo() {
        return logo;
    }

    public String getParticipated() {
        return participated;
    }

    public String getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketType() {
        return ticketType;
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public String getWinner() {
        return winner;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public boolean isIs_input() {
        return is_input;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setInputLabel(String inputLabel) {
        this.inputLabel = inputLabel;
    }

    public void setIsClaimed(int isClaimed) {
        this.isClaimed = isClaimed;
    }

    public void setIsWinner(int isWinner) {
        this.isWinner = isWinner;
    }

    public void setIs_input(boolean is_input) {
        this.is_input = is_input;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setParticipated(String participated) {
        this.participated = participated;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }

    /**
     * Compares only the values returned by getId. Two tickets whose ids are both null are equal,
     * because Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ticket)) return false;
        Ticket ticket = (Ticket) o;
        return Objects.equals(getId(), ticket.getId());
    }

    /**
     * Hashes the id alone, which keeps it consistent with equals. Calling setId while the ticket
     * is in a HashSet, or is a HashMap key, leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {

        return Objects.hash(getId());
    }

    /**
     * Prints only a subset of the fields. Each winner is shown through Winner's own toString.
     */
    @Override
    public String toString() {
        return "Ticket{" +
                "isWinner=" + isWinner +
                ", winners=" + winners +
                ", isClaimed=" + isClaimed +
                ", is_input=" + is_input +
                ", coins='" + coins + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
