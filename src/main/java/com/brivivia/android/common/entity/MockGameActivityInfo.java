/*
 * Holds one game activity entry read from JSON: an id, a label parsed into TagInfo, a title, a
 * JumpInfo from actobj and an AppInfo from app. Gson builds the three nested objects together with
 * the outer one in parse and parseList. The Parcelable methods write and read the nested objects
 * as Parcelables in the order id, tagInfo, title, jumpInfo, app. The constructor, readFromParcel
 * and writeToParcel must all keep that order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.TagInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MockGameActivityInfo implements Parcelable {

    @SerializedName("id")
    private int id;
    /**
     * Filled from the label key, not from a key named after the field.
     */
    @SerializedName("label")
    private TagInfo tagInfo;
    @SerializedName("title")
    private String title;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;
    @SerializedName("app")
    private AppInfo app;

    /**
     * Returns null for null or empty JSON. A missing label, actobj or app key leaves the matching
     * field null.
     */
    public static List<MockGameActivityInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<MockGameActivityInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    public static MockGameActivityInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, MockGameActivityInfo.class);
    }

    public MockGameActivityInfo(Parcel in) {
        id = in.readInt();
        // Each nested read passes its own class's loader so the Parcel can find that class's
        // creator. Any of the three that was written as null reads back as null.
        tagInfo = in.readParcelable(TagInfo.class.getClassLoader());
        title = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        app = in.readParcelable(AppInfo.class.getClassLoader());
    }

    public static final Creator<MockGameActivityInfo> CREATOR = new Creator<MockGameActivityInfo>() {
        @Override
        public MockGameActivityInfo createFromParcel(Parcel in) {
            return new MockGameActivityInfo(in);
        }

        @Override
        public MockGameActivityInfo[] newArray(int size) {
            return new MockGameActivityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(tagInfo, flags);
        dest.writeString(title);
        dest.writeParcelable(jumpInfo, flags);
        // flags are forwarded to each nested Parcelable.
        dest.writeParcelable(app, flags);
    }

    /**
     * Applies the same sequence of reads as the Parcel constructor to an existing instance.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        tagInfo = in.readParcelable(TagInfo.class.getClassLoader());
        title = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        app = in.readParcelable(AppInfo.class.getClassLoader());
    }

    public MockGameActivityInfo() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TagInfo getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public AppInfo getApp() {
        return app;
    }

    public void setApp(AppInfo app) {
        this.app = app;
    }

}
