/*
 * Shows a draggable floating ball as a window on top of the given activity and keeps it snapped to
 * the left or right screen edge. Touch events, presenter callbacks and delayed HideTask runs all
 * change the same layoutParams and then push them through safeUpdateLayout. The hideToken counter
 * lets only the most recent scheduled half-hide run. A tap right after a half-hide only expands
 * the server tips; a later tap opens the SDK dialog. The constructor must run before show, because
 * show relies on the window params, the measured view and the screen size.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.presenter.FloatViewPresenter;
import app.presenter.RedPointPresenter;
import app.presenter.ServerTipsPresenter;
import app.report.SdkEvents;
import app.statis.ReportDispatcher;
import app.support.AdNotifier;
import app.support.AppContext;

import com.brivivia.sdk.common.entity.RedPointInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.DorvoBexLabelView;

import java.util.List;

public class DorvoBexController implements RedPointPresenter.RedPointView, View.OnTouchListener, FloatViewPresenter.FloatViewCallback, ServerTipsPresenter.ServerTipsView {

    /**
     * Static and shared by all instances: the constructor sets it and destroy clears it, and
     * isCurrentActivity compares against it by identity.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    /**
     * Static flag that guards addView/removeView so the ball is added at most once, and stops
     * safeUpdateLayout from touching a view that is not attached.
     */
    public static boolean shown = false;

    public DorvoBexLabelView dorvoBex;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    /**
     * Real screen size as [width, height], filled by initScreen.
     */
    public int[] screenSize;
    public int downRawX;
    public int downRawY;
    /**
     * Clamped x from the last drag; it stays 0 until the first drag, so before that every side
     * check treats the ball as being on the left.
     */
    public int moveX;
    public int moveY;
    public int touchSlop;
    /**
     * Set back to true each time a HideTask runs, so the next tap only reveals the tips;
     * onTouchEnd clears it after every touch.
     */
    public boolean firstClick = true;
    public boolean hasNotch = false; // 是否刘海屏
    public int safeInsetLeft = 0;
    public boolean dragged = false;//是否拖动
    /**
     * Half the screen width; any x at or below it counts as the left side.
     */
    public int centerX;

    /**
     * Each increment cancels every HideTask posted before it. onTouchDown, onSetHalf and
     * onShowTips increment it.
     */
    public int hideToken; // 用于作废过期的半隐藏任务
    public RedPointPresenter cardHelper;
    public ServerTipsPresenter bubbleHelper;

    public FloatViewPresenter pollHelper;
    /**
     * Set only when a red label with text is shown; the next tap that finds the label visible
     * saves it through RedDotHelper and clears it.
     */
    public RedPointInfo redPointInfo = null;

    /**
     * Order matters: initWindowParams needs the activity, createDorvoBex measures the view, and
     * initScreen sets centerX and creates pollHelper, which destroy later relies on.
     */
    public DorvoBexController(Activity activity) {
        DorvoBexController.activity = activity;
        hideToken = 0;
        initWindowParams();
        createDorvoBex();
        initScreen();
    }

    public static boolean isShown() {
        return shown;
    }

    public static boolean isCurrentActivity(Activity a) {
        return activity != null && activity == a;
    }

    @Override
    public void setVisible(final boolean visible) {
        setVisible2(visible);
    }

    @Override
    public void onLogout() {
        destroy();
    }

    /**
     * The image is reloaded on every visible request, even when the ball is already shown; only a
     * change of state adds or removes the view.
     */
    public void setVisible2(boolean visible) {
        if (visible) {
            dorvoBex.loadDorvoBexImage();
        }
        if (shown == visible) {
            return; // 避免重复处理
        }
        shown = visible;
        if (visible) {
            windowManager.addView(dorvoBex, layoutParams);
        } else {
            windowManager.removeView(dorvoBex);
        }
    }


    /**
     * Does nothing when the ball is not shown, and only prints exceptions, so a failed update
     * leaves the old position on screen.
     */
    public final void safeUpdateLayout(View view, WindowManager.LayoutParams lp, String tag) {
        try {
            if (shown) {
                windowManager.updateViewLayout(view, lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //=======海豹行为 hidehalf==========
    public class HideTask implements Runnable {
        public final int token;

        public HideTask(int token) {
            this.token = token;
        }

        @Override
        public void run() {
            // A stale token means a touch or a new tips update came later, so this run does
            // nothing.
            if (token == hideToken) {
                firstClick = true;
                dorvoBex.setAlpha(0.5f);
                // Side test, e.g. x=0, tips width 400, ball width 120, centerX 540: 0+400-120=280
                // <= 540 gives the left; after a right-side tips layout x=680 gives 960 > 540, so
                // the right.
                if (layoutParams.x + dorvoBex.getServerTipsWidth() - dorvoBex.getFloatRoundWidth() <= centerX) {
                    if (hasNotch) {
                        // Moves the ball half off screen, e.g. width 120 gives x=-60, or the inset
                        // minus 60 when there is a notch.
                        layoutParams.x = safeInsetLeft - dorvoBex.getFloatRoundWidth() / 2;
                    } else {
                        layoutParams.x = -dorvoBex.getFloatRoundWidth() / 2;
                    }
                } else {
                    // On a 1080-wide screen with a 120 ball this gives x=1020, so half of the ball
                    // stays visible at the right edge.
                    layoutParams.x = screenSize[0] - dorvoBex.getFloatRoundWidth() / 2;
                }
                safeUpdateLayout(dorvoBex, layoutParams, "hideHalf");
                dorvoBex.hideServerTips(false);
            }
        }
    }


    @Override
    public void onSetHalf(int howMuchMillis) {// 延时进入半隐藏态
        // The new token goes into the task, so any touch before the delay ends cancels this
        // half-hide.
        ++hideToken;
        int curHideToken = hideToken;
        AdNotifier.postDelayed(new HideTask(curHideToken), howMuchMillis);


    }


    @Override
    public void onShowTips(String tips, boolean isAdd) {
        if (dorvoBex != null) {
            // tips must not be null. The same text without isAdd changes nothing and schedules no
            // hide.
            if (!tips.equals(dorvoBex.getServerTips()) || isAdd) {
                dorvoBex.setServerTips(tips);
                dorvoBex.updateServerTipsVisibility();
                if (moveX > centerX) {
                    // Aligns the right edge of the tips with the screen edge, e.g. 1080-400=680.
                    layoutParams.x = screenSize[0] - dorvoBex.getServerTipsWidth();
                    safeUpdateLayout(dorvoBex, layoutParams, "onChangeTips right");
                    dorvoBex.setServerTipsGravity(Gravity.END);
                } else {
                    if (hasNotch) {
                        layoutParams.x = safeInsetLeft;
                    } else {
                        layoutParams.x = 0;
                    }
                    safeUpdateLayout(dorvoBex, layoutParams, "onChangeTips left");
                    dorvoBex.setServerTipsGravity(Gravity.START);
                }
                dorvoBex.setAlpha(1f);
                // Brings the ball to full opacity and schedules a half-hide 3 s later that any
                // later touch can still cancel.
                int curHideToken = ++hideToken;
                AdNotifier.postDelayed(new HideTask(curHideToken), 3000);
            }
        }
    }


    //====================红点逻辑处理===========================
    @Override
    public void onRedPointsLoaded(List<RedPointInfo> cards) {
        // A null or empty list leaves the current label and redPointInfo as they are.
        if (cards != null && cards.size() > 0) {
            RedPointInfo redpoint = RedDotHelper.getTopPriorityRedDot(cards);
            if (redpoint == null) {
                dorvoBex.hideRedLabel();
            } else {
                String dotContent = redpoint.getText();


                // When the label is hidden for empty text, redPointInfo keeps its previous value.
                if (!TextUtils.isEmpty(dotContent)) {
                    redPointInfo = redpoint;
                    dorvoBex.showRedLabel(dotContent, Gravity.END);
                } else {
                    dorvoBex.hideRedLabel();
                }
            }

        }
    }


    /**
     * 区服信息关闭时调用
     */
    @Override
    public void onCloseServer() {
        // Puts the bare ball back against its edge, now that the wider tips are gone.
        if (moveX > centerX) {
            layoutParams.x = screenSize[0] - dorvoBex.getFloatRoundWidth();
            safeUpdateLayout(dorvoBex, layoutParams, "onCloseServerInfo right");
        } else {
            if (hasNotch) {
                layoutParams.x = safeInsetLeft;
            } else {
                layoutParams.x = 0;
            }
            safeUpdateLayout(dorvoBex, layoutParams, "onCloseServerInfo left");
        }
    }

    public void show() {
        // Nothing is shown while no user is logged in.
        if (!UserSession.isLoggedIn()) {
            return;
        }

        if (!shown) {
            shown = true;
            dorvoBex.setAlpha(1f);
            if (hasNotch) {
                layoutParams.x = safeInsetLeft;
            } else {
                layoutParams.x = 0;
            }
            // Places the ball one view height above the vertical centre, e.g. screen height 1920,
            // height 120: (1920-120)/2-120=780.
            layoutParams.y = (screenSize[1] - dorvoBex.getMeasuredHeight()) / 2 - dorvoBex.getMeasuredHeight();
            windowManager.addView(dorvoBex, layoutParams);

            // 请求红点接口数据
            cardHelper = new RedPointPresenter(this);
            cardHelper.requestRedPoints();

            // 请求区服数据
            bubbleHelper = new ServerTipsPresenter(this);
            bubbleHelper.fetchServers();
        }
    }

    /**
     * Can be called with the ball hidden; pollHelper is always set by the constructor, while the
     * other presenters exist only after show.
     */
    public void destroy() {
        if (shown) {
            shown = false;
            windowManager.removeView(dorvoBex);
        }
        activity = null;

        pollHelper.onDestroy2();
        if (cardHelper != null) {
            cardHelper.onDestroy2();
        }
        if (bubbleHelper != null) {
            bubbleHelper.onDestroy2();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // MOVE returns dragged, so small jitters inside the slop are not consumed; every other
        // action is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                onTouchEnd();
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                return dragged;
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            default:
                break;
        }
        return true;
    }

    public final void initScreen() {
        screenSize = DeviceInfoUtils.getRealScreenSize();
        centerX = screenSize[0] / 2;
        pollHelper = new FloatViewPresenter(this);
    }

    public final void createDorvoBex() {
        dorvoBex = new DorvoBexLabelView(activity);
        dorvoBex.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Measuring with no size limits gives real measured sizes before the view is added, which
        // show and onTouchMove use.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        dorvoBex.measure(widthMeasureSpec, heightMeasureSpec);
        // Touches are taken from the inner ball view, not from the whole label view.
        dorvoBex.getDorvoBex().setOnTouchListener(this);
    }

    public final void initWindowParams() {
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable and not touch-modal, so key input and touches outside the ball still reach
        // the activity.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //全面屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Lets the window extend into the cutout on Android P and later, which is why
            // safeInsetLeft is used as the left bound.
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // A 10 dp drag threshold in pixels, e.g. density 3 gives 30 px.
        touchSlop = (int) (displayMetrics.density * 10);
        hasNotch = NotchUtil.hasNotchInset(activity.getWindow());
        safeInsetLeft = 0;
        // safeInsetLeft stays 0 except on tablets, so hasNotch on a phone still snaps to x=0.
        if (AppContext.isTablet()) {
            safeInsetLeft = NotchUtil.getNotchHeight();
        }
    }

    public final void onClickFloatView() {
        // The first tap only reveals the server tips, and moves the window when the tips become
        // visible.
        if (firstClick) {
            if (dorvoBex != null) {
                dorvoBex.updateServerTipsVisibility();
                if (dorvoBex.isServerTipsVisible()) { // 区服信息可见
                    if (moveX > centerX) {
                        layoutParams.x = screenSize[0] - dorvoBex.getServerTipsWidth();
                        safeUpdateLayout(dorvoBex, layoutParams, "onClickFloatView right");
                    } else {
                        if (hasNotch) {
                            layoutParams.x = safeInsetLeft;
                        } else {
                            layoutParams.x = 0;
                        }
                        safeUpdateLayout(dorvoBex, layoutParams, "onClickFloatView left");
                    }
                }
            }
        } else {
            boolean isRightSide = moveX > centerX;
            if (dorvoBex.isRedLabelVisible()) { // 有红点
                if (isRightSide) {
                    // On the right, the ball is pulled inward by its width minus padding, so it
                    // stays on screen once the label is gone.
                    int dec = dorvoBex.getFloatRoundWidth() - dorvoBex.getPaddingValue();
                    layoutParams.x = screenSize[0] - dec;
                    safeUpdateLayout(dorvoBex, layoutParams, "onClickFloatView redlabel");
                }
                // 记录被点击过的红点
                RedDotHelper.saveRedPoint(redPointInfo);
                redPointInfo = null;
                dorvoBex.hideRedLabel();
            }
            if (dorvoBex != null) {
                dorvoBex.hideServerTips(true);
            }
            ReportDispatcher.reportEventCode(11);
            JumpNavigator.showSdkDialog(activity);
            SdkEvents.trackFloatBoxClick();
        }
    }

    public final void onTouchUp() {
        dragged = false;
        dorvoBex.updateServerTipsVisibility();
        // Snaps to whichever side the drag ended on and puts the red label on the inner side.
        if (moveX <= centerX) { // 往左移动
            dorvoBex.setRedLabelGravity(Gravity.END);
            dorvoBex.setServerTipsGravity(Gravity.START);
            if (hasNotch) {
                layoutParams.x = safeInsetLeft;
            } else {
                layoutParams.x = 0;
            }
        } else { // 越过中间线往右移动
            dorvoBex.setRedLabelGravity(Gravity.START);
            layoutParams.x = screenSize[0] - dorvoBex.getFloatRoundWidth();
            if (dorvoBex.isServerTipsVisible()) {
                // With the tips visible, the right-side x uses the tips width instead of the ball
                // width so the tips fit on screen.
                layoutParams.x = screenSize[0] - dorvoBex.getServerTipsWidth();
                dorvoBex.setServerTipsGravity(Gravity.END);
            }
        }
        safeUpdateLayout(dorvoBex, layoutParams, "touchUp");
        if (dorvoBex != null) {
            dorvoBex.updateServerTipsVisibility();
        }
    }

    public final void onTouchDown(MotionEvent event) {
        // Cancels any pending half-hide while the finger is down.
        ++hideToken;
        dragged = false;
        dorvoBex.setAlpha(1f);
        downRawX = (int) event.getRawX();
        downRawY = (int) event.getRawY();
        if (dorvoBex.isServerTipsVisible()) {
            dorvoBex.hideServerTipsView();
        }
        // Snaps on press by where the press landed, not by moveX.
        if (downRawX <= centerX) {
            dorvoBex.setServerTipsGravity(Gravity.START);
            if (hasNotch) {
                layoutParams.x = safeInsetLeft;
            } else {
                layoutParams.x = 0;
            }
        } else {
            layoutParams.x = screenSize[0] - dorvoBex.getFloatRoundWidth();
            dorvoBex.setServerTipsGravity(Gravity.END);
        }
        safeUpdateLayout(dorvoBex, layoutParams, "onDown");
    }

    public final void onTouchMove(MotionEvent event) {
        // Movement beyond the slop on either axis starts a drag.
        if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
            dragged = true;
            dorvoBex.setServerTipsGravity(Gravity.START);
            int width = dorvoBex.getFloatRoundWidth();
            int tmpMoveX = (int) event.getRawX();
            int tmpMoveY = (int) event.getRawY();
            // The x is clamped between the left bound and width minus ball width, e.g. raw x 1070,
            // ball 120, screen 1080: max(1010,0)=1010, min(1010,960)=960.
            int minLeft = hasNotch ? Math.max(tmpMoveX - width / 2, safeInsetLeft) : Math.max(tmpMoveX - width / 2, 0);
            // The y is kept below the status bar and above the bottom edge in the same way.
            int minTop = Math.max(tmpMoveY - dorvoBex.getMeasuredHeight() / 2, SdkUtils.getStatusBarHeight(activity));
            int maxRight = Math.min(minLeft, screenSize[0] - width);
            int maxBottom = Math.min(minTop, screenSize[1] - dorvoBex.getMeasuredHeight());
            layoutParams.x = moveX = maxRight;
            layoutParams.y = moveY = maxBottom;
            safeUpdateLayout(dorvoBex, layoutParams, "onMove");
        } else {
            dragged = false;
        }
    }

    public final void onTouchEnd() {
        if (!dragged) {
            onClickFloatView();
        } else {
            onTouchUp();
        }
        firstClick = false;
        // Uses the token from onTouchDown without incrementing it, so the next touch down cancels
        // this half-hide.
        AdNotifier.postDelayed(new HideTask(hideToken), 3000);
    }
}
