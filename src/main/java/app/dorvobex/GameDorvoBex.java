/*
 * Shows a small overlay bar over one activity's window. When the bar is tapped, it sends the app's
 * task to the background and passes control back to GameDorvoBexManager. The constructor reads the
 * screen size, then builds the window parameters and a pre-measured layout from the weakly held
 * activity. addFloatView attaches the layout once through that activity's WindowManager.
 * removeFloatView detaches it and drops the activity reference, so the same instance cannot be
 * attached again.
 */
package app.dorvobex;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.ui.widget.dorvobex.GameDorvoBexLayout;
import com.brivivia.sdk.common.entity.SdkJumperInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import activity.ActivityStack;
import app.exposure.BoxEventTracker;
import app.log.Logger2;

import java.lang.ref.WeakReference;

/**
 * 点击后返回游戏的悬浮条
 */

public class GameDorvoBex implements View.OnTouchListener {
    /**
     * Display size, read once in the constructor. Index 1, the height, sets the bar's vertical
     * position in addFloatView.
     */
    public int[] screenSize;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public GameDorvoBexLayout layout;
    /**
     * Held weakly so the bar does not keep the activity alive. removeFloatView clears it, and
     * after that addFloatView and onTouch return early.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Stops addFloatView from attaching the same layout twice until removeFloatView resets it.
     */
    public boolean added = false;

    public GameDorvoBex(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        screenSize = DeviceInfoUtils.getDisplaySize();
        initWindowParams();
        initLayout();
    }

    public void addFloatView() {
        Activity activity = activityRef.get();
        if (activity == null) {
            Logger2.logDebug("GameDorvoBex", "addFloatView activity=null");
            return;
        }

        if (activity.isDestroyed() || activity.isFinishing()) {
            Logger2.logDebug("GameDorvoBex", "addFloatView activity isDestroyed or isFinishing");
            return;
        }

        if (added) {
            Logger2.logDebug("GameDorvoBex", "addFloatView isAdded");
            return;
        } else {
            // The flag is set before addView, so a failed attach still blocks later attempts until
            // removeFloatView runs.
            added = true;
        }

        layoutParams.x = 0;
        // Starts the bar a third of the way down the free height. On a 2400 px screen with a 150
        // px bar, y = (2400 - 150) / 3 = 750. The height comes from the measure call in
        // initLayout.
        layoutParams.y = (screenSize[1] - layout.getMeasuredHeight()) / 3;

        try {
            windowManager.addView(layout, layoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * Measures with UNSPECIFIED specs so that getMeasuredHeight already holds the natural height
     * when addFloatView places the window.
     */
    public final void initLayout() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        layout = new GameDorvoBexLayout(activity);
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        layout.setOnTouchListener(this);
    }

    public final void initWindowParams() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // 窗口类型
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // 显示格式
        layoutParams.format = PixelFormat.RGBA_8888;
        // 能否获得焦点（点击后光标不会闪烁）
        // 监听屏幕区域外的触摸事件需要设置 FLAG_WATCH_OUTSIDE_TOUCH
        layoutParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Top-start gravity makes the x and y set in addFloatView offsets from the top-left
        // corner.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Can run more than once. It empties the layout, detaches it at once, then resets the flag and
     * clears the activity reference.
     */
    public void removeFloatView() {
        try {
            if (layout != null) {
                layout.removeAllViews();
            }
            windowManager.removeViewImmediate(layout);
        } catch (Exception e) {

        }
        added = false;
        activityRef.clear();
    }

    /**
     * Moves the whole task of the activity on top of ActivityStack to the background. The return
     * event is recorded even when no activity is found or the move throws.
     */
    public final void goBackToGame() {
        try {
            Activity lastActivity = ActivityStack.getInstance().getCurrentActivity();

            if (lastActivity != null) {
                lastActivity.moveTaskToBack(true);
                Logger2.logDebug("GameDorvoBex", "goBackToGame 挪到后台");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logDebug("GameDorvoBex", "goBackToGame " + "Exception=" + e.getMessage());
        }
        BoxEventTracker.trackSdkFloatViewReturn();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {//只需要处理ACTION_UP事件
        // Only ACTION_UP acts, so one tap fires once. Returning false leaves the event unconsumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Activity activity = activityRef.get();

            if (activity == null) {
                return false;
            }

            SdkJumperInfo jumperInfo = SdkIntentHelper.getInstance().getSdkJumperInfo();

            if (jumperInfo != null) {
                String name = jumperInfo.getName();

                Logger2.logDebug("GameDorvoBex", "goBackToGame " + "name=" + name);

                // The task goes to the background only when the jump info carries a non-empty
                // name. The bar is still removed and enterGame still runs either way.
                if (!TextUtils.isEmpty(name)) {
                    goBackToGame();
                }
            }

            removeFloatView();
            // enterGame then removes every bar the manager tracks, this one included, and stops
            // listening for lifecycle and home-key events.
            GameDorvoBexManager.getInstance().enterGame();
        }
        return false;
    }
}
