/*
 * Static helpers that send membership-related analytics. Click and show events go through
 * CommEvents, each with a fixed label or one the caller supplies. The box_vip_* events build a
 * ReportParams, fill in the fields for that event and send its JSON through Analytics.trackEvent.
 * Exceptions inside the try-wrapped reporters are printed and dropped, so the caller's flow
 * continues.
 */
package app.exposure;

import android.text.TextUtils;

import app.log.Logger2;
import app.report.CommEvents;
import report.ReportParams;
import analytics.Analytics;

public class VipStatReporter {

    public static void reportVipTab(String nameA, String nameB) {
        CommEvents.trackVipClick(nameA, nameB, "尊享会员tab");
    }
    public static void reportSuperVipTab(String nameA, String nameB) {
        CommEvents.trackVipClick(nameA, nameB, "超级会员tab");
    }
    /**
     * isSvip chooses which of the two labels is sent.
     */
    public static void reportRightsDetail(String nameA, String nameB, boolean isSvip) {
        CommEvents.trackVipClick(nameA, nameB, isSvip ? "权益详情-超级会员" : "权益详情");
    }
    /**
     * The caller's label is passed through unchanged.
     */
    public static void reportTabWithName(String nameA, String nameB, String name) {
        CommEvents.trackVipClick(nameA, nameB, name);
    }
    public static void reportVipHomeCard(String nameA, String nameB) {
        CommEvents.trackVipClick(nameA, nameB, "会员首页-会员卡");
    }
    public static void reportPersonalBanner(String nameA, String nameB) {
        CommEvents.trackVipClick(nameA, nameB, "个人中心-会员banner");
    }
    /**
     * Same as reportTabWithName: the caller's label is passed through unchanged.
     */
    public static void reportWelfareTab(String nameA, String nameB, String name) {
        CommEvents.trackVipClick(nameA, nameB, name);
    }
    public static void reportWelfareBanner(String nameA, String nameB) {
        CommEvents.trackVipClick(nameA, nameB, "福利中心-会员banner");
    }
    /**
     * The show counterparts of the banner click reporters, using the same labels with
     * trackVipShowWithTag.
     */
    public static void reportPersonalBannerTrack(String nameA, String nameB) {
        CommEvents.trackVipShowWithTag(nameA, nameB, "个人中心-会员banner");
    }
    public static void reportWelfareBannerTrack(String nameA, String nameB) {
        CommEvents.trackVipShowWithTag(nameA, nameB, "福利中心-会员banner");
    }

    /**
     * box_vip_goods_item_show 会员等级上报
     */
    public static void reportBoxVipGoodsShow(String text) {
        // The level is logged before the check, so null or empty input is logged and returns
        // without sending an event.
        try {
            Logger2.logDebug("box_vip_goods_item_show",  "level = " + text);
            if (TextUtils.isEmpty(text)) {
                Logger2.logDebug("box_vip_goods_item_show", "level为空");
                return;
            }
            ReportParams params = new ReportParams();
            params.setCardViewName(text);
            Analytics.trackEvent("box_vip_goods_item_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * box_vip_goods_item_show 无参数上报
     */
    public static void endBoxVipGoodsShow() {
        // Same event name sent with no parameters, and not wrapped in a try.
        Analytics.trackEventWithoutParams("box_vip_goods_item_show");
    }

    /**
     * box_vip_sign_in 签到上报
     */
    public static void reportBoxVipSignIn(double signCoin, double vipCoin, boolean isMember) {
        // Both coin amounts are sent as doubles, along with the membership flag.
        try {
            ReportParams params = new ReportParams();
            params.setSignCoin(signCoin);
            params.setVipSignCoin(vipCoin);
            params.setVip(isMember);
            Analytics.trackEvent("box_vip_sign_in", params.getJson());
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * box_vip_cloudhook_receive 领取天数上报
     */
    public static void reportCloudHookReceive(int text) {
        try {
            ReportParams params = new ReportParams();
            // The day count is sent as the only field.
            params.setDays(text);
            Analytics.trackEvent("box_vip_cloudhook_receive", params.getJson());
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * box_vip_home_stay 上报
     */
    public static void reportHomeStay() {
        // No fields are set, so only the event name and an empty parameter set go out.
        try {
            ReportParams params = new ReportParams();
            Analytics.trackEvent("box_vip_home_stay", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
