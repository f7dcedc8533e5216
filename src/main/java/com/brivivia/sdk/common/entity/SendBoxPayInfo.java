/*
 * Carries one payment request between components as a Parcelable, with @SerializedName keys for
 * Gson. It holds the pay type, user info, payment data, order id, a web payment URL and a URL type
 * string. The nested UserInfo is parceled by its own writer, so that type must itself be
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel share one field order, and
 * a shift in any one of them misaligns every later field.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 支付信息
 */

public class SendBoxPayInfo implements Parcelable {

    /**
     * Stored and parceled as-is with no range check; a missing JSON key leaves it 0.
     */
    @SerializedName("payType")
    private int payType;//支付类型
    @SerializedName("userInfo")
    private UserInfo userInfo;// 用户信息
    /**
     * Kept as an opaque string; this class neither parses nor checks it.
     */
    @SerializedName("paydata")
    private String paydata;// 支付数据
    @SerializedName("order_id")
    private String orderId;//订单id
    @SerializedName("webpay_url")
    private String webPayUrl; //网页支付 URL
    @SerializedName("aliPay_url_type")
    private String aliPayUrlType;//支付宝 URL 类型

    public SendBoxPayInfo() {
    }

    public SendBoxPayInfo(Parcel in) {
        payType = in.readInt();
        // UserInfo is read second, right after payType, with its class loader so the Parcel can
        // instantiate it. A null that was written out comes back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        paydata = in.readString();
        orderId = in.readString();
        webPayUrl = in.readString();
        aliPayUrlType = in.readString();
    }

    public static final Creator<SendBoxPayInfo> CREATOR = new Creator<SendBoxPayInfo>() {
        @Override
        public SendBoxPayInfo createFromParcel(Parcel in) {
            return new SendBoxPayInfo(in);
        }

        @Override
        public SendBoxPayInfo[] newArray(int size) {
            return new SendBoxPayInfo[size];
        }
    };

    public String getAliPayUrlType() {
        return aliPayUrlType;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayType() {
        return payType;
    }

    public String getPaydata() {
        return paydata;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getWebPayUrl() {
        return webPayUrl;
    }

    public void setAliPayUrlType(String aliPayUrlType) {
        this.aliPayUrlType = aliPayUrlType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setWebPayUrl(String webPayUrl) {
        this.webPayUrl = webPayUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(payType);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(paydata);
        dest.writeString(orderId);
        dest.writeString(webPayUrl);
        dest.writeString(aliPayUrlType);
    }

    /**
     * Mirrors the Parcel constructor to refill an existing object, replacing the nested UserInfo
     * reference as well.
     */
    public void readFromParcel(Parcel source) {
        payType = source.readInt();
        userInfo = source.readParcelable(UserInfo.class.getClassLoader());
        paydata = source.readString();
        orderId = source.readString();
        webPayUrl = source.readString();
        aliPayUrlType = source.readString();
    }
}
