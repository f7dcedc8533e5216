/*
 * Pairs a message ID with a boolean flag. Gson fills it from message_id and is_delete_local, and a
 * Parcel carries it as a string followed by one byte.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IMMessageDeleteInfo implements Parcelable {

    public static final Creator<IMMessageDeleteInfo> CREATOR = new Creator<IMMessageDeleteInfo>() {
        @Override
        public IMMessageDeleteInfo createFromParcel(Parcel source) {
            return new IMMessageDeleteInfo(source);
        }

        @Override
        public IMMessageDeleteInfo[] newArray(int size) {
            return new IMMessageDeleteInfo[size];
        }
    };

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("is_delete_local")
    private boolean isDeleteLocal; //是否删除本地数据库中 true 删除

    public IMMessageDeleteInfo() {

    }

    public void readFromParcel(Parcel p) {
        messageId = p.readString();
        // Reads the string and then the byte, the order writeToParcel uses. Any nonzero byte
        // becomes true, so a flag written as 1 or 0 round-trips unchanged.
        isDeleteLocal = p.readByte() != 0;
    }

    //消息ID
    public String getMessageId() {
        return messageId;
    }

    //是否删除本地数据库中 true 删除
    public boolean getIsDeleteLocal() {
        return isDeleteLocal;
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeString(messageId);
        p.writeByte((byte) (isDeleteLocal ? 1 : 0));
    }

    //是否删除本地数据库中 true 删除
    public void setIsDeleteLocal(boolean state) {
        this.isDeleteLocal = state;
    }

    //消息ID
    public void setMessageId(String state) {
        this.messageId = state;
    }

    public IMMessageDeleteInfo(Parcel p) {
        messageId = p.readString();
        isDeleteLocal = p.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
