/*
 * Holds one coupon as received in JSON and passes it between Android components as a Parcelable.
 * Gson fills the fields by their serialized key names through fromJson or parseList, and the
 * getters and setters then read and change them. The Parcel constructor and readFromParcel read
 * the same twenty-five fields in the order writeToParcel writes them, with ShareInfo and AppInfo
 * nested as parcelables, so moving, adding or retyping a field must be done in all three places.
 * Money amounts stay doubles and are turned into text only through DeviceInfoUtils.formatMoney.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The type field holds the coupon kind as a String, while TYPE_PARTICULAR is the int 11, so code
 * that compares the two must convert one side first.
 */
public class CouponInfo implements Parcelable {
    /**
     *  普通优惠券
     */
    public static final int TYPE_PARTICULAR = 11;

    /**
     * Parses a JSON array into an ArrayList of coupons; a null argument gives null, and malformed
     * JSON makes Gson throw JsonSyntaxException, which is not caught here.
     */
    public static List<CouponInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, which
        // erasure would otherwise lose; without it Gson would build LinkedTreeMap objects instead
        // of CouponInfo.
        Type type = new TypeToken<ArrayList<CouponInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Refills an existing instance from a Parcel in the same order the Parcel constructor uses;
     * the two must stay identical to writeToParcel, or every later field is read from the wrong
     * position.
     */
    public void readFromParcel(Parcel source) {
        couponId = source.readString();
        value = source.readDouble();
        limitValue = source.readDouble();
        useCond = source.readString();
        content = source.readString();
        time = source.readString();
        useTimeStr = source.readString();
        range = source.readString();
        // The class loader lets the Parcel find ShareInfo's CREATOR; a null written by
        // writeParcelable reads back as null here, so shareInfo and appInfo may still be null
        // after unparcelling.
        shareInfo = source.readParcelable(ShareInfo.class.getClassLoader());
        shareTag = source.readString();
        couponTitle = source.readString();
        couponIcon = source.readString();
        type = source.readString();
        isReceived = source.readInt();
        appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        endReceive = source.readString();
        ruleId = source.readString();
        count = source.readInt();
        remainCount = source.readInt();
        isCardCoupon = source.readInt();
        isBbuyCard = source.readInt();
        receiveNum = source.readInt();
        useFirst = source.readInt();
        desc = source.readString();
        title = source.readString();
    }

    /**
     * Writes all twenty-five fields in a fixed order; the Parcel stores no field names, so the
     * reading side depends only on this order and on the types used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponId);
        dest.writeDouble(value);
        dest.writeDouble(limitValue);
        dest.writeString(useCond);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(useTimeStr);
        dest.writeString(range);
        // The flags received here are passed on to the nested parcelables so that they follow the
        // same write mode as the outer object.
        dest.writeParcelable(shareInfo, flags);
        dest.writeString(shareTag);
        dest.writeString(couponTitle);
        dest.writeString(couponIcon);
        dest.writeString(type);
        dest.writeInt(isReceived);
        dest.writeParcelable(appInfo, flags);
        dest.writeString(endReceive);
        dest.writeString(ruleId);
        dest.writeInt(count);
        dest.writeInt(remainCount);
        dest.writeInt(isCardCoupon);
        dest.writeInt(isBbuyCard);
        dest.writeInt(receiveNum);
        dest.writeInt(useFirst);
        dest.writeString(desc);
        dest.writeString(title);
    }

    /**
     * Android uses this creator to rebuild coupons, and arrays of them, on the receiving side; it
     * goes through the Parcel constructor, not through readFromParcel.
     */
    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    /**
     * Gson calls this no-argument constructor, so the field initializers run first; int fields
     * that start at -1 keep it when their key is missing from the JSON, which separates an absent
     * value from an explicit 0.
     */
    public CouponInfo() {

    }

    /**
     * Field initializers run before this body, so the -1 defaults are replaced by whatever was
     * written; the read order matches readFromParcel and writeToParcel field for field.
     */
    public CouponInfo(Parcel in) {
        couponId = in.readString();
        value = in.readDouble();
        limitValue = in.readDouble();
        useCond = in.readString();
        content = in.readString();
        time = in.readString();
        useTimeStr = in.readString();
        range = in.readString();
        shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        shareTag = in.readString();
        couponTitle = in.readString();
        couponIcon = in.readString();
        type = in.readString();
        isReceived = in.readInt();
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        endReceive = in.readString();
        ruleId = in.readString();
        count = in.readInt();
        remainCount = in.readInt();
        isCardCoupon = in.readInt();
        isBbuyCard = in.readInt();
        receiveNum = in.readInt();
        useFirst = in.readInt();
        desc = in.readString();
        title = in.readString();
    }


    /**
     * 优惠券编号
     */
    @SerializedName("coupon")
    private String couponId;

    /**
     * 优惠券金额(实际使用)
     */
    @SerializedName("quota")
    private double value;

    /**
     * 优惠券使用需要
     */
    @SerializedName("quotalevel")
    private double limitValue;

    /**
     * “满 保底 可用” 显示用优惠券使用条件
     */
    @SerializedName("use_cond")
    private String useCond;

    /**
     * 优惠券说明
     */
    @SerializedName("content")
    private String content;

    /**
     * 优惠券时间描述
     */
    @SerializedName("timestring")
    private String time;

    /**
     * 使用时间描述
     */
    @SerializedName("utime_str")
    private String useTimeStr;

    /**
     * 优惠券信用范围
     */
    @SerializedName("range")
    private String range;

    /**
     * 分享数据
     */
    @SerializedName("shareinfo")
    private ShareInfo shareInfo;

    /**
     * 分享标识 1普通应用 2动态礼包码
     */
    @SerializedName("sharetag")
    private String shareTag;

    /**
     * 优惠券标题
     */
    @SerializedName("coupontitle")
    private String couponTitle;

    /**
     * 优惠券小图的图标
     */
    @SerializedName("couponicon")
    private String couponIcon;

    /**
     * 优惠券类型 类型，11普通；12绑定游戏；13登陆礼包码游戏；14：账号专享游戏礼包码；
     */
    @SerializedName("type")
    private String type;

    /**
     * 是否领取 0否 1是
     */
    @SerializedName("is_received")
    private int isReceived = -1; // 领取状态

    /**
     * 绑定游戏信息
     */
    @SerializedName("app")
    private AppInfo appInfo;

    /**
     * 结束领取（0还可以领，1不可以领）
     */
    @SerializedName("end_receive")
    private String endReceive;

    /**
     * 规则ID
     */
    @SerializedName("ruleid")
    private String ruleId;

    /**
     * 发行数量（剩余可领）
     */
    @SerializedName("issued_count")
    private int count;

    /**
     * 优惠券剩余数量
     */
    @SerializedName("surplus_count")
    private int remainCount = -1;

    /**
     * 是否是会员卡优惠券（0：不是；1：是）
     */
    @SerializedName("is_card_coupon")
    private int isCardCoupon = -1;

    /**
     * 会员卡用户可领(0、不可用，1、是)
     */
    @SerializedName("is_buy_card")
    private int isBbuyCard = -1;

    /**
     * 大厅需要（0-全部未领取，1-非会员已领取，2-会员已领取优惠券灰色的样子）
     */
    @SerializedName("receive_num")
    private int receiveNum = -1;

    /**
     * Starts at -1 like the other status ints, so JSON without use_first leaves getUseFirst
     * returning -1 and not 0.
     */
    @SerializedName("use_first")
    private int useFirst = -1;

    public int getUseFirst() {
        return useFirst;
    }

    public void setUseFirst(int useFirst) {
        this.useFirst = useFirst;
    }

    /**
     * 家园福利交互需要
     */
    @SerializedName("desc")
    private String desc;

    /**
     * Sent last in the Parcel; new fields added after it must also be read after it in both
     * reading methods.
     */
    @SerializedName("title")
    private String title;

    public int getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(int receiveNum) {
        this.receiveNum = receiveNum;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getContent() {
        return content;
    }

    public String getRuleId() {
        return ruleId;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need special marshalling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public String getShareTag() {
        return shareTag;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public String getTime() {
        return time;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Builds a new Gson on every call and maps a single JSON object; for example
     * {"quota":10,"coupon":"a"} yields value 10.0 and couponId "a", while isReceived and
     * remainCount stay -1 because their keys are absent.
     */
    public static CouponInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, CouponInfo.class);
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getUseCond() {
        return useCond;
    }

    public String getEndReceive() {
        return endReceive;
    }

    public int getIsBbuyCard() {
        return isBbuyCard;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public int getIsCardCoupon() {
        return isCardCoupon;
    }

    public double getValue() {
        return value;
    }

    /**
     * Returns -1 when is_received was missing from the JSON or never set, apart from the 0 and 1
     * the server sends.
     */
    public int getIsReceived() {
        return isReceived;
    }

    /**
     * Text form of value produced by DeviceInfoUtils.formatMoney; the stored value stays a double.
     */
    public String getValueText() {
        return DeviceInfoUtils.formatMoney(value);
    }

    public double getLimitValue() {
        return limitValue;
    }

    /**
     * Formats the minimum spend in the same way getValueText formats the coupon amount, so the two
     * can be shown side by side.
     */
    public String getLimitValueText() {
        return DeviceInfoUtils.formatMoney(limitValue);
    }

    public void setLimitValue(double limitValue) {
        this.limitValue = limitValue;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareTag(String shareTag) {
        this.shareTag = shareTag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseCond(String useCond) {
        this.useCond = useCond;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRange() {
        return range;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponIcon(String couponIcon) {
        this.couponIcon = couponIcon;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndReceive(String endReceive) {
        this.endReceive = endReceive;
    }

    public void setIsBbuyCard(int isBbuyCard) {
        this.isBbuyCard = isBbuyCard;
    }

    public void setIsCardCoupon(int isCardCoupon) {
        this.isCardCoupon = isCardCoupon;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }
}
