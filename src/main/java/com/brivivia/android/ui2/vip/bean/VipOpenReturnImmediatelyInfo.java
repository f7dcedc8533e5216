/*
 * Holds one entry of a VIP plan's return list: an icon reference, a title and a description. Gson
 * fills it, and it is parcelled as an element of VipGoodsItemInfo's typed list. The parcel order
 * is icon, title, desc, which differs from the declaration order, and the read must follow it.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipOpenReturnImmediatelyInfo implements Parcelable {

    // 属性 描述
    @SerializedName("desc")
    private String desc;
    //属性 图标
    @SerializedName("icon")
    private String icon;
    //属性 标题
    @SerializedName("title")
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are strings, so a changed order would not throw. It would swap the text
        // instead, for example putting the icon value into the title.
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.desc);
    }

    public void readFromParcel(Parcel in) {
        this.icon = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
    }

    public VipOpenReturnImmediatelyInfo() {
    }

    public VipOpenReturnImmediatelyInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * VipGoodsItemInfo passes this CREATOR to createTypedArrayList to rebuild its list of these
     * entries.
     */
    public static final Parcelable.Creator<VipOpenReturnImmediatelyInfo> CREATOR = new Parcelable.Creator<VipOpenReturnImmediatelyInfo>() {
        @Override
        public VipOpenReturnImmediatelyInfo createFromParcel(Parcel source) {
            return new VipOpenReturnImmediatelyInfo(source);
        }

        @Override
        public VipOpenReturnImmediatelyInfo[] newArray(int size) {
            return new VipOpenReturnImmediatelyInfo[size];
        }
    };
}
