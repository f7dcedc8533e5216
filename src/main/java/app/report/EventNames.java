/*
 * Holds the Chinese text used as event and page names for reporting, plus helpers for page
 * identifiers. The constants are plain string values, so editing one changes the text every caller
 * passes on. The page-id helpers delegate directly to PageSourceTracker, and nonEmptyOrDefault
 * replaces an empty name with the undefined-page label.
 */
package app.report;

import android.text.TextUtils;

import app.base.PageSourceTracker;

/**
 * 上报事件名称
 */
public abstract class EventNames {

    /**
     * Many values take the form of a feature label, a hyphen, then an action, e.g. the clicker
     * group keeps creating and running a click plan apart from a recorded plan.
     */
    public static final String CLICKER_CREATE_CLICK_PLAN = "连点器-创建连点方案";
    public static final String PLAY_END = "播放结束";
    public static final String CLICKER_CREATE_RECORD_PLAN = "连点器-创建录制方案";
    public static final String DOWNLOAD_SUCCESS = "下载成功";
    public static final String CLICKER_RUN_CLICK_PLAN = "连点器-执行连点方案";
    public static final String INSTALL_SUCCESS = "安装成功";
    public static final String CLICKER_RUN_RECORD_PLAN = "连点器-执行录制方案";
    public static final String CLOUD_HOOK_ENTRY = "云挂机-云挂机入口";
    /**
     * Names prefixed sdk and those prefixed 盒子 are separate values, so the same kind of promotion
     * is told apart by where it was shown.
     */
    public static final String SDK_LOGIN_CONTACT_PROMOTION = "sdk登录建联推广";
    public static final String SDK_RECHARGE_CONTACT_PROMOTION = "sdk充值建联推广";
    public static final String SDK_SERVICE_CENTER_PROMOTION = "sdk客服中心推广";
    public static final String SDK_FLOAT_SWITCH_JUMP = "sdk悬浮开关转跳";
    public static final String SDK_FLOAT_SWITCH_CLOSE = "sdk悬浮开关关闭";
    public static final String SDK_MARQUEE_JUMP = "sdk跑马灯转跳";
    public static final String SDK_MARQUEE_CLOSE = "sdk跑马灯关闭";
    public static final String BOX_NOT_LOGIN_CONTACT_DIALOG = "盒子未登录建联弹窗";
    public static final String BOX_RECHARGE_CONTACT_PROMOTION = "盒子充值建联推广";
    public static final String BOX_DOWNLOAD_ENTRY_PROMOTION = "盒子下载入口推广";
    public static final String BOX_SAVING_CARD_PAY_SUCCESS_CONTACT_PROMOTION = "盒子超省卡支付成功建联推广";
    public static final String BOX_SAVING_CARD_PUSH_CONTACT_PROMOTION = "盒子超省卡消息推送建联推广";
    public static final String BOX_SERVICE_CENTER_PROMOTION = "盒子客服中心推广";
    // 登录页 建联弹窗
    public static final String LOGIN_PAGE_CONTACT_DIALOG_JUMP = "登录页建联弹窗-转跳";
    public static final String LOGIN_PAGE_CONTACT_DIALOG_CLOSE = "登录页建联弹窗-关闭";
    public static final String LOGIN_PAGE_CONTACT_BOTTOM_BANNER = "登录页建联底部banner";
    // 未登录建联弹窗
    public static final String NOT_LOGIN_CONTACT_DIALOG_CLOSE = "未登录建联弹窗-关闭";
    public static final String NOT_LOGIN_CONTACT_DIALOG_FLOAT_JUMP = "未登录建联弹窗-浮窗转跳";
    public static final String NOT_LOGIN_CONTACT_DIALOG_FLOAT_CLOSE = "未登录建联弹窗-浮窗关闭";
    // 首页底部推广
    public static final String HOME_BOTTOM_PROMOTION_JUMP = "首页底部推广-转跳";
    public static final String HOME_BOTTOM_PROMOTION_CLOSE = "首页底部推广-关闭";
    /**
     * Has exactly the same value as FLOAT_HOME_PAGE, so events using either constant carry
     * identical text.
     */
    public static final String FLOAT_HOME = "浮窗首页";
    public static final String RETAIN_DIALOG_JUMP = "推广挽留弹窗-转跳";
    public static final String AFTER_PAY_GUIDE = "完成支付后引流";
    public static final String RETAIN_DIALOG_CLOSE = "推广挽留弹窗-关闭";
    public static final String SDK_HOME_BOX_WELFARE = "sdk首页-盒子福利";
    public static final String GAME_HALL_TOP_CONTACT_BANNER = "游戏大厅顶部建联banner推广";
    public static final String SDK_RECHARGE_DIALOG = "sdk充值弹窗";
    public static final String SEARCH_PAGE_CONTACT_BANNER = "搜索页建联banner推广";
    public static final String SDK_SAVING_CARD_DIALOG = "SDK超级省钱卡弹窗";
    public static final String BOTTOM_TAB_CENTER_BUTTON = "底部tab中心按钮";
    public static final String ACTIVITY_NOTICE_PAGE = "活动公告页";
    public static final String GAME_DETAIL_CONTACT_DIALOG_JUMP = "游戏详情页建联弹窗-转跳";
    /**
     * Same text as FLOAT_HOME; the two cannot be told apart once reported.
     */
    public static final String FLOAT_HOME_PAGE = "浮窗首页";
    public static final String GAME_DETAIL_CONTACT_DIALOG_CLOSE = "游戏详情页建联弹窗-关闭";
    public static final String ALT_ACCOUNT_SELECT_PAGE = "小号选择页";
    public static final String GAME_DETAIL_CONTACT_BALL_JUMP = "游戏详情页建联悬浮球-转跳";
    public static final String BOX_WELFARE = "盒子福利";
    public static final String GAME_DETAIL_CONTACT_BALL_CLOSE = "游戏详情页建联悬浮球-关闭";
    public static final String SELL_ALT_ACCOUNT = "出售小号";
    public static final String TRIAL_DETAIL_CONTACT_DIALOG_JUMP = "无忧试玩详情页建联弹窗-转跳";
    public static final String RECYCLE_ALT_ACCOUNT = "回收小号";
    public static final String TRIAL_DETAIL_CONTACT_DIALOG_CLOSE = "无忧试玩详情页建联弹窗-关闭";
    public static final String MANUAL_SERVICE = "人工客服";
    public static final String TRIAL_DETAIL_SERVICE_BUTTON_JUMP = "无忧试玩详情页客服按钮-转跳";
    public static final String ADD_QQ = "添加QQ";
    public static final String TRIAL_INTRO_BANNER_JUMP = "无忧试玩介绍页banner推广-转跳";
    public static final String ADD_WECHAT = "添加微信";
    /**
     * The first and second dialogs each have show, jump and close variants built on the same
     * pattern.
     */
    public static final String FIRST_NOT_LOGIN_DIALOG_SHOW = "首个（未登录）弹窗-显示";
    /**
     * PAGE_SHOW, CLICK_JUMP, CLICK_CLOSE and SCROLL_CLOSE carry an action only, with no page part
     * before a hyphen.
     */
    public static final String PAGE_SHOW = "界面显示";
    public static final String FIRST_NOT_LOGIN_DIALOG_JUMP = "首个（未登录）弹窗-转跳";
    public static final String CLICK_JUMP = "点击跳转";
    public static final String FIRST_NOT_LOGIN_DIALOG_CLOSE = "首个（未登录）弹窗-关闭";
    public static final String CLICK_CLOSE = "点击关闭";
    public static final String REGISTER_PAGE_SHOW = "注册页面-显示";
    public static final String SCROLL_CLOSE = "滚动关闭";
    public static final String SECOND_DIALOG_SHOW = "二次弹窗-显示";
    public static final String NEVER_SHOW_AGAIN = "不再弹出";
    public static final String SECOND_DIALOG_JUMP = "二次弹窗-转跳";
    public static final String NOT_SHOW_IN_3_DAYS = "3天不再弹出";
    public static final String SECOND_DIALOG_CLOSE = "二次弹窗-关闭";
    public static final String LAUNCH = "启动";
    /**
     * Fallback value returned by nonEmptyOrDefault for a null or empty name.
     */
    public static final String UNDEFINED_PAGE = "未定义界面";
    public static final String DOWNLOAD = "下载";
    /**
     * Ad events cover exposure, click, close and both choices in the close confirm dialog.
     */
    public static final String AD_CLICK = "点击广告";
    public static final String ACCELERATOR_OPEN = "加速器-加速器开启";
    public static final String AD_CLICK_CLOSE = "点击关闭广告";
    public static final String ACCELERATOR_CLOSE = "加速器-加速器关闭";
    public static final String CLICK_CLOSE_CONFIRM_DIALOG = "点击关闭二次确认弹窗";
    public static final String ACCELERATOR_ENTRY = "加速器-加速器入口";
    public static final String CLICK_CONFIRM_DIALOG_CONTINUE_PLAY = "点击二次确认弹窗中的继续播放";
    public static final String CLICKER_ENTRY = "连点器-连点器入口";
    public static final String AD_EXPOSURE = "广告曝光";


    /**
     * 为空时返回默认值“未定义界面”
     */
    public static String nonEmptyOrDefault(String tmp) {
        // Example: null and "" both give "未定义界面"; a single space is not empty to
        // TextUtils.isEmpty, so it is returned unchanged.
        return TextUtils.isEmpty(tmp) ? EventNames.UNDEFINED_PAGE : tmp;
    }

    /**
     * Lets callers that already use EventNames work with page ids; the result is whatever
     * PageSourceTracker returns.
     */
    public static String parentSegments(String pageId) {
        return PageSourceTracker.parentSegments(pageId);
    }

    public static String lastSegment(String pageId) {
        return PageSourceTracker.lastSegment(pageId);
    }

    /**
     * Called with no arguments, this passes an empty array to PageSourceTracker.join.
     */
    public static String join(String... segments) {
        return PageSourceTracker.join(segments);
    }
}
