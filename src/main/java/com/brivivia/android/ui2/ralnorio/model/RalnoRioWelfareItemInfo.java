/*
 * Gson model of one welfare entry, a name and an int status filled from the JSON keys "name" and
 * "status", that can also be passed in a Parcel. The parcel constructor and readFromParcel both
 * read the name first and then the status, matching the order used by writeToParcel.
 */
package com.brivivia.android.ui2.ralnorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 超卡福利项
 */
public class RalnoRioWelfareItemInfo implements Parcelable {
    /**
     * 福利名称
     */
    @SerializedName("name")
    private String name;

    /**
     * 福利状态
     */
    @SerializedName("status")
    private int status;

    public RalnoRioWelfareItemInfo() {
    }


    /**
     * Reads the name before the status because writeToParcel writes them in that order.
     */
    public RalnoRioWelfareItemInfo(Parcel in) {
        name = in.readString();
        status = in.readInt();
    }

    /**
     * Refills an existing instance using the same two reads, in the same order, as the parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        status = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList in RalnoRioResp passes this CREATOR to rebuild each entry of the
     * welfare list.
     */
    public static final Creator<RalnoRioWelfareItemInfo> CREATOR = new Creator<RalnoRioWelfareItemInfo>() {
        @Override
        public RalnoRioWelfareItemInfo createFromParcel(Parcel in) {
            return new RalnoRioWelfareItemInfo(in);
        }

        @Override
        public RalnoRioWelfareItemInfo[] newArray(int size) {
            return new RalnoRioWelfareItemInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
