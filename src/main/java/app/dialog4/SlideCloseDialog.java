/*
 * Shows a full-screen, non-cancellable dialog that closes only when the user completes a slide on
 * its toggle. A static field holds the dialog currently shown, so other code can close it through
 * dismissCurrent. Completing the slide dismisses the dialog, shows a toast, sends a local
 * broadcast with the action ACTION_CLOSE_DIALOG_PREVENT_TOUCH and clears that field. Views are
 * built in onCreate, so they exist only once the dialog has been shown.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SlideToggleView;

import app.util.BroadcastHelper;
import app.util.ToastUtils;
import app.overlay.JumpNavigator;

/**
 * Opened with showDialog and closed either by the slide toggle or by dismissCurrent.
 */
public class SlideCloseDialog extends Dialog {

    /**
     * The context passed to the constructor; showDialog passes the current activity.
     */
    public Context context;
    public WindowManager.LayoutParams mParams;
    public SlideToggleView mSlideToggle;

    /* 当前弹窗 */
    @SuppressLint("StaticFieldLeak")
    public static SlideCloseDialog current;

    /**
     * 自定义构建
     */
    public SlideCloseDialog(Context context) {
        super(context, R.style.slide_close_dialog);
        // Applied to the window at construction, before the content is set in onCreate.
        NotchUtil.enableDisplayCutout(this.getWindow());
        NotchUtil.setImmersiveUi(getWindow());
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the views here rather than in the constructor delays layout work until the
        // first show.
        initViews();
    }

    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_slide_close);
        // 设置弹窗宽度 屏幕宽度
        Window mWindow = getWindow();
        // Keeps the screen awake while the dialog is visible.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mParams = mWindow.getAttributes();
        mParams.gravity = Gravity.CENTER;
        // MATCH_PARENT for both height and width makes the dialog fill the screen.
        mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(mParams);
        mSlideToggle = findViewById(R.id.slide_toggle_view);
        mSlideToggle.setSlideToggleListener(new SlideToggleView.SimpleSlideToggleListener() {
            @Override
            public void onToggled(SlideToggleView slideToggle) {
              // The slide is the only close path for the user, since cancel and outside touch are
              // disabled.
              dismiss();
                ToastUtils.showShortToast("解除成功");

                BroadcastHelper.sendLocal(new Intent("ACTION_CLOSE_DIALOG_PREVENT_TOUCH"));
                // setCurrent returns its argument, so this leaves current null.
                current = setCurrent(null);
            }

            @Override
            public void onSlide(SlideToggleView slideToggle, int position, int start, int end) {
            }
        });
    }

    /**
     * Stores the dialog in the static field and returns the same value, so callers can assign in
     * one step.
     */
    public static SlideCloseDialog setCurrent(SlideCloseDialog current) {
        SlideCloseDialog.current = current;
        return current;
    }

    public static void showDialog() {

        // With no current activity, nothing is shown and current is unchanged.
        Activity topActivity = JumpNavigator.getCurrentActivity();
        if (topActivity != null) {
            current = new SlideCloseDialog(topActivity);
            current.show();
        }
    }

    public static void dismissCurrent() {
        try {
            // current is cleared only if dismiss does not throw; any exception is printed and
            // swallowed.
            if (current != null) {
                current.dismiss();
                current = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
