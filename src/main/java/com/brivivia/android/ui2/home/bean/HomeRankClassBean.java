/*
 * Holds one ranking category with an id, type, title and a nested list of HomeGameClassBean
 * entries. Gson reads it from JSON, and it passes between Android components as a Parcelable.
 * Parcel writing and both reading paths use the order id, type, title, class list, selection flag,
 * so a change to one must be made to all three.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeRankClassBean implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("class_config")
    private List<HomeGameClassBean> classConfig;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    /**
     * Not annotated, so Gson maps it by its field name. In a parcel it is a single byte after the
     * class list.
     */
    private boolean isSelected;

    public HomeRankClassBean() {
    }

    public static HomeRankClassBean parse(String json) {
        return new Gson().fromJson(json, HomeRankClassBean.class);
    }

    /**
     * Gson exceptions from malformed JSON are not caught and reach the caller.
     */
    public static List<HomeRankClassBean> parseList(String json) {
        Type type = new TypeToken<ArrayList<HomeRankClassBean>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeTypedList(this.classConfig);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.type = source.readInt();
        this.title = source.readString();
        // createTypedArrayList builds a new ArrayList, or returns null for a list written as null,
        // and replaces whatever this instance held before.
        this.classConfig = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        this.isSelected = source.readByte() != 0;
    }

    public HomeRankClassBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.classConfig = in.createTypedArrayList(HomeGameClassBean.CREATOR);
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor, so that constructor's read order is the
     * one that must match writeToParcel.
     */
    public static final Creator<HomeRankClassBean> CREATOR = new Creator<HomeRankClassBean>() {
        @Override
        public HomeRankClassBean createFromParcel(Parcel source) {
            return new HomeRankClassBean(source);
        }

        @Override
        public HomeRankClassBean[] newArray(int size) {
            return new HomeRankClassBean[size];
        }
    };

    public List<HomeGameClassBean> getClassConfig() {
        return classConfig;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassConfig(List<HomeGameClassBean> classConfig) {
        this.classConfig = classConfig;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
