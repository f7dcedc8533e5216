/*
 * Gson model for one award entry in a sign-in result, with name, coin and flag keys. The coin
 * amount arrives as a string.
 */
package com.brivivia.android.ui2.sign.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 签到奖励列表
 */
public class SignAward {

    @SerializedName("name")
    public String name;

    @SerializedName("coin")
    public String coin;

    /**
     * Kept as an int, so a flag missing from the JSON leaves it at 0.
     */
    @SerializedName("flag")
    public int flag;

    public String getCoin() {
        return coin;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }
}
