/*
 * Pairs an image URL with a nested JumpInfo, decoded from JSON with Gson and passed as a
 * Parcelable. writeToParcel writes the string first and the nested object second, and the Parcel
 * constructor reads them back in that order.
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

public class SplashInfo implements Parcelable {
    /**
     * Only the imageurl1 key fills this field; Gson skips any key not named in an annotation.
     */
    @SerializedName("imageurl1")
    private String imageUrl;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    /**
     * The TypeToken keeps the element type so Gson builds SplashInfo objects. Null input gives
     * null.
     */
    public static List<SplashInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<SplashInfo>>() {
        }.getType();
        return (List<SplashInfo>) new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(imageUrl);
        // writeParcelable records the JumpInfo class name before its data. A null jumpInfo is
        // written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(jumpInfo, flags);
    }

    public static final Creator<SplashInfo> CREATOR = new Creator<SplashInfo>() {
        public SplashInfo createFromParcel(Parcel source) {
            return new SplashInfo(source);
        }


        public SplashInfo[] newArray(int size) {
            return new SplashInfo[size];
        }
    };

    public SplashInfo(Parcel in) {
        this.imageUrl = in.readString();
        // JumpInfo's class loader lets the Parcel resolve the nested class by its written name.
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public SplashInfo() {

    }

    public static SplashInfo parseObject(String json) {
        return new Gson().fromJson(json, SplashInfo.class);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }
}
