/*
 * Parcelable carrying an ad callback result as an ad id and a message string, plus static status
 * and result-code constants for callers. Only adId and msg are stored and parceled; no field holds
 * a status or code. The two constant groups overlap (STATUS_SHOW_COMPLETE and CODE_RECEIVE_SUCCESS
 * are both 1), so a bare int cannot tell which group it came from.
 */
package com.brivivia.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 广告回调结果，adId 用来区分不同的广告
 */
public class SdkAdResultInfo implements Parcelable {

    /**
     * The Gson key matches the field name. The value is null unless set, or read from a parcel
     * where null was written.
     */
    @SerializedName("adId")
    private String adId;

    /**
     * 回调信息
     */
    @SerializedName("msg")
    private String msg;

    /**
     * 广告展示完整代码
     */
    public static final int STATUS_SHOW_COMPLETE = 1;

    /**
     * 广告开始展示代码
     */
    public static final int STATUS_SHOW_START = 2;

    /**
     * 广告点击成功代码
     */
    public static final int STATUS_SHOW_CLICK = 3;


    /**
     * 广告跳过关闭准备完成代码
     */
    public static final int STATUS_SHOW_SKIP = 4;

    /**
     * 广告获取成功代码
     */
    public static final int CODE_RECEIVE_SUCCESS = 1;

    /**
     * 广告尝试广告失败代码
     */
    public static final int CODE_ERROR_NET_ERROR = -1;

    /**
     * 广告数据加载失败
     */
    public static final int CODE_ERROR_NO_AD_DATA = -2;


    public SdkAdResultInfo() {

    }

    public SdkAdResultInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Reads adId then msg, the same order writeToParcel writes them; swapping either side swaps
     * the two strings.
     */
    public void readFromParcel(Parcel in) {
        adId = in.readString();
        msg = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(adId);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SdkAdResultInfo> CREATOR = new Creator<SdkAdResultInfo>() {
        @Override
        public SdkAdResultInfo createFromParcel(Parcel in) {
            return new SdkAdResultInfo(in);
        }

        @Override
        public SdkAdResultInfo[] newArray(int size) {
            return new SdkAdResultInfo[size];
        }
    };

    public String getAdId() {
        return adId;
    }

    public String getMsg() {
        return msg;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
