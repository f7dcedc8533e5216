/*
 * Static helpers that turn UI and account actions into named analytics events. Most build a fresh
 * ReportParams, fill only the fields that event needs, and pass its JSON to Analytics.track inside
 * a try that prints and swallows any exception. Page source strings are usually normalized with
 * EventNames.nonEmptyOrDefault and split with lastSegment and parentSegments. Three static fields
 * carry state between calls: the online-timer start, the detain-dialog start time, and the buy-now
 * flag that links the exit-dialog handler to the later card-purchase event. The online-time
 * methods lock on the class, so starting and stopping the timer cannot interleave.
 */
package app.exposure;

import android.text.TextUtils;

import com.brivivia.android.common.entity.SaveMoneyCardInfo;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.user.UserSession;

import org.json.JSONObject;

import app.report.EventNames;
import app.report.InfoJsonBuilder;
import report.OnlineTimeReport;
import report.ReportParams;
import analytics.Analytics;

public class BoxEventTracker {

    /**
     * Epoch milliseconds of the last time the detain dialog's stay option was chosen, or -1 until
     * then. trackUserExitDetainDialog never resets it, so the 5 second window always counts from
     * the latest stay choice.
     */
    public static long detainStartMillis = -1L;
    // 标记用户在退出弹窗是否点击过"马上抢购"，用于购买事件的分类
    public static boolean buyNowClicked;
    /**
     * Start of the current online window in epoch milliseconds; 0 or less means no window is open.
     * The timer methods read and write it under the class lock.
     */
    public static long onlineStartMillis = -1L;

    /**
     * After this call, the next box_save_money_card_buy falls into the default category unless the
     * exit dialog's buy option is clicked again first.
     */
    public static void resetBuyNowFlag() {
        buyNowClicked = false;
    }

    // ========== 账号在线时长 ==========

    /**
     * 登录状态变化回调
     * 登录成功 -> 上报并重新开始在线计时
     * 未登录 -> 按 type 上报注册或登录失败
     */
    public static void onLoginStateChanged(int type, boolean hasLogin, String openId) {
        // On success the order matters: the online-duration event is begun and ended around
        // setting the user id, and only then is a timer window opened. startOnlineTimer keeps a
        // window that is already open rather than restarting it.
        if (hasLogin) {
            beginOnlineDuration();
            Analytics.setUserId(UserSession.getUserUid());
            endOnlineDuration();
            startOnlineTimer();
        } else {
            // 登录失败/注册失败通过 type 区分
            if (type == 1) {
                // 注册（type=1, hasLogin=false）
                trackRegisterAttempt(openId);
            } else {
                // Any type other than 1 with hasLogin false, such as 0 or 2, is reported as a
                // failed login carrying openId.
                trackLoginAttempt(openId);
            }
        }
    }

    public static void startOnlineTimer() {
        synchronized (BoxEventTracker.class) {
            // With analytics disabled, no start time is kept, so a later stop finds nothing to
            // report.
            if (!Analytics.isEnabled()) {
                onlineStartMillis = -1L;
                return;
            }
            // A window is opened only if none is open. Repeated calls keep the first start, so the
            // reported duration covers the whole span from the earliest call.
            if (onlineStartMillis <= 0) {
                onlineStartMillis = System.currentTimeMillis();
            }
        }
    }

    /**
     * Closes and reports the current online window first, then brackets Analytics.flush with the
     * begin and end duration calls for box_account_online_duration.
     */
    public static void onAppBackground() {
        stopOnlineTimer();
        beginOnlineDuration();
        Analytics.flush();
        endOnlineDuration();
    }

    public static void stopOnlineTimer() {
        synchronized (BoxEventTracker.class) {
            if (!Analytics.isEnabled()) {
                onlineStartMillis = -1L;
                return;
            }
            if (onlineStartMillis > 0) {
                long elapsed = System.currentTimeMillis() - onlineStartMillis;
                // Windows shorter than one second are not reported but are still closed below. For
                // example, 2,750 ms reports 2 seconds through integer division, and 900 ms reports
                // nothing.
                if (elapsed >= 1000) {
                    OnlineTimeReport.reportBoxOnlineTime((int) (elapsed / 1000));
                }
                // The reset sits inside the positive branch, so a second stop without a new start
                // reports nothing.
                onlineStartMillis = -1L;
            }
        }
    }

    // ========== 道具事件 ==========

    /**
     * box_app_res_info_show - 上报道具的停留时间和道具所在卡片
     */
    public static void trackAppResInfoShow(String pageSource, String cardName,
                                           AppInfo appInfo, JumpInfo jumpInfo,
                                           HomeGameClassBean gameClassInfo,
                                           int index, int duration) {
        // Durations of 0 or 1 are dropped; 2 and above are sent.
        if (duration <= 1) return;
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        try {
            // pageName comes from the full source, while pageSource is the last segment of
            // parentSegments' result and pageSourcePath is that result itself.
            String pageName = EventNames.lastSegment(pageSource);
            String pageSourcePath = EventNames.parentSegments(pageSource);
            ReportParams params = new ReportParams();
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            params.setActionObject(InfoJsonBuilder.jumpInfoToJson(jumpInfo));
            params.setAppClassInfo(ReportJsonBuilder.buildHomeGameClassJson(gameClassInfo));
            params.setIndex(index);
            params.setDuration(duration);
            params.setUserState();
            // The card name is optional here, whereas trackBoxCardViewItemClick always sends one,
            // falling back to a default from TrackLabels.nameOrDefault.
            if (!TextUtils.isEmpty(cardName)) {
                params.setCardViewName(cardName);
            }
            params.setPageName(pageName);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            params.setPageSourcePath(pageSourcePath);
            Analytics.track("box_app_res_info_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_card_view_item_click - 上报选项入口的点击事件
     */
    public static void trackBoxCardViewItemClick(String pageSource, String cardName, int index) {
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        cardName = TrackLabels.nameOrDefault(cardName);
        try {
            String pageName = EventNames.lastSegment(pageSource);
            String pageSourcePath = EventNames.parentSegments(pageSource);
            ReportParams params = new ReportParams();
            params.setIndex(index);
            params.setUserState();
            params.setCardViewName(cardName);
            params.setPageName(pageName);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            params.setPageSourcePath(pageSourcePath);
            Analytics.track("box_card_view_item_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== VIP 事件 ==========

    /**
     * box_vip_buy - 上报vip购买
     */
    public static void trackVipBuy(VipOptionInfo vipInfo) {
        // A null option sends nothing.
        if (vipInfo == null) return;
        try {
            ReportParams params = new ReportParams();
            params.setVipInfo(InfoJsonBuilder.vipOptionInfoToJson(vipInfo));
            Analytics.track("box_vip_buy", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 盒子大厅事件 ==========

    /**
     * box_app_first_guide_op - 上报首次引导页的操作事件
     */
    public static void trackAppFirstGuideOp(String operation) {
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            Analytics.track("box_app_first_guide_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_app_search_page_op - 上报搜索页按钮点击事件
     */
    public static void trackAppSearchPageOp(String operation, String keyword) {
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            // The keyword field is left out when keyword is null or empty, so such operations
            // carry only the operation.
            if (!TextUtils.isEmpty(keyword)) {
                params.setKeyword(keyword);
            }
            Analytics.track("box_app_search_page_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_home_mine_menu_click - 上报我的页面菜单点击事件
     */
    public static void trackHomeMineMenuClick(String name) {
        try {
            ReportParams params = new ReportParams();
            params.setName(name);
            Analytics.track("box_home_mine_menu_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_jingang_district_click - 上报金刚位点击事件
     */
    public static void trackJingangDistrictClick(String pageSource, int index, String name) {
        // Empty names and negative indexes are dropped before any params are built.
        if (TextUtils.isEmpty(name) || index < 0) return;
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        try {
            ReportParams params = new ReportParams();
            // Here the full normalized source becomes the path and its last segment the source;
            // there is no parent split as in the page-show helpers.
            params.setPageSourcePath(pageSource);
            params.setPageSource(EventNames.lastSegment(pageSource));
            params.setIndex(index);
            params.setName(name);
            Analytics.track("box_jingang_district_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_main_page_top_tab_show - 上报顶部tab曝光
     */
    public static void trackMainTabShow(int index, String name) {
        // An empty tab name is replaced by a fixed placeholder label, so the event always carries
        // a name.
        name = TextUtils.isEmpty(name) ? "未知tab" : name;
        try {
            ReportParams params = new ReportParams();
            params.setIndex(index);
            params.setName(name);
            Analytics.track("box_main_page_top_tab_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_home_newgame_page_top_tab_show - 上报新游顶部tab曝光
     */
    public static void trackNewGameTabShow(String pageName, String classifyName, int index) {
        // The rank tab and rank item events use the same defaulting: page name through
        // nonEmptyOrDefault and classify name through a fixed placeholder.
        pageName = EventNames.nonEmptyOrDefault(pageName);
        classifyName = TextUtils.isEmpty(classifyName) ? "未知分类" : classifyName;
        try {
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setClassifyName(classifyName);
            params.setIndex(index);
            Analytics.track("box_home_newgame_page_top_tab_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_rank_page_top_tab_show - 上报排行榜页顶部分类tab曝光
     */
    public static void trackRankTabShow(String pageName, String classifyName, int index) {
        pageName = EventNames.nonEmptyOrDefault(pageName);
        classifyName = TextUtils.isEmpty(classifyName) ? "未知分类" : classifyName;
        try {
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setClassifyName(classifyName);
            params.setIndex(index);
            Analytics.track("box_rank_page_top_tab_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_rank_page_item_click - 上报排行榜页游戏列表点击
     */
    public static void trackRankItemClick(String pageName, String classifyName, int index) {
        pageName = EventNames.nonEmptyOrDefault(pageName);
        classifyName = TextUtils.isEmpty(classifyName) ? "未知分类" : classifyName;
        try {
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setClassifyName(classifyName);
            params.setIndex(index);
            Analytics.track("box_rank_page_item_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 运营活动 ==========

    /**
     * box_full_activity_dialog_click - 上报全屏活动弹窗点击事件
     */
    public static void trackFullActivityDialogClick(String viewName) {
        try {
            ReportParams params = new ReportParams();
            params.setViewName(viewName);
            Analytics.track("box_full_activity_dialog_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_full_activity_dialog_show - 上报全屏活动弹窗展示事件
     */
    public static void trackFullActivityDialogShow(String viewName) {
        try {
            ReportParams params = new ReportParams();
            params.setViewName(viewName);
            Analytics.track("box_full_activity_dialog_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_activity_dialog_op - 详情页活动入口弹窗点击
     */
    public static void trackGameDetailActivityDialogOp(String gameId, String activityId, String operation) {
        // Events with an empty operation are dropped; gameId and activityId are passed exactly as
        // given.
        if (TextUtils.isEmpty(operation)) return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            params.setGameId(gameId);
            params.setActivityId(activityId);
            Analytics.track("box_game_detail_activity_dialog_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_material_op - 详情页素材操作
     */
    public static void trackGameDetailMaterialOp(AppInfo appInfo, ImageInfo imageInfo, String operation, int playTime) {
        // All three inputs are required, and playTime is carried in the index field.
        if (appInfo == null || imageInfo == null || TextUtils.isEmpty(operation)) return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            params.setIndex(playTime);
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            params.setMaterialInfo(ReportJsonBuilder.buildImageJson(imageInfo));
            Analytics.track("box_game_detail_material_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_material_view - 详情页素材浏览
     * index: 下标
     * duration: 停留时长
     * eventClassify: 列表名称
     */
    public static void trackGameDetailMaterialView(AppInfo appInfo, ImageInfo imageInfo, int position, int duration, String listName) {
        // Durations of zero or less are dropped. position goes into index and listName into the
        // event classify field.
        if (appInfo == null || imageInfo == null || duration <= 0) return;
        try {
            ReportParams params = new ReportParams();
            params.setIndex(position);
            params.setDuration(duration);
            params.setEventClassify(listName);
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            params.setMaterialInfo(ReportJsonBuilder.buildImageJson(imageInfo));
            Analytics.track("box_game_detail_material_view", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_account_online_duration
     */
    public static void beginOnlineDuration() {
        // Begin and end share the class lock with the timer methods, so a concurrent timer start
        // or stop waits until the Analytics call returns.
        synchronized (BoxEventTracker.class) {
            Analytics.reportEvent("box_account_online_duration");
        }
    }

    public static void endOnlineDuration() {
        synchronized (BoxEventTracker.class) {
            Analytics.reportDuration("box_account_online_duration");
        }
    }

    // ========== 用户账号管理 ==========

    /**
     * box_user_exit_detain_dialog - 上报挽留弹窗的点击事件
     */
    public static void trackUserExitDetainDialog(String operation) {
        if (TextUtils.isEmpty(operation)) return;
        // Choosing stay records its time and is still reported. A later exit choice is suppressed
        // when more than 5,000 ms have passed since that stay: stay at t=0 and exit at t=3,000 is
        // reported, exit at t=6,000 is not. If stay was never chosen, the field is -1 and the exit
        // is always reported. Any other operation passes straight through.
        if ("继续逛逛".equals(operation)) {
            detainStartMillis = System.currentTimeMillis();
        } else if ("再次退出盒子".equals(operation)) {
            if (detainStartMillis > 0 && (System.currentTimeMillis() - detainStartMillis) > 5000) {
                return;
            }
        }
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            Analytics.track("box_user_exit_detain_dialog", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_hall_multi_classify_click - 上报游戏大厅页面多级分类跳转
     */
    public static void trackMultiClassifyClick(HomeGameClassBean classInfo, HomeGameClassBean subClassInfo) {
        try {
            ReportParams params = new ReportParams();
            // A null class bean becomes an empty string, so both classify fields are always set.
            params.setClassifyName(classInfo == null ? "" : classInfo.getClassName());
            params.setTraitClassifyName(subClassInfo != null ? subClassInfo.getClassName() : "");
            Analytics.track("box_game_hall_multi_classify_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_hall_side_classify_click - 上报游戏大厅侧边分类点击
     */
    public static void trackSideClassifyClick(String parentClassName, int index, String className) {
        try {
            ReportParams params = new ReportParams();
            params.setClassifyName(parentClassName);
            params.setIndex(index);
            params.setName(className);
            Analytics.track("box_game_hall_side_classify_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_hall_top_classify_switch - 上报游戏大厅顶部分类切换事件
     */
    public static void trackTopClassifySwitch(int index, String className) {
        try {
            ReportParams params = new ReportParams();
            params.setIndex(index);
            params.setName(className);
            Analytics.track("box_game_hall_top_classify_switch", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_float_view_click - 上报游戏详情页悬浮球点击
     */
    public static void trackActivityFloatClick(AppInfo appInfo, HomeFloatInfo floatInfo) {
        // Jump data is converted only when both floatInfo and its jump data exist. Otherwise
        // actionObject stays null and the delegate leaves it out.
        JSONObject actionObject = floatInfo != null && floatInfo.getJumpData() != null
                ? InfoJsonBuilder.jumpInfoToJson(floatInfo.getJumpData()) : null;
        trackGameDetailFloatViewClick(appInfo, "活动悬浮球",
                ReportJsonBuilder.buildHomeFloatJson(floatInfo), actionObject);
    }

    /**
     * box_game_detail_float_view_click - 上报游戏详情页点击组件事件
     */
    public static void trackGameDetailFloatViewClick(AppInfo appInfo, String name, JSONObject floatViewInfo, JSONObject actionObject) {
        // Returns early for a null appInfo or an empty name. A null floatViewInfo or actionObject
        // is simply not added to the params.
        if (appInfo == null || TextUtils.isEmpty(name)) return;
        try {
            ReportParams params = new ReportParams();
            params.setFloatViewType(name);
            if (floatViewInfo != null) {
                params.setFloatViewInfo(floatViewInfo);
            }
            if (actionObject != null) {
                params.setActionObject(actionObject);
            }
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            Analytics.track("box_game_detail_float_view_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_leave - 上报游戏详情页离开事件
     */
    public static void trackGameDetailLeave(AppInfo appInfo) {
        if (appInfo == null) return;
        try {
            ReportParams params = new ReportParams();
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            Analytics.track("box_game_detail_leave", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_show - 上报游戏详情页展示事件
     */
    public static void trackGameDetailShow(AppInfo appInfo, String pageSource) {
        if (appInfo == null) return;
        // Path handling matches trackJingangDistrictClick: the full source is the path and its
        // last segment the source.
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        try {
            ReportParams params = new ReportParams();
            params.setPageSourcePath(pageSource);
            params.setPageSource(EventNames.lastSegment(pageSource));
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            Analytics.track("box_game_detail_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_game_detail_float_view_click - 试玩浮标点击（委托给 trackGameDetailFloatViewClick）
     */
    public static void trackTrialFloatClick(AppInfo appInfo) {
        // Sends a fixed type label with no float info or action object, so only the type and app
        // info are reported.
        trackGameDetailFloatViewClick(appInfo, "试玩浮标", null, null);
    }

    public static void clearGameDetailLeave() {
        // Calls reportDuration for box_game_detail_leave directly, with no params.
        Analytics.reportDuration("box_game_detail_leave");
    }

    /**
     * box_tag_gamelist_page_show - 上报标签展开游戏列表页展示事件
     */
    public static void trackTagGameListPageShow(String className, String tagName) {
        try {
            ReportParams params = new ReportParams();
            // The tag name fills the page source field without normalization, so an empty tag is
            // passed on unchanged.
            params.setPageSource(tagName);
            params.setClassifyName(className);
            Analytics.track("box_tag_gamelist_page_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * register - 上报注册事件
     */
    public static void trackRegister(boolean isSuccess, String openId) {
        try {
            ReportParams params = new ReportParams();
            // The success flag is always set; openId goes into the error message field only when
            // it is non-empty.
            params.setSuccess(isSuccess);
            if (!TextUtils.isEmpty(openId)) {
                params.setErrMsg(openId);
            }
            Analytics.track("register", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册失败
     */
    public static void trackRegisterAttempt(String openId) {
        // Called from onLoginStateChanged for type 1 without login, so it always reports a
        // failure.
        trackRegister(false, openId);
    }

    /**
     * login - 上报登录事件
     */
    public static void trackLogin(boolean isSuccess, String openId) {
        try {
            ReportParams params = new ReportParams();
            // Mirrors trackRegister apart from the event name: the success flag is always sent,
            // and the string only when non-empty.
            params.setSuccess(isSuccess);
            if (!TextUtils.isEmpty(openId)) {
                params.setErrMsg(openId);
            }
            Analytics.track("login", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录失败
     */
    public static void trackLoginAttempt(String errMsg) {
        trackLogin(false, errMsg);
    }

    // ========== 盒币商城 ==========

    /**
     * box_coupon_get - 上报优惠券领取事件
     */
    public static void trackCouponGet() {
        Analytics.reportEvent("box_coupon_get");
    }

    /**
     * box_super_save_money_card_buy - 上报超级省钱卡的购买事件
     */
    public static void trackSuperSaveMoneyCardBuy(String pageSource, RalnoRioItemInfo cardInfo) {
        try {
            ReportParams params = new ReportParams();
            // No normalization is applied here, so the raw source goes to both setPageSourcePath
            // and lastSegment.
            params.setPageSourcePath(pageSource);
            params.setPageSource(EventNames.lastSegment(pageSource));
            params.setSuperSaveMoneyCardInfo(ReportJsonBuilder.buildRalnoRioJson(cardInfo));
            Analytics.track("box_super_save_money_card_buy", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_super_save_money_card_show - 上报超级省钱卡展示
     */
    public static void trackSuperSaveMoneyCardShow(String pageSourcePath) {
        try {
            ReportParams params = new ReportParams();
            params.setPageSourcePath(pageSourcePath);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            Analytics.track("box_super_save_money_card_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报真实购买的省钱卡信息
     */
    public static void trackSaveMoneyCardBuy(String pageSource, SaveMoneyCardInfo cardInfo) {
        // An empty source is replaced through nonEmptyOrDefault; a non-empty source is kept as is.
        if (TextUtils.isEmpty(pageSource)) {
            pageSource = EventNames.nonEmptyOrDefault(pageSource);
        }
        // The classification depends on state left by trackSaveMoneyCardExitDialog. If its buy
        // option was clicked since the last resetBuyNowFlag, the first label is used, otherwise
        // the second. Reading the flag does not clear it.
        String eventClassify = buyNowClicked ? "退出弹窗挽留购买" : "其他";
        try {
            ReportParams params = new ReportParams();
            params.setEntrance(pageSource);
            params.setEventClassify(eventClassify);
            params.setSaveMoneyCardInfo(ReportJsonBuilder.buildSaveMoneyCardJson(cardInfo));
            Analytics.track("box_save_money_card_buy", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_save_money_card_exit_dialog - 上报省钱卡退出弹窗的点击事件
     */
    public static void trackSaveMoneyCardExitDialog(String operation) {
        if (TextUtils.isEmpty(operation)) return;
        // Once true, the flag sticks until resetBuyNowFlag. For example, buy then close leaves it
        // true, while close then buy goes from false to true.
        if (!buyNowClicked) {
            buyNowClicked = "马上抢购".equals(operation);
        }
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            Analytics.track("box_save_money_card_exit_dialog", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ========== 个人信息相关 ==========

    /**
     * box_gift_get - 上报礼包领取事件
     */
    public static void trackGiftGet() {
        Analytics.reportEvent("box_gift_get");
    }

    /**
     * box_sign_in - 上报签到事件
     */
    public static void trackSignIn(boolean isSuccess, String errMsg, String signInDay, String pageSourcePath) {
        try {
            ReportParams params = new ReportParams();
            params.setSuccess(isSuccess);
            if (!TextUtils.isEmpty(errMsg)) {
                params.setErrMsg(errMsg);
            }
            // The sign-in day is attached only on success, and errMsg only when it is non-empty.
            if (isSuccess) {
                params.setSignInAward(signInDay);
            }
            params.setPageSourcePath(pageSourcePath);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            Analytics.track("box_sign_in", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_sign_in_page_show - 上报签到页展示
     */
    public static void trackSignInPageShow(String pageSourcePath) {
        try {
            ReportParams params = new ReportParams();
            params.setPageSourcePath(pageSourcePath);
            params.setPageSource(EventNames.lastSegment(pageSourcePath));
            Analytics.track("box_sign_in_page_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_welfare_new_bie_get - 上报新手福利领取事件
     */
    public static void trackNewbieWelfareGet() {
        Analytics.reportEvent("box_welfare_new_bie_get");
    }

    public static void trackSdkFloatViewReturn() {
        Analytics.reportEvent("box_return_sdk_float_view");
    }

    public static void trackDownloadEnterClick(String pageSource) {
        // The normalized source goes whole into the page name field, with no segment split.
        pageSource = EventNames.nonEmptyOrDefault(pageSource);
        try {
            ReportParams params = new ReportParams();
            params.setPageName(pageSource);
            Analytics.track("box_download_enter_cilck", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
