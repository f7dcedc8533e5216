/*
 * Bundles an AppInfo, a UserInfo and a CommentInfo that arrive together in one JSON object under
 * the appinfo, userinfo and comment keys. The three pass through a Parcel as nested Parcelables,
 * written and read in the same app, user, comment order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AmwayInfo implements Parcelable {


    /**
     * A fresh Gson per call; a null or empty string yields null, and nested objects absent from
     * the JSON stay null.
     */
    public static AmwayInfo parseJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, AmwayInfo.class);
    }

    public static List<AmwayInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AmwayInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, type);
    }


    @SerializedName("appinfo")
    private AppInfo appInfo;

    @SerializedName("userinfo")
    private UserInfo userInfo;

    @SerializedName("comment")
    private CommentInfo commentInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AmwayInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name and writes a null marker for a null
        // member, so any of the three may be null.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.commentInfo, flags);
    }

    public AmwayInfo(Parcel in) {
        // readParcelable uses the given class loader to find the class named in the parcel, and
        // returns null where a null marker was written.
        this.appInfo = in.readParcelable(AmwayInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.commentInfo = in.readParcelable(CommentInfo.class.getClassLoader());
    }

    public static final Creator<AmwayInfo> CREATOR = new Creator<AmwayInfo>() {
        @Override
        public AmwayInfo createFromParcel(Parcel source) {
            return new AmwayInfo(source);
        }

        @Override
        public AmwayInfo[] newArray(int size) {
            return new AmwayInfo[size];
        }
    };
}
