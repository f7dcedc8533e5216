package analytics;

import android.app.Activity;
import android.text.TextUtils;

import activity.ActivityStack;

import com.brivivia.framework.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 统计事件id，以及向友盟上报页面与点击事件的方法
 */
@Deprecated
public class AnalyticsEvents {

	// -------------------------------------------
	// 各个界面id
	// -------------------------------------------
	/**
	 * 进入tab_home页
	 */
	public static final String OPEN_TAB_HOME = "OPEN_TAB_HOME";

	/**
	 * 进入tab_game页
	 */
	public static final String OPEN_TAB_GAME = "OPEN_TAB_GAME";

	/**
	 * 进入 返利申请 页
	 */
	public static final String OPEN_TAB_REBATE_APPLY = "OPEN_TAB_REBATE_APPLY";

	/**
	 * 进入 游戏中心h5
	 */
	public static final String OPEN_GAME_TAB_H5 = "OPEN_GAME_TAB_H5";

	/**
	 * 进入 游戏中心精品
	 */
	public static final String OPEN_GAME_TAB_GOOD = "OPEN_GAME_TAB_GOOD";

	/**
	 * 进入 开服信息
	 */
	public static final String OPEN_TAB_OPEN_SERVER = "OPEN_TAB_OPEN_SERVER";

	/**
	 * 进入 游戏库 游戏分类
	 */
	public static final String OPEN_GAME_CLASSIFY = "OPEN_GAME_CLASSIFY";

	/**
	 * 进入 游戏库 排行榜
	 */
	public static final String OPEN_GAME_RANKING = "OPEN_GAME_RANKING";

	/**
	 * 进入 游戏库 热门推荐
	 */
	public static final String OPEN_HOT_REC = "OPEN_HOT_REC";

	/**
	 * 进入 游戏库 最新游戏
	 */
	public static final String OPEN_NEW_GAME = "OPEN_NEW_GAME";

	/**
	 * 进入 游戏库 各游分类
	 */
	public static final String OPEN_GAME_EACH_GAME_CLASSIFY = "OPEN_GAME_EACH_GAME_CLASSIFY";

	/**
	 * 进入 游戏库 游戏排行榜
	 */
	public static final String OPEN_GAME_SELL_WELL_RANKING = "OPEN_GAME_SELL_WELL_RANKING";

	/**
	 * 进入 游戏库 新游排行榜
	 */
	public static final String OPEN_GAME_NEW_GAME_RANKING = "OPEN_GAME_NEW_GAME_RANKING";

	/**
	 * 进入 游戏库 下载排行榜
	 */
	public static final String OPEN_GAME_DOWNLOAD_RANKING = "OPEN_GAME_DOWNLOAD_RANKING";

	/**
	 * 进入 赚钱界面
	 */
	public static final String OPEN_TAB_MAKE_MONEY = "OPEN_TAB_MAKE_MONEY";

	/**
	 * 进入 游戏大厅
	 */
	public static final String OPEN_TAB_GAME_HUB = "OPEN_TAB_GAME_HUB";

	/**
	 * 进入 f分享攻略界面
	 */
	public static final String OPEN_STRATEGY_LIST = "OPEN_STRATEGY_LIST";

	/**
	 * 进入 分享攻略详情
	 */
	public static final String OPEN_STRATEGY_DETAIL = "OPEN_STRATEGY_DETAIL";

	/**
	 * 进入 游戏详情页的精彩活动页面
	 */
	public static final String OPEN_GAME_DETAIL_WELFARE_ALIAS = "OPEN_GAME_DETAIL_WELFARE";
	/**
	 * 进入 游戏详情页的的精彩评论页面
	 */
	public static final String OPEN_GAME_DETAIL_COMMENT = "OPEN_GAME_DETAIL_COMMENT";

	/**
	 * 进入 游戏详情页
	 */
	public static final String OPEN_GAME_DETAIL = "OPEN_GAME_DETAIL";
	/**
	 * 进入 搜索页
	 */
	public static final String OPEN_SEARCH_PAGE = "OPEN_SEARCH_PAGE";

	/**
	 * 进入 活动界面
	 */
	public static final String OPEN_ACTIVITY_LIST = "OPEN_ACTIVITY_LIST";

	/**
	 * 进入 积分商城
	 */
	public static final String OPEN_INTEGRAL_MALL = "OPEN_INTEGRAL_MALL";

	/**
	 * 进入 周排行榜
	 */
	public static final String OPEN_USER_RANKING_MONEY_WEEK = "OPEN_USER_RANKING_MONEY_WEEK";

	/**
	 * 进入 月排行榜
	 */
	public static final String OPEN_USER_RANKING_MONEY = "OPEN_USER_RANKING_MONEY";

	/**
	 * 进入 积分排行榜
	 */
	public static final String OPEN_USER_RANKING_INTEGRAL = "OPEN_USER_RANKING_INTEGRAL";

	/**
	 * 进入 签到排行榜
	 */
	public static final String OPEN_USER_RANKING_SIGN = "OPEN_USER_RANKING_SIGN";

	/**
	 * 进入 商品详情
	 */
	public static final String OPEN_GOODS_DETAIL = "OPEN_GOODS_DETAIL";

	/**
	 * 进入消息系统
	 */
	public static final String OPEN_MSG_SYSTEM = "OPEN_MSG_SYSTEM";

	/**
	 * 进入 评论与公告
	 */
	public static final String OPEN_MSG_COMMENT_COMMUNION = "OPEN_MSG_COMMENT_COMMUNION";
	/**
	 * 进入 开机启动页
	 */
	public static final String OPEN_AD_SPLASH = "OPEN_AD_SPLASH";
	/**
	 * 游戏详情页-活动
	 */
	public static final String OPEN_GAME_DETAIL_WELFARE = "OPEN_GAME_DETAIL_WELFARE";

	/**
	 * 进入 抽奖页面
	 */
	public static final String OPEN_LOTTERY_PAGE = "OPEN_LOTTERY_PAGE";

	/**
	 * 游戏详情页-申请返利
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_REQUEST_REBATE = "ACTION_CLICK_GAME_DETAIL_REQUEST_REBATE";

	/**
	 * 游戏详情页-按钮-免费领取
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_FREE_GIFT_GET = "ACTION_CLICK_GAME_DETAIL_FREE_GIFT_GET";

	/**
	 * 游戏详情页-按钮-充值领取
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_RECHARGE_GIFT_GET = "ACTION_CLICK_GAME_DETAIL_RECHARGE_GIFT_GET";

	/**
	 * 游戏详情页-按钮-开服更多
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_OPEN_SERVER_MORE = "ACTION_CLICK_GAME_DETAIL_OPEN_SERVER_MORE";

	/**
	 * 游戏详情页-专服-更多
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_SPECIAL_WELFARE_MORE = "ACTION_CLICK_GAME_DETAIL_SPECIAL_WELFARE_MORE";

	/**
	 * 游戏详情页-问号
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_QUESTION_ITEM = "ACTION_CLICK_GAME_DETAIL_QUESTION_ITEM";

	/**
	 * 点击 兑换 按钮
	 */
	public static final String ACTION_CLICK_INTEGRAL_MALL_BTN_EXCHANGE_NOW = "ACTION_CLICK_INTEGRAL_MALL_BTN_EXCHANGE_NOW";

	/**
	 * 点击 开服信息
	 */
	public static final String ACTION_CLICK_HOME_OPEN_SERVER = "ACTION_CLICK_HOME_OPEN_SERVER";

	/**
	 * 点击 赚钱
	 */
	public static final String ACTION_CLICK_HOME_MAKE_MONEY = "ACTION_CLICK_HOME_MAKE_MONEY";

	/**
	 * 点击 消息
	 */
	public static final String ACTION_CLICK_HOME_MSG = "ACTION_CLICK_HOME_MSG";

	/**
	 * 点击 开启广告
	 */
	public static final String ACTION_CLICK_AD_SPLASH = "ACTION_CLICK_AD_SPLASH";

	/**
	 * 点击tab 首页 游戏分类
	 */
	public static final String ACTION_CLICK_HOME_CLASSIFY_ITEM = "ACTION_CLICK_HOME_CLASSIFY_ITEM";

	/**
	 * 点击首页 极速游戏
	 */
	public static final String ACTION_CLICK_HOME_QUICKEN_GAME = "ACTION_CLICK_HOME_QUICKEN_GAME";

	/**
	 * 点击首页 GM游戏
	 */
	public static final String ACTION_CLICK_HOME_GM_GAME = "ACTION_CLICK_HOME_GM_GAME";

	/**
	 * 点击首页 活动与攻略
	 */
	public static final String ACTION_CLICK_HOME_ACTIVITY_AND_STRATEGY = "ACTION_CLICK_HOME_ACTIVITY_AND_STRATEGY";

	/**
	 * 点击tab赚钱界面 热门抢购 限时特惠
	 */
	public static final String ACTION_CLICK_HOME_SPECIAL_OFFER = "ACTION_CLICK_HOME_SPECIAL_OFFER";

	/**
	 * 点击首页 排行榜图标
	 */
	public static final String ACTION_CLICK_HOME_GAME_RANKING_ICON = "ACTION_CLICK_HOME_GAME_RANKING_ICON";

	/**
	 * 点击首页 畅销排行榜
	 */
	public static final String OPEN_CLICK_HOME_SELL_WELL_RANKING = "OPEN_CLICK_HOME_SELL_WELL_RANKING";

	/**
	 * 点击tab赚钱界面新游排行榜
	 */
	public static final String OPEN_CLICK_HOME_NEW_GAME_RANKING = "OPEN_CLICK_HOME_NEW_GAME_RANKING";

	/**
	 * 点击tab赚钱界面下载排行榜
	 */
	public static final String OPEN_CLICK_HOME_DOWNLOAD_RANKING = "OPEN_CLICK_HOME_DOWNLOAD_RANKING";

	/**
	 * 游戏详情页-交易item
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_TRADE_ITEM = "ACTION_CLICK_GAME_DETAIL_TRADE_ITEM";

	/**
	 * 点击tab赚钱界面 开服信息 游戏头像
	 */
	public static final String ACTION_CLICK_HOME_OPEN_SERVER_ITEM = "ACTION_CLICK_HOME_OPEN_SERVER_ITEM";

	/**
	 * 点击tab赚钱界面 角色销售 游戏item
	 */
	public static final String ACTION_CLICK_HOME_ROLE_ITEM = "ACTION_CLICK_HOME_ROLE_ITEM";

	/**
	 * 点击tab游戏界面 攻略item
	 */
	public static final String ACTION_CLICK_AMWAY_ITEM = "ACTION_CLICK_AMWAY_ITEM";

	/**
	 * 点击首页 分类
	 */
	public static final String ACTION_CLICK_HOME_CLASSIFY = "ACTION_CLICK_HOME_CLASSIFY";

	/**
	 * 点击赚钱首页-游戏大厅 排行榜item
	 */
	public static final String ACTION_CLICK_GAME_HUB_RANKING_ITEM = "ACTION_CLICK_GAME_HUB_RANKING_ITEM";

	/**
	 * 点击赚钱首页-游戏大厅 分类item
	 */
	public static final String ACTION_CLICK_GAME_HUB_CLASSIFY_ITEM = "ACTION_CLICK_GAME_HUB_CLASSIFY_ITEM";

	/**
	 * 点击tab赚钱界面 新游首发 本周新游FIRST
	 */
	public static final String ACTION_CLICK_NEW_GAME_FIRST_ITEM = "ACTION_CLICK_NEW_GAME_FIRST_ITEM";

	/**
	 * 点击tab赚钱界面 新游首发 本周新游WEEK
	 */
	public static final String ACTION_CLICK_NEW_GAME_WEEK_ITEM = "ACTION_CLICK_NEW_GAME_WEEK_ITEM";

	/**
	 * 点击tab赚钱界面 新游首发 订阅新游
	 */
	public static final String ACTION_CLICK_NEW_GAME_SUBSCRIBE_ITEM = "ACTION_CLICK_NEW_GAME_SUBSCRIBE_ITEM";

	/**
	 * 点击游戏的item
	 */
	public static final String ACTION_CLICK_GAME_ITEM = "ACTION_CLICK_GAME_ITEM";

	/**
	 * 点击游戏item的下载按钮
	 */
	public static final String ACTION_CLICK_GAME_ITEM_BTN = "ACTION_CLICK_GAME_ITEM_BTN";

	/**
	 * 点击 签到
	 */
	public static final String ACTION_CLICK_SIGN = "ACTION_CLICK_SIGN";

	/**
	 * 点击 首充领取
	 */
	public static final String ACTION_CLICK_FIRST_PAY_GET = "ACTION_CLICK_FIRST_PAY_GET";

	/**
	 * 点击 游戏评测列表 item
	 */
	public static final String ACTION_CLICK_GAME_COMMENT_ITEM = "ACTION_CLICK_GAME_COMMENT_ITEM";

	/**
	 * 搜索关键词
	 */
	public static final String ACTION_SEARCH_KEYWORD = "ACTION_SEARCH_KEYWORD";

	/**
	 * 点击 邀请
	 */
	public static final String ACTION_CLICK_INVITE = "ACTION_CLICK_INVITE";
	/**
	 * 点击 滚动条消息
	 */
	public static final String ACTION_CLICK_ROLL_MSG = "ACTION_CLICK_ROLL_MSG";
	/**
	 * 点击 游戏排行榜
	 */
	public static final String ACTION_CLICK_GAME_RANKING = "ACTION_CLICK_GAME_RANKING";

	/**
	 * 点击cpa 推荐的下载
	 */
	public static final String ACTION_CLICK_WELFARE_REC_GAME = "ACTION_CLICK_WELFARE_REC_GAME";

	/**
	 * 点击活动页面的代理入口
	 */
	public static final String ACTION_CLICK_AGENT_ENTRANCE = "ACTION_CLICK_AGENT_ENTRANCE";

	/**
	 * 点击活动页面的充值排行榜
	 */
	public static final String ACTION_CLICK_HOME_CHARGE_RANK = "ACTION_CLICK_HOME_CHARGE_RANK";

	/**
	 * 活动界面的积分商城item
	 */
	public static final String ACTION_CLICK_INTEGRAL_MALL_ITEM = "ACTION_CLICK_INTEGRAL_MALL_ITEM";

	/**
	 * 活动页面抽奖
	 */
	public static final String ACTION_CLICK_DRAW_LOTTERY = "ACTION_CLICK_DRAW_LOTTERY";

	/**
	 * 活动界面游戏中心 排行榜
	 */
	public static final String ACTION_CLICK_USER_RANKING = "ACTION_CLICK_USER_RANKING";

	/**
	 * 点击积分商城兑换成功
	 */
	public static final String ACTION_CLICK_INTEGRAL_MALL_EXCHANGE_SUCCESS = "ACTION_CLICK_INTEGRAL_MALL_EXCHANGE_SUCCESS";

	/**
	 * 点击交易列表中的item
	 */
	public static final String ACTION_CLICK_MARKET_TRADE_ITEM = "ACTION_CLICK_MARKET_TRADE_ITEM";

	/**
	 * 点击限时活动
	 */
	public static final String ACTION_CLICK_LIMIT_TIME_ACTIVITY = "ACTION_CLICK_LIMIT_TIME_ACTIVITY";

	/**
	 * 点击每日签到
	 */
	public static final String ACTION_CLICK_SIGN_EVERY_DAY = "ACTION_CLICK_SIGN_EVERY_DAY";

	/**
	 * 点击每日任务
	 */
	public static final String ACTION_CLICK_TASK_EVERY_DAY = "ACTION_CLICK_TASK_EVERY_DAY";

	/**
	 * 点击新手任务
	 */
	public static final String ACTION_CLICK_NEW_USER_TASK = "ACTION_CLICK_NEW_USER_TASK";

	/**
	 * 点击成就任务
	 */
	public static final String ACTION_CLICK_ACHIEVEMENT_TASK = "ACTION_CLICK_ACHIEVEMENT_TASK";

	/**
	 * 点击商品搜索
	 */
	public static final String ACTION_CLICK_GOODS_SEARCH = "ACTION_CLICK_GOODS_SEARCH";

	/**
	 * 点击商品筛选
	 */
	public static final String ACTION_CLICK_GOODS_FILTER = "ACTION_CLICK_GOODS_FILTER";

	/**
	 * 商品详情-立即购买
	 */
	public static final String ACTION_CLICK_GOODS_DETAIL_BUY_NOW = "ACTION_CLICK_GOODS_DETAIL_BUY_NOW";

	/**
	 * 下载
	 */
	public static final String ACTION_CLICK_DOWNLOAD = "ACTION_CLICK_DOWNLOAD";

	/**
	 * 点击商城首页的分类列表
	 */
	public static final String ACTION_CLICK_THEME_COLLECT_ITEM = "ACTION_CLICK_THEME_COLLECT_ITEM";

	/**
	 * 点击普通下载
	 */
	public static final String ACTION_CLICK_DOWNLOAD_COMMON = "ACTION_CLICK_DOWNLOAD_COMMON";

	/**
	 * 点击极速下载
	 */
	public static final String ACTION_CLICK_DOWNLOAD_QUICKEN = "ACTION_CLICK_DOWNLOAD_QUICKEN";

	/**
	 * 使用搜索的回调
	 */
	public static final String ACTION_USE_GOODS_SEARCH = "ACTION_USE_GOODS_SEARCH";

	/**
	 * 使用筛选的回调
	 */
	public static final String ACTION_USE_GOODS_FILTER = "ACTION_USE_GOODS_FILTER";

	/**
	 * 客服
	 */
	public static final String ACTION_CLICK_HOME_SERVICE_CENTER = "ACTION_CLICK_HOME_SERVICE_CENTER";

	/**
	 * 下载成功
	 */
	public static final String ACTION_DOWNLOAD_FINISH = "ACTION_DOWNLOAD_FINISH";

	/**
	 * 下载失败
	 */
	public static final String ACTION_DOWNLOAD_FAILED = "ACTION_DOWNLOAD_FAILED";

	/**
	 * 安装成功
	 */
	public static final String ACTION_INSTALL_FINISH = "ACTION_INSTALL_FINISH";

	/**
	 * 下载暂停
	 */
	public static final String ACTION_DOWNLOAD_PAUSE = "ACTION_DOWNLOAD_PAUSE";
	/**
	 * 下载继续
	 */
	public static final String ACTION_DOWNLOAD_CONTINUE = "ACTION_DOWNLOAD_CONTINUE";
	/**
	 * 下载安装
	 */
	public static final String ACTION_DOWNLOAD_INSTALL = "ACTION_DOWNLOAD_INSTALL";
	/**
	 * 进入商城
	 */
	public static final String OPEN_TAB_MARKET = "OPEN_TAB_MARKET";
	/**
	 * 进入个人主页
	 */
	public static final String OPEN_TAB_MINE = "OPEN_TAB_MINE";

	/**
	 * 进入商城交易记录
	 */
	public static final String ACTION_CLICK_TRADE_RECORD = "ACTION_CLICK_TRADE_RECORD";

	/**
	 * 进入信息
	 */
	public static final String OPEN_TAB_MSG = "OPEN_TAB_MSG";

	/**
	 * 交易成功
	 */
	public static final String ACTION_CLICK_TRADE_SUCCESS = "ACTION_CLICK_TRADE_SUCCESS";
	/**
	 * 点击banner
	 */
	public static final String ACTION_CLICK_HOME_BANNER = "ACTION_CLICK_HOME_BANNER";

	/**
	 * 点击tab游戏 新游
	 */
	public static final String ACTION_CLICK_HOME_NEW_GAME = "ACTION_CLICK_HOME_NEW_GAME";

	/**
	 * 点击tab回填角色
	 */
	public static final String ACTION_CLICK_REQUEST_SALE_ROLE = "ACTION_CLICK_REQUEST_SALE_ROLE";

	/**
	 * 点击 预约游戏
	 */
	public static final String ACTION_CLICK_ORDER_GAME = "ACTION_CLICK_ORDER_GAME";

	/**
	 * 预约游戏成功
	 */
	public static final String ACTION_CLICK_ORDER_GAME_SUCCESS = "ACTION_CLICK_ORDER_GAME_SUCCESS";

	/**
	 * 攻略详情-收藏
	 */
	public static final String ACTION_CLICK_STRATEGY_DETAIL_COLLECT = "ACTION_CLICK_STRATEGY_DETAIL_COLLECT";

	/**
	 * 攻略详情-点赞
	 */
	public static final String ACTION_CLICK_STRATEGY_DETAIL_PRAISE = "ACTION_CLICK_STRATEGY_DETAIL_PRAISE";

	/**
	 * 攻略详情-发表评论
	 */
	public static final String ACTION_CLICK_STRATEGY_DETAIL_PUBLISH_COMMENT = "ACTION_CLICK_STRATEGY_DETAIL_PUBLISH_COMMENT";

	/**
	 * 攻略详情-发表评论成功
	 */
	public static final String ACTION_CLICK_STRATEGY_DETAIL_PUBLISH_COMMENT_SUCCESS = "ACTION_CLICK_STRATEGY_DETAIL_PUBLISH_COMMENT_SUCCESS";

	/**
	 * 游戏详情页-发表评论
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT = "ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT";

	/**
	 * 游戏详情页-发表评论成功
	 */
	public static final String ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT_SUCCESS = "ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT_SUCCESS";

	/**
	 * 点击 积分商城
	 */
	public static final String ACTION_CLICK_INTEGRAL_MALL = "ACTION_CLICK_INTEGRAL_MALL";

	/**
	 * 点击 充值
	 */
	public static final String ACTION_CLICK_CHARGE = "ACTION_CLICK_CHARGE";

	/**
	 * 点击 立即购买角色
	 */
	public static final String ACTION_CLICK_BUY_ROLE_NOW = "ACTION_CLICK_BUY_ROLE_NOW";

	/**
	 * 使用此类的trackPage 方法 进入页面
	 *
	 * @param pageName 自定义名称
	 * @param pageId   界面Id
	 * @param pageType 界面类型
	 * @see AnalyticsEvents#trackEvent(String)
	 * @see AnalyticsEvents#trackEventWithId(String, String)
	 * @see AnalyticsEvents#trackEventWithData(String, String, String)
	 * @see AnalyticsEvents#trackPage(String)
	 * @see AnalyticsEvents#trackPageWithId(String, String)
	 */
	@Deprecated
	public static void trackPageWithData(String pageName, String pageId, String pageType) {
		// 添加位置信息 获取当前的页面
		HashMap<String, String> map = new HashMap<String, String>();
		// The "position" attribute comes from whichever activity ActivityStack reports as current
		// when this runs, not from where pageName is declared. If no current activity is reported,
		// the event is still sent, just without a position key.
		Activity acitivity = ActivityStack.getInstance().getCurrentActivity();
		if (acitivity != null) {
			// getLocalClassName drops the app package prefix, so an activity class
			// "com.x.ui.HomeActivity" in package "com.x" is reported as "ui.HomeActivity". Moving
			// or renaming the activity class changes this value in reports.
			map.put("position", acitivity.getLocalClassName());
		}
		// TextUtils.isEmpty treats null and "" the same, so a missing pageId leaves the key out
		// instead of sending an empty value. The shorter overloads depend on this when they pass
		// "".
		if (!TextUtils.isEmpty(pageId)) {
			map.put("pageId", pageId);
		}
		if (!TextUtils.isEmpty(pageType)) {
			// The key names "position", "pageId" and "pageType" are what the reports group by.
			// Renaming one splits old and new data under different keys.
			map.put("pageType", pageType);
		}
		// Page visits are sent as ordinary Umeng custom events, with pageName as the event id, so
		// page ids and click ids share one id space. The map may be empty, with no position, id or
		// type, and the event is still reported. The application context is passed, so this call
		// does not depend on the activity looked up above.
		MobclickAgent.onEvent(BaseApplication.getAppContext(), pageName, map);
	}

	/**
	 * 使用此类的trackEvent 方法，点击事件
	 *
	 * @see AnalyticsEvents#trackPage(String)
	 * @see AnalyticsEvents#trackPageWithId(String, String)
	 * @see AnalyticsEvents#trackPageWithData(String, String, String)
	 * @see AnalyticsEvents#trackEventWithId(String, String)
	 * @see AnalyticsEvents#trackEventWithData(String, String, String)
	 */
	@Deprecated
	public static void trackEventWithData(String eventId, String dataId, String dataName) {
		// 添加位置信息 获取当前的页面
		HashMap<String, String> map = new HashMap<String, String>();
		// Same position lookup as trackPageWithData. A null current activity only drops the
		// "position" key and never skips the event.
		Activity acitivity = ActivityStack.getInstance().getCurrentActivity();
		if (acitivity != null) {
			map.put("position", acitivity.getLocalClassName());
		}
		// Click events use the keys "dataId" and "dataName" rather than the page keys, so the same
		// id passed here and to trackPageWithId lands under different keys. Null and "" are both
		// left out.
		if (!TextUtils.isEmpty(dataId)) {
			map.put("dataId", dataId);
		}
		if (!TextUtils.isEmpty(dataName)) {
			map.put("dataName", dataName);
		}
		// eventId is passed through unchanged as the Umeng event id. For example,
		// trackEventWithData(ACTION_CLICK_GAME_ITEM, "123", "abc") sends "ACTION_CLICK_GAME_ITEM"
		// with {position, dataId=123, dataName=abc}.
		MobclickAgent.onEvent(BaseApplication.getAppContext(), eventId, map);
	}

	/**
	 * 使用此类的trackPage 方法 进入页面
	 *
	 * @param pageName 自定义名称
	 * @see AnalyticsEvents#trackEvent(String)
	 * @see AnalyticsEvents#trackEventWithId(String, String)
	 * @see AnalyticsEvents#trackEventWithData(String, String, String)
	 * @see AnalyticsEvents#trackPageWithData(String, String, String)
	 * @see AnalyticsEvents#trackPageWithId(String, String)
	 */
	@Deprecated
	public static void trackPage(String pageName) {
		// Both extra values are "", so the isEmpty checks drop them and only "position" is
		// attached when an activity is current. For example, trackPage(OPEN_TAB_HOME) sends
		// "OPEN_TAB_HOME" with at most {position}.
		trackPageWithData(pageName, "", "");
	}

	/**
	 * 使用此类的trackPage 方法 进入页面
	 *
	 * @param pageName 自定义名称
	 * @param pageId   界面Id
	 * @see AnalyticsEvents#trackEvent(String)
	 * @see AnalyticsEvents#trackEventWithId(String, String)
	 * @see AnalyticsEvents#trackEventWithData(String, String, String)
	 * @see AnalyticsEvents#trackPage(String)
	 * @see AnalyticsEvents#trackPageWithData(String, String, String)
	 */
	@Deprecated
	public static void trackPageWithId(String pageName, String pageId) {
		// pageType is "" and gets dropped, so the event carries only position and pageId. An empty
		// pageId leaves the result the same as trackPage.
		trackPageWithData(pageName, pageId, "");
	}

	/**
	 * 使用此类的trackEvent 方法，点击事件
	 *
	 * @see AnalyticsEvents#trackPage(String)
	 * @see AnalyticsEvents#trackPageWithId(String, String)
	 * @see AnalyticsEvents#trackPageWithData(String, String, String)
	 * @see AnalyticsEvents#trackEventWithId(String, String)
	 * @see AnalyticsEvents#trackEventWithData(String, String, String)
	 */
	@Deprecated
	public static void trackEvent(String eventId) {
		// Goes through trackEventWithId, so every click overload ends in trackEventWithData.
		// Changes to the attribute map there apply to all of them.
		trackEventWithId(eventId, "");
	}

	/**
	 * 使用此类的trackEvent 方法，点击事件
	 *
	 * @see AnalyticsEvents#trackPage(String)
	 * @see AnalyticsEvents#trackPageWithId(String, String)
	 * @see AnalyticsEvents#trackPageWithData(String, String, String)
	 * @see AnalyticsEvents#trackEvent(String)
	 * @see AnalyticsEvents#trackEventWithData(String, String, String)
	 */
	@Deprecated
	public static void trackEventWithId(String eventId, String dataId) {
		// dataName is "" and gets dropped, so only position and dataId are attached.
		trackEventWithData(eventId, dataId, "");
	}


}
