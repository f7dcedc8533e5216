/*
 * Describes one tip entry with a description, a title and an icon address, filled from the JSON
 * keys desc, title and icon. TelbeDexTipsListAdapter reads all three when it binds a row, and
 * TelbeDexGlobalConfigInfo carries a list of these entries. Parceling uses the fixed order
 * description, title, icon.
 */
package com.brivivia.android.ui2.play_without_worry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 提示信息实体
 */
public class TelbeDexTipsItemInfo implements Parcelable {
    /**
     * 描述信息
     */
    @SerializedName("desc")
    private String description;
    /**
     * item标题
     */
    @SerializedName("title")
    private String title;
    /**
     * 图标
     */
    @SerializedName("icon")
    private String icon;

    /**
     * Empty instance with all three strings null.
     */
    public TelbeDexTipsItemInfo() {
    }

    /**
     * 获取描述信息
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取item标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置描述信息
     */
    public void setDescription(String desc) {
        this.description = desc;
    }

    /**
     * 设置item标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 获取图标地址
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 设置图标地址
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel's order. Swapping two reads would exchange the title and description
     * text without raising any error.
     */
    public void readFromParcel(Parcel source) {
        description = source.readString();
        title = source.readString();
        icon = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings in fixed order. A null field is written as a null string and reads back as
        // null.
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(icon);
    }

    /**
     * Performs the same three reads as readFromParcel and is used by CREATOR, so the two must
     * change together.
     */
    public TelbeDexTipsItemInfo(Parcel in) {
        description = in.readString();
        title = in.readString();
        icon = in.readString();
    }

    /**
     * TelbeDexGlobalConfigInfo uses this creator to rebuild its tips list from a parcel.
     */
    public static final Creator<TelbeDexTipsItemInfo> CREATOR = new Creator<TelbeDexTipsItemInfo>() {
        @Override
        public TelbeDexTipsItemInfo createFromParcel(Parcel source) {
            return new TelbeDexTipsItemInfo(source);
        }

        @Override
        public TelbeDexTipsItemInfo[] newArray(int size) {
            return new TelbeDexTipsItemInfo[size];
        }
    };
}
