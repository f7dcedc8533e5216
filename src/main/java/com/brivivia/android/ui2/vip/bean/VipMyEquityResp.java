/*
 * Holds the response for the user's VIP benefits: the rule text from "vip_rule", the user's VIP
 * info and a list of benefit items. Gson fills it, and it is carried between components as a
 * Parcelable. writeToParcel and readFromParcel handle the three values in the same order and hand
 * the nested info and list to their own parcel code.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipMyEquityResp implements Parcelable {

    //属性 vip规则描述
    @SerializedName("vip_rule")
    private String equityDesc;
    //属性 用户vip信息
    @SerializedName("uservipinfo")
    private UserVipInfo userVipInfo;
    //属性 vip权益列表
    @SerializedName("privilege_list")
    private List<VipEquityItem> vipRightInfoList;


    public String getEquityDesc() {
        return equityDesc;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public List<VipEquityItem> getVipRightInfoList() {
        return vipRightInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setEquityDesc(String equityDesc) {
        this.equityDesc = equityDesc;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public void setVipRightInfoList(List<VipEquityItem> vipRightInfoList) {
        this.vipRightInfoList = vipRightInfoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.equityDesc);
        // The nested UserVipInfo is written with its class name and read back through its class
        // loader. A null value survives the round trip as null.
        dest.writeParcelable(this.userVipInfo, flags);
        dest.writeTypedList(this.vipRightInfoList);
    }

    public void readFromParcel(Parcel in) {
        this.equityDesc = in.readString();
        this.userVipInfo = in.readParcelable(UserVipInfo.class.getClassLoader());
        // Read last, matching the write order. A null list written as -1 comes back null, not as
        // an empty list.
        this.vipRightInfoList = in.createTypedArrayList(VipEquityItem.CREATOR);
    }

    public VipMyEquityResp() {
    }

    public VipMyEquityResp(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<VipMyEquityResp> CREATOR = new Parcelable.Creator<VipMyEquityResp>() {
        @Override
        public VipMyEquityResp createFromParcel(Parcel source) {
            return new VipMyEquityResp(source);
        }

        @Override
        public VipMyEquityResp[] newArray(int size) {
            return new VipMyEquityResp[size];
        }
    };
}
