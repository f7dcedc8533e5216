/*
 * Backs the home screen. The constructor subscribes to several bus events, and onReceive2 turns
 * local broadcasts about login, user info, phone binding, game activities and config refresh into
 * view calls. A three-second countdown runs through the message handler. Config, tab list and
 * popup checks are started by the view and come back either as bus events handled in onBusCall or
 * as a TaskHelper callback. Download-failure reports are formatted with device and user details
 * before going to ReportDispatcher.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.net.ActivityPopupRequest2;
import app.overlay.OaidHelper;
import app.statis.ReportDispatcher;
import app.util.EventBus;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.data.loader.AppConfigLoader;
import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.android.ui2.home.loader.HomeTopTabLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

public class HomePresenter extends BaseBackgroundPresenter<HomePresenter.HomeView> {

    /**
     * Bus event whose first argument is the failure text that reportDownloadFailed appends to the
     * report.
     */
    public static final String ACTION_REPORT_DOWNLOAD_FAILED = "BUS_REPORT_GAME_DOWNLOAD_FAILED_EVENT";

    /**
     * Drops the cached share info and reloads the splash config. The loader answers on
     * AppConfigDL_MAIN_PRESENTER, which this presenter registers for and forwards to
     * onAppConfigLoaded.
     */
    public void clearGlobalConfig() {
        AppConfig.shareInfo = null;
        AppConfigLoader.loadSplashInfoFor("AppConfigDL_MAIN_PRESENTER");
    }

    /**
     * Builds one comma-separated header of key=value pairs, then a period and newline, then the
     * caller's text. Nothing is sent when args is null or empty, and a first argument that is not
     * a String throws ClassCastException, which is caught and printed.
     */
    public final void reportDownloadFailed(final Object... args) {
        try {
            if (args != null && args.length > 0) {
                StringBuilder str = new StringBuilder();
                str.append("brand=ExampleBrand,");
                str.append("channelId=").append(DeviceInfoUtils.getApkChannelId()).append(",");
                str.append("userId=").append(UserSession.getUserUid()).append(",");
                str.append("oaid=").append(OaidHelper.getInstance().getBestOaid()).append(",");
                str.append("appversioncode=").append(DeviceInfoUtils.getAppVersionCode()).append(",");
                // A fixed value is written as the SDK version code.
                str.append("sdkversioncode=").append(3407).append(",");
                str.append("model=").append(DeviceInfoUtils.getModelName()).append(",");
                str.append("osVersion=").append(Build.VERSION.SDK_INT);
                str.append(".\n");
                str.append((String) args[0]);
                ReportDispatcher.reportDownloadFailure("--下载异常日志--\n" + str.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final String ACTION_PROMOTION_BTN_SHOW = "BUS_CHANGE_BOTTOM_BAR_PROMOTION_BTN_SHOW";

    /**
     * Message id for the countdown ticks that handleMessage2 handles.
     */
    public static final int MSG_COUNTDOWN = 32;

    /**
     * Number still to show; handleMessage2 lowers it by one on each tick.
     */
    public int countdown;

    /**
     * When false, ticks still run down but no longer update the view.
     */
    public boolean isCounting;

    /**
     * Shows 3 at once, then handleMessage2 shows 2, 1 and 0 one second apart. After 0 the value
     * drops to -1 and no further tick is scheduled.
     */
    public void startCountdown() {
        countdown = 3;
        isCounting = true;
        sendEmptyMessage(MSG_COUNTDOWN);
    }

    /**
     * A tick that is already queued still runs, but it sees isCounting false and countdown 0, so
     * it lowers the value to -1 and schedules nothing more.
     */
    public void stopCountdown() {
        countdown = 0;
        isCounting = false;
    }

    public HomePresenter(HomeView view) {
        super(view);

        // These registrations are the events onBusCall dispatches on; an event added there also
        // needs a registration here.
        EventBus.register(this, "AppConfigDL_MAIN_PRESENTER");
        EventBus.register(this, "BUS_MAINACTIVITY_REQUEST_TOP_TAB_LIST_RESULT");
        EventBus.register(this, "ACTION_LOGIN_RESULT");
        EventBus.register(this, "BUS_GET_PROMOTION_CONFIG");
        EventBus.register(this, ACTION_PROMOTION_BTN_SHOW);
        EventBus.register(this, ACTION_REPORT_DOWNLOAD_FAILED);
    }


    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            view.onLoginSuccess();
        } else if (TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            view.onUserInfoChanged();
        } else if (TextUtils.equals(SDKActions.BIND_PHONE_SUCCESS, intent.getAction())) {
            view.onBindPhoneSuccess();
        } else if (TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            view.onLogout();
        } else if (TextUtils.equals(SDKActions.OPEN_GAME_ACTIVITY, intent.getAction())) {
            String gameId = intent.getStringExtra("appId");
            // The game id comes from the "appId" extra and is null if the sender did not set it.
            ActivityNavigator.openGameActivityList(gameId, "申请返利");
        } else if (TextUtils.equals(Actions.REFRESH_APP_GLOBAL_CONFIG, intent.getAction())) {
            clearGlobalConfig();
        }
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        if (msg.what == MSG_COUNTDOWN) {
            if (isCounting) {
                view.updateCountdown(countdown);
            }
            // The decrement happens even when not counting, so the chain of delayed messages
            // always ends once the value goes below zero.
            countdown--;
            if (countdown >= 0) {
                sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
            }
        }
    }

    @Override
    public void onStop2() {
        super.onStop2();
        // Red dots are requested again each time the screen stops.
        RedDotManager.getInstance().requestRedDots();
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("AppConfigDL_MAIN_PRESENTER".equals(eventName)) {
            view.onAppConfigLoaded(true);
        } else if ("BUS_MAINACTIVITY_REQUEST_TOP_TAB_LIST_RESULT".equals(eventName)) {
            // Tab results that arrive after the view is gone are dropped.
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                view.showTabs((ArrayList<HomeTabInfo>) busResult.getData());
            }
        } else if ("BUS_GET_PROMOTION_CONFIG".equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result != null && result.isSuccess()) {
                // The promotion is shown only when the payload equals the logged-in user's uid, so
                // a config meant for another account is ignored.
                if (UserSession.getUserUid().equals(result.getData())) {
                    if (view != null) {
                        view.showPromotion();
                    }
                }

            }
        } else if (ACTION_PROMOTION_BTN_SHOW.equals(eventName)) {
            BusResult result = BusResultParser.parse(args);
            if (result != null && result.isSuccess()) {
                if (view != null) {
                    // The payload is unboxed to boolean, so a payload that is not a Boolean throws
                    // here.
                    view.setPromotionBtnVisible((boolean) result.getData());
                }
            }
        } else if (ACTION_REPORT_DOWNLOAD_FAILED.equals(eventName)) {
            reportDownloadFailed(args);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.USER_INFO_CHANGED);
        actions.add(SDKActions.BIND_PHONE_SUCCESS);
        actions.add(SDKActions.OPEN_GAME_ACTIVITY);
        actions.add(Actions.REFRESH_APP_GLOBAL_CONFIG);
    }


    public void loadConfig() {
        // The popup request runs in the background, and showConfig is called with no data once it
        // returns, whatever the response.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 activityPopupRequest2) {
                view.showConfig();
            }
        });
    }

    public void loadTabList() {
        // The tabs come back on BUS_MAINACTIVITY_REQUEST_TOP_TAB_LIST_RESULT, which onBusCall
        // handles.
        HomeTopTabLoader.loadTopTabsAsync("BUS_MAINACTIVITY_REQUEST_TOP_TAB_LIST_RESULT");
    }


    public interface HomeView {

        void showPromotion();

        void setPromotionBtnVisible(boolean visible);

        void showConfig();

        void onLogout();

        void updateCountdown(int count);

        void onBindPhoneSuccess();

        void showTabs(ArrayList<HomeTabInfo> tabInfoArrayList);

        void onLoginSuccess();

        void onAppConfigLoaded(boolean success);

        void onUserInfoChanged();
    }
}
