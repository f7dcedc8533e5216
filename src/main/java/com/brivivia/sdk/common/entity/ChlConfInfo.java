/*
 * Holds five display strings, a title, a coin name and three icon values, parsed from JSON by Gson
 * or moved as a Parcel. Because all five are Strings, swapping two lines in writeToParcel or the
 * Parcel constructor raises no error but puts one value into another field. Both methods must
 * therefore keep the order title, coinName, floatIcon, coinPayIcon, msgHeaderIcon. fromJson does
 * not catch Gson exceptions.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ChlConfInfo implements Parcelable {
    @SerializedName("title")
    private String title;

    @SerializedName("coinname")
    private String coinName;

    /**
     * The field name differs from the JSON key sdkicon, which is what Gson matches, so the key
     * must stay as the JSON names it.
     */
    @SerializedName("sdkicon")
    private String floatIcon;

    @SerializedName("coin_pay_able_icon")
    private String coinPayIcon;

    @SerializedName("msg_header")
    private String msgHeaderIcon;

    public ChlConfInfo()
    {
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(coinName);
        parcel.writeString(floatIcon);
        parcel.writeString(coinPayIcon);
        parcel.writeString(msgHeaderIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChlConfInfo> CREATOR = new Creator<ChlConfInfo>() {

        public ChlConfInfo createFromParcel(Parcel parcel) {
            return new ChlConfInfo(parcel);
        }

        public ChlConfInfo[] newArray(int size) {
            return new ChlConfInfo[size];
        }
    };

    /**
     * Reads back the five strings in the exact order writeToParcel wrote them.
     */
    public ChlConfInfo(Parcel parcel) {

        title = parcel.readString();
        coinName = parcel.readString();
        floatIcon = parcel.readString();
        coinPayIcon = parcel.readString();
        msgHeaderIcon = parcel.readString();
    }
    /**
     * Malformed JSON throws to the caller; a null string returns null.
     */
    public static ChlConfInfo fromJson(String json) {
        return new Gson().fromJson(json, ChlConfInfo.class);
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCoinPayIcon() {
        return coinPayIcon;
    }

    public String getFloatIcon() {
        return floatIcon;
    }

    public String getMsgHeaderIcon() {
        return msgHeaderIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCoinPayIcon(String coinPayIcon) {
        this.coinPayIcon = coinPayIcon;
    }

    public void setFloatIcon(String floatIcon) {
        this.floatIcon = floatIcon;
    }

    public void setMsgHeaderIcon(String msgHeaderIcon) {
        this.msgHeaderIcon = msgHeaderIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
