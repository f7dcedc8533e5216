/*
 * Carries the values a cloud game start needs (channel id, user, privacy and cloud-hook flags,
 * oaid, box version and brand, H5 flag). They are filled from JSON by Gson through the
 * @SerializedName keys or rebuilt from a Parcel. writeToParcel defines an eight-value layout that
 * both the Parcel constructor and readFromParcel read back in the same order, so a field added to
 * one of the three must be added to all at the same position. Both JSON helpers return null
 * instead of throwing, and fromJson7 also prints the stack trace.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class BoxCloudGameInitInfo implements Parcelable {

    /**
     * Neither mode value is read in this class; isCloudHook stays a raw int taken from JSON, a
     * Parcel or its setter.
     */
    public static int MODE_CLOUD_HOOK_GAME = 1;
    public static int MODE_CLOUD_GAME = 2;

    @SerializedName("channelId")
    private long channelId;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    @SerializedName("needPrivacyPolicy")
    private int needPrivacyPolicy;

    @SerializedName("isCloudHook")
    private int isCloudHook;

    @SerializedName("oaid")
    private String oaid;

    @SerializedName("boxVersionCode")
    private int boxVersionCode;

    @SerializedName("boxBrand")
    private String boxBrand;

    /**
     * Field name and JSON key differ; Gson matches only the annotation value, so the field can be
     * renamed but the key must stay h5platform.
     */
    @SerializedName("h5platform")
    private int isH5Platform;

    public BoxCloudGameInitInfo() {
    }

    /**
     * Fills an existing instance with the same reads as the Parcel constructor; the two copies
     * must change together.
     */
    public void readFromParcel(Parcel parcel) {

        channelId = parcel.readLong();
        // UserInfo's class loader lets the nested parcelable be found; a null written by
        // writeParcelable comes back as null.
        userInfo = parcel.readParcelable(UserInfo.class.getClassLoader());
        needPrivacyPolicy = parcel.readInt();
        isCloudHook = parcel.readInt();
        oaid = parcel.readString();
        boxVersionCode = parcel.readInt();
        boxBrand = parcel.readString();
        isH5Platform = parcel.readInt();

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(channelId);
        parcel.writeParcelable(userInfo, flags);
        parcel.writeInt(needPrivacyPolicy);
        parcel.writeInt(isCloudHook);
        parcel.writeString(oaid);
        parcel.writeInt(boxVersionCode);
        parcel.writeString(boxBrand);
        parcel.writeInt(isH5Platform);

    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * createFromParcel goes through the Parcel constructor, not readFromParcel, so a layout change
     * made in readFromParcel alone would leave objects built here reading the old order.
     */
    public static final Creator<BoxCloudGameInitInfo> CREATOR = new Creator<BoxCloudGameInitInfo>() {

        public BoxCloudGameInitInfo createFromParcel(Parcel parcel) {
            return new BoxCloudGameInitInfo(parcel);
        }

        public BoxCloudGameInitInfo[] newArray(int size) {
            return new BoxCloudGameInitInfo[size];
        }
    };

    public BoxCloudGameInitInfo(Parcel parcel) {

        channelId = parcel.readLong();
        userInfo = parcel.readParcelable(UserInfo.class.getClassLoader());
        needPrivacyPolicy = parcel.readInt();
        isCloudHook = parcel.readInt();
        oaid = parcel.readString();
        boxVersionCode = parcel.readInt();
        boxBrand = parcel.readString();
        isH5Platform = parcel.readInt();
    }

    /**
     * Any exception from Gson, such as one for malformed JSON, is swallowed and gives null, so
     * callers must check the result.
     */
    public static BoxCloudGameInitInfo fromJson(String json) {
        BoxCloudGameInitInfo initInfo;
        try {
            initInfo = new Gson().fromJson(json, BoxCloudGameInitInfo.class);
        } catch (Exception e) {
            initInfo = null;
        }
        return initInfo;
    }

    public String getBoxBrand() {
        return boxBrand;
    }

    public void setNeedPrivacyPolicy(int needPrivacyPolicy) {
        this.needPrivacyPolicy = needPrivacyPolicy;
    }

    public int getBoxVersionCode() {
        return boxVersionCode;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getIsCloudHook() {
        return this.isCloudHook;
    }

    public int getIsH5Platform() {
        return this.isH5Platform;
    }
    public int getNeedPrivacyPolicy() {
        return this.needPrivacyPolicy;
    }

    public String getOaid() {
        return this.oaid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setBoxBrand(String boxBrand) {
        this.boxBrand = boxBrand;
    }
    public void setBoxVersionCode(int boxVersionCode) {
        this.boxVersionCode = boxVersionCode;
    }
    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setIsCloudHook(int isCloudHook) {
        this.isCloudHook = isCloudHook;
    }

    public void setIsH5Platform(int isH5Platform) {
        this.isH5Platform = isH5Platform;
    }

    /**
     * Parses with a new Gson instance; malformed or null input gives null.
     */
    public static BoxCloudGameInitInfo fromJson7(String json) {
        try {
            return new Gson().fromJson(json, BoxCloudGameInitInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
