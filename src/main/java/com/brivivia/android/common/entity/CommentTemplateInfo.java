/*
 * Holds a comment template: an id, the star level it applies to and its text. Gson builds it from
 * JSON one at a time or as an array, and it travels as a Parcelable using three fields in a fixed
 * order.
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

/**
 * 点评模板
 */
public class CommentTemplateInfo implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("star_level")
    private int starLevel;//星级
    @SerializedName("content")
    private String content;

    public CommentTemplateInfo() {
    }

    /**
     * The read order id, starLevel, content must mirror writeToParcel.
     */
    public CommentTemplateInfo(Parcel in) {
        id = in.readString();
        starLevel = in.readInt();
        content = in.readString();
    }

    public static final Creator<CommentTemplateInfo> CREATOR = new Creator<CommentTemplateInfo>() {
        @Override
        public CommentTemplateInfo createFromParcel(Parcel in) {
            return new CommentTemplateInfo(in);
        }

        @Override
        public CommentTemplateInfo[] newArray(int size) {
            return new CommentTemplateInfo[size];
        }
    };

    /**
     * Refills an existing instance with the same three reads as the constructor, so both must
     * change together with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        starLevel = in.readInt();
        content = in.readString();
    }

    /**
     * A new Gson per call. Missing keys leave null or 0, and malformed JSON throws.
     */
    public static CommentTemplateInfo parseCommentTemplate(String json) {
        return new Gson().fromJson(json, CommentTemplateInfo.class);
    }

    /**
     * The TypeToken keeps the element type so each array entry becomes a CommentTemplateInfo
     * instead of a map.
     */
    public static List<CommentTemplateInfo> parseCommentTemplateList(String json) {
        Type listType = new TypeToken<ArrayList<CommentTemplateInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    /**
     * The write order here is the one both read paths follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(starLevel);
        dest.writeString(content);
    }
}
