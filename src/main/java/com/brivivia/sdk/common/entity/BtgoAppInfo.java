/*
 * Describes an app package by its size, hash, version code and name, package name and short URL,
 * parsed from JSON by Gson or rebuilt from a Parcel. writeToParcel and the Parcel constructor
 * share a six-value layout: a long, a String, an int, then three Strings. Unlike the null-on-error
 * helpers in BoxCloudGameInitInfo, fromJson lets Gson exceptions reach the caller.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BtgoAppInfo implements Parcelable {

    /**
     * Held as a long, so a size such as 3000000000 bytes, beyond int range, still parses and
     * parcels whole.
     */
    @SerializedName("apksize")
    private long apkSize;

    @SerializedName("hash")
    private String hash;

    @SerializedName("versioncode")
    private int versionCode;

    @SerializedName("version")
    private String version;

    @SerializedName("packagename")
    private String packageName;

    @SerializedName("shorturl")
    private String shortUrl;

    public BtgoAppInfo()
    {

    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the Parcel layout; the Parcel constructor must read each value back with
        // the matching type in this sequence.
        parcel.writeLong(apkSize);
        parcel.writeString(hash);
        parcel.writeInt(versionCode);
        parcel.writeString(version);
        parcel.writeString(packageName);
        parcel.writeString(shortUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds instances through the Parcel constructor; newArray only allocates a typed array.
     */
    public static final Creator<BtgoAppInfo> CREATOR = new Creator<BtgoAppInfo>() {

        public BtgoAppInfo createFromParcel(Parcel parcel) {
            return new BtgoAppInfo(parcel);
        }

        public BtgoAppInfo[] newArray(int size) {
            return new BtgoAppInfo[size];
        }
    };

    public BtgoAppInfo(Parcel parcel) {
        apkSize = parcel.readLong();
        hash = parcel.readString();
        versionCode = parcel.readInt();
        version = parcel.readString();
        packageName = parcel.readString();
        shortUrl = parcel.readString();
    }

    /**
     * Malformed JSON throws a Gson exception here; a null string gives null.
     */
    public static BtgoAppInfo fromJson(String json) {
        return new Gson().fromJson(json, BtgoAppInfo.class);
    }


    public long getApkSize() {
        return this.apkSize;
    }

    public String getHash() {
        return this.hash;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getShortUrl() {
        return this.shortUrl;
    }

    public String getVersion() {
        return this.version;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

}
