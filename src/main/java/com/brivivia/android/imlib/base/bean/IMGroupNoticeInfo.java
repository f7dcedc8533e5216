/*
 * Carries a group notice: the group ID, the notice text and a Serializable payload of the caller's
 * type M. Gson fills it from group_id, notice_content and message. Over a Parcel the fields go as
 * two strings and then the payload in Java serialized form, and readFromParcel, the Parcel
 * constructor and writeToParcel all share that order.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMGroupNoticeInfo<M extends Serializable> implements Parcelable {

    public static final Creator<IMGroupNoticeInfo> CREATOR = new Creator<IMGroupNoticeInfo>() {
        @Override
        public IMGroupNoticeInfo createFromParcel(Parcel source) {
            return new IMGroupNoticeInfo(source);
        }

        @Override
        public IMGroupNoticeInfo[] newArray(int size) {
            return new IMGroupNoticeInfo[size];
        }
    };

    @SerializedName("group_id")
    private String groupId; //群聊ID

    /**
     * Plain notice text, kept apart from the typed payload in message.
     */
    @SerializedName("notice_content")
    private String noticeContent;

    @SerializedName("message")
    private M message; //用户自定义扩展信息

    public IMGroupNoticeInfo() {

    }

    public void readFromParcel(Parcel p) {
        groupId = p.readString();
        noticeContent = p.readString();
        // readSerializable returns the object as it was written, and the cast to M is unchecked.
        // Reader and writer must agree on M, and a null payload comes back as null.
        message = (M) p.readSerializable();
    }

    //群聊ID
    public String getGroupId() {
        return groupId;
    }

    //用户自定义扩展信息
    public M getMessage() {
        return message;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeString(groupId);
        p.writeString(noticeContent);
        p.writeSerializable(message);
    }

    //群聊ID
    public void setGroupId(String state) {
        this.groupId = state;
    }

    //用户自定义扩展信息
    public void setMessage(M message) {
        this.message = message;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    /**
     * Reads the same three values in the same order as readFromParcel, for use by CREATOR.
     */
    public IMGroupNoticeInfo(Parcel p) {
        groupId = p.readString();
        noticeContent = p.readString();
        message = (M) p.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
