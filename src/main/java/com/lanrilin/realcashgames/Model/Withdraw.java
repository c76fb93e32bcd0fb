/*
 * Holds one withdrawal record as Gson fills it from JSON. Each field takes the value of the key
 * named in its @SerializedName annotation, and a key missing from the payload leaves the field
 * null. Every value, including amount and created, is kept as a String, so any numeric or date
 * parsing is left to callers. The getters and setters only read and write the fields, and toString
 * renders most of them as text.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.SerializedName;

public class Withdraw{

	@SerializedName("amount")
	private String amount;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("created")
	private String created;

	@SerializedName("acc_no")
	private String accNo;

	@SerializedName("bank_name")
	private String bankName;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("paytm")
	private String paytm;

	@SerializedName("id")
	private String id;

	@SerializedName("ifsc")
	private String ifsc;

	@SerializedName("paypal")
	private String paypal;

	@SerializedName("upi")
	private String upi;

	@SerializedName("status")
	private String status;

	@SerializedName("name")
	private String name;

	@SerializedName("remark")
	private String remark;

	/**
	 * The JSON key is "Play_time" with a capital P. Gson matches names case-sensitively, so a
	 * payload that sends "play_time" leaves this field null.
	 */
	@SerializedName("Play_time")
	private String playTime;

	public String getAccNo() {
		return accNo;
	}

	public String getAmount() {
		return amount;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCreated() {
		return created;
	}

	public String getId() {
		return id;
	}

	public String getIfsc() {
		return ifsc;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getPaypal() {
		return paypal;
	}

	public String getPaytm() {
		return paytm;
	}

	public String getPlayTime() {
		return playTime;
	}

	public String getRemark() {
		return remark;
	}

	public String getStatus() {
		return status;
	}

	public String getUpi() {
		return upi;
	}

	public String getUserId() {
		return userId;
	}

	public void setAccNo(String accNo){
		this.accNo = accNo;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public void setBankName(String bankName){
		this.bankName = bankName;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setIfsc(String ifsc){
		this.ifsc = ifsc;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPaypal(String paypal){
		this.paypal = paypal;
	}

	public void setPaytm(String paytm){
		this.paytm = paytm;
	}

	public void setPlayTime(String playTime){
		this.playTime = playTime;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public void setUpi(String upi){
		this.upi = upi;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	/**
	 * Writes twelve of the fifteen fields, using the JSON key names as labels; name, remark and
	 * playTime are left out. A null field appears as the text null, for example amount = 'null'.
	 */
	@Override
 	public String toString(){
		final StringBuilder sb = new StringBuilder();
		sb.append("Withdraw{");
		sb.append("amount = '").append(amount).append('\'');
		sb.append(",user_id = '").append(userId).append('\'');
		sb.append(",created = '").append(created).append('\'');
		sb.append(",acc_no = '").append(accNo).append('\'');
		sb.append(",bank_name = '").append(bankName).append('\'');
		sb.append(",mobile = '").append(mobile).append('\'');
		sb.append(",paytm = '").append(paytm).append('\'');
		sb.append(",id = '").append(id).append('\'');
		sb.append(",ifsc = '").append(ifsc).append('\'');
		sb.append(",paypal = '").append(paypal).append('\'');
		sb.append(",upi = '").append(upi).append('\'');
		sb.append(",status = '").append(status).append('\'');
		sb.append("}");
		return sb.toString();
	}
}
