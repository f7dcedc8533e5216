/*
 * Represents one welfare centre entry: text, an icon, a WelfareCenterColor, an end time, a type
 * code, a JumpInfo and a nested list of child items of the same class. It is filled from JSON and
 * written to a Parcel field by field, recursing into the children through its own CREATOR.
 */
package com.brivivia.android.ui2.welfare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareCenterItem implements Parcelable {
    /**
     * Known values for the type field; type itself is a plain int, so any other number in the
     * response is stored unchanged.
     */
    public static final int TYPE_PLATFORM = 1;
    public static final int TYPE_GAME = 2;
    public static final int TYPE_TRADE = 3;
    public static final int TYPE_TRANSFER = 4;

    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("icon")
    private String icon;
    @SerializedName("color")
    private WelfareCenterColor color;
    @SerializedName("endtime")
    private int endTime;
    @SerializedName("type")
    private int type;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    @SerializedName("list")
    private List<WelfareCenterItem> list;


    public WelfareCenterItem() {

    }

    /**
     * Reads in the exact order writeToParcel writes: title, subTitle, icon, color, endTime,
     * jumpInfo, type, list. This is not the field declaration order, because type is declared
     * before jumpInfo, so any change to one side must be repeated on the other.
     */
    public WelfareCenterItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        icon = in.readString();
        color = in.readParcelable(WelfareCenterColor.class.getClassLoader());
        endTime = in.readInt();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        type = in.readInt();
        // Rebuilds the children with this class's own CREATOR, so the nesting is restored to
        // whatever depth was written; CREATOR is a static field and is already set by the time any
        // instance is read.
        list = in.createTypedArrayList(WelfareCenterItem.CREATOR);
    }

    public static final Creator<WelfareCenterItem> CREATOR = new Creator<WelfareCenterItem>() {
        @Override
        public WelfareCenterItem createFromParcel(Parcel in) {
            return new WelfareCenterItem(in);
        }

        @Override
        public WelfareCenterItem[] newArray(int size) {
            return new WelfareCenterItem[size];
        }
    };

    public WelfareCenterColor getColor() {
        return color;
    }


    public void setType(int type) {
        this.type = type;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public List<WelfareCenterItem> getList() {
        return list;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setColor(WelfareCenterColor color) {
        this.color = color;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setList(List<WelfareCenterItem> list) {
        this.list = list;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(icon);
        dest.writeParcelable(color, flags);
        dest.writeInt(endTime);
        dest.writeParcelable(jumpInfo, flags);
        dest.writeInt(type);
        dest.writeTypedList(list);
    }
}
