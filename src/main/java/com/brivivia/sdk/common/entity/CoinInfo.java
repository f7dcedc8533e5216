/*
 * Gson-mapped wrapper around a single "coin" value, kept as a String rather than a number.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：币Info
 */
public class CoinInfo {

    @SerializedName("coin")
    private String coin;


    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
