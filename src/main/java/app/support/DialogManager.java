/*
 * Shows at most one loading dialog at a time through a lazily created shared manager. When
 * auto-dismiss is on, a handler message with code 1000 is posted 500 ms after showing and closes
 * the dialog.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import activity.ActivityStack;
import app.dialog4.LoadingDialog;

public class DialogManager {

    public static DialogManager instance;

    public LoadingDialog dialog;
    /**
     * Reacts only to code 1000. Returning false lets the handler's own handleMessage run as well,
     * which does nothing by default.
     */
    public final Handler dismissHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            if (what == 1000) {
                dismissDialog();
            }
            return false;
        }
    });

    public boolean autoDismiss = true;

    public static DialogManager getInstance() {
        // Created on the first call and reused after that.
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void dismissDialog() {
        // Any exception thrown while dismissing is swallowed.
        try {
            Dialog current = dialog;
            if (current != null) {
                current.dismiss();
            }
        } catch (Exception e) {
        }
    }


    public void showDialog() {
        // If the context from ActivityStack is null, the overload returns without showing
        // anything.
        Context context = ActivityStack.getInstance().getCurrentContext();
        showDialog(context);
    }

    public void showDialog(Context context) {
        if (context == null) return;
        Dialog current = dialog;
        // A dialog already on screen is kept, and no new timer is started.
        if (current != null && current.isShowing()) {
            //已经显示不处理
            return;
        }
        // Cancels a pending dismissal from an earlier show so it cannot close the new dialog
        // early.
        dismissHandler.removeMessages(1000);
        dialog = new LoadingDialog(context);
        dialog.show();
        if (autoDismiss) {
            scheduleDismiss();
        }
    }


    /**
     * 500毫秒后触发消失事件
     */
    public final void scheduleDismiss() {
        dismissHandler.sendEmptyMessageDelayed(1000, 500L);
    }

    /**
     * Affects only later showDialog calls. A dismissal already scheduled still fires.
     */
    public void setAutoDismiss(boolean auto) {
        autoDismiss = auto;
    }
}
