/*
 * Holds one lottery entry read from JSON: an icon, a title, a remark, a quota and quota level, a
 * type code, a score, a tip and an index. Gson fills the fields by @SerializedName key through
 * parse or parseList. The Parcelable methods move the fields through a Parcel in an order that
 * differs from their declarations: index and type first as ints, then title, icon, quota,
 * quotalevel, score, tip and remark as strings. The Parcel constructor and writeToParcel must keep
 * that order in step, because a Parcel returns values by position.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LotteryItemInfo implements Parcelable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("remark")
    private String remark;
    /**
     * Quota, quota level and score are held as strings, so this class does no numeric check or
     * conversion on them.
     */
    @SerializedName("quota")
    private String quota;
    @SerializedName("quotalevel")
    private String quotalevel;
    /**
     * type and index are ints and default to 0 when their keys are missing from the JSON.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("score")
    private String score;
    @SerializedName("tip")
    private String tip;
    @SerializedName("index")
    private int index;

    /**
     * Returns null for null or empty JSON input and throws JsonSyntaxException on malformed input.
     */
    public static List<LotteryItemInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<LotteryItemInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    public static LotteryItemInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, LotteryItemInfo.class);
    }

    /**
     * Both ints are read before any string, matching writeToParcel. Swapping an int read with a
     * string read would misalign every field after it.
     */
    public LotteryItemInfo(Parcel in) {
        index = in.readInt();
        type = in.readInt();
        title = in.readString();
        icon = in.readString();
        quota = in.readString();
        quotalevel = in.readString();
        score = in.readString();
        tip = in.readString();
        remark = in.readString();
    }

    public static final Creator<LotteryItemInfo> CREATOR = new Creator<LotteryItemInfo>() {
        @Override
        public LotteryItemInfo createFromParcel(Parcel source) {
            return new LotteryItemInfo(source);
        }

        @Override
        public LotteryItemInfo[] newArray(int size) {
            return new LotteryItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(quota);
        dest.writeString(quotalevel);
        dest.writeString(score);
        dest.writeString(tip);
        dest.writeString(remark);
    }

    public LotteryItemInfo() {

    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getQuotalevel() {
        return quotalevel;
    }

    public void setQuotalevel(String quotalevel) {
        this.quotalevel = quotalevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
