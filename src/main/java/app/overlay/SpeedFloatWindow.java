/*
 * Shows a draggable floating button in an application-type window over the host activity,
 * optionally under a full-screen dimmed mask that carries a tip image. Touches on the button drive
 * its state: a tap opens a popup dialog and removes the mask, a drag moves the window within the
 * screen bounds and snaps it to the nearer side edge on release, and a press held past the
 * long-press timeout suppresses the tap. Every touch increments clickCounter, and a HideRunnable
 * half-hides and dims the button only if the counter still holds the value it was scheduled with.
 * Construction must run initLayoutParams, then initView, then initPosition, because positioning
 * needs the window manager, the cutout inset and the measured view.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.log.Logger2;
import app.presenter.SpeedFloatPresenter;
import app.support.AdNotifier;
import app.support.AppContext;
import app.util.BroadcastHelper;
import app.util.EventBus;

import com.brivivia.sdk.common.entity.SdkAcceleratorConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.google.gson.Gson;

public class SpeedFloatWindow implements View.OnTouchListener, SpeedFloatPresenter.SpeedFloatView {

    public static SpeedFloatWindow instance;
    public Activity activity;
    public LinearLayout rootView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    /**
     * True while rootView is added to the window manager, so that show and hide never add or
     * remove it twice and updateLayoutSafely skips a detached view.
     */
    public boolean attached;
    public ImageButton menuButton;
    /**
     * Last position the drag placed the window at; ACTION_UP uses lastX to choose the edge to snap
     * to.
     */
    public int lastX;
    public int lastY;
    /**
     * Raw screen coordinates at ACTION_DOWN, the reference point for the touchSlop check on each
     * move.
     */
    public int downX;
    public int downY;
    public Handler handler;
    /**
     * Real screen size in pixels, read in initPosition: index 0 is the width, index 1 the height.
     */
    public int[] screenSize;
    public boolean hasCutout = false;
    /**
     * Left-edge x used in place of 0 when hasCutout is set; it is the notch height only when the
     * notch offset is enabled, otherwise 0.
     */
    public int leftInset = 0;
    public boolean showMask = false;
    public boolean isHidden = true;
    /**
     * Generation counter: each touch or onSetHalf changes it, which makes every HideRunnable
     * scheduled earlier stale.
     */
    public int clickCounter;
    public boolean dragged = false;
    /**
     * Ten density-independent pixels in pixels, e.g. 27 at density 2.75; smaller moves count as no
     * drag.
     */
    public int touchSlop;
    public RelativeLayout maskView;
    public static final String SPEED_CONFIG_CHANGE_EVENT = "BUS_SPEED_CONFIG_CHANGE";
    public SdkAcceleratorConfigInfo configInfo = new SdkAcceleratorConfigInfo();
    public long downTime;
    public boolean longPressed = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Marks the press as long only if no drag has started; ACTION_MOVE and ACTION_UP remove it
     * from the queue.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!dragged) {
                longPressed = true;
            }
        }
    };
    public SpeedFloatPresenter eventBus;
    public boolean dimmed = false;

    /**
     * There is a single shared instance. The activity is used only on creation, which happens
     * again once the previous activity is destroyed; other calls only reload the speed config.
     */
    public static synchronized SpeedFloatWindow getInstance(Activity activity) {
        // A new window is built when none exists or its activity is destroyed; the old presenter
        // gets onDestroy2 first.
        if (instance == null || instance.activity.isDestroyed()) {
            if (instance != null) {
                instance.eventBus.onDestroy2();
            }
            instance = new SpeedFloatWindow(activity);
        }
        instance.refreshConfig(false);
        return instance;
    }

    /**
     * Null is ignored; otherwise the config is cached and SPEED_CONFIG_CHANGE_EVENT is posted with
     * the current user uid.
     */
    public void saveConfig(SdkAcceleratorConfigInfo cfgInfo) {
        if (cfgInfo == null) {
            return;
        }
        Logger2.logDebug("changeConfigInfo", new Gson().toJson(cfgInfo));
        SdkSettingCache.getInstance().setSpeedConfig(cfgInfo);
        EventBus.post(SPEED_CONFIG_CHANGE_EVENT, UserSession.getUserUid());
    }

    public SpeedFloatWindow(Activity act) {
        activity = act;
        configInfo = SdkSettingCache.getInstance().getSpeedConfig();
        initLayoutParams();
        initView();
        initPosition();
    }


    /**
     * With a mask requested, the mask is rebuilt on every call, even when the button is already
     * attached; the button is added and broadcastSetHalf sent only on the first attach.
     */
    public void show(boolean shouldShowMask) {
        showMask = shouldShowMask;
        if (shouldShowMask) {
            addMask();
        }
        if (!attached) {
            attached = true;
            windowManager.addView(rootView, layoutParams);
            broadcastSetHalf();
        }
        isHidden = false;
    }

    /**
     * Calling removeMask first keeps at most one mask window; the background is black at alpha
     * 0x99, about 60% opaque.
     */
    public final void addMask() {
        if (windowManager == null) {
            return;
        }
        removeMask();
        maskView =
                new RelativeLayout(activity);
        maskView.setBackgroundColor(Color.parseColor("#99000000"));

        WindowManager.LayoutParams maskFloatViewParams = new WindowManager.LayoutParams();
        maskFloatViewParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        maskFloatViewParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        maskFloatViewParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        maskFloatViewParams.format = PixelFormat.RGBA_8888;
        maskFloatViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        maskFloatViewParams.gravity = Gravity.LEFT | Gravity.TOP;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            maskFloatViewParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        ImageView maskTipView = new ImageView(activity);
        maskTipView.setScaleType(ImageView.ScaleType.FIT_XY);
        maskTipView.setImageResource(R.drawable.floatMaskTip);
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(DeviceInfoUtils.dpToPx(200.0f), DeviceInfoUtils.dpToPx(70.0f));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The tip sits 78dp above the button's initial y, clamped at 0; e.g. height 2400, root
        // height 150, density 3 gives (2400-150)/2-150 = 975, minus 234 = 741.
        int statusBarHeight = getInitialY() - DeviceInfoUtils.dpToPx(78.0f);
        lp.topMargin = statusBarHeight < 0 ? 0 : statusBarHeight;
        maskView.addView(maskTipView, lp);

        windowManager.addView(maskView, maskFloatViewParams);
        showMask = false;
    }

    /**
     * Skips detached views and prints any exception, since a delayed HideRunnable can fire after
     * hide.
     */
    public final void updateLayoutSafely(View view, WindowManager.LayoutParams params) {
        try {
            if (attached) {
                windowManager.updateViewLayout(view, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSetHalf(int delay) {
        // Increments the counter and schedules a HideRunnable holding the new value after delay
        // milliseconds.
        final int number = ++clickCounter;
        AdNotifier.postDelayed(new HideRunnable(number), delay);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The counter bump cancels any pending hide, full alpha is restored, and the window
            // moves from its half-hidden x back to the full edge position, e.g. width 1080 and
            // button 120 gives x 960 on the right.
            case MotionEvent.ACTION_DOWN:
                // 记录按下时间
                downTime = System.currentTimeMillis();
                scheduleLongPress();
                clickCounter++;
                dragged = false;
                menuButton.setAlpha(1f);
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                if (layoutParams.x <= screenSize[0] / 2) {
                    if (hasCutout) {
                        lastX = leftInset;
                        layoutParams.x = leftInset;
                    } else {
                        lastX = 0;
                        layoutParams.x = 0;
                    }
                } else {
                    lastX = screenSize[0] - menuButton.getMeasuredWidth();
                    layoutParams.x = lastX;
                }
                windowManager.updateViewLayout(rootView, layoutParams);
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts once the finger leaves the press point by more than touchSlop on
                // either axis.
                boolean shouldMove = Math.abs(event.getRawX() - downX) > touchSlop
                        || Math.abs(event.getRawY() - downY) > touchSlop;
                if (shouldMove) {
                    dragged = true;
                    cancelLongPress();
                    int currentX = (int) event.getRawX();
                    int currentY = (int) event.getRawY();
                    // Centres the button under the finger, then clamps x to [leftInset or 0, width
                    // - buttonWidth] and y to [status bar height, height - buttonHeight]; e.g.
                    // rawX 20 with button width 120 gives -40, clamped to 0.
                    int x = currentX - menuButton.getMeasuredWidth() / 2;
                    int y = currentY - menuButton.getMeasuredHeight() / 2;
                    x = hasCutout ? Math.max(x, leftInset) : Math.max(x, 0);
                    x = Math.min(x, screenSize[0] - menuButton.getMeasuredWidth());
                    y = Math.max(y, SdkUtils.getStatusBarHeight(activity));
                    y = Math.min(y, screenSize[1] - menuButton.getMeasuredHeight());
                    layoutParams.x = x;
                    lastX = x;
                    layoutParams.y = y;
                    lastY = y;
                    windowManager.updateViewLayout(rootView, layoutParams);
                    return dragged;
                }
                // A move that returns within touchSlop of the press point clears dragged, so a
                // release there counts as a tap.
                dragged = false;
                break;
            case MotionEvent.ACTION_UP:
                cancelLongPress();
                if (!dragged) {
                    // A tap opens the popup only when the press did not reach the long-press
                    // timeout.
                    if (!longPressed) {
                        JumpNavigator.showPopupDialog();
                        removeMask();
                    }
                } else {
                    dragged = false;

                    // 吸附到最近的左右边缘
                    if (lastX <= screenSize[0] / 2) {
                        if (hasCutout) {
                            layoutParams.x = leftInset;
                        } else {
                            layoutParams.x = 0;
                        }
                    } else {
                        layoutParams.x = screenSize[0] - menuButton.getMeasuredWidth();
                    }
                    windowManager.updateViewLayout(rootView, layoutParams);
                }

                longPressed = false;
                dimmed = false;
                // Schedules a hide in 3 seconds with the current counter, so the button dims
                // unless it is touched again first.
                AdNotifier.postDelayed(new HideRunnable(clickCounter), 3000L);
                break;
        }
        // Down and up events return false, so they are not consumed here.
        return false;
    }

    public final int getRightX() {
        return screenSize[0] - menuButton.getMeasuredWidth();
    }

    public final int getInitialY() {
        // One root height above the vertical centre, e.g. (2400-150)/2-150 = 975.
        return (screenSize[1] - rootView.getMeasuredHeight()) / 2 - rootView.getMeasuredHeight();
    }

    /**
     * Removes only the button; a mask window stays until removeMask is called.
     */
    public void hide() {
        if (attached) {
            attached = false;
            windowManager.removeView(rootView);
        }
        isHidden = true;
    }

    /**
     * A removal failure is swallowed and leaves maskView set.
     */
    public final void removeMask() {
        if (windowManager != null && maskView != null) {
            try {
                windowManager.removeView(maskView);
                maskView = null;
            } catch (Exception ignore) {
            }
        }
    }

    public final void initPosition() {
        handler = new Handler(Looper.getMainLooper());
        // Must follow initView, since getRightX and getInitialY read measured sizes; the presenter
        // is created last, with this window as its view.
        screenSize = DeviceInfoUtils.getRealScreenSize();
        // start at the right edge.
        if (hasCutout) {
            layoutParams.x = getRightX();
        } else {
            layoutParams.x = getRightX();
        }
        layoutParams.y = getInitialY();

        eventBus = new SpeedFloatPresenter(this);
    }

    /**
     * Layout and button id are looked up by name; the UNSPECIFIED measure gives valid measured
     * sizes before the view is attached.
     */
    public final void initView() {
        rootView =
                (LinearLayout) LayoutInflater.from(activity).inflate(getResId("ppx_layout_float_view", "layout",
                        activity), null);
        menuButton =
                (ImageButton) rootView.findViewById(getResId("ppx_float_view_menu", "id", activity));
        menuButton.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        rootView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menuButton.setOnTouchListener(this);
    }

    public final void initLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Touches outside the button pass through to the activity, and the window never takes
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        touchSlop = (int) (10 * displayMetrics.density);
        hasCutout = NotchUtil.hasNotchInset(activity.getWindow());
        leftInset = AppContext.isNotchOffsetEnabled() ? NotchUtil.getNotchHeight() : 0;
    }

    public static int getResId(String variableName, String resourceName, Context c) {
        // Resources.getIdentifier returns 0 when no resource matches the name and type.
        return c.getResources().getIdentifier(variableName, resourceName, c.getPackageName());
    }

    public static void broadcastSetHalf() {
        // Sent as a local broadcast only, not a system-wide one.
        BroadcastHelper.sendLocal(new Intent("ACTION_SPEED_FLOAT_VIEW_SET_HALF"));
    }

    public void refreshConfig(boolean saveCfg) {
        // 重新加载配置
        configInfo = SdkSettingCache.getInstance().getSpeedConfig();
    }

    /**
     * Half-hides and dims the button if no touch happened since it was scheduled.
     */
    public class HideRunnable implements Runnable {

        public final int snapshot;

        public HideRunnable(int snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public void run() {
            // Equal values mean no touch or onSetHalf happened since this runnable was scheduled.
            boolean needDim = snapshot == clickCounter;
            if (needDim) {
                dimmed = true;
                menuButton.setAlpha(0.5f);
                // Half the button goes off-screen: with width 1080 and button 120, x is 1020 on
                // the right, -60 on the left, or leftInset-60 with a cutout.
                if (layoutParams.x <= screenSize[0] / 2) {
                    if (hasCutout) {
                        layoutParams.x = leftInset - menuButton.getMeasuredWidth() / 2;
                    } else {
                        layoutParams.x = -menuButton.getMeasuredWidth() / 2;
                    }
                } else {
                    layoutParams.x = screenSize[0] - menuButton.getMeasuredWidth() / 2;
                }
                updateLayoutSafely(rootView, layoutParams);
            }
        }
    }

    public final void scheduleLongPress() {
        // Uses the system long-press timeout, posted on the main looper.
        mainHandler.postDelayed(longPressRunnable, android.view.ViewConfiguration.getLongPressTimeout());
    }

    public final void cancelLongPress() {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(longPressRunnable);
        }
    }
}
