/*
 * Holds one header entry of the VIP table, a field key and its display text, read by Gson from the
 * "field" and "value" keys and passed between components as a Parcelable. The two strings travel
 * through the Parcel by position, so field must be written and read first and value second.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * VIP特权表格的标题区域数据
 **/
public class VipTableTitleInfo implements Parcelable {


    /**
     * 对应字段key
     **/
    @SerializedName("field")
    private String field;


    /**
     * 对应字段中文名称
     **/
    @SerializedName("value")
    private String value;


    /**
     * Gson can use this constructor; both fields stay null until set.
     */
    public VipTableTitleInfo() {}


//=============================================================================
// get 方法
//=============================================================================


    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }


//=============================================================================
// set 方法
//=============================================================================


    public void setField(String field) {
        this.field = field;
    }

    public void setValue(String value) {
        this.value = value;
    }

//=============================================================================
// 添加parcelable相关
//=============================================================================

    public VipTableTitleInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads field then value, the same order writeToParcel writes them; swapping either side swaps
     * the two strings. Being public, it can also refill an existing instance.
     */
    public void readFromParcel(Parcel in) {
        field = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(field);
        dest.writeString(value);
    }

    public static final Parcelable.Creator<VipTableTitleInfo> CREATOR = new Parcelable.Creator<VipTableTitleInfo>() {
        @Override
        public VipTableTitleInfo createFromParcel(Parcel in) {
            return new VipTableTitleInfo(in);
        }

        @Override
        public VipTableTitleInfo[] newArray(int size) {
            return new VipTableTitleInfo[size];
        }
    };
}
