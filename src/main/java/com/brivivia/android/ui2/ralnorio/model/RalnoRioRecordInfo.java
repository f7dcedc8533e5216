/*
 * Gson model for one card record whose fields are filled from the JSON keys in the @SerializedName
 * annotations; every value, including the amount and the three times, is kept as the raw String
 * from the response, and nothing here parses, checks or formats it.
 */
package com.brivivia.android.ui2.ralnorio.model;

import com.google.gson.annotations.SerializedName;

/**
 * 超卡记录信息
 */
public class RalnoRioRecordInfo {

    /**
     * 记录时间
     */
    @SerializedName("inserttime")
    private String insertTime;

    /**
     * 卡名
     */
    @SerializedName("card_name")
    private String cardName;

    /**
     * 金额
     */
    @SerializedName("money")
    private String money;

    /**
     * 开始时间
     */
    @SerializedName("starttime")
    private String startTime;

    /**
     * 结束时间
     */
    @SerializedName("expiretime")
    private String expireTime;

    public String getCardName() {
        return cardName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getMoney() {
        return money;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Stored as given with no number conversion, so any arithmetic or currency formatting has to
     * parse this String first.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
