/*
 * A title, icon and description record read from JSON with Gson, either as one object through
 * fromJson or as an array through fromJsonList, and passed between components as a Parcelable.
 * Both parse helpers build a new Gson on each call, so they share no state. The parcel order is
 * desc, title, icon, shared by writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.brivivia.android.ui2.ralnorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RalnoRioPrivilegeInfo implements Parcelable {
    /**
     * title 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * icon 图标
     */
    @SerializedName("icon")
    private String icon;

    /**
     * desc 描述
     */
    @SerializedName("desc")
    private String desc;

    // getter and setter

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns null when json is null. Malformed JSON makes Gson throw JsonSyntaxException to the
     * caller, since nothing here catches it.
     */
    public static RalnoRioPrivilegeInfo fromJson(String json) {
        return new Gson().fromJson(json, RalnoRioPrivilegeInfo.class);
    }

    /**
     * The TypeToken keeps the element type at runtime. Without it, Gson would fill the list with
     * maps instead of RalnoRioPrivilegeInfo objects.
     */
    public static List<RalnoRioPrivilegeInfo> fromJsonList(String json) {
        Type type = new TypeToken<ArrayList<RalnoRioPrivilegeInfo>>() {
        }.getType();
        // The list is built as an ArrayList. A JSON null literal yields null rather than an empty
        // list.
        return new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order desc, title, icon matches writeToParcel, not the field declaration order; keep all
     * three methods in step.
     */
    public void readFromParcel(Parcel in) {
        this.desc = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeString(this.title);
        dest.writeString(this.icon);
    }

    public RalnoRioPrivilegeInfo() {
    }

    /**
     * Same reads as readFromParcel; CREATOR.createFromParcel uses this constructor.
     */
    public RalnoRioPrivilegeInfo(Parcel in) {
        this.desc = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<RalnoRioPrivilegeInfo> CREATOR = new Creator<RalnoRioPrivilegeInfo>() {
        @Override
        public RalnoRioPrivilegeInfo createFromParcel(Parcel source) {
            return new RalnoRioPrivilegeInfo(source);
        }

        @Override
        public RalnoRioPrivilegeInfo[] newArray(int size) {
            return new RalnoRioPrivilegeInfo[size];
        }
    };
}
