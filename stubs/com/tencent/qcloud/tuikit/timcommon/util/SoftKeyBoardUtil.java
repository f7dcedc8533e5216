// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil), which no registry serves:
// shows and hides the soft keyboard.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class SoftKeyBoardUtil {
    private static InputMethodManager imm() {
        return (InputMethodManager) ServiceInitializer.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyBoard(Window window) {
        if (window == null) return;
        View focus = window.getCurrentFocus();
        hideKeyBoard((focus != null ? focus : window.getDecorView()).getWindowToken());
    }

    public static void hideKeyBoard(IBinder token) {
        InputMethodManager imm = imm();
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public static void showKeyBoard(Window window) {
        if (window == null) return;
        View focus = window.getCurrentFocus();
        InputMethodManager imm = imm();
        if (imm != null && focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
