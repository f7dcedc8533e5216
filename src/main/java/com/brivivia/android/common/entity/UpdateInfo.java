/*
 * Holds one app update notice, filled by Gson from JSON and passed between Android components as a
 * Parcelable. parseJson and parseList build instances from a JSON object or array. Getters and
 * setters expose the eight fields. writeToParcel and the Parcel constructor, reached through
 * CREATOR, move those fields in one fixed order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 版本更新
 */
public class UpdateInfo implements Parcelable {

    /**
     * 内置下载
     */
    public static final int DOWNLOAD_TYPE_INAPP = 0;
    /**
     * 外部下载
     */
    public static final int DOWNLOAD_TYPE_EXTERNAL = 1;


    /**
     * Gson reads each field from the JSON key named in its SerializedName, so changing the Java
     * field name is harmless but changing the annotation string changes which key is read.
     */
    @SerializedName("id")
    private String id;
    /**
     * A key absent from the JSON leaves its int field at 0 and its String or AppInfo field at
     * null.
     */
    @SerializedName("isforce")
    private int isForce;
    @SerializedName("tipsnum")
    private int tipsNum;
    @SerializedName("content")
    private String content;
    @SerializedName("downtype")
    private int downloadType;
    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("downloadurl")
    private String downloadUrl;
    @SerializedName("title")
    private String title;

    public static List<UpdateInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the ArrayList<UpdateInfo> element type at
        // runtime, so Gson builds UpdateInfo elements instead of generic maps.
        Type type = new TypeToken<ArrayList<UpdateInfo>>() {}.getType();
        // Each call makes a new Gson, and malformed JSON makes fromJson throw JsonSyntaxException.
        return new Gson().fromJson(json, type);
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getContent() {
        return content;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public int getTipsNum() {
        return tipsNum;
    }

    public String getTitle() {
        return title;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setTipsNum(int tipsNum) {
        this.tipsNum = tipsNum;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Expects a single JSON object, not the array form that parseList takes.
     */
    public static UpdateInfo parseJson(String json) {
        return new Gson().fromJson(json, UpdateInfo.class);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 实现 Parcelable 接口
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The parcel order is id, tipsNum, isForce, content, downloadType, appInfo, downloadUrl, title,
     * which differs from the field declaration order. The Parcel constructor must read in this same
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(tipsNum);
        dest.writeInt(isForce);
        dest.writeString(content);
        dest.writeInt(downloadType);
        // The nested AppInfo writes itself through its own Parcelable code.
        dest.writeParcelable(appInfo, flags);
        dest.writeString(downloadUrl);
        dest.writeString(title);
    }

    public UpdateInfo() {
    }

    public UpdateInfo(Parcel source) {
        id = source.readString();
        tipsNum = source.readInt();
        isForce = source.readInt();
        content = source.readString();
        downloadType = source.readInt();
        // AppInfo's class loader lets the Parcel locate that class while unmarshalling.
        appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        downloadUrl = source.readString();
        title = source.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild UpdateInfo objects
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new Parcelable.Creator<UpdateInfo>() {

        @Override
        public UpdateInfo createFromParcel(Parcel source) {
            return new UpdateInfo(source);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };
}
