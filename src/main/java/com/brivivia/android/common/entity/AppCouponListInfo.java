/*
 * Pairs one AppInfo with its list of CouponInfo, parsed by Gson from the app and couponlist keys
 * or carried through a Parcel. The app is written as a nested Parcelable and the coupons as a
 * typed list, and the constructor reads them back in that order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppCouponListInfo implements Parcelable {

    public static AppCouponListInfo parseJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, AppCouponListInfo.class);
    }

    /**
     * Expects a JSON array; the TypeToken keeps ArrayList<AppCouponListInfo> so each item is built
     * as this class.
     */
    public static List<AppCouponListInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AppCouponListInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, type);
    }

    @SerializedName("app")
    private AppInfo appInfo;
    @SerializedName("couponlist")
    private List<CouponInfo> couponList;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public AppCouponListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appInfo, flags);
        // writeTypedList stores no class names, so the reader must know the element type, which
        // the constructor supplies as CouponInfo.CREATOR.
        dest.writeTypedList(this.couponList);
    }

    public AppCouponListInfo(Parcel in) {
        // Both reads return null where null was written, so a missing app or coupon list stays
        // null after unparcelling.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.couponList = in.createTypedArrayList(CouponInfo.CREATOR);
    }

    public static final Creator<AppCouponListInfo> CREATOR = new Creator<AppCouponListInfo>() {
        @Override
        public AppCouponListInfo createFromParcel(Parcel source) {
            return new AppCouponListInfo(source);
        }

        @Override
        public AppCouponListInfo[] newArray(int size) {
            return new AppCouponListInfo[size];
        }
    };
}
