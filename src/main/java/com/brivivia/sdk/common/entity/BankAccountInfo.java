/*
 * Holds a settlement bank account record: an account id, an account description string and ID card
 * photo data, all kept as strings. parse and parseList build single records or lists from JSON
 * with Gson. The parcel layout is three strings in the order accountId, accountName, idcardPhotos.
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
 * 银行账号信息
 */
public class BankAccountInfo implements Parcelable {
    /**
     * The JSON key "settleaccountid" fills accountId, and "accountinfo" fills accountName.
     */
    @SerializedName("settleaccountid")
    private String accountId;
    @SerializedName("accountinfo")
    private String accountName;
    @SerializedName("idcard_photos")
    private String idcardPhotos;



    public BankAccountInfo() {
    }



    /**
     * Reads the three strings in the order writeToParcel writes them.
     */
    public BankAccountInfo(Parcel in) {
        accountId = in.readString();
        accountName = in.readString();
        idcardPhotos = in.readString();
    }

    public static final Creator<BankAccountInfo> CREATOR = new Creator<BankAccountInfo>() {
        @Override
        public BankAccountInfo createFromParcel(Parcel in) {
            return new BankAccountInfo(in);
        }

        @Override
        public BankAccountInfo[] newArray(int size) {
            return new BankAccountInfo[size];
        }
    };

    /**
     * The TypeToken keeps the element type for the list; a null or empty input gives null.
     */
    public static List<BankAccountInfo> parseList(String jsonStr) {
        Type type = new TypeToken<ArrayList<BankAccountInfo>>(){}.getType();
        return new Gson().fromJson(jsonStr,type);
    }

    /**
     * The instance is built with the no-argument constructor, so keys absent from the JSON leave
     * fields null.
     */
    public static BankAccountInfo parse(String jsonStr) {
        return new Gson().fromJson(jsonStr,BankAccountInfo.class);
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getIdcardPhotos() {
        return idcardPhotos;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setIdcardPhotos(String idcardPhotos) {
        this.idcardPhotos = idcardPhotos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout the Parcel constructor reads.
        dest.writeString(accountId);
        dest.writeString(accountName);
        dest.writeString(idcardPhotos);
    }
}
