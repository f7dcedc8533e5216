/*
 * Describes a failed IM operation as an int code and a text description, with an optional group
 * ID, sent text and extra data. Instances come from Gson through the keys below, from one of the
 * positional constructors, or from a Parcel through CREATOR. The Parcel layout is fixed as one int
 * followed by four strings. writeToParcel, readFromParcel and the Parcel constructor must all keep
 * that order.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IMErrorInfo implements Parcelable {

    public static final Creator<IMErrorInfo> CREATOR = new Creator<IMErrorInfo>() {
        @Override
        public IMErrorInfo createFromParcel(Parcel source) {
            return new IMErrorInfo(source);
        }

        @Override
        public IMErrorInfo[] newArray(int size) {
            return new IMErrorInfo[size];
        }
    };

    @SerializedName("code")
    private int code;

    @SerializedName("desc")
    private String desc;

    /**
     * Starts as the empty string rather than null, so it stays empty when a constructor or the
     * JSON leaves it out. sendTxt and extData behave the same way, while desc has no default and
     * can stay null.
     */
    @SerializedName("group_id")
    private String groupId = "";

    @SerializedName("send_txt")
    private String sendTxt = "";

    @SerializedName("ext_data")
    private String extData = "";

    public IMErrorInfo() {

    }

    /**
     * Fills an existing instance from a Parcel. The reads must follow writeToParcel's order
     * exactly, or each field would take its neighbour's value.
     */
    public void readFromParcel(Parcel p) {
        code = p.readInt();
        desc = p.readString();
        groupId = p.readString();
        sendTxt = p.readString();
        extData = p.readString();
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getExtData() {
        return extData;
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeInt(code);
        p.writeString(desc);
        p.writeString(groupId);
        p.writeString(sendTxt);
        p.writeString(extData);
    }

    /**
     * The shorter constructors leave the remaining strings at their empty-string defaults. For
     * example, IMErrorInfo(5, "x") keeps groupId, sendTxt and extData as "".
     */
    public IMErrorInfo(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public IMErrorInfo(int code, String desc, String groupId) {
        this.code = code;
        this.desc = desc;
        this.groupId = groupId;
    }

    public IMErrorInfo(int code, String desc, String groupId, String sendTxt) {
        this.code = code;
        this.desc = desc;
        this.groupId = groupId;
        this.sendTxt = sendTxt;
    }

    public IMErrorInfo(int code, String desc, String groupId, String sendTxt, String extData) {
        this.code = code;
        this.desc = desc;
        this.groupId = groupId;
        this.sendTxt = sendTxt;
        this.extData = extData;
    }

    public IMErrorInfo(Parcel p) {
        code = p.readInt();
        desc = p.readString();
        groupId = p.readString();
        sendTxt = p.readString();
        extData = p.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSendTxt() {
        return sendTxt;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSendTxt(String sendTxt) {
        this.sendTxt = sendTxt;
    }
}
