/*
 * Builds analytics events for clicks, views and operations on SDK pages and sends each one through
 * Analytics.reportEvent as the JSON of a new ReportParams. Three builders do the work:
 * trackCommEvent for view-level events, trackCommOperateEvent for operation results, and
 * trackCommShowEvent for page or view exposure. Every other public method only fixes an event name
 * and fills the arguments it does not use with null or an empty string. Each builder passes the
 * page path and page name through EventNames.nonEmptyOrDefault, takes the page source from the
 * last segment of that path, and attaches optional fields only when present. No state is kept
 * between calls, and any exception raised while building or reporting is caught and printed, so
 * these tracking calls do not throw to the caller.
 */
package app.report;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import report.ReportParams;
import analytics.Analytics;

public class CommEvents {
    /**
     * Drops the event when viewName is null or empty, because this builder always reports a view;
     * eventName itself is not checked. Page source and source path both come from the same
     * defaulted path, so the source is always that path's last segment. Optional fields are set
     * only when non-empty or non-null, so the "" that trackGiftClick passes for extDataString
     * never reaches its setter, just as null would not.
     */
    public static void trackCommEvent(String eventName, String pageSourcePath, String pageName, String viewName, String viewTag, String extDataString, Number extDataNumber, AppInfo appInfo, GiftInfo giftInfo, CouponInfo couponInfo) {
        if (TextUtils.isEmpty(viewName))
            return;
        String sourcePathOrDefault = EventNames.nonEmptyOrDefault(pageSourcePath);
        String pageNameOrDefault = EventNames.nonEmptyOrDefault(pageName);
        try {
            ReportParams params = new ReportParams();
            params.setViewName(viewName);
            params.setPageName(pageNameOrDefault);
            params.setPageSource(EventNames.lastSegment(sourcePathOrDefault));
            params.setPageSourcePath(sourcePathOrDefault);
            if (!TextUtils.isEmpty(viewTag)) {
                params.setViewTag(viewTag);
            }
            if (!TextUtils.isEmpty(extDataString)) {
                params.setExtDataString(extDataString);
            }
            if (extDataNumber != null) {
                params.setExtDataNumber(extDataNumber);
            }
            if (appInfo != null) {
                params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            }
            if (giftInfo != null) {
                params.setGift(InfoJsonBuilder.giftInfoToJson(giftInfo));
            }
            if (couponInfo != null) {
                params.setCoupon(InfoJsonBuilder.couponInfoToJson(couponInfo));
            }
            // Reached only if every setter and JSON conversion above succeeded; an exception in
            // any of them skips the report and falls to the catch below.
            Analytics.reportEvent(eventName, params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike trackCommEvent, this guards on eventName rather than viewName and sets no view
     * fields. The operation label and success flag are set even when operation is null or empty,
     * while the extra data and info objects follow the same present-only rule.
     */
    public static void trackCommOperateEvent(String eventName, String pageSourcePath, String pageName, String operation, boolean success, String extDataString, Number extDataNumber, AppInfo appInfo, GiftInfo giftInfo, CouponInfo couponInfo) {
        if (TextUtils.isEmpty(eventName))
            return;
        String sourcePathOrDefault = EventNames.nonEmptyOrDefault(pageSourcePath);
        String pageNameOrDefault = EventNames.nonEmptyOrDefault(pageName);
        try {
            ReportParams params = new ReportParams();
            params.setPageName(pageNameOrDefault);
            params.setPageSource(EventNames.lastSegment(sourcePathOrDefault));
            params.setPageSourcePath(sourcePathOrDefault);
            params.setEventClassify(operation);
            params.setSuccess(success);
            if (!TextUtils.isEmpty(extDataString)) {
                params.setExtDataString(extDataString);
            }
            if (extDataNumber != null) {
                params.setExtDataNumber(extDataNumber);
            }
            if (appInfo != null) {
                params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            }
            if (giftInfo != null) {
                params.setGift(InfoJsonBuilder.giftInfoToJson(giftInfo));
            }
            if (couponInfo != null) {
                params.setCoupon(InfoJsonBuilder.couponInfoToJson(couponInfo));
            }
            Analytics.reportEvent(eventName, params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These click shorthands all go through trackClickDetailed and then trackCommEvent with
     * comm_event_click, so each of them is skipped when viewName is empty.
     */
    public static void trackClick(String pageSourcePath, String pageName, String viewName) {
        trackClickDetailed(pageSourcePath, pageName, viewName, null, null, null);
    }

    public static void trackClickWithTag(String pageSourcePath, String pageName, String viewName, String viewTag) {
        trackClickDetailed(pageSourcePath, pageName, viewName, viewTag, null, null);
    }

    public static void trackClickDetailed(String pageSourcePath, String pageName, String viewName, String viewTag, String extDataString, Number extDataNumber) {
        trackCommEvent("comm_event_click", pageSourcePath, pageName, viewName, viewTag, extDataString, extDataNumber, null, null, null);
    }

    public static void trackToolboxClick(String pageSourcePath, String pageName, String viewName) {
        trackCommEvent("comm_event_click_sdk_toolbox", pageSourcePath, pageName, viewName, null, null, null, null, null, null);
    }

    public static void trackCloudHookClick(String pageSourcePath, String pageName, String viewName) {
        trackCommEvent("comm_event_click_cloudhook", pageSourcePath, pageName, viewName, null, null, null, null, null, null);
    }

    public static void trackAdClick(String pageSourcePath, String pageName, String viewName, AppInfo appInfo) {
        trackCommEvent("sdk_event_ad_click", pageSourcePath, pageName, viewName, null, null, null, appInfo, null, null);
    }

    /**
     * No view name is passed here, which trackCommShowEvent accepts because it only needs one of
     * pageName or viewName; trackShow(path, "home") therefore passes the guard and is reported
     * without a view name.
     */
    public static void trackShow(String pageSourcePath, String pageName) {
        trackShowDetailed(pageSourcePath, pageName, null, null, null, null);
    }

    /**
     * The third argument is passed on as viewName, not as viewTag.
     */
    public static void trackShowWithTag(String pageSourcePath, String pageName, String viewName) {
        trackShowDetailed(pageSourcePath, pageName, viewName, null, null, null);
    }

    public static void trackShowDetailed(String pageSourcePath, String pageName, String viewName, String viewTag, String extDataString, Number extDataNumber) {
        trackCommShowEvent("comm_event_show", pageSourcePath, pageName, viewName, viewTag, extDataString, extDataNumber);
    }

    /**
     * The VIP variants report comm_event_vip_show under exactly the same rules as the plain show
     * methods above.
     */
    public static void trackVipShow(String pageSourcePath, String pageName) {
        trackVipShowDetailed(pageSourcePath, pageName, null, null, null, null);
    }

    public static void trackVipShowWithTag(String pageSourcePath, String pageName, String viewName) {
        trackVipShowDetailed(pageSourcePath, pageName, viewName, null, null, null);
    }

    public static void trackVipShowDetailed(String pageSourcePath, String pageName, String viewName, String viewTag, String extDataString, Number extDataNumber) {
        trackCommShowEvent("comm_event_vip_show", pageSourcePath, pageName, viewName, viewTag, extDataString, extDataNumber);
    }

    /**
     * Sends two events for one click: first the gift-specific event carrying the gift and app
     * info, then a plain comm_event_click with the same view data, so generic click counts include
     * gift clicks. Both are skipped together when viewName is empty.
     */
    public static void trackGiftClick(String pageSourcePath, String pageName, String viewName, String viewTag, GiftInfo giftInfo, AppInfo appInfo) {
        trackCommEvent("comm_event_click_gift", pageSourcePath, pageName, viewName, viewTag, "", null, appInfo, giftInfo, null);
        trackClickDetailed(pageSourcePath, pageName, viewName, viewTag, null, null);
    }

    public static void trackVipClick(String pageSourcePath, String pageName, String viewName) {
        trackCommEvent("comm_event_vip_click", pageSourcePath, pageName, viewName, null, null, null, null, null, null);
    }

    /**
     * Same double report as trackGiftClick, with coupon info in place of gift info.
     */
    public static void trackCouponClick(String pageSourcePath, String pageName, String viewName, String viewTag, CouponInfo couponInfo, AppInfo appInfo) {
        trackCommEvent("comm_event_click_coupon", pageSourcePath, pageName, viewName, viewTag, "", null, appInfo, null, couponInfo);
        trackClickDetailed(pageSourcePath, pageName, viewName, viewTag, null, null);
    }

    /**
     * Operation events go through trackCommOperateEvent; the gift and coupon variants below pass
     * "" for extDataString, which is dropped like null.
     */
    public static void trackOperateEvent(String pageSourcePath, String pageName, String operation, boolean success, String extDataString, Number extDataNumber) {
        trackCommOperateEvent("comm_event_operate", pageSourcePath, pageName, operation, success, extDataString, extDataNumber, null, null, null);
    }

    public static void trackOperateGiftEvent(String pageSourcePath, String pageName, String operation, boolean success, GiftInfo giftInfo, AppInfo appInfo) {
        trackCommOperateEvent("comm_event_operate_gift", pageSourcePath, pageName, operation, success, "", null, appInfo, giftInfo, null);
    }

    public static void trackOperateCouponEvent(String pageSourcePath, String pageName, String operation, boolean success, CouponInfo couponInfo, AppInfo appInfo) {
        trackCommOperateEvent("comm_event_operate_coupon", pageSourcePath, pageName, operation, success, "", null, appInfo, null, couponInfo);
    }

    /**
     * Returns only when both pageName and viewName are empty, so a page-only or view-only show is
     * still reported. The guard checks the raw pageName before it is defaulted, and viewName and
     * viewTag are set only when non-empty. No info objects are accepted, so show events never
     * carry app, gift or coupon JSON.
     */
    public static void trackCommShowEvent(String eventName, String pageSourcePath, String pageName, String viewName, String viewTag, String extDataString, Number extDataNumber) {
        if (TextUtils.isEmpty(pageName) && TextUtils.isEmpty(viewName)) {
            return;
        }
        String sourcePathOrDefault = EventNames.nonEmptyOrDefault(pageSourcePath);
        String pageNameOrDefault = EventNames.nonEmptyOrDefault(pageName);
        try {
            ReportParams params = new ReportParams();
            params.setPageName(pageNameOrDefault);
            params.setPageSource(EventNames.lastSegment(sourcePathOrDefault));
            params.setPageSourcePath(sourcePathOrDefault);
            if (!TextUtils.isEmpty(viewName)) {
                params.setViewName(viewName);
            }
            if (!TextUtils.isEmpty(viewTag)) {
                params.setViewTag(viewTag);
            }
            if (!TextUtils.isEmpty(extDataString)) {
                params.setExtDataString(extDataString);
            }
            if (extDataNumber != null) {
                params.setExtDataNumber(extDataNumber);
            }
            Analytics.reportEvent(eventName, params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
