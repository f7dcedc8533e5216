/*
 * Holds one selectable option read from JSON: a value, a title, an icon and a recent flag. Gson
 * maps the fields by their @SerializedName keys in parse and parseList. The Parcelable methods
 * copy the same four fields to and from a Parcel in the fixed order val, title, icon, recent.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IssueSelectInfo implements Parcelable {

    @SerializedName("val")
    private String val;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("recent")
    private boolean recent;

    /**
     * Returns null for null or empty JSON. An empty JSON array gives an empty list.
     */
    public static List<IssueSelectInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<IssueSelectInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    /**
     * Parses a single JSON object. Keys with no matching field are ignored.
     */
    public static IssueSelectInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, IssueSelectInfo.class);
    }

    /**
     * The recent flag is stored in the Parcel as one byte, and any nonzero byte reads back as
     * true. writeToParcel writes 1 for true and 0 for false.
     */
    public IssueSelectInfo(Parcel in) {
        val = in.readString();
        title = in.readString();
        icon = in.readString();
        recent = in.readByte() != 0;
    }

    public static final Creator<IssueSelectInfo> CREATOR = new Creator<IssueSelectInfo>() {
        @Override
        public IssueSelectInfo createFromParcel(Parcel source) {
            return new IssueSelectInfo(source);
        }

        @Override
        public IssueSelectInfo[] newArray(int size) {
            return new IssueSelectInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(val);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeByte((byte) (recent ? 1 : 0));
    }

    public IssueSelectInfo() {

    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getRecent() {
        return recent;
    }

    public void setRecent(boolean recent) {
        this.recent = recent;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
