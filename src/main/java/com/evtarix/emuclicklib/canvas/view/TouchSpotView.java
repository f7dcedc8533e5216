/*
 * A draggable marker for one click point of the current plan. It turns the point's screen-relative
 * scale into a pixel translation, shows its 1-based number, and, while movement is allowed, lets
 * the user drag it or long-press it. The constructor converts the point to screen pixels using
 * PlanSession's screen size. initViews then sizes the icon and label from PlanSession.pointSize
 * and arms the long-press runnable. A drag writes the spot's centre back into the plan's point
 * list at touchSpotIndex, as fractions of the screen. A 400 ms press without movement, while
 * playback is not running, broadcasts a request to open the point edit dialog.
 */
package com.evtarix.emuclicklib.canvas.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.Point;

import braleto.core.PlaybackController;
import plan.PlanManager;
import session.PlanSession;
import app.util.BroadcastHelper;
import app.log.Logger2;
import com.evtarix.emuclicklib.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

@SuppressLint("ViewConstructor")
public final class TouchSpotView extends LinearLayout {

    /**
     * Read once at construction. Each release normalizes against this same array, so stored scales
     * match the size used to place the view.
     */
    public final int[] screenSize;
    /**
     * Pixel centre of the point. For example, scale 0.5 on a 1080-pixel-wide screen gives pointX
     * 540.
     */
    public final float pointX, pointY;
    /**
     * Shorter and longer screen sides. The drag clamp picks one or the other per orientation, so
     * portrait and landscape bounds swap without re-reading the size.
     */
    public final int minSide, maxSide;
    public TextView indexLabel;
    public ImageView touchSpotIv;
    public LinearLayout menuLayout;
    /**
     * Zero-based position in the plan's point list, one less than the number shown in the label.
     */
    public int touchSpotIndex;
    /**
     * Raw screen position of the last applied move. It is replaced after every move past the
     * threshold, so each offset is measured from the previous step.
     */
    public float touchDownX, touchDownY;
    /**
     * Current top-left translation. It starts at the point's centre minus half the spot size and
     * follows every drag step.
     */
    public float viewX, viewY;
    /**
     * Cleared on each press and set once a move passes 3 px, so a press that turns into a drag
     * never opens the edit dialog.
     */
    public boolean dragging;
    public Runnable longPressRunnable;
    public AnimatorSet animatorSet;
    /**
     * Set after every release that writes the position back, even when the spot did not move.
     * setHadMoved lets callers clear it.
     */
    public boolean hadMoved = false;
    /**
     * Assigned from outside. When false, touches fall through to LinearLayout's default handling
     * and no drag or long-press happens.
     */
    public boolean allowMove;

    public TouchSpotView(Activity context, Point point) {
        super(context);
        DeviceInfoUtils.dpToPx(17f);
        screenSize = PlanSession.getScreenSize();
        pointX = screenSize[0] * point.getScaleX();
        pointY = screenSize[1] * point.getScaleY();
        minSide = Math.min(screenSize[0], screenSize[1]);
        maxSide = Math.max(screenSize[0], screenSize[1]);
        initViews(context);
    }

    /**
     * Runs as the long-press runnable. It only broadcasts for clicker-type plans, and it passes
     * the zero-based index as POINT_INDEX.
     */
    public final void showEditPointDialog() {
        if (dragging) {
            return;
        }

        Plan plan = PlanSession.currentPlan;
        if (plan != null && plan.getPlanType() == Plan.PLAN_TYPE_CLICKER) {
            Logger2.log("==== 长按触点,拉起弹窗======,坐标是:" + touchSpotIndex);
            int index = touchSpotIndex;
            Intent intent = new Intent("ACTION_OPEN_DIALOG_EDIT_POINT");
            intent.putExtra("POINT_INDEX", index);
            BroadcastHelper.sendLocal(intent);
        }
    }

    //region View Init（UI初始化）
    public final void initViews(Activity context) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater.from(context).inflate(R.layout.ppx_emu_layout_click_touch_spot, this);
        indexLabel = findViewById(R.id.ppx_touch_spot_index_tv);
        touchSpotIv = findViewById(R.id.ppx_touch_spot_iv);
        menuLayout = findViewById(R.id.ppx_guide_ll);
        int size = PlanSession.pointSize;
        // Offsets the view by half the spot size so the icon is centred on the point. For example,
        // pointX 540 with size 60 gives viewX 510.
        viewX = pointX - size / 2f;
        viewY = pointY - size / 2f;
        setTranslationX(viewX);
        setTranslationY(viewY);
        bringToFront();
        // Lets children drawn larger than the wrap-content bounds, as during the 1.5 scale peak of
        // the entrance animation, draw past this layout.
        setClipChildren(false);

        var iconLayoutParams = touchSpotIv.getLayoutParams();
        iconLayoutParams.width = size;
        iconLayoutParams.height = size;
        touchSpotIv.setLayoutParams(iconLayoutParams);

        var labelLayoutParams = indexLabel.getLayoutParams();
        labelLayoutParams.width = size;
        labelLayoutParams.height = size;
        indexLabel.setLayoutParams(labelLayoutParams);

        var config = PlanManager.getConfig();
        // Size type 2 gives 16 sp text, 0 gives 13 sp, and any other value gives 14 sp. Without a
        // config, the label keeps the size from the layout.
        if (config != null) {
            int clickerPointSizeType = config.getClickerPointSizeType();
            if (clickerPointSizeType == 2) {
                indexLabel.setTextSize(16f);
            } else if (clickerPointSizeType == 0) {
                indexLabel.setTextSize(13f);
            } else {
                indexLabel.setTextSize(14f);
            }
        }

        MarginLayoutParams menuLayoutLayoutParams = (MarginLayoutParams) menuLayout.getLayoutParams();
        // Places the menu to the right of the spot, with a 6 dp gap after the icon width.
        menuLayoutLayoutParams.setMarginStart(size + DeviceInfoUtils.dpToPx(6));// margin
        menuLayout.setLayoutParams(menuLayoutLayoutParams);
        initLongPress();
    }

    /**
     * Takes the 1-based number. For example, 3 shows "3" and stores index 2 for list lookups.
     */
    public void setTouchSpotIndex(int index) {
        try {
            touchSpotIndex = index - 1;
            indexLabel.setText(String.valueOf(index));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both views share the same holders and run together for 700 ms: scale goes 0, 1.2, 1.5, then
     * settles at 1 while alpha fades in. onTouchEvent cancels the set when it hides the menu.
     */
    public final void playEntranceAnimation() {
        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 0f, 1.2f, 1.5f, 1f);
        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 0f, 1.2f, 1.5f, 1f);
        PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        ObjectAnimator spotAnimator = ObjectAnimator.ofPropertyValuesHolder(touchSpotIv, scaleXValuesHolder, scaleYValuesHolder, alphaValuesHolder);
        ObjectAnimator labelAnimator = ObjectAnimator.ofPropertyValuesHolder(indexLabel, scaleXValuesHolder, scaleYValuesHolder, alphaValuesHolder);
        spotAnimator.setDuration(700);
        labelAnimator.setDuration(700);
        animatorSet = new AnimatorSet();
        animatorSet.play(spotAnimator).with(labelAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animation.end();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    //endregion
    //region Touch Event Handle（拖拽逻辑）
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {// 移动本身

        // Runs before the allowMove check, for every action. A touch more than 36 dp right of or
        // below the view's top-left hides the menu and cancels the entrance animation.
        if (menuLayout.getVisibility() == VISIBLE) {
            float x = event.getX();
            float y = event.getY();
            float limit = DeviceInfoUtils.dpToPx(36f);
            if (x > limit || y > limit) {
                menuLayout.setVisibility(GONE);
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
            }
        }

        if (allowMove) {//是否可以移动，外部赋值

            // 处理触点拖动
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                dragging = false;

                // The long press is armed only while playback is stopped, so spots cannot be
                // edited during a run.
                boolean running = PlaybackController.getInstance().isRunning;
                if (!running) {
                    // Cancelled by a release or by a move past the 3 px threshold, whichever comes
                    // first.
                    postDelayed(longPressRunnable, 400L);
                }
            } else if (action == MotionEvent.ACTION_UP) {
                removeCallbacks(longPressRunnable);

                try {// 记录拖拽后的位置
                    Plan plan = PlanSession.currentPlan;
                    // Needs a current plan and a valid touchSpotIndex. Otherwise the exception is
                    // caught below and neither the point nor hadMoved changes.
                    Point point = plan.getPlanDetail().getPointList().get(touchSpotIndex);
                    // getX includes the translation, and adding half the spot size gives the
                    // centre. For example, 510 + 30 = 540, and 540 / 1080 stores 0.5.
                    float x = getX();
                    float half = PlanSession.pointSize / 2f;
                    x = x + half;
                    float y = getY();
                    y = y + half;
                    point.setScaleX(x / (float) screenSize[0]);
                    point.setScaleY(y / (float) screenSize[1]);
                    hadMoved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (action == MotionEvent.ACTION_MOVE) {
                float x = event.getRawX();
                float y = event.getRawY();
                float offsetX = x - touchDownX;
                float offsetY = y - touchDownY;
                // Distance from the last applied position. touchDown is not updated below the
                // threshold, so small movements add up until they pass 3 px. Until then, the long
                // press stays pending.
                double distance = Math.sqrt(Math.pow(offsetX, 2) + Math.pow(offsetY, 2));
                if (distance > 3.0) {// 过程
                    removeCallbacks(longPressRunnable);
                    dragging = true;
                    float newX = viewX + offsetX;
                    float newY = viewY + offsetY;
                    // In portrait the shorter side is the width, so x is clamped to it and y to
                    // the longer side; in landscape the two swap. Both keep the whole view on
                    // screen.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        newX = Math.max(0, Math.min(newX, minSide - getWidth()));
                        newY = Math.max(0, Math.min(newY, maxSide - getHeight()));
                    } else {
                        newX = Math.max(0, Math.min(newX, maxSide - getWidth()));
                        newY = Math.max(0, Math.min(newY, minSide - getHeight()));
                    }
                    setTranslationX(newX);
                    setTranslationY(newY);
                    bringToFront();
                    touchDownX = x;
                    touchDownY = y;
                    viewX = newX;
                    viewY = newY;
                    // Returning false here does not stop later events: the ACTION_DOWN already
                    // returned true, which made this view the target of the gesture.
                    return false;
                }
            }

            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Must run before the first ACTION_DOWN. initViews calls it as its last step.
     */
    public final void initLongPress() {
        longPressRunnable = this::showEditPointDialog;
    }
    //endregion

    //region Getter / Setter

    /**
     * 获取触点图标View
     */
    public ImageView getTouchSpotIv() {
        return touchSpotIv;
    }

    /**
     * Switches between draggable edit behaviour and plain LinearLayout touch handling.
     */
    public void setAllowMove(boolean allowMove) {
        this.allowMove = allowMove;
    }
    //endregion

    public void setHadMoved(boolean hadMoved) {
        this.hadMoved = hadMoved;
    }
}
