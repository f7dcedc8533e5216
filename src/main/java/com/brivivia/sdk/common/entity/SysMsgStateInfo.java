/*
 * Holds the state of one system message: id, title, numeric state, a timestamp and a display time
 * string. It is parsed from JSON by Gson and sent through Parcels. The Parcel layout starts with
 * state, not id, and the Parcel constructor mirrors that order. fromJson throws on malformed
 * input, while fromJson28 catches the error and returns null.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息状态
 */
public class SysMsgStateInfo implements Parcelable {
    /**
     * 系统消息ID
     */
    @SerializedName("id")
    private String id;

    /**
     * 信息标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 状态
     */
    @SerializedName("state")
    private int state;

    /**
     * 时间戳
     */
    @SerializedName("time")
    private long time;

    /**
     * 时间字符串
     */
    @SerializedName("timestring")
    private String timeStr;

    public SysMsgStateInfo() {
    }

    public static SysMsgStateInfo fromJson(String json) {
        // A null or empty string returns null; malformed JSON throws JsonSyntaxException to the
        // caller.
        return new Gson().fromJson(json, SysMsgStateInfo.class);
    }

    public static List<SysMsgStateInfo> parseList(String json) {
        // The TypeToken keeps the element type, so each array entry becomes a SysMsgStateInfo;
        // null or empty input returns null.
        Type type = new TypeToken<ArrayList<SysMsgStateInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the raw number from "time", which is independent of timeStr; nothing here keeps the
     * two consistent.
     */
    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    //------------------ Parcelable 相关代码 --------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is state, title, id, time, timeStr, which differs from the declarations; the
        // reads below depend on this exact order.
        dest.writeInt(state);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeLong(time);
        dest.writeString(timeStr);
    }

    /**
     * 从 Parcel 读出对象数据
     */
    public SysMsgStateInfo(Parcel source) {
        // The int, string, string, long, string widths must match writeToParcel, or every later
        // value is misread.
        state = source.readInt();
        title = source.readString();
        id = source.readString();
        time = source.readLong();
        timeStr = source.readString();
    }


    /**
     * 添加 CREATOR
     */
    public static final Creator<SysMsgStateInfo> CREATOR = new Creator<SysMsgStateInfo>() {
        @Override
        public SysMsgStateInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the write order above is the only contract.
            return new SysMsgStateInfo(source);
        }

        @Override
        public SysMsgStateInfo[] newArray(int size) {
            return new SysMsgStateInfo[size];
        }
    };

    /**
     * Parses with a new Gson instance; malformed or null input gives null.
     */
    public static SysMsgStateInfo fromJson28(String json) {
        try {
            return new Gson().fromJson(json, SysMsgStateInfo.class);
        } catch (Exception e) {
            // The stack trace is printed and swallowed, so the caller sees null both for bad JSON
            // and for empty input.
            e.printStackTrace();
            return null;
        }
    }
}
