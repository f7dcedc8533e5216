/*
 * Holds the SDK's global configuration as one shared, changeable object. getInstance lazily builds
 * an empty instance and setInstance replaces it, while setters fill in control, welfare, protocol,
 * connection and feature-switch values. Getters over the control info fall back to fixed defaults
 * when none is set, and the protocol and privacy URL getters fall back to pages under the API base
 * URL. A few setters also push values elsewhere: the classification arrays go to AccountReport,
 * and the speed and chat-detection flags go to SdkSettingCache. The whole object can be moved
 * through an Android Parcel, with the Parcel constructor reading fields in exactly the order
 * writeToParcel writes them.
 */
package com.brivivia.sdk.common.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivia.sdk.common.entity.AltIntroInfo;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.ChlConfInfo;
import com.brivivia.sdk.common.entity.ChuDianShuShuInfo;
import com.brivivia.sdk.common.entity.ControlInfo;
import com.brivivia.sdk.common.entity.GameCloudConfigInfo;
import com.brivivia.sdk.common.entity.GameCloudHookConfigInfo;
import com.brivivia.sdk.common.entity.GivingScoreInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.RebateIntroInfo;
import com.brivivia.sdk.common.entity.RegConnectionInfo;
import com.brivivia.sdk.common.entity.SdkConnectionInfo;
import com.brivivia.sdk.common.entity.SdkEntryControlInfo;
import com.brivivia.sdk.common.entity.SdkGameIssueTypeInfo;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.entity.UserWelfareConfigInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import report.AccountReport;

import app.support.SdkSwitches;

import api.ApiHostProvider;

import java.util.List;

/**
 * 当前类注释:全局配置信息
 */
public class SdkGlobalConfig implements Parcelable {
    /**
     * Shared instance returned by getInstance. It is null until the first getInstance or
     * setInstance call, and setInstance can set it back to null.
     */
    private static SdkGlobalConfig sGlobalConfig;
    private ServiceInfo mServiceInfo;
    private RebateIntroInfo mRebateIntroInfo;
    private ControlInfo mControlInfo;
    private AltIntroInfo altIntro;
    private ChlConfInfo chlConfInfo;
    /**
     * userWelfareConfigInfo, userWelfareConfigInfo1, btgoAppInfo and isShowWelfareCoupon are
     * public as well as having accessors, so code can read or replace them directly. The two
     * welfare fields share a type but are parcelled one after the other as separate entries.
     */
    public UserWelfareConfigInfo userWelfareConfigInfo;
    public UserWelfareConfigInfo userWelfareConfigInfo1;
    public BtgoAppInfo btgoAppInfo;
    private GivingScoreInfo givingScoreInfo;
    public boolean isShowWelfareCoupon;
    private String welfareTips; //福利提示
    private OtherConfigInfo otherScatteredConfigInfo; //杂七杂八的东西
    private String licenseTips; //版权信息
    private int virtualPayReportDelayTime; //虚拟支付上报延迟时间
    private boolean isInit; //是否已初始化
    private int specialShieldProperty; //特殊屏蔽控制属性
    private int specialShieldGamebox; //特殊屏蔽控制游戏盒
    private int specialShieldService; //特殊屏蔽客服
    private int specialshieldMoneyCard; //特殊屏蔽月卡
    private GameCloudConfigInfo gameCloudConfigInfo;//游戏云相关配置
    private int privacyCode;
    private String protocolUrl; //用户协议
    private String privacyUrl; //隐私协议
    private String protocolChildUrl; //儿童协议
    private String sdkUrl; //SDK协议
    private int isGrayMode; //是否是灰度模式
    private String sdkExchangeCodeTip; //SDK兑换码提示
    private String moneyCardTitle; //出售月卡的标题
    private String moneyCardSubTitle; //出售月卡的副标题
    /**
     * Together with subjectClassify, this array is passed to AccountReport whenever either array
     * is set through its setter. The Parcel constructor assigns both directly, so restoring from a
     * Parcel reports nothing.
     */
    private String[] gamePlayClassify; //游戏分类：正文
    private String[] subjectClassify; //专题分类：正文
    /**
     * Starts at 1, while the other int flags here start at 0. A fresh object from getInstance
     * therefore has auto-login on until the setter or a Parcel changes it.
     */
    private int isAutoLogin = 1;
    private String promotionGameInfoJson; //推广的游戏信息
    private int allowComment; //用户是否可以评论开关
    private String filingNumber; //备案信息
    private RegConnectionInfo regConnectionInfo;
    private SdkConnectionInfo sdkConnectionInfo;
    private ChuDianShuShuInfo chuDianShuShuInfo;
    private int allowCloseLoginPage;
    private GameCloudHookConfigInfo gameCloudHookConfigInfo;
    /**
     * Kept in step with SdkSettingCache only through setIsSupportSpeed. A value read from a Parcel
     * lands here without reaching the cache.
     */
    private int isSupportSpeed = 0;
    /**
     * Defaults to an empty string, but the Parcel constructor replaces it with null if null was
     * written.
     */
    private String toolSpeedTip = ""; //工具加速提示内容
    private String[] linkUrlWords; //访问外部网站的链接显示的提示文案
    /**
     * Holds the list the setter was given, not a copy. It is written with writeTypedList, so a
     * null list comes back as null rather than as an empty list.
     */
    private List<SdkEntryControlInfo> entryControlInfos; //入口控制列表
    private int isOpenSessionVerify = 0; //是否开启会话检测
    private int isShowWelfareCoinRecord = 0; //是否展示福币消费记录
    private int isShowExchangeWelfareCoin = 0; //是否允许福币兑换
    private List<SdkGameIssueTypeInfo> sdkIssueTypeInfoList; //SDK游戏反馈提交问题类型列表
    private int forceUsePhoneLogin; //强制使用手机登录
    private String smsCodeTips;//短信验证码提示
    private String buyMediaChannelType;
    /**
     * Like isSupportSpeed, this reaches SdkSettingCache only through its setter, not when restored
     * from a Parcel.
     */
    private int isOpenChatDetection = 0; //是否开启会话检测(新)
    private int boxBrandId = 0; //游戏盒品牌
    //是否已初始化
    public boolean isInit() {
        return isInit;
    }
    //获取屏蔽控制信息
    public String getControlLabel() {
        // Each control getter from here down reads mControlInfo and returns a fixed fallback when
        // it is null: an empty string for text and 0 for numbers. getControlLimit and
        // getControlSwitch are the exceptions.
        return mControlInfo != null ? mControlInfo.getLabel() : "";
    }
    public int getControlCode() {
        return mControlInfo != null ? mControlInfo.getCode() : 0;
    }
    public String getControlMessage() {
        return mControlInfo != null ? mControlInfo.getMessage() : "";
    }
    public int getControlLevel() {
        return mControlInfo != null ? mControlInfo.getLevel() : 0;
    }
    public String getControlTitle() {
        return mControlInfo != null ? mControlInfo.getTitle() : "";
    }
    public int getControlType() {
        return mControlInfo != null ? mControlInfo.getType() : 0;
    }
    public int getControlMode() {
        return mControlInfo != null ? mControlInfo.getMode() : 0;
    }
    public int getControlLimit() {
        // Falls back to 5, not 0, when no control info is set. For example, with no control info a
        // caller comparing getControlCount with this limit sees 0 of 5, not 0 of 0.
        return mControlInfo != null ? mControlInfo.getLimit() : 5;
    }
    public int getControlCount() {
        return mControlInfo != null ? mControlInfo.getCount() : 0;
    }
    public String getControlNotice() {
        return mControlInfo != null ? mControlInfo.getNotice() : "";
    }
    public int getControlSwitch() {
        // The privacy flag from SdkSwitches wins: once it reports accepted, the result is 1
        // whatever mControlInfo holds. Otherwise the result is the control info's switch, or 0
        // when there is no control info. For example, privacy not accepted with no control info
        // gives 0, and privacy accepted gives 1 even when the switch is 0.
        return SdkSwitches.isPrivacyAccepted() ? 1 : mControlInfo != null ? mControlInfo.getSwitch() : 0;
    }
    public String getControlUrl() {
        return mControlInfo != null ? mControlInfo.getUrl() : "";
    }
    public String getControlImage() {
        return mControlInfo != null ? mControlInfo.getImage() : "";
    }
    // 注册入口、注册实名、登录实名，来自 idconf
    public int getRegisterEntryMode() {
        // Each of these three registration and real-name getters returns 0 when no control info is
        // set.
        return mControlInfo != null ? mControlInfo.getPhoneregstate() : 0;
    }
    public int getRegisterRealNameType() {
        return mControlInfo != null ? mControlInfo.getRealnameauthReg() : 0;
    }
    public int getRealNameMode() {
        return mControlInfo != null ? mControlInfo.getRealnameauthLoginafter() : 0;
    }

    public String getSdkHtmlUrl() {
        // A non-empty sdkUrl is returned as is. For a null or empty one, every "/?" is removed
        // from the API base URL and the page path is appended, so a base of the form X/? becomes
        // X/html/sdk.html. The other three protocol getters below follow the same rule with their
        // own page names.
        return TextUtils.isEmpty(sdkUrl) ? ApiHostProvider.getBaseUrl().replace("/?", "") + "/html/sdk.html" : sdkUrl;
    }
    public void setSubjectClassify(String[] subjectClassify) {
        // Reports before storing, passing the current game-play array with the new subject array.
        // The report therefore sees the pair as it will be after this call.
        AccountReport.reportClassifies(gamePlayClassify, subjectClassify);
        this.subjectClassify = subjectClassify;
    }
    public void setGamePlayClassify(String[] gamePlayClassify) {
        // Mirrors setSubjectClassify: the new game-play array is reported with the current subject
        // array, then stored.
        AccountReport.reportClassifies(gamePlayClassify, subjectClassify);
        this.gamePlayClassify = gamePlayClassify;
    }

    public String getPrivacyHtmlUrl() {
        // Same fallback as getSdkHtmlUrl, ending in privacy.html. privacyUrl is set by
        // setPrivacyUrl or read from a Parcel.
        return TextUtils.isEmpty(privacyUrl) ? ApiHostProvider.getBaseUrl().replace("/?", "") + "/html/privacy.html" : privacyUrl;
    }

    public String getProtocolChildHtmlUrl() {
        // Same fallback rule, with the child protocol page name.
        return TextUtils.isEmpty(protocolChildUrl) ? ApiHostProvider.getBaseUrl().replace("/?", "") + "/html/protocol_child.html" : protocolChildUrl;
    }
    public String getProtocolHtmlUrl() {
        // Same fallback rule, with the general protocol page name.
        return TextUtils.isEmpty(protocolUrl) ? ApiHostProvider.getBaseUrl().replace("/?", "") + "/html/protocol.html" : protocolUrl;
    }

    /**
     * Required by Parcelable. createFromParcel hands the Parcel to the Parcel constructor, and
     * newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<SdkGlobalConfig> CREATOR = new Creator<SdkGlobalConfig>() {
        @Override
        public SdkGlobalConfig createFromParcel(Parcel source) {
            return new SdkGlobalConfig(source);
        }

        @Override
        public SdkGlobalConfig[] newArray(int size) {
            return new SdkGlobalConfig[size];
        }
    };
    /**
     * Reads fields in exactly the order and with exactly the types that writeToParcel writes them.
     * Any field added, removed or moved must change both methods at the same position, or every
     * later read takes the wrong bytes. Fields are assigned directly, so none of the setter side
     * effects (AccountReport, SdkSettingCache) run here.
     */
    public SdkGlobalConfig(Parcel in) {
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isInit = in.readByte() != 0;
        // Each nested object is read with its own class's loader so its CREATOR can be found. A
        // null written by writeParcelable comes back as null.
        mServiceInfo = in.readParcelable(ServiceInfo.class.getClassLoader());
        mRebateIntroInfo = in.readParcelable(RebateIntroInfo.class.getClassLoader());
        mControlInfo = in.readParcelable(ControlInfo.class.getClassLoader());
        altIntro = in.readParcelable(AltIntroInfo.class.getClassLoader());
        chlConfInfo = in.readParcelable(ChlConfInfo.class.getClassLoader());
        userWelfareConfigInfo = in.readParcelable(UserWelfareConfigInfo.class.getClassLoader());
        userWelfareConfigInfo1 = in.readParcelable(UserWelfareConfigInfo.class.getClassLoader());
        btgoAppInfo = in.readParcelable(BtgoAppInfo.class.getClassLoader());
        givingScoreInfo = in.readParcelable(GivingScoreInfo.class.getClassLoader());
        isShowWelfareCoupon = in.readByte() != 0;
        welfareTips = in.readString();
        otherScatteredConfigInfo = in.readParcelable(OtherConfigInfo.class.getClassLoader());
        licenseTips = in.readString();
        virtualPayReportDelayTime = in.readInt();
        specialShieldProperty = in.readInt();
        specialShieldGamebox = in.readInt();
        specialShieldService = in.readInt();
        specialshieldMoneyCard = in.readInt();
        gameCloudConfigInfo = in.readParcelable(GameCloudConfigInfo.class.getClassLoader());
        privacyCode = in.readInt();
        protocolUrl = in.readString();
        privacyUrl = in.readString();
        protocolChildUrl = in.readString();
        sdkUrl = in.readString();
        isGrayMode = in.readInt();
        sdkExchangeCodeTip = in.readString();
        moneyCardTitle = in.readString();
        moneyCardSubTitle = in.readString();
        // createStringArray mirrors writeStringArray and returns null for an array written as
        // null.
        gamePlayClassify = in.createStringArray();
        subjectClassify = in.createStringArray();
        isAutoLogin = in.readInt();
        promotionGameInfoJson = in.readString();
        allowComment = in.readInt();
        filingNumber = in.readString();
        regConnectionInfo = in.readParcelable(RegConnectionInfo.class.getClassLoader());
        sdkConnectionInfo = in.readParcelable(SdkConnectionInfo.class.getClassLoader());
        chuDianShuShuInfo = in.readParcelable(ChuDianShuShuInfo.class.getClassLoader());
        allowCloseLoginPage = in.readInt();
        gameCloudHookConfigInfo = in.readParcelable(GameCloudHookConfigInfo.class.getClassLoader());
        isSupportSpeed = in.readInt();
        toolSpeedTip = in.readString();
        linkUrlWords = in.createStringArray();
        // Typed lists are rebuilt with each element type's CREATOR, and a list written as null
        // comes back as null.
        entryControlInfos = in.createTypedArrayList(SdkEntryControlInfo.CREATOR);
        isOpenSessionVerify = in.readInt();
        isShowWelfareCoinRecord = in.readInt();
        isShowExchangeWelfareCoin = in.readInt();
        sdkIssueTypeInfoList = in.createTypedArrayList(SdkGameIssueTypeInfo.CREATOR);
        forceUsePhoneLogin = in.readInt();
        smsCodeTips = in.readString();
        buyMediaChannelType = in.readString();
        isOpenChatDetection = in.readInt();
        boxBrandId = in.readInt();
    }
    @Override
    public int describeContents() {
        // Returning 0 says the written contents hold no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back, so the two methods
        // must change together.
        dest.writeByte((byte) (isInit ? 1 : 0));
        // flags are passed on to each nested Parcelable unchanged.
        dest.writeParcelable(mServiceInfo, flags);
        dest.writeParcelable(mRebateIntroInfo, flags);
        dest.writeParcelable(mControlInfo, flags);
        dest.writeParcelable(altIntro, flags);
        dest.writeParcelable(chlConfInfo, flags);
        dest.writeParcelable(userWelfareConfigInfo, flags);
        dest.writeParcelable(userWelfareConfigInfo1, flags);
        dest.writeParcelable(btgoAppInfo, flags);
        dest.writeParcelable(givingScoreInfo, flags);
        dest.writeByte((byte) (isShowWelfareCoupon ? 1 : 0));
        dest.writeString(welfareTips);
        dest.writeParcelable(otherScatteredConfigInfo, flags);
        dest.writeString(licenseTips);
        dest.writeInt(virtualPayReportDelayTime);
        dest.writeInt(specialShieldProperty);
        dest.writeInt(specialShieldGamebox);
        dest.writeInt(specialShieldService);
        dest.writeInt(specialshieldMoneyCard);
        dest.writeParcelable(gameCloudConfigInfo, flags);
        dest.writeInt(privacyCode);
        dest.writeString(protocolUrl);
        dest.writeString(privacyUrl);
        dest.writeString(protocolChildUrl);
        dest.writeString(sdkUrl);
        dest.writeInt(isGrayMode);
        dest.writeString(sdkExchangeCodeTip);
        dest.writeString(moneyCardTitle);
        dest.writeString(moneyCardSubTitle);
        dest.writeStringArray(gamePlayClassify);
        dest.writeStringArray(subjectClassify);
        dest.writeInt(isAutoLogin);
        dest.writeString(promotionGameInfoJson);
        dest.writeInt(allowComment);
        dest.writeString(filingNumber);
        dest.writeParcelable(regConnectionInfo, flags);
        dest.writeParcelable(sdkConnectionInfo, flags);
        dest.writeParcelable(chuDianShuShuInfo, flags);
        dest.writeInt(allowCloseLoginPage);
        dest.writeParcelable(gameCloudHookConfigInfo, flags);
        dest.writeInt(isSupportSpeed);
        dest.writeString(toolSpeedTip);
        dest.writeStringArray(linkUrlWords);
        dest.writeTypedList(entryControlInfos);
        dest.writeInt(isOpenSessionVerify);
        dest.writeInt(isShowWelfareCoinRecord);
        dest.writeInt(isShowExchangeWelfareCoin);
        dest.writeTypedList(sdkIssueTypeInfoList);
        dest.writeInt(forceUsePhoneLogin);
        dest.writeString(smsCodeTips);
        dest.writeString(buyMediaChannelType);
        dest.writeInt(isOpenChatDetection);
        dest.writeInt(boxBrandId);
    }
    //获取SDK全局配置
    public static synchronized SdkGlobalConfig getInstance() {
        // Lazily creates an empty config on the first call, and the class lock stops two threads
        // from each building one. The empty instance gives the getters' defaults until setters or
        // setInstance fill it.
        if (sGlobalConfig == null) {
            sGlobalConfig = new SdkGlobalConfig();
        }
        return sGlobalConfig;
    }
    public static void setInstance(SdkGlobalConfig info) {
        // Replaces the shared object outright, for example with one rebuilt from a Parcel, and
        // later getInstance calls return it. Passing null makes the next getInstance build a fresh
        // empty config.
        sGlobalConfig = info;
    }

    public void setIsSupportSpeed(int isSupportSpeed) {
        // Stores the flag and then writes the same value to SdkSettingCache, so the field and the
        // cache agree after this call.
        this.isSupportSpeed = isSupportSpeed;
        SdkSettingCache.getInstance().setSpeedSupport(isSupportSpeed);
    }

    public void setIsOpenChatDetection(int isOpenChatDetection) {
        // Same pattern as setIsSupportSpeed: the field is stored first, then the value is mirrored
        // into SdkSettingCache as the chat-monitor setting.
        this.isOpenChatDetection = isOpenChatDetection;
        SdkSettingCache.getInstance().setChatMonitor(isOpenChatDetection);
    }
    /**
     * Leaves every field at its declared default. getInstance uses it to create the first shared
     * object.
     */
    public SdkGlobalConfig() {
    }
    public ServiceInfo getServiceInfo() {return mServiceInfo;}
    public void setServiceInfo(ServiceInfo mServiceInfo) {this.mServiceInfo = mServiceInfo;}
    public RebateIntroInfo getRebateIntroInfo() {return mRebateIntroInfo;}
    public void setRebateIntroInfo(RebateIntroInfo mRebateIntroInfo) {this.mRebateIntroInfo = mRebateIntroInfo;}
    /**
     * Setting null here makes the control getters above return their fallbacks again.
     */
    public void setControlInfo(ControlInfo mControlInfo) {this.mControlInfo = mControlInfo;}
    public ControlInfo getControlInfo() {return mControlInfo;}
    /**
     * Besides the Parcel constructor, this is the only way isInit changes; otherwise it stays
     * false.
     */
    public void setIsInit(boolean isInit) {this.isInit = isInit;}
    public AltIntroInfo getAltIntro() {return altIntro;}
    public void setAltIntro(AltIntroInfo altIntro) {this.altIntro = altIntro;}
    public ChlConfInfo getChlConfInfo() {return chlConfInfo;}
    public void setChlConfInfo(ChlConfInfo chlConfInfo) {this.chlConfInfo = chlConfInfo;}
    public boolean isShowWelfareCoupon() {return isShowWelfareCoupon;}
    public void setIsShowWelfareCoupon(boolean showWelfareCoupon) {isShowWelfareCoupon = showWelfareCoupon;}
    public String getWelfareTips() {return welfareTips;}
    public void setWelfareTips(String welfareTips) {this.welfareTips = welfareTips;}
    public OtherConfigInfo getOtherScatteredConfigInfo() {return otherScatteredConfigInfo;}
    public void setOtherScatteredConfigInfo(OtherConfigInfo otherScatteredConfigInfo) {this.otherScatteredConfigInfo = otherScatteredConfigInfo;}
    public String getLicenseTips() {return licenseTips;}
    public void setLicenseTips(String licenseTips) {this.licenseTips = licenseTips;}
    public int getVirtualPayReportDelayTime() {return virtualPayReportDelayTime;}
    public void setVirtualPayReportDelayTime(int virtualPayReportDelayTime) {this.virtualPayReportDelayTime = virtualPayReportDelayTime;}
    public int getSpecialShieldProperty() {return specialShieldProperty;}
    public void setSpecialShieldProperty(int specialShieldProperty) {this.specialShieldProperty = specialShieldProperty;}
    public int getSpecialShieldService() {
        return specialShieldService;
    }
    public void setSpecialShieldService(int specialShieldService) {
        this.specialShieldService = specialShieldService;
    }
    public int getSpecialShieldGamebox() {return specialShieldGamebox;}
    public void setSpecialShieldGamebox(int specialShieldGamebox) {this.specialShieldGamebox = specialShieldGamebox;}
    public int getSpecialshieldMoneyCard() {
        return specialshieldMoneyCard;
    }
    public void setSpecialshieldMoneyCard(int specialshieldMoneyCard) {
        this.specialshieldMoneyCard = specialshieldMoneyCard;
    }
    public GameCloudConfigInfo getGameCloudConfigInfo() {return gameCloudConfigInfo;}
    public void setGameCloudConfigInfo(GameCloudConfigInfo gameCloudConfigInfo) {this.gameCloudConfigInfo = gameCloudConfigInfo;}
    public int getPrivacyCode() {return privacyCode;}
    public void setPrivacyCode(int privacyCode) {this.privacyCode = privacyCode;}
    /**
     * A null or empty value passed to this or the next three URL setters makes the matching getter
     * fall back to the page under the API base URL.
     */
    public void setProtocolUrl(String protocolUrl) { this.protocolUrl = protocolUrl; }
    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }
    public void setProtocolChildUrl(String protocolChildUrl) { this.protocolChildUrl = protocolChildUrl; }
    public void setSdkUrl(String sdkUrl) {
        this.sdkUrl = sdkUrl;
    }
    public int getIsGrayMode() {
        return isGrayMode;
    }
    public void setIsGrayMode(int isGrayMode) {
        this.isGrayMode = isGrayMode;
    }
    public String getSdkExchangeCodeTip() {
        return sdkExchangeCodeTip;
    }
    public void setSdkExchangeCodeTip(String sdkExchangeCodeTip) {
        this.sdkExchangeCodeTip = sdkExchangeCodeTip;
    }
    public String getMoneyCardTitle() {
        return moneyCardTitle;
    }
    public void setMoneyCardTitle(String moneyCardTitle) {
        this.moneyCardTitle = moneyCardTitle;
    }
    public String getMoneyCardSubTitle() {
        return moneyCardSubTitle;
    }
    public void setMoneyCardSubTitle(String moneyCardSubTitle) {
        this.moneyCardSubTitle = moneyCardSubTitle;
    }
    /**
     * Returns the stored array itself, so a caller that changes its elements changes this config,
     * and that change is not reported to AccountReport.
     */
    public String[] getSubjectClassify() {
        return subjectClassify;
    }
    public String[] getGamePlayClassify() {
        return gamePlayClassify;
    }
    public int getIsAutoLogin() {
        return isAutoLogin;
    }
    public void setIsAutoLogin(int isAutoLogin) {
        this.isAutoLogin = isAutoLogin;
    }
    public String getPromotionGameInfoJson() {
        return promotionGameInfoJson;
    }
    public void setPromotionGameInfoJson(String promotionGameInfoJson) {
        this.promotionGameInfoJson = promotionGameInfoJson;
    }
    public int getAllowComment() {
        return allowComment;
    }
    public void setAllowComment(int allowComment) {
        this.allowComment = allowComment;
    }
    public String getFilingNumber() {
        return filingNumber;
    }
    public void setFilingNumber(String filingNumber) {this.filingNumber = filingNumber;}
    public RegConnectionInfo getRegConnectionInfo() {return regConnectionInfo;}
    public void setRegConnectionInfo(RegConnectionInfo regConnectionInfo) {this.regConnectionInfo = regConnectionInfo;}
    public SdkConnectionInfo getSdkConnectionInfo() {return sdkConnectionInfo;}
    public void setSdkConnectionInfo(SdkConnectionInfo sdkConnectionInfo) {this.sdkConnectionInfo = sdkConnectionInfo;}
    public ChuDianShuShuInfo getChuDianShuShuInfo() {return chuDianShuShuInfo;}
    public void setChuDianShuShuInfo(ChuDianShuShuInfo chuDianShuShuInfo) {this.chuDianShuShuInfo = chuDianShuShuInfo;}
    public int getAllowCloseLoginPage() {return allowCloseLoginPage;}
    public void setAllowCloseLoginPage(int allowCloseLoginPage) {this.allowCloseLoginPage = allowCloseLoginPage;}
    public GameCloudHookConfigInfo getGameCloudHookConfigInfo() {return gameCloudHookConfigInfo;}
    public void setGameCloudHookConfigInfo(GameCloudHookConfigInfo gameCloudHookConfigInfo) {this.gameCloudHookConfigInfo = gameCloudHookConfigInfo;}
    /**
     * Reads only the local field. SdkSettingCache holds the value written by setIsSupportSpeed,
     * which can differ after a Parcel restore.
     */
    public int getIsSupportSpeed() {return isSupportSpeed;}
    public String getToolSpeedTip() {return toolSpeedTip;}
    public void setToolSpeedTip(String toolSpeedTip) {this.toolSpeedTip = toolSpeedTip;}
    public void setLinkUrlWords(String[] linkUrlWords) {this.linkUrlWords = linkUrlWords;}
    public String[] getLinkUrlWords() { return linkUrlWords;}
    /**
     * Stores the caller's list itself. Later changes the caller makes to that list show up here
     * and in any later Parcel write.
     */
    public void setEntryControlInfos(List<SdkEntryControlInfo> entryControlInfos) {this.entryControlInfos = entryControlInfos;}
    public List<SdkEntryControlInfo> getEntryControlInfos() {return entryControlInfos;}
    public int getIsOpenSessionVerify() {return isOpenSessionVerify;}
    public void setIsOpenSessionVerify(int isOpenSessionVerify) {this.isOpenSessionVerify = isOpenSessionVerify;}
    public UserWelfareConfigInfo getUserWelfareConfigInfo() {return userWelfareConfigInfo;}
    public void setUserWelfareConfigInfo(UserWelfareConfigInfo userWelfareConfigInfo) {this.userWelfareConfigInfo = userWelfareConfigInfo;}
    public UserWelfareConfigInfo getUserWelfareConfigInfo1() {return userWelfareConfigInfo1;}
    public void setUserWelfareConfigInfo1(UserWelfareConfigInfo userWelfareConfigInfo1) {this.userWelfareConfigInfo1 = userWelfareConfigInfo1;}
    public int getIsShowExchangeWelfareCoin() {return isShowExchangeWelfareCoin;}
    public void setIsShowExchangeWelfareCoin(int isShowExchangeWelfareCoin) {this.isShowExchangeWelfareCoin = isShowExchangeWelfareCoin;}
    public int getIsShowWelfareCoinRecord() {return isShowWelfareCoinRecord;}
    public void setIsShowWelfareCoinRecord(int isShowWelfareCoinRecord) {this.isShowWelfareCoinRecord = isShowWelfareCoinRecord;}
    public BtgoAppInfo getBtgoAppInfo() {return btgoAppInfo;}
    public void setBtgoAppInfo(BtgoAppInfo btgoAppInfo) {this.btgoAppInfo = btgoAppInfo;}
    /**
     * Stored as given and parcelled as a typed list, like entryControlInfos.
     */
    public void setSdkIssueTypeInfoList(List<SdkGameIssueTypeInfo> sdkIssueTypeInfoList) {this.sdkIssueTypeInfoList = sdkIssueTypeInfoList;}
    public List<SdkGameIssueTypeInfo> getSdkIssueTypeInfoList() {return sdkIssueTypeInfoList;}
    public GivingScoreInfo getGivingScoreInfo() {return givingScoreInfo;}
    public void setGivingScoreInfo(GivingScoreInfo givingScoreInfo) {this.givingScoreInfo = givingScoreInfo;}
    public int getForceUsePhoneLogin() {return forceUsePhoneLogin;}
    public void setForceUsePhoneLogin(int forceUsePhoneLogin) {this.forceUsePhoneLogin = forceUsePhoneLogin;}
    public String getSmsCodeTips() {return smsCodeTips;}
    public void setSmsCodeTips(String smsCodeTips) {this.smsCodeTips = smsCodeTips;}
    public String getBuyMediaChannelType() {return buyMediaChannelType;}
    public void setBuyMediaChannelType(String buyMediaChannelType) {this.buyMediaChannelType = buyMediaChannelType;}
    /**
     * Reads the local field only. The setter also writes the value to SdkSettingCache, but a
     * Parcel restore does not.
     */
    public int getIsOpenChatDetection() {
        return isOpenChatDetection;
    }
    /**
     * boxBrandId defaults to 0 and is the last value in the Parcel layout, so new fields appended
     * to both Parcel methods go after it.
     */
    public void setBoxBrandId(int boxBrandId) {
        this.boxBrandId = boxBrandId;
    }
    public int getBoxBrandId() {
        return boxBrandId;
    }
}
