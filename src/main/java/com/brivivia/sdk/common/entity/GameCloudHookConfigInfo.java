/*
 * Wraps a single provider type for cloud idle play, which parse reads from the cloud_type JSON
 * key, and carries it between components as a one-int Parcelable.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GameCloudHookConfigInfo implements Parcelable {

    /** 云挂机服务商 - 速齐 */
    public static final int CLOUDHOOK_GAME_TYPE_SUQI = 1;

    //  类型
    @SerializedName("cloud_type")
    private int cloudType;

    public int getCloudType() {
        return cloudType;
    }


    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cloudType);
    }

    /**
     * Reads back the one int that writeToParcel writes, updating this object rather than making a
     * new one as the Parcel constructor does.
     */
    public void readFromParcel(Parcel source) {
        this.cloudType = source.readInt();
    }

    public GameCloudHookConfigInfo() {
    }

    public GameCloudHookConfigInfo(Parcel in) {
        this.cloudType = in.readInt();
    }

    public static final Parcelable.Creator<GameCloudHookConfigInfo> CREATOR = new Parcelable.Creator<GameCloudHookConfigInfo>() {
        @Override
        public GameCloudHookConfigInfo createFromParcel(Parcel source) {
            return new GameCloudHookConfigInfo(source);
        }

        @Override
        public GameCloudHookConfigInfo[] newArray(int size) {
            return new GameCloudHookConfigInfo[size];
        }
    };

    /**
     * Null input gives null, and malformed JSON makes Gson throw.
     */
    public static GameCloudHookConfigInfo parse(String resultJson) {
        Gson gson = new Gson();
        return gson.fromJson(resultJson, GameCloudHookConfigInfo.class);
    }
}
