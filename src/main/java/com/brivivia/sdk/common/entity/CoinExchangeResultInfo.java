/*
 * Gson-mapped result of a coin exchange, holding a message and two double amounts, with a toString
 * that prints all three.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：黑币兑换结果Info
 */
public class CoinExchangeResultInfo {

    @SerializedName("message")
    private String message;

    //黑币
    @SerializedName("blackcoin")
    private double blackCoin;

    //福利币
    @SerializedName("welfarecoin")
    private double welfareCoin;

    public double getBlackCoin() {
        return blackCoin;
    }

    public String getMessage() {
        return message;
    }

    public double getWelfareCoin() {
        return welfareCoin;
    }

    public void setBlackCoin(double blackCoin) {
        this.blackCoin = blackCoin;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWelfareCoin(double welfareCoin) {
        this.welfareCoin = welfareCoin;
    }

    @Override
    public String toString() {
        // The label is SdkCoinExchangeResultInfo, not the class name, and every value is quoted,
        // doubles included; e.g. blackCoin 5.0 prints as blackCoin='5.0'.
        return "SdkCoinExchangeResultInfo{" +
                "blackCoin='" + blackCoin + '\'' +
                ", message='" + message + '\'' +
                ", welfareCoin='" + welfareCoin + '\'' +
                '}';
    }
}
