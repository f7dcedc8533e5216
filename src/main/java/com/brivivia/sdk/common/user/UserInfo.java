/*
 * Holds a signed-in user's profile, balances and account flags, and converts it between four
 * forms. Gson builds it from server JSON using the snake_case @SerializedName keys, in
 * fromJsonString and listFromJson. toString and toSimpleJson write camelCase JSON with org.json,
 * and fromJsonObject reads that camelCase form back, plus some snake_case keys. writeToParcel, the
 * Parcel constructor and readFromParcel share one positional field order, so they must change
 * together. Each form carries a different subset of fields, so a value can survive one path and be
 * lost on another.
 */
package com.brivivia.sdk.common.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.BankAccountInfo;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserInfo implements Parcelable {

    /**
     * Codes stored in sex. The field starts at SEX_MEN, so an object made with new UserInfo(), or
     * by Gson from JSON without a "sex" key, reports 2.
     */
    public static final int SEX_WOMEN = 1;
    public static final int SEX_MEN = 2;

    /**
     * 用户ID
     */
    @SerializedName(value = "userid")
    private String userId = "0";

    /**
     * 用户名
     */
    @SerializedName(value = "username", alternate = "showname")
    private String userName = "";

    /**
     * 昵称
     */
    @SerializedName(value = "nickname")
    private String nickName = "";

    /**
     * 令牌
     */
    @SerializedName(value = "token")
    private String token = "";

    /**
     * 性别(1:女,2:男)
     */
    @SerializedName(value = "sex")
    private int sex = SEX_MEN;

    /**
     * 手机号
     */
    @SerializedName(value = "phone")
    private String bindPhoneNum = "";

    /**
     * 用户头像URL地址
     */
    @SerializedName(value = "headurl")
    private String userHeadUrl = "";
    /**
     * 用户ID前缀
     */
    @SerializedName(value = "user_prefix")
    private String userIdPre = "";

    /**
     * 金币数量
     */
    @SerializedName(value = "coin")
    private double coin;

    /**
     * 黑币数量
     */
    @SerializedName(value = "blackcoin")
    private double blackCoin;

    /**
     * 用户是否为VIP用户
     */
    @SerializedName(value = "vip")
    private int isVip;

    /**
     * 会员等级名称
     */
    @SerializedName(value = "vipname")
    private String vipName;

    /**
     * 是否已实名注册
     */
    @SerializedName(value = "isreg")
    private int isIdentityReg;

    /**
     * 真实姓名
     */
    @SerializedName(value = "name")
    private String cardName;

    /**
     * 身份证号码
     */
    @SerializedName(value = "idcard")
    private String cardNumber;

    /**
     * 出生日期
     */
    @SerializedName(value = "birth")
    private String birthdate;

    /**
     * AppToken
     */
    @SerializedName(value = "apptoken")
    private String appToken;

    /**
     * 登录类型(1:手机号,0:账号)
     */
    @SerializedName(value = "type")
    private int loginType;

    /**
     * 省份
     */
    @SerializedName(value = "province")
    private String province;

    /**
     * 城市
     */
    @SerializedName(value = "city")
    private String city;

    /**
     * money is kept as a String, unlike coin and the other balances. Neither toString nor
     * fromJsonObject carries it, so it moves only through Gson and the Parcel.
     */
    @SerializedName(value = "money")
    private String money;

    /**
     * coinShare is a float and is parceled with writeFloat and readFloat. It is absent from
     * toString and fromJsonObject, so only Gson and Parcel copies keep it.
     */
    @SerializedName(value = "coinshare")
    private float coinShare;

    /**
     * 是否是官方账号
     */
    @SerializedName(value = "official")
    private int official;

    /**
     * 是否是代理
     */
    @SerializedName(value = "agents")
    private int isAgents;

    /**
     * 所属渠道ID
     */
    @SerializedName(value = "userchannelid")
    private String userChannelId;

    /**
     * 是否显示福利提示
     */
    @SerializedName(value = "isgivingcoupon")
    private int isShowWelfareTips;

    /**
     * 是否赠送积分
     */
    @SerializedName(value = "isgivingscore")
    private int isGivingScore;

    /**
     * 用户积分
     */
    @SerializedName(value = "score")
    private int score;

    /**
     * 小号列表
     */
    @SerializedName(value = "altlist")
    private List<SubAccountInfo> subAccountInfos;

    /**
     * 结算账户信息列表
     */
    @SerializedName(value = "settleaccount")
    private List<BankAccountInfo> bankAccountInfoList;

    /**
     * 勋章列表
     */
    @SerializedName(value = "medallist")
    private List<MedalInfo> medalList;

    /**
     * 是否新用户
     */
    @SerializedName(value = "isnewuser")
    private int isNewUser;

    /**
     * 是否app新用户
     */
    @SerializedName(value = "isappnewuser")
    private int isAppNewUser;

    /**
     * 是否显示VIP图标
     */
    @SerializedName(value = "showvipicon")
    private int showVipIcon;

    /**
     * 未成年人模式
     */
    @SerializedName(value = "young_mod")
    private int youngModState;

    /**
     * 广告渠道ID
     */
    @SerializedName(value = "adchannelid")
    private String adChannelId;

    /**
     * 头条uid
     */
    @SerializedName(value = "uid_toutiao")
    private String uidToutiao;

    /**
     * 代金券数量
     */
    @SerializedName(value = "welfare_coin")
    private double welfareCoin;

    /**
     * 昵称审核状态
     */
    @SerializedName(value = "audit_nickname")
    private String auditNickname;

    /**
     * 头像审核状态
     */
    @SerializedName(value = "audit_headurl")
    private String auditHeadurl;

    /**
     * 能否修改昵称
     */
    @SerializedName(value = "allow_update_nickname")
    private int allowUpdateNickname;

    /**
     * 能否修改头像
     */
    @SerializedName(value = "allow_update_head")
    private int allowUpdateHead;

    /**
     * 是否弹出偏好设置
     */
    @SerializedName(value = "is_popup_preferences")
    private int isPopupPreferences;

    /**
     * 是否为官方认证用户
     */
    @SerializedName(value = "is_official_user")
    private int isOfficialCertification;

    /**
     * 官方认证图标地址
     */
    @SerializedName(value = "official_user_icon")
    private String officialCertificationImgUrl;

    /**
     * 官方认证文案
     */
    @SerializedName(value = "official_user_title")
    private String officialCertificationContent;

    /**
     * Banner
     */
    @SerializedName(value = "banner")
    private String banner;

    /**
     * 上次登录IP
     */
    @SerializedName(value = "last_ip")
    private String lastIp;

    /**
     * 登录天数
     */
    @SerializedName(value = "login_days")
    private int loginDays;

    /**
     * IP所在城市
     */
    @SerializedName(value = "ip_city")
    private String ipCity;

    /**
     * 点券
     */
    @SerializedName(value = "dianquan")
    private double dianquan;

    /**
     * 超V卡状态
     */
    @SerializedName(value = "ralnorio_status")
    private int ralnorioStatus;

    /**
     * 超V卡过期时间
     */
    @SerializedName(value = "ralnorio_expire_time")
    private long ralnorioExpireTime;

    /**
     * 头像框图
     */
    @SerializedName(value = "head_border_icon")
    private String headFrameUrl;

    /**
     * 称号图
     */
    @SerializedName(value = "title_icon")
    private String userTitleUrl;

    /**
     * 兑换码列表
     */
    @SerializedName(value = "giftinfo")
    private List<ExchangeCodeInfo> exchangeCodeInfoList;

    /**
     * 品牌
     */
    @SerializedName(value = "pinpai")
    private int brand;

    /**
     * 今日过期的代金券数量
     */
    @SerializedName(value = "today_expires_welfare_coin")
    private double welfareCoinTodayExpireCount;

    /**
     * 用户等级
     */
    @SerializedName(value = "grade")
    private int grade;

    /**
     * Keeps every field initializer, such as userId "0", userName "" and sex SEX_MEN. Gson builds
     * objects through this constructor, so keys missing from the JSON leave these initial values
     * rather than Java defaults.
     */
    public UserInfo() {
    }

    /**
     * Codes for loginType. fromJsonObject yields LOGIN_TYPE_ACCOUNT (0) whenever "loginType" is
     * missing, because optInt defaults to 0.
     */
    public static final int LOGIN_TYPE_ACCOUNT = 0;
    public static final int LOGIN_TYPE_PHONE = 1;


    /**
     * Status codes numbered 1 to 4. None of them is 0, so an int status left at its Java default
     * of 0 matches none of them.
     */
    public static final int STATUS_UNOPEN = 1;
    public static final int STATUS_VALID = 2;
    public static final int STATUS_EXPIRE = 3;
    public static final int STATUS_LONGTERM = 4;

    /**
     * score comes only from Gson ("score"), a Parcel or the setter. toString and fromJsonObject
     * skip it, so an object rebuilt from toString's output reports 0.
     */
    public int getScore() {
        return score;
    }

    public void setLoginDays(int loginDays) {
        this.loginDays = loginDays;
    }

    public int getSex() {
        return sex;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getShowVipIcon() {
        return showVipIcon;
    }

    /**
     * grade is the last value in the Parcel layout. toString does not write it and fromJsonObject
     * does not read it, so it survives only Gson and Parcel copies.
     */
    public int getGrade() {
        return grade;
    }

    /**
     * Stores the given list itself, not a copy. Later changes the caller makes to that list show
     * through this object and in the next writeToParcel.
     */
    public void setMedalList(List<MedalInfo> medalList) {
        this.medalList = medalList;
    }

    /**
     * Returns the stored list itself. It is null unless Gson found "altlist", a Parcel carried a
     * non-null list, or the setter stored one.
     */
    public List<SubAccountInfo> getSubAccountInfos() {
        return subAccountInfos;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * A long. fromJsonObject reads it with optLong from "ralnorioExpireTime", else from
     * "ralnorio_expire_time", and gives 0 when both keys are absent.
     */
    public long getRalnorioExpireTime() {
        return ralnorioExpireTime;
    }

    /**
     * Gson fills nickName from "nickname". toString writes "nickName", and fromJsonObject reads
     * only that camelCase key.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRalnorioStatus() {
        return ralnorioStatus;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    /**
     * token starts as "" and toString writes "" in place of null. optString never returns null
     * here, so a token that went through toString and then fromJsonObject is never null.
     */
    public String getToken() {
        return token;
    }

    public void setOfficialCertificationContent(String officialCertificationContent) {
        this.officialCertificationContent = officialCertificationContent;
    }

    public String getUidToutiao() {
        return uidToutiao;
    }

    public void setOfficialCertificationImgUrl(String officialCertificationImgUrl) {
        this.officialCertificationImgUrl = officialCertificationImgUrl;
    }

    public String getUserChannelId() {
        return userChannelId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Accepts any int. Nothing in this class limits the value to SEX_WOMEN or SEX_MEN.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Starts as "". Gson fills it from "user_prefix", while toString writes the "userIdPre" key.
     */
    public String getUserIdPre() {
        return userIdPre;
    }

    public void setShowVipIcon(int showVipIcon) {
        this.showVipIcon = showVipIcon;
    }

    /**
     * Gson fills userName from "username", or from the alternate "showname" when that key is
     * present. If both appear, the value read last wins.
     */
    public String getUserName() {
        return userName;
    }

    public void setSubAccountInfos(List<SubAccountInfo> subAccountInfos) {
        this.subAccountInfos = subAccountInfos;
    }

    public String getUserTitleUrl() {
        return userTitleUrl;
    }

    public void setRalnorioExpireTime(long ralnorioExpireTime) {
        this.ralnorioExpireTime = ralnorioExpireTime;
    }

    public String getVipName() {
        return vipName;
    }

    public void setRalnorioStatus(int ralnorioStatus) {
        this.ralnorioStatus = ralnorioStatus;
    }

    public double getWelfareCoin() {
        return welfareCoin;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public double getWelfareCoinTodayExpireCount() {
        return welfareCoinTodayExpireCount;
    }

    public void setUidToutiao(String uidToutiao) {
        this.uidToutiao = uidToutiao;
    }

    /**
     * Gson reads it from "young_mod". toString and fromJsonObject skip it, so on that path it
     * comes back as 0.
     */
    public int getYoungModState() {
        return youngModState;
    }

    public void setUserChannelId(String userChannelId) {
        this.userChannelId = userChannelId;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    /**
     * No null check. toString and toSimpleJson write "" for a null userId, while writeToParcel
     * passes the null through and readers get null back.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdPre(String userIdPre) {
        this.userIdPre = userIdPre;
    }

    /**
     * adChannelId appears in both toString and toSimpleJson, each writing "" when it is null.
     */
    public void setAdChannelId(String adChannelId) {
        this.adChannelId = adChannelId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAllowUpdateHead(int allowUpdateHead) {
        this.allowUpdateHead = allowUpdateHead;
    }

    public void setUserTitleUrl(String userTitleUrl) {
        this.userTitleUrl = userTitleUrl;
    }

    public void setAllowUpdateNickname(int allowUpdateNickname) {
        this.allowUpdateNickname = allowUpdateNickname;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }


    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setWelfareCoin(double welfareCoin) {
        this.welfareCoin = welfareCoin;
    }

    public void setAuditHeadurl(String auditHeadurl) {
        this.auditHeadurl = auditHeadurl;
    }

    public void setWelfareCoinTodayExpireCount(double welfareCoinTodayExpireCount) {
        this.welfareCoinTodayExpireCount = welfareCoinTodayExpireCount;
    }

    // Unread notice count; MainActivity clears it when it is destroyed.
    private int noticeCount;

    /**
     * noticeCount is left out of writeToParcel, of both Parcel readers and of toString, so copies
     * made those ways start at 0.
     */
    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public String getCity() {
        return city;
    }

    public void setAuditNickname(String auditNickname) {
        this.auditNickname = auditNickname;
    }

    public void setYoungModState(int youngModState) {
        this.youngModState = youngModState;
    }

    public String getAdChannelId() {
        return adChannelId;
    }

    public double getCoin() {
        return coin;
    }

    public void setBankAccountInfoList(List<BankAccountInfo> bankAccountInfoList) {
        this.bankAccountInfoList = bankAccountInfoList;
    }

    public int getAllowUpdateHead() {
        return allowUpdateHead;
    }

    public float getCoinShare() {
        return coinShare;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public double getDianquan() {
        return dianquan;
    }

    public void setBindPhoneNum(String bindPhoneNum) {
        this.bindPhoneNum = bindPhoneNum;
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAllowUpdateNickname() {
        return allowUpdateNickname;
    }

    /**
     * Returns the stored list itself, filled by Gson from "giftinfo", by a Parcel, or by the
     * setter. It is null when none of these supplied one.
     */
    public List<ExchangeCodeInfo> getExchangeCodeInfoList() {
        return exchangeCodeInfoList;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getHeadFrameUrl() {
        return headFrameUrl;
    }

    public void setBlackCoin(double blackCoin) {
        this.blackCoin = blackCoin;
    }

    public String getAuditHeadurl() {
        return auditHeadurl;
    }

    public String getIpCity() {
        return ipCity;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getAuditNickname() {
        return auditNickname;
    }

    public int getIsAgents() {
        return isAgents;
    }

    /**
     * cardName and cardNumber have no initializer, and toString writes them without null checks. A
     * null value therefore leaves its key out of the JSON.
     */
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public List<BankAccountInfo> getBankAccountInfoList() {
        return bankAccountInfoList;
    }

    public int getIsAppNewUser() {
        return isAppNewUser;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBanner() {
        return banner;
    }

    public int getIsGivingScore() {
        return isGivingScore;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Gson fills it from "phone", while both the JSON writer and fromJsonObject use
     * "bindPhoneNum".
     */
    public String getBindPhoneNum() {
        return bindPhoneNum;
    }

    public int getIsIdentityReg() {
        return isIdentityReg;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setCoinShare(float coinShare) {
        this.coinShare = coinShare;
    }

    /**
     * blackCoin is carried only by Gson ("blackcoin"), the Parcel and the setter. toString omits
     * it.
     */
    public double getBlackCoin() {
        return blackCoin;
    }

    public int getIsOfficialCertification() {
        return isOfficialCertification;
    }

    public void setDianquan(double dianquan) {
        this.dianquan = dianquan;
    }

    public int getBrand() {
        return brand;
    }

    public int getIsPopupPreferences() {
        return isPopupPreferences;
    }

    public void setExchangeCodeInfoList(List<ExchangeCodeInfo> exchangeCodeInfoList) {
        this.exchangeCodeInfoList = exchangeCodeInfoList;
    }

    public String getCardName() {
        return cardName;
    }

    public int getIsShowWelfareTips() {
        return isShowWelfareTips;
    }

    public void setHeadFrameUrl(String headFrameUrl) {
        this.headFrameUrl = headFrameUrl;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getLastIp() {
        return lastIp;
    }

    public void setIsAgents(int isAgents) {
        this.isAgents = isAgents;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getLoginDays() {
        return loginDays;
    }

    public void setIsAppNewUser(int isAppNewUser) {
        this.isAppNewUser = isAppNewUser;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setIsGivingScore(int isGivingScore) {
        this.isGivingScore = isGivingScore;
    }

    public List<MedalInfo> getMedalList() {
        return medalList;
    }

    public void setIsIdentityReg(int isIdentityReg) {
        this.isIdentityReg = isIdentityReg;
    }

    public String getMoney() {
        return money;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getNickName() {
        return nickName;
    }

    public void setIsOfficialCertification(int isOfficialCertification) {
        this.isOfficialCertification = isOfficialCertification;
    }

    public int getOfficial() {
        return official;
    }

    public void setIsPopupPreferences(int isPopupPreferences) {
        this.isPopupPreferences = isPopupPreferences;
    }


    public String getOfficialCertificationContent() {
        return officialCertificationContent;
    }

    public void setIsShowWelfareTips(int isShowWelfareTips) {
        this.isShowWelfareTips = isShowWelfareTips;
    }


    public String getOfficialCertificationImgUrl() {
        return officialCertificationImgUrl;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getProvince() {
        return province;
    }


    public void setLastIp(String lastIp) {
        this.lastIp = lastIp;
    }

    /**
     * Parses the string by hand with org.json, mostly under the camelCase keys that toString
     * writes, plus a few snake_case keys. A missing key does not keep the field's initial value.
     * optString gives "", so userId becomes "" rather than "0". optInt gives 0, so sex becomes 0
     * rather than SEX_MEN. coin, welfareCoin and dianquan become 0. Fields that are
     * never read here keep their initial values: blackCoin, money, coinShare, score,
     * isShowWelfareTips, isGivingScore, showVipIcon, youngModState, the four lists and
     * welfareCoinTodayExpireCount.
     */
    public static UserInfo fromJsonObject(String json) {
        // A parse failure of any kind, including null or malformed input, is caught below and
        // turned into a null return, so callers must check the result.
        try {
            JSONObject jsonObject = new JSONObject(json);
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(jsonObject.optString("userId"));
            userInfo.setUserName(jsonObject.optString("userName"));
            userInfo.setNickName(jsonObject.optString("nickName"));
            userInfo.setToken(jsonObject.optString("token"));
            userInfo.setSex(jsonObject.optInt("sex"));
            userInfo.setBindPhoneNum(jsonObject.optString("bindPhoneNum"));
            userInfo.setUserHeadUrl(jsonObject.optString("userHeadUrl"));
            // coin becomes 0 when "coin" is absent.
            userInfo.setCoin(jsonObject.optDouble("coin", 0));
            userInfo.setIsVip(jsonObject.optInt("isVip"));
            userInfo.setVipName(jsonObject.optString("vipName"));
            userInfo.setIsIdentityReg(jsonObject.optInt("isIdentityReg"));
            userInfo.setCardName(jsonObject.optString("cardName"));
            userInfo.setCardNumber(jsonObject.optString("cardNumber"));
            userInfo.setBirthdate(jsonObject.optString("birthdate"));
            userInfo.setAppToken(jsonObject.optString("appToken"));
            userInfo.setLoginType(jsonObject.optInt("loginType"));
            userInfo.setProvince(jsonObject.optString("province"));
            userInfo.setCity(jsonObject.optString("city"));
            userInfo.setOfficial(jsonObject.optInt("official"));
            userInfo.setIsAgents(jsonObject.optInt("isAgents"));
            userInfo.setUserChannelId(jsonObject.optString("userChannelId"));
            userInfo.setIsNewUser(jsonObject.optInt("isNewUser"));
            userInfo.setIsAppNewUser(jsonObject.optInt("isAppNewUser"));
            userInfo.setAdChannelId(jsonObject.optString("adChannelId"));
            userInfo.setUidToutiao(jsonObject.optString("uidToutiao"));
            userInfo.setWelfareCoin(jsonObject.optDouble("welfareCoin", 0));
            // The camelCase key is tried first, and the snake_case lookup serves only as the
            // fallback. For example, {"audit_nickname":"1"} gives "1", while
            // {"auditNickname":"2","audit_nickname":"1"} gives "2".
            userInfo.setAuditNickname(jsonObject.optString("auditNickname", jsonObject.optString("audit_nickname")));
            userInfo.setAuditHeadurl(jsonObject.optString("auditHeadurl", jsonObject.optString("audit_headurl")));
            // optInt coerces its value: a number or numeric string becomes an int, so "3" gives 3
            // and 2.9 gives 2. A non-numeric value under the camelCase key falls back to the
            // snake_case value, or to 0.
            userInfo.setAllowUpdateNickname(jsonObject.optInt("allowUpdateNickname", jsonObject.optInt("allow_update_nickname")));
            userInfo.setAllowUpdateHead(jsonObject.optInt("allowUpdateHead", jsonObject.optInt("allow_update_head")));
            userInfo.setIsPopupPreferences(jsonObject.optInt("isPopupPreferences", jsonObject.optInt("is_popup_preferences")));
            userInfo.setIsOfficialCertification(jsonObject.optInt("isOfficialCertification", jsonObject.optInt("is_official_user")));
            userInfo.setOfficialCertificationImgUrl(jsonObject.optString("officialCertificationImgUrl", jsonObject.optString("official_user_icon")));
            userInfo.setOfficialCertificationContent(jsonObject.optString("officialCertificationContent", jsonObject.optString("official_user_title")));
            // banner is read only from its camelCase key, with no snake_case fallback, unlike the
            // fields around it.
            userInfo.setBanner(jsonObject.optString("banner"));
            userInfo.setLastIp(jsonObject.optString("lastIp", jsonObject.optString("last_ip")));
            userInfo.setLoginDays(jsonObject.optInt("loginDays", jsonObject.optInt("login_days")));
            userInfo.setIpCity(jsonObject.optString("ipCity", jsonObject.optString("ip_city")));
            userInfo.setDianquan(jsonObject.optDouble("dianquan", 0));
            userInfo.setRalnorioStatus(jsonObject.optInt("ralnorioStatus", jsonObject.optInt("ralnorio_status")));
            userInfo.setRalnorioExpireTime(jsonObject.optLong("ralnorioExpireTime", jsonObject.optLong("ralnorio_expire_time")));
            userInfo.setHeadFrameUrl(jsonObject.optString("headFrameUrl", jsonObject.optString("head_border_icon")));
            userInfo.setUserTitleUrl(jsonObject.optString("userTitleUrl", jsonObject.optString("title_icon")));
            // Read only from "brand". The key "pinpai" that Gson uses is not tried here.
            userInfo.setBrand(jsonObject.optInt("brand"));
            // Read from "userIdPre", as toString writes it, else from "user_prefix".
            userInfo.setUserIdPre(jsonObject.optString("userIdPre", jsonObject.optString("user_prefix")));
            return userInfo;
        } catch (Exception e) {
            return null;
        }
    }

    public static List<UserInfo> listFromJson(String json) {
        Type type = new TypeToken<ArrayList<UserInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Refills this existing object in the same order as the Parcel constructor and writeToParcel.
     * A Parcel has no field names, so each read must match its write in type and position.
     * noticeCount is not touched and keeps its current value.
     */
    public void readFromParcel(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        nickName = in.readString();
        token = in.readString();
        sex = in.readInt();
        bindPhoneNum = in.readString();
        userHeadUrl = in.readString();
        coin = in.readDouble();
        blackCoin = in.readDouble();
        isVip = in.readInt();
        vipName = in.readString();
        isIdentityReg = in.readInt();
        cardName = in.readString();
        cardNumber = in.readString();
        birthdate = in.readString();
        appToken = in.readString();
        loginType = in.readInt();
        province = in.readString();
        city = in.readString();
        money = in.readString();
        coinShare = in.readFloat();
        official = in.readInt();
        isAgents = in.readInt();
        userChannelId = in.readString();
        isShowWelfareTips = in.readInt();
        isGivingScore = in.readInt();
        score = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, so these lists may
        // come back null.
        subAccountInfos = in.createTypedArrayList(SubAccountInfo.CREATOR);
        bankAccountInfoList = in.createTypedArrayList(BankAccountInfo.CREATOR);
        medalList = in.createTypedArrayList(MedalInfo.CREATOR);
        isNewUser = in.readInt();
        isAppNewUser = in.readInt();
        showVipIcon = in.readInt();
        youngModState = in.readInt();
        adChannelId = in.readString();
        uidToutiao = in.readString();
        welfareCoin = in.readDouble();
        auditNickname = in.readString();
        auditHeadurl = in.readString();
        allowUpdateNickname = in.readInt();
        allowUpdateHead = in.readInt();
        isPopupPreferences = in.readInt();
        isOfficialCertification = in.readInt();
        officialCertificationImgUrl = in.readString();
        officialCertificationContent = in.readString();
        banner = in.readString();
        lastIp = in.readString();
        loginDays = in.readInt();
        ipCity = in.readString();
        dianquan = in.readDouble();
        ralnorioStatus = in.readInt();
        ralnorioExpireTime = in.readLong();
        headFrameUrl = in.readString();
        userTitleUrl = in.readString();
        exchangeCodeInfoList = in.createTypedArrayList(ExchangeCodeInfo.CREATOR);
        brand = in.readInt();
        welfareCoinTodayExpireCount = in.readDouble();
        userIdPre = in.readString();
        grade = in.readInt();
    }

    /**
     * Short JSON summary of identity and channel fields, with null strings written as "".
     * brandName is a fixed literal, not the brand field. The two channel values come from
     * DeviceInfoUtils, not from this object.
     */
    public String toSimpleJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId == null ? "" : userId);
            jsonObject.put("uidToutiao", uidToutiao == null ? "" : uidToutiao);
            jsonObject.put("userName", userName == null ? "" : userName);
            jsonObject.put("nickName", nickName == null ? "" : nickName);
            jsonObject.put("brandName", "zhongzhong");
            jsonObject.put("userChannelId", userChannelId == null ? "" : userChannelId);
            jsonObject.put("isNewUser", isNewUser);
            jsonObject.put("isAppNewUser", isAppNewUser);
            jsonObject.put("adChannelId", adChannelId == null ? "" : adChannelId);
            jsonObject.put("channelId", DeviceInfoUtils.getApkChannelId());
            jsonObject.put("toutiaoChannelId", DeviceInfoUtils.getHumeChannel());
            return jsonObject.toString();
        } catch (Exception e) {
            // super here is Object, so the fallback is the class name and hash code, not JSON.
            // Callers that parse the result must expect that case.
            return super.toString();
        }
    }

    /**
     * Builds a JSON string rather than a readable description. Some string fields are replaced by
     * "" when null. The others are passed as they are, and JSONObject.put with a null value leaves
     * the key out. org.json rejects NaN and infinite doubles, so such a value drops to the
     * fallback below.
     */
    @Override
    public String toString() {
        try {
            // Only the keys below are written. blackCoin, money, coinShare, score,
            // isShowWelfareTips, isGivingScore, showVipIcon, youngModState, grade, noticeCount and
            // the four lists are left out, so fromJsonObject(toString()) does not restore them.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId == null ? "" : userId);
            jsonObject.put("userName", userName == null ? "" : userName);
            jsonObject.put("nickName", nickName == null ? "" : nickName);
            jsonObject.put("token", token == null ? "" : token);
            // sex is written as it is, so a 0 that came from fromJsonObject stays 0 here rather
            // than returning to SEX_MEN.
            jsonObject.put("sex", sex);
            jsonObject.put("bindPhoneNum", bindPhoneNum == null ? "" : bindPhoneNum);
            jsonObject.put("userHeadUrl", userHeadUrl == null ? "" : userHeadUrl);
            jsonObject.put("coin", coin);
            jsonObject.put("isVip", isVip);
            // vipName has no null check. When it is null the "vipName" key is dropped, and
            // fromJsonObject later reads the missing key as "".
            jsonObject.put("vipName", vipName);
            jsonObject.put("isIdentityReg", isIdentityReg);
            jsonObject.put("cardName", cardName);
            jsonObject.put("cardNumber", cardNumber);
            jsonObject.put("birthdate", birthdate);
            jsonObject.put("appToken", appToken);
            jsonObject.put("loginType", loginType);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("official", official);
            jsonObject.put("isAgents", isAgents);
            jsonObject.put("userChannelId", userChannelId == null ? "" : userChannelId);
            jsonObject.put("isNewUser", isNewUser);
            jsonObject.put("isAppNewUser", isAppNewUser);
            jsonObject.put("adChannelId", adChannelId == null ? "" : adChannelId);
            jsonObject.put("uidToutiao", uidToutiao == null ? "" : uidToutiao);
            jsonObject.put("welfareCoin", welfareCoin);
            jsonObject.put("auditNickname", auditNickname == null ? "" : auditNickname);
            jsonObject.put("auditHeadurl", auditHeadurl == null ? "" : auditHeadurl);
            jsonObject.put("allowUpdateNickname", allowUpdateNickname);
            jsonObject.put("allowUpdateHead", allowUpdateHead);
            jsonObject.put("isPopupPreferences", isPopupPreferences);
            jsonObject.put("isOfficialCertification", isOfficialCertification);
            jsonObject.put("officialCertificationImgUrl", officialCertificationImgUrl);
            jsonObject.put("officialCertificationContent", officialCertificationContent);
            jsonObject.put("banner", banner);
            jsonObject.put("lastIp", lastIp);
            jsonObject.put("loginDays", loginDays);
            jsonObject.put("ipCity", ipCity);
            jsonObject.put("dianquan", dianquan);
            jsonObject.put("ralnorioStatus", ralnorioStatus);
            // Written as a JSON long. fromJsonObject reads it back with optLong, so values beyond
            // the int range keep their size.
            jsonObject.put("ralnorioExpireTime", ralnorioExpireTime);
            jsonObject.put("headFrameUrl", headFrameUrl);
            jsonObject.put("userTitleUrl", userTitleUrl);
            jsonObject.put("brand", brand);
            jsonObject.put("welfareCoinTodayExpireCount", welfareCoinTodayExpireCount);
            // userIdPre is passed without a null check. It starts as "", so the key is present
            // unless the setter or Gson stored null, for example from "user_prefix":null.
            jsonObject.put("userIdPre", userIdPre);
            return jsonObject.toString();
        } catch (Exception e) {
            // As in toSimpleJson, this is Object's class-name-and-hash form, not JSON, and it
            // appears whenever a put call throws.
            return super.toString();
        }
    }


    /**
     * Used by CREATOR. It reads the same sequence as readFromParcel, so a field added to
     * writeToParcel must be added here and there at the same position. Field initializers run
     * first, and fields not read, such as noticeCount, keep them.
     */
    public UserInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        nickName = in.readString();
        token = in.readString();
        sex = in.readInt();
        bindPhoneNum = in.readString();
        userHeadUrl = in.readString();
        coin = in.readDouble();
        blackCoin = in.readDouble();
        isVip = in.readInt();
        vipName = in.readString();
        isIdentityReg = in.readInt();
        cardName = in.readString();
        cardNumber = in.readString();
        birthdate = in.readString();
        appToken = in.readString();
        loginType = in.readInt();
        province = in.readString();
        city = in.readString();
        money = in.readString();
        coinShare = in.readFloat();
        official = in.readInt();
        isAgents = in.readInt();
        userChannelId = in.readString();
        isShowWelfareTips = in.readInt();
        isGivingScore = in.readInt();
        score = in.readInt();
        subAccountInfos = in.createTypedArrayList(SubAccountInfo.CREATOR);
        bankAccountInfoList = in.createTypedArrayList(BankAccountInfo.CREATOR);
        medalList = in.createTypedArrayList(MedalInfo.CREATOR);
        isNewUser = in.readInt();
        isAppNewUser = in.readInt();
        showVipIcon = in.readInt();
        youngModState = in.readInt();
        adChannelId = in.readString();
        uidToutiao = in.readString();
        welfareCoin = in.readDouble();
        auditNickname = in.readString();
        auditHeadurl = in.readString();
        allowUpdateNickname = in.readInt();
        allowUpdateHead = in.readInt();
        isPopupPreferences = in.readInt();
        isOfficialCertification = in.readInt();
        officialCertificationImgUrl = in.readString();
        officialCertificationContent = in.readString();
        banner = in.readString();
        lastIp = in.readString();
        loginDays = in.readInt();
        ipCity = in.readString();
        dianquan = in.readDouble();
        ralnorioStatus = in.readInt();
        ralnorioExpireTime = in.readLong();
        headFrameUrl = in.readString();
        userTitleUrl = in.readString();
        exchangeCodeInfoList = in.createTypedArrayList(ExchangeCodeInfo.CREATOR);
        brand = in.readInt();
        welfareCoinTodayExpireCount = in.readDouble();
        userIdPre = in.readString();
        grade = in.readInt();
    }

    /**
     * Writes a positional stream. The types and order here define the format read back by the
     * Parcel constructor and readFromParcel. flags is not passed on, and nested lists are written
     * element by element through their own Parcelable implementations.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null and the readers get null back. Null strings therefore survive
        // the Parcel, whereas the JSON writers either replace them with "" or drop the key.
        out.writeString(userId);
        out.writeString(userName);
        out.writeString(nickName);
        out.writeString(token);
        out.writeInt(sex);
        out.writeString(bindPhoneNum);
        out.writeString(userHeadUrl);
        out.writeDouble(coin);
        out.writeDouble(blackCoin);
        out.writeInt(isVip);
        out.writeString(vipName);
        out.writeInt(isIdentityReg);
        out.writeString(cardName);
        out.writeString(cardNumber);
        out.writeString(birthdate);
        out.writeString(appToken);
        out.writeInt(loginType);
        out.writeString(province);
        out.writeString(city);
        out.writeString(money);
        out.writeFloat(coinShare);
        out.writeInt(official);
        out.writeInt(isAgents);
        out.writeString(userChannelId);
        out.writeInt(isShowWelfareTips);
        out.writeInt(isGivingScore);
        out.writeInt(score);
        // A null list is written as a length of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        out.writeTypedList(subAccountInfos);
        out.writeTypedList(bankAccountInfoList);
        out.writeTypedList(medalList);
        out.writeInt(isNewUser);
        out.writeInt(isAppNewUser);
        out.writeInt(showVipIcon);
        out.writeInt(youngModState);
        out.writeString(adChannelId);
        out.writeString(uidToutiao);
        out.writeDouble(welfareCoin);
        out.writeString(auditNickname);
        out.writeString(auditHeadurl);
        out.writeInt(allowUpdateNickname);
        out.writeInt(allowUpdateHead);
        out.writeInt(isPopupPreferences);
        out.writeInt(isOfficialCertification);
        out.writeString(officialCertificationImgUrl);
        out.writeString(officialCertificationContent);
        out.writeString(banner);
        out.writeString(lastIp);
        out.writeInt(loginDays);
        out.writeString(ipCity);
        out.writeDouble(dianquan);
        out.writeInt(ralnorioStatus);
        // ralnorioExpireTime is a long. The matching read must be readLong, or every later field
        // shifts.
        out.writeLong(ralnorioExpireTime);
        out.writeString(headFrameUrl);
        out.writeString(userTitleUrl);
        out.writeTypedList(exchangeCodeInfoList);
        out.writeInt(brand);
        out.writeDouble(welfareCoinTodayExpireCount);
        // userIdPre and grade are written last. Readers that stop earlier leave them at their initial values
        // ("" and 0).
        out.writeString(userIdPre);
        out.writeInt(grade);
    }

    /**
     * Android looks up this static field by name to unparcel a UserInfo. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public static UserInfo fromJsonString(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, UserInfo.class);
    }
}
