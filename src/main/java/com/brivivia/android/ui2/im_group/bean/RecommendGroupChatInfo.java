/*
 * Describes one recommended group chat: a recommendation id kept apart from the group id, the
 * avatar URL, name and appid. Gson fills it from the annotated keys, and a Parcel carries it. The
 * five strings are parcelled as id, groupId, faceUrl, name, appId, and all three parcel methods
 * must keep that order.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RecommendGroupChatInfo implements Parcelable {

    // 推荐群聊id
    @SerializedName("id")
    private String id;

    /**
     * Distinct from id: "id" names the recommendation entry and "group_id" the group itself, so
     * code that opens the chat should use this field.
     */
    @SerializedName("group_id")
    private String groupId;

    // 群头像image url
    @SerializedName("face_url")
    private String faceUrl;

    // 群名称
    @SerializedName("name")
    private String name;

    /**
     * Maps the JSON key "appid" and is parcelled last.
     */
    @SerializedName("appid")
    private String appId;

    public RecommendGroupChatInfo() {
    }

    /**
     * Since every field is a String, reading in a different order than writeToParcel would swap
     * values silently, for example faceUrl and name.
     */
    public RecommendGroupChatInfo(Parcel in) {
        id = in.readString();
        groupId = in.readString();
        faceUrl = in.readString();
        name = in.readString();
        appId = in.readString();
    }

    public static final Creator<RecommendGroupChatInfo> CREATOR = new Creator<RecommendGroupChatInfo>() {
        @Override
        public RecommendGroupChatInfo createFromParcel(Parcel in) {
            return new RecommendGroupChatInfo(in);
        }

        @Override
        public RecommendGroupChatInfo[] newArray(int size) {
            return new RecommendGroupChatInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null values, so missing JSON fields round-trip as null.
        parcel.writeString(id);
        parcel.writeString(groupId);
        parcel.writeString(faceUrl);
        parcel.writeString(name);
        parcel.writeString(appId);
    }

    /**
     * Overwrites all five fields of an existing instance, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        groupId = parcel.readString();
        faceUrl = parcel.readString();
        name = parcel.readString();
        appId = parcel.readString();
    }
}
