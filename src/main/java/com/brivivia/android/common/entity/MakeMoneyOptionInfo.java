/*
 * Holds one earning option read from JSON: an icon, a title, intro text, a red-dot flag, a state
 * code with its description, a banner, a remaining time, a task key and a nested JumpInfo. Several
 * fields come from keys whose names differ from the field names: taskdesc to intro, imgurl to
 * icon, tasktitle to title, isred to isShowRedDot, and actobj to jumpInfo. The Parcel constructor,
 * readFromParcel and writeToParcel all handle the ten fields in one fixed order. A change to any
 * one of the three must be made in all of them.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MakeMoneyOptionInfo implements Parcelable {

    @SerializedName("state")
    private int state;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;
    /**
     * Stored as an int, not a boolean, so whatever number the isred key holds is kept as it is.
     */
    @SerializedName("isred")
    private int isShowRedDot;
    @SerializedName("statedesc")
    private String stateDesc;
    /**
     * A long that is written with writeLong and read with readLong. This class does no arithmetic
     * on it and copies it unchanged.
     */
    @SerializedName("remaining_time")
    private long remainingTime;
    @SerializedName("taskkey")
    private String taskKey;
    @SerializedName("taskdesc")
    private String intro;
    @SerializedName("imgurl")
    private String icon;
    @SerializedName("tasktitle")
    private String title;
    @SerializedName("banner")
    private String banner;

    /**
     * Returns null for null or empty input. Gson builds each element's nested JumpInfo from its
     * actobj object.
     */
    public static List<MakeMoneyOptionInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<MakeMoneyOptionInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    /**
     * Throws JsonSyntaxException on malformed JSON.
     */
    public static MakeMoneyOptionInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, MakeMoneyOptionInfo.class);
    }

    public MakeMoneyOptionInfo(Parcel in) {
        icon = in.readString();
        title = in.readString();
        intro = in.readString();
        isShowRedDot = in.readInt();
        state = in.readInt();
        stateDesc = in.readString();
        banner = in.readString();
        remainingTime = in.readLong();
        // Passing JumpInfo's class loader lets the Parcel find JumpInfo's creator. A null jumpInfo
        // written by writeParcelable reads back as null.
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        taskKey = in.readString();
    }

    public static final Creator<MakeMoneyOptionInfo> CREATOR = new Creator<MakeMoneyOptionInfo>() {
        @Override
        public MakeMoneyOptionInfo createFromParcel(Parcel in) {
            return new MakeMoneyOptionInfo(in);
        }

        @Override
        public MakeMoneyOptionInfo[] newArray(int size) {
            return new MakeMoneyOptionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeInt(isShowRedDot);
        dest.writeInt(state);
        dest.writeString(stateDesc);
        dest.writeString(banner);
        dest.writeLong(remainingTime);
        // Passes the caller's flags on to JumpInfo's own writeToParcel.
        dest.writeParcelable(jumpInfo, flags);
        dest.writeString(taskKey);
    }

    /**
     * Refills an existing instance using the same reads as the Parcel constructor. The Parcel must
     * be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        icon = in.readString();
        title = in.readString();
        intro = in.readString();
        isShowRedDot = in.readInt();
        state = in.readInt();
        stateDesc = in.readString();
        banner = in.readString();
        remainingTime = in.readLong();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        taskKey = in.readString();
    }

    public MakeMoneyOptionInfo() {

    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsShowRedDot() {
        return isShowRedDot;
    }

    public void setIsShowRedDot(int isShowRedDot) {
        this.isShowRedDot = isShowRedDot;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

}
