/*
 * Gson-mapped record of a gift code: the JSON keys gift_code, use_time and giftlist fill the three
 * fields, and parse builds one instance from a JSON string through the GsonUtils helper.
 */
package com.brivivia.android.common.entity;

import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 礼包折扣码信息类
 */
public class GiftCodeInfo {

    @SerializedName("gift_code")
    private String giftCode;

    @SerializedName("use_time")
    private int useTime;

    /**
     * Each element is an ExchangeCodeInfo read from the giftlist array; the field stays null when
     * the key is absent from the JSON.
     */
    @SerializedName("giftlist")
    private List<ExchangeCodeInfo> giftList; //礼物列表

    /**
     * 解析单个对象
     */
    public static GiftCodeInfo parse(String json) {
        return (GiftCodeInfo) GsonUtils.fromJson(json, GiftCodeInfo.class);
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public List<ExchangeCodeInfo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<ExchangeCodeInfo> giftList) {
        this.giftList = giftList;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
