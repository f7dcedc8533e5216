/*
 * Carries the badge data for one module: a module id, a state, an unread count and a version
 * string. Gson parses it through parse or parseList, and it is passed between components as a
 * Parcelable. The fields have no initialisers, so missing JSON keys leave the ints at 0 and
 * version null. The parcel holds three ints and then one string, written by writeToParcel and read
 * back in the same order by the Parcel constructor.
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

public class RedDotInfo implements Parcelable {
    /**
     * 模块 ID
     */
    @SerializedName("modid")
    private int modId;

    /**
     * 状态
     */
    @SerializedName("state")
    private int state;

    /**
     * 未读消息数量
     */
    @SerializedName("unreadnum")
    private int unReadNum;

    /**
     * 版本号
     */
    @SerializedName("version")
    private String version;

    /**
     * The TypeToken subclass keeps the ArrayList<RedDotInfo> type at runtime, so Gson creates
     * RedDotInfo elements inside a new ArrayList.
     */
    public static List<RedDotInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<RedDotInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public static RedDotInfo parse(String strJson) {
        return new Gson().fromJson(strJson, RedDotInfo.class);
    }

    public int getModId() {
        return modId;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public String getVersion() {
        return version;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(modId);
        dest.writeInt(state);
        dest.writeInt(unReadNum);
        dest.writeString(version);
    }

    public static final Creator<RedDotInfo> CREATOR = new Creator<RedDotInfo>() {
        public RedDotInfo createFromParcel(Parcel source) {
            return new RedDotInfo(source);
        }

        @Override
        public RedDotInfo[] newArray(int size) {
            return new RedDotInfo[size];
        }
    };

    /**
     * Must read in writeToParcel's order, because moving any read shifts every field after it.
     */
    public RedDotInfo(Parcel in) {
        modId = in.readInt();
        state = in.readInt();
        unReadNum = in.readInt();
        version = in.readString();
    }

    public RedDotInfo() {
    }
}
