/*
 * Represents one rebate record from JSON: order and payment details, the app, the role and server
 * it applies to, free-text fields, and an optional nested SubAccountInfo under the alt key. Gson
 * maps the keys into fields, and parseList and fromJson pass parse exceptions on to the caller.
 * getFormattedMoney hands the raw double to DeviceInfoUtils.formatMoney for display. The
 * Parcelable code writes fifteen values in declaration order, with the nested account written as a
 * Parcelable. The Parcel constructor and readFromParcel must read them back in exactly that order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** 
 * 返利信息
 */ 

public class RebateInfo implements Parcelable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("orderid")
    private String orderId;
    @SerializedName("username")
    private String userName;
    /**
     * A long in the parcel order. timeStr, next to it, is a separate string from the timestring
     * key, and this class never derives either one from the other.
     */
    @SerializedName("paytime")
    private long payTime;
    @SerializedName("timestring")
    private String timeStr;
    @SerializedName("money")
    private double money;
    @SerializedName("appid")
    private String appId;
    @SerializedName("appname")
    private String appName;
    @SerializedName("content")
    private String content;
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("role")
    private String roleId;
    @SerializedName("servername")
    private String serverName;
    /**
     * Integer flag read from needrole; a missing key leaves 0.
     */
    @SerializedName("needrole")
    private int needRole;
    /**
     * Gson builds this nested object from the JSON object at alt; when the key is absent it stays
     * null.
     */
    @SerializedName("alt")
    private SubAccountInfo subAccountInfo;
    @SerializedName("remark")
    private String remark;


    /**
     * Throws on malformed JSON and returns null for a null string. The TypeToken keeps the
     * ArrayList<RebateInfo> element type.
     */
    public static List<RebateInfo> parseList(String jsonStr) {
        Type type = new TypeToken<ArrayList<RebateInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonStr, type);
    }

    public String getTimeStr() {
        return timeStr;
    }

    public static final Creator<RebateInfo> CREATOR = new Creator<RebateInfo>() {

        @Override
        public RebateInfo createFromParcel(Parcel source) {
            return new RebateInfo(source);
        }

        @Override
        public RebateInfo[] newArray(int size) {
            return new RebateInfo[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getIcon() {
        return icon;
    }

    public RebateInfo() {
        super();
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public double getMoney() {
        return money;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Formatting is delegated entirely to DeviceInfoUtils.formatMoney; this class stores only the
     * unformatted double.
     */
    public String getFormattedMoney() {
        return DeviceInfoUtils.formatMoney(this.money);
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getNeedRole() {
        return needRole;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setNeedRole(int needRole) {
        this.needRole = needRole;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSubAccountInfo(SubAccountInfo subAccountInfo) {
        this.subAccountInfo = subAccountInfo;
    }

    public SubAccountInfo getSubAccountInfo() {
        return subAccountInfo;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Refills an existing object and must stay in the same order as writeToParcel and the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.icon = source.readString();
        this.orderId = source.readString();
        this.userName = source.readString();
        this.payTime = source.readLong();
        this.timeStr = source.readString();
        this.money = source.readDouble();
        this.appId = source.readString();
        this.appName = source.readString();
        this.content = source.readString();
        this.roleName = source.readString();
        this.roleId = source.readString();
        this.serverName = source.readString();
        this.needRole = source.readInt();
        // The class loader of SubAccountInfo is passed so that the class name stored by
        // writeParcelable can be resolved. A null written there comes back as null.
        this.subAccountInfo = source.readParcelable(SubAccountInfo.class.getClassLoader());
        this.remark = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(orderId);
        dest.writeString(userName);
        dest.writeLong(payTime);
        dest.writeString(timeStr);
        // money travels as a double, so writeDouble and readDouble must be used on both sides.
        dest.writeDouble(money);
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(content);
        dest.writeString(roleName);
        dest.writeString(roleId);
        dest.writeString(serverName);
        dest.writeInt(needRole);
        // writeParcelable records the class name before the object's own fields. It writes a null
        // marker when subAccountInfo is null, so an absent nested account still round-trips.
        dest.writeParcelable(subAccountInfo, flags);
        dest.writeString(remark);
    }

    public RebateInfo(Parcel in) {
        icon = in.readString();
        orderId = in.readString();
        userName = in.readString();
        payTime = in.readLong();
        timeStr = in.readString();
        money = in.readDouble();
        appId = in.readString();
        appName = in.readString();
        content = in.readString();
        roleName = in.readString();
        roleId = in.readString();
        serverName = in.readString();
        needRole = in.readInt();
        subAccountInfo = in.readParcelable(SubAccountInfo.class
                .getClassLoader());
        remark = in.readString();
    }

    /**
     * No exception handling: malformed JSON throws to the caller.
     */
    public static RebateInfo fromJson(String jsonStr) {

        return new Gson().fromJson(jsonStr, RebateInfo.class);

    }
}
