/*
 * Pairs an AppInfo under "appinfo" with a JumpInfo under "actobj" as one entry of a message's app
 * list. Both nested objects go through the Parcel in the order appInfo then jumpInfo, each loaded
 * with its own class's class loader, and either may be null.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MsgAppInfo implements Parcelable {

    @SerializedName("appinfo")
    private AppInfo appInfo;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appInfo, flags);
        dest.writeParcelable(this.jumpInfo, flags);
    }

    /**
     * There is no no-argument constructor, so plain Java code cannot create an empty instance;
     * reads must match the order of writeToParcel.
     */
    public MsgAppInfo(Parcel in) {
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MsgAppInfo> CREATOR = new Parcelable.Creator<MsgAppInfo>() {
        @Override
        public MsgAppInfo createFromParcel(Parcel source) {
            return new MsgAppInfo(source);
        }

        @Override
        public MsgAppInfo[] newArray(int size) {
            return new MsgAppInfo[size];
        }
    };

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }
}
