/*
 * Holds one record with a day string and three integer fields, decoded from JSON with Gson and
 * passed as a Parcelable. writeToParcel and the Parcel constructor used by CREATOR move the fields
 * in one matching order: day, isMoneyTag, state, scoreObtain.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignInInfo implements Parcelable {

    @SerializedName("day")
    private String day;
    /**
     * Kept as a plain int; nothing in this class limits it to 0 or 1.
     */
    @SerializedName("ismoneytag")
    private int isMoneyTag;
    @SerializedName("state")
    private int state;    //签到状态
    /**
     * The JSON key is spelled sorceobtain. Gson matches keys exactly, so any other spelling in the
     * JSON leaves this field at 0.
     */
    @SerializedName("sorceobtain")
    private int scoreObtain;//获得积分


    /**
     * The TypeToken keeps the element type through erasure so Gson builds SignInInfo objects. Null
     * input gives null, and malformed JSON throws.
     */
    public static List<SignInInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<SignInInfo>>() {
        }.getType();
        return (List<SignInInfo>) new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(day);
        dest.writeInt(isMoneyTag);
        dest.writeInt(state);
        dest.writeInt(scoreObtain);
    }

    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        public SignInInfo createFromParcel(Parcel source) {
            return new SignInInfo(source);
        }


        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. This class has no readFromParcel, so a
     * Parcel is read only through this constructor.
     */
    public SignInInfo(Parcel in) {
        this.day = in.readString();
        this.isMoneyTag = in.readInt();
        this.state = in.readInt();
        this.scoreObtain = in.readInt();
    }

    public SignInInfo() {

    }

    public static SignInInfo parseObject(String json) {
        return new Gson().fromJson(json, SignInInfo.class);
    }


    public String getDay() {
        return day;
    }

    public int getIsMoneyTag() {
        return isMoneyTag;
    }

    public int getScoreObtain() {
        return scoreObtain;
    }

    public int getState() {
        return state;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setIsMoneyTag(int isMoneyTag) {
        this.isMoneyTag = isMoneyTag;
    }

    public void setScoreObtain(int scoreObtain) {
        this.scoreObtain = scoreObtain;
    }

    public void setState(int state) {
        this.state = state;
    }
}
