/*
 * Holds a title and two equity texts, one from the viplevel key and one from viplevelsuper. Gson
 * fills it from JSON, and it is carried as a Parcelable of three strings.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class VipCompareItem implements Parcelable {

    @SerializedName("title")
    private String title;

    /**
     * Both equity fields are strings even though their JSON keys are named like levels, so any
     * value is kept as text.
     */
    @SerializedName("viplevel")
    private String vipEquity;

    @SerializedName("viplevelsuper")
    private String superVipEquity;

    public VipCompareItem() {
    }

    /**
     * Reads the title, the vip equity and the super-vip equity in that order. The order must stay
     * identical to writeToParcel because a Parcel carries no field names.
     */
    public void readFromParcel(Parcel parcel) {
        title = parcel.readString();
        vipEquity = parcel.readString();
        superVipEquity = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(vipEquity);
        dest.writeString(superVipEquity);
    }

    public VipCompareItem(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<VipCompareItem> CREATOR = new Parcelable.Creator<VipCompareItem>() {
        @Override
        public VipCompareItem createFromParcel(Parcel source) {
            return new VipCompareItem(source);
        }

        @Override
        public VipCompareItem[] newArray(int size) {
            return new VipCompareItem[size];
        }
    };

    public String getSuperVipEquity() {
        return superVipEquity;
    }

    public String getTitle() {
        return title;
    }

    public String getVipEquity() {
        return vipEquity;
    }

    public void setSuperVipEquity(String superVipEquity) {
        this.superVipEquity = superVipEquity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipEquity(String vipEquity) {
        this.vipEquity = vipEquity;
    }
}
