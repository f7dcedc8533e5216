/*
 * Runs the pre-login step and reports success or failure to one static result listener. startLogin
 * shows a progress dialog and loads the popup-check config in the background when the SDK is not
 * yet initialised. dismissAndContinue closes the dialog and dispatches the result. It does this at
 * once when the notch has been detected, and after one second otherwise. createProgressDialog sets
 * notch detection when its dialog first shows, so later logins skip both the wait and the dialog.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.NotchUtil;

import ads.GameSdk;
import app.net.ActivityPopupRequest2;
import app.util.ToastUtils;

public class LoginHelper {

    /**
     * Only one listener is kept, and setListener replaces any earlier one. dispatchResult drops
     * results while the listener is null.
     */
    public static LoginResultListener listener = null;

    public interface LoginResultListener {
        void onResult(boolean isSuccess);
    }

    public static void setListener(LoginResultListener listener) {
        LoginHelper.listener = listener;
    }

    public static void dispatchResult(boolean result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public static void startLogin(Activity mActivity) {
        if (mActivity == null) {
            return;
        }
        // Fast path: when the SDK is initialised and a dialog from an earlier call has already
        // shown, success is reported with no dialog at all.
        if (SdkGlobalConfig.getInstance().isInit() && NotchUtil.isNotchDetected()) {
            dispatchResult(true);
            return;
        }
        final ProgressDialog myDialog = createProgressDialog(mActivity);
        myDialog.show();
        if (!SdkGlobalConfig.getInstance().isInit()) {
            // Load the config in the background, then report the result on the callback
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
                @Override
                public ActivityPopupRequest2 call() {
                    return new ActivityPopupRequest2().requestPopupCheck();
                }
            }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
                @Override
                public void onResult(ActivityPopupRequest2 activityPopupRequest) {
                    if (activityPopupRequest != null && activityPopupRequest.isSuccess()) {
                        finishLoading(myDialog, true);
                    } else {
                        if (activityPopupRequest != null) {
                            ToastUtils.showShortToast("登录失败(load config error)," + activityPopupRequest.getMessage());
                        } else {
                            ToastUtils.showShortToast("登录失败(load config error),");
                        }
                        // Only the failure branch clears GameSdk.loginInProgress; the success
                        // branch leaves it unchanged.
                        GameSdk.loginInProgress = false;
                        finishLoading(myDialog, false);
                    }
                }
            });
        } else {
            // The SDK is initialised but the notch has not been detected yet, so nothing needs
            // loading and the dialog closes with success.
            dismissAndContinue(myDialog, true);
        }
    }

    public static void dismissAndContinue(ProgressDialog myDialog, boolean success) {
        if (NotchUtil.isNotchDetected()) {
            myDialog.dismiss();
            dispatchResult(success);
        } else {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread. The result arrives 1000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    myDialog.dismiss();
                    dispatchResult(success);
                }
            }, 1000L);
        }
    }

    public static ProgressDialog createProgressDialog(Activity mActivity) {
        if (mActivity == null) {
            return null;
        }
        // Detection runs on the activity window now and again on the dialog's own window once it
        // shows.
        NotchUtil.detectNotch(mActivity.getWindow());
        final ProgressDialog myDialog = new ProgressDialog(mActivity);
        myDialog.setMessage("正在连接，请稍候...");
        myDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                NotchUtil.detectNotch(myDialog.getWindow());
                NotchUtil.setNotchDetected(true);
            }
        });
        return myDialog;
    }

    public static void finishLoading(ProgressDialog myDialog, boolean b) {
        dismissAndContinue(myDialog, b);
    }
}
