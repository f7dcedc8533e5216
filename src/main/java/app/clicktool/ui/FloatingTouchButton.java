package app.clicktool.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.evtarix.emuclicklib.plan.PlanControlView;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

/**
 * Manages a draggable floating control overlay anchored over a host Activity.
 * Responsible for view construction, window placement, and drag gesture handling.
 */
public final class FloatingTouchButton implements View.OnTouchListener {

    @SuppressLint("StaticFieldLeak")
    public static Activity hostActivity;
    public PlanControlView floatingView;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public static boolean showing;
    public int[] screenSize;
    public int touchSlop;
    public int downY;
    public int downX;
    public boolean moved = false;

    /**
     * Initializes the overlay with the host Activity and prepares window
     * layout parameters. A non-focusable window keeps the underlying
     * Activity interactive while the overlay remains visible.
     */
    public FloatingTouchButton(Activity activity) {
        FloatingTouchButton.hostActivity = activity;
        initLayoutParams();
        createFloatingView();
        loadScreenSize();
    }

    /**
     * Inflates the floating control view and attaches touch handling.
     * Measures the view so its dimensions can be used for boundary calculations.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void createFloatingView() {
        floatingView = new PlanControlView(hostActivity);
        floatingView.setTouchSlop(touchSlop);
        floatingView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        floatingView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        floatingView.setOnTouchListener(FloatingTouchButton.this);
    }

    /**
     * Configures window parameters for overlay rendering. The flags ensure
     * the overlay does not capture focus but can still intercept touches
     * directed at the floating view bounds.
     */
    public final void initLayoutParams() {
        windowManager = (WindowManager) hostActivity.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.START | Gravity.TOP; // anchor to top-left to use explicit x/y coordinates
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        touchSlop = (int) (10.00f * displayMetrics.density);
    }

    /**
     * Handle touch gesture events on the floating overlay.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                moved = false;
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (moved) {
                    moved = false;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                boolean changeTriggered = Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop;
                if (changeTriggered) {
                    moved = true;

                    int exactLeft = (int) event.getRawX() - (floatingView.getMeasuredWidth() / 2);
                    int exactTop = (int) event.getRawY() - (floatingView.getMeasuredHeight() / 2);

                    // horizontal
                    exactLeft = Math.max(exactLeft, 0);
                    exactLeft = Math.min(exactLeft, screenSize[0] - floatingView.getMeasuredWidth());

                    // vertical: restrict top to status bar height and bottom to screen height
                    int statusBar = -1;
                    if (hostActivity != null) {
                        int resourceId = hostActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (resourceId > 0) {
                            statusBar = hostActivity.getResources().getDimensionPixelSize(resourceId);
                        }
                    }
                    exactTop = Math.max(exactTop, statusBar);
                    exactTop = Math.min(exactTop, screenSize[1] - floatingView.getMeasuredHeight());

                    layoutParams.x = exactLeft;
                    layoutParams.y = exactTop;

                    try {
                        if (showing) {
                            windowManager.updateViewLayout(floatingView, layoutParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    moved = false;
                }
                return moved;
            }
        }
        return false;
    }

    /**
     * Load screen size
     */
    public final void loadScreenSize() {
        screenSize = DeviceInfoUtils.getRealScreenSize();
    }

}
