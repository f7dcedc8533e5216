/*
 * Represents one trial-play task entry: game id, name, icon URL, end time, description, state, and
 * title and suffix labels. It is read from JSON with Gson and passed between components as a
 * Parcelable. The parse methods build a single object or a list. writeToParcel and readFromParcel
 * copy the eight fields in one shared order of mixed ints, strings and a long.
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

/**
 * 试玩列表
 */
public class TrialTaskListInfo implements Parcelable {

    /**
     * 游戏ID
     */
    @SerializedName("appid")
    private int appId;
    /**
     * 游戏名称
     */
    @SerializedName("appname")
    private String appName;
    /**
     * 游戏图标
     */
    @SerializedName("img85x85")
    private String imgUrl;
    /**
     * 到期时间
     */
    @SerializedName("str_time")
    private long endTime;
    /**
     * 游戏描述
     */
    @SerializedName("desc")
    private String desc;
    /**
     * 状态
     */
    @SerializedName("status")
    private int state;
    /**
     * 游戏后缀
     */
    @SerializedName("suffix_label")
    private String gameSuffixLabel;
    /**
     * 游戏标签
     */
    @SerializedName("game_title")
    private String gameTitle;

    /**
     * Uses the fully qualified name of this same class. The TypeToken keeps the
     * ArrayList<TrialTaskListInfo> element type at run time so Gson builds these objects instead
     * of maps. A null json gives null.
     */
    public static List<com.brivivia.android.common.entity.TrialTaskListInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<TrialTaskListInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Returns null for a null json. The endTime field is a long filled from the key "str_time", so
     * a value Gson cannot read as a number makes it throw JsonSyntaxException.
     */
    public static com.brivivia.android.common.entity.TrialTaskListInfo parseJson(String json) {
        return new Gson().fromJson(json, com.brivivia.android.common.entity.TrialTaskListInfo.class);
    }

    public int getAppId() {
        return appId;
    }

    public void setGameSuffixLabel(String gameSuffixLabel) {
        this.gameSuffixLabel = gameSuffixLabel;
    }

    public String getAppName() {
        return appName;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setState(int state) {
        this.state = state;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 实现 Parcelable 接口
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror writeToParcel exactly: appId as an int, appName, imgUrl, endTime as a long,
     * desc, state as an int, then the suffix label and title. Reading endTime with readInt instead
     * of readLong would misread every field after it.
     */
    public void readFromParcel(Parcel source) {
        appId = source.readInt();
        appName = source.readString();
        imgUrl = source.readString();
        endTime = source.readLong();
        desc = source.readString();
        state = source.readInt();
        gameSuffixLabel = source.readString();
        gameTitle = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and types written here are the contract readFromParcel depends on. A change on
        // one side needs the same change on the other.
        dest.writeInt(appId);
        dest.writeString(appName);
        dest.writeString(imgUrl);
        dest.writeLong(endTime);
        dest.writeString(desc);
        dest.writeInt(state);
        dest.writeString(gameSuffixLabel);
        dest.writeString(gameTitle);
    }

    public TrialTaskListInfo() {
    }

    /**
     * Delegates to readFromParcel, so the read order is kept in one method.
     */
    public TrialTaskListInfo(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Android finds this CREATOR by name to unparcel instances and allocate arrays.
     */
    public static final Creator<TrialTaskListInfo> CREATOR = new Creator<TrialTaskListInfo>() {

        @Override
        public TrialTaskListInfo createFromParcel(Parcel source) {
            return new TrialTaskListInfo(source);
        }

        @Override
        public TrialTaskListInfo[] newArray(int size) {
            return new TrialTaskListInfo[size];
        }
    };


    /**
     * These accessors sit after CREATOR, and their position has no effect on parsing or
     * parcelling.
     */
    public long getEndTime() {
        return endTime;
    }

    public String getGameSuffixLabel() {
        return gameSuffixLabel;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getState() {
        return state;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * The parameter is named gameName, but it is stored in appName, the field read from JSON key
     * "appname".
     */
    public void setAppName(String gameName) {
        this.appName = gameName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the value as given, with no unit conversion, and it is parcelled as a long.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
