/*
 * Holds one entry of the personal publish and praise list, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Its type, cmdType,
 * isPraise, isGreat and score fields decide how PersonalPublishPraiseAdapter draws and handles the
 * row. praiseNum and isPraise are also changed locally after a successful praise. The Parcel
 * constructor, readFromParcel and writeToParcel must keep the same field order.
 */
package com.brivivia.android.ui2.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishPraiseShowItemBean implements Parcelable {
    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("commentid")
    private String commentId;
    /**
     * The adapter uses this code to choose the row key, title label, tap target, visible counters
     * and praise request.
     */
    @SerializedName("type")
    private int type;  // - 评论类型 0 评价、攻略 1 问答提问 2 问答回答
    /**
     * Read only when type is 0.
     */
    @SerializedName("cmdtype")
    private int cmdType; // - 评论类型 1 评价 其余 攻略
    @SerializedName("questionid")
    private String questionId; //- 问题id
    @SerializedName("answerid")
    private String answerId; // - 回答id
    @SerializedName("title")
    private String title;
    /**
     * In seconds; the adapter multiplies it by 1000 before formatting.
     */
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("score")
    private int score; //积分数值
    /**
     * Set to 1 by the adapter after a successful praise, together with an increment of praiseNum.
     */
    @SerializedName("ispraise")
    private int isPraise; // - 是否是自己点过赞   0 否 1 是
    @SerializedName("praisenum")
    private int praiseNum;
    @SerializedName("replynum")
    private int replyNum;
    @SerializedName("imagelist")
    private List<ImageInfo> imageList;
    /**
     * A value of 1 together with a positive score makes the adapter show the score badge.
     */
    @SerializedName("isgreat")
    private int isGreat;
    /**
     * Used only when a type 0 row is tapped.
     */
    @SerializedName("actobj")
    private JumpInfo jumpInfo;  //跳转行为

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts values into the wrong fields or fails on the type mismatch.
     */
    public PublishPraiseShowItemBean(Parcel in) {
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        type = in.readInt();
        cmdType = in.readInt();
        title = in.readString();
        imageList = in.createTypedArrayList(ImageInfo.CREATOR);
        createTime = in.readLong();
        score = in.readInt();
        praiseNum = in.readInt();
        replyNum = in.readInt();
        isGreat = in.readInt();
        isPraise = in.readInt();
        commentId = in.readString();
        questionId = in.readString();
        answerId = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    /**
     * Lets Gson and callers create an empty instance whose fields are filled afterwards.
     */
    public PublishPraiseShowItemBean() {
    }

    /**
     * The Android Parcelable contract needs this public static CREATOR; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<PublishPraiseShowItemBean> CREATOR = new Creator<PublishPraiseShowItemBean>() {
        @Override
        public PublishPraiseShowItemBean createFromParcel(Parcel in) {
            return new PublishPraiseShowItemBean(in);
        }

        @Override
        public PublishPraiseShowItemBean[] newArray(int size) {
            return new PublishPraiseShowItemBean[size];
        }
    };

    public String getAnswerId() {
        return answerId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public int getCmdType() {
        return cmdType;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCmdType(int cmdType) {
        this.cmdType = cmdType;
    }

    /**
     * 0 states that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<ImageInfo> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageInfo> imageList) {
        this.imageList = imageList;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both nested objects go through writeParcelable, matching readParcelable with each
        // class's class loader on the read side.
        dest.writeParcelable(appInfo, flags);
        dest.writeInt(type);
        dest.writeInt(cmdType);
        dest.writeString(title);
        // writeTypedList pairs with createTypedArrayList and ImageInfo.CREATOR when reading back.
        dest.writeTypedList(imageList);
        dest.writeLong(createTime);
        dest.writeInt(score);
        dest.writeInt(praiseNum);
        dest.writeInt(replyNum);
        dest.writeInt(isGreat);
        dest.writeInt(isPraise);
        dest.writeString(commentId);
        dest.writeString(questionId);
        dest.writeString(answerId);
        dest.writeParcelable(jumpInfo, flags);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, so any new field
     * must be added in all three places.
     */
    public void readFromParcel(Parcel in) {
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        type = in.readInt();
        cmdType = in.readInt();
        title = in.readString();
        imageList = in.createTypedArrayList(ImageInfo.CREATOR);
        createTime = in.readLong();
        score = in.readInt();
        praiseNum = in.readInt();
        replyNum = in.readInt();
        isGreat = in.readInt();
        isPraise = in.readInt();
        commentId = in.readString();
        questionId = in.readString();
        answerId = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }
}
