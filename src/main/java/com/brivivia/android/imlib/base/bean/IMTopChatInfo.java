/*
 * Records the pinned or unpinned state of a chat as a group ID, a conversation ID and a flag. The
 * fields map to snake_case JSON keys for Gson, and in a parcel they travel as two strings followed
 * by one byte.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 置顶聊天
 *
 */
public class IMTopChatInfo implements Parcelable {

    /**
     * 群聊 ID
     */
    @SerializedName("group_id")
    private String groupId = "";

    /**
     * 会话 ID
     */
    @SerializedName("conversation_id")
    private String conversationId = "";

    /**
     * 置顶状态(默认为 false,即取消置顶状态)
     */
    @SerializedName("is_top")
    private boolean isTop;

    /**
     * The flag is stored as a byte and read back by comparing with 0, so writeToParcel emits 1 for
     * true and 0 for false, and any non-zero byte reads back as true.
     */
    public IMTopChatInfo(Parcel in) {
        groupId = in.readString();
        conversationId = in.readString();
        isTop = in.readByte() != 0;
    }

    public static final Creator<IMTopChatInfo> CREATOR = new Creator<IMTopChatInfo>() {
        @Override
        public IMTopChatInfo createFromParcel(Parcel in) {
            return new IMTopChatInfo(in);
        }

        @Override
        public IMTopChatInfo[] newArray(int size) {
            return new IMTopChatInfo[size];
        }
    };

    /**
     * Leaves both IDs as empty strings and the flag false, but a null passed later through a
     * setter is written as null and restored as null, not as an empty string.
     */
    public IMTopChatInfo(){}

    /**
     * Uses the same string, string, byte order as the constructor and writeToParcel, and all three
     * must change together.
     */
    public void readFromParcel(Parcel in){
        groupId= in.readString();
        conversationId = in.readString();
        isTop = in.readByte() != 0;
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(conversationId);
        dest.writeByte((byte) (isTop ? 1 : 0));
    };

    public String getConversationId() {
        return conversationId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isTop() {
        return isTop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
}
