/*
 * Drives the home screen's top tab bar. Login and logout success broadcasts are forwarded to the
 * view's onLoginStateChanged. refreshTopTabs shows loading and starts an asynchronous tab load
 * tagged with the bus id that the constructor registers on the main thread, and onBusCall then
 * gives the view either the parsed tabs or an error. When no service info is configured yet,
 * refreshTopTabs first starts a popup check request in the background.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.net.ActivityPopupRequest2;
import app.util.EventBus;

import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.android.ui2.home.loader.HomeTopTabLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;

import app.bus.BusResult;
import app.bus.BusResultParser;

public class HomeTabPresenter extends BaseBackgroundPresenter<HomeTabPresenter.HomeTabView> {

    public interface HomeTabView {
        void onLoginStateChanged();

        void showLoading();

        void showError();

        void setTopTabs(ArrayList<HomeTabInfo> tabList);
    }

    public HomeTabPresenter(HomeTabView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_HOME_REQUEST_TOP_TAB_LIST_RESULT");
    }

    /**
     * Adds login and logout success to the actions the base class listens for, so onReceive2 is
     * called for them.
     */
    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction()) || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            if (view != null) {
                view.onLoginStateChanged();
            }
        }
    }

    /**
     * Runs ActivityPopupRequest2.requestPopupCheck off the calling thread through
     * TaskHelper.runAsync.
     */
    public void requestTopTabs() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 popupRequest2) {

            }
        });
    }

    @Override
    public void onBusCall(String busId, Object... data) {
        super.onBusCall(busId, data);

        if ("BUS_HOME_REQUEST_TOP_TAB_LIST_RESULT".equals(busId)) {
            // Drops the result if the view is no longer alive, for example after the screen closed
            // while the load was running.
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parse(data);
            if (result.isSuccess()) {
                // The payload is cast unchecked, so the loader must post an ArrayList of
                // HomeTabInfo for this bus id.
                view.setTopTabs((ArrayList<HomeTabInfo>) result.getData());
            } else {
                view.showError();
            }
        }
    }

    public void refreshTopTabs() {
        if (SdkGlobalConfig.getInstance().getServiceInfo() == null) {
            requestTopTabs();
        }
        view.showLoading();
        HomeTopTabLoader.loadTopTabsAsync("BUS_HOME_REQUEST_TOP_TAB_LIST_RESULT");
    }
}
