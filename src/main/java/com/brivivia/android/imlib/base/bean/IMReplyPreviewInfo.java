/*
 * Holds a summary of an earlier message that a reply points to: its message and root IDs, an
 * abstract text, the sender, the type, the send time and the sequence number. Gson reads and
 * writes the fields under the camel-case keys in the annotations. Parcelable support lets the
 * object travel between Android components. The parcel layout is four strings, then an int, then
 * two longs. The constructor, readFromParcel and writeToParcel must all keep that exact order,
 * because parcel fields carry no names.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 消息回复预览
 *
 */
public class IMReplyPreviewInfo implements Parcelable {

    /**
     * 原始消息 MessageID
     */
    @SerializedName("messageID")
    private String messageID;
    /**
     * 根消息 ID
     */
    @SerializedName("messageRootID")
    private String messageRootID;

    /**
     * 消息摘要
     */
    @SerializedName("messageAbstract")
    private String messageAbstract;

    /**
     * 发送者 ID
     */
    @SerializedName("messageSender")
    private String messageSender;

    /**
     * 原始消息的消息类型
     */
    @SerializedName("messageType")
    private int messageType;

    /**
     * 原始消息的发送时间
     */
    @SerializedName("messageTime")
    private long messageTime;

    /**
     * 原始消息的消息序列号
     */
    @SerializedName("messageSequence")
    private long messageSequence;


    /**
     * Reads the fields in the same order writeToParcel wrote them, and a null string written for
     * any ID or text comes back as null.
     */
    public IMReplyPreviewInfo(Parcel in) {
        messageID = in.readString();
        messageRootID = in.readString();
        messageAbstract = in.readString();
        messageSender = in.readString();
        messageType = in.readInt();
        messageTime = in.readLong();
        messageSequence = in.readLong();
    }

    /**
     * Android's parcel machinery looks up this static field by name to rebuild instances, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<IMReplyPreviewInfo> CREATOR = new Creator<IMReplyPreviewInfo>() {
        @Override
        public IMReplyPreviewInfo createFromParcel(Parcel in) {
            return new IMReplyPreviewInfo(in);
        }

        @Override
        public IMReplyPreviewInfo[] newArray(int size) {
            return new IMReplyPreviewInfo[size];
        }
    };

    /**
     * Leaves the strings null and the numeric fields 0, and Gson can use it before it fills the
     * annotated fields.
     */
    public IMReplyPreviewInfo() {}

    /**
     * Refills an existing instance from a parcel, and its reads must mirror the constructor and
     * writeToParcel field for field. For example, reading the int before the fourth string would
     * shift every later field to the wrong value.
     */
    public void readFromParcel(Parcel in){
        messageID = in.readString();
        messageRootID = in.readString();
        messageAbstract = in.readString();
        messageSender = in.readString();
        messageType = in.readInt();
        messageTime = in.readLong();
        messageSequence = in.readLong();
    };

    /**
     * The flags argument is not consulted, and every field is written whether or not it is null or
     * zero.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageID);
        dest.writeString(messageRootID);
        dest.writeString(messageAbstract);
        dest.writeString(messageSender);
        dest.writeInt(messageType);
        dest.writeLong(messageTime);
        dest.writeLong(messageSequence);
    };

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageRootID() {
        return messageRootID;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessageSender() {
        return messageSender;
    }

    public long getMessageSequence() {
        return messageSequence;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public void setMessageRootID(String messageRootID) {
        this.messageRootID = messageRootID;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public void setMessageSequence(long messageSequence) {
        this.messageSequence = messageSequence;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
