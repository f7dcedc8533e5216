/*
 * Tells the view the request has started, then runs a network request in a background task and, in
 * the result callback, tells the view the info is ready if the view is still alive. It also
 * forwards action names to analytics.
 */
package app.presenter;

import analytics.Analytics;
import app.base.BaseBusPresenter;
import app.net.ActivityPopupRequest2;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 客服中心: the service info (QQ, WeChat, phone, ...) comes with the global config (cmd 802), which
 * this presenter reloads; the screen then reads it from SdkGlobalConfig.
 */
public class AppNavigator extends BaseBusPresenter<AppNavigator.ServiceInfoView> {

    public interface ServiceInfoView {
        void onRequestStart();

        void onServiceInfoLoaded();
    }

    public AppNavigator(ServiceInfoView view) {
        super(view);
    }

    public void requestServiceInfo() {
        view.onRequestStart();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 result) {
                // The view may be gone by the time the request returns, and it is then skipped.
                // The result object is not read here, so a live view hears onServiceInfoLoaded
                // whatever the request returned.
                if (SdkUtils.isAlive(view)) {
                    view.onServiceInfoLoaded();
                }
            }
        });
    }

    public void reportAction(String action) {
        Analytics.onEvent(action);
    }
}
