/*
 * Models one player question with its author, its game and a list of replies. Gson builds it from
 * JSON through parse or parseList, and it is passed between components as a Parcelable. The public
 * no-arg constructor lets Gson keep the field initialisers, so missing keys leave score,
 * createTime, isOperation and replyNum at 0 and the object references null. writeToParcel fixes
 * the parcel layout and the Parcel constructor mirrors it field by field. The nested UserInfo,
 * AnswerInfo and AppInfo objects are written through their own Parcelable code.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：玩家问答内容实体信息
 */

public class QaInfo implements Parcelable {

    // 问答id
    @SerializedName("commentid")
    private String qaId;

    // 游戏id
    @SerializedName("appid")
    private String appId;

    // 问答内容
    @SerializedName("content")
    private String content;

    // 得分
    @SerializedName("score")
    private int score = 0;

    // 创建时间
    @SerializedName("createtime")
    private long createTime = 0;

    /**
     * Read from the isoperation key; this class only stores and returns the value and gives it no
     * meaning.
     */
    @SerializedName("isoperation")
    private int isOperation = 0;

    // 用户信息
    @SerializedName("userinfo")
    private UserInfo userInfo = null;

    // 回复列表
    @SerializedName("replylist")
    private List<AnswerInfo> replyList = null;

    // 回复总数量
    @SerializedName("replynum")
    private int replyNum = 0;

    // 游戏信息
    @SerializedName("appinfo")
    private AppInfo appInfo = null;

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<QaInfo> element type at runtime, so
     * Gson builds QaInfo objects rather than generic maps.
     */
    public static List<QaInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<QaInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setIsOperation(int isOperation) {
        this.isOperation = isOperation;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public void setReplyList(List<AnswerInfo> replyList) {
        this.replyList = replyList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIsOperation() {
        return isOperation;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getQaId() {
        return qaId;
    }

    public List<AnswerInfo> getReplyList() {
        return replyList;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getScore() {
        return score;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * This order is the parcel contract. Any field added, removed or moved here must change the
     * Parcel constructor in the same way, or every later read gets the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qaId);
        dest.writeString(appId);
        dest.writeString(content);
        dest.writeInt(score);
        dest.writeLong(createTime);
        dest.writeInt(isOperation);
        dest.writeParcelable(userInfo, flags);
        // writeTypedList also records a null list, and createTypedArrayList turns that back into
        // null, so a missing replyList stays null after the round trip.
        dest.writeTypedList(replyList);
        dest.writeInt(replyNum);
        dest.writeParcelable(appInfo, flags);
    }

    public static final Creator<QaInfo> CREATOR = new Creator<QaInfo>() {
        public QaInfo createFromParcel(Parcel source) {
            return new QaInfo(source);
        }

        public QaInfo[] newArray(int size) {
            return new QaInfo[size];
        }
    };

    public QaInfo(Parcel src) {
        qaId = src.readString();
        appId = src.readString();
        content = src.readString();
        score = src.readInt();
        createTime = src.readLong();
        isOperation = src.readInt();
        // readParcelable needs a class loader that can find UserInfo, because writeParcelable
        // stored the concrete class name ahead of the object's data.
        userInfo = src.readParcelable(UserInfo.class.getClassLoader());
        replyList = src.createTypedArrayList(AnswerInfo.CREATOR);
        replyNum = src.readInt();
        appInfo = src.readParcelable(AppInfo.class.getClassLoader());
    }

    public QaInfo() {
    }

    public static QaInfo parse(String strJson) {
        return new Gson().fromJson(strJson, QaInfo.class);
    }

}
