/*
 * Holds a home-screen floating entry built from JSON by Gson: an icon, a guide image and a nested
 * JumpInfo read from the "actobj" key. parse and parseList turn JSON text into one object or a
 * list. The Parcelable members carry the same three fields between Android components, and the
 * nested JumpInfo is written through its own Parcelable code.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页悬浮信息
 */
public class HomeFloatInfo implements Parcelable {
    @SerializedName("icon")
    private String icon;
    @SerializedName("guide_img")
    private String guideImg;

    @SerializedName("actobj")
    private JumpInfo jumpData;

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<HomeFloatInfo> element type at run
     * time, so Gson builds HomeFloatInfo elements rather than generic maps; malformed JSON
     * surfaces as Gson's exception.
     */
    public static List<HomeFloatInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<HomeFloatInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.guideImg);
        dest.writeParcelable(this.jumpData, flags);
    }

    public HomeFloatInfo() {
    }

    public HomeFloatInfo(Parcel in) {
        this.icon = in.readString();
        this.guideImg = in.readString();
        // The JumpInfo class loader lets readParcelable find the nested class; a null jumpData
        // written above comes back as null.
        this.jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeFloatInfo> CREATOR = new Parcelable.Creator<HomeFloatInfo>() {
        @Override
        public HomeFloatInfo createFromParcel(Parcel source) {
            return new HomeFloatInfo(source);
        }

        @Override
        public HomeFloatInfo[] newArray(int size) {
            return new HomeFloatInfo[size];
        }
    };

    @Override
    public String toString() {
        return "HomeFloatInfo{" +
                "icon='" + icon + '\'' +
                ", guideImg='" + guideImg + '\'' +
                ", jumpData=" + jumpData +
                '}';
    }

    public static HomeFloatInfo parse(String json) {
        return new Gson().fromJson(json, HomeFloatInfo.class);
    }

    public String getGuideImg() {
        return guideImg;
    }

    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }
}
