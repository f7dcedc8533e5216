/*
 * Holds one comment (点评) record together with its images, nested replies, jump target, author,
 * game and strategy, filled from server JSON by Gson and passed between Android components as a
 * Parcelable. Gson fills the fields through their SerializedName keys, and parseComment and
 * parseCommentList wrap that for a single object or a JSON array. Parcel transport uses one fixed
 * field sequence, shared by writeToParcel, the Parcel constructor and readFromParcel, so the three
 * must always change together. Replies are CommentInfo objects too, so JSON parsing and parceling
 * both recurse through replyList.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 点评
 */
public class CommentInfo implements Parcelable {

    /**
     * Codes for the type field. Nothing in this class checks type against them, so setType and
     * parsing accept any int.
     */
    public static final int TYPE_GAME = 1;//游戏点评
    public static final int TYPE_STRATEGY = 2;//攻略点评
    public static final int TYPE_GAME_STRATEGY = 4;//游戏和攻略相关的点评

    /**
     * Gson fills type from the key typeid or from the alternate key type. If both appear, the one
     * later in the JSON wins. If neither appears, type stays 0, which matches none of the TYPE
     * constants.
     */
    @SerializedName(alternate = "type", value = "typeid")
    private int type;
    @SerializedName("commentid")
    private String commentId;//点评id
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;//点评内容
    @SerializedName("touserid")
    private String toUserId;
    @SerializedName("tousername")
    private String toUserName;
    @SerializedName("isgreat")
    private int isGreat;
    @SerializedName("score")
    private int score;//游戏评分
    /**
     * Read as a JSON number into a long and carried with writeLong/readLong, whereas onlineTime
     * stays a raw string.
     */
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("praisenum")
    private int praiseNum;//点赞数量
    @SerializedName("replynum")
    private int replyNum;
    /**
     * Flags such as this one are ints, so the JSON must hold a number here. A JSON true/false
     * would make Gson throw instead of converting.
     */
    @SerializedName("ispraise")
    private int isPraise;//自己是否为该点评点赞
    @SerializedName("isoperation")
    private int isOperation;//是否可进行操作
    @SerializedName("top")
    private int isTop;//是否置顶

    @SerializedName("imagelist")
    private List<ImageInfo> imageList;//图片列表
    /**
     * Each reply is itself a CommentInfo with its own replyList, so Gson and the parcel code
     * descend through as many levels as the data has.
     */
    @SerializedName("replylist")
    private List<CommentInfo> replyList;//评论列表
    @SerializedName("actobj")
    private JumpInfo jumpInfo;//跳转信息
    @SerializedName("userinfo")
    private UserInfo userInfo;//用户信息
    @SerializedName("appinfo")
    private AppInfo appInfo;//游戏信息
    @SerializedName("articleinfo")
    private StrategyInfo strategyInfo;//攻略信息
    @SerializedName("online_time")
    private String onlineTime;
    @SerializedName("star_level")
    private int starLevel;//点评星级

    public CommentInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel has no field names, so
     * adding, dropping or moving one read without the same change in writeToParcel and
     * readFromParcel shifts every later value. For example, title would then be read from isTop's
     * slot. title and isTop come last here even though they are declared earlier.
     */
    public CommentInfo(Parcel in) {
        type = in.readInt();
        commentId = in.readString();
        content = in.readString();
        toUserId = in.readString();
        toUserName = in.readString();
        isGreat = in.readInt();
        score = in.readInt();
        createTime = in.readLong();
        praiseNum = in.readInt();
        replyNum = in.readInt();
        isPraise = in.readInt();
        isOperation = in.readInt();
        // A list that writeTypedList wrote as null comes back null and an empty list comes back
        // empty. Reply entries are rebuilt through this class's CREATOR, one level at a time.
        imageList = in.createTypedArrayList(ImageInfo.CREATOR);
        replyList = in.createTypedArrayList(CommentInfo.CREATOR);
        // writeParcelable stored each nested object's class name, which is resolved with the given
        // loader. A null written on the other side reads back as null.
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        strategyInfo = in.readParcelable(StrategyInfo.class.getClassLoader());
        onlineTime = in.readString();
        starLevel = in.readInt();
        title = in.readString();
        isTop = in.readInt();
    }

    /**
     * Android looks this static field up by name when unparceling, and createTypedArrayList uses
     * it for the entries of replyList.
     */
    public static final Creator<CommentInfo> CREATOR = new Creator<CommentInfo>() {
        @Override
        public CommentInfo createFromParcel(Parcel in) {
            return new CommentInfo(in);
        }

        @Override
        public CommentInfo[] newArray(int size) {
            return new CommentInfo[size];
        }
    };

    /**
     * Repeats the constructor's read sequence to refill an existing instance. It overwrites every
     * field, including both lists, and must stay in step with the constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        commentId = in.readString();
        content = in.readString();
        toUserId = in.readString();
        toUserName = in.readString();
        isGreat = in.readInt();
        score = in.readInt();
        createTime = in.readLong();
        praiseNum = in.readInt();
        replyNum = in.readInt();
        isPraise = in.readInt();
        isOperation = in.readInt();
        imageList = in.createTypedArrayList(ImageInfo.CREATOR);
        replyList = in.createTypedArrayList(CommentInfo.CREATOR);
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        strategyInfo = in.readParcelable(StrategyInfo.class.getClassLoader());
        onlineTime = in.readString();
        starLevel = in.readInt();
        title = in.readString();
        isTop = in.readInt();
    }

    /**
     * Uses a new Gson per call. Unknown keys are ignored, missing keys leave field defaults,
     * malformed JSON makes Gson throw, and a null string yields null.
     */
    public static CommentInfo parseComment(String json) {
        return new Gson().fromJson(json, CommentInfo.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<CommentInfo> element type that erasure
     * would drop, so the elements are built as CommentInfo rather than maps. The JSON must be an
     * array.
     */
    public static List<CommentInfo> parseCommentList(String json) {
        Type listType = new TypeToken<ArrayList<CommentInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public void setStrategyInfo(StrategyInfo strategyInfo) {
        this.strategyInfo = strategyInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getScore() {
        return score;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public String getCommentId() {
        return commentId;
    }

    public StrategyInfo getStrategyInfo() {
        return strategyInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getToUserId() {
        return toUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getToUserName() {
        return toUserName;
    }

    public List<ImageInfo> getImageList() {
        return imageList;
    }

    public int getType() {
        return type;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getIsOperation() {
        return isOperation;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public List<CommentInfo> getReplyList() {
        return replyList;
    }

    public void setImageList(List<ImageInfo> imageList) {
        this.imageList = imageList;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public void setIsOperation(int isOperation) {
        this.isOperation = isOperation;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setReplyList(List<CommentInfo> replyList) {
        this.replyList = replyList;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(commentId);
        dest.writeString(content);
        dest.writeString(toUserId);
        dest.writeString(toUserName);
        dest.writeInt(isGreat);
        dest.writeInt(score);
        dest.writeLong(createTime);
        dest.writeInt(praiseNum);
        dest.writeInt(replyNum);
        dest.writeInt(isPraise);
        dest.writeInt(isOperation);
        // writeTypedList marks a null list with a length of -1, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(imageList);
        dest.writeTypedList(replyList);
        dest.writeParcelable(jumpInfo, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(appInfo, flags);
        dest.writeParcelable(strategyInfo, flags);
        dest.writeString(onlineTime);
        dest.writeInt(starLevel);
        // title and isTop sit after starLevel in the stream, so both read methods read them last
        // as well.
        dest.writeString(title);
        dest.writeInt(isTop);
    }
}
