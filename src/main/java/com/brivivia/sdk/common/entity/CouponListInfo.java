/*
 * Holds a coupon list read from JSON: a total, a description, a support flag and the CouponInfo
 * entries, mapped by their SerializedName keys. parse hands the decoding to ShareUtils and casts
 * the result back, while id is set afterwards by the caller through setId.
 */
package com.brivivia.sdk.common.entity;

import com.brivivia.sdk.common.utils.ShareUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 说明：优惠券列表Info
 */
public class CouponListInfo {

    @SerializedName("total")
    private int total;

    @SerializedName("coupon_desc")
    private String couponDesc;

    @SerializedName("support_coupon")
    private int supportCoupon;

    @SerializedName("list")
    private List<CouponInfo> list;

    /** The id CommentsLoader asked for, so a listener can match the list to it; not from JSON. */
    private transient String id;

    /**
     * The cast relies on ShareUtils.fromJson returning an instance of the class passed in, and id
     * stays null until setId is called.
     */
    public static CouponListInfo parse(String json) {
        return (CouponListInfo) ShareUtils.fromJson(json, CouponListInfo.class);
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public List<CouponInfo> getList() {
        return list;
    }

    public int getSupportCoupon() {
        return supportCoupon;
    }

    public int getTotal() {
        return total;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setList(List<CouponInfo> list) {
        this.list = list;
    }

    public void setSupportCoupon(int supportCoupon) {
        this.supportCoupon = supportCoupon;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
