/*
 * Describes an action target: a numeric action id from "actid", a data id, title, url, extra data
 * strings, an open_box value and button text, plus four local* strings that have no serialized
 * key. Gson fills it in parse and parseList, and fromLocalSource makes a bare instance with only
 * localSource set. copy clones an instance by passing it through a Parcel. readFromParcel, used by
 * the Parcel constructor, reads the twelve fields in the exact order writeToParcel writes them.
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

public class JumpInfo implements Parcelable {
    @SerializedName("actid")
    private int type;
    @SerializedName("dataid")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("actdata")
    private String data;
    @SerializedName("ext")
    private String ext;

    @SerializedName("open_box")
    private int openBox;
    @SerializedName("button_text")
    private String buttonText;

    private String localExtType;
    private String localExt;
    private String localSource;
    private String localToAppSource;

    public static List<JumpInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<JumpInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Every other field stays at its default: 0 for type and openBox, null for the strings.
     */
    public static JumpInfo fromLocalSource(String localSource) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setLocalSource(localSource);
        return jumpInfo;
    }

    /**
     * Deep-copies through a Parcel. writeParcelable records the class and then calls
     * writeToParcel, setDataPosition(0) rewinds so reading starts at the first byte, and
     * readParcelable rebuilds a new JumpInfo via CREATOR. Any exception is printed and null is
     * returned, so callers must handle a null copy; the finally block recycles the Parcel on both
     * paths.
     */
    public JumpInfo copy() {
        Parcel p = null;
        try {
            p = Parcel.obtain();
            p.writeParcelable(this, 0);
            p.setDataPosition(0);
            return p.readParcelable(getClass().getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (p != null) {
                p.recycle();
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public so an existing instance can be refilled; the order must match writeToParcel, with
     * openBox and buttonText last, after the local* strings.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.id = source.readString();
        this.title = source.readString();
        this.url = source.readString();
        this.data = source.readString();
        this.ext = source.readString();
        this.localExtType = source.readString();
        this.localExt = source.readString();
        this.localSource = source.readString();
        this.localToAppSource = source.readString();
        this.openBox = source.readInt();
        this.buttonText = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.data);
        dest.writeString(this.ext);
        dest.writeString(this.localExtType);
        dest.writeString(this.localExt);
        dest.writeString(this.localSource);
        dest.writeString(this.localToAppSource);
        dest.writeInt(this.openBox);
        dest.writeString(this.buttonText);
    }

    public JumpInfo() {
    }

    public JumpInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<JumpInfo> CREATOR = new Parcelable.Creator<JumpInfo>() {
        @Override
        public JumpInfo createFromParcel(Parcel source) {
            return new JumpInfo(source);
        }

        @Override
        public JumpInfo[] newArray(int size) {
            return new JumpInfo[size];
        }
    };


    public static JumpInfo parse(String json) {
        return new Gson().fromJson(json, JumpInfo.class);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setLocalExt(String localExt) {
        this.localExt = localExt;
    }

    public String getLocalExt() {
        return localExt;
    }

    public void setLocalExtType(String localExtType) {
        this.localExtType = localExtType;
    }

    public String getLocalExtType() {
        return localExtType;
    }

    public void setLocalSource(String localSource) {
        this.localSource = localSource;
    }

    public String getLocalSource() {
        return localSource;
    }

    public void setLocalToAppSource(String localToAppSource) {
        this.localToAppSource = localToAppSource;
    }

    public String getLocalToAppSource() {
        return localToAppSource;
    }

    public void setOpenBox(int openBox) {
        this.openBox = openBox;
    }

    public int getOpenBox() {
        return openBox;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
