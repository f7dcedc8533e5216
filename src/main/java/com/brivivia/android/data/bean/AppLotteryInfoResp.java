/*
 * Holds a lottery-wheel response: the wheel's item list, the user's current points, and the rule
 * text with the points one draw costs. The outer class is a plain holder, filled through its
 * public fields or setters. Only its two nested classes implement Parcelable, and each writes and
 * reads its fields in one fixed order. Gson binds the nested fields through @SerializedName, while
 * the outer fields carry no annotation and bind under their Java names.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.LotteryItemInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Not Parcelable itself, so only UserScoreInfo and LotteryScoreInfo can go into a Parcel directly.
 */
public class AppLotteryInfoResp {
    /**
     * 转盘信息
     */
    public List<LotteryItemInfo> lotteryItems;

    /**
     * 当前用户的积分
     */
    public UserScoreInfo userScoreInfo;

    /**
     * 抽奖规则和抽奖所需的积分
     */
    public LotteryScoreInfo lotteryScoreInfo;

    public List<LotteryItemInfo> getLotteryItems() {
        return lotteryItems;
    }

    public LotteryScoreInfo getLotteryScoreInfo() {
        return lotteryScoreInfo;
    }

    public UserScoreInfo getUserScoreInfo() {
        return userScoreInfo;
    }

    public void setLotteryItems(List<LotteryItemInfo> lotteryItems) {
        this.lotteryItems = lotteryItems;
    }

    public void setLotteryScoreInfo(LotteryScoreInfo lotteryScoreInfo) {
        this.lotteryScoreInfo = lotteryScoreInfo;
    }

    public void setUserScoreInfo(UserScoreInfo userScoreInfo) {
        this.userScoreInfo = userScoreInfo;
    }

    public static class UserScoreInfo implements Parcelable {

        /**
         * 用户积分
         */
        @SerializedName("score")
        private int score;

        public UserScoreInfo() {
        }

        /**
         * Reads exactly the one int that writeToParcel writes. Reading more or less would shift
         * every later read from the same Parcel.
         */
        public UserScoreInfo(Parcel in) {
            score = in.readInt();
        }

        public int getScore() {
            return score;
        }

        /**
         * Does the same read as the Parcel constructor but refills an existing instance, so both
         * must stay in step with writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            score = in.readInt();
        }

        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public int describeContents() {
            // Returning 0 means the parcelled data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(score);
        }

        public static final Creator<UserScoreInfo> CREATOR = new Creator<UserScoreInfo>() {
            @Override
            public UserScoreInfo createFromParcel(Parcel in) {
                return new UserScoreInfo(in);
            }

            @Override
            public UserScoreInfo[] newArray(int size) {
                return new UserScoreInfo[size];
            }
        };

    }

    public static class LotteryScoreInfo implements Parcelable {

        /**
         * JSON "tip" goes into lotteryRule and "score" into lotteryScore. UserScoreInfo also uses
         * a "score" key, but it binds its own JSON object, so the two never clash.
         */
        @SerializedName("tip")
        private String lotteryRule;
        @SerializedName("score")
        private int lotteryScore;

        public LotteryScoreInfo() {
        }

        /**
         * Reads the string first, then the int, as writeToParcel writes them. Reading in any other
         * order would misread both fields.
         */
        public LotteryScoreInfo(Parcel in) {
            lotteryRule = in.readString();
            lotteryScore = in.readInt();
        }

        public void readFromParcel(Parcel in) {
            // Same two reads as the Parcel constructor, used to refill an instance that already
            // exists.
            lotteryRule = in.readString();
            lotteryScore = in.readInt();
        }

        public String getLotteryRule() {
            return lotteryRule;
        }

        public int getLotteryScore() {
            return lotteryScore;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null rule is written as a null string, and readString returns it as null.
            dest.writeString(lotteryRule);
            dest.writeInt(lotteryScore);
        }

        public void setLotteryRule(String lotteryRule) {
            this.lotteryRule = lotteryRule;
        }

        public void setLotteryScore(int lotteryScore) {
            this.lotteryScore = lotteryScore;
        }

        public static final Creator<LotteryScoreInfo> CREATOR = new Creator<LotteryScoreInfo>() {
            @Override
            public LotteryScoreInfo createFromParcel(Parcel in) {
                return new LotteryScoreInfo(in);
            }

            @Override
            public LotteryScoreInfo[] newArray(int size) {
                return new LotteryScoreInfo[size];
            }
        };
    }
}
