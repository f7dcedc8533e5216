/*
 * Describes one AskQuestionPushInfo item with commentId, appId, content, status and icon, all
 * strings, read by Gson from a JSON array or carried through a Parcel. Only a list parser is
 * defined here, and no single-object parser exists in this class. The parcel form is the five
 * strings in declaration order, shared by writeToParcel, readFromParcel and the Parcel
 * constructor.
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

public class AskQuestionPushInfo implements Parcelable {


    /**
     * Expects a top-level JSON array: an object there makes Gson throw, and a null or empty string
     * returns null.
     */
    public static List<AskQuestionPushInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AskQuestionPushInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, type);
    }

    @SerializedName("commentid")
    private String commentId;
    @SerializedName("appid")
    private String appId;
    @SerializedName("content")
    private String content;
    /**
     * status stays a String, so a numeric status arrives as text and is never parsed here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("icon")
    private String icon;


    public String getAppId() {
        return appId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatus() {
        return status;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AskQuestionPushInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites an existing instance in writeToParcel's order; any change to the write sequence
     * must be repeated here and in the constructor.
     */
    public void readFromParcel(Parcel src) {
        this.commentId = src.readString();
        this.appId = src.readString();
        this.content = src.readString();
        this.status = src.readString();
        this.icon = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentId);
        dest.writeString(this.appId);
        dest.writeString(this.content);
        dest.writeString(this.status);
        dest.writeString(this.icon);
    }

    /**
     * Builds a new instance for CREATOR with the same five reads, each of which may yield null
     * where null was written.
     */
    public AskQuestionPushInfo(Parcel in) {
        this.commentId = in.readString();
        this.appId = in.readString();
        this.content = in.readString();
        this.status = in.readString();
        this.icon = in.readString();
    }

    /**
     * Android looks up this public static field to unparcel instances; newArray returns a
     * null-filled array of the given size.
     */
    public static final Creator<AskQuestionPushInfo> CREATOR = new Creator<AskQuestionPushInfo>() {
        @Override
        public AskQuestionPushInfo createFromParcel(Parcel source) {
            return new AskQuestionPushInfo(source);
        }

        @Override
        public AskQuestionPushInfo[] newArray(int size) {
            return new AskQuestionPushInfo[size];
        }
    };
}
