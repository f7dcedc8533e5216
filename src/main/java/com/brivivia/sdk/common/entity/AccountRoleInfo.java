/*
 * Holds one game role's id, name, two payment totals and a transfer description. Gson fills it
 * from server JSON, with @SerializedName mapping keys such as "altid" onto the fields; parse reads
 * one object and parseList reads an array. As a Parcelable it writes and reads five values in one
 * fixed order: roleId, roleName, totalPayMoney, totalPayMoneyReal, transferDesc. writeToParcel,
 * the Parcel constructor and readFromParcel must keep that order in step.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏角色信息
 */
public class AccountRoleInfo implements Parcelable {
    /**
     * Gson matches the annotation name, not the field name, so renaming the field leaves the JSON
     * mapping unchanged.
     */
    @SerializedName("altid")
    private String roleId;
    @SerializedName("altnickname")
    private String roleName;

    /**
     * Missing money keys leave these doubles at 0.0.
     */
    @SerializedName("alttotalmoney")
    private double totalPayMoney;
    @SerializedName("alttotal_realmoney")
    private double totalPayMoneyReal;

    @SerializedName("transfer_desc")
    private String transferDesc;


    /**
     * Builds a role with only id and name; the totals stay 0.0 and transferDesc stays null.
     */
    public AccountRoleInfo(String roleId, String roleName) {
        this.roleId = roleId;
        this.roleName = roleName;
    }

    /**
     * The TypeToken subclass keeps the ArrayList element type that erasure would lose. Gson
     * returns null for a null or empty input string, and throws on malformed JSON.
     */
    public static List<AccountRoleInfo> parseList(String jsonStr) {
        Type type = new TypeToken<ArrayList<AccountRoleInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonStr, type);
    }


    /**
     * Reads in exactly the order writeToParcel writes; swapping two reads would put wrong values
     * into fields of the same type.
     */
    public AccountRoleInfo(Parcel in) {
        roleId = in.readString();
        roleName = in.readString();
        totalPayMoney = in.readDouble();
        totalPayMoneyReal = in.readDouble();
        transferDesc = in.readString();
    }

    /**
     * Overwrites all five fields on an existing instance, using the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        roleId = in.readString();
        roleName = in.readString();
        totalPayMoney = in.readDouble();
        totalPayMoneyReal = in.readDouble();
        transferDesc = in.readString();
    }

    public static final Creator<AccountRoleInfo> CREATOR = new Creator<AccountRoleInfo>() {
        @Override
        public AccountRoleInfo createFromParcel(Parcel in) {
            return new AccountRoleInfo(in);
        }

        @Override
        public AccountRoleInfo[] newArray(int size) {
            return new AccountRoleInfo[size];
        }
    };

    /**
     * Fields absent from the JSON keep their defaults, null or 0.0.
     */
    public static AccountRoleInfo parse(String json) {
        return new Gson().fromJson(json, AccountRoleInfo.class);
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public double getTotalPayMoney() {
        return totalPayMoney;
    }

    public double getTotalPayMoneyReal() {
        return totalPayMoneyReal;
    }

    public String getTransferDesc() {
        return transferDesc;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setTotalPayMoney(double totalPayMoney) {
        this.totalPayMoney = totalPayMoney;
    }

    public void setTotalPayMoneyReal(double totalPayMoneyReal) {
        this.totalPayMoneyReal = totalPayMoneyReal;
    }

    public void setTransferDesc(String transferDesc) {
        this.transferDesc = transferDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout read by the constructor and readFromParcel.
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeDouble(totalPayMoney);
        dest.writeDouble(totalPayMoneyReal);
        dest.writeString(transferDesc);
    }
}
