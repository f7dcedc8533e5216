/*
 * Carries one ad entry (an id, an icon string and a JumpInfo read from the "actobj" key) that Gson
 * builds from JSON and that moves between Android components as a Parcelable. parse turns a JSON
 * object into one instance and parseList turns a JSON array into a list. The Parcel constructor,
 * readFromParcel and writeToParcel must keep the same field order (id, icon, jump data), so a
 * written parcel reads back into the same fields.
 */
package com.brivivia.android.ui2.gamedetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GameAdInfo implements Parcelable {

    public static final Creator<GameAdInfo> CREATOR = new Creator<GameAdInfo>() {
        @Override
        public GameAdInfo createFromParcel(Parcel in) {
            return new GameAdInfo(in);
        }

        @Override
        public GameAdInfo[] newArray(int size) {
            return new GameAdInfo[size];
        }
    };

    @SerializedName("id")
    private String mId;

    @SerializedName("icon")
    private String mIcon;

    @SerializedName("actobj")
    private JumpInfo jumpData;

    /**
     * Creates a new Gson on each call. Malformed JSON makes Gson throw a JsonSyntaxException
     * instead of returning a partial object.
     */
    public static GameAdInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, GameAdInfo.class);
    }

    public static List<GameAdInfo> parseList(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic ArrayList<GameAdInfo> type at
        // runtime, so Gson builds GameAdInfo elements instead of generic maps.
        Type type = new TypeToken<ArrayList<GameAdInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public String getIcon() {
        return mIcon;
    }

    public String getId() {
        return mId;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public GameAdInfo() {
    }


    public GameAdInfo(Parcel in) {
        mId = in.readString();
        mIcon = in.readString();
        // Reads the nested Parcelable with JumpInfo's class loader so its class can be resolved.
        // It must stay third to match writeToParcel.
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mIcon);
        dest.writeParcelable(jumpData, flags);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        mId = source.readString();
        mIcon = source.readString();
        jumpData = source.readParcelable(JumpInfo.class.getClassLoader());

    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }
}
