/*
 * Models a game gift pack: its identity, name and contents, total and remaining counts, claim
 * state, type, redeem code, expiry, a minimum single recharge and the related game's AppInfo. Gson
 * builds one object or a list from JSON through parse and parseList, using the SerializedName
 * keys, and the object moves between components as a Parcelable. writeToParcel, readFromParcel and
 * the Parcel constructor all walk the sixteen fields in one shared order, so a field added to one
 * must be added to all three at the same position.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 礼包信息
 *
 */
public class GiftInfo implements Parcelable {
    /**
     * Values for state; the class stores whatever number arrives and checks it against none of
     * them.
     */
    public static final int STATE_AVAILABLE = 1;//可领
    public static final int STATE_GOT = 2; //已领
    public static final int STATE_FINISH = 3; //已领完

    /**
     * Values for type; the numbers are not consecutive (3, then 9 to 14, then 16 to 19), so code
     * that switches on type must list each value rather than use a range.
     */
    public static final int TYPE_CHARGE_GIFT = 3; //充值礼包
    public static final int TYPE_WARM_UP_GIFT = 9; //热身礼包
    public static final int TYPE_648_GIFT = 10;  //648大礼包
    public static final int TYPE_DU_JIA_GIFT = 11;  //独家限定礼包
    public static final int TYPE_SAVE_MONEY_CARD_GIFT = 12;  //首冲省钱卡
    public static final int TYPE_BLACK_COIN_GIFT = 13;  //超级黑币礼包
    public static final int TYPE_BUILD_CONNECTION_GIFT = 14;  //交友建联礼包
    public static final int TYPE_DOWNLOAD_BOX_GIFT = 16;  //福利盲盒礼包
    public static final int TYPE_SUPER_SAVE_MONEY_CARD_GIFT = 17;  //超级省钱卡礼包

    /** 分身充值礼包 */
    public static final int TYPE_SUB_ACCOUNT_CHARGE_GIFT = 18;  //分身充值礼包

    /** 分身登录礼包 */
    public static final int TYPE_SUB_ACCOUNT_LOGIN_GIFT = 19;  //分身登录礼包

    @SerializedName("id")
    private String id; //礼包id

    @SerializedName("appid")
    private String appId; //游戏id

    @SerializedName("giftname")
    private String giftName; //礼包名

    @SerializedName("giftcontent")
    private String giftContent; //礼包内容

    @SerializedName("totalnumber")
    private int count; //总数量

    @SerializedName("leftnumber")
    private int remain; //剩余数量

    @SerializedName("state")
    private int state; //礼包领取状态

    @SerializedName("type")
    private int type; //礼包类型

    @SerializedName("desc")
    private String desc; //使用说明

    /**
     * Filled from the JSON key card.
     */
    @SerializedName("card")
    private String giftCode;

    @SerializedName("method")
    private String method; //领取方式

    @SerializedName("icon")
    private String iconUrl; //图标

    @SerializedName("expiretime")
    private String expireTime; //过期时间

    @SerializedName("single_recharge")
    private int singleRecharge; // 单笔充值最低满足金额

    /**
     * A nested Parcelable object that Gson parses from the appinfo object in the same JSON.
     */
    @SerializedName("appinfo")
    private AppInfo appInfo;    //appinfo游戏信息

    /**
     * Filled from giftcontentdesc and written last in the parcel, after appInfo.
     */
    @SerializedName("giftcontentdesc")
    private String giftContentDes;


    public int getState() {
        return state;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Returns the type field; there is no getType, so anything reading the gift type uses this
     * name.
     */
    public int getType15() {
        return type;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getCount() {
        return count;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDesc() {
        return desc;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGiftContent() {
        return giftContent;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getGiftContentDes() {
        return giftContentDes;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftContent(String giftContent) {
        this.giftContent = giftContent;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setGiftContentDes(String giftContentDes) {
        this.giftContentDes = giftContentDes;
    }

    public String getId() {
        return id;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getMethod() {
        return method;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getRemain() {
        return remain;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getSingleRecharge() {
        return singleRecharge;
    }

    public void setSingleRecharge(int singleRecharge) {
        this.singleRecharge = singleRecharge;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.appId);
        dest.writeString(this.giftName);
        dest.writeString(this.giftContent);
        // count, remain, state and type go in as four ints between the string groups, and readers
        // must read four ints at this point.
        dest.writeInt(this.count);
        dest.writeInt(this.remain);
        dest.writeInt(this.state);
        dest.writeInt(this.type);
        dest.writeString(this.desc);
        dest.writeString(this.giftCode);
        dest.writeString(this.method);
        dest.writeString(this.iconUrl);
        dest.writeString(this.expireTime);
        dest.writeInt(this.singleRecharge);
        // appInfo may be null; writeParcelable then writes a null marker, and the matching
        // readParcelable returns null.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeString(this.giftContentDes);
    }

    /**
     * Refills this object in exactly the write order; the AppInfo class loader lets the nested
     * Parcelable be found when reading.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.appId = source.readString();
        this.giftName = source.readString();
        this.giftContent = source.readString();
        this.count = source.readInt();
        this.remain = source.readInt();
        this.state = source.readInt();
        this.type = source.readInt();
        this.desc = source.readString();
        this.giftCode = source.readString();
        this.method = source.readString();
        this.iconUrl = source.readString();
        this.expireTime = source.readString();
        this.singleRecharge = source.readInt();
        this.appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        this.giftContentDes = source.readString();
    }

    /**
     * Used by Gson and by callers building a gift by hand; all fields start at null or 0.
     */
    public GiftInfo() {
    }

    public GiftInfo(Parcel in) {
        this.id = in.readString();
        this.appId = in.readString();
        this.giftName = in.readString();
        this.giftContent = in.readString();
        this.count = in.readInt();
        this.remain = in.readInt();
        this.state = in.readInt();
        this.type = in.readInt();
        this.desc = in.readString();
        this.giftCode = in.readString();
        this.method = in.readString();
        this.iconUrl = in.readString();
        this.expireTime = in.readString();
        this.singleRecharge = in.readInt();
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.giftContentDes = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild GiftInfo from a parcel and to size arrays of it; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GiftInfo> CREATOR = new Parcelable.Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            return new GiftInfo(source);
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };

    /**
     * Null input gives null, and malformed JSON throws. Missing numeric keys stay 0, so a gift
     * without state has 0, which matches none of the STATE constants.
     */
    public static GiftInfo parse(String resultJson) {
        Gson gson = new Gson();
        return gson.fromJson(resultJson, GiftInfo.class);
    }

    public static List<GiftInfo> parseList(String giftInfoJson) {
        // The TypeToken keeps ArrayList<GiftInfo> through erasure so that each element becomes a
        // GiftInfo; a JSON null gives null rather than an empty list.
        Type listType = new TypeToken<ArrayList<GiftInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(giftInfoJson, listType);
    }
}
