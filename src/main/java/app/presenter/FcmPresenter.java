/*
 * Runs the app-wide FCM check as one background presenter. Polling happens on the worker queue:
 * handleWorkerMessage queries FcmRequest with the session user and sub account id, then posts the
 * FcmInfo back to handleMessage2. There a kick-out flag leads to logout or a full SDK reset, and
 * otherwise the online control screen may open and the next poll is scheduled from the server's
 * interval. Failed polls retry after five minutes. The same presenter listens for connectivity
 * broadcasts, posting a bus event when a Wi-Fi or mobile link comes up, and passes every broadcast
 * to ClickToolActions.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import activity.ActivityStack;
import app.base.BaseBackgroundPresenter;
import app.dialog4.TextDialog;
import app.net.FcmRequest;
import app.overlay.ClickToolActions;
import app.support.AppContext;
import app.util.BroadcastHelper;
import app.util.EventBus;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.FcmInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkCleaner;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.IdentityCollectActivity;
import com.brivivia.sdk.ui.activity.OfflineForceActivity;
import com.brivivia.sdk.ui.activity.OnlineControlActivity;

import java.util.ArrayList;

/**
 * FCM业务类
 *
 */
public class FcmPresenter extends BaseBackgroundPresenter {

    /**
     * Bus event posted on each qualifying network connect so other code can resume work.
     */
    public static final String NETWORK_CONNECTED_RESUME_TARGET = "BUS_TARGET_NETWORK_CONNECTED_RESUME";

    /**
     * MSG_POLL_FCM runs on the worker side and MSG_FCM_INFO carries its result back to
     * handleMessage2.
     */
    public static final int MSG_FCM_INFO = 0x100;
    public static final int MSG_POLL_FCM = 0x200;

    @SuppressLint("StaticFieldLeak")
    public static FcmPresenter instance;

    public FcmPresenter(Context context) {
        super(context);
    }

    /**
     * Synchronized so concurrent first calls still create a single instance, built from the
     * application context.
     */
    public synchronized static FcmPresenter getInstance() {
        if (instance == null) {
            instance = new FcmPresenter(AppContext.getContext());
        }
        return instance;
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        // Runs for every received broadcast before the connectivity check, since ClickToolActions
        // added its own actions in initBusActions.
        ClickToolActions.handleBroadcast(context, intent);

        if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, intent.getAction())) {
            // 网络状态变化，网络已连接时通知
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                // The event fires only when the link is connected, available and of Wi-Fi or
                // mobile type; other link types and disconnects are ignored.
                if (NetworkInfo.State.CONNECTED == info.getState()
                        && info.isAvailable() && ((info.getType() == ConnectivityManager.TYPE_WIFI)
                        || (info.getType() == ConnectivityManager.TYPE_MOBILE))) {
                    EventBus.post(NETWORK_CONNECTED_RESUME_TARGET);
                }
            }
        }
    }

    @Override
    public void initBusActions(ArrayList actions) {
        super.initBusActions(actions);
        actions.add(ConnectivityManager.CONNECTIVITY_ACTION);
        ClickToolActions.registerActions(actions);
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        if (msg.what == MSG_FCM_INFO && msg.obj instanceof FcmInfo) {
            FcmInfo info = (FcmInfo) msg.obj;
            // A kick-out value of 1 takes precedence: neither the online control screen nor the
            // next poll is handled for that response, so polling stops until startPolling is
            // called again.
            if (info.getSubAccountKickOut() == 1) {
                // With the from-app flag set the account is treated as blocked and logged out;
                // otherwise only the sub account is kicked and the SDK state reset.
                if (SdkUtils.isFromAppFlag()) {
                    onAccountBlocked(info);
                } else {
                    onSubAccountKicked(info);
                }
            } else {
                if (!SdkUtils.isFromAppFlag()) {
                    showOnlineControl(info);
                }

                // Polling continues only while the server keeps state 1 and a positive interval;
                // an interval of 30 schedules the next poll after 30 * 1000L = 30000 ms, computed
                // as a long.
                if (info.getFcmState() == 1 && info.getFcmInterval() > 0) {
                    // Removing pending polls first keeps at most one poll scheduled, however many
                    // responses or startPolling calls arrive.
                    removeWorkerMessages(MSG_POLL_FCM);
                    sendEmptyWorkerMessageDelayed(MSG_POLL_FCM, info.getFcmInterval() * 1000L);
                }
            }
        }
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_POLL_FCM) {
            String userName = UserSession.getUserName();
            // The device id stays empty when no sub account is set.
            String deviceId = "";
            if (UserSession.getSubAccount() != null) {
                deviceId = UserSession.getSubAccount().getAltId();
            }

            FcmRequest request = new FcmRequest().requestFcm(userName, deviceId);

            if (request != null && request.isSuccess()) {
                FcmInfo fcmInfo = request.getFcmInfo();
                Message notifyMsg = obtainMessage();
                notifyMsg.what = MSG_FCM_INFO;
                notifyMsg.obj = fcmInfo;
                notifyMsg.sendToTarget();
            } else {
                // A failed or missing response retries after 5 * 60 * 1000 = 300000 ms, so polling
                // does not stop on network errors.
                removeWorkerMessages(MSG_POLL_FCM);
                sendEmptyWorkerMessageDelayed(MSG_POLL_FCM, 5 * 60 * 1000);
            }
        }
    }

    /**
     * Starts or restarts polling; interval is in seconds, so 60 gives a first poll after 60000 ms
     * and replaces any poll already waiting.
     */
    public synchronized void startPolling(int interval) {
        removeWorkerMessages(MSG_POLL_FCM);
        sendEmptyWorkerMessageDelayed(MSG_POLL_FCM, interval * 1000L);
    }

    public void showOnlineControl(FcmInfo fcmInfo) {
        // The screen opens only for a positive FCM type and only when none of the three control
        // activities is already showing, which prevents stacking them.
        if (fcmInfo.getFcmType() > 0
                && !OnlineControlActivity.isShowing
                && !OfflineForceActivity.isShowing
                && !IdentityCollectActivity.isShowing
        ) {
            Context ctx = AppContext.getContext();
            Intent it = new Intent(ctx, OnlineControlActivity.class);
            it.putExtra("key_fcminfo", fcmInfo);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(it);
        }
    }

    public void onSubAccountKicked(FcmInfo fcmInfo) {
        // The dialog is skipped when the tip is empty, but the reset always runs.
        if (!TextUtils.isEmpty(fcmInfo.getSubAccountKickOutTip())) {
            showKickOutDialog(fcmInfo.getSubAccountKickOutTip());
        }
        SdkCleaner.getInstance().resetAll();
    }

    public final void showKickOutDialog(String msg) {
        Activity act = AppContext.getCurrentActivity();
        // Falls back from the current activity to the top of the activity stack, and when neither
        // exists shows the message as a toast, or nothing if context is null.
        if (act == null) {
            act = ActivityStack.getInstance().getTopActivity();
        }
        if (act == null) {
            if (context != null) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        TextDialog textDialog = new TextDialog(act, msg);
        textDialog.setTitleText("");
        // The dialog cannot be cancelled and has no negative button, so the positive button is the
        // only way to close it.
        textDialog.setCancelable(false);
        textDialog.setNegativeText(null);
        textDialog.setPositiveButton("", null);
        textDialog.show();
    }

    public void onAccountBlocked(FcmInfo fcmInfo) {
        // The session is logged out before the block broadcast so receivers already see no user.
        UserSession.logout();
        BroadcastHelper.sendLocal(new Intent(SDKActions.LOGOUT_SUCCESS_BY_ACCOUNT_BLOCK));

        if (!TextUtils.isEmpty(fcmInfo.getSubAccountKickOutTip())) {
            Toast.makeText(context, fcmInfo.getSubAccountKickOutTip(), Toast.LENGTH_SHORT).show();
        }
    }

}
