/*
 * Holds the list of purchasable plans from the JSON key "list" together with a "notice_url"
 * string, and passes them between components as a Parcelable. The parcel holds the typed list
 * first, with each element written through CloudDeviceGoodsItemInfo's own parcel code, and then
 * the URL string. readFromParcel, the Parcel constructor and writeToParcel all follow that order.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudGoodsBuyResp implements Parcelable {

    @SerializedName(value = "list")
    private List<CloudDeviceGoodsItemInfo> list;

    @SerializedName(value = "notice_url")
    private String noticeUrl;

    /**
     * Refills an existing instance, replacing the current list with a new one built from the
     * parcel rather than updating the old one.
     */
    public void readFromParcel(Parcel source) {
        this.list = source.createTypedArrayList(CloudDeviceGoodsItemInfo.CREATOR);
        this.noticeUrl = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
        dest.writeString(this.noticeUrl);
    }

    public CloudGoodsBuyResp() {
    }

    public CloudGoodsBuyResp(Parcel in) {
        this.list = in.createTypedArrayList(CloudDeviceGoodsItemInfo.CREATOR);
        this.noticeUrl = in.readString();
    }

    public static final Creator<CloudGoodsBuyResp> CREATOR = new Creator<CloudGoodsBuyResp>() {
        @Override
        public CloudGoodsBuyResp createFromParcel(Parcel source) {
            return new CloudGoodsBuyResp(source);
        }

        @Override
        public CloudGoodsBuyResp[] newArray(int size) {
            return new CloudGoodsBuyResp[size];
        }
    };

    /**
     * Returns the stored list itself, so changes such as setSelected on an item are visible
     * through this response object.
     */
    public List<CloudDeviceGoodsItemInfo> getList() {
        return list;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setList(List<CloudDeviceGoodsItemInfo> list) {
        this.list = list;
    }


    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
}
