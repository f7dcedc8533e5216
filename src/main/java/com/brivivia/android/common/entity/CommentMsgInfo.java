/*
 * Holds one comment notification: who acted, when, what kind of action, the comment acted on, the
 * user's related comment and a jump target. It is filled by Gson through the SerializedName keys
 * and moved between components as a Parcelable. The two CommentInfo fields are parceled whole,
 * replies included, through CommentInfo's own write and read code.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 点评消息
 */
public class CommentMsgInfo implements Parcelable {

    /**
     * Codes for type: 1 for a comment reply, 2 for a like, 3 for an answer. setType and Gson
     * accept any int without checking it against them.
     */
    public static final int TYPE_REPLY = 1;//点评
    public static final int TYPE_PRAISE = 2;//点赞
    public static final int TYPE_TO_ANSWER = 3;//回答问题

    @SerializedName("type")
    private int type;//点评类型：1=点评、2=点赞、3=回答问题
    @SerializedName("id")
    private String id;//点评消息id
    @SerializedName("icon")
    private String icon;
    @SerializedName("username")
    private String userName;
    @SerializedName("userid")
    private String userId;
    @SerializedName("createtime")
    private long createTime;//创建时间戳
    /**
     * The comment acted on. Its nested replies and images come along in both JSON and parcel form.
     */
    @SerializedName("commentinfo")
    private CommentInfo commentInfo;//点评
    /**
     * The user's comment that the reply, like or answer refers to. It is a separate object, so it
     * can be null while commentInfo is set.
     */
    @SerializedName("mycommentinfo")
    private CommentInfo myCommentInfo;//对用户点评的回复、点赞、回答的点评
    @SerializedName("actobj")
    private JumpInfo jumpInfo;//跳转信息

    public CommentMsgInfo() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. The two CommentInfo reads must stay in
     * the same relative order, because both use the same type and a swap would silently exchange
     * them.
     */
    public CommentMsgInfo(Parcel in) {
        type = in.readInt();
        id = in.readString();
        icon = in.readString();
        userName = in.readString();
        userId = in.readString();
        createTime = in.readLong();
        // The class name stored by writeParcelable selects CommentInfo.CREATOR. A null written by
        // the sender reads back as null.
        commentInfo = in.readParcelable(CommentInfo.class.getClassLoader());
        myCommentInfo = in.readParcelable(CommentInfo.class.getClassLoader());
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<CommentMsgInfo> CREATOR = new Creator<CommentMsgInfo>() {
        @Override
        public CommentMsgInfo createFromParcel(Parcel in) {
            return new CommentMsgInfo(in);
        }

        @Override
        public CommentMsgInfo[] newArray(int size) {
            return new CommentMsgInfo[size];
        }
    };

    public CommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIcon() {
        return icon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public CommentInfo getMyCommentInfo() {
        return myCommentInfo;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setMyCommentInfo(CommentInfo myCommentInfo) {
        this.myCommentInfo = myCommentInfo;
    }


    /**
     * Field order must match the Parcel constructor. Nested Parcelables receive the same flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(icon);
        dest.writeString(userName);
        dest.writeString(userId);
        dest.writeLong(createTime);
        dest.writeParcelable(commentInfo, flags);
        dest.writeParcelable(myCommentInfo, flags);
        dest.writeParcelable(jumpInfo, flags);
    }
}
