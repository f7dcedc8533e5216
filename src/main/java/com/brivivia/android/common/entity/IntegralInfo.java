/*
 * Holds one points record with its operation, date-time text and amount, decoded by Gson through
 * its SerializedName keys and passed as a Parcelable.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @describe 积分流水数据信息实体类
 */

public class IntegralInfo implements Parcelable {

    /**
     * operatetype 操作
     * datetime 操作日期
     * score 积分数额
     */
    @SerializedName("operatetype")
    private String operateType;

    @SerializedName("datetime")
    private String dateTime;

    /**
     * score is kept as a String, so it is not checked as a number here and must be parsed before
     * any arithmetic.
     */
    @SerializedName("score")
    private String score;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as dateTime, score, operateType, not declaration order; the Parcel constructor
        // reads the three strings in this order, and since all are Strings a swap would silently
        // exchange their values with no error.
        dest.writeString(this.dateTime);
        dest.writeString(this.score);
        dest.writeString(this.operateType);
    }

    public IntegralInfo() {
    }

    public IntegralInfo(Parcel in) {
        this.dateTime = in.readString();
        this.score = in.readString();
        this.operateType = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<IntegralInfo> CREATOR = new Parcelable.Creator<IntegralInfo>() {
        @Override
        public IntegralInfo createFromParcel(Parcel source) {
            return new IntegralInfo(source);
        }

        @Override
        public IntegralInfo[] newArray(int size) {
            return new IntegralInfo[size];
        }
    };
}
