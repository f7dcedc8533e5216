/*
 * Holds a flat set of configuration values, mostly strings and int flags plus two
 * VipServiceConfigInfo objects, one JumpInfo and a list of BannerMsgInfo, which Gson fills from
 * JSON through fromJson using the keys in the SerializedName annotations. The object can also
 * cross an Android Parcel. writeToParcel emits every field in one fixed sequence, and both the
 * Parcel constructor and readFromParcel read them back in exactly that sequence, so all three must
 * change together. Most int fields are 0 when their key is missing, while four start at -1 so that
 * an absent key can be told apart from an explicit 0. The getters and setters only read and assign
 * fields.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No field is validated or normalised. Values arrive exactly as Gson or the Parcel delivers them,
 * so null strings, null nested objects and a null list are all possible, and int flags hold
 * whatever integer the JSON carried.
 */
public class OtherConfigInfo implements Parcelable {
    @SerializedName("android_btgo_pkgname")
    private String appPackageName;
    @SerializedName("android_btgo_pkgname_user")
    private String appPackageNameUser;
    @SerializedName("box_recommend_title")
    private String boxRecommendTitle;
    @SerializedName("box_recommend_desc")
    private String boxRecommendDesc;
    /**
     * Like the other int flags that have no initializer, this stays 0 when its key is absent from
     * the JSON.
     */
    @SerializedName("apply_fanli_insdk")
    private int isRebateInSdk;
    @SerializedName("apply_fanli_tips")
    private String floatViewRebateTips;
    @SerializedName("apply_fanli_downloadtips")
    private String floatViewRebateDownloadTips;
    @SerializedName("warning_tip")
    private String warningTip;

    @SerializedName("recharge_tips")
    private String rechargeTips;
    @SerializedName("vip_service_conf")
    private VipServiceConfigInfo vipServiceConfigInfo;

    @SerializedName("coupon_tips")
    private String couponTips;

    @SerializedName("vip_sla")
    private String vipLicenceUrl;
    
    @SerializedName("recommend_act_imageurl")
    private String recommendActImageUrl;
    
    /**
     * Gson parses this nested JumpInfo from the JSON object under this key, and it is null when
     * the key is absent. It travels through the Parcel with writeParcelable and readParcelable,
     * directly after recommendActImageUrl.
     */
    @SerializedName("recommend_act_actobj")
    private JumpInfo recommendActActobj;
    
    /**
     * The four allow_* coupon flags below also sit next to each other in the Parcel, between
     * recommendActActobj and pushAdData.
     */
    @SerializedName("allow_blackcoin_coupon")
    private int allowBlackcoinCoupon;

    @SerializedName("allow_coin_coupon")
    private int allowCoinCoupon;

    @SerializedName("allow_welfarecoin_coupon")
    private int allowWelfareCoinCoupon;

    @SerializedName("allow_dianquan_coupon")
    private int allowTicketCoinCoupon;

    @SerializedName("pushaddata")
    private int pushAdData;

    @SerializedName("alipay_tips")
    private String alipayTips;

    @SerializedName("is_pushadlog")
    private int isPushAdLog;

    @SerializedName("yyb_sh")
    private int isShowMock;

    @SerializedName("use_welfarecoin_pay")
    private int useWelfareCoinPay;

    @SerializedName("sh_hiden_download")
    private int shHidenDownload;

    @SerializedName("open_local_repack")
    private int openClientSubpack;//是否打开客户端分包

    @SerializedName("dianquan_tips")
    private String dianquanTips;

    @SerializedName("allow_subsidy_coin")
    private int allowUseSubsidyWithCoinCoupon;

    /**
     * This starts at -1 instead of 0. Gson builds the object through the no-argument constructor,
     * so the initializer runs and a missing key leaves -1, while a key with value 0 overwrites it.
     * isYhMob, isSdkInReview and isYhTradeMob follow the same rule.
     */
    @SerializedName("is_hide_function")
    private int isHideFunction = -1;

    /**
     * Gson reads the generic element type from this declaration to build BannerMsgInfo items. The
     * Parcel carries the list with writeTypedList and createTypedArrayList, which depend on
     * BannerMsgInfo.CREATOR.
     */
    @SerializedName("recommend_act_list")
    private List<BannerMsgInfo> recommendActList;

    @SerializedName("is_yh_mob")
    private int isYhMob = -1;

    @SerializedName("sdk_inreview")
    private int isSdkInReview = -1;

    @SerializedName("yh_trade_mod")
    private int isYhTradeMob = -1;


    /**
     * This is a second, independent VipServiceConfigInfo parsed from its own key. It is parcelled
     * near the end of the sequence, after isYhTradeMob.
     */
    @SerializedName("yuliang_vip_service_conf")
    private VipServiceConfigInfo yuliangUserConnect;

    @SerializedName("guoshen6")
    private int isGuoShen6;



    @SerializedName("repack_channelid")
    private String repackChannelId;

    @SerializedName("open_app_auth")
    private int openAppAuth;

    /**
     * This is the last field in the Parcel sequence. A new field has to be added in the same
     * position in writeToParcel, readFromParcel and the Parcel constructor, and appending it after
     * this one keeps the existing order intact.
     */
    @SerializedName("box_recommend_scheme")
    private String promotionScheme;


    /**
     * Gson uses this constructor when it is present, which lets the -1 initializers run before
     * JSON values are applied. Without it, Gson allocates instances without running initializers,
     * and those four flags would start at 0.
     */
    public OtherConfigInfo() {
    }

    /**
     * Refills this existing instance from a Parcel, in exactly the order writeToParcel writes. It
     * duplicates the Parcel constructor line for line. A single mismatch in order or type shifts
     * every later read, for example an int read from where a string was written.
     */
    public void readFromParcel(Parcel in) {
        appPackageName = in.readString();
        appPackageNameUser = in.readString();
        boxRecommendTitle = in.readString();
        boxRecommendDesc = in.readString();
        isRebateInSdk = in.readInt();
        floatViewRebateTips = in.readString();
        floatViewRebateDownloadTips = in.readString();
        warningTip = in.readString();
        rechargeTips = in.readString();
        // The VipServiceConfigInfo class loader lets the Parcel locate that class. A null written
        // by writeParcelable comes back here as null.
        vipServiceConfigInfo = in.readParcelable(VipServiceConfigInfo.class.getClassLoader());
        couponTips = in.readString();
        vipLicenceUrl = in.readString();
        recommendActImageUrl = in.readString();
        recommendActActobj = in.readParcelable(JumpInfo.class.getClassLoader());
        allowBlackcoinCoupon = in.readInt();
        allowCoinCoupon = in.readInt();
        allowWelfareCoinCoupon = in.readInt();
        allowTicketCoinCoupon = in.readInt();
        pushAdData = in.readInt();
        alipayTips = in.readString();
        isPushAdLog = in.readInt();
        // isHideFunction is read here, between isPushAdLog and isShowMock, because that is its
        // write position, not its declaration position.
        isHideFunction = in.readInt();
        isShowMock = in.readInt();
        useWelfareCoinPay = in.readInt();
        shHidenDownload = in.readInt();
        openClientSubpack = in.readInt();
        dianquanTips = in.readString();
        allowUseSubsidyWithCoinCoupon = in.readInt();
        isYhMob = in.readInt();
        isSdkInReview = in.readInt();
        // Reads the count written by writeTypedList, then one BannerMsgInfo per element through
        // its CREATOR. A list written as null comes back as null.
        recommendActList = in.createTypedArrayList(BannerMsgInfo.CREATOR);
        isYhTradeMob = in.readInt();
        yuliangUserConnect = in.readParcelable(VipServiceConfigInfo.class.getClassLoader());
        isGuoShen6 = in.readInt();
        repackChannelId = in.readString();
        openAppAuth = in.readInt();
        promotionScheme = in.readString();
    }

    /**
     * The flags argument is passed unchanged to each nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appPackageName);
        dest.writeString(appPackageNameUser);
        dest.writeString(boxRecommendTitle);
        dest.writeString(boxRecommendDesc);
        dest.writeInt(isRebateInSdk);
        dest.writeString(floatViewRebateTips);
        dest.writeString(floatViewRebateDownloadTips);
        dest.writeString(warningTip);
        dest.writeString(rechargeTips);
        // writeParcelable accepts null and marks it in the stream, so a missing nested object
        // survives the round trip as null.
        dest.writeParcelable(vipServiceConfigInfo, flags);
        dest.writeString(couponTips);
        dest.writeString(vipLicenceUrl);
        dest.writeString(recommendActImageUrl);
        dest.writeParcelable(recommendActActobj, flags);
        dest.writeInt(allowBlackcoinCoupon);
        dest.writeInt(allowCoinCoupon);
        dest.writeInt(allowWelfareCoinCoupon);
        dest.writeInt(allowTicketCoinCoupon);
        dest.writeInt(pushAdData);
        dest.writeString(alipayTips);
        dest.writeInt(isPushAdLog);
        dest.writeInt(isHideFunction);
        dest.writeInt(isShowMock);
        dest.writeInt(useWelfareCoinPay);
        dest.writeInt(shHidenDownload);
        dest.writeInt(openClientSubpack);
        dest.writeString(dianquanTips);
        dest.writeInt(allowUseSubsidyWithCoinCoupon);
        dest.writeInt(isYhMob);
        dest.writeInt(isSdkInReview);
        // For a null list this writes -1, otherwise the size followed by each element.
        dest.writeTypedList(recommendActList);
        dest.writeInt(isYhTradeMob);
        dest.writeParcelable(yuliangUserConnect, flags);
        dest.writeInt(isGuoShen6);
        dest.writeString(repackChannelId);
        dest.writeInt(openAppAuth);
        dest.writeString(promotionScheme);
    }

    /**
     * CREATOR uses this constructor. The -1 field initializers run first, but every field is then
     * overwritten from the Parcel, so only values that were written come back.
     */
    public OtherConfigInfo(Parcel in) {
        appPackageName = in.readString();
        appPackageNameUser = in.readString();
        boxRecommendTitle = in.readString();
        boxRecommendDesc = in.readString();
        isRebateInSdk = in.readInt();
        floatViewRebateTips = in.readString();
        floatViewRebateDownloadTips = in.readString();
        warningTip = in.readString();
        rechargeTips = in.readString();
        vipServiceConfigInfo = in.readParcelable(VipServiceConfigInfo.class.getClassLoader());
        couponTips = in.readString();
        vipLicenceUrl = in.readString();
        recommendActImageUrl = in.readString();
        recommendActActobj = in.readParcelable(JumpInfo.class.getClassLoader());
        allowBlackcoinCoupon = in.readInt();
        allowCoinCoupon = in.readInt();
        allowWelfareCoinCoupon = in.readInt();
        allowTicketCoinCoupon = in.readInt();
        pushAdData = in.readInt();
        alipayTips = in.readString();
        isPushAdLog = in.readInt();
        isHideFunction = in.readInt();
        isShowMock = in.readInt();
        useWelfareCoinPay = in.readInt();
        shHidenDownload = in.readInt();
        openClientSubpack = in.readInt();
        dianquanTips = in.readString();
        allowUseSubsidyWithCoinCoupon = in.readInt();
        isYhMob = in.readInt();
        isSdkInReview = in.readInt();
        recommendActList = in.createTypedArrayList(BannerMsgInfo.CREATOR);
        isYhTradeMob = in.readInt();
        yuliangUserConnect = in.readParcelable(VipServiceConfigInfo.class.getClassLoader());
        isGuoShen6 = in.readInt();
        repackChannelId = in.readString();
        openAppAuth = in.readInt();
        promotionScheme = in.readString();
    }

    /**
     * The Parcel framework looks up this public static field to rebuild instances. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<OtherConfigInfo> CREATOR = new Creator<OtherConfigInfo>() {
        @Override
        public OtherConfigInfo createFromParcel(Parcel source) {
            return new OtherConfigInfo(source);
        }

        @Override
        public OtherConfigInfo[] newArray(int size) {
            return new OtherConfigInfo[size];
        }
    };

    /**
     * Creates a new Gson on each call and maps keys through the SerializedName annotations.
     * Unknown keys are ignored, missing keys keep the defaults described above, and malformed JSON
     * throws JsonSyntaxException. A null argument returns null.
     */
    public static OtherConfigInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, OtherConfigInfo.class);
    }

    public void setAllowTicketCoinCoupon(int allowTicketCoinCoupon) {
        this.allowTicketCoinCoupon = allowTicketCoinCoupon;
    }

    public void setAllowUseSubsidyWithCoinCoupon(int allowUseSubsidyWithCoinCoupon) {
        this.allowUseSubsidyWithCoinCoupon = allowUseSubsidyWithCoinCoupon;
    }

    public void setAllowWelfareCoinCoupon(int allowWelfareCoinCoupon) {
        this.allowWelfareCoinCoupon = allowWelfareCoinCoupon;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppPackageNameUser(String appPackageNameUser) {
        this.appPackageNameUser = appPackageNameUser;
    }

    public void setBoxRecommendDesc(String boxRecommendDesc) {
        this.boxRecommendDesc = boxRecommendDesc;
    }

    public void setBoxRecommendTitle(String boxRecommendTitle) {
        this.boxRecommendTitle = boxRecommendTitle;
    }

    public void setCouponTips(String couponTips) {
        this.couponTips = couponTips;
    }

    public void setDianquanTips(String dianquanTips) {
        this.dianquanTips = dianquanTips;
    }

    public void setFloatViewRebateDownloadTips(String floatViewRebateDownloadTips) {
        this.floatViewRebateDownloadTips = floatViewRebateDownloadTips;
    }

    public void setFloatViewRebateTips(String floatViewRebateTips) {
        this.floatViewRebateTips = floatViewRebateTips;
    }

    public void setIsGuoShen6(int isGuoShen6) {
        this.isGuoShen6 = isGuoShen6;
    }

    public void setIsHideFunction(int isHideFunction) {
        this.isHideFunction = isHideFunction;
    }

    public void setIsPushAdLog(int isPushAdLog) {
        this.isPushAdLog = isPushAdLog;
    }

    public void setIsRebateInSdk(int isRebateInSdk) {
        this.isRebateInSdk = isRebateInSdk;
    }

    public void setIsSdkInReview(int isSdkInReview) {
        this.isSdkInReview = isSdkInReview;
    }

    public void setIsShowMock(int isShowMock) {
        this.isShowMock = isShowMock;
    }

    public void setIsYhMob(int isYhMob) {
        this.isYhMob = isYhMob;
    }

    public void setIsYhTradeMob(int isYhTradeMob) {
        this.isYhTradeMob = isYhTradeMob;
    }

    public void setOpenAppAuth(int openAppAuth) {
        this.openAppAuth = openAppAuth;
    }

    public void setOpenClientSubpack(int openClientSubpack) {
        this.openClientSubpack = openClientSubpack;
    }

    public void setPushAdData(int pushAdData) {
        this.pushAdData = pushAdData;
    }

    public void setRechargeTips(String rechargeTips) {
        this.rechargeTips = rechargeTips;
    }

    public void setRecommendActActobj(JumpInfo recommendActActobj) {
        this.recommendActActobj = recommendActActobj;
    }

    public void setRecommendActImageUrl(String recommendActImageUrl) {
        this.recommendActImageUrl = recommendActImageUrl;
    }

    /**
     * Stores the given list reference as is, including null.
     */
    public void setRecommendActList(List<BannerMsgInfo> recommendActList) {
        this.recommendActList = recommendActList;
    }

    public String getAlipayTips() {
        return alipayTips;
    }

    /**
     * Returns -1 when the parsed JSON had no is_hide_function key, which a caller can distinguish
     * from an explicit 0.
     */
    public int getIsHideFunction() {
        return isHideFunction;
    }

    public void setRepackChannelId(String repackChannelId) {
        this.repackChannelId = repackChannelId;
    }

    public int getAllowBlackcoinCoupon() {
        return allowBlackcoinCoupon;
    }

    public int getIsPushAdLog() {
        return isPushAdLog;
    }

    public void setShHidenDownload(int shHidenDownload) {
        this.shHidenDownload = shHidenDownload;
    }

    public int getAllowCoinCoupon() {
        return allowCoinCoupon;
    }

    public int getIsRebateInSdk() {
        return isRebateInSdk;
    }

    public void setUseWelfareCoinPay(int useWelfareCoinPay) {
        this.useWelfareCoinPay = useWelfareCoinPay;
    }

    /**
     * As with getIsHideFunction, -1 here means the sdk_inreview key was absent.
     */
    public int getIsSdkInReview() {
        return isSdkInReview;
    }

    public void setVipLicenceUrl(String vipLicenceUrl) {
        this.vipLicenceUrl = vipLicenceUrl;
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAllowTicketCoinCoupon() {
        return allowTicketCoinCoupon;
    }

    public int getIsShowMock() {
        return isShowMock;
    }

    public void setVipServiceConfigInfo(VipServiceConfigInfo vipServiceConfigInfo) {
        this.vipServiceConfigInfo = vipServiceConfigInfo;
    }

    public int getAllowUseSubsidyWithCoinCoupon() {
        return allowUseSubsidyWithCoinCoupon;
    }

    public int getIsYhMob() {
        return isYhMob;
    }

    public void setWarningTip(String warningTip) {
        this.warningTip = warningTip;
    }

    public int getAllowWelfareCoinCoupon() {
        return allowWelfareCoinCoupon;
    }

    public int getIsYhTradeMob() {
        return isYhTradeMob;
    }

    public void setYuliangUserConnect(VipServiceConfigInfo yuliangUserConnect) {
        this.yuliangUserConnect = yuliangUserConnect;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public int getOpenAppAuth() {
        return openAppAuth;
    }

    public String getAppPackageNameUser() {
        return appPackageNameUser;
    }

    public int getOpenClientSubpack() {
        return openClientSubpack;
    }

    public String getBoxRecommendDesc() {
        return boxRecommendDesc;
    }

    public String getPromotionScheme() {
        return promotionScheme;
    }

    public int getPushAdData() {
        return pushAdData;
    }

    public String getBoxRecommendTitle() {
        return boxRecommendTitle;
    }

    public String getRechargeTips() {
        return rechargeTips;
    }

    public String getCouponTips() {
        return couponTips;
    }

    public JumpInfo getRecommendActActobj() {
        return recommendActActobj;
    }

    public String getDianquanTips() {
        return dianquanTips;
    }

    public String getRecommendActImageUrl() {
        return recommendActImageUrl;
    }

    public String getFloatViewRebateDownloadTips() {
        return floatViewRebateDownloadTips;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object. It may be
     * null.
     */
    public List<BannerMsgInfo> getRecommendActList() {
        return recommendActList;
    }

    public String getFloatViewRebateTips() {
        return floatViewRebateTips;
    }

    public String getRepackChannelId() {
        return repackChannelId;
    }

    public int getShHidenDownload() {
        return shHidenDownload;
    }

    public int getUseWelfareCoinPay() {
        return useWelfareCoinPay;
    }

    public int getIsGuoShen6() {
        return isGuoShen6;
    }

    public String getVipLicenceUrl() {
        return vipLicenceUrl;
    }

    public VipServiceConfigInfo getVipServiceConfigInfo() {
        return vipServiceConfigInfo;
    }

    public String getWarningTip() {
        return warningTip;
    }

    /**
     * Filled from yuliang_vip_service_conf, separately from getVipServiceConfigInfo, although both
     * share the same type.
     */
    public VipServiceConfigInfo getYuliangUserConnect() {
        return yuliangUserConnect;
    }


    public void setAlipayTips(String alipayTips) {
        this.alipayTips = alipayTips;
    }

    public void setAllowBlackcoinCoupon(int allowBlackcoinCoupon) {
        this.allowBlackcoinCoupon = allowBlackcoinCoupon;
    }

    public void setAllowCoinCoupon(int allowCoinCoupon) {
        this.allowCoinCoupon = allowCoinCoupon;
    }

}
