/*
 * Holds the cloud main-page data that Gson fills from JSON keys given by the SerializedName
 * annotations: a trial state, FAQ and exit texts, a button label, device and function lists, and
 * two domain strings. It also implements Parcelable so the object can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the eight fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CloudMainInfo implements Parcelable {

    /**
     * 试用状态
     */
    @SerializedName("isfree_use")
    private int freeTrialState;

    /**
     * 常见问题地址
     */
    @SerializedName("faq_text")
    private String faqUrl;

    /**
     * 退出描述
     */
    @SerializedName("signout_text")
    private String exitDesc;

    /**
     * 设备列表
     */
    @SerializedName("list")
    private List<CloudDeviceInfo> devices;

    /**
     * 按钮文本
     */
    @SerializedName("button_text")
    private String buttonName;

    /**
     * 支持的功能项
     */
    @SerializedName("service_list")
    private List<CloudFunInfo> functions;

    /**
     * SDK域名
     */
    @SerializedName("domain")
    private String sdkDomainName;

    public void setSdkLogDomainName(String sdkLogDomainName) {
        this.sdkLogDomainName = sdkLogDomainName;
    }

    /**
     * 日志上报域名
     */
    @SerializedName("log_domain")
    private String sdkLogDomainName;

    public CloudMainInfo() {
    }

    /**
     * The field order here is faqUrl, functions, buttonName, freeTrialState, devices, exitDesc,
     * sdkDomainName, sdkLogDomainName. Any field added or moved must change the Parcel constructor
     * the same way, or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(faqUrl);
        dest.writeTypedList(functions);
        dest.writeString(buttonName);
        dest.writeInt(freeTrialState);
        dest.writeList(devices);
        dest.writeString(exitDesc);
        dest.writeString(sdkDomainName);
        dest.writeString(sdkLogDomainName);
    }

    public CloudMainInfo(Parcel in) {
        faqUrl = in.readString();
        // Reads the list written by writeTypedList; a null functions list that was written out
        // comes back as null.
        functions = in.createTypedArrayList(CloudFunInfo.CREATOR);
        buttonName = in.readString();
        freeTrialState = in.readInt();
        // The devices list is created here because readList only fills an existing list, using
        // CloudDeviceInfo's class loader to rebuild the entries. A null list written by writeList
        // is read back as an empty list, not null.
        devices = new ArrayList<CloudDeviceInfo>();
        in.readList(this.devices, CloudDeviceInfo.class.getClassLoader());
        exitDesc = in.readString();
        sdkDomainName = in.readString();
        sdkLogDomainName = in.readString();
    }

    public static final Creator<CloudMainInfo> CREATOR = new Creator<CloudMainInfo>() {
        @Override
        public CloudMainInfo createFromParcel(Parcel in) {
            return new CloudMainInfo(in);
        }

        @Override
        public CloudMainInfo[] newArray(int size) {
            return new CloudMainInfo[size];
        }
    };

    public String getButtonName() {
        return buttonName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object.
     */
    public List<CloudDeviceInfo> getDevices() {
        return devices;
    }

    public String getExitDesc() {
        return exitDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public int getFreeTrialState() {
        return freeTrialState;
    }

    public List<CloudFunInfo> getFunctions() {
        return functions;
    }

    public String getSdkDomainName() {
        return sdkDomainName;
    }

    public String getSdkLogDomainName() {
        return sdkLogDomainName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setDevices(List<CloudDeviceInfo> devices) {
        this.devices = devices;
    }

    public void setExitDesc(String exitDesc) {
        this.exitDesc = exitDesc;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public void setFreeTrialState(int freeTrialState) {
        this.freeTrialState = freeTrialState;
    }

    public void setFunctions(List<CloudFunInfo> functions) {
        this.functions = functions;
    }

    public void setSdkDomainName(String sdkDomainName) {
        this.sdkDomainName = sdkDomainName;
    }
}
