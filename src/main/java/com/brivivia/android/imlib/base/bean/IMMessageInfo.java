/*
 * Holds one chat message as a data object that Android can move between components with Parcel and
 * Gson can map to JSON through the @SerializedName keys. The outer class carries sender,
 * conversation and state fields. It also has one slot for each content kind, filled by nested
 * Parcelable classes for image, video, group notice and custom payloads, plus a generic
 * Serializable holding the raw SDK message. A Parcel stores no field names, so writeToParcel,
 * readFromParcel and the Parcel constructor must all visit the fields in the same order. Each
 * nested class follows the same three-way pattern for its own fields.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * M is the type of the raw SDK message kept in sdkMessage. It must be Serializable because
 * writeToParcel hands it to Parcel.writeSerializable, so Java serialization carries it through the
 * parcel. CREATOR and the content slots use raw types, so M is not checked when an instance is
 * rebuilt from a Parcel.
 */
public class IMMessageInfo<M extends Serializable> implements Parcelable {

    /**
     * 文本消息
     */
    public static final int MSG_TYPE_TEXT = 1;
    /**
     * 自定义消息
     */
    public static final int MSG_TYPE_CUSTOM = 2;
    /**
     * 图片消息
     */
    public static final int MSG_TYPE_IMAGE = 3;

    /**
     * 视频消息
     */
    public static final int MSG_TYPE_VIDEO = 5;

    /**
     * The message type codes are 1, 2, 3, 5 and 9, which is not a contiguous range. A check must
     * compare against these constants rather than test a range. A new instance starts with
     * elemType 0, which matches none of them.
     */
    public static final int MSG_TYPE_GROUP_TIPS = 9;

    /**
     * 状态-发送中
     */
    public static final int MSG_STATUS_SENDING = 1;
    /**
     * 状态-发送成功
     */
    public static final int MSG_STATUS_SEND_SUCC = 2;
    /**
     * 状态-发送失败
     */
    public static final int MSG_STATUS_SEND_FAIL = 3;
    /**
     * 状态-被删除
     */
    public static final int MSG_STATUS_HAS_DELETED = 4;
    /**
     * 状态-导入到本地
     */
    public static final int MSG_STATUS_LOCAL_IMPORTED = 5;
    /**
     * 状态-已撤销
     */
    public static final int MSG_STATUS_LOCAL_REVOKED = 6;

    /**
     * Leaves every field at its Java default: strings, the list and content objects are null,
     * booleans are false and numbers are 0. Status 0 matches none of the MSG_STATUS_* codes, which
     * start at 1, so the message reads as no known state until setStatus is called.
     */
    public IMMessageInfo() {
    }

    /**
     * Android finds this static field by reflection when it rebuilds the object, for example from
     * readParcelable or a Bundle. createFromParcel hands the Parcel to the Parcel constructor.
     */
    public static final Creator<IMMessageInfo> CREATOR = new Creator<IMMessageInfo>() {
        @Override
        public IMMessageInfo createFromParcel(Parcel in) {
            return new IMMessageInfo(in);
        }

        @Override
        public IMMessageInfo[] newArray(int size) {
            // Only allocates: every slot of the returned array of the requested length is null.
            return new IMMessageInfo[size];
        }
    };

    /**
     * Refills this existing instance from a Parcel instead of building a new one, and overwrites
     * every field. It reads the same 23 values in the same order as the Parcel constructor. If a
     * field is added, moved or removed, this method, the constructor and writeToParcel must change
     * together, or every later value is read from the wrong position.
     */
    public void readFromParcel(Parcel in) {
        msgId = in.readString();
        groupId = in.readString();
        userId = in.readString();
        nickName = in.readString();
        senderId = in.readString();
        friendRemark = in.readString();
        nameCard = in.readString();
        faceUrl = in.readString();
        localCustomData = in.readString();
        cloudCustomData = in.readString();
        status = in.readInt();
        elemType = in.readInt();
        // Booleans travel as one byte each and any non-zero byte reads as true. The 1 written for
        // isSelf true comes back true, and the 0 written for false comes back false.
        isSelf = in.readByte() != 0;
        isRead = in.readByte() != 0;
        // Reads the list written by writeStringList. A list that was null when written comes back
        // as null, not as an empty list.
        groupAtUserList = in.createStringArrayList();
        seq = in.readLong();
        timestamp = in.readLong();
        textMsgContent = in.readString();
        // Each content slot is read with its nested class's own class loader so that the class
        // name stored in the parcel can be resolved. A slot written as null is read back as null,
        // so unset slots survive the round trip.
        imageMsgContent = in.readParcelable(IMImageMsgInfo.class.getClassLoader());
        videoMsgContent = in.readParcelable(IMVideoMsgInfo.class.getClassLoader());
        tipsMsgContent = in.readParcelable(IMTipsMsgInfo.class.getClassLoader());
        customMsgContent = in.readParcelable(IMCustomMsgInfo.class.getClassLoader());
        // The cast to M is unchecked: after erasure it checks nothing. A wrong concrete type does
        // not fail here but where a caller of getSdkMessage uses the value as its expected class.
        sdkMessage = (M) in.readSerializable();
    }

    /**
     * Writes in a fixed order: ten strings, status and elemType as ints, isSelf and isRead as
     * bytes, the @-list, seq and timestamp as longs, the text body, the four content objects, and
     * finally the raw SDK message. flags is passed unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
        dest.writeString(groupId);
        dest.writeString(userId);
        dest.writeString(nickName);
        dest.writeString(senderId);
        dest.writeString(friendRemark);
        dest.writeString(nameCard);
        dest.writeString(faceUrl);
        dest.writeString(localCustomData);
        dest.writeString(cloudCustomData);
        dest.writeInt(status);
        dest.writeInt(elemType);
        // Each boolean becomes byte 1 for true or 0 for false, which matches the != 0 test in both
        // readers.
        dest.writeByte((byte) (isSelf ? 1 : 0));
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeStringList(groupAtUserList);
        dest.writeLong(seq);
        dest.writeLong(timestamp);
        dest.writeString(textMsgContent);
        dest.writeParcelable(imageMsgContent, flags);
        dest.writeParcelable(videoMsgContent, flags);
        dest.writeParcelable(tipsMsgContent, flags);
        dest.writeParcelable(customMsgContent, flags);
        // Uses Java serialization for the raw message, so every object reachable from it must also
        // be Serializable or the write throws. A null sdkMessage is written as a null marker and
        // read back as null.
        dest.writeSerializable(sdkMessage);
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a new instance for CREATOR by reading the same sequence as readFromParcel. The two
     * bodies are separate copies, so any change to the field order has to be made in both.
     */
    public IMMessageInfo(Parcel parcel) {
        msgId = parcel.readString();
        groupId = parcel.readString();
        userId = parcel.readString();
        nickName = parcel.readString();
        senderId = parcel.readString();
        friendRemark = parcel.readString();
        nameCard = parcel.readString();
        faceUrl = parcel.readString();
        localCustomData = parcel.readString();
        cloudCustomData = parcel.readString();
        status = parcel.readInt();
        elemType = parcel.readInt();
        isSelf = parcel.readByte() != 0;
        isRead = parcel.readByte() != 0;
        groupAtUserList = parcel.createStringArrayList();
        seq = parcel.readLong();
        timestamp = parcel.readLong();
        textMsgContent = parcel.readString();
        imageMsgContent = parcel.readParcelable(IMImageMsgInfo.class.getClassLoader());
        videoMsgContent = parcel.readParcelable(IMVideoMsgInfo.class.getClassLoader());
        tipsMsgContent = parcel.readParcelable(IMTipsMsgInfo.class.getClassLoader());
        customMsgContent = parcel.readParcelable(IMCustomMsgInfo.class.getClassLoader());
        sdkMessage = (M) parcel.readSerializable();
    }

    /**
     * 消息ID
     */
    @SerializedName("msg_id")
    private String msgId;
    /**
     * 接收方的 Group ID
     */
    @SerializedName("group_id")
    private String groupId;
    /**
     * 会话 User ID
     */
    @SerializedName("user_id")
    private String userId;
    /**
     * 消息发送者昵称
     */
    @SerializedName("nick_name")
    private String nickName;
    /**
     * 消息发送者 User ID
     */
    @SerializedName("sender_id")
    private String senderId;
    /**
     * 消息发送者好友备注
     */
    @SerializedName("friend_remark")
    private String friendRemark;
    /**
     * 消息发送者群名片
     */
    @SerializedName("name_card")
    private String nameCard;
    /**
     * 头像 URL
     */
    @SerializedName("face_url")
    private String faceUrl;
    /**
     * 本地自定义消息
     */
    @SerializedName("local_custom_data")
    private String localCustomData;
    /**
     * 云端自定义消息
     */
    @SerializedName("cloud_custom_data")
    private String cloudCustomData;
    /**
     * 状态
     */
    @SerializedName("status")
    private int status;
    /**
     * 消息类型
     */
    @SerializedName("elemType")
    private int elemType;
    /**
     * 是否消息发送者是自己
     */
    @SerializedName("is_self")
    private boolean isSelf;
    /**
     * 是否已读
     */
    @SerializedName("is_read")
    private boolean isRead;
    /**
     * 群组@消息接收者
     */
    @SerializedName("group_at_user_list")
    private List<String> groupAtUserList;
    /**
     * 序列号
     */
    @SerializedName("seq")
    private long seq;
    /**
     * 时间戳
     */
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * 文本消息内容体
     */
    @SerializedName("text_msg_content")
    private String textMsgContent;
    /**
     * 图片消息内容体
     */
    @SerializedName("image_msg_content")
    private IMImageMsgInfo imageMsgContent;
    /**
     * 视频消息内容体
     */
    @SerializedName("video_msg_content")
    private IMVideoMsgInfo videoMsgContent;
    /**
     * 群 Tips 消息内容体
     */
    @SerializedName("tips_msg_content")
    private IMTipsMsgInfo tipsMsgContent;
    /**
     * 自定义消息内容体
     */
    @SerializedName("custom_msg_content")
    private IMCustomMsgInfo customMsgContent;
    /**
     * IM 原始消息
     */
    @SerializedName("sdk_message")
    private M sdkMessage;

    /**
     * Image payload holding a local path, a remote URL, an id, a type code from the IMAGE_TYPE_*
     * constants, a size and dimensions. These are parceled as three strings followed by four ints.
     */
    public static class IMImageMsgInfo implements Parcelable {

        /**
         * 图片类型-原图
         */
        public static final int IMAGE_TYPE_ORIGIN = 0x00;
        /**
         * 图片类型-缩略图
         */
        public static final int IMAGE_TYPE_THUMB = 0x01;
        /**
         * 图片类型-大图
         */
        public static final int IMAGE_TYPE_LARGE = 0x02;

        /**
         * A new image info has type 0, which equals IMAGE_TYPE_ORIGIN, so an unset type reads as
         * the original-image kind rather than as unknown.
         */
        public IMImageMsgInfo() {
        }

        public final static Creator<IMImageMsgInfo> CREATOR = new Creator<IMImageMsgInfo>() {
            @Override
            public IMImageMsgInfo createFromParcel(Parcel in) {
                return new IMImageMsgInfo(in);
            }

            @Override
            public IMImageMsgInfo[] newArray(int size) {
                return new IMImageMsgInfo[size];
            }
        };

        /**
         * Overwrites this instance with path, imgUrl, uuid, type, size, width and height, in
         * writeToParcel's order. It repeats the Parcel constructor's reads.
         */
        public void readFromParcel(Parcel in) {
            path = in.readString();
            imgUrl = in.readString();
            uuid = in.readString();
            type = in.readInt();
            size = in.readInt();
            width = in.readInt();
            height = in.readInt();
        }

        /**
         * Writes three strings, then type, size, width and height as ints. The outer message
         * reaches this through writeParcelable only when its image slot is non-null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
            dest.writeString(imgUrl);
            dest.writeString(uuid);
            dest.writeInt(type);
            dest.writeInt(size);
            dest.writeInt(width);
            dest.writeInt(height);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public IMImageMsgInfo(Parcel parcel) {
            path = parcel.readString();
            imgUrl = parcel.readString();
            uuid = parcel.readString();
            type = parcel.readInt();
            size = parcel.readInt();
            width = parcel.readInt();
            height = parcel.readInt();
        }

        /**
         * 图片文件路径
         */
        @SerializedName("path")
        private String path;

        /**
         * 图片url
         */
        @SerializedName("img_url")
        private String imgUrl;

        /**
         * 图片对象的唯一标识
         */
        @SerializedName("uuid")
        private String uuid;

        /**
         * 图片类型 {@link #IMAGE_TYPE_LARGE},{@link #IMAGE_TYPE_ORIGIN},{@link #IMAGE_TYPE_THUMB}
         */
        @SerializedName("type")
        private int type;
        /**
         * 图片文件的大小
         */
        @SerializedName("size")
        private int size;

        /**
         * Width and height are plain ints with no unit set in this class. They are parceled last,
         * after size.
         */
        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        public String getPath() {
            return path;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUuid() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }


    /**
     * Video payload with its own generic VM for a raw SDK video object kept in sdkVideoModel. The
     * outer message stores this class raw, so VM is never tied to M and is not checked on
     * unparcel. Its JSON keys are camelCase, unlike the snake_case keys of the outer message.
     */
    public static class IMVideoMsgInfo<VM extends Serializable> implements Parcelable {

        /**
         * Leaves paths and ids null, sizes, duration and snapshot dimensions at 0, and
         * sdkVideoModel null.
         */
        public IMVideoMsgInfo() {
        }

        public final static Creator<IMVideoMsgInfo> CREATOR = new Creator<IMVideoMsgInfo>() {
            @Override
            public IMVideoMsgInfo createFromParcel(Parcel in) {
                return new IMVideoMsgInfo(in);
            }

            @Override
            public IMVideoMsgInfo[] newArray(int size) {
                return new IMVideoMsgInfo[size];
            }
        };

        /**
         * Reads video id, path, size and duration, then snapshot id, path, size, width and height,
         * then the raw model. Strings and ints are interleaved, so swapping any two reads shifts
         * every later value.
         */
        public void readFromParcel(Parcel in) {
            videoUUID = in.readString();
            videoPath = in.readString();
            videoSize = in.readInt();
            duration = in.readInt();
            snapshotUUID = in.readString();
            snapshotPath = in.readString();
            snapshotSize = in.readInt();
            snapshotWidth = in.readInt();
            snapshotHeight = in.readInt();
            // Same unchecked cast as the outer sdkMessage: nothing is verified against VM until
            // the result of getSdkVideoModel is used.
            sdkVideoModel = (VM) in.readSerializable();
        }

        /**
         * Writes the ten values in the order both readers expect. sdkVideoModel goes through Java
         * serialization, so its whole object graph must be Serializable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoUUID);
            dest.writeString(videoPath);
            dest.writeInt(videoSize);
            dest.writeInt(duration);
            dest.writeString(snapshotUUID);
            dest.writeString(snapshotPath);
            dest.writeInt(snapshotSize);
            dest.writeInt(snapshotWidth);
            dest.writeInt(snapshotHeight);
            dest.writeSerializable(sdkVideoModel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Copy of the reading sequence in readFromParcel, used by CREATOR. Both must change
         * together with writeToParcel.
         */
        public IMVideoMsgInfo(Parcel parcel) {
            videoUUID = parcel.readString();
            videoPath = parcel.readString();
            videoSize = parcel.readInt();
            duration = parcel.readInt();
            snapshotUUID = parcel.readString();
            snapshotPath = parcel.readString();
            snapshotSize = parcel.readInt();
            snapshotWidth = parcel.readInt();
            snapshotHeight = parcel.readInt();
            sdkVideoModel = (VM) parcel.readSerializable();
        }


        /**
         * 视频对象的唯一标识
         */

        @SerializedName("videoUUID")
        private String videoUUID;

        /**
         * 视频文件路径
         */
        @SerializedName("videoPath")
        private String videoPath;

        /**
         * 视频文件大小
         */
        @SerializedName("videoSize")
        private int videoSize;

        /**
         * 视频播放时长
         */
        @SerializedName("duration")
        private int duration;

        /***
         * 视频截图id
         */
        @SerializedName("snapshotUUID")
        private String snapshotUUID;

        /**
         * 视频截图路径
         */
        @SerializedName("snapshotPath")
        private String snapshotPath;

        /***
         * 视频截图大小
         */
        @SerializedName("snapshotSize")
        private int snapshotSize;

        /***
         * 视频截图宽度
         */
        @SerializedName("snapshotWidth")
        private int snapshotWidth;


        /***
         * 视频截图高度
         */
        @SerializedName("snapshotHeight")
        private int snapshotHeight;

        /**
         * 视频SDK消息体
         */
        @SerializedName("sdkVideoModel")
        private VM sdkVideoModel;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Returns whatever was set or unparcelled, typed as VM only by the unchecked cast on the
         * read side.
         */
        public VM getSdkVideoModel() {
            return sdkVideoModel;
        }

        public void setSdkVideoModel(VM sdkVideoModel) {
            this.sdkVideoModel = sdkVideoModel;
        }

        public void setSnapshotHeight(int snapshotHeight) {
            this.snapshotHeight = snapshotHeight;
        }

        public void setSnapshotPath(String snapshotPath) {
            this.snapshotPath = snapshotPath;
        }

        public void setSnapshotSize(int snapshotSize) {
            this.snapshotSize = snapshotSize;
        }

        public void setSnapshotUUID(String snapshotUUID) {
            this.snapshotUUID = snapshotUUID;
        }

        public void setSnapshotWidth(int snapshotWidth) {
            this.snapshotWidth = snapshotWidth;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public void setVideoSize(int videoSize) {
            this.videoSize = videoSize;
        }

        public void setVideoUUID(String videoUUID) {
            this.videoUUID = videoUUID;
        }

        public int getSnapshotHeight() {
            return snapshotHeight;
        }

        public String getSnapshotPath() {
            return snapshotPath;
        }

        public int getSnapshotSize() {
            return snapshotSize;
        }

        public String getSnapshotUUID() {
            return snapshotUUID;
        }

        public int getSnapshotWidth() {
            return snapshotWidth;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public int getVideoSize() {
            return videoSize;
        }

        public String getVideoUUID() {
            return videoUUID;
        }
    }


    /**
     * Group notice payload: a type code from the GROUP_TIPS_TYPE_* constants (0 to 8) and the
     * group id, parceled as one int and then one string.
     */
    public static class IMTipsMsgInfo implements Parcelable {

        /**
         * 无效
         */
        public static final int GROUP_TIPS_TYPE_INVALID = 0x00;
        /**
         * 加群
         */
        public static final int GROUP_TIPS_TYPE_JOIN = 0x01;
        /**
         * 邀请加群
         */
        public static final int GROUP_TIPS_TYPE_INVITE = 0x02;
        /**
         * 主动退群通知
         */
        public static final int GROUP_TIPS_TYPE_QUIT = 0x03;
        /**
         * 踢出群
         */
        public static final int GROUP_TIPS_TYPE_KICKED = 0x04;
        /**
         * 设置管理员
         */
        public static final int GROUP_TIPS_TYPE_SET_ADMIN = 0x05;
        /**
         * 取消管理员
         */
        public static final int GROUP_TIPS_TYPE_CANCEL_ADMIN = 0x06;
        /**
         * 群资料变更
         */
        public static final int GROUP_TIPS_TYPE_GROUP_INFO_CHANGE = 0x07;
        /**
         * 群成员资料变更
         */
        public static final int GROUP_TIPS_TYPE_MEMBER_INFO_CHANGE = 0x08;

        /**
         * A new instance has type 0, which equals GROUP_TIPS_TYPE_INVALID, so an unset notice
         * reads as invalid.
         */
        public IMTipsMsgInfo() {
        }

        public final static Creator<IMTipsMsgInfo> CREATOR = new Creator<IMTipsMsgInfo>() {
            @Override
            public IMTipsMsgInfo createFromParcel(Parcel in) {
                return new IMTipsMsgInfo(in);
            }

            @Override
            public IMTipsMsgInfo[] newArray(int size) {
                return new IMTipsMsgInfo[size];
            }
        };

        /**
         * Reads type before groupId, matching writeToParcel and the Parcel constructor.
         */
        public void readFromParcel(Parcel in) {
            type = in.readInt();
            groupId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(groupId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public IMTipsMsgInfo(Parcel parcel) {
            type = parcel.readInt();
            groupId = parcel.readString();
        }

        /**
         * 群Tips消息类型 {@link #GROUP_TIPS_TYPE_INVALID},{@link #GROUP_TIPS_TYPE_JOIN},
         * {@link #GROUP_TIPS_TYPE_INVITE}，{@link #GROUP_TIPS_TYPE_KICKED}，
         * {@link #GROUP_TIPS_TYPE_QUIT}，{@link #GROUP_TIPS_TYPE_SET_ADMIN}，
         * {@link #GROUP_TIPS_TYPE_CANCEL_ADMIN}
         */
        @SerializedName("type")
        private int type;

        /**
         * 群Group ID
         */
        @SerializedName("group_id")
        private String groupId;

        public int getType() {
            return type;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /**
     * Custom payload of three free-form strings: data, description and extension, parceled in that
     * order. Any of them may be null, because Parcel string writes accept null.
     */
    public static class IMCustomMsgInfo implements Parcelable {

        public IMCustomMsgInfo() {
        }

        public final static Creator<IMCustomMsgInfo> CREATOR = new Creator<IMCustomMsgInfo>() {
            @Override
            public IMCustomMsgInfo createFromParcel(Parcel in) {
                return new IMCustomMsgInfo(in);
            }

            @Override
            public IMCustomMsgInfo[] newArray(int size) {
                return new IMCustomMsgInfo[size];
            }
        };

        /**
         * Overwrites data, description and extension in writeToParcel's order. It repeats the
         * Parcel constructor.
         */
        public void readFromParcel(Parcel in) {
            data = in.readString();
            description = in.readString();
            extension = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(data);
            dest.writeString(description);
            dest.writeString(extension);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public IMCustomMsgInfo(Parcel parcel) {
            data = parcel.readString();
            description = parcel.readString();
            extension = parcel.readString();
        }

        /**
         * 自定义消息数据
         */
        @SerializedName("data")
        private String data;
        /**
         * 自定义消息描述信息
         */
        @SerializedName("description")
        private String description;
        /**
         * 扩展信息
         */
        @SerializedName("extension")
        private String extension;

        public String getData() {
            return data;
        }

        public String getDescription() {
            return description;
        }

        public String getExtension() {
            return extension;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }
    }

    /**
     * Stores any int: nothing checks the value against the MSG_STATUS_* codes.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTextMsgContent(String textMsgContent) {
        this.textMsgContent = textMsgContent;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Setting one content slot does not clear the others. A message can carry several payloads at
     * once, and writeToParcel writes all of them.
     */
    public void setTipsMsgContent(IMTipsMsgInfo tipsMsgContent) {
        this.tipsMsgContent = tipsMsgContent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoMsgContent(IMVideoMsgInfo videoMsgContent) {
        this.videoMsgContent = videoMsgContent;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public int getStatus() {
        return status;
    }

    public IMCustomMsgInfo getCustomMsgContent() {
        return customMsgContent;
    }

    public String getTextMsgContent() {
        return textMsgContent;
    }

    public int getElemType() {
        return elemType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public IMTipsMsgInfo getTipsMsgContent() {
        return tipsMsgContent;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public IMVideoMsgInfo getVideoMsgContent() {
        return videoMsgContent;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this message.
     */
    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public IMImageMsgInfo getImageMsgContent() {
        return imageMsgContent;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setCustomMsgContent(IMCustomMsgInfo customMsgContent) {
        this.customMsgContent = customMsgContent;
    }

    public String getNameCard() {
        return nameCard;
    }

    /**
     * elemType and the content slots are set independently; nothing here checks that the type
     * matches the filled slot.
     */
    public void setElemType(int elemType) {
        this.elemType = elemType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * Because the read-side cast is unchecked, a ClassCastException for a wrong type would appear
     * where the caller assigns this result to a concrete class.
     */
    public M getSdkMessage() {
        return sdkMessage;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getSenderId() {
        return senderId;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up here and in the next
     * writeToParcel.
     */
    public void setGroupAtUserList(List<String> groupAtUserList) {
        this.groupAtUserList = groupAtUserList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImageMsgContent(IMImageMsgInfo imageMsgContent) {
        this.imageMsgContent = imageMsgContent;
    }

    public long getSeq() {
        return seq;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSdkMessage(M sdkMessage) {
        this.sdkMessage = sdkMessage;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }
}
