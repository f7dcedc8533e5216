/*
 * Carries one game's state for this feature: a status code from the STATUS_ constants, recharge
 * and refund figures kept as strings, reminder texts, a list of reminder steps and per-sub-account
 * recharge entries. Every field is public and has a getter, and all except title, content and
 * refundedCount also have setters. SerializedName keys tie each field to its JSON name. The Parcel
 * constructor, readFromParcel and writeToParcel share one fixed field order. The nested
 * RechargeSubAccountInfo keeps its own three-value order for the list entries.
 */
package com.brivivia.android.ui2.play_without_worry.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 无忧游戏单个游戏的配置信息实体
 */
public class TelbeDexSingleGameConfigInfo implements Parcelable {
    /**
     * 未开始
     */
    public static final int STATUS_UNSTART = 0;
    /**
     * 已开始
     */
    public static final int STATUS_START = 1;
    /**
     * 退币成功
     */
    public static final int STATUS_REFUNDABLE_SUCCESS = 2;
    /**
     * 已过期
     */
    public static final int STATUS_OVER_TIME = 3;
    /**
     * 状态，取值见STATUS_常量
     */
    @SerializedName("status")
    public int status;

    /**
     * 首次充值时间
     */
    @SerializedName("first_paytime")
    public String firstRechargeTime;

    /**
     * 退币结束时间
     */
    @SerializedName("endtime")
    public String refundableEndTime;

    /**
     * 顶部提示信息
     */
    @SerializedName("top_tips")
    public String topTips;

    /**
     * 温馨提示
     */
    @SerializedName("tips")
    public String kindReminder;

    /**
     * 流程提示列表
     */
    @SerializedName("flow_tips")
    public List<String> kindReminderProcessList;

    /**
     * 可退币金额
     */
    @SerializedName("welfarecoin")
    public String refundableCoinNum;

    /**
     * 累计充值金额
     */
    @SerializedName("paytotal")
    public String rechargeTotalNum;

    /**
     * 可退币比率
     */
    @SerializedName("rate")
    public String refundableProportion;

    /**
     * 子账号充值信息列表
     */
    @SerializedName("alt_list")
    public List<RechargeSubAccountInfo> rechargeSubAccountList;

    /**
     * 退币成功时间
     */
    @SerializedName("addtime")
    public String refundableSuccessTime;

    /**
     * 说明标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 说明内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 已退币次数
     */
    @SerializedName("refund_count")
    public int refundedCount;

    /**
     * Creates an empty instance: ints start at 0, which equals STATUS_UNSTART, and references
     * start at null.
     */
    public TelbeDexSingleGameConfigInfo() {
    }

    /**
     * 子账号充值信息
     */
    public static class RechargeSubAccountInfo implements Parcelable {
        /**
         * 子账号id
         */
        @SerializedName("altid")
        public String subAccountId;

        /**
         * 子账号名称
         */
        @SerializedName("nickname")
        public String subAccountName;

        /**
         * 充值金额
         */
        @SerializedName("paymoney")
        public double rechargeNum;

        /**
         * Empty instance, with rechargeNum at 0.0 and both strings at null.
         */
        public RechargeSubAccountInfo() {
        }

        public String getSubAccountId() {
            return subAccountId;
        }

        public String getSubAccountName() {
            return subAccountName;
        }

        /**
         * Unlike the parent's string amounts, this amount is a double read from the JSON key
         * paymoney, and it is parceled with writeDouble and readDouble.
         */
        public double getRechargeNum() {
            return rechargeNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the id, name and amount in writeToParcel's order. The Parcel constructor repeats
         * the same three reads.
         */
        public void readFromParcel(Parcel source) {
            subAccountId = source.readString();
            subAccountName = source.readString();
            rechargeNum = source.readDouble();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings come first, then the double. The parent's createTypedArrayList rebuilds
            // each entry through CREATOR and expects exactly this layout.
            dest.writeString(subAccountId);
            dest.writeString(subAccountName);
            dest.writeDouble(rechargeNum);
        }

        public RechargeSubAccountInfo(Parcel in) {
            subAccountId = in.readString();
            subAccountName = in.readString();
            rechargeNum = in.readDouble();
        }

        /**
         * Used by the parent's createTypedArrayList to rebuild rechargeSubAccountList. newArray
         * only allocates an empty array of the requested size.
         */
        public static final Creator<RechargeSubAccountInfo> CREATOR = new Creator<RechargeSubAccountInfo>() {
            @Override
            public RechargeSubAccountInfo createFromParcel(Parcel source) {
                return new RechargeSubAccountInfo(source);
            }

            @Override
            public RechargeSubAccountInfo[] newArray(int size) {
                return new RechargeSubAccountInfo[size];
            }
        };

        public void setRechargeNum(double rechargeNum) {
            this.rechargeNum = rechargeNum;
        }

        public void setSubAccountId(String subAccountId) {
            this.subAccountId = subAccountId;
        }

        public void setSubAccountName(String subAccountName) {
            this.subAccountName = subAccountName;
        }
    }

    /**
     * Returning 0 means the parcel data of this object contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fourteen fields are read in the exact order writeToParcel writes them. Inserting or reordering
     * one shifts every later value.
     */
    public void readFromParcel(Parcel source) {
        status = source.readInt();
        firstRechargeTime = source.readString();
        refundableEndTime = source.readString();
        topTips = source.readString();
        kindReminder = source.readString();
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // list stays null rather than becoming empty.
        kindReminderProcessList = source.createStringArrayList();
        refundableCoinNum = source.readString();
        rechargeTotalNum = source.readString();
        refundableProportion = source.readString();
        // Each entry is rebuilt by RechargeSubAccountInfo.CREATOR, and a list written as null
        // reads back as null.
        rechargeSubAccountList = source.createTypedArrayList(RechargeSubAccountInfo.CREATOR);
        refundableSuccessTime = source.readString();
        title = source.readString();
        content = source.readString();
        // refundedCount is the last value written, so reading it last keeps every earlier read
        // aligned.
        refundedCount = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is written first as a plain int. A value such as 2 (STATUS_REFUNDABLE_SUCCESS)
        // passes through unchecked, so any int survives the round trip.
        dest.writeInt(status);
        dest.writeString(firstRechargeTime);
        dest.writeString(refundableEndTime);
        dest.writeString(topTips);
        dest.writeString(kindReminder);
        // writeStringList writes the element count followed by each string, or -1 for a null list.
        dest.writeStringList(kindReminderProcessList);
        dest.writeString(refundableCoinNum);
        dest.writeString(rechargeTotalNum);
        dest.writeString(refundableProportion);
        // writeTypedList calls writeToParcel on every RechargeSubAccountInfo, adding three values
        // per entry after the count.
        dest.writeTypedList(rechargeSubAccountList);
        dest.writeString(refundableSuccessTime);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(refundedCount);
    }

    /**
     * Called by CREATOR. Its read order must stay identical to readFromParcel's and must match
     * writeToParcel.
     */
    public TelbeDexSingleGameConfigInfo(Parcel in) {
        status = in.readInt();
        firstRechargeTime = in.readString();
        refundableEndTime = in.readString();
        topTips = in.readString();
        kindReminder = in.readString();
        kindReminderProcessList = in.createStringArrayList();
        refundableCoinNum = in.readString();
        rechargeTotalNum = in.readString();
        refundableProportion = in.readString();
        rechargeSubAccountList = in.createTypedArrayList(RechargeSubAccountInfo.CREATOR);
        refundableSuccessTime = in.readString();
        title = in.readString();
        content = in.readString();
        refundedCount = in.readInt();
    }

    /**
     * Rebuilds instances from a Parcel through the constructor above. newArray only sizes an empty
     * array.
     */
    public static final Creator<TelbeDexSingleGameConfigInfo> CREATOR = new Creator<TelbeDexSingleGameConfigInfo>() {
        @Override
        public TelbeDexSingleGameConfigInfo createFromParcel(Parcel source) {
            return new TelbeDexSingleGameConfigInfo(source);
        }

        @Override
        public TelbeDexSingleGameConfigInfo[] newArray(int size) {
            return new TelbeDexSingleGameConfigInfo[size];
        }
    };

    public String getFirstRechargeTime() {
        return firstRechargeTime;
    }

    public void setRechargeSubAccountList(List<RechargeSubAccountInfo> rechargeSubAccountList) {
        this.rechargeSubAccountList = rechargeSubAccountList;
    }

    public String getKindReminder() {
        return kindReminder;
    }

    /**
     * The amount is stored exactly as given, with no parsing or format check.
     */
    public void setRechargeTotalNum(String rechargeTotalNum) {
        this.rechargeTotalNum = rechargeTotalNum;
    }

    public List<String> getKindReminderProcessList() {
        return kindReminderProcessList;
    }

    public void setRefundableCoinNum(String refundableCoinNum) {
        this.refundableCoinNum = refundableCoinNum;
    }

    public void setRefundableEndTime(String refundableEndTime) {
        this.refundableEndTime = refundableEndTime;
    }

    public List<RechargeSubAccountInfo> getRechargeSubAccountList() {
        return rechargeSubAccountList;
    }

    public void setRefundableProportion(String refundableProportion) {
        this.refundableProportion = refundableProportion;
    }

    public String getRechargeTotalNum() {
        return rechargeTotalNum;
    }

    public void setRefundableSuccessTime(String refundableSuccessTime) {
        this.refundableSuccessTime = refundableSuccessTime;
    }

    public String getRefundableCoinNum() {
        return refundableCoinNum;
    }

    /**
     * Accepts any int. Only 0 to 3 match the STATUS_ constants, and nothing here rejects other
     * values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getRefundableEndTime() {
        return refundableEndTime;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }

    public String getRefundableProportion() {
        return refundableProportion;
    }

    public String getRefundableSuccessTime() {
        return refundableSuccessTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTopTips() {
        return topTips;
    }

    public void setFirstRechargeTime(String firstRechargeTime) {
        this.firstRechargeTime = firstRechargeTime;
    }

    public void setKindReminder(String kindReminder) {
        this.kindReminder = kindReminder;
    }

    public void setKindReminderProcessList(List<String> kindReminderProcessList) {
        this.kindReminderProcessList = kindReminderProcessList;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Mapped from refund_count. Like title and content it has no setter, so outside JSON or parcel
     * reads it changes only through the public field.
     */
    public int getRefundedCount() {
        return refundedCount;
    }
}
