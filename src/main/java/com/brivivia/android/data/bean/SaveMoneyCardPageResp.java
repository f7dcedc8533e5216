/*
 * Holds the save-money card page response, which Gson fills from JSON using the @SerializedName
 * keys; each field has a plain getter and setter. The nested SaveMoneyRecInfo carries the
 * recommended-purchase block, and it alone can also be written to and rebuilt from an Android
 * Parcel. Its writeToParcel order (card info, money, limit, main text) is the contract that both
 * its Parcel constructor and readFromParcel follow, so all three must change together. The outer
 * class does not implement Parcelable.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.SaveMoneyCardInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * 功能描述：省钱卡页面数据
 */
public class SaveMoneyCardPageResp {

    /**
     * A primitive int, so when "card_status" is absent from the JSON the status reads as 0 rather
     * than null.
     */
    @SerializedName("card_status")
    private int cardStatus;//卡状态

    @SerializedName("desc")
    private String desc;//卡描述

    @SerializedName("minor_desc")
    private String minorDesc;//卡次要描述

    @SerializedName("remaining_text")
    private String remainingText;//卡状态其它说明

    /**
     * Stays null when the JSON has no "list" key; getList hands back this same reference, so
     * callers must null-check it and any change they make to it is seen here too.
     */
    @SerializedName("list")
    private List<SaveMoneyCardInfo> list;//卡信息

    @SerializedName("recommend_buy_info")
    private SaveMoneyRecInfo recommendBuyInfo;//推荐购卡信息

    @SerializedName("title")
    private String title;//卡标题

    @SerializedName("content")
    private String content;//卡内容

    public String getContent() {
        return content;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public String getDesc() {
        return desc;
    }

    public String getMinorDesc() {
        return minorDesc;
    }

    public List<SaveMoneyCardInfo> getList() {
        return list;
    }

    public String getRemainingText() {
        return remainingText;
    }

    public SaveMoneyRecInfo getRecommendBuyInfo() {
        return recommendBuyInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMinorDesc(String minorDesc) {
        this.minorDesc = minorDesc;
    }

    public void setList(List<SaveMoneyCardInfo> list) {
        this.list = list;
    }

    public void setRemainingText(String remainingText) {
        this.remainingText = remainingText;
    }

    public void setRecommendBuyInfo(SaveMoneyRecInfo recommendBuyInfo) {
        this.recommendBuyInfo = recommendBuyInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Filled by Gson from the "recommend_buy_info" object. Its getters and setters drop the mRec
     * prefix; for example, mRecLimitMoney is read through getLimitMoney.
     */
    public static class SaveMoneyRecInfo implements Parcelable {

        @SerializedName("limit_money")
        private int mRecLimitMoney;//卡限额

        @SerializedName("card_info")
        private SaveMoneyCardInfo mRecSaveMoneyCardInfo ;//卡信息

        @SerializedName("money")
        private int mRecMoney;//卡购买金额

        @SerializedName("main_text")
        private String mRecMainText;//卡购买金额说明

        /**
         * Rebuilding from a Parcel goes through the Parcel constructor below; newArray only
         * allocates an array of nulls of the requested size.
         */
        public static final Creator<SaveMoneyRecInfo> CREATOR = new Creator<SaveMoneyRecInfo>() {
            @Override
            public SaveMoneyRecInfo createFromParcel(Parcel in) {
                return new SaveMoneyRecInfo(in);
            }

            @Override
            public SaveMoneyRecInfo[] newArray(int size) {
                return new SaveMoneyRecInfo[size];
            }
        };

        public int getLimitMoney() {
            return mRecLimitMoney;
        }

        public String getMainText() {
            return mRecMainText;
        }

        public int getMoney() {
            return mRecMoney;
        }

        public SaveMoneyCardInfo getCardInfo() {
            return mRecSaveMoneyCardInfo;
        }

        public void setLimitMoney(int limitMoney) {
            this.mRecLimitMoney = limitMoney;
        }

        public void setMainText(String mainText) {
            this.mRecMainText = mainText;
        }

        public void setMoney(int money) {
            this.mRecMoney = money;
        }

        public void setCardInfo(SaveMoneyCardInfo cardInfo) {
            this.mRecSaveMoneyCardInfo = cardInfo;
        }

        /**
         * The empty constructor lets Gson and callers create an instance whose ints are 0 and
         * whose references are null.
         */
        public SaveMoneyRecInfo() {
        }

        /**
         * Overwrites this existing instance in the exact order writeToParcel used. Reading the two
         * ints in the other order would silently swap money and limit, because both are plain
         * ints.
         */
        public void readFromParcel(Parcel in) {
            mRecSaveMoneyCardInfo = in.readParcelable(SaveMoneyCardInfo.class.getClassLoader());
            mRecMoney = in.readInt();
            mRecLimitMoney = in.readInt();
            mRecMainText = in.readString();
        }

        /**
         * Same read sequence as readFromParcel; keep the two in step with writeToParcel.
         */
        public SaveMoneyRecInfo(Parcel in) {
            mRecSaveMoneyCardInfo = in.readParcelable(SaveMoneyCardInfo.class.getClassLoader());
            mRecMoney = in.readInt();
            mRecLimitMoney = in.readInt();
            mRecMainText = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 declares that the parcel content holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable also accepts a null card info, and readParcelable then returns null,
            // so a missing "card_info" survives the round trip.
            dest.writeParcelable(mRecSaveMoneyCardInfo, flags);
            dest.writeInt(mRecMoney);
            dest.writeInt(mRecLimitMoney);
            dest.writeString(mRecMainText);
        }
    }
}
