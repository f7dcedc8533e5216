/*
 * Holds one frequently asked question, a title, a description and a JumpInfo from the "actobj"
 * key, decoded by Gson and passed as a Parcelable. parse and parseList build it from JSON, and the
 * parcel carries the two strings followed by the JumpInfo.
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

/**
 * @decribe 常见问题
 */

public class IssueInfo implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * Nested object from the "actobj" key; Gson builds it with JumpInfo's own field mappings, and
     * it is null when the key is missing.
     */
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    /**
     * The TypeToken subclass keeps the element type so Gson builds IssueInfo elements; a null json
     * gives null and malformed JSON throws JsonSyntaxException.
     */
    public static List<IssueInfo> parseList(
            String json) {
        Type lType = new TypeToken<ArrayList<IssueInfo>>() {
        }.getType();

        return new Gson().fromJson(json, lType);
    }

    public static IssueInfo parse(String json) {
        return new Gson().fromJson(json, IssueInfo.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        // writeParcelable stores the class name with the data, or a null marker when jumpInfo is
        // null, so the reader can rebuild it or restore null.
        dest.writeParcelable(this.jumpInfo, flags);
    }

    public IssueInfo() {
    }

    public IssueInfo(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        // Uses JumpInfo's class loader to resolve the class name written by writeParcelable; it
        // must stay the third read, after the two strings.
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR by name to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<IssueInfo> CREATOR = new Parcelable.Creator<IssueInfo>() {
        @Override
        public IssueInfo createFromParcel(Parcel source) {
            return new IssueInfo(source);
        }

        @Override
        public IssueInfo[] newArray(int size) {
            return new IssueInfo[size];
        }
    };
}
