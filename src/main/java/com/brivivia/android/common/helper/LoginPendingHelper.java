/*
 * Holds one action to run after login, together with the local class name of the Activity that was
 * on top when the action was stored. The action runs only when an Activity of that class is on top
 * again. The resume path first checks the session and drops the action if the user is still logged
 * out. runPendingAction clears the action after running it.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.brivivia.sdk.common.user.UserSession;

import activity.ActivityStack;
import app.log.Logger2;

public class LoginPendingHelper {

    public static LoginPendingHelper instance;
    public Runnable pendingAction;// 登录后待执行的动作
    public String pendingActivityName;

    public static synchronized LoginPendingHelper getInstance() {
        if (instance == null) {
            instance = new LoginPendingHelper();
        }
        return instance;
    }

    public void scheduleResumeAction(Activity activity) {
        // Matched by local class name, so any instance of the same Activity class qualifies.
        boolean needRun = activity != null && TextUtils.equals(activity.getLocalClassName(), pendingActivityName);

        if (!needRun) return;

        // Handler() binds to the calling thread's Looper, so this must be called from a Looper
        // thread such as the main thread.
        new Handler().postDelayed(() -> {
            onActivityResumed();
        }, 500);
    }

    // 延迟执行待执行的动作
    public void scheduleRunPendingAction() {
        if (pendingAction != null) {
            new Handler().postDelayed(() -> {
                tryRunPendingAction();
            }, 500);
        }
    }

    public final void runPendingAction() {
        Activity activity = ActivityStack.getInstance().getTopActivity();

        // Checked again when it runs, because the top Activity may have changed during the 500 ms
        // delay.
        boolean needRun = activity != null && pendingAction != null && TextUtils.equals(activity.getLocalClassName(), pendingActivityName);
        if (!needRun) return;

        if (pendingAction != null) {
            pendingAction.run();
        }
        pendingAction = null;
        Logger2.logDebug("LoginPendingHelper", "runAction clear runnable");
    }

    public void setPendingAction(Runnable pendingAction) {
        this.pendingAction = pendingAction;
        // 获取顶部的 activity 暂存名字
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity != null) {
            // With no top Activity, the previously stored name is kept.
            pendingActivityName = topActivity.getLocalClassName();
        }
    }

    private void tryRunPendingAction() {
        runPendingAction();
    }

    private void onActivityResumed() {
        if (UserSession.isLoggedIn()) {
            runPendingAction();
        } else {
            // 未登录，清除待执行的动作
            pendingAction = null;
            Logger2.logDebug("LoginPendingHelper", "onActivityResume clear runnable");
        }
    }
}
