/*
 * Puts a content view in its own application-level window, added through WindowManager, and lets
 * the user drag it by a handle view. attach or attachDragHandle must run first: they add the
 * content and create the shared layoutParams that showWindow, moveTo, moveBy and updateLayout all
 * pass to WindowManager. The handle's touch listener turns a press that travels beyond TOUCH_SLOP
 * into a drag. During a drag it moves the window and clamps it to the screen size read at
 * construction; on release it restores opacity and reports the final position to the DragCallback.
 * A press that does not travel that far is passed on as a click.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.support.AppContext;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class CommonFloatWindowView extends FrameLayout {

    /**
     * A press must travel more than this many raw pixels on either axis to count as a drag. For
     * example, a press down at x 100 that moves to 105 stays a tap, while moving to 110 starts a
     * drag.
     */
    public static final int TOUCH_SLOP = 8;

    public WindowManager.LayoutParams layoutParams;


    public int startX;
    public int startY;
    public float touchDownX;
    public float touchDownY;
    public boolean isDragging;


    /**
     * Holds the notch height when AppContext reports notch support, else 0. clampToScreen
     * subtracts it from the rightmost allowed x.
     */
    public int statusBarHeight = 0;

    public int screenWidth;
    public int screenHeight;

    public boolean dragEnabled = true;

    public View dragHandle;

    public View contentView;
    public WindowManager windowManager;


    /**
     * Opacity given to contentView only while a drag is in progress; onDragEnd sets it back to 1.
     */
    public float alpha = 1.0f;

    public DragCallback dragListener;

    public CommonFloatWindowView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initScreenSize();
    }

    public final void initScreenSize() {
        // Screen size is read only when this method runs, which the constructor does once.
        int[] displaySize = DeviceInfoUtils.getRealScreenSize();
        screenWidth = displaySize[0];
        screenHeight = displaySize[1];
        this.statusBarHeight = 0;
        if (AppContext.hasNotchSupport()) {
            this.statusBarHeight = NotchUtil.getNotchHeight();
        }
    }


    public void attach(View view, int x, int y) {
        attachDragHandle(view, view, x, y);
    }

    public void attachDragHandle(View view, View dragHandle, int x, int y) {
        contentView = view;
        this.dragHandle = dragHandle;
        addView(view);

        // The window is not focusable, so key input stays with the app window. It is also not
        // touch modal, so touches outside its bounds go to the windows behind it. TRANSLUCENT
        // allows transparent pixels.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
        );
        // With START|TOP gravity, x and y are offsets from the top start corner, the same origin
        // that clampToScreen measures from.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = x;
        layoutParams.y = y;

        dragHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!dragEnabled) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the window origin and the raw finger position, so MOVE can place
                        // the window at that origin plus the finger's travel.
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        touchDownX = event.getRawX();
                        touchDownY = event.getRawY();
                        isDragging = false;

                        // Stops the handle's parent from intercepting the rest of this gesture.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Returning true claims the gesture, so the MOVE and UP events for it are
                        // delivered here.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        if (!isDragging) {
                            float deltaX = Math.abs(event.getRawX() - touchDownX);
                            float deltaY = Math.abs(event.getRawY() - touchDownY);
                            if (deltaX > TOUCH_SLOP || deltaY > TOUCH_SLOP) {
                                isDragging = true;
                                applyAlpha();
                            }
                        }

                        if (isDragging) {
                            // The position is computed from the press each time rather than added
                            // step by step, so rounding does not build up. For example, startX 40
                            // and a finger travel of 25.7 px give x 65.
                            layoutParams.x = startX + (int) (event.getRawX() - touchDownX);
                            layoutParams.y = startY + (int) (event.getRawY() - touchDownY);
                            clampToScreen();
                            updateLayout();
                            return true;
                        }
                        return false;

                    case MotionEvent.ACTION_UP:
                        if (!isDragging) {
                            // No drag took place, so the press is treated as a tap: performClick
                            // runs the handle's click listener and its result is returned.
                            return view.performClick();
                        }
                        isDragging = false;
                        onDragEnd();
                        return true;
                }
                return false;
            }
        });
    }

    public final void clampToScreen() {
        // Clamping uses the measured size and is skipped until contentView has been measured,
        // because a size of 0 would give wrong limits.
        int viewWidth = contentView.getMeasuredWidth();
        int viewHeight = contentView.getMeasuredHeight();
        if (viewWidth > 0 && viewHeight > 0) {
            int maxX = screenWidth;
            int maxY = screenHeight;

            // y is kept within 0 to screenHeight - viewHeight. x has a floor of 0; past
            // screenWidth - viewWidth it is set to that limit minus statusBarHeight. For example,
            // with screen 1080, view 200 and statusBarHeight 0, x 950 becomes 880.
            if (layoutParams.y < 0) {
                layoutParams.y = 0;
            } else if (layoutParams.y > maxY - viewHeight) {
                layoutParams.y = maxY - viewHeight;
            }

            if (layoutParams.x < 0) {
                layoutParams.x = 0;
            } else if (layoutParams.x > maxX - viewWidth) {
                layoutParams.x = maxX - viewWidth - statusBarHeight;
            }
        }
    }

    public final void onDragEnd() {
        contentView.setAlpha(1.0f);
        if (dragListener != null) {
            // getWidth and getHeight give the laid-out size, which may differ from the measured
            // size that clampToScreen used.
            int viewWidth = contentView.getWidth();
            int viewHeight = contentView.getHeight();
            dragListener.onPositionChanged(layoutParams.x, layoutParams.y, viewWidth, viewHeight);
        }
    }

    public final void applyAlpha() {
        // Values outside 0 to 1 are ignored, and contentView keeps its current opacity.
        if (alpha <= 1.0f && alpha >= 0.0f) {
            contentView.setAlpha(alpha);
        }
    }

    /**
     * Sets an absolute position without calling clampToScreen. Any exception from WindowManager,
     * for example when this view has not been added yet, is printed and swallowed.
     */
    public void moveTo(int x, int y) {
        try {
            layoutParams.x = x;
            layoutParams.y = y;
            windowManager.updateViewLayout(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shifts the window from its current layoutParams position; this is also not clamped to the
     * screen.
     */
    public void moveBy(int deltaX, int deltaY) {
        try {
            layoutParams.x += deltaX;
            layoutParams.y += deltaY;
            windowManager.updateViewLayout(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the opacity used while dragging; calling setAlpha on this view leaves its own
     * alpha unchanged.
     */
    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setOnDragListener(DragCallback listener) {
        this.dragListener = listener;
    }

    public final void updateLayout() {
        try {
            windowManager.updateViewLayout(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the layoutParams created in attach. Adding the same view a second time fails inside
     * WindowManager, and the error is only printed.
     */
    public void showWindow() {
        try {
            windowManager.addView(this, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes showWindow. If the view is not attached, the failure is only printed.
     */
    public void remove() {
        try {
            windowManager.removeView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface DragCallback {
        void onPositionChanged(int x, int y, int width, int height);
    }
}
