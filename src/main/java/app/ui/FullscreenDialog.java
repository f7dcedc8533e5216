/*
 * A Dialog whose window is set up for full screen when it is created. Every constructor forwards
 * to the matching Dialog constructor and then calls initWindow, so a subclass gets the notch and
 * immersive settings whichever constructor it uses.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.sdk.common.utils.NotchUtil;

/**
 * 全屏对话框
 */
public class FullscreenDialog extends Dialog {


    public FullscreenDialog(@NonNull Context context) {
        super(context);
        initWindow();
    }

    public FullscreenDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    public FullscreenDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    private void initWindow() {
        //面板全屏
        NotchUtil.enableDisplayCutout(getWindow()); // 针对刘海屏手机
        NotchUtil.setImmersiveUi(getWindow()); // 同步状态栏操作
    }
}
