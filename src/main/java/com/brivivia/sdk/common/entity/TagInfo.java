/*
 * Describes one label (its text, color, and the id and name of its class), parsed from JSON by
 * Gson and carried as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor each
 * handle the same four strings in the order tag, color, classId, className. All three must change
 * together.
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
 * 标签
 */
public class TagInfo implements Parcelable {
    /**
     * 标签文字
     */
    @SerializedName("tag")
    private String tag;

    /**
     * 标签颜色
     */
    @SerializedName("color")
    private String color;

    /**
     * 标签所属的分类ID
     */
    @SerializedName("classid")
    private String classId;

    /**
     * 标签所属的分类名称
     */
    @SerializedName("classname")
    private String className;

    public TagInfo() {
    }

    public static TagInfo fromJson(String json) {
        // A null or empty string returns null; malformed JSON throws to the caller.
        return new Gson().fromJson(json, TagInfo.class);
    }

    public static List<TagInfo> parseList(String json) {
        // The TypeToken keeps ArrayList<TagInfo> at runtime, so Gson builds TagInfo elements;
        // input must be a JSON array.
        Type type = new TypeToken<ArrayList<TagInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getColor() {
        return color;
    }

    public String getTag() {
        return tag;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
    //------------------ Parcelable 相关代码 --------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel keeps no names, only this order, and null strings survive the round trip as null.
        dest.writeString(tag);
        dest.writeString(color);
        dest.writeString(classId);
        dest.writeString(className);
    }

    /**
     * 从序列化反序列化对象
     */
    public void readFromParcel(Parcel source) {
        // Replaces all four fields of an existing instance, reading in writeToParcel order.
        tag = source.readString();
        color = source.readString();
        classId = source.readString();
        className = source.readString();
    }

    /**
     * 从 Parcel 读出对象数据
     */
    public TagInfo(Parcel source) {
        // Performs the same reads as readFromParcel; both must follow writeToParcel.
        tag = source.readString();
        color = source.readString();
        classId = source.readString();
        className = source.readString();
    }


    /**
     * 添加 CREATOR
     */
    public static final Creator<TagInfo> CREATOR = new Creator<TagInfo>() {
        @Override
        public TagInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the four strings that
            // writeToParcel wrote.
            return new TagInfo(source);
        }

        @Override
        public TagInfo[] newArray(int size) {
            return new TagInfo[size];
        }
    };
}
