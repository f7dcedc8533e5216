/*
 * Represents one membership privilege with a description, title and icon string. Gson parses it
 * from one object with fromJson, from an array with parseList, or nested inside the vipprivilege
 * list of VipInfo. It travels through a Parcel as three strings in a fixed order.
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
 * app会员特权
 */
public class VipPrivilegeInfo implements Parcelable {
    public static final Creator<VipPrivilegeInfo> CREATOR = new Creator<VipPrivilegeInfo>() {


        @Override
        public VipPrivilegeInfo createFromParcel(Parcel parcel) {

            return new VipPrivilegeInfo(parcel);
        }

        @Override
        public VipPrivilegeInfo[] newArray(int size) {
            return new VipPrivilegeInfo[size];
        }
    };
    @SerializedName("description")
    private String description;//描述
    @SerializedName("title")
    private String title;//标题
    @SerializedName("icon")
    private String icon;//图标

    public VipPrivilegeInfo() {
    }

    public static List<VipPrivilegeInfo> parseList(String json) {
        // The TypeToken subclass keeps ArrayList<VipPrivilegeInfo> at run time, so Gson turns each
        // array element into a VipPrivilegeInfo object rather than a generic map.
        Type type = new TypeToken<ArrayList<VipPrivilegeInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is description, title, icon, and the Parcel constructor reads the same order.
        // Because all three are strings, a swap would not fail but would put text into the wrong
        // field.
        parcel.writeString(this.description);
        parcel.writeString(this.title);
        parcel.writeString(this.icon);

    }

    public VipPrivilegeInfo(Parcel parcel) {
        this.description = parcel.readString();
        this.title = parcel.readString();
        this.icon = parcel.readString();
    }

    public static VipPrivilegeInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, VipPrivilegeInfo.class);
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
