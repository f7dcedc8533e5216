/*
 * Holds an event name list, an is_all flag, a project name and a user id prefix, parsed from JSON
 * by Gson or moved as a Parcel. The Parcel constructor calls readFromParcel, so the read order
 * lives in one method and must mirror writeToParcel: an int, a string list, then two Strings.
 * fromJson turns any Gson exception into null, as its @Nullable marks.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChuDianShuShuInfo implements Parcelable {

    /**
     * Stays null when the JSON has no events key; Gson does not create an empty list for a missing
     * key.
     */
    @SerializedName("events")
    private ArrayList<String> eventList;
    @SerializedName("is_all")
    private int isAll;
    @SerializedName("project_name")
    private String thinkingProjectName;
    @SerializedName("user_prefix")
    private String thinkingUseridPrefix;

    public ChuDianShuShuInfo()
    {
    }

    public void readFromParcel(Parcel parcel) {
        isAll = parcel.readInt();
        // createStringArrayList makes a new ArrayList, or returns null when writeStringList was
        // given null, so a null list survives the round trip.
        eventList = parcel.createStringArrayList();
        thinkingProjectName = parcel.readString();
        thinkingUseridPrefix = parcel.readString();

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isAll);
        parcel.writeStringList(eventList);
        parcel.writeString(thinkingProjectName);
        parcel.writeString(thinkingUseridPrefix);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChuDianShuShuInfo> CREATOR = new Creator<ChuDianShuShuInfo>() {

        public ChuDianShuShuInfo createFromParcel(Parcel parcel) {
            return new ChuDianShuShuInfo(parcel);
        }

        public ChuDianShuShuInfo[] newArray(int size) {
            return new ChuDianShuShuInfo[size];
        }
    };

    public ChuDianShuShuInfo(Parcel parcel) {
        // Delegating keeps one copy of the read order, and readFromParcel can also refill an
        // existing instance.
        readFromParcel(parcel);
    }

    @Nullable
    public static ChuDianShuShuInfo fromJson(String json) {
        ChuDianShuShuInfo thinkConfInfo;
        try {
            thinkConfInfo = new Gson().fromJson(json, ChuDianShuShuInfo.class);
        } catch (Exception e) {
            thinkConfInfo = null;
        }
        return thinkConfInfo;
    }

    public ArrayList<String> getEventList() {
        return eventList;
    }

    public int getIsAll() {
        return isAll;
    }

    public String getThinkingProjectName() {
        return thinkingProjectName;
    }

    public String getThinkingUseridPrefix() {
        return thinkingUseridPrefix;
    }

    public void setEventList(ArrayList<String> eventList) {
        this.eventList = eventList;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public void setThinkingProjectName(String thinkingProjectName) {
        this.thinkingProjectName = thinkingProjectName;
    }

    public void setThinkingUseridPrefix(String thinkingUseridPrefix) {
        this.thinkingUseridPrefix = thinkingUseridPrefix;
    }
}
