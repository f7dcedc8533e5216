/*
 * Holds the global settings for this feature: a banner image address, a list of tip entries, an
 * int mapped from the JSON key status, and a rule text. Instances come from JSON through the Gson
 * helpers or from a Parcel through CREATOR. The Parcel constructor and readFromParcel both read
 * the four fields in the order writeToParcel writes them. The tip entries travel through
 * TelbeDexTipsItemInfo's own parcel code.
 */
package com.brivivia.android.ui2.play_without_worry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 无忧游戏全局的配置信息实体
 */
public class TelbeDexGlobalConfigInfo implements Parcelable {
    /**
     * banner图片地址
     */
    @SerializedName("banner")
    private String bannerImgUrl;

    /**
     * Mapped from rule_list. Gson builds each element as a TelbeDexTipsItemInfo using that class's
     * SerializedName keys.
     */
    @SerializedName("rule_list")
    private List<TelbeDexTipsItemInfo> tipsList;

    /**
     * 是否关闭弹窗
     */
    @SerializedName("status")
    private int isCloseDialog;

    /**
     * 规则文本
     */
    @SerializedName("rule")
    private String ruleText;

    public TelbeDexGlobalConfigInfo() {
    }

    /**
     * 解析List集合
     */
    public static List<TelbeDexGlobalConfigInfo> parseList(String jsonArray) {
        // A TypeToken keeps the element type that erasure would drop, so Gson builds
        // TelbeDexGlobalConfigInfo objects rather than generic maps. A null input gives null.
        final Type LIST_TYPE = new TypeToken<ArrayList<TelbeDexGlobalConfigInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonArray, LIST_TYPE);
    }

    /**
     * 解析json串
     *
     * @param json json串
     * @return TelbeDexGlobalConfigInfo
     */
    public static TelbeDexGlobalConfigInfo parseJson(String json) {
        // A new Gson instance is created per call. A null string gives null, and JSON keys that
        // match no field are ignored.
        return new Gson().fromJson(json, TelbeDexGlobalConfigInfo.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in writeToParcel's order: string, typed list, int, string.
     */
    public void readFromParcel(Parcel source) {
        bannerImgUrl = source.readString();
        tipsList = source.createTypedArrayList(TelbeDexTipsItemInfo.CREATOR);
        isCloseDialog = source.readInt();
        ruleText = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bannerImgUrl);
        // writeTypedList writes the size and then each tip item. A null list is written as -1 and
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(tipsList);
        dest.writeInt(isCloseDialog);
        dest.writeString(ruleText);
    }

    /**
     * Used by CREATOR. It repeats readFromParcel's reading order, so both must change together
     * with writeToParcel.
     */
    public TelbeDexGlobalConfigInfo(Parcel in) {
        bannerImgUrl = in.readString();
        tipsList = in.createTypedArrayList(TelbeDexTipsItemInfo.CREATOR);
        isCloseDialog = in.readInt();
        ruleText = in.readString();
    }

    public static final Creator<TelbeDexGlobalConfigInfo> CREATOR = new Creator<TelbeDexGlobalConfigInfo>() {
        @Override
        public TelbeDexGlobalConfigInfo createFromParcel(Parcel source) {
            return new TelbeDexGlobalConfigInfo(source);
        }

        @Override
        public TelbeDexGlobalConfigInfo[] newArray(int size) {
            return new TelbeDexGlobalConfigInfo[size];
        }
    };

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public int getIsCloseDialog() {
        return isCloseDialog;
    }

    public String getRuleText() {
        return ruleText;
    }

    public List<TelbeDexTipsItemInfo> getTipsList() {
        return tipsList;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setIsCloseDialog(int isCloseDialog) {
        this.isCloseDialog = isCloseDialog;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    public void setTipsList(List<TelbeDexTipsItemInfo> tipsList) {
        this.tipsList = tipsList;
    }
}
