/*
 * Sends cloud-hook analytics events along three paths. The click reporters forward a page name, a
 * module name and a fixed label to CommEvents.trackCloudHookClick. reportGamePlayStart tracks an
 * event named TAG that carries the app id, and finishGamePlayEvent ends that event by the same
 * name. The remaining reporters call reportOperation, which builds a ReportParams payload and
 * tracks it under COMM_EVENT_CLOUD_HOOK. The class holds no state beyond its constants.
 */
package app.exposure;

import android.text.TextUtils;

import app.report.CommEvents;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceGoodsItemInfo;
import report.ReportParams;
import analytics.Analytics;
import app.log.Logger2;

/**
 * 描述      : 云挂机埋点
 */
public class CloudHookReporter {

    /**
     * Serves as both the log tag and the analytics event name, so reportGamePlayStart and
     * finishGamePlayEvent stay paired only while both use this constant.
     */
    private static final String TAG = "box_cloud_hook_game_play";

    /**
     * Every reportOperation call is tracked under this one name, and the operation field is what
     * tells the actions apart.
     */
    private static final String COMM_EVENT_CLOUD_HOOK = "comm_event_operation_cloudhook";

    /**
     * 购买设备按钮
     */
    public static void reportBuyDeviceClick(String pageName, String moduleName) {
        // The click reporters differ only in the fixed label passed as the third argument, and
        // that label is what distinguishes the clicks.
        CommEvents.trackCloudHookClick(pageName, moduleName, "购买设备按钮");
    }

    /**
     * 点击此处选择游戏
     */
    public static void reportSelectGameClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "点击此处选择游戏云挂机");
    }

    /**
     * 退出挂机按钮
     */
    public static void reportExitHookClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "退出挂机按钮");
    }

    /**
     * 新人免费试用
     */
    public static void reportFreeTrialClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "新人免费试用");
    }

    /**
     * 刷新按钮
     */
    public static void reportRefreshClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "刷新按钮");
    }

    /**
     * 续费设备按钮
     */
    public static void reportRenewDeviceClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "续费设备按钮");
    }

    /**
     * 支持云挂机游戏按钮
     */
    public static void reportSupportedGamesClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "支持云挂机游戏按钮");
    }

    /**
     * 使用教程按钮
     */
    public static void reportTutorialClick(String pageName, String moduleName) {
        CommEvents.trackCloudHookClick(pageName, moduleName, "使用教程按钮");
    }


    /**
     * 上报云挂机游戏的appid
     */
    public static void reportGamePlayStart(String appid) {
        try {
            Logger2.log(TAG, "appid = " + appid);

            // A null or empty appid is logged and the method returns without tracking a start
            // event.
            if (TextUtils.isEmpty(appid)) {
                Logger2.log(TAG, "appid为空");
                return;
            }
            ReportParams reportParams = new ReportParams();
            reportParams.setAppId(appid);
            Analytics.trackEvent(TAG, reportParams.getJson());
        } catch (Exception e) {
            // Any exception while building or tracking is printed and swallowed, so the caller
            // never sees a failure.
            e.printStackTrace();
        }
    }

    /**
     * 结束云挂机游戏事件
     */
    public static void finishGamePlayEvent() {
        Analytics.endEvent(TAG);
    }

    /**
     * 云挂机页面显示
     */
    public static void reportPageShow() {
        // Null goods, 0 and empty strings let reportOperation skip every optional field, although
        // the 0 bean amount is still sent because that field is set unconditionally.
        reportOperation("云挂机页面显示", null, 0, "", "", "");
    }

    /**
     * 点击选择游戏
     */
    public static void reportSelectGame(String gameId) {
        reportOperation("点击选择游戏", null, 0, "", gameId, "");
    }

    /**
     * 搜索云挂机游戏
     */
    public static void reportSearchGame(String searchKey) {
        reportOperation("搜索云挂机游戏", null, 0, "", "", searchKey);
    }

    /**
     * 购买设备拉起支付
     */
    public static void reportBuyDevicePay(CloudDeviceGoodsItemInfo info, double haveUsePandaBean, String payType) {
        reportOperation("购买设备拉起支付", info, haveUsePandaBean, payType, "", "");
    }

    /**
     * 续费设备拉起支付
     */
    public static void reportRenewDevicePay(CloudDeviceGoodsItemInfo info, double haveUsePandaBean, String payType) {
        reportOperation("续费设备拉起支付", info, haveUsePandaBean, payType, "", "");
    }

    /**
     * 上报云挂机操作事件，空参数不上报
     */
    public static void reportOperation(String actionName, CloudDeviceGoodsItemInfo goodItem, double haveUsePandaBean, String payType, String appId, String searchTxt) {
        // An empty action name drops the whole report before any params are built.
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        try {
            ReportParams reportParams = new ReportParams();
            reportParams.setOperation(actionName);
            if (goodItem != null) {
                // The goods item is serialized by ReportJsonBuilder.buildCloudDeviceGoodsJson into
                // a nested JSON object.
                reportParams.setCloudHookGoodsInfo(ReportJsonBuilder.buildCloudDeviceGoodsJson(goodItem));
            }
            // Unlike the string fields, this is set even when it is 0; for example,
            // reportSearchGame("abc") sends the operation, a bean value of 0 and the keyword abc.
            reportParams.setPandaBean(haveUsePandaBean);
            if (!TextUtils.isEmpty(payType)) {
                reportParams.setPayType(payType);
            }
            if (!TextUtils.isEmpty(appId)) {
                reportParams.setAppId(appId);
            }
            if (!TextUtils.isEmpty(searchTxt)) {
                reportParams.setKeyword(searchTxt);
            }
            Analytics.trackEvent(COMM_EVENT_CLOUD_HOOK, reportParams.getJson());
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so a failed report never reaches the caller.
            e.printStackTrace();
        }
    }
}
