/*
 * Parcelable holder for an ad request: an integer ad type, a request code and a JSON string, with
 * Gson keys equal to the field names. The Parcel constructor delegates to readFromParcel, so there
 * is one read path. That path must read requestCode, then adType, then json, the order
 * writeToParcel writes them, which differs from the declaration order.
 */
package com.brivivia.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SdkAdConfig implements Parcelable {

    @SerializedName("adType")
    private int adType;

    @SerializedName("json")
    private String json;

    @SerializedName("requestCode")
    private int requestCode;

    public SdkAdConfig(){

    }

    public SdkAdConfig(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Overwrites all three fields of an existing instance.
     */
    public void readFromParcel(Parcel in) {
        requestCode=in.readInt();
        adType= in.readInt();
        json=in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeInt(adType);
        dest.writeString(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; rebuilds through the Parcel constructor.
     */
    public static final Creator<SdkAdConfig> CREATOR = new Creator<SdkAdConfig>() {
        @Override
        public SdkAdConfig createFromParcel(Parcel in) {
            return new SdkAdConfig(in);
        }

        @Override
        public SdkAdConfig[] newArray(int size) {
            return new SdkAdConfig[size];
        }
    };

    public int getAdType() {
        return adType;
    }

    public String getJson() {
        return json;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
