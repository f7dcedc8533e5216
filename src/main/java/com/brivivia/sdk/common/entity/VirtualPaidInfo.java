/*
 * Holds a paid money amount read from the JSON key "money_pay" and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the single int, and the Parcel constructor,
 * readFromParcel and CREATOR read that one int back.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VirtualPaidInfo implements Parcelable{

    @SerializedName("money_pay")
    private int money;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public VirtualPaidInfo() {

    }

    public VirtualPaidInfo(Parcel in) {
        money = in.readInt();
    }

    public void readFromParcel(Parcel p) {
        this.money = p.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.money);
    }

    public static final Creator<VirtualPaidInfo> CREATOR = new Creator<VirtualPaidInfo>() {
        @Override
        public VirtualPaidInfo createFromParcel(Parcel in) {
            return new VirtualPaidInfo(in);
        }

        @Override
        public VirtualPaidInfo[] newArray(int size) {
            return new VirtualPaidInfo[size];
        }
    };
}
