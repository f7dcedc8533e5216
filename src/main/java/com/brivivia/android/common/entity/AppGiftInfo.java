/*
 * Holds a gift's id, name and icon text. Gson parses them from the giftid, name and icon keys, and
 * a Parcel carries them as three strings in that order. parseJson and parseList create a new Gson
 * on each call.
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

public class AppGiftInfo implements Parcelable {


    /**
     * A null or empty string returns null, and malformed JSON makes Gson throw.
     */
    public static AppGiftInfo parseJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, AppGiftInfo.class);
    }

    public static List<AppGiftInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AppGiftInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, type);
    }

    @SerializedName("giftid")
    private String giftId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;

    public String getGiftId() {
        return giftId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public AppGiftInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this object, keeping writeToParcel's id, name, icon order. Swapping reads would
     * still succeed but put, for example, the name into giftId.
     */
    public void readFromParcel(Parcel src) {
        this.giftId = src.readString();
        this.name = src.readString();
        this.icon = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftId);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    /**
     * Builds a new instance for CREATOR with the same three reads as readFromParcel.
     */
    public AppGiftInfo(Parcel in) {
        this.giftId = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<AppGiftInfo> CREATOR = new Creator<AppGiftInfo>() {
        @Override
        public AppGiftInfo createFromParcel(Parcel source) {
            return new AppGiftInfo(source);
        }

        @Override
        public AppGiftInfo[] newArray(int size) {
            return new AppGiftInfo[size];
        }
    };
}
