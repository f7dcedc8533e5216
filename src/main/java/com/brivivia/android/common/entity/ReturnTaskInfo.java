/*
 * Holds a task description and an end time, bound to the desc and end_time JSON keys. Gson helpers
 * build either one object or a list. The Parcelable form is one string followed by one long. The
 * Parcel constructor and readFromParcel both repeat writeToParcel's order, so all three must be
 * edited together.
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

public class ReturnTaskInfo implements Parcelable {

    /**
     * 描述: 任务描述
     */
    @SerializedName("desc")
    private String desc;

    /**
     * 描述: 结束时间
     */
    @SerializedName("end_time")
    private long endTime;

    public static List<ReturnTaskInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<ReturnTaskInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returned exactly as taken from the JSON. A missing key leaves it at 0, and this class does
     * not fix its unit.
     */
    public long getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Refills an existing instance, reading desc and then endTime exactly as writeToParcel wrote
     * them.
     */
    public void readFromParcel(Parcel src) {
        desc = src.readString();
        endTime = src.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeLong(endTime);
    }

    public static final Creator<ReturnTaskInfo> CREATOR = new Creator<ReturnTaskInfo>() {
        public ReturnTaskInfo createFromParcel(Parcel source) {
            return new ReturnTaskInfo(source);
        }

        public ReturnTaskInfo[] newArray(int size) {
            return new ReturnTaskInfo[size];
        }
    };

    public ReturnTaskInfo(Parcel src) {
        desc = src.readString();
        endTime = src.readLong();
    }

    public ReturnTaskInfo() {
    }

    public static ReturnTaskInfo parse(String strJson) {
        return new Gson().fromJson(strJson, ReturnTaskInfo.class);
    }

    /**
     * Builds a debug string from both fields. A null desc prints as desc='null'.
     */
    @Override
    public String toString() {
        return "ReturnTaskInfo{" +
                "desc='" + desc + '\'' +
                ", endTime=" + endTime +
                '}';
    }
}
