/*
 * Singleton that owns one large and one small progress HUD plus shared flags. Setters return the
 * singleton for chaining. The show methods create a new HUD on the top activity, show it, and post
 * a delayed dismiss on the main looper when the matching auto-dismiss flag is set. The flags
 * persist in the singleton, so a setting stays in force for later shows until changed again.
 */
package com.brivivia.android.common.helper;

import android.os.Handler;
import android.os.Looper;

import com.brivivia.android.ui.widget.progressdialog.ProgressDialogHud;
import com.brivivia.android.ui.widget.progressdialog.SmallProgressDialogHud;

import activity.ActivityStack;

public class ProgressDialogManager {
    public SmallProgressDialogHud smallProgressDialog;
    public ProgressDialogHud progressDialog;
    public boolean cancelable = false;
    public boolean autoDismissLarge = false;
    public boolean autoDismissSmall = false;
    public static ProgressDialogManager instance;

    public synchronized static ProgressDialogManager getInstance() {
        if (instance == null) {
            instance = new ProgressDialogManager();
        }
        return instance;
    }

    /**
     * Fixed 3000 ms delay. The runnable dismisses whatever large HUD the field holds when it
     * fires, so a newer HUD shown within those 3 s is the one closed.
     */
    public final void scheduleDismissLarge() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLarge();
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void scheduleDismissSmall(long delay) {
        try {
            // Zero means the 3000 ms default; showSmallMessage passes 0 and so closes after 3 s.
            if (delay == 0) {
                delay = 3000;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissSmall();
                }
            }, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLarge() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dismissSmall() {
        if (smallProgressDialog != null) {
            smallProgressDialog.dismiss();
        }
    }

    /**
     * 显示大进度框后是否 3 秒自动关闭
     */
    public ProgressDialogManager setAutoDismissLarge(boolean autoDismiss) {
        autoDismissLarge = autoDismiss;
        // Returns the static instance rather than this; that is the same object when the manager
        // came from getInstance.
        return instance;
    }

    /**
     * 显示小进度框后是否延时自动关闭
     */
    public ProgressDialogManager setAutoDismissSmall(boolean autoDismiss) {
        autoDismissSmall = autoDismiss;
        return instance;
    }


    /**
     * 进度框是否可以取消
     */
    public ProgressDialogManager setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return instance;
    }

    public void showMessage(String message) {
        // Overwrites the field without dismissing the previous large HUD, which then can no longer
        // be closed through this manager.
        progressDialog = ProgressDialogHud.create(ActivityStack.getInstance().getTopActivity())
                .setStyle(ProgressDialogHud.Style.SPIN_INDETERMINATE)
                .setLabel(message)
                .setCancellable(isCancelable());
        progressDialog.show();
        if (autoDismissLarge) {
            scheduleDismissLarge();
        }
    }

    public void showSmall(String message, long delay) {
        smallProgressDialog = SmallProgressDialogHud.create(ActivityStack.getInstance().getTopActivity())
                .setStyle(SmallProgressDialogHud.Style.SPIN_INDETERMINATE)
                .setLabel(message)
                .setCancellable(isCancelable());
        smallProgressDialog.show();
        // The delay is only used when autoDismissSmall is on; otherwise the HUD stays until
        // dismissSmall is called.
        if (autoDismissSmall) {
            scheduleDismissSmall(delay);
        }
    }

    public boolean isAutoDismissLarge() {
        return autoDismissLarge;
    }

    public boolean isAutoDismissSmall() {
        return autoDismissSmall;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void showSmallMessage(String message) {
        showSmall(message, 0);
    }
}
