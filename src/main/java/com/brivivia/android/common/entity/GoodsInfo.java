/*
 * Carries one goods record: string identifiers, title and images, a status code with separate
 * status text, money values, game and app details, a score object and a list of related records of
 * the same type. Gson fills it from JSON through parseJson or parseList and matches each field by
 * its @SerializedName key; the nested appinfo, starinfo and relatelist values are built
 * recursively. To move between Android components, writeToParcel flattens it and CREATOR rebuilds
 * it through the Parcel constructor, while readFromParcel refills an existing instance. All three
 * Parcel paths list the same 36 fields in one fixed order, which is not the declaration order, so
 * any field change must be made in all three at the same position.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ScoreInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoodsInfo implements Parcelable {

    /**
     * 正在审核
     */
    public static final int STATUS_VERIFYING = 0;

    /**
     * 审核失败
     */
    public static final int STATUS_REFUSE = -1;

    /**
     * 正在售卖
     */
    public static final int STATUS_SELLING = 1;

    /**
     * 正在交易
     */
    public static final int STATUS_TRADEING = 2;

    /**
     * 交易完成
     */
    public static final int STATUS_TRADE_FINISH = 3;

    /**
     * 用户撤销
     */
    public static final int STATUS_USER_CANCEL = 4;

    /**
     * 超时无人购买
     */
    public static final int STATUS_OVERDUE = 5;

    /**
     * 结束交易
     */
    public static final int STATUS_SOLD_OUT = 6;

    /**
     * 系统删除
     */
    public static final int STATUS_DELETE = -2;

    /**
     * 客服关闭
     */
    public static final int LOCAL_STATUS_CUSTOMER_CLOSE = 30;

    /**
     * 买家
     */
    public static final int USER_BUYER = 0;

    /**
     * 卖家
     */
    public static final int USER_SELLER = 1;
    /**
     * 已购买过的小号
     */
    public static final int USER_HAS_BOUGHT = 2;

    /**
     * goodsId is kept as a String, unlike the int classId, so callers compare it as text.
     */
    @SerializedName("goodsid")
    private String goodsId;
    @SerializedName("altid")
    private String altId;
    @SerializedName("goodstitle")
    private String goodsTitle;
    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("appid")
    private String appId;
    @SerializedName("appname")
    private String appName;
    /**
     * If classid is absent from the JSON, classId stays 0.
     */
    @SerializedName("classid")
    private int classId;
    @SerializedName("classname")
    private String className;
    /**
     * The raw long from goodstime is stored as is, with no unit conversion in this class.
     */
    @SerializedName("goodstime")
    private long goodsTime;
    /**
     * goodsMoney and totalPay are doubles while goodsPrice is a String; the three values are
     * stored separately and none is converted into another here.
     */
    @SerializedName("goodsmoney")
    private double goodsMoney;
    @SerializedName("goodsstatusdesc")
    private String goodsStatusDesc;
    /**
     * Holds the raw integer code from goodsstatus; goodsStatusDesc is filled separately and is not
     * derived from this code in this class.
     */
    @SerializedName("goodsstatus")
    private int goodsStatus;
    @SerializedName("rolename")
    private String roleName;
    /**
     * Gson parses this nested object recursively, and writeParcelable writes it, which AppInfo's
     * Parcelable implementation makes possible.
     */
    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("altnickname")
    private String altNickName;
    @SerializedName("servername")
    private String serverName;
    /**
     * hasSecretInfo, isVerify, isSelfState, hasRename and hasTransferred are int flags rather than
     * booleans, so they default to 0 when their keys are absent.
     */
    @SerializedName("hassecretinfo")
    private int hasSecretInfo;
    @SerializedName("secretinfo")
    private String secretInfo;
    @SerializedName("isverify")
    private int isVerify;
    @SerializedName("verifydesc")
    private String verifyDesc;
    @SerializedName("goodsdesc")
    private String goodsDesc;
    /**
     * Gson reads photolist as a JSON array of strings; a null list written with writeStringList
     * comes back as null from createStringArrayList.
     */
    @SerializedName("photolist")
    private List<String> images;
    @SerializedName("isselfstate")
    private int isSelfState;
    @SerializedName("hasrename")
    private int hasRename;
    @SerializedName("cause")
    private String cause;
    /**
     * This list has the enclosing type, so Gson parsing and both Parcel paths recurse into each
     * related record, including that record's own relatelist.
     */
    @SerializedName("relatelist")
    private List<GoodsInfo> goodsInfos;
    @SerializedName("goodsprice")
    private String goodsPrice;

    /**
     * 是否已过户
     */
    @SerializedName("is_transfer")
    private int hasTransferred;
    /**
     * 游戏角标
     */
    @SerializedName("suffix_label")
    private String gameSuffixLabel;
    @SerializedName("game_title")
    private String gameTitle;

    @SerializedName("icon")
    private String icon;

    @SerializedName("totalpay")
    private double totalPay;

    /**
     * Gson expects a JSON array of numbers under platformid; a bare number under that key makes
     * parsing fail.
     */
    @SerializedName("platformid")
    private int[] platforms;


    /**
     * 锁定剩余时间
     */
    @SerializedName("locktime")
    private long lockTime;

    /**
     * 运行包大小
     */
    @SerializedName("packagebytes")
    private long size;

    /**
     * A nested object that is parceled with writeParcelable and read back with ScoreInfo's class
     * loader.
     */
    @SerializedName("starinfo")
    private ScoreInfo scoreInfo;

    /**
     * Fields are read strictly in writeToParcel's order; a single mismatch shifts every later read
     * and corrupts the rest of the object.
     */
    public GoodsInfo(Parcel in) {
        this.goodsId = in.readString();
        this.altId = in.readString();
        this.goodsTitle = in.readString();
        this.imgUrl = in.readString();
        this.appId = in.readString();
        this.appName = in.readString();
        this.classId = in.readInt();
        this.className = in.readString();
        this.goodsTime = in.readLong();
        this.goodsMoney = in.readDouble();
        this.goodsStatusDesc = in.readString();
        this.goodsStatus = in.readInt();
        this.roleName = in.readString();
        // readParcelable uses the class name that writeParcelable recorded, so the class loader
        // must be able to load AppInfo; a null value reads back as null.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.altNickName = in.readString();
        this.serverName = in.readString();
        this.hasSecretInfo = in.readInt();
        this.secretInfo = in.readString();
        this.isVerify = in.readInt();
        this.verifyDesc = in.readString();
        this.goodsDesc = in.readString();
        this.images = in.createStringArrayList();
        this.isSelfState = in.readInt();
        this.hasRename = in.readInt();
        this.cause = in.readString();
        // CREATOR is a static field that is already set up before any instance exists, so the
        // recursive read of related records can use it.
        this.goodsInfos = in.createTypedArrayList(CREATOR);
        this.icon = in.readString();
        this.totalPay = in.readDouble();
        // createIntArray returns null when a null array was written.
        this.platforms = in.createIntArray();
        this.size = in.readLong();
        this.scoreInfo = in.readParcelable(ScoreInfo.class.getClassLoader());
        this.goodsPrice = in.readString();
        this.hasTransferred = in.readInt();
        this.gameSuffixLabel = in.readString();
        this.gameTitle = in.readString();
        this.lockTime = in.readLong();
    }

    /**
     * The TypeToken subclass keeps ArrayList<GoodsInfo> through erasure; a null input returns null
     * and malformed JSON throws JsonSyntaxException.
     */
    public static List<GoodsInfo> parseList(String json){
        Type type = new TypeToken<ArrayList<GoodsInfo>>(){}.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * flags are passed on to the nested appInfo and scoreInfo writes, and writeTypedList writes
     * each related record with that record's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsId);
        dest.writeString(this.altId);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.imgUrl);
        dest.writeString(this.appId);
        dest.writeString(this.appName);
        dest.writeInt(this.classId);
        dest.writeString(this.className);
        dest.writeLong(this.goodsTime);
        dest.writeDouble(this.goodsMoney);
        dest.writeString(this.goodsStatusDesc);
        dest.writeInt(this.goodsStatus);
        dest.writeString(this.roleName);
        dest.writeParcelable(this.appInfo, flags);
        dest.writeString(this.altNickName);
        dest.writeString(this.serverName);
        dest.writeInt(this.hasSecretInfo);
        dest.writeString(this.secretInfo);
        dest.writeInt(this.isVerify);
        dest.writeString(this.verifyDesc);
        dest.writeString(this.goodsDesc);
        dest.writeStringList(this.images);
        dest.writeInt(this.isSelfState);
        dest.writeInt(this.hasRename);
        dest.writeString(this.cause);
        dest.writeTypedList(this.goodsInfos);
        // From here the order must stay icon, totalPay, platforms, size, scoreInfo, goodsPrice,
        // hasTransferred, gameSuffixLabel, gameTitle, lockTime so that it matches both readers.
        dest.writeString(icon);
        dest.writeDouble(totalPay);
        dest.writeIntArray(platforms);
        dest.writeLong(this.size);
        dest.writeParcelable(this.scoreInfo, flags);
        dest.writeString(this.goodsPrice);
        dest.writeInt(this.hasTransferred);
        dest.writeString(this.gameSuffixLabel);
        dest.writeString(this.gameTitle);
        // lockTime is declared before size but written last, and both readers also read it last.
        dest.writeLong(this.lockTime);
    }

    /**
     * Expects a Parcel positioned at the start of a record written by writeToParcel; nothing is
     * reset first, and every field is overwritten in the writer's order.
     */
    public void readFromParcel(Parcel source) {
        this.goodsId = source.readString();
        this.altId = source.readString();
        this.goodsTitle = source.readString();
        this.imgUrl = source.readString();
        this.appId = source.readString();
        this.appName = source.readString();
        this.classId = source.readInt();
        this.className = source.readString();
        this.goodsTime = source.readLong();
        this.goodsMoney = source.readDouble();
        this.goodsStatusDesc = source.readString();
        this.goodsStatus = source.readInt();
        this.roleName = source.readString();
        this.appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        this.altNickName = source.readString();
        this.serverName = source.readString();
        this.hasSecretInfo = source.readInt();
        this.secretInfo = source.readString();
        this.isVerify = source.readInt();
        this.verifyDesc = source.readString();
        this.goodsDesc = source.readString();
        this.images = source.createStringArrayList();
        this.isSelfState = source.readInt();
        this.hasRename = source.readInt();
        this.cause = source.readString();
        this.goodsInfos = source.createTypedArrayList(CREATOR);
        this.icon = source.readString();
        this.totalPay = source.readDouble();
        this.platforms = source.createIntArray();
        this.size = source.readLong();
        this.scoreInfo = source.readParcelable(ScoreInfo.class.getClassLoader());
        this.goodsPrice = source.readString();
        this.hasTransferred = source.readInt();
        this.gameSuffixLabel = source.readString();
        this.gameTitle = source.readString();
        this.lockTime = source.readLong();
    }

    public GoodsInfo() {
    }

    /**
     * Android finds this field by the exact name CREATOR, and the Parcel code here also passes it
     * to createTypedArrayList to rebuild relatelist.
     */
    public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
        @Override
        public GoodsInfo createFromParcel(Parcel source) {
            return new GoodsInfo(source);
        }

        @Override
        public GoodsInfo[] newArray(int size) {
            return new GoodsInfo[size];
        }
    };

    /**
     * A null input returns null and malformed JSON throws JsonSyntaxException; keys missing from
     * the JSON leave fields at 0 or null.
     */
    public static GoodsInfo parseJson(String json) {
        return new Gson().fromJson(json, GoodsInfo.class);
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGameSuffixLabel(String gameSuffixLabel) {
        this.gameSuffixLabel = gameSuffixLabel;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show here and are included
     * when the object is parceled.
     */
    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsStatusDesc(String goodsStatusDesc) {
        this.goodsStatusDesc = goodsStatusDesc;
    }

    public void setGoodsTime(long goodsTime) {
        this.goodsTime = goodsTime;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setHasRename(int hasRename) {
        this.hasRename = hasRename;
    }

    public void setHasSecretInfo(int hasSecretInfo) {
        this.hasSecretInfo = hasSecretInfo;
    }

    public void setHasTransferred(int hasTransferred) {
        this.hasTransferred = hasTransferred;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Keeps the caller's list rather than a copy.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsSelfState(int isSelfState) {
        this.isSelfState = isSelfState;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    /**
     * Stores the array reference as given, so later edits by the caller change this record.
     */
    public void setPlatforms(int[] platforms) {
        this.platforms = platforms;
    }

    public String getAltId() {
        return altId;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getAltNickName() {
        return altNickName;
    }

    public String getGoodsStatusDesc() {
        return goodsStatusDesc;
    }

    public void setScoreInfo(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public long getGoodsTime() {
        return goodsTime;
    }

    public void setSecretInfo(String secretInfo) {
        this.secretInfo = secretInfo;
    }

    /**
     * No file descriptors are written, so no special content bits are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getHasRename() {
        return hasRename;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getAppName() {
        return appName;
    }

    public int getHasSecretInfo() {
        return hasSecretInfo;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public String getCause() {
        return cause;
    }

    public int getHasTransferred() {
        return hasTransferred;
    }

    public void setVerifyDesc(String verifyDesc) {
        this.verifyDesc = verifyDesc;
    }

    public int getClassId() {
        return classId;
    }

    public String getIcon() {
        return icon;
    }

    public String getClassName() {
        return className;
    }

    public List<String> getImages() {
        return images;
    }

    public String getGameSuffixLabel() {
        return gameSuffixLabel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public int getIsSelfState() {
        return isSelfState;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public long getLockTime() {
        return lockTime;
    }

    /**
     * Returns null when relatelist was absent from the JSON or was written as null.
     */
    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    /**
     * Returns the internal array itself, so a caller that writes into it changes this object.
     */
    public int[] getPlatforms() {
        return platforms;
    }

    public String getRoleName() {
        return roleName;
    }

    public ScoreInfo getScoreInfo() {
        return scoreInfo;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public String getSecretInfo() {
        return secretInfo;
    }

    public String getServerName() {
        return serverName;
    }

    public long getSize() {
        return size;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public String getVerifyDesc() {
        return verifyDesc;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setAltNickName(String altNickName) {
        this.altNickName = altNickName;
    }
}
