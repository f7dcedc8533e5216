/*
 * Holds a rule text and two lists of app entries, online and subscribe, read from JSON fields of
 * those names and passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle rule, then online, then subscribe, in the same order, or the lists would
 * be read from the wrong bytes.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 老板账单数据
 */
public class BossBillInfo implements Parcelable {


    // 规则
    @SerializedName("rule")
    private String rule;

    // 使用中的游戏列表
    @SerializedName("online")
    private List<AppInfo> online;

    // 预约的游戏列表
    @SerializedName("subscribe")
    private List<AppInfo> subscribe;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rule);
        // writeTypedList stores a null list as a marker that createTypedArrayList reads back as
        // null, so a missing list stays null after the trip.
        parcel.writeTypedList(online);
        parcel.writeTypedList(subscribe);
    }

    public static final Creator<BossBillInfo> CREATOR = new Creator<BossBillInfo>() {
        @Override
        public BossBillInfo createFromParcel(Parcel in) {
            return new BossBillInfo(in);
        }

        @Override
        public BossBillInfo[] newArray(int size) {
            return new BossBillInfo[size];
        }
    };

    public List<AppInfo> getOnline() {
        return online;
    }

    public String getRule() {
        return rule;
    }

    public List<AppInfo> getSubscribe() {
        return subscribe;
    }

    public void setOnline(List<AppInfo> online) {
        this.online = online;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSubscribe(List<AppInfo> subscribe) {
        this.subscribe = subscribe;
    }

    public BossBillInfo(Parcel in) {
        this.rule = in.readString();
        // AppInfo.CREATOR rebuilds each element; both lists come back as new ArrayList instances,
        // not the ones that were written.
        this.online = in.createTypedArrayList(AppInfo.CREATOR);
        this.subscribe = in.createTypedArrayList(AppInfo.CREATOR);
    }

}
