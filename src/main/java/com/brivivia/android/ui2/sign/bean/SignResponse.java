/*
 * Gson model of the reply to a sign-in. It holds the awards granted, the normal and VIP coin
 * amounts, and a VIP marker. It also carries tip, day list and today values under the same JSON
 * keys that SignPageInfo uses.
 */
package com.brivivia.android.ui2.sign.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 签到结果
 */
public class SignResponse {

    /**
     * Held as an int read from the "isvip" key rather than as a boolean.
     */
    @SerializedName("isvip")
    private int isVip;

    @SerializedName("result")
    private List<SignAward> results;

    @SerializedName("signintip")
    private String signInTip;

    /**
     * Amounts are doubles here, while SignAward carries its coin as a string.
     */
    @SerializedName("signcoin")
    private double signCoin;

    @SerializedName("signinlist")
    private List<SignDay> signInList;

    @SerializedName("today")
    private int today;

    @SerializedName("vipsigncoin")
    private double vipSignCoin;

    public int getIsVip() {
        return isVip;
    }

    public List<SignAward> getResults() {
        return results;
    }

    public String getSignInTip() {
        return signInTip;
    }

    public double getSignCoin() {
        return signCoin;
    }

    public List<SignDay> getSignInList() {
        return signInList;
    }

    public int getToday() {
        return today;
    }

    public double getVipSignCoin() {
        return vipSignCoin;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setResults(List<SignAward> results) {
        this.results = results;
    }

    public void setSignInTip(String signInTip) {
        this.signInTip = signInTip;
    }

    public void setSignCoin(double signCoin) {
        this.signCoin = signCoin;
    }

    public void setSignInList(List<SignDay> signInList) {
        this.signInList = signInList;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public void setVipSignCoin(double vipSignCoin) {
        this.vipSignCoin = vipSignCoin;
    }
}
