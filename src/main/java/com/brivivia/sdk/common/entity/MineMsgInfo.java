/*
 * Holds a small personal message entry with an int optype, content text and an id, filled by Gson
 * from JSON or rebuilt from a Parcel. Unlike the list parsers of the sibling classes, its
 * parseList swallows parsing failures and returns an empty list.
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

public class MineMsgInfo implements Parcelable {

    @SerializedName("optype")
    private int optype;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;

    /**
     * A malformed string is printed and yields an empty ArrayList, but a null json still reaches
     * Gson, which returns null, so the result can still be null.
     */
    public static List<MineMsgInfo> parseList(String json) {
        try {
            Type type = new TypeToken<ArrayList<MineMsgInfo>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order id, content, optype differs from the declaration order; it matches writeToParcel
     * and must match the Parcel constructor too.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.content = source.readString();
        this.optype = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.optype);
    }

    public MineMsgInfo() {
    }

    /**
     * Same reads as readFromParcel, kept as a separate copy.
     */
    public MineMsgInfo(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.optype = in.readInt();
    }

    public static final Parcelable.Creator<MineMsgInfo> CREATOR = new Parcelable.Creator<MineMsgInfo>() {
        @Override
        public MineMsgInfo createFromParcel(Parcel source) {
            return new MineMsgInfo(source);
        }

        @Override
        public MineMsgInfo[] newArray(int size) {
            return new MineMsgInfo[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getId() {
        return this.id;
    }

    public int getOptype() {
        return this.optype;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptype(int optype) {
        this.optype = optype;
    }
}
