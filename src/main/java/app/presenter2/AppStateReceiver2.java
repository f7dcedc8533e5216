/*
 * Reacts to app-wide state changes. It registers activity lifecycle callbacks on the Application,
 * so each started or resumed activity asks AppBootstrap to start downloads, and each resumed
 * activity is handed to LoginPendingHelper. It also subscribes to connectivity broadcasts through
 * initBusActions. onReceive2 keeps only a connected, available Wi-Fi or mobile network and posts
 * TYPE_NETWORK_CHANGED to the worker. handleWorkerMessage then runs an update check unless the top
 * activity is the splash or network-error screen.
 */
package app.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import activity.ActivityStack;
import app.base.BaseBackgroundPresenter;
import app.log.Logger2;
import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.LoginPendingHelper;
import com.brivivia.android.common.helper.UpdateChecker;
import com.brivivia.android.ui.activity.NetworkErrorActivity;
import com.brivivia.android.ui.activity.SplashActivity;

import java.util.ArrayList;

public class AppStateReceiver2 extends BaseBackgroundPresenter {
    public static final int TYPE_LOADING = 1;
    public static final int TYPE_NETWORK_CHANGED = 2;

    public AppStateReceiver2(ThisApplication application) {
        // Registration happens in the constructor, so the callbacks fire only for lifecycle events
        // that occur after this receiver is built.
        registerLifecycleCallbacks(application);
    }

    public final void registerLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The argument is false only for SplashActivity and true for every other activity;
                // started and resumed both make the same call.
                boolean isSplashActivity = activity instanceof SplashActivity;
                AppBootstrap.getInstance().startDownloadIfAllowed(!isSplashActivity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                boolean isSplashActivity = activity instanceof SplashActivity;
                AppBootstrap.getInstance().startDownloadIfAllowed(!isSplashActivity);
                // Only resume schedules the pending login action, and it receives the resumed
                // activity itself.
                LoginPendingHelper.getInstance().scheduleResumeAction(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Any other action reaching this receiver is handled by the superclass only.
        if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, intent.getAction())) {
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A broadcast without the EXTRA_NETWORK_INFO extra is ignored.
            if (networkInfo != null) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() &&
                        networkInfo.isAvailable()) {
                    // For example, Wi-Fi connected and available sends a message, while a mobile
                    // network that is disconnecting, or any transport other than Wi-Fi or mobile,
                    // sends nothing.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                            networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        // The update check is not done here; it is deferred to handleWorkerMessage
                        // through the worker message queue.
                        sendEmptyWorkerMessage(TYPE_NETWORK_CHANGED);
                    }
                }
            }
        }
    }

    @Override
    public void initBusActions(ArrayList actions) {
        super.initBusActions(actions);
        actions.add(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        if (msg.what == TYPE_NETWORK_CHANGED) {
            // 网络变化
            Logger2.logMessage("");
            // A null top activity means nothing is on screen, so no check runs. The check is also
            // skipped while the splash or network-error screen is on top.
            if (ActivityStack.getInstance().getTopActivity() != null
                    && !(ActivityStack.getInstance().getTopActivity() instanceof SplashActivity)
                    && !(ActivityStack.getInstance().getTopActivity() instanceof NetworkErrorActivity)) {
                UpdateChecker.getInstance().checkUpdate(true);
            }
        }
    }
}
