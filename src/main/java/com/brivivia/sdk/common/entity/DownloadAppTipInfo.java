/*
 * Holds the text, links and channel flag for a page that prompts the user to download an app by
 * scanning a code. Gson maps the server keys onto the fields through fromJson or fromJson14, and
 * the object travels between components as a Parcelable. The Parcel constructor reads the six
 * fields in exactly the order writeToParcel writes them, with appInfo nested as a BtgoAppInfo
 * parcelable.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * @describe 扫码下载提示页面信息类
 */
public class DownloadAppTipInfo implements Parcelable {

    @SerializedName("android_btgo_pkgname")
    private String packageName;

    /**
     * The JSON key download_url is read as a nested BtgoAppInfo object, so Gson expects an object
     * under that key and fails on a plain string.
     */
    @SerializedName("download_url")
    private BtgoAppInfo appInfo;

    @SerializedName("is_mailiang_channel")
    private int isMailingChannel;

    @SerializedName("service_qq")
    private String serviceQq;

    /**
     * 按键文字
     */
    @SerializedName("button_label")
    private String downloadBtnTxt;

    /**
     * 提示文字
     */
    @SerializedName("tips")
    private String tips;



    /**
     * Order is packageName, appInfo, isMailingChannel, serviceQq, downloadBtnTxt, tips; the Parcel
     * constructor must read in this same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        // A null appInfo is written as a null marker and comes back as null, so callers of
        // getAppInfo should allow for null.
        dest.writeParcelable(appInfo, flags);
        dest.writeInt(isMailingChannel);
        dest.writeString(serviceQq);
        dest.writeString(downloadBtnTxt);
        dest.writeString(tips);
    }

    public static final Creator<DownloadAppTipInfo> CREATOR = new Creator<DownloadAppTipInfo>() {
        @Override
        public DownloadAppTipInfo createFromParcel(Parcel source) {
            return new DownloadAppTipInfo(source);
        }

        @Override
        public DownloadAppTipInfo[] newArray(int size) {
            return new DownloadAppTipInfo[size];
        }
    };

    public DownloadAppTipInfo() {
    }

    /**
     * Passing BtgoAppInfo's class loader lets the Parcel find its creator when rebuilding the
     * nested object.
     */
    public DownloadAppTipInfo(Parcel in) {
        packageName = in.readString();
        appInfo = in.readParcelable(BtgoAppInfo.class.getClassLoader());
        isMailingChannel = in.readInt();
        serviceQq = in.readString();
        downloadBtnTxt = in.readString();
        tips = in.readString();

    }

    /**
     * Unlike fromJson14, any parse exception from Gson reaches the caller here.
     */
    public static DownloadAppTipInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, DownloadAppTipInfo.class);
    }

    public BtgoAppInfo getAppInfo() {
        return appInfo;
    }

    public String getDownloadBtnTxt() {
        return downloadBtnTxt;
    }

    public int getIsMailingChannel() {
        return isMailingChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getServiceQq() {
        return serviceQq;
    }

    public String getTips() {
        return tips;
    }

    public void setAppInfo(BtgoAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDownloadBtnTxt(String downloadBtnTxt) {
        this.downloadBtnTxt = downloadBtnTxt;
    }

    public void setIsMailingChannel(int isMailingChannel) {
        this.isMailingChannel = isMailingChannel;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Parses with a new Gson instance; malformed or null input gives null.
     */
    public static DownloadAppTipInfo fromJson14(String json) {
        // Every exception is caught, including a JsonSyntaxException from a field of the wrong
        // type, so callers see only a null result and the stack trace goes to standard error.
        try {
            return new Gson().fromJson(json, DownloadAppTipInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
