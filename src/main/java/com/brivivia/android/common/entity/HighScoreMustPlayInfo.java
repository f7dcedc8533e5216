/*
 * Carries a color string, a description, a banner address and a list of AppInfo, which Gson parses
 * from the keys color, desc, banner_url and list. parseJson builds it from JSON. writeToParcel,
 * together with the Parcel constructor or readFromParcel, moves it between components. The Parcel
 * order is banner, color, desc, list, which is not the declaration order, and all three paths must
 * keep it.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class HighScoreMustPlayInfo implements Parcelable {

    @SerializedName("color")
    private String color;
    @SerializedName("desc")
    private String desc;
    /**
     * The JSON key banner_url maps to banner, so getBanner returns that value.
     */
    @SerializedName("banner_url")
    private String banner;
    /**
     * Gson builds AppInfo items from the declared generic type, while the Parcel paths rebuild the
     * list through AppInfo.CREATOR.
     */
    @SerializedName("list")
    private List<AppInfo> list;

    /**
     * Reads banner first even though color is declared first, because writeToParcel writes banner
     * first.
     */
    public HighScoreMustPlayInfo(Parcel in) {
        this.banner = in.readString();
        this.color = in.readString();
        this.desc = in.readString();
        this.list = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static HighScoreMustPlayInfo parseJson(String json){
        // A TypeToken of a non-generic class resolves to the class itself, so this works like
        // passing HighScoreMustPlayInfo.class; a null input returns null.
        Type type = new TypeToken<HighScoreMustPlayInfo>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public String getBanner() {
        return banner;
    }

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public List<AppInfo> getList() {
        return list;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<AppInfo> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.banner);
        dest.writeString(this.color);
        dest.writeString(this.desc);
        // A list that is null when written comes back as null from createTypedArrayList, not as an
        // empty list.
        dest.writeTypedList(this.list);
    }

    /**
     * Refills this instance in the same order as the constructor; a field added here must also be
     * added there and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.banner = source.readString();
        this.color = source.readString();
        this.desc = source.readString();
        this.list = source.createTypedArrayList(AppInfo.CREATOR);
    }

    public HighScoreMustPlayInfo() {
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Creator<HighScoreMustPlayInfo> CREATOR = new Creator<HighScoreMustPlayInfo>() {
        @Override
        public HighScoreMustPlayInfo createFromParcel(Parcel source) {
            return new HighScoreMustPlayInfo(source);
        }

        @Override
        public HighScoreMustPlayInfo[] newArray(int size) {
            return new HighScoreMustPlayInfo[size];
        }
    };

}
