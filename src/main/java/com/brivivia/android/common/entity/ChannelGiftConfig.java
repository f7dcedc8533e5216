/*
 * Holds a channel's new-player gift popup settings: a popup flag, a popup image and the id of the
 * linked game. isValidPopupGift combines all three into one check. The Parcel constructor
 * delegates to readFromParcel, so there is a single read sequence, and it must match
 * writeToParcel: flag, image, app id.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 渠道新手礼包配置数据
 */
public class ChannelGiftConfig implements Parcelable {

    
    // "is_popup_gift": "1",//是否弹窗游戏新手礼包，1：弹窗
    // "gift_img": "",//新手礼包弹窗图
    // "appid": ""//新手礼包链接游戏id

    // 是否弹窗游戏新手礼包
    @SerializedName("is_popup_gift")
    private int isPopupGift;
    
    // 新手礼包弹窗图
    @SerializedName("gift_img")
    private String giftImg;

    // 新手礼包链接游戏id
    @SerializedName("appid")
    private String appId;


    public ChannelGiftConfig() {
    }

    public static List<ChannelGiftConfig> parseList(String jsonArr) {
        Type type = new TypeToken<ArrayList<ChannelGiftConfig>>() {
        }.getType();
        return new Gson().fromJson(jsonArr, type);
    }


    /**
     * True only when the flag is exactly 1 and both strings are non-null and non-empty. For
     * example, flag 1 with an image set but appId "" gives false, and flag 2 with both strings set
     * also gives false.
     */
    public boolean isValidPopupGift() {
        return isPopupGift == 1 && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(giftImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        isPopupGift = in.readInt();
        giftImg = in.readString();
        appId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isPopupGift);
        dest.writeString(giftImg);
        dest.writeString(appId);
    }

    public static final Creator<ChannelGiftConfig> CREATOR = new Creator<ChannelGiftConfig>() {
        @Override
        public ChannelGiftConfig createFromParcel(Parcel in) {
            return new ChannelGiftConfig(in);
        }

        @Override
        public ChannelGiftConfig[] newArray(int size) {
            return new ChannelGiftConfig[size];
        }
    };

    public ChannelGiftConfig(Parcel in) {
        // Reusing readFromParcel keeps the constructor and the in-place refill from drifting
        // apart.
        readFromParcel(in);
    }

    public static ChannelGiftConfig parse(String json) {
        return new Gson().fromJson(json, ChannelGiftConfig.class);
    }

    public String getAppId() {
        return appId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public int getIsPopupGift() {
        return isPopupGift;
    }

    public void setIsPopupGift(int isPopupGift) {
        this.isPopupGift = isPopupGift;
    }

    /**
     * Prints the three fields; string values are wrapped in single quotes, and a null prints as
     * null.
     */
    @Override
    public String toString() {
        return "ChannelGiftConfig{" +
                "isPopupGift=" + isPopupGift +
                ", giftImg='" + giftImg + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
