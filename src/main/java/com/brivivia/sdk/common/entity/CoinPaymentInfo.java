/*
 * Gson-mapped payment quote with a money amount, the welfare coins it needs, a discount kept as
 * text, and three subsidy strings. parse() builds it from raw JSON by delegating to
 * ShareUtils.fromJson and casting the result.
 */
package com.brivivia.sdk.common.entity;

import com.brivivia.sdk.common.utils.ShareUtils;
import com.google.gson.annotations.SerializedName;

/**
 * 说明：币支付信息
 */
public class CoinPaymentInfo {

    @SerializedName("money")
    private double money;

    //支付所需福利币
    @SerializedName("welfarecoin_money")
    private double welfareCoinMoney;

    //折扣
    @SerializedName("discount")
    private String discount;

    // 补贴标题
    @SerializedName("subsidy_title")
    private String subsidyTitle;

    // 补贴说明
    @SerializedName("subsidy_desc")
    private String subsidyDesc;

    // 补贴提示
    @SerializedName("subsidy_tips")
    private String subsidyTips;

    public static CoinPaymentInfo parse(String json) {
        // The cast requires ShareUtils.fromJson to return a CoinPaymentInfo or null; any other
        // object throws ClassCastException here.
        return (CoinPaymentInfo) ShareUtils.fromJson(json, CoinPaymentInfo.class);
    }

    public String getDiscount() {
        return discount;
    }

    public double getMoney() {
        return money;
    }

    public String getSubsidyDesc() {
        return subsidyDesc;
    }

    public String getSubsidyTips() {
        return subsidyTips;
    }

    public String getSubsidyTitle() {
        return subsidyTitle;
    }

    public double getWelfareCoinMoney() {
        return welfareCoinMoney;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setSubsidyDesc(String subsidyDesc) {
        this.subsidyDesc = subsidyDesc;
    }

    public void setSubsidyTips(String subsidyTips) {
        this.subsidyTips = subsidyTips;
    }

    public void setSubsidyTitle(String subsidyTitle) {
        this.subsidyTitle = subsidyTitle;
    }

    public void setWelfareCoinMoney(double welfareCoinMoney) {
        this.welfareCoinMoney = welfareCoinMoney;
    }
}
