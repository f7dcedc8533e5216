/*
 * Carries one rebate application record in both directions. Gson fills the fields from the
 * server's JSON by the keys in @SerializedName. The setters for account, sub-account, server, role
 * and remark let a caller fill in an application. The class is Parcelable so it can pass between
 * Android components: writeToParcel writes all 23 fields, and the Parcel constructor reads them
 * back in exactly the same order and types, so the two lists must always change together.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 返利申请记录 (cmd 703 的列表元素), also the form sent when applying (cmd 704)
 */
public class RebateRecordInfo implements Parcelable {
    // 记录id
    @SerializedName("id")
    private String recordId;
    // 订单号
    @SerializedName("orderid")
    private String orderId;
    // 标题
    @SerializedName("title")
    private String title;
    // 游戏名
    @SerializedName("appname")
    private String appName;
    // 游戏名(新版)
    @SerializedName("gamename")
    private String gameName;
    // 账号
    @SerializedName("username")
    private String userName;
    // 申请填写的账号
    @SerializedName("account")
    private String account;
    // 小号
    @SerializedName("alt")
    private SubAccountInfo subAccountInfo;
    // 区服
    @SerializedName("servername")
    private String serverName;
    // 角色名
    @SerializedName("rolename")
    private String roleName;
    // 角色id
    @SerializedName("role")
    private String roleId;
    // 充值金额
    @SerializedName("money")
    private double money;
    // 充值金额文字
    @SerializedName("payamount")
    private String payAmount;
    // 返利金额
    @SerializedName("amount")
    private String amount;
    // 申请金额
    @SerializedName("applyamount")
    private String applyAmount;
    // 申请时间
    @SerializedName("time")
    private String time;
    // 充值时间
    @SerializedName("timestring")
    private String timeStr;
    // 申请时间(新版)
    @SerializedName("applytime")
    private String applyTime;
    // 充值时间(新版)
    @SerializedName("rechargetime")
    private String rechargeTime;
    // 备注
    @SerializedName("remark")
    private String remark;
    // 状态: 1 已申请, 2 驳回
    @SerializedName("status")
    private int status;
    // 状态说明
    @SerializedName("statustext")
    private String statusText;
    // 驳回原因
    @SerializedName("reason")
    private String statusReason;

    /**
     * Used by Gson and when building an application by hand; fields start null, money 0.0 and
     * status 0, which is neither of the two listed states.
     */
    public RebateRecordInfo() {
    }

    /**
     * A Parcel holds no field names, only values in sequence. Reading out of order or skipping one
     * shifts every later value onto the wrong field, or reads a string where a double or int was
     * written.
     */
    public RebateRecordInfo(Parcel in) {
        recordId = in.readString();
        orderId = in.readString();
        title = in.readString();
        appName = in.readString();
        gameName = in.readString();
        userName = in.readString();
        account = in.readString();
        // The nested SubAccountInfo is rebuilt with its own class loader; a null written by
        // writeParcelable comes back as null.
        subAccountInfo = in.readParcelable(SubAccountInfo.class.getClassLoader());
        serverName = in.readString();
        roleName = in.readString();
        roleId = in.readString();
        // The only double in the sequence; it must sit between roleId and payAmount here just as
        // in writeToParcel.
        money = in.readDouble();
        payAmount = in.readString();
        amount = in.readString();
        applyAmount = in.readString();
        time = in.readString();
        timeStr = in.readString();
        applyTime = in.readString();
        rechargeTime = in.readString();
        remark = in.readString();
        // The only int, read between remark and statusText to match the write order.
        status = in.readInt();
        statusText = in.readString();
        statusReason = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances, so it must keep the name CREATOR and
     * stay public static.
     */
    public static final Creator<RebateRecordInfo> CREATOR = new Creator<RebateRecordInfo>() {
        @Override
        public RebateRecordInfo createFromParcel(Parcel source) {
            return new RebateRecordInfo(source);
        }

        @Override
        public RebateRecordInfo[] newArray(int size) {
            return new RebateRecordInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the contract the Parcel constructor reads by; add new fields at the
        // same place in both methods.
        dest.writeString(recordId);
        dest.writeString(orderId);
        dest.writeString(title);
        dest.writeString(appName);
        dest.writeString(gameName);
        dest.writeString(userName);
        dest.writeString(account);
        // Passes the caller's flags on to the nested object, which writes its own class name so it
        // can be found again on read.
        dest.writeParcelable(subAccountInfo, flags);
        dest.writeString(serverName);
        dest.writeString(roleName);
        dest.writeString(roleId);
        dest.writeDouble(money);
        dest.writeString(payAmount);
        dest.writeString(amount);
        dest.writeString(applyAmount);
        dest.writeString(time);
        dest.writeString(timeStr);
        dest.writeString(applyTime);
        dest.writeString(rechargeTime);
        dest.writeString(remark);
        dest.writeInt(status);
        dest.writeString(statusText);
        dest.writeString(statusReason);
    }

    public String getRecordId() {
        return recordId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getAppName() {
        return appName;
    }

    public String getGameName() {
        return gameName;
    }

    public String getUserName() {
        return userName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public SubAccountInfo getSubAccountInfo() {
        return subAccountInfo;
    }

    public void setSubAccountInfo(SubAccountInfo subAccountInfo) {
        this.subAccountInfo = subAccountInfo;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * The numeric amount, unlike payAmount, amount and applyAmount, which the server sends as
     * text.
     */
    public double getMoney() {
        return money;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public String getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStatusReason() {
        return statusReason;
    }
}
