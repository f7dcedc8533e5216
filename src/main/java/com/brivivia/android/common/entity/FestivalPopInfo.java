/*
 * Holds a festival popup's icon and its jump target. Gson builds it from JSON, singly or as an
 * array, and it is carried as a Parcelable with the icon first and the jump target second.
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

public class FestivalPopInfo implements Parcelable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("actobj")
    private JumpInfo jumpData;

    public FestivalPopInfo() {

    }

    /**
     * Reads icon and then the JumpInfo, matching writeToParcel. A null jump target written by the
     * sender reads back as null.
     */
    public FestivalPopInfo(Parcel in) {
        icon = in.readString();
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<FestivalPopInfo> CREATOR = new Creator<FestivalPopInfo>() {
        @Override
        public FestivalPopInfo createFromParcel(Parcel in) {
            return new FestivalPopInfo(in);
        }

        @Override
        public FestivalPopInfo[] newArray(int size) {
            return new FestivalPopInfo[size];
        }
    };

    /**
     * A new Gson per call. Missing keys leave null, and malformed JSON throws.
     */
    public static FestivalPopInfo parseFestivalPop(String json) {
        return new Gson().fromJson(json, FestivalPopInfo.class);
    }

    /**
     * The TypeToken keeps the element type so each entry becomes a FestivalPopInfo.
     */
    public static List<FestivalPopInfo> parseFestivalPopList(String json) {
        Type listType = new TypeToken<ArrayList<FestivalPopInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }

    /**
     * Order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeParcelable(jumpData, flags);
    }
}
