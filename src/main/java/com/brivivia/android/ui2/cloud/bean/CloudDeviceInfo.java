/*
 * Describes one cloud device bound to a user. Gson fills the server fields, while isSelect and
 * screenShotImage have no SerializedName, so Gson matches them only by their Java names. Several
 * names differ from their keys: deviceidWhenBind comes from "deviceid", deviceId from
 * "user_deviceid", and state from "onhook_status". Three int constants, 0 to 2, are declared for
 * device states, but this class never checks state against them. The parcel order in writeToParcel
 * differs from the declaration order, and the Parcel constructor mirrors it, so a new field must
 * be added at the same position in both.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

public class CloudDeviceInfo implements Parcelable {

    /**
     * Filled from JSON "deviceid"; deviceId below comes from "user_deviceid", so the two are easy
     * to mix up.
     */
    @SerializedName(value = "deviceid")
    private String deviceidWhenBind;

    @SerializedName(value = "user_deviceid")
    private String deviceId;

    @SerializedName(value = "cloudhook_userid")
    private String userId;

    /**
     * Both validity times are read as longs from "valid_starttime" and "valid_endtime" and are
     * parceled with writeLong.
     */
    @SerializedName(value = "valid_starttime")
    private long startTime;

    @SerializedName(value = "valid_endtime")
    private long expireTime;

    @SerializedName(value = "bind_status")
    private int bindStatus;

    @SerializedName(value = "onhook_status")
    private int state;

    @SerializedName(value = "device_name")
    private String deviceName;

    /**
     * A nested object written with writeParcelable, so CloudUserInfo has to be Parcelable for
     * writeToParcel to compile and run.
     */
    @SerializedName(value = "cloudhook_userinfo")
    private CloudUserInfo userInfo;

    @SerializedName(value = "appinfo")
    private AppInfo appInfo;

    @SerializedName(value = "region_id")
    private long regionId;

    @SerializedName(value = "instance_id")
    private String instanceId;

    @SerializedName(value = "end_point_domain")
    private String domain;
    /**
     * Has no SerializedName and is usually changed through setSelect; it still travels through the
     * parcel as a byte.
     */
    private boolean isSelect;
    /**
     * Has no SerializedName; it is set through setScreenShotImage and is the last value in the
     * parcel.
     */
    private String screenShotImage;

    public static final int CLOUD_APP_STATE_TYPE_IDLE = 0; // 游戏空闲中
    public static final int CLOUD_APP_STATE_TYPE_GUAJI = 1; // 正在游戏
    public static final int CLOUD_APP_STATE_TYPE_REBOT = 2; // 正在托管

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // deviceId is written first even though deviceidWhenBind is declared first;
        // deviceidWhenBind goes sixth, and the constructor reads in exactly this sequence.
        dest.writeString(this.deviceId);
        dest.writeString(this.userId);
        dest.writeLong(this.startTime);
        dest.writeLong(this.expireTime);
        dest.writeInt(this.bindStatus);
        dest.writeString(this.deviceidWhenBind);
        dest.writeInt(this.state);
        dest.writeString(this.deviceName);
        // writeParcelable stores each nested object's class name before its fields, and a null
        // field is written as a null marker that reads back as null.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.domain);
        dest.writeLong(this.regionId);
        dest.writeString(this.instanceId);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.screenShotImage);
    }

    public CloudDeviceInfo() {
    }

    public CloudDeviceInfo(Parcel in) {
        // Reads must follow writeToParcel field for field. Most values are strings or longs, so a
        // misplaced read would often shift values silently instead of failing.
        this.deviceId = in.readString();
        this.userId = in.readString();
        this.startTime = in.readLong();
        this.expireTime = in.readLong();
        this.bindStatus = in.readInt();
        this.deviceidWhenBind = in.readString();
        this.state = in.readInt();
        this.deviceName = in.readString();
        // Each readParcelable gets the class loader of the expected type, so the class name stored
        // on write can be resolved.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(CloudUserInfo.class.getClassLoader());
        this.domain = in.readString();
        this.regionId = in.readLong();
        this.instanceId = in.readString();
        // A non-zero byte means true, which matches the 1 or 0 written for isSelect.
        this.isSelect = in.readByte() != 0;
        this.screenShotImage = in.readString();
    }

    public static final Creator<CloudDeviceInfo> CREATOR = new Creator<CloudDeviceInfo>() {
        @Override
        public CloudDeviceInfo createFromParcel(Parcel source) {
            return new CloudDeviceInfo(source);
        }

        @Override
        public CloudDeviceInfo[] newArray(int size) {
            return new CloudDeviceInfo[size];
        }
    };

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceidWhenBind() {
        return deviceidWhenBind;
    }

    public void setDeviceidWhenBind(String deviceidWhenBind) {
        this.deviceidWhenBind = deviceidWhenBind;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getScreenShotImage() {
        return screenShotImage;
    }

    public void setScreenShotImage(String screenShotImage) {
        this.screenShotImage = screenShotImage;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CloudUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(CloudUserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
