/*
 * Describes an activity popup, with id, title, icon and a nested JumpInfo target. parse builds it
 * from JSON with Gson; the nested "actobj" object becomes a JumpInfo. The Parcel constructor reads
 * id, title, icon and then the nested JumpInfo, in the same order writeToParcel writes them.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 活动弹窗
 */

public class ActivityPopup implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * Gson parses the nested "actobj" JSON object into a JumpInfo here.
     */
    @SerializedName("actobj")
    private JumpInfo actObj;


    /**
     * JumpInfo's class loader lets readParcelable find that type's CREATOR; a null written on the
     * other side reads back as null.
     */
    public ActivityPopup(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        // writeParcelable records a null marker when actObj is null, so the reader's
        // readParcelable returns null instead of failing.
        dest.writeParcelable(this.actObj, flags);
    }


    public static final Creator<ActivityPopup> CREATOR = new Creator<ActivityPopup>() {
        @Override
        public ActivityPopup createFromParcel(Parcel in) {
            return new ActivityPopup(in);
        }

        @Override
        public ActivityPopup[] newArray(int size) {
            return new ActivityPopup[size];
        }
    };

    /**
     * There is no no-argument constructor, so Gson creates the instance without one; fields absent
     * from the JSON stay null.
     */
    public static ActivityPopup parse(String jsonStr) {
        return new Gson().fromJson(jsonStr, ActivityPopup.class);
    }

    public JumpInfo getActObj() {
        return actObj;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setActObj(JumpInfo actObj) {
        this.actObj = actObj;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
