/*
 * Holds a group's id, appid, name and avatar URL, filled by Gson from the annotated keys or
 * rebuilt from a Parcel. All four values are strings parcelled in the order groupId, appId, name,
 * faceUrl, which differs from the order of the accessors. The Parcel constructor, writeToParcel
 * and readFromParcel must keep that same order.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupProfileInfo implements Parcelable {
    // 群组id
    @SerializedName("group_id")
    private String groupId;

    /**
     * Maps the JSON key "appid".
     */
    @SerializedName("appid")
    private String appId;

    // 群组名称
    @SerializedName("name")
    private String name;

    // 群头像
    @SerializedName("face_url")
    private String faceUrl;

    public GroupProfileInfo() {
    }

    /**
     * Because all four fields are strings, a swapped read here would silently put, for example,
     * the name into appId instead of failing.
     */
    public GroupProfileInfo(Parcel in) {
        groupId = in.readString();
        appId = in.readString();
        name = in.readString();
        faceUrl = in.readString();
    }

    public static final Creator<GroupProfileInfo> CREATOR = new Creator<GroupProfileInfo>() {
        @Override
        public GroupProfileInfo createFromParcel(Parcel in) {
            return new GroupProfileInfo(in);
        }

        @Override
        public GroupProfileInfo[] newArray(int size) {
            return new GroupProfileInfo[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so unset fields round-trip as null rather than as empty
        // strings.
        parcel.writeString(groupId);
        parcel.writeString(appId);
        parcel.writeString(name);
        parcel.writeString(faceUrl);
    }

    /**
     * Overwrites this instance in place, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        groupId = parcel.readString();
        appId = parcel.readString();
        name = parcel.readString();
        faceUrl = parcel.readString();
    }
}
