/*
 * Holds one tab's name and selected flag and passes them as a Parcelable. Unlike the sibling
 * beans, it declares no @SerializedName keys.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipTabInfo implements Parcelable {

    // 属性 标签名
    private String name;
    //属性 是否选中
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flag travels as a byte, 1 for true and 0 for false, and readFromParcel treats any
        // nonzero byte as true. The name must stay first in both methods.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel in) {
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }

    public VipTabInfo() {
    }

    public VipTabInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Rebuilds a tab through the Parcel constructor. newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<VipTabInfo> CREATOR = new Parcelable.Creator<VipTabInfo>() {
        @Override
        public VipTabInfo createFromParcel(Parcel source) {
            return new VipTabInfo(source);
        }

        @Override
        public VipTabInfo[] newArray(int size) {
            return new VipTabInfo[size];
        }
    };
}
