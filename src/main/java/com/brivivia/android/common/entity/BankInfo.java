/*
 * Holds one bank's id and name, filled by Gson from JSON keyed bankid and bankname, or rebuilt
 * from an Android Parcel. parse and parseList build new instances from JSON text. writeToParcel
 * and the Parcel constructor must handle the two strings in the same order, id then name, and
 * CREATOR hands that constructor to the platform.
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

/**
 * 银行信息
 */
public class BankInfo implements Parcelable {

    // {
    //      "bankid": "1",
    //      "bankname": "招商银行"
    // },
    // 银行 ID
    @SerializedName("bankid")
    private String bankId;

    // 银行名称
    @SerializedName("bankname")
    private String bankName;

    public BankInfo() {

    }

    public static List<BankInfo> parseList(String jsonArr) {
        // The anonymous TypeToken subclass keeps the generic element type past erasure, so Gson
        // builds BankInfo objects instead of maps inside the returned ArrayList.
        Type type = new TypeToken<ArrayList<BankInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonArr, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bankId);
        parcel.writeString(bankName);
    }

    /**
     * Reads in the order writeToParcel wrote; swapping the two reads would put the name into
     * bankId.
     */
    public BankInfo(Parcel in) {
        bankId = in.readString();
        bankName = in.readString();
    }

    public static final Creator<BankInfo> CREATOR = new Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel in) {
            return new BankInfo(in);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };

    public static BankInfo parse(String json) {
        return new Gson().fromJson(json, BankInfo.class);
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
