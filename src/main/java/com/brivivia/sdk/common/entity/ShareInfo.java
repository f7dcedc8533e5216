/*
 * Carries share content (app, title, intro, image and link), parsed from JSON by Gson and moved
 * between components as a Parcelable. fromJson and parseList let Gson exceptions reach the caller,
 * while fromJson24 catches them. The Parcel constructor reads the five strings in the order
 * writeToParcel writes them.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享内容
 */
public class ShareInfo implements Parcelable {

    /**
     * 应用
     */
    @SerializedName("app")
    private String app;

    /**
     * 标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 简介
     */
    @SerializedName("intro")
    private String intro;

    /**
     * 图片
     */
    @SerializedName("img")
    private String img;

    /**
     * 分享跳转链接
     */
    @SerializedName("url")
    private String url;

    public ShareInfo() {
    }

    /**
     * A null or empty string returns null; malformed JSON throws.
     */
    public static ShareInfo fromJson(String json) {
        return new Gson().fromJson(json, ShareInfo.class);
    }

    public static List<ShareInfo> parseList(String json) {
        // The TypeToken keeps the element type, so each array entry becomes a ShareInfo. Input
        // must be a JSON array.
        Type type = new TypeToken<ArrayList<ShareInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public String getApp() {
        return app;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads app, title, intro, img and url, the same sequence writeToParcel uses; a change to
     * either method must be made in both.
     */
    public ShareInfo(Parcel in) {
        this.app = in.readString();
        this.title = in.readString();
        this.intro = in.readString();
        this.img = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings only, so null fields round-trip as null.
        dest.writeString(app);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeString(img);
        dest.writeString(url);
    }

    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel source) {
            return new ShareInfo(source);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    /**
     * Parses with a new Gson instance; malformed or null input gives null.
     */
    public static ShareInfo fromJson24(String json) {
        try {
            return new Gson().fromJson(json, ShareInfo.class);
        } catch (Exception e) {
            // The trace goes to standard error and the caller sees only null, so a null return
            // looks the same for bad JSON and for empty input.
            e.printStackTrace();
            return null;
        }
    }
}
