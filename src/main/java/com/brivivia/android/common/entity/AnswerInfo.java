/*
 * Represents one answer entry: four strings, four int counters or flags, and the author's
 * UserInfo. Gson fills it from JSON keys, where commentid lands in answerId, or it is moved
 * through a Parcel. The parcel layout is the four strings, then the four ints, then the nested
 * UserInfo, and the Parcel constructor reads it back in that same sequence.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AnswerInfo implements Parcelable {

    /**
     * The JSON key commentid fills answerId, so the JSON and Java names differ here.
     */
    @SerializedName("commentid")
    private String answerId;
    @SerializedName("appid")
    private String appId;
    @SerializedName("content")
    private String content;
    @SerializedName("level")
    private String level;
    /**
     * isPraise and isGreat are plain ints, not booleans; nothing here limits them to 0 or 1.
     */
    @SerializedName("ispraise")
    private int isPraise;
    @SerializedName("praisenum")
    private int praiseNum;
    @SerializedName("isgreat")
    private int isGreat;
    @SerializedName("score")
    private int score;

    @SerializedName("userinfo")
    private UserInfo userInfo;

    public String getAnswerId() {
        return answerId;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getScore() {
        return score;
    }

    public int getIsGreat() {
        return isGreat;
    }

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public String getLevel() {
        return level;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsGreat(int isGreat) {
        this.isGreat = isGreat;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AnswerInfo() {
    }


    /**
     * A null or empty string gives null, and fields missing from the JSON keep their zero or null
     * defaults.
     */
    public static AnswerInfo parseJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, AnswerInfo.class);
    }

    public static List<AnswerInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        // The TypeToken subclass preserves the element type, so each array item becomes an
        // AnswerInfo rather than a map.
        Type type = new TypeToken<ArrayList<AnswerInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.answerId);
        dest.writeString(this.appId);
        dest.writeString(this.content);
        dest.writeString(this.level);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.isGreat);
        dest.writeInt(this.score);
        // UserInfo goes last as a nested Parcelable carrying its class name, and may be null.
        dest.writeParcelable(this.userInfo, flags);
    }

    /**
     * Reads in write order. Swapping two int reads would still succeed but silently exchange
     * values, for example praiseNum and isGreat, because the parcel carries no names.
     */
    public AnswerInfo(Parcel in) {
        this.answerId = in.readString();
        this.appId = in.readString();
        this.content = in.readString();
        this.level = in.readString();
        this.isPraise = in.readInt();
        this.praiseNum = in.readInt();
        this.isGreat = in.readInt();
        this.score = in.readInt();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Creator<AnswerInfo> CREATOR = new Creator<AnswerInfo>() {
        @Override
        public AnswerInfo createFromParcel(Parcel source) {
            return new AnswerInfo(source);
        }

        @Override
        public AnswerInfo[] newArray(int size) {
            return new AnswerInfo[size];
        }
    };
}
