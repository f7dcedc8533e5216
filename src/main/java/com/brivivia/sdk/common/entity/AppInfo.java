/*
 * Holds one game's catalogue record as the server sends it in JSON, and passes it between Android
 * components as a Parcelable. Gson fills the fields from their SerializedName keys, either one
 * record through parseAppInfo or an array through parseList. The Parcel constructor,
 * readFromParcel and writeToParcel all copy every field in one fixed order, and the three must
 * keep that order. getPreferredDownloadUrl chooses between the normal package URL and the origin
 * package URL. createQuickenCopy makes a shallow clone that points at the quicken package and
 * links back to its source through otherAppInfo; the int constants name values of the typeId,
 * state and warmUpState fields.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.overlay.DownloadChecker;

/**
 * 应用信息
 */
public class AppInfo implements Parcelable, Cloneable {

    /**
     * Value of typeId for this kind of game; compare getTypeId() against this constant rather than
     * the bare number 2.
     */
    public static final int TYPE_ID_H5 = 2;// 订阅游戏(H5)

    // 状态(0：未上线（必填项）；1：上线（必填项);2:测试游戏(选填项）；3:已下线（必填项）；4:可预约)
    public final static int STATE_NOT_ONLINE = 0;
    /**
     * The STATE_ constants are compared with getState(); a record parsed without a state key keeps
     * the int default 0, which reads as STATE_NOT_ONLINE.
     */
    public final static int STATE_ONLINE = 1;
    public final static int STATE_TEST = 2;
    public final static int STATE_OFF_THE_LINE = 3;
    public final static int STATE_CAN_ORDER = 4;

    // 免费版是否预约过
    public static final int WARM_UP_STATE_CAN_ORDER = 0;
    /**
     * Values of warmUpState; a record without a warmupstate key keeps 0, which reads as
     * WARM_UP_STATE_CAN_ORDER.
     */
    public static final int WARM_UP_STATE_HAS_ORDERED = 1;

    /**
     * Parcelable requires this to rebuild instances; createFromParcel hands the whole Parcel to
     * the AppInfo(Parcel) constructor, which must read fields in writeToParcel's order.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new AppInfo[size];
        }
    };

    /**
     * In the copy made by createQuickenCopy this becomes quickenAppId, while the source record
     * keeps its own value.
     */
    @SerializedName("appid")
    private String appId;

    @SerializedName("platform")
    private int platform;

    @SerializedName("apptype")
    private int appType; // 应用宝盒 Type

    @SerializedName("icon")
    private String icon; // 图标

    @SerializedName("appname")
    private String appName; // 游戏名称

    @SerializedName("classname")
    private String className; // 游戏分类

    @SerializedName("margename")
    private String margeName; // 介绍页面展示的游戏分类

    @SerializedName("traitclassname")
    private String traitClassName; // 特色标签

    @SerializedName("packagename")
    private String packageName; // 包名

    /**
     * Read through getPreferredDownloadUrl, which returns it unless the origin URL is chosen;
     * createQuickenCopy replaces it with quickenDownloadUrl on the copy.
     */
    @SerializedName("packageaddress")
    private String downloadUrl; // 安装包下载地址

    /**
     * Byte count held as a long, so a JSON value beyond int range still fits; createQuickenCopy
     * overwrites it with quickenSize.
     */
    @SerializedName("packagebytes")
    private long size; // 文件大小

    /**
     * Replaced by quickenFileHash in the quicken copy, so the copy's URL, size and hash all come
     * from the quicken fields together.
     */
    @SerializedName("filehash")
    private String fileHash; // 文件哈希

    @SerializedName("versioncode")
    private int versionCode; // 版本号

    @SerializedName("versionname")
    private String versionName; // 版本名称

    @SerializedName("oldversionname")
    private String oldVersionName; // 老版本版本名称

    /**
     * Two TagInfo lists come from separate keys, tag and tags; they are parceled one right after
     * the other, in this order.
     */
    @SerializedName("tag")
    private List<TagInfo> tagList;

    // 游戏标签
    @SerializedName("tags")
    private List<TagInfo> tagsList;

    @SerializedName("weltag")
    private String welTag; // 特色标签

    @SerializedName("welcolor")
    private String welColor; // 标签颜色（字符串编码）

    @SerializedName("ratiotip")
    private List<String> rebateTag;// （返利提示标签：返利大额，无限返利，公益提示，0.01折起）

    @SerializedName("simpledesc")
    private String simpleIntro; // 简短介绍

    @SerializedName("introduce")
    private String introduce; // 游戏介绍

    @SerializedName("fanliinfo")
    private GameRebateInfo gameRebateInfo; // 今日总返

    @SerializedName("simplefuli")
    private String simpleCouponIntro; // 简短优惠券信息

    @SerializedName("summary")
    private String summary; // 一句话游戏简介

    @SerializedName("introducefuli")
    private String couponIntro; // 优惠券介绍

    @SerializedName("download")
    private int downloadNum; // 下载量

    @SerializedName("updatecontent")
    private String updateContent; // 更新内容(通知栏显示)

    /**
     * Held in seconds as received; getOpenTimeMillis multiplies it by 1000 where milliseconds are
     * needed.
     */
    @SerializedName("opentime")
    private long openTime; // 上线时间

    @SerializedName("updatetime")
    private long updateTime; // 更新时间(发布时间，时间戳，单位：秒)

    @SerializedName("acttype")
    private int actType; // 0:收费，1：扶持，2：礼包，3：优惠券

    @SerializedName("serverlist")
    private List<ServerInfo> serverList; // 开服情况

    @SerializedName("viptableinfo")
    private List<SimpleVipInfo> simpleVipInfos;

    @SerializedName("fanliusernum")
    private int rebateUserNum; // 参与用户数

    @SerializedName("totaluser")
    private int totalUserNum; // 总用户数

    @SerializedName("serverclass")
    private int serverClass; // 服务器集群（0： 强制QQ互联版），1：正常版）

    /**
     * Compared with TYPE_ID_H5; stays 0 when the key is absent.
     */
    @SerializedName("typeid")
    private int typeId; // 0: 无 类型1:HTML游戏 2:订阅游戏(H5)

    @SerializedName("iswdapp")
    private int isWdApp; // 是否为微端应用(0.否 1.是)

    @SerializedName("qq")
    private String qq;

    @SerializedName("qqurl")
    private String qqChatUrl;// 客服聊天连接

    @SerializedName("qqtip")
    private String qqTip;

    @SerializedName("imglist")
    private List<ImageInfo> screenshotInfos; // 游戏截图列表

    @SerializedName("sharedata")
    private ShareInfo shareInfo;// 公会：分享信息

    @SerializedName("giftlist")
    private List<GiftInfo> giftInfos; // 游戏礼包列表

    @SerializedName("activitylist")
    private List<GameActivityInfo> gameActivityInfos; // 游戏活动列表

    @SerializedName("warmupstate")
    private int warmUpState; // 免费版是否预约过 0:可预约 1:已预约

    @SerializedName("warmups")
    private int warmUpCount;// 预约数

    @SerializedName("media_source")
    private String mediaSource; // 视频源

    @SerializedName("media_height")
    private String mediaHeight; // 视频高度

    @SerializedName("media_width")
    private String mediaWidth; // 视频宽度

    @SerializedName("media_thumb_h")
    private String mediaThumbLandscape; // 横屏播放视频截图地

    @SerializedName("media_thumb_l")
    private String mediaThumbPortrait; // 竖屏播放视频截图地

    @SerializedName("coupon")
    private CouponInfo couponInfo; // 首页优惠券，只有一个

    @SerializedName("couponlist")
    private List<CouponInfo> couponList; // 更多优惠券

    @SerializedName("isrebate")
    private int isRebate; // 是否返利游戏 0-否 1-是

    @SerializedName("support_coupon")
    private int isSupportCoupon; // 是否支持优惠券

    /**
     * Has no SerializedName, so Gson maps it under its field name filePath; it still goes through
     * the Parcel like the server fields.
     */
    private String filePath; // 文件绝对路径

    /**
     * Like filePath, Gson maps it under its field name and it is parceled; it starts at 0.
     */
    private int virtualProgress;        //虚拟进度
    /**
     * Each new instance gets a fresh random UUID string here, including those Gson builds through
     * the no-arg constructor. The Parcel reads then replace it with the sender's key, and clone
     * shares the source's key, so copies of one record keep the same key.
     */
    private String animKey = UUID.randomUUID().toString();

    @SerializedName("state")
    private int state; // 状态(0：未上线（必填项）；1：上线（必填项);2:测试游戏(选填项）；3:已下线（必填项）；4:可预约)

    @SerializedName("warmuptime")
    private String warmUpTime;// 预约时间.

    @SerializedName("show_thumb")
    private int showThumb;// 是否使用大图.

    @SerializedName("give_coupon")
    private int giveCoupon;// 赠送优惠券.

    @SerializedName("h5url")
    private String h5Url; // 链接.

    @SerializedName("jiasu_packageaddress")
    private String quickenDownloadUrl; // 加速器安装包下载地址

    @SerializedName("jiasu_packagebytes")
    private long quickenSize; // 加速器文件大小

    @SerializedName("jiasu_appid")
    private String quickenAppId; // 加速器appId

    @SerializedName("jiasu_filehash")
    private String quickenFileHash; // 加速器文件哈希

    @SerializedName("altaccountlist")
    private List<AccountRoleInfo> accountRoleInfoList; // 小号角色列表.

    @SerializedName("starinfo")
    private ScoreInfo scoreInfo; // 星星信息.

    @SerializedName("discount_desc")
    private String discountDesc; // 折扣信息.

    @SerializedName("discount")
    private float discount; // 折扣(5折 就是 0.5)

    @SerializedName("first_discount")
    private float firstDiscount; // 折扣(5折 就是 0.5)

    @SerializedName("video_source")
    private String videoLiveSource; // 视频播放地址

    @SerializedName("video_desc")
    private String videoLiveDesc; // 视频直播简述

    @SerializedName("video_icon")
    private String videoLiveIcon; // 视频直播源 icon 地址

    @SerializedName("dynamic_opening")
    private int dynamicOpening; // 0: 无 1:是否为动态开服
    @SerializedName("is_task")
    private int isHasTryTask; // 0: 无 1:是否为有试玩任务

    @SerializedName("recommend_desc") // 推荐指数简评
    private String recommendDesc;   // 第三方传过来的是评论
    @SerializedName("user_recommend") // 推荐指数简评
    private String userRecommend;   // 用户评论
    @SerializedName("game_features") // 游戏特色 多用于第三方
    private String gameFeatures;
    @SerializedName("open_server_tag") // 开服状态分类 (0:准备开服 1：等级服 2：趴趴服 3：全新服)
    private String openServerTag;

    @SerializedName("like_num") // 点赞数
    private int likeNum;
    @SerializedName("comment_num") // 评论数
    private int commentNum;
    @SerializedName("is_like") // 是否点赞
    private int isLike;
    @SerializedName("preheating_text") // 预热文字
    private String preheatingText;
    @SerializedName("danmu_config") // 弹幕配置
    private DanmuConfig danmuConfig;
    @SerializedName("version_features") // 版本特色
    private String versionFeatures;
    @SerializedName("suffix_label") // 游戏名字后面的标签 例:折扣游戏
    private String gameSuffixLabel;
    @SerializedName("game_title") // 游戏名字下面简短描述
    private String gameTitle;
    @SerializedName("is_original_recycle") // 1 是 0 否 是否支持原号回收
    private int isOrgRecycle;
    @SerializedName("original_recycle_icon") // 原号回收icon  可以使用http链接
    private String orgRecycleIcon;
    @SerializedName("original_recycle_label") // 原号回收 标签
    private String orgRecycleLabel;
    @SerializedName("original_recycle_content") // 原号回收 内容
    private String orgRecycleContent;

    @SerializedName("support_dianquan") // 1 是 0 否 是否支持点券
    private int isSupportDianquan;
    @SerializedName("support_welfarecoin") // 1 是 0 否 是否支持福币
    private int isSupportWelfareCoin;
    @SerializedName("support_coin") // 1 是 0 否 是否支持金币
    private int isSupportCoin;

    @SerializedName("popular_rank") // 人气排名
    private int popularRank;
    @SerializedName("download_rank") // 下载排名
    private int downloadRank;
    @SerializedName("coupon_money") // 每张优惠券的面额
    private long couponMoney;

    @SerializedName("cpname") // 开发者
    private String cpNameStr;
    @SerializedName("authinfo") // 认证
    private String authInfoStr;
    @SerializedName("privacy") // 隐私协议
    private String privacyStr;

    @SerializedName("giftnum") // 礼包数量 多少款礼包
    private String giftNumStr;

    @SerializedName("showbuoy") // 游戏详情页悬浮按钮显示 0：隐藏 1：显示
    private int showBuoy;

    @SerializedName("playerobj") // 推广播放实例
    private PlayObj playobj;

    @SerializedName("screen_type") // 屏幕方向 1竖屏 2横屏
    private int screenOrientation;

    @SerializedName("giftvipinfo") // 礼包折扣信息
    private GiftVipInfo giftVipInfo;

    @SerializedName("rankinfo") // 热门榜排名
    private AppRankInfo appRankInfo;

    @SerializedName("opentime_tag") // 开服时间标签
    private String openTimeStr;

    @SerializedName("online_time") // 游戏的上架时间
    private String onlineTime;

    @SerializedName("groupinfo") // 游戏分组数据
    private GameChatGroupInfo groupInfo;

    @SerializedName("game_filing_number") // 游戏备案号
    private String gameFilingNumber;

    @SerializedName("real_video") // 真视频数据
    private RealPlayVideoInfo realPlayVideoInfo;

    @SerializedName("support_wuyou") // 是否支持 无忧挂机 0:不支持 1 支持
    private int isSupportWuYou;
    @SerializedName("wuyou_tips") // 无忧挂机提示
    private String wuYouTips;

    @SerializedName("conn_status")
    private int connStatus; // 连接状态 1:连接中 2:连接成功 3：失败 4：断开中 5：已断开

    @SerializedName("free_label")
    private String freeverTagStr; // 游戏分组Tab标签
    @SerializedName("free_title")
    private String freeverTitle;
    @SerializedName("free_desc")
    private String freeverContent;

    /**
     * Alternative package URL; getPreferredDownloadUrl returns it when
     * DownloadChecker.shouldUseOriginDownload() is true and this value is not empty.
     */
    @SerializedName("yuanbao_apk")
    private String originDownloadUrl;

    @SerializedName("class_config")
    private List<TagInfo> genreTagsList;

    @SerializedName("newintroducefuli")
    private List<ExclusiveBenefitsInfo> exclusiveBenefitsInfoList;

    @SerializedName("playusertotal")
    private String playusertotal;

    @SerializedName("appactivitytotal") // 游戏活动数量
    private int appActivityTotal;

    @SerializedName("exclusive_activity") // 独家福利列表
    private List<DuJiaFuLiInfo> duJiaFuliInfoList;

    @SerializedName("adtime") // 广告id
    private int adtime;

    /**
     * Link to a related record; createQuickenCopy sets it on the copy to point at the source.
     * Without a SerializedName, Gson handles it under its field name, and writeToParcel writes it
     * first, nesting the linked record together with that record's own link.
     */
    private AppInfo otherAppInfo;        //保存其他AppInfo的关联对象

    /**
     * The -1 initializer is what remains when the JSON lacks open_local_repack, because Gson
     * builds through the no-arg constructor; an explicit 0 or 1 in the JSON overwrites it.
     */
    @SerializedName("open_local_repack")
    private int isOpenLocalRepack = -1; // 是否能支持本地打包（-1不支持，1支持，0关闭）

    /**
     * Gson uses this constructor, so the initializers for animKey and isOpenLocalRepack run before
     * any JSON value is applied.
     */
    public AppInfo() {
    }

    /**
     * Parses a JSON array of records into a list. Malformed JSON or a type mismatch throws inside
     * Gson; the exception is caught, its trace printed, and a new empty list returned. A null or
     * empty string instead makes Gson return null without throwing, so in that case the caller
     * gets null.
     */
    public static List<AppInfo> parseList(String json) {
        try {
            // The anonymous TypeToken subclass keeps the generic ArrayList<AppInfo> type at
            // runtime, which Gson needs in order to build AppInfo elements rather than untyped
            // maps.
            Type type = new TypeToken<ArrayList<AppInfo>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Parses a single JSON object. It returns null on a parse exception, and Gson itself returns
     * null for null or empty input, so callers must check the result for null.
     */
    public static AppInfo parseAppInfo(String json) {
        try {
            return new Gson().fromJson(json, AppInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //克隆
    @Override
    public AppInfo clone() {
        // Object.clone copies the fields one by one. Lists, nested objects and otherAppInfo end up
        // as the same instances in both records, so changing a list in place shows in both. The
        // class implements Cloneable, so the catch branch returning null is not reached in
        // practice.
        try {
            return (AppInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns originDownloadUrl only when the DownloadChecker switch is on and that URL is
     * non-empty; otherwise it returns downloadUrl, even if that is null. Example: with the switch
     * on, the origin URL empty and downloadUrl set, the result is downloadUrl.
     */
    public String getPreferredDownloadUrl() {
        if (DownloadChecker.shouldUseOriginDownload() && !TextUtils.isEmpty(getOriginDownloadUrl())) {
            return getOriginDownloadUrl();
        } else {
            return downloadUrl;
        }
    }

    /**
     * Rebuilds a record from a Parcel written by writeToParcel. Every read must match the write at
     * the same position in both type and order; a wrong type or a skipped field shifts every later
     * value. Field initializers have already run, so the UUID in animKey and the -1 in
     * isOpenLocalRepack are replaced by the parceled values.
     */
    public AppInfo(Parcel in) {
        // Read first because writeToParcel writes it first; this rebuilds the linked record
        // recursively, along with any link that record holds, and gives null when a null was
        // written.
        otherAppInfo = in.readParcelable(AppInfo.class.getClassLoader());

        appId = in.readString();
        platform = in.readInt();
        appType = in.readInt();
        icon = in.readString();
        appName = in.readString();
        className = in.readString();
        margeName = in.readString();
        traitClassName = in.readString();
        packageName = in.readString();
        downloadUrl = in.readString();
        // size was written with writeLong, so it must be read with readLong; readInt here would
        // take only part of the value and misalign every field after it.
        size = in.readLong();
        fileHash = in.readString();
        versionCode = in.readInt();
        versionName = in.readString();
        oldVersionName = in.readString();
        // Gives null when a null list was written; otherwise it gives a new ArrayList whose
        // elements are built by TagInfo.CREATOR.
        tagList = in.createTypedArrayList(TagInfo.CREATOR);
        tagsList = in.createTypedArrayList(TagInfo.CREATOR);
        welTag = in.readString();
        welColor = in.readString();
        // Pairs with writeStringList on the write side.
        rebateTag = in.createStringArrayList();
        simpleIntro = in.readString();
        introduce = in.readString();
        // Each nested Parcelable is read with its own class's loader, so the framework can locate
        // that type's CREATOR.
        gameRebateInfo = in.readParcelable(GameRebateInfo.class.getClassLoader());
        simpleCouponIntro = in.readString();
        summary = in.readString();
        couponIntro = in.readString();
        downloadNum = in.readInt();
        updateContent = in.readString();
        openTime = in.readLong();
        updateTime = in.readLong();
        actType = in.readInt();
        serverList = in.createTypedArrayList(ServerInfo.CREATOR);
        simpleVipInfos = in.createTypedArrayList(SimpleVipInfo.CREATOR);
        rebateUserNum = in.readInt();
        totalUserNum = in.readInt();
        serverClass = in.readInt();
        typeId = in.readInt();
        isWdApp = in.readInt();
        qq = in.readString();
        qqChatUrl = in.readString();
        qqTip = in.readString();
        screenshotInfos = in.createTypedArrayList(ImageInfo.CREATOR);
        shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        gameActivityInfos = in.createTypedArrayList(GameActivityInfo.CREATOR);
        warmUpState = in.readInt();
        warmUpCount = in.readInt();
        mediaSource = in.readString();
        mediaHeight = in.readString();
        mediaWidth = in.readString();
        mediaThumbLandscape = in.readString();
        mediaThumbPortrait = in.readString();
        couponInfo = in.readParcelable(CouponInfo.class.getClassLoader());
        couponList = in.createTypedArrayList(CouponInfo.CREATOR);
        isRebate = in.readInt();
        isSupportCoupon = in.readInt();
        filePath = in.readString();
        virtualProgress = in.readInt();
        // Overwrites the UUID from the field initializer, so the rebuilt record keeps the sender's
        // key.
        animKey = in.readString();
        state = in.readInt();
        warmUpTime = in.readString();
        showThumb = in.readInt();
        giveCoupon = in.readInt();
        h5Url = in.readString();
        quickenDownloadUrl = in.readString();
        quickenSize = in.readLong();
        quickenAppId = in.readString();
        quickenFileHash = in.readString();
        accountRoleInfoList = in.createTypedArrayList(AccountRoleInfo.CREATOR);
        scoreInfo = in.readParcelable(ScoreInfo.class.getClassLoader());
        discountDesc = in.readString();
        // Both discount fields are floats; writeFloat and readFloat have to stay paired at these
        // two positions.
        discount = in.readFloat();
        firstDiscount = in.readFloat();
        videoLiveSource = in.readString();
        videoLiveDesc = in.readString();
        videoLiveIcon = in.readString();
        dynamicOpening = in.readInt();
        isHasTryTask = in.readInt();
        recommendDesc = in.readString();
        userRecommend = in.readString();
        gameFeatures = in.readString();
        openServerTag = in.readString();
        likeNum = in.readInt();
        commentNum = in.readInt();
        isLike = in.readInt();
        preheatingText = in.readString();
        danmuConfig = in.readParcelable(DanmuConfig.class.getClassLoader());
        versionFeatures = in.readString();
        gameSuffixLabel = in.readString();
        gameTitle = in.readString();
        isOrgRecycle = in.readInt();
        orgRecycleIcon = in.readString();
        orgRecycleLabel = in.readString();
        orgRecycleContent = in.readString();
        isSupportDianquan = in.readInt();
        isSupportWelfareCoin = in.readInt();
        isSupportCoin = in.readInt();
        popularRank = in.readInt();
        downloadRank = in.readInt();
        couponMoney = in.readLong();
        cpNameStr = in.readString();
        authInfoStr = in.readString();
        privacyStr = in.readString();
        giftNumStr = in.readString();
        showBuoy = in.readInt();
        playobj = in.readParcelable(PlayObj.class.getClassLoader());
        screenOrientation = in.readInt();
        giftVipInfo = in.readParcelable(GiftVipInfo.class.getClassLoader());
        appRankInfo = in.readParcelable(AppRankInfo.class.getClassLoader());
        openTimeStr = in.readString();
        onlineTime = in.readString();
        groupInfo = in.readParcelable(GameChatGroupInfo.class.getClassLoader());
        gameFilingNumber = in.readString();
        realPlayVideoInfo = in.readParcelable(RealPlayVideoInfo.class.getClassLoader());
        isSupportWuYou = in.readInt();
        wuYouTips = in.readString();
        connStatus = in.readInt();
        freeverTagStr = in.readString();
        freeverTitle = in.readString();
        freeverContent = in.readString();
        originDownloadUrl = in.readString();
        // The fourth TagInfo list also uses TagInfo.CREATOR; it has to sit right after
        // originDownloadUrl, matching the write.
        genreTagsList = in.createTypedArrayList(TagInfo.CREATOR);
        exclusiveBenefitsInfoList = in.createTypedArrayList(ExclusiveBenefitsInfo.CREATOR);
        playusertotal = in.readString();
        appActivityTotal = in.readInt();
        duJiaFuliInfoList = in.createTypedArrayList(DuJiaFuLiInfo.CREATOR);
        adtime = in.readInt();
        // Last field in the stream; a new field has to be appended after this one here, in
        // readFromParcel and in writeToParcel together.
        isOpenLocalRepack = in.readInt();
    }

    // 从Parcel中重新读取所有字段，顺序与writeToParcel一致
    public void readFromParcel(Parcel in) {
        // Unlike the constructor, this overwrites an existing instance: every field is replaced,
        // including otherAppInfo and animKey, and none of the previous values remain.
        otherAppInfo = in.readParcelable(AppInfo.class.getClassLoader());

        appId = in.readString();
        platform = in.readInt();
        appType = in.readInt();
        icon = in.readString();
        appName = in.readString();
        className = in.readString();
        margeName = in.readString();
        traitClassName = in.readString();
        packageName = in.readString();
        downloadUrl = in.readString();
        size = in.readLong();
        fileHash = in.readString();
        versionCode = in.readInt();
        versionName = in.readString();
        oldVersionName = in.readString();
        tagList = in.createTypedArrayList(TagInfo.CREATOR);
        tagsList = in.createTypedArrayList(TagInfo.CREATOR);
        welTag = in.readString();
        welColor = in.readString();
        rebateTag = in.createStringArrayList();
        simpleIntro = in.readString();
        introduce = in.readString();
        gameRebateInfo = in.readParcelable(GameRebateInfo.class.getClassLoader());
        simpleCouponIntro = in.readString();
        summary = in.readString();
        couponIntro = in.readString();
        downloadNum = in.readInt();
        updateContent = in.readString();
        openTime = in.readLong();
        updateTime = in.readLong();
        actType = in.readInt();
        serverList = in.createTypedArrayList(ServerInfo.CREATOR);
        simpleVipInfos = in.createTypedArrayList(SimpleVipInfo.CREATOR);
        rebateUserNum = in.readInt();
        totalUserNum = in.readInt();
        serverClass = in.readInt();
        typeId = in.readInt();
        isWdApp = in.readInt();
        qq = in.readString();
        qqChatUrl = in.readString();
        qqTip = in.readString();
        screenshotInfos = in.createTypedArrayList(ImageInfo.CREATOR);
        shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        gameActivityInfos = in.createTypedArrayList(GameActivityInfo.CREATOR);
        warmUpState = in.readInt();
        warmUpCount = in.readInt();
        mediaSource = in.readString();
        mediaHeight = in.readString();
        mediaWidth = in.readString();
        mediaThumbLandscape = in.readString();
        mediaThumbPortrait = in.readString();
        couponInfo = in.readParcelable(CouponInfo.class.getClassLoader());
        couponList = in.createTypedArrayList(CouponInfo.CREATOR);
        isRebate = in.readInt();
        isSupportCoupon = in.readInt();
        // filePath, virtualProgress and animKey have no JSON key, yet they travel through the
        // Parcel like the server fields.
        filePath = in.readString();
        virtualProgress = in.readInt();
        animKey = in.readString();
        state = in.readInt();
        warmUpTime = in.readString();
        showThumb = in.readInt();
        giveCoupon = in.readInt();
        h5Url = in.readString();
        quickenDownloadUrl = in.readString();
        quickenSize = in.readLong();
        quickenAppId = in.readString();
        quickenFileHash = in.readString();
        accountRoleInfoList = in.createTypedArrayList(AccountRoleInfo.CREATOR);
        scoreInfo = in.readParcelable(ScoreInfo.class.getClassLoader());
        discountDesc = in.readString();
        discount = in.readFloat();
        firstDiscount = in.readFloat();
        videoLiveSource = in.readString();
        videoLiveDesc = in.readString();
        videoLiveIcon = in.readString();
        dynamicOpening = in.readInt();
        isHasTryTask = in.readInt();
        recommendDesc = in.readString();
        userRecommend = in.readString();
        gameFeatures = in.readString();
        openServerTag = in.readString();
        likeNum = in.readInt();
        commentNum = in.readInt();
        isLike = in.readInt();
        preheatingText = in.readString();
        danmuConfig = in.readParcelable(DanmuConfig.class.getClassLoader());
        versionFeatures = in.readString();
        gameSuffixLabel = in.readString();
        gameTitle = in.readString();
        isOrgRecycle = in.readInt();
        orgRecycleIcon = in.readString();
        orgRecycleLabel = in.readString();
        orgRecycleContent = in.readString();
        isSupportDianquan = in.readInt();
        isSupportWelfareCoin = in.readInt();
        isSupportCoin = in.readInt();
        popularRank = in.readInt();
        downloadRank = in.readInt();
        couponMoney = in.readLong();
        cpNameStr = in.readString();
        authInfoStr = in.readString();
        privacyStr = in.readString();
        giftNumStr = in.readString();
        showBuoy = in.readInt();
        playobj = in.readParcelable(PlayObj.class.getClassLoader());
        screenOrientation = in.readInt();
        giftVipInfo = in.readParcelable(GiftVipInfo.class.getClassLoader());
        appRankInfo = in.readParcelable(AppRankInfo.class.getClassLoader());
        openTimeStr = in.readString();
        onlineTime = in.readString();
        groupInfo = in.readParcelable(GameChatGroupInfo.class.getClassLoader());
        gameFilingNumber = in.readString();
        realPlayVideoInfo = in.readParcelable(RealPlayVideoInfo.class.getClassLoader());
        isSupportWuYou = in.readInt();
        wuYouTips = in.readString();
        connStatus = in.readInt();
        freeverTagStr = in.readString();
        freeverTitle = in.readString();
        freeverContent = in.readString();
        originDownloadUrl = in.readString();
        genreTagsList = in.createTypedArrayList(TagInfo.CREATOR);
        exclusiveBenefitsInfoList = in.createTypedArrayList(ExclusiveBenefitsInfo.CREATOR);
        playusertotal = in.readString();
        appActivityTotal = in.readInt();
        duJiaFuliInfoList = in.createTypedArrayList(DuJiaFuLiInfo.CREATOR);
        adtime = in.readInt();
        // Matches the constructor's last read; the two read paths must stay identical, line for
        // line.
        isOpenLocalRepack = in.readInt();
    }

    // 克隆一个新的AppInfo，使用加速器的appId、下载地址、文件哈希和大小
    public AppInfo createQuickenCopy() {
        // Returns null whenever the quicken appId is null or empty, even if the other quicken
        // fields are set, so callers must check for null first.
        if (TextUtils.isEmpty(getQuickenAppId())) {
            return null;
        }

        // Shallow clone: lists and nested objects are shared with this record, and only the four
        // fields set below, plus otherAppInfo, differ on the copy.
        AppInfo newAppInfo = clone();
        // Example: a source with appId A and quickenAppId Q gives a copy whose appId is Q, while
        // the source keeps A; the copy's own quickenAppId is still Q.
        newAppInfo.setAppId(getQuickenAppId());
        newAppInfo.setDownloadUrl(getQuickenDownloadUrl());
        newAppInfo.setFileHash(getQuickenFileHash());
        newAppInfo.setSize(getQuickenSize());
        // The copy points back at this record; this record's own otherAppInfo is left as it was.
        newAppInfo.setOtherAppInfo(this);
        return newAppInfo;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor and readFromParcel replay;
     * flags are passed on to each nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, so the linked AppInfo, along with any link it holds, is serialized before
        // this record's own fields; a null link is written as null.
        dest.writeParcelable(otherAppInfo, flags);

        dest.writeString(appId);
        dest.writeInt(platform);
        dest.writeInt(appType);
        dest.writeString(icon);
        dest.writeString(appName);
        dest.writeString(className);
        dest.writeString(margeName);
        dest.writeString(traitClassName);
        dest.writeString(packageName);
        dest.writeString(downloadUrl);
        // Pairs with readLong for size; openTime, updateTime, quickenSize and couponMoney are the
        // other long fields and follow the same rule.
        dest.writeLong(size);
        dest.writeString(fileHash);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeString(oldVersionName);
        // writeTypedList writes a count and then each element, or -1 for a null list;
        // createTypedArrayList reads this back.
        dest.writeTypedList(tagList);
        dest.writeTypedList(tagsList);
        dest.writeString(welTag);
        dest.writeString(welColor);
        // String list, paired with createStringArrayList on the read side.
        dest.writeStringList(rebateTag);
        dest.writeString(simpleIntro);
        dest.writeString(introduce);
        dest.writeParcelable(gameRebateInfo, flags);
        dest.writeString(simpleCouponIntro);
        dest.writeString(summary);
        dest.writeString(couponIntro);
        dest.writeInt(downloadNum);
        dest.writeString(updateContent);
        dest.writeLong(openTime);
        dest.writeLong(updateTime);
        dest.writeInt(actType);
        dest.writeTypedList(serverList);
        dest.writeTypedList(simpleVipInfos);
        dest.writeInt(rebateUserNum);
        dest.writeInt(totalUserNum);
        dest.writeInt(serverClass);
        dest.writeInt(typeId);
        dest.writeInt(isWdApp);
        dest.writeString(qq);
        dest.writeString(qqChatUrl);
        dest.writeString(qqTip);
        dest.writeTypedList(screenshotInfos);
        dest.writeParcelable(shareInfo, flags);
        dest.writeTypedList(giftInfos);
        dest.writeTypedList(gameActivityInfos);
        dest.writeInt(warmUpState);
        dest.writeInt(warmUpCount);
        dest.writeString(mediaSource);
        dest.writeString(mediaHeight);
        dest.writeString(mediaWidth);
        dest.writeString(mediaThumbLandscape);
        dest.writeString(mediaThumbPortrait);
        dest.writeParcelable(couponInfo, flags);
        dest.writeTypedList(couponList);
        dest.writeInt(isRebate);
        dest.writeInt(isSupportCoupon);
        // Local state with no JSON key; it is parceled so that it survives being passed between
        // components.
        dest.writeString(filePath);
        dest.writeInt(virtualProgress);
        // Sends the current key, so the receiver does not keep the fresh UUID its own initializer
        // made.
        dest.writeString(animKey);
        dest.writeInt(state);
        dest.writeString(warmUpTime);
        dest.writeInt(showThumb);
        dest.writeInt(giveCoupon);
        dest.writeString(h5Url);
        dest.writeString(quickenDownloadUrl);
        dest.writeLong(quickenSize);
        dest.writeString(quickenAppId);
        dest.writeString(quickenFileHash);
        dest.writeTypedList(accountRoleInfoList);
        dest.writeParcelable(scoreInfo, flags);
        dest.writeString(discountDesc);
        dest.writeFloat(discount);
        dest.writeFloat(firstDiscount);
        dest.writeString(videoLiveSource);
        dest.writeString(videoLiveDesc);
        dest.writeString(videoLiveIcon);
        dest.writeInt(dynamicOpening);
        dest.writeInt(isHasTryTask);
        dest.writeString(recommendDesc);
        dest.writeString(userRecommend);
        dest.writeString(gameFeatures);
        dest.writeString(openServerTag);
        dest.writeInt(likeNum);
        dest.writeInt(commentNum);
        dest.writeInt(isLike);
        dest.writeString(preheatingText);
        dest.writeParcelable(danmuConfig, flags);
        dest.writeString(versionFeatures);
        dest.writeString(gameSuffixLabel);
        dest.writeString(gameTitle);
        dest.writeInt(isOrgRecycle);
        dest.writeString(orgRecycleIcon);
        dest.writeString(orgRecycleLabel);
        dest.writeString(orgRecycleContent);
        dest.writeInt(isSupportDianquan);
        dest.writeInt(isSupportWelfareCoin);
        dest.writeInt(isSupportCoin);
        dest.writeInt(popularRank);
        dest.writeInt(downloadRank);
        dest.writeLong(couponMoney);
        dest.writeString(cpNameStr);
        dest.writeString(authInfoStr);
        dest.writeString(privacyStr);
        dest.writeString(giftNumStr);
        dest.writeInt(showBuoy);
        dest.writeParcelable(playobj, flags);
        dest.writeInt(screenOrientation);
        dest.writeParcelable(giftVipInfo, flags);
        dest.writeParcelable(appRankInfo, flags);
        dest.writeString(openTimeStr);
        dest.writeString(onlineTime);
        dest.writeParcelable(groupInfo, flags);
        dest.writeString(gameFilingNumber);
        dest.writeParcelable(realPlayVideoInfo, flags);
        dest.writeInt(isSupportWuYou);
        dest.writeString(wuYouTips);
        dest.writeInt(connStatus);
        dest.writeString(freeverTagStr);
        dest.writeString(freeverTitle);
        dest.writeString(freeverContent);
        dest.writeString(originDownloadUrl);
        dest.writeTypedList(genreTagsList);
        dest.writeTypedList(exclusiveBenefitsInfoList);
        dest.writeString(playusertotal);
        dest.writeInt(appActivityTotal);
        dest.writeTypedList(duJiaFuliInfoList);
        dest.writeInt(adtime);
        // Last value written; it must stay the last value read on both read paths.
        dest.writeInt(isOpenLocalRepack);
    }


    /**
     * Returning 0 tells the framework that no special objects, such as file descriptors, are in
     * the written data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * On a copy from createQuickenCopy this is the quicken appId; the source's id can be reached
     * through getOtherAppInfo().
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMargeName() {
        return margeName;
    }

    public void setMargeName(String margeName) {
        this.margeName = margeName;
    }

    public String getTraitClassName() {
        return traitClassName;
    }

    public void setTraitClassName(String traitClassName) {
        this.traitClassName = traitClassName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Sets the URL that getPreferredDownloadUrl falls back to; createQuickenCopy uses it to put
     * the quicken URL on the copy.
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Byte size of the package behind downloadUrl, or of the quicken package on a quicken copy.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * On a quicken copy this is quickenFileHash, matching the copy's swapped URL and size.
     */
    public String getFileHash() {
        return fileHash;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getOldVersionName() {
        return oldVersionName;
    }

    public void setOldVersionName(String oldVersionName) {
        this.oldVersionName = oldVersionName;
    }

    /**
     * Returns the stored list itself; editing it changes this record and any clone that shares the
     * list.
     */
    public List<TagInfo> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagInfo> tagList) {
        this.tagList = tagList;
    }

    public List<TagInfo> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TagInfo> tagsList) {
        this.tagsList = tagsList;
    }

    public String getWelTag() {
        return welTag;
    }

    public void setWelTag(String welTag) {
        this.welTag = welTag;
    }

    public String getWelColor() {
        return welColor;
    }

    public void setWelColor(String welColor) {
        this.welColor = welColor;
    }

    public List<String> getRebateTag() {
        return rebateTag;
    }

    public void setRebateTag(List<String> rebateTag) {
        this.rebateTag = rebateTag;
    }

    public String getSimpleIntro() {
        return simpleIntro;
    }

    public void setSimpleIntro(String simpleIntro) {
        this.simpleIntro = simpleIntro;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public GameRebateInfo getGameRebateInfo() {
        return gameRebateInfo;
    }

    public void setGameRebateInfo(GameRebateInfo gameRebateInfo) {
        this.gameRebateInfo = gameRebateInfo;
    }

    public String getSimpleCouponIntro() {
        return simpleCouponIntro;
    }

    public void setSimpleCouponIntro(String simpleCouponIntro) {
        this.simpleCouponIntro = simpleCouponIntro;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCouponIntro() {
        return couponIntro;
    }

    public void setCouponIntro(String couponIntro) {
        this.couponIntro = couponIntro;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    /**
     * Raw value in seconds; getOpenTimeMillis gives it in milliseconds.
     */
    public long getOpenTime() {
        return openTime;
    }

    // 上线时间，单位毫秒
    public long getOpenTimeMillis() {
        // Converts seconds to milliseconds in long arithmetic; an openTime of 90 gives 90000, and
        // the 0 from a missing key stays 0.
        return openTime * 1000L;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    /**
     * Returned as stored, in seconds; multiply by 1000, as getOpenTimeMillis does for openTime,
     * when milliseconds are needed.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public List<ServerInfo> getServerList() {
        return serverList;
    }

    public void setServerList(List<ServerInfo> serverList) {
        this.serverList = serverList;
    }

    public List<SimpleVipInfo> getSimpleVipInfos() {
        return simpleVipInfos;
    }

    public void setSimpleVipInfos(List<SimpleVipInfo> simpleVipInfos) {
        this.simpleVipInfos = simpleVipInfos;
    }

    public int getRebateUserNum() {
        return rebateUserNum;
    }

    public void setRebateUserNum(int rebateUserNum) {
        this.rebateUserNum = rebateUserNum;
    }

    public int getTotalUserNum() {
        return totalUserNum;
    }

    public void setTotalUserNum(int totalUserNum) {
        this.totalUserNum = totalUserNum;
    }

    public int getServerClass() {
        return serverClass;
    }

    public void setServerClass(int serverClass) {
        this.serverClass = serverClass;
    }

    /**
     * Compare with TYPE_ID_H5 to detect that kind of game.
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getIsWdApp() {
        return isWdApp;
    }

    public void setIsWdApp(int wdApp) {
        isWdApp = wdApp;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQqChatUrl() {
        return qqChatUrl;
    }

    public void setQqChatUrl(String qqChatUrl) {
        this.qqChatUrl = qqChatUrl;
    }

    public String getQqTip() {
        return qqTip;
    }

    public void setQqTip(String qqTip) {
        this.qqTip = qqTip;
    }

    public List<ImageInfo> getScreenshotInfos() {
        return screenshotInfos;
    }

    public void setScreenshotInfos(List<ImageInfo> screenshotInfos) {
        this.screenshotInfos = screenshotInfos;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<GiftInfo> getGiftInfos() {
        return giftInfos;
    }

    public void setGiftInfos(List<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
    }

    public List<GameActivityInfo> getGameActivityInfos() {
        return gameActivityInfos;
    }

    public void setGameActivityInfos(List<GameActivityInfo> gameActivityInfos) {
        this.gameActivityInfos = gameActivityInfos;
    }

    /**
     * Compare with WARM_UP_STATE_CAN_ORDER and WARM_UP_STATE_HAS_ORDERED.
     */
    public int getWarmUpState() {
        return warmUpState;
    }

    public void setWarmUpState(int warmUpState) {
        this.warmUpState = warmUpState;
    }

    public int getWarmUpCount() {
        return warmUpCount;
    }

    public void setWarmUpCount(int warmUpCount) {
        this.warmUpCount = warmUpCount;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    /**
     * Height and width arrive as strings, as the server sends them; they must be converted to
     * numbers before use in layout math.
     */
    public String getMediaHeight() {
        return mediaHeight;
    }

    public void setMediaHeight(String mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public String getMediaWidth() {
        return mediaWidth;
    }

    public void setMediaWidth(String mediaWidth) {
        this.mediaWidth = mediaWidth;
    }

    public String getMediaThumbLandscape() {
        return mediaThumbLandscape;
    }

    public void setMediaThumbLandscape(String mediaThumbLandscape) {
        this.mediaThumbLandscape = mediaThumbLandscape;
    }

    public String getMediaThumbPortrait() {
        return mediaThumbPortrait;
    }

    public void setMediaThumbPortrait(String mediaThumbPortrait) {
        this.mediaThumbPortrait = mediaThumbPortrait;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public List<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public void setIsRebate(int rebate) {
        isRebate = rebate;
    }

    public int getIsSupportCoupon() {
        return isSupportCoupon;
    }

    public void setIsSupportCoupon(int supportCoupon) {
        isSupportCoupon = supportCoupon;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Compare with the STATE_ constants; 0 means STATE_NOT_ONLINE.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWarmUpTime() {
        return warmUpTime;
    }

    public void setWarmUpTime(String warmUpTime) {
        this.warmUpTime = warmUpTime;
    }

    public int getShowThumb() {
        return showThumb;
    }

    public void setShowThumb(int showThumb) {
        this.showThumb = showThumb;
    }

    public int getGiveCoupon() {
        return giveCoupon;
    }

    public void setGiveCoupon(int giveCoupon) {
        this.giveCoupon = giveCoupon;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getVirtualProgress() {
        return virtualProgress;
    }

    public void setVirtualProgress(int virtualProgress) {
        this.virtualProgress = virtualProgress;
    }

    /**
     * A random UUID per new instance, but shared with clones and carried through Parcels, so every
     * copy of one record has the same key.
     */
    public String getAnimKey() {
        return animKey;
    }

    /**
     * Replacing the key on one copy leaves a clone unchanged, since the clone holds its own
     * reference to the old string.
     */
    public void setAnimKey(String animKey) {
        this.animKey = animKey;
    }

    public String getQuickenDownloadUrl() {
        return quickenDownloadUrl;
    }

    public void setQuickenDownloadUrl(String quickenDownloadUrl) {
        this.quickenDownloadUrl = quickenDownloadUrl;
    }

    public long getQuickenSize() {
        return quickenSize;
    }

    public void setQuickenSize(long quickenSize) {
        this.quickenSize = quickenSize;
    }

    /**
     * A non-empty value here is what lets createQuickenCopy return a copy instead of null.
     */
    public String getQuickenAppId() {
        return quickenAppId;
    }

    public void setQuickenAppId(String quickenAppId) {
        this.quickenAppId = quickenAppId;
    }

    public String getQuickenFileHash() {
        return quickenFileHash;
    }

    public void setQuickenFileHash(String quickenFileHash) {
        this.quickenFileHash = quickenFileHash;
    }

    public List<AccountRoleInfo> getAccountRoleInfoList() {
        return accountRoleInfoList;
    }

    public void setAccountRoleInfoList(List<AccountRoleInfo> accountRoleInfoList) {
        this.accountRoleInfoList = accountRoleInfoList;
    }

    public ScoreInfo getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public float getFirstDiscount() {
        return firstDiscount;
    }

    public void setFirstDiscount(float firstDiscount) {
        this.firstDiscount = firstDiscount;
    }

    public String getVideoLiveSource() {
        return videoLiveSource;
    }

    public void setVideoLiveSource(String videoLiveSource) {
        this.videoLiveSource = videoLiveSource;
    }

    public String getVideoLiveDesc() {
        return videoLiveDesc;
    }

    public void setVideoLiveDesc(String videoLiveDesc) {
        this.videoLiveDesc = videoLiveDesc;
    }

    public String getVideoLiveIcon() {
        return videoLiveIcon;
    }

    public void setVideoLiveIcon(String videoLiveIcon) {
        this.videoLiveIcon = videoLiveIcon;
    }

    public int getDynamicOpening() {
        return dynamicOpening;
    }

    public void setDynamicOpening(int dynamicOpening) {
        this.dynamicOpening = dynamicOpening;
    }

    public int getIsHasTryTask() {
        return isHasTryTask;
    }

    public void setIsHasTryTask(int isHasTryTask) {
        this.isHasTryTask = isHasTryTask;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }

    public String getUserRecommend() {
        return userRecommend;
    }

    public void setUserRecommend(String userRecommend) {
        this.userRecommend = userRecommend;
    }

    public String getGameFeatures() {
        return gameFeatures;
    }

    public void setGameFeatures(String gameFeatures) {
        this.gameFeatures = gameFeatures;
    }

    public String getOpenServerTag() {
        return openServerTag;
    }

    public void setOpenServerTag(String openServerTag) {
        this.openServerTag = openServerTag;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getPreheatingText() {
        return preheatingText;
    }

    public void setPreheatingText(String preheatingText) {
        this.preheatingText = preheatingText;
    }

    public DanmuConfig getDanmuConfig() {
        return danmuConfig;
    }

    public void setDanmuConfig(DanmuConfig danmuConfig) {
        this.danmuConfig = danmuConfig;
    }

    public String getVersionFeatures() {
        return versionFeatures;
    }

    public void setVersionFeatures(String versionFeatures) {
        this.versionFeatures = versionFeatures;
    }

    public String getGameSuffixLabel() {
        return gameSuffixLabel;
    }

    public void setGameSuffixLabel(String gameSuffixLabel) {
        this.gameSuffixLabel = gameSuffixLabel;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public int getIsOrgRecycle() {
        return isOrgRecycle;
    }

    public void setIsOrgRecycle(int orgRecycle) {
        isOrgRecycle = orgRecycle;
    }

    public String getOrgRecycleIcon() {
        return orgRecycleIcon;
    }

    public void setOrgRecycleIcon(String orgRecycleIcon) {
        this.orgRecycleIcon = orgRecycleIcon;
    }

    public String getOrgRecycleLabel() {
        return orgRecycleLabel;
    }

    public void setOrgRecycleLabel(String orgRecycleLabel) {
        this.orgRecycleLabel = orgRecycleLabel;
    }

    public String getOrgRecycleContent() {
        return orgRecycleContent;
    }

    public void setOrgRecycleContent(String orgRecycleContent) {
        this.orgRecycleContent = orgRecycleContent;
    }

    public int getIsSupportDianquan() {
        return isSupportDianquan;
    }

    public void setIsSupportDianquan(int supportDianquan) {
        isSupportDianquan = supportDianquan;
    }

    public int getIsSupportWelfareCoin() {
        return isSupportWelfareCoin;
    }

    public void setIsSupportWelfareCoin(int supportWelfareCoin) {
        isSupportWelfareCoin = supportWelfareCoin;
    }

    public int getIsSupportCoin() {
        return isSupportCoin;
    }

    public void setIsSupportCoin(int supportCoin) {
        isSupportCoin = supportCoin;
    }

    public int getPopularRank() {
        return popularRank;
    }

    public void setPopularRank(int popularRank) {
        this.popularRank = popularRank;
    }

    public int getDownloadRank() {
        return downloadRank;
    }

    public void setDownloadRank(int downloadRank) {
        this.downloadRank = downloadRank;
    }

    /**
     * Held as a long, in the same units the server sends.
     */
    public long getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(long couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getCpNameStr() {
        return cpNameStr;
    }

    public void setCpNameStr(String cpNameStr) {
        this.cpNameStr = cpNameStr;
    }

    public String getAuthInfoStr() {
        return authInfoStr;
    }

    public void setAuthInfoStr(String authInfoStr) {
        this.authInfoStr = authInfoStr;
    }

    public String getPrivacyStr() {
        return privacyStr;
    }

    public void setPrivacyStr(String privacyStr) {
        this.privacyStr = privacyStr;
    }

    /**
     * Kept as the server's string; no conversion to a number happens here.
     */
    public String getGiftNumStr() {
        return giftNumStr;
    }

    public void setGiftNumStr(String giftNumStr) {
        this.giftNumStr = giftNumStr;
    }

    public int getShowBuoy() {
        return showBuoy;
    }

    public void setShowBuoy(int showBuoy) {
        this.showBuoy = showBuoy;
    }

    /**
     * 0 when the screen_type key is absent, a value outside the listed 1 and 2.
     */
    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public GiftVipInfo getGiftVipInfo() {
        return giftVipInfo;
    }

    public void setGiftVipInfo(GiftVipInfo giftVipInfo) {
        this.giftVipInfo = giftVipInfo;
    }

    public AppRankInfo getAppRankInfo() {
        return appRankInfo;
    }

    public void setAppRankInfo(AppRankInfo appRankInfo) {
        this.appRankInfo = appRankInfo;
    }

    public String getOpenTimeStr() {
        return openTimeStr;
    }

    public void setOpenTimeStr(String openTimeStr) {
        this.openTimeStr = openTimeStr;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public GameChatGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GameChatGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public String getGameFilingNumber() {
        return gameFilingNumber;
    }

    public void setGameFilingNumber(String gameFilingNumber) {
        this.gameFilingNumber = gameFilingNumber;
    }

    public RealPlayVideoInfo getRealPlayVideoInfo() {
        return realPlayVideoInfo;
    }

    public void setRealPlayVideoInfo(RealPlayVideoInfo realPlayVideoInfo) {
        this.realPlayVideoInfo = realPlayVideoInfo;
    }

    public int getIsSupportWuYou() {
        return isSupportWuYou;
    }

    public void setIsSupportWuYou(int supportWuYou) {
        isSupportWuYou = supportWuYou;
    }

    public String getWuYouTips() {
        return wuYouTips;
    }

    public void setWuYouTips(String wuYouTips) {
        this.wuYouTips = wuYouTips;
    }

    /**
     * 0 when the conn_status key is absent, a value outside the listed 1 to 5.
     */
    public int getConnStatus() {
        return connStatus;
    }

    public void setConnStatus(int connStatus) {
        this.connStatus = connStatus;
    }

    public String getFreeverTagStr() {
        return freeverTagStr;
    }

    public void setFreeverTagStr(String freeverTagStr) {
        this.freeverTagStr = freeverTagStr;
    }

    public String getFreeverTitle() {
        return freeverTitle;
    }

    public void setFreeverTitle(String freeverTitle) {
        this.freeverTitle = freeverTitle;
    }

    public String getFreeverContent() {
        return freeverContent;
    }

    public void setFreeverContent(String freeverContent) {
        this.freeverContent = freeverContent;
    }

    /**
     * getPreferredDownloadUrl reads this twice: once for the empty check and once as the result.
     */
    public String getOriginDownloadUrl() {
        return originDownloadUrl;
    }

    public void setOriginDownloadUrl(String originDownloadUrl) {
        this.originDownloadUrl = originDownloadUrl;
    }

    public List<TagInfo> getGenreTagsList() {
        return genreTagsList;
    }

    public void setGenreTagsList(List<TagInfo> genreTagsList) {
        this.genreTagsList = genreTagsList;
    }

    public List<ExclusiveBenefitsInfo> getExclusiveBenefitsInfoList() {
        return exclusiveBenefitsInfoList;
    }

    public void setExclusiveBenefitsInfoList(List<ExclusiveBenefitsInfo> exclusiveBenefitsInfoList) {
        this.exclusiveBenefitsInfoList = exclusiveBenefitsInfoList;
    }

    /**
     * A string rather than a number, exactly as the JSON gives it.
     */
    public String getPlayusertotal() {
        return playusertotal;
    }

    public void setPlayusertotal(String playusertotal) {
        this.playusertotal = playusertotal;
    }

    public int getAppActivityTotal() {
        return appActivityTotal;
    }

    public void setAppActivityTotal(int appActivityTotal) {
        this.appActivityTotal = appActivityTotal;
    }

    public List<DuJiaFuLiInfo> getDuJiaFuliInfoList() {
        return duJiaFuliInfoList;
    }

    public void setDuJiaFuliInfoList(List<DuJiaFuLiInfo> duJiaFuliInfoList) {
        this.duJiaFuliInfoList = duJiaFuliInfoList;
    }

    public int getAdtime() {
        return adtime;
    }

    public void setAdtime(int adtime) {
        this.adtime = adtime;
    }

    /**
     * On a copy from createQuickenCopy this is the source record; otherwise it is null unless it
     * was set, parsed or parceled.
     */
    public AppInfo getOtherAppInfo() {
        return otherAppInfo;
    }

    /**
     * Stores the reference as given; writeToParcel will serialize the linked record too, together
     * with any link it carries.
     */
    public void setOtherAppInfo(AppInfo otherAppInfo) {
        this.otherAppInfo = otherAppInfo;
    }

    /**
     * Gives -1 unless the JSON or a Parcel supplied another value.
     */
    public int getIsOpenLocalRepack() {
        return isOpenLocalRepack;
    }

    public void setIsOpenLocalRepack(int isOpenLocalRepack) {
        this.isOpenLocalRepack = isOpenLocalRepack;
    }
}
