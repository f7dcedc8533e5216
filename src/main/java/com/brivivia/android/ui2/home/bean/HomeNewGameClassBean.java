/*
 * Holds one new-game category entry with an id, title and type, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor all use the order id, type, title, selection flag. All three must stay in step, or
 * fields are read into the wrong slots.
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

public class HomeNewGameClassBean implements Parcelable {
    public static final int TYPE_RECENTLY_LAUNCHED = 0;
    public static final int TYPE_START_TEST = 1;
    public static final int TYPE_NEWGAME_ORDER = 2;
    public static final int TYPE_OPEN_SERVER = 3;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    /**
     * Has no SerializedName, so Gson maps it by its field name. In a parcel it travels as a single
     * byte, 1 for true.
     */
    private boolean isSelected;

    public HomeNewGameClassBean() {
    }

    /**
     * Unlike the parsers in HomeCard, these let Gson exceptions reach the caller.
     */
    public static HomeNewGameClassBean parse(String json) {
        return new Gson().fromJson(json, HomeNewGameClassBean.class);
    }

    public static List<HomeNewGameClassBean> parseList(String json) {
        Type type = new TypeToken<ArrayList<HomeNewGameClassBean>>() {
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
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.type = source.readInt();
        this.title = source.readString();
        this.isSelected = source.readByte() != 0;
    }

    public HomeNewGameClassBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * The platform uses this to rebuild instances and arrays from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<HomeNewGameClassBean> CREATOR = new Creator<HomeNewGameClassBean>() {
        @Override
        public HomeNewGameClassBean createFromParcel(Parcel source) {
            return new HomeNewGameClassBean(source);
        }

        @Override
        public HomeNewGameClassBean[] newArray(int size) {
            return new HomeNewGameClassBean[size];
        }
    };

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
