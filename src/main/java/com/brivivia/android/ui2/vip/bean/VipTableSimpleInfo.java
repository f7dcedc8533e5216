/*
 * Carries the simple-information area of the VIP table, a level, an equity name and two spare
 * strings, filled by Gson from the "level", "equity", "ext1" and "ext2" keys and passed between
 * components as a Parcelable. The Parcel stores the four strings by position, so writeToParcel and
 * readFromParcel must keep the same order.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * VIP特权表格的简单信息区域数据
 **/
public class VipTableSimpleInfo implements Parcelable {


    /**
     * VIP等级
     **/
    @SerializedName("level")
    private String level;


    /**
     * 权益名称
     **/
    @SerializedName("equity")
    private String equity;


    /**
     * 备用1
     **/
    @SerializedName("ext1")
    private String ext1;


    /**
     * 备用2
     **/
    @SerializedName("ext2")
    private String ext2;


    /**
     * Lets Gson construct the object before setting fields reflectively; all four fields start as
     * null.
     */
    public VipTableSimpleInfo() {}


//=============================================================================
// get 方法
//=============================================================================


    public String getLevel() {
        return level;
    }

    public String getEquity() {
        return equity;
    }

    public String getExt1() {
        return ext1;
    }

    public String getExt2() {
        return ext2;
    }


//=============================================================================
// set 方法
//=============================================================================


    public void setLevel(String level) {
        this.level = level;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }


//=============================================================================
// 添加parcelable相关
//=============================================================================

    public VipTableSimpleInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Mirrors the write order level, equity, ext1, ext2; any mismatch shifts later values into the
     * wrong fields. Being public, it can also refill an existing instance.
     */
    public void readFromParcel(Parcel in) {
        level = in.readString();
        equity = in.readString();
        ext1 = in.readString();
        ext2 = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are held, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields come back as null after reading.
        dest.writeString(level);
        dest.writeString(equity);
        dest.writeString(ext1);
        dest.writeString(ext2);
    }

    public static final Parcelable.Creator<VipTableSimpleInfo> CREATOR = new Parcelable.Creator<VipTableSimpleInfo>() {
        @Override
        public VipTableSimpleInfo createFromParcel(Parcel in) {
            // Rebuilds an instance on the receiving side through the Parcel constructor.
            return new VipTableSimpleInfo(in);
        }

        @Override
        public VipTableSimpleInfo[] newArray(int size) {
            return new VipTableSimpleInfo[size];
        }
    };
}
