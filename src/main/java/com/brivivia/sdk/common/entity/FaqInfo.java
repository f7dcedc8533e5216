/*
 * Holds one frequently asked question as a title and an answer, filled by Gson from JSON and
 * passed between components as a Parcelable. The Parcel constructor reads the two strings in the
 * order writeToParcel writes them, title first and then content.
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

public class FaqInfo implements Parcelable {

    public FaqInfo() {
    }

    /**
     * 常见问题
     */
    public static List<FaqInfo> parseList(String json) {
        // The TypeToken keeps the FaqInfo element type at runtime so that Gson builds FaqInfo
        // objects rather than maps; null input gives null.
        Type type = new TypeToken<ArrayList<FaqInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Both values are strings written without names, so swapping the two writes would silently
     * swap title and content on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Reads title before content to match writeToParcel; nulls written by writeString come back as
     * null.
     */
    public FaqInfo(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Creator<FaqInfo> CREATOR = new Creator<FaqInfo>() {
        @Override
        public FaqInfo createFromParcel(Parcel source) {
            return new FaqInfo(source);
        }

        @Override
        public FaqInfo[] newArray(int size) {
            return new FaqInfo[size];
        }
    };

    /**
     * Maps the title and content keys; missing keys leave the fields null.
     */
    public static FaqInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, FaqInfo.class);
    }


    /**
     * 常见问题标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 答案
     */
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
