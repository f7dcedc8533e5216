/*
 * Gson-mapped gift code data, created through parse(). It holds one gift code string, a use time
 * as an int, and a list of ExchangeCodeInfo entries taken from the JSON key "giftlist".
 */
package com.brivivia.sdk.common.entity;

import com.brivivia.sdk.common.utils.ShareUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：礼包兑换码列表Info
 */
public class ExchangeCodeListInfo {

    @SerializedName("gift_code")
    private String giftCode;

    @SerializedName("use_time")
    private int useTime;

    /**
     * Null when the key is absent.
     */
    @SerializedName("giftlist")
    private List<ExchangeCodeInfo> giftList;

    public static ExchangeCodeListInfo parse(String json) {
        // Delegates to ShareUtils.fromJson and casts, so that helper must hand back an
        // ExchangeCodeListInfo or null.
        return (ExchangeCodeListInfo) ShareUtils.fromJson(json, ExchangeCodeListInfo.class);
    }

    public String getGiftCode() {
        return giftCode;
    }

    public List<ExchangeCodeInfo> getGiftList() {
        return giftList;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftList(List<ExchangeCodeInfo> giftList) {
        this.giftList = giftList;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
