/*
 * Opens the SDK's in-game screens, dialogs and web pages from anywhere in the code. Most methods
 * find a host activity through getCurrentActivity, which takes the top of ActivityStack or else
 * the fallback activity from AppContext, and start one activity with an Intent whose extras carry
 * data under fixed keys that the target screen reads. handleJump is the central dispatcher: it
 * turns a JumpInfo into one of these calls, using its openBox flag and numeric type, and sends
 * unmatched types to openDefaultJump. The web overloads only fill in a default title or
 * common-params flag before reaching openGameWeb or openGameWebSide. The class keeps no state of
 * its own; dialog duplication is avoided by checking each dialog's getInstance.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.NoPageWebViewUtil;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.ApplyRebateActivity;
import com.brivivia.sdk.ui.activity.BindPhoneActivity;
import com.brivivia.sdk.ui.activity.ChargeHistoryActivity;
import com.brivivia.sdk.ui.activity.ChargeHistorySideActivity;
import com.brivivia.sdk.ui.activity.ChargeSideActivity;
import com.brivivia.sdk.ui.activity.ChargeTicketSideActivity;
import com.brivivia.sdk.ui.activity.ChooseSubAccountActivity;
import com.brivivia.sdk.ui.activity.DownloadAppTipActivity;
import com.brivivia.sdk.ui.activity.FeedbackActivity;
import com.brivivia.sdk.ui.activity.GameWebActivity;
import com.brivivia.sdk.ui.activity.GameWebSideActivity;
import com.brivivia.sdk.ui.activity.GetRebateTipActivity;
import com.brivivia.sdk.ui.activity.IdentityCollectNewActivity;
import com.brivivia.sdk.ui.activity.IdentityGuideDialogActivity;
import com.brivivia.sdk.ui.activity.ModuleGuideActivity;
import com.brivivia.sdk.ui.activity.MyGiftListActivity;
import com.brivivia.sdk.ui.activity.PersonalMsgActivity;
import com.brivivia.sdk.ui.activity.PersonalSettingActivity;
import com.brivivia.sdk.ui.activity.ReBindPhoneActivity;
import com.brivivia.sdk.ui.activity.SdkAdVideoActivity;
import com.brivivia.sdk.ui.activity.SdkApplyDetailActivity;
import com.brivivia.sdk.ui.activity.SdkApplyRebateActivity;
import com.brivivia.sdk.ui.activity.SdkApplyRebateIntroActivity;
import com.brivivia.sdk.ui.activity.SdkAutoRebateDetailActivity;
import com.brivivia.sdk.ui.activity.SdkAutoRebateHistoryActivity;
import com.brivivia.sdk.ui.activity.SdkAutoRebateListActivity;
import com.brivivia.sdk.ui.activity.SdkBagDetailActivity;
import com.brivivia.sdk.ui.activity.SdkBindPhoneActivity;
import com.brivivia.sdk.ui.activity.SdkCommonRichTextActivity;
import com.brivivia.sdk.ui.activity.SdkCommonTextMsgActivity;
import com.brivivia.sdk.ui.activity.SdkCouponCenterActivity;
import com.brivivia.sdk.ui.activity.SdkExchangeCodeActivity;
import com.brivivia.sdk.ui.activity.SdkGameHdActivity;
import com.brivivia.sdk.ui.activity.SdkGameSuggestionsActivity;
import com.brivivia.sdk.ui.activity.SdkGiftHistoryActivity;
import com.brivivia.sdk.ui.activity.SdkGiftListActivity;
import com.brivivia.sdk.ui.activity.SdkIdentityCollectNewActivity;
import com.brivivia.sdk.ui.activity.SdkMultipleClickActivity;
import com.brivivia.sdk.ui.activity.SdkMultipleClickSettingActivity;
import com.brivivia.sdk.ui.activity.SdkMyCouponActivity;
import com.brivivia.sdk.ui.activity.SdkOpenServerActivity;
import com.brivivia.sdk.ui.activity.SdkReBindPhoneActivity;
import com.brivivia.sdk.ui.activity.SdkRebateHistoryActivity;
import com.brivivia.sdk.ui.activity.SdkRebateMainActivity;
import com.brivivia.sdk.ui.activity.SdkRecycleSubAccountActivity;
import com.brivivia.sdk.ui.activity.SdkSellSubAccountActivity;
import com.brivivia.sdk.ui.activity.SdkServiceCenterActivity;
import com.brivivia.sdk.ui.activity.SdkServiceFaqActivity;
import com.brivivia.sdk.ui.activity.SdkServiceMsgActivity;
import com.brivivia.sdk.ui.activity.SdkSubAccountActivity;
import com.brivivia.sdk.ui.activity.SdkVipActivity;
import com.brivivia.sdk.ui.activity.SdkVipServiceActivity;
import com.brivivia.sdk.ui.activity.SdkWelfareCoinRecordDetailActivity;
import com.brivivia.sdk.ui.activity.SdkWelfareCoinRecordListActivity;
import com.brivivia.sdk.ui.activity.SdkWelfareExchangeActivity;
import com.brivivia.sdk.ui.activity.ServiceCenterActivity;
import com.brivivia.sdk.ui.activity.ServiceMsgActivity;
import com.brivivia.sdk.ui.activity.ServiceqFaqActivity;
import com.brivivia.sdk.ui.activity.VipActivity;

import sdk.accelerator.ui.AcceleratorDialog;
import app.dialog4.ConfirmDialog2;
import app.dialog4.UserCenterDialog;
import app.dialog4.WebDialog;
import activity.ActivityStack;
import app.log.Logger2;
import app.support.AppContext;
import app.util.ToastUtils;

/**
 * Holds only static members, so callers use it without an instance and without any setup or call
 * order.
 */
public class JumpNavigator {

    /**
     * Jump type values compared against JumpInfo.getType() in handleJump; 102 leads to the
     * multiple-click screen through the TYPE_MULTIPLE_CLICK case.
     */
    public static final int TYPE_MULTIPLE_CLICK = 102;

    /**
     * In handleJump this type shows the accelerator popup through showPopupDialog, not a new
     * activity.
     */
    public static final int TYPE_POPUP = 103;

    /**
     * Jump type constant for the coupon center; handleJump itself opens that screen for the
     * literal types 4 and 78.
     */
    public static final int TYPE_COUPON_CENTER = 104;

    /**
     * In handleJump this type takes the same openWechatJump path as type 2.
     */
    public static final int TYPE_WECHAT = 105;

    /**
     * Jump type constant for the open-server screen; handleJump itself opens that screen for the
     * literal type 6.
     */
    public static final int TYPE_OPEN_SERVER = 106;

    /*
     * 跳转到自动返利单条记录
     */
    public static final int TYPE_AUTO_REBATE_DETAIL = 113;

    /**
     * Opens the full-screen web activity from the given activity; with a null activity nothing
     * starts, though the URL is still logged first because the log call comes before the check.
     */
    public static void openGameWeb(Activity activity, String url, String name, boolean appendParams) {
        Logger2.logDebug("JUMPER", "GameWebActivity url=" + url);
        if (activity != null) {
            String title;
            Intent intent;
            Bundle bundle;
            // The bundle keys web_url, title and need_append_common_params are the same ones
            // openGameWebSide writes, so both web screens read their extras the same way.
            intent = new Intent(activity, GameWebActivity.class);
            bundle = new Bundle();
            bundle.putString("web_url", url);
            // A null name becomes an empty title, so the target screen always gets a non-null
            // title string.
            if (null == name) {
                title = "";
            } else {
                title = name;
            }
            bundle.putString("title", title);
            // appendParams is passed through unchanged; the convenience overloads below set it to
            // true unless the caller chooses otherwise.
            bundle.putBoolean("need_append_common_params", appendParams);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Side-panel version of openGameWeb with the same extras and the same null-title handling, but
     * it writes no debug log.
     */
    public static void openGameWebSide(Activity activity, String url, String title, boolean appendParams) {
        if (activity != null) {
            String realTitle;
            Intent intent;
            Bundle bundle;
            intent = new Intent(activity, GameWebSideActivity.class);
            bundle = new Bundle();
            bundle.putString("web_url", url);
            if (title == null) {
                realTitle = "";
            } else {
                realTitle = title;
            }
            bundle.putString("title", realTitle);
            bundle.putBoolean("need_append_common_params", appendParams);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Loads a URL without opening a visible screen, handing it to NoPageWebViewUtil.preloadUrl;
     * openWebWithTip uses it for WeChat links.
     */
    public static void openNoPageWebView(String url, String tip) {
        Logger2.logDebug("JUMPER", "NoPageWebView url=" + url);
        // A null or empty URL returns before the tip toast, so the user never sees a toast for a
        // load that never happens.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The tip is optional; a null or empty tip skips the toast but the URL is still loaded.
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showShortToast(tip);
        }
        NoPageWebViewUtil.preloadUrl(url);
    }

    /**
     * Shows the user center dialog on the given activity; a new one is created only when
     * UserCenterDialog.getInstance() returns null, so an existing instance blocks a second one.
     */
    public static void showSdkDialog(Activity activity) {
        if (activity != null) {
            if (UserCenterDialog.getInstance() == null) {
                UserCenterDialog dialog = new UserCenterDialog(activity);
                dialog.show();
            }
        }
    }

    /**
     * Same single-instance check as showSdkDialog, but against AcceleratorDialog and on the
     * current activity; handleJump reaches it with type TYPE_POPUP.
     */
    public static void showPopupDialog() {
        Activity activity = getCurrentActivity();
        if (activity != null && AcceleratorDialog.getInstance() == null) {
            AcceleratorDialog dialog = new AcceleratorDialog(activity);
            dialog.show();
        }
    }

    /**
     * 打开充值记录
     */
    public static void openChargeHistory() {
        // Typical screen opener: if no top or fallback activity exists, the call does nothing,
        // with no toast or log.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChargeHistoryActivity.class));
        }
    }

    /**
     * 打开消息中心
     */
    public static void openServiceMsg() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ServiceMsgActivity.class));
        }
    }

    /**
     * 常见问题
     */
    public static void openServiceFaq() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ServiceqFaqActivity.class));
        }
    }

    /**
     * 打开VIP界面
     */
    public static void openVip() {
        // Minor-restricted users get nothing, not even a toast, and the check runs before any
        // activity lookup.
        if (UserSession.isMinorRestricted()) {
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, VipActivity.class));
        }
    }

    /**
     * 打开充值记录侧拉页
     */
    public static void openChargeHistorySide() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChargeHistorySideActivity.class));
        }
    }

    /**
     * 打开手机绑定
     */
    public static void openBindPhone() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, BindPhoneActivity.class));
        }
    }

    /**
     * 打开手机绑定（SDK界面）
     */
    public static void openSdkBindPhone() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkBindPhoneActivity.class));
        }
    }

    /**
     * 打开充值界面
     */

    public static void openCharge() {
        // Same minor-restriction gate as openVip; handleJump type 3 reaches this method, so the
        // gate applies there as well.
        if (UserSession.isMinorRestricted()) {
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChargeSideActivity.class));
        }
    }

    /**
     * 打开充值
     */

    public static void openChargeTicket() {
        // Shares the minor-restriction gate with openCharge but starts the ticket side screen
        // instead.
        if (UserSession.isMinorRestricted()) {
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChargeTicketSideActivity.class));
        }
    }

    /**
     * 重新绑定手机
     */
    public static void openReBindPhone() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(new Intent(currentActivity, ReBindPhoneActivity.class));
        }
    }

    /**
     * 重新绑定手机（SDK界面）
     */
    public static void openSdkReBindPhone() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkReBindPhoneActivity.class));
        }
    }

    /**
     * 选择小号
     */
    public static void openChooseSubAccount() {
        // Delegates so that callers already holding an activity can use openChooseSubAccountFor
        // directly, skipping the stack lookup.
        openChooseSubAccountFor(getCurrentActivity());
    }

    public static void openChooseSubAccountFor(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, ChooseSubAccountActivity.class));
        }
    }

    /**
     * 礼包领取记录界面
     */
    public static void openGiftHistory() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkGiftHistoryActivity.class));
        }
    }

    /**
     * 礼包详情
     */
    public static void openBagDetail(GiftInfo giftInfo) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // The gift object travels under intent_key_gift; a null giftInfo is still put and the
            // screen still starts.
            Intent intent = new Intent(activity, SdkBagDetailActivity.class);
            intent.putExtra("intent_key_gift", giftInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * 礼包中心
     */
    public static void openGiftList() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkGiftListActivity.class));
        }
    }

    /**
     * 返利主界面
     */
    public static void openRebateMain() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkRebateMainActivity.class));
        }
    }

    /**
     * 小号管理
     */
    public static void openSubAccount() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkSubAccountActivity.class));
        }
    }

    /**
     * 返利记录
     */
    public static void openRebateHistory() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkRebateHistoryActivity.class));
        }
    }

    /**
     * 返利申请详情
     */
    public static void openApplyDetail(RebateRecordInfo recordInfo) {
        // A null record shows a toast and starts nothing, unlike openGiftList-style openers, which
        // never check their data.
        if (recordInfo == null) {
            SdkToast.showToast("数据为空");
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkApplyDetailActivity.class);
            intent.putExtra("KEY_DATA", recordInfo);
            activity.startActivity(intent);
        }
    }

    /**
     * 返利申请
     */
    public static void openSdkApplyRebate(RebateInfo rebateInfo, int fromPage) {
        if (rebateInfo == null) {
            SdkToast.showToast("数据为空");
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // fromPage goes under KEY_OPT_TYPE, next to the rebate under KEY_DATA.
            Intent intent = new Intent(activity, SdkApplyRebateActivity.class);
            intent.putExtra("KEY_DATA", rebateInfo);
            intent.putExtra("KEY_OPT_TYPE", fromPage);
            activity.startActivity(intent);
        }
    }

    /**
     * 返利申请记录详情
     */
    public static void openSdkApplyRebateRecord(RebateInfo rebateInfo, String recordId) {
        if (rebateInfo == null) {
            SdkToast.showToast("数据为空");
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Same target activity and KEY_DATA key as openSdkApplyRebate, but it sends recordId
            // under KEY_RECORD_ID instead of a page value under KEY_OPT_TYPE.
            Intent intent = new Intent(activity, SdkApplyRebateActivity.class);
            intent.putExtra("KEY_DATA", rebateInfo);
            intent.putExtra("KEY_RECORD_ID", recordId);
            activity.startActivity(intent);
        }
    }

    /**
     * 返利申请说明
     */
    public static void openApplyRebateIntro() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkApplyRebateIntroActivity.class));
        }
    }

    /**
     * 回收小号
     */
    public static void openRecycleSubAccount() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkRecycleSubAccountActivity.class));
        }
    }

    /**
     * 出售小号
     */
    public static void openSellSubAccount() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkSellSubAccountActivity.class));
        }
    }

    /**
     * 意见反馈
     */
    public static void openFeedback() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
        }
    }

    /**
     * 客服中心
     */
    public static void openServiceCenter() {
        // Delegates to openServiceCenterFor, where the screen is chosen; handleJump types 51 and
        // 69 both arrive here.
        openServiceCenterFor(getCurrentActivity());
    }

    /**
     * 消息中心
     */
    public static void openServiceMsgSdk() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkServiceMsgActivity.class));
        }
    }

    /**
     * 联系客服
     */
    public static void openServiceCenterFor(Activity activity) {
        if (activity != null) {
            // When SdkUtils.isFromAppFlag() is true this starts ServiceCenterActivity, otherwise
            // SdkServiceCenterActivity; the same flag picks the identity screen in handleJump type
            // 57.
            activity.startActivity(new Intent(activity, SdkUtils.isFromAppFlag() ? ServiceCenterActivity.class : SdkServiceCenterActivity.class));
        }
    }

    /**
     * 实名认证
     */

    public static void openIdentityCollectNew() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, IdentityCollectNewActivity.class));
        }
    }

    /**
     * 常见问题
     */
    public static void openServiceFaqSdk() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkServiceFaqActivity.class));
        }
    }

    /**
     * 福利币兑换
     */
    public static void openWelfareExchange() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkWelfareExchangeActivity.class));
        }
    }

    /**
     * 福利币交易记录
     */
    public static void openWelfareCoinList(String tips) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkWelfareCoinRecordListActivity.class);
            // tips is put as given, null included, under INTENT_WELFARE_TIPS.
            intent.putExtra("INTENT_WELFARE_TIPS", tips);
            activity.startActivity(intent);
        }
    }

    /**
     * 福利币交易记录详情
     */
    public static void openWelfareCoinDetail(WelfareCoinRecordInfo recordInfo) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkWelfareCoinRecordDetailActivity.class);
            // The record goes under INTENT_WELFARE_INFO; this key differs from the list screen's
            // INTENT_WELFARE_TIPS.
            intent.putExtra("INTENT_WELFARE_INFO", recordInfo);
            activity.startActivity(intent);
        }
    }

    public static void openDownloadTip(DownloadAppTipInfo info) {
        Activity activity = getCurrentActivity();
        // Unlike the usual openers, this one does not give up when no activity is found; it falls
        // back to the application context so the tip screen can still open.
        Context context = activity != null ? activity : AppContext.getAppContext();
        Intent intent = new Intent(context, DownloadAppTipActivity.class);
        intent.putExtra("INTENT_KEY_DATA_INFO", info);
        if (!(context instanceof Activity)) {
            // 非Activity的Context启动Activity时，必须在新的task中运行
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openIdentityGuide(String path) {
        Activity activity = getCurrentActivity();
        // The activity must pass SdkUtils.isAlive, not only be non-null, before it is used as the
        // context; otherwise the application context is used.
        Context context = SdkUtils.isAlive(activity) ? activity : AppContext.getAppContext();
        Intent intent = new Intent(context, IdentityGuideDialogActivity.class);
        intent.putExtra("INTENT_KEY_IMAGE_IMAGE_PATH", path);
        if (!(context instanceof Activity)) {
            // 非Activity的Context启动Activity时，必须在新的task中运行
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openGetRebateTip() {
        Activity activity = getCurrentActivity();
        // Same activity-or-application-context choice as openDownloadTip, with no extras on the
        // intent.
        Context context = activity != null ? activity : AppContext.getAppContext();
        Intent intent = new Intent(context, GetRebateTipActivity.class);
        if (!(context instanceof Activity)) {
            // 非Activity的Context启动Activity时，必须在新的task中运行
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 获取当前栈顶Activity，没有时使用备用Activity
    public static Activity getCurrentActivity() {
        // Most openers with no Activity parameter get their host here; the result is still null
        // when both the stack top and the fallback are null, which is why callers check it.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            activity = AppContext.getFallbackActivity();
        }
        return activity;
    }

    /**
     * 游戏内嵌网页，默认携带公共参数
     *
     * @param url    网页地址
     * @param title  标题
     */
    public static void openGameWebWithActivity(Activity activity, String url, String title) {
        // Fixes appendParams to true; openGameWebPage and openGameWebUrl go through here.
        openGameWeb(activity, url, title, true);
    }

    /**
     * 按照当前栈顶 Activity，打开一个web
     *
     * @param url    网页地址
     * @param title  标题
     */
    public static void openGameWebPage(String url, String title) {
        // Chain example: openGameWebUrl(u) calls this with title "", this passes the current
        // activity, and openGameWeb finally runs with appendParams true.
        openGameWebWithActivity(getCurrentActivity(), url, title);
    }

    /**
     * 按照当前栈顶 Activity，打开一个Web 侧拉页面
     * @param url    网页地址
     * @param title  标题
     * @param appendCommon  是否携带公共参数
     */
    public static void openSideWeb(String url, String title, boolean appendCommon) {
        // Side-panel counterpart of openGameWebPage, but the caller decides the common-params
        // flag.
        openGameWebSide(getCurrentActivity(), url, title, appendCommon);
    }

    public static void openGameWebUrl(String url) {
        // Empty title rather than null, although openGameWeb would turn null into "" too.
        openGameWebPage(url, "");
    }

    /**
     * 侧拉网页，默认携带公共参数
     */
    public static void openGameWebSideDefault(Activity activity, String url, String title) {
        // Caller supplies the activity; common params are always appended.
        openGameWebSide(activity, url, title, true);
    }

    public static void openSideWebPage(String url) {
        // Shorthand for openSideWeb with an empty title and common params on.
        openSideWeb(url, "", true);
    }

    public static void openSideWebTitled(String url, String title) {
        // openWechatJump uses this for non-WeChat URLs when not running from the app.
        openSideWeb(url, title, true);
    }

    public static void openSideWebWithParams(String url, boolean appendCommon) {
        // Empty title, with the caller's common-params choice passed through.
        openSideWeb(url, "", appendCommon);
    }

    /**
     * Central dispatcher from JumpInfo data to the openers above; each case runs at most one
     * action and shows a toast only where noted.
     */
    public static void handleJump(JumpInfo jumpInfo) {
        // A null jumpInfo gets a toast and stops, so no case below needs its own null check.
        if (jumpInfo == null) {
            SdkToast.showToast("无跳转数据");
            return;
        }
        // openBox equal to 1 wins over the type: even a type listed below, say 3, goes to
        // openDefaultJump instead of openCharge.
        if (jumpInfo.getOpenBox() == 1) {
            openDefaultJump(jumpInfo);
            return;
        }
        switch (jumpInfo.getType()) {
            // Type 0 is a deliberate no-op, kept apart from default so it does not fall through to
            // openDefaultJump.
            case 0:
                break;
            case 1:
                SdkUtils.openUrlInActivity(jumpInfo.getUrl());
                break;
            case 2:
                openWechatJump(jumpInfo);
                break;
            case 3:
                openCharge();
                break;
            case 4:
                openCouponCenter();
                break;
            case 6:
                openOpenServer();
                break;
            case 15:
                // Types 15 and 18 need a logged-in session; without one the user gets a toast and
                // no screen opens.
                if (!UserSession.isLoggedIn()) {
                    SdkToast.showToast("请先登录");
                    return;
                }
                openApplyRebateIntro();
                break;
            case 18:
                if (!UserSession.isLoggedIn()) {
                    SdkToast.showToast("请先登录");
                    return;
                }
                // openVipSdk adds the minor-restriction check after this login check, so both must
                // pass.
                openVipSdk();
                break;
            case 19:
                openGiftList();
                break;
            case 22:
                // Type 22 copies getData(), while types 61 and 62 copy getId(), and it shows a
                // toast even when the data is empty.
                SdkUtils.copyToClipboard(jumpInfo.getData());
                SdkToast.showToast("已复制");
                break;
            case 23:
                openGameHd();
                break;
            case 51:
                openServiceCenter();
                break;
            case 57:
                // The same isFromAppFlag choice as openServiceCenterFor picks between the app and
                // SDK identity screens.
                if (SdkUtils.isFromAppFlag()) {
                    openIdentityCollectNew();
                } else {
                    openIdentityCollectSdk();
                }
                break;
            case 60:
                if (!TextUtils.isEmpty(jumpInfo.getId())) {
                    // Runs only for a non-empty id, which is passed as both arguments to
                    // openQqChat.
                    SdkUtils.openQqChat(jumpInfo.getId(), jumpInfo.getId());
                }
                break;
            case 61:
                // 复制微信号
                if (!TextUtils.isEmpty(jumpInfo.getId())) {
                    SdkUtils.copyToClipboard(jumpInfo.getId());
                    ToastUtils.showShortToast("已复制微信号，请进入微信联系客服");
                }
                break;
            case 62:
                // Copies like type 61 but shows no toast.
                if (!TextUtils.isEmpty(jumpInfo.getId())) {
                    SdkUtils.copyToClipboard(jumpInfo.getId());
                }
                break;
            case 69:
                openServiceCenter();
                break;
            case 78:
                openCouponCenter();
                break;
            case 86:
                openSubAccount();
                break;
            case 87: {
                // Type 87 shows ConfirmDialog2 on the current activity, with no single-instance
                // check, unlike showPopupDialog.
                Activity activity = getCurrentActivity();
                if (activity != null) {
                    new ConfirmDialog2(activity).show();
                }
                break;
            }
            case TYPE_MULTIPLE_CLICK:
                //多功能脚本
                openMultipleClick();
                break;
            case TYPE_POPUP:
                showPopupDialog();
                break;
            case TYPE_WECHAT:
                openWechatJump(jumpInfo);
                break;
            case TYPE_AUTO_REBATE_DETAIL:
                //跳转到自动返利单条记录
                openAutoRebateDetail(jumpInfo.getId());
                break;
            case 114:
                //跳转到自动返利列表
                openAutoRebateList();
                break;
            case 22222: {
                // Type 22222 opens a WebDialog on the current activity instead of starting a new
                // activity; the log line records the context and URL before the checks.
                Activity activity = getCurrentActivity();
                Logger2.logMessage("==>超链接文本,内置 context=" + activity + ",jumpInfo url=" + jumpInfo.getUrl());
                // Both a host activity and a non-empty URL are required; otherwise nothing is
                // shown and no toast appears.
                if (activity != null && !TextUtils.isEmpty(jumpInfo.getUrl())) {
                    new WebDialog(activity, jumpInfo.getUrl(), jumpInfo.getTitle()).show();
                }
                break;
            }
            default:
                // Every unlisted type, including 104 and 106, which have constants above but no
                // case, goes to openDefaultJump.
                openDefaultJump(jumpInfo);
                break;
        }
    }

    /**
     * Final route for openBox jumps and unmatched types; when either cloud check reports a mark,
     * the jump is silently dropped.
     */
    public static void openDefaultJump(JumpInfo jumpInfo) {
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            return;
        }
        // Only reached when both cloud checks return false; SdkJumper.jumpToBox receives the whole
        // JumpInfo.
        SdkJumper.jumpToBox(jumpInfo);
    }

    public static void openGameHd() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkGameHdActivity.class));
        }
    }

    public static void openMultipleClick() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkMultipleClickActivity.class));
        }
    }

    public static void openWechatJump(JumpInfo jumpInfo) {
        // An empty URL ends the jump with no toast; handleJump types 2 and TYPE_WECHAT both arrive
        // here.
        if (!TextUtils.isEmpty(jumpInfo.getUrl())) {
            // WeChat URLs are loaded without a visible page and show a waiting toast, instead of
            // opening a web screen.
            if (SdkUtils.isWechatUrl(jumpInfo.getUrl())) {
                openWebWithTip(jumpInfo,"正在为您拉起微信，请稍后");
            } else {
                // Other URLs open full-screen from the app and in the side panel otherwise; both
                // paths append common params and keep the JumpInfo title.
                if (SdkUtils.isFromAppFlag()) {
                    openGameWebPage(jumpInfo.getUrl(), jumpInfo.getTitle());
                } else {
                    openSideWebTitled(jumpInfo.getUrl(), jumpInfo.getTitle());
                }
            }
        }
    }

    public static void openCommonRichText(String title, String content) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // This screen reads KEY_TITLE and KEY_CONTENT, while openCommonTextMsg's screen uses
            // INTENT_-prefixed keys, so the two are not interchangeable.
            Intent intent = new Intent(activity, SdkCommonRichTextActivity.class);
            intent.putExtra("KEY_TITLE", title);
            intent.putExtra("KEY_CONTENT", content);
            activity.startActivity(intent);
        }
    }

    public static void openCommonTextMsg(String title, String content, boolean isHtmlText) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent myIntent = new Intent(activity, SdkCommonTextMsgActivity.class);
            myIntent.putExtra("INTENT_TITLE", title);
            myIntent.putExtra("INTENT_CONTENT", content);
            // isHtmlText tells the target screen how to treat content, since both plain and HTML
            // messages go through this one opener.
            myIntent.putExtra("INTENT_IS_HTML_TEXT", isHtmlText);
            activity.startActivity(myIntent);
        }
    }

    public static void openWebWithTip(JumpInfo jumpInfo,String tip) {
        // Only the null check happens here; the empty-URL check is left to openNoPageWebView.
        if (jumpInfo != null) {
            openNoPageWebView(jumpInfo.getUrl(), tip);
        }
    }

    /**
     * 打开会员界面
     */
    public static void openVipSdk() {
        // Same minor-restriction gate as openVip, but it starts SdkVipActivity; handleJump type 18
        // reaches it after its login check.
        if (UserSession.isMinorRestricted()) {
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkVipActivity.class));
        }
    }

    /**
     * VIP服务界面
     */
    public static void openVipService(String source) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkVipServiceActivity.class);
            // The source string is attached through BaseActivity.setIntentSource, not a key
            // written here, so the target reads it the same way as other BaseActivity screens.
            BaseActivity.setIntentSource(intent, source);
            activity.startActivity(intent);
        }
    }

    public static void openGameSuggestions() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkGameSuggestionsActivity.class));
        }
    }

    public static void openAutoRebateList() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // handleJump type 114 reaches this list; single records open through
            // openAutoRebateDetail.
            activity.startActivity(new Intent(activity, SdkAutoRebateListActivity.class));
        }
    }

    public static void openAutoRebateHistory() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkAutoRebateHistoryActivity.class));
        }
    }

    public static void openAutoRebateDetail(String id) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkAutoRebateDetailActivity.class);
            // The id is put as given, so the detail screen must cope with a null or empty value
            // from handleJump.
            intent.putExtra("KEY_REBATE_ID", id);
            activity.startActivity(intent);
        }
    }

    public static void openAdVideo(AppInfo info) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkAdVideoActivity.class);
            // The AppInfo travels under intent_ad_info and is not checked for null.
            intent.putExtra("intent_ad_info", info);
            activity.startActivity(intent);
        }
    }

    public static void openOpenServer() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // handleJump type 6 reaches this opener.
            activity.startActivity(new Intent(activity, SdkOpenServerActivity.class));
        }
    }

    public static void openCouponCenter() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // handleJump types 4 and 78 both reach this opener.
            activity.startActivity(new Intent(activity, SdkCouponCenterActivity.class));
        }
    }

    public static void openMyCoupon() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkMyCouponActivity.class));
        }
    }

    public static void openExchangeCode() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkExchangeCodeActivity.class));
        }
    }

    public static void openPersonalMsgDefault() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Same target as openPersonalMsg with a null argument, since that method skips the
            // extra when mineMsgInfo is null.
            activity.startActivity(new Intent(activity, PersonalMsgActivity.class));
        }
    }

    public static void openPersonalMsg(MineMsgInfo mineMsgInfo) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, PersonalMsgActivity.class);
            // The msginfo extra is added only for a non-null message, so the screen can tell a
            // list open from a single-message open.
            if (mineMsgInfo != null) {
                intent.putExtra("msginfo", mineMsgInfo);
            }
            activity.startActivity(intent);
        }
    }

    public static void openPersonalSetting() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, PersonalSettingActivity.class));
        }
    }

    public static void openServiceMsgDetail(MineMsgInfo mineMsgInfo) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, SdkServiceMsgActivity.class);
            // Uses the same msginfo key and null skip as openPersonalMsg, but targets the SDK
            // service message screen that openServiceMsgSdk opens without data.
            if (mineMsgInfo != null) {
                intent.putExtra("msginfo", mineMsgInfo);
            }
            activity.startActivity(intent);
        }
    }

    public static void openMultipleClickSetting() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkMultipleClickSettingActivity.class));
        }
    }

    public static void openModuleGuide(String title, String imageUrl, String btnText, JumpInfo jumpInfo) {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // All four values, including the JumpInfo under key_jump_info, go to the guide screen
            // as they are, with no null checks.
            Intent intent = new Intent(activity, ModuleGuideActivity.class);
            intent.putExtra("key_title", title);
            intent.putExtra("key_image_url", imageUrl);
            intent.putExtra("key_btn_text", btnText);
            intent.putExtra("key_jump_info", jumpInfo);
            activity.startActivity(intent);
        }
    }

    // 申请记录界面
    public static void openApplyRebateRecord(RebateInfo rebateInfo, String recordId) {
        // App-side twin of openSdkApplyRebateRecord: same extras, but it targets
        // ApplyRebateActivity and shows its toast through ToastUtils rather than SdkToast.
        if (rebateInfo == null) {
            ToastUtils.showShortToast("数据为空");
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyRebateActivity.class);
            intent.putExtra("KEY_DATA", rebateInfo);
            intent.putExtra("KEY_RECORD_ID", recordId);
            activity.startActivity(intent);
        }
    }

    // 申请返利
    public static void openApplyRebate(RebateInfo rebateInfo, int fromPage) {
        // App-side twin of openSdkApplyRebate with the same KEY_DATA and KEY_OPT_TYPE extras and
        // the same null-data toast.
        if (rebateInfo == null) {
            ToastUtils.showShortToast("数据为空");
            return;
        }
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ApplyRebateActivity.class);
            intent.putExtra("KEY_DATA", rebateInfo);
            intent.putExtra("KEY_OPT_TYPE", fromPage);
            activity.startActivity(intent);
        }
    }

    /**
     * handleJump type 57 picks this when SdkUtils.isFromAppFlag() is false, and
     * openIdentityCollectNew otherwise.
     */
    public static void openIdentityCollectSdk() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, SdkIdentityCollectNewActivity.class));
        }
    }

    /**
     * Starts MyGiftListActivity with no extras, unlike openGiftList, which starts
     * SdkGiftListActivity.
     */
    public static void openMyGiftList() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.startActivity(new Intent(activity, MyGiftListActivity.class));
        }
    }
}
