/*
 * Holds the last-update time of a group notice as a single long, built by Gson from JSON or
 * rebuilt from an Android Parcel. parse reads one JSON object and parseList reads a JSON array.
 * The Parcel constructor, writeToParcel and readFromParcel each move only that one long, so the
 * parcel layout stays trivially in step.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 公告拓展字段
 */
public class GroupNoticeExtInfo implements Parcelable {

    // 公告最后更新时间
    @SerializedName("lasttime")
    private long lasttime;

    public GroupNoticeExtInfo() {
    }

    public GroupNoticeExtInfo(Parcel in) {
        lasttime = in.readLong();
    }

    public static final Creator<GroupNoticeExtInfo> CREATOR = new Creator<GroupNoticeExtInfo>() {
        @Override
        public GroupNoticeExtInfo createFromParcel(Parcel in) {
            return new GroupNoticeExtInfo(in);
        }

        @Override
        public GroupNoticeExtInfo[] newArray(int size) {
            return new GroupNoticeExtInfo[size];
        }
    };

    public static List<GroupNoticeExtInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds GroupNoticeExtInfo elements instead of untyped maps.
        Type listType = new TypeToken<ArrayList<GroupNoticeExtInfo>>() {}.getType();
        // Malformed JSON makes Gson throw JsonSyntaxException rather than return a partial list.
        return new Gson().fromJson(json, listType);
    }

    public static GroupNoticeExtInfo parse(String json) {
        // Gson fills lasttime from the JSON key "lasttime" through the field annotation, whatever
        // the accessor names are.
        return new Gson().fromJson(json, GroupNoticeExtInfo.class);
    }

    public long getLastTime() {
        return lasttime;
    }

    public void setLastTime(long time) {
        this.lasttime = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(lasttime);
    }

    /**
     * Overwrites this instance in place and expects the parcel to be positioned at a long written
     * by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        lasttime = parcel.readLong();
    }

}
