/*
 * Describes a game offered for sale: a numeric id, a name, a type name, an icon address, a
 * description, a title and a suffix label, each bound by Gson to the JSON key on its field. parse
 * and parseList build objects from JSON. The class travels as a Parcelable laid out as one int
 * followed by six strings. writeToParcel fixes that order, and readFromParcel and the Parcel
 * constructor repeat it read by read, so all three change together.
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
 * 描述：游戏销售信息
 */

public class SaleAppInfo implements Parcelable {

    // 游戏 id
    @SerializedName("appid")
    private int appId = 0;

    // 名称
    @SerializedName("appname")
    private String appName;

    // 类型
    @SerializedName("apptypename")
    private String className;

    // 游戏 icon
    @SerializedName("icon")
    private String iconUrl;

    // 描述
    @SerializedName("desc")
    private String desc;

    /**
     * Bound to the game_title key, which is separate from the appname value held in appName.
     */
    @SerializedName("game_title")
    private String gameTitle;

    /**
     * Bound to the suffix_label key and written last in the parcel.
     */
    @SerializedName("suffix_label")
    private String gameSuffixLabel;

    public static List<SaleAppInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<SaleAppInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    /**
     * Returns 0 when the JSON had no appid, because Gson uses the no-arg constructor and so the
     * initialiser still applies.
     */
    public int getAppId() {
        return appId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the value of the apptypename key, not the name of a Java class.
     */
    public String getClassName() {
        return className;
    }

    public String getDesc() {
        return desc;
    }

    public String getGameSuffixLabel() {
        return gameSuffixLabel;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGameSuffixLabel(String gameSuffixLabel) {
        this.gameSuffixLabel = gameSuffixLabel;
    }

    /**
     * Fills an existing instance. Each readString takes the next string, so the seven reads must
     * match the seven writes in writeToParcel exactly.
     */
    public void readFromParcel(Parcel src) {
        appId = src.readInt();
        appName = src.readString();
        className = src.readString();
        iconUrl = src.readString();
        desc = src.readString();
        gameTitle = src.readString();
        gameSuffixLabel = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeString(appName);
        dest.writeString(className);
        dest.writeString(iconUrl);
        dest.writeString(desc);
        dest.writeString(gameTitle);
        dest.writeString(gameSuffixLabel);
    }

    public static final Creator<SaleAppInfo> CREATOR = new Creator<SaleAppInfo>() {
        public SaleAppInfo createFromParcel(Parcel source) {
            return new SaleAppInfo(source);
        }

        public SaleAppInfo[] newArray(int size) {
            return new SaleAppInfo[size];
        }
    };

    public SaleAppInfo(Parcel src) {
        appId = src.readInt();
        appName = src.readString();
        className = src.readString();
        iconUrl = src.readString();
        desc = src.readString();
        gameTitle = src.readString();
        gameSuffixLabel = src.readString();
    }

    public SaleAppInfo() {
    }

    /**
     * Returns a single SaleAppInfo. The appid key must hold a whole number that fits in an int, or
     * Gson throws while parsing.
     */
    public static SaleAppInfo parse(String strJson) {
        return new Gson().fromJson(strJson, SaleAppInfo.class);
    }

}
