/*
 * Describes one VIP purchase record: the plan name, a status label and three time values, all kept
 * as server strings. Gson fills it from the mapped keys, and it is passed around as a Parcelable.
 * The five strings are written and read in a fixed order that differs from the field declarations,
 * so both parcel methods must change together.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipOpenRecord implements Parcelable {

    // 属性 到期时间
    @SerializedName("expiretime")
    private String expireTime;
    //属性 用户购买的vip名字
    @SerializedName("card_name")
    private String vipName;
    //属性 开通状态
    @SerializedName("status_label")
    private String state;
    //属性 开通时间
    @SerializedName("inserttime")
    private String insertTime;
    //属性 开始时间
    @SerializedName("starttime")
    private String startTime;

    /**
     * Returned as the raw server string. No parsing or time zone handling happens here, so callers
     * that compare times must parse the value themselves.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getStartTime() {
        return startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds the display label from "status_label", not a numeric code, so it cannot be compared
     * with integer state constants.
     */
    public String getState() {
        return state;
    }

    public String getVipName() {
        return vipName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every value is a string, so a misordered read would not fail. It would silently place
        // one value in another's field, for example the start time into insertTime.
        dest.writeString(this.vipName);
        dest.writeString(this.insertTime);
        dest.writeString(this.startTime);
        dest.writeString(this.expireTime);
        dest.writeString(this.state);
    }

    public void readFromParcel(Parcel in) {
        this.vipName = in.readString();
        this.insertTime = in.readString();
        this.startTime = in.readString();
        this.expireTime = in.readString();
        this.state = in.readString();
    }

    public VipOpenRecord() {
    }

    public VipOpenRecord(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<VipOpenRecord> CREATOR = new Parcelable.Creator<VipOpenRecord>() {
        @Override
        public VipOpenRecord createFromParcel(Parcel source) {
            return new VipOpenRecord(source);
        }

        @Override
        public VipOpenRecord[] newArray(int size) {
            return new VipOpenRecord[size];
        }
    };
}
