/*
 * Models one reward task with a numeric type, a speed string, a title, a description and a
 * completion status. Gson fills it from the JSON keys on its fields, and it is passed around as a
 * Parcelable. Callers can compare getStatus with STATE_UN_FINISH and STATE_FINISH. The parcel
 * layout is an int, three strings and another int. writeToParcel, readFromParcel and the Parcel
 * constructor all follow this layout and must stay aligned.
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

public class RewardsTaskInfo implements Parcelable {

    /**
     * Status value for an unfinished task; it matches 0 in the status field.
     */
    public static final int STATE_UN_FINISH = 0;

    /**
     * Status value for a finished task; it matches 1 in the status field.
     */
    public static final int STATE_FINISH = 1;

    /**
     * 类型
     */
    @SerializedName("type")
    private int type;

    /**
     * 速度
     */
    @SerializedName("speed")
    private String speed;

    /**
     * 任务标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 任务描述
     */
    @SerializedName("desc")
    private String desc;

    /**
     * 状态 0 未完成 1 完成任务
     */
    @SerializedName("status")
    private int status;

    public static List<RewardsTaskInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<RewardsTaskInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The speed is kept as a string exactly as received, and nothing here parses it into a number.
     */
    public String getSpeed() {
        return speed;
    }

    /**
     * A status missing from the JSON leaves the default 0, which equals STATE_UN_FINISH.
     */
    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void readFromParcel(Parcel src) {
        type = src.readInt();
        speed = src.readString();
        title = src.readString();
        desc = src.readString();
        status = src.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(speed);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(status);
    }

    public static final Creator<RewardsTaskInfo> CREATOR = new Creator<RewardsTaskInfo>() {
        public RewardsTaskInfo createFromParcel(Parcel source) {
            return new RewardsTaskInfo(source);
        }

        public RewardsTaskInfo[] newArray(int size) {
            return new RewardsTaskInfo[size];
        }
    };

    /**
     * Reads type, speed, title, desc and status in that order. Swapping two string reads would not
     * raise an error, but it would silently exchange their values.
     */
    public RewardsTaskInfo(Parcel src) {
        type = src.readInt();
        speed = src.readString();
        title = src.readString();
        desc = src.readString();
        status = src.readInt();
    }

    public RewardsTaskInfo() {
    }

    public static RewardsTaskInfo parse(String strJson) {
        return new Gson().fromJson(strJson, RewardsTaskInfo.class);
    }
}
