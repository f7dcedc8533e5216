/*
 * Carries one user's ranking entry: id, name, avatar URL, score, type, vip grade, medals, sign-in
 * count and the no and notitle values. Instances come from JSON through Gson, one object via parse
 * or a JSON array via parseList, and move between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.MedalInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户排行信息
 */
public class UserRankingInfo implements Parcelable {

    @SerializedName("userid")
    private String userId; //用户id

    @SerializedName("username")
    private String userName; //用户昵称

    @SerializedName("score")
    private int score; //积分

    @SerializedName("type")
    private int type; //类型

    @SerializedName("medallist")
    private List<MedalInfo> medalList; //勋章列表

    @SerializedName("notitle")
    private String noTitle;

    @SerializedName("headurl")
    private String userHeadUrl;

    @SerializedName("vip")
    private int vipGrade;

    @SerializedName("no")
    private int no;

    @SerializedName("signintotal")
    private int signintotal; //签到天数

    /**
     * Gson uses this no-argument constructor, so when a JSON object lacks userid, username or
     * headurl these defaults remain instead of null; the int fields start at 0.
     */
    public UserRankingInfo() {
        userId = "0";
        userName = "";
        userHeadUrl = "";
    }

    /**
     * 解析列表
     */
    public static List<UserRankingInfo> parseList(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic ArrayList<UserRankingInfo> type,
        // which a plain class literal loses to erasure; without it Gson would build untyped maps
        // instead of UserRankingInfo objects.
        Type type = new TypeToken<ArrayList<UserRankingInfo>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: type, userId, userName, userHeadUrl, vipGrade, medalList, no, score,
        // signintotal, noTitle. A field added here must be read at the same position in the Parcel
        // constructor, or every later read shifts and decodes the wrong value.
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userHeadUrl);
        dest.writeInt(this.vipGrade);
        dest.writeTypedList(this.medalList);
        dest.writeInt(this.no);
        dest.writeInt(this.score);
        dest.writeInt(this.signintotal);
        dest.writeString(this.noTitle);
    }


    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written into the parcel.
        return 0;
    }


    public UserRankingInfo(Parcel in) {
        this.type = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userHeadUrl = in.readString();
        this.vipGrade = in.readInt();
        // Reads back the list written by writeTypedList, rebuilding each element through
        // MedalInfo.CREATOR.
        this.medalList = in.createTypedArrayList(MedalInfo.CREATOR);
        this.no = in.readInt();
        this.score = in.readInt();
        this.signintotal = in.readInt();
        this.noTitle = in.readString();
    }

    /**
     * Required by the Parcelable contract; Android reads this static field to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<UserRankingInfo> CREATOR = new Creator<UserRankingInfo>() {
        @Override
        public UserRankingInfo createFromParcel(Parcel source) {
            return new UserRankingInfo(source);
        }

        @Override
        public UserRankingInfo[] newArray(int size) {
            return new UserRankingInfo[size];
        }
    };

    /**
     * 解析单个对象
     */
    public static UserRankingInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, UserRankingInfo.class);
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<MedalInfo> getMedalList() {
        return this.medalList;
    }

    public void setSigninTotal(int signintotal) {
        this.signintotal = signintotal;
    }

    public int getNo() {
        return this.no;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public String getNoTitle() {
        return this.noTitle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getScore() {
        return this.score;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSigninTotal() {
        return this.signintotal;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    public int getType() {
        return this.type;
    }

    public String getUserHeadUrl() {
        return this.userHeadUrl;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public int getVipGrade() {
        return this.vipGrade;
    }


    public void setMedalList(List<MedalInfo> medalList) {
        this.medalList = medalList;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setNoTitle(String noTitle) {
        this.noTitle = noTitle;
    }
}
