/*
 * Holds a token and key pair that Gson fills from "client_token" and "client_secretkey", and
 * passes it between components as a Parcelable. The parcel holds the token first and then the key,
 * and the Parcel constructor reads them in that same order.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CloudAppInitInfo implements Parcelable {

    @SerializedName(value = "client_token")
    private String token;
    @SerializedName(value = "client_secretkey")
    private String key;

    /**
     * Writes the token before the key. The constructor below depends on this order, and because
     * both values are strings, a swap would go unnoticed at runtime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.key);
    }

    public CloudAppInitInfo() {
    }

    public CloudAppInitInfo(Parcel in) {
        this.token = in.readString();
        this.key = in.readString();
    }

    public static final Creator<CloudAppInitInfo> CREATOR = new Creator<CloudAppInitInfo>() {
        @Override
        public CloudAppInitInfo createFromParcel(Parcel source) {
            return new CloudAppInitInfo(source);
        }

        @Override
        public CloudAppInitInfo[] newArray(int size) {
            return new CloudAppInitInfo[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
