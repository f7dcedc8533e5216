/*
 * Hosts a screen in a sliding side container and keeps its open or shifted state in step with the
 * process-wide flag AppContext.sideOpen, so that every side screen in the stack slides the same
 * way. onCreate picks one of four layouts (tablet or phone, cloud-marked or not), inflates the
 * subclass content into contentFrame, aligns the container with syncSideState and places the
 * arrows with updateMargins. Arrow clicks write the new state to both the field and the global
 * flag, hide the side layouts of activities deeper in the stack, and run animateSide. animateSide
 * sets translationX, then refreshes callbacks, background and notch panels when the animator ends.
 */
package com.brivivia.sdk.common.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.base.BaseBusPresenter;
import app.dialog4.UserCenterDialog;
import app.overlay.ChatMonitorHelper;
import app.support.AppContext;
import app.support.DialogManager;
import app.ui.SidePanelDialog;

import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;

import activity.ActivityStack;

/**
 * 描述：基类--侧边栏
 */
public abstract class BaseSideActivity<P extends BaseBusPresenter> extends BaseMvpActivity<P> {
    /**
     * Panel widths in dp that animateSide uses only when a cloud mark is set: padWidthDp on
     * tablets and padWidthSmallDp on phones. The default is 290dp.
     */
    public static int padWidthDp = 350;
    public static int padWidthSmallDp = 315;
    public static int landscapeWidthDp = 640;
    public static int landscapeHeightDp = 480;
    /**
     * Read once in the constructor, so a later change to the device type is not seen by this
     * instance.
     */
    public final boolean isTablet;
    public ViewGroup sideContainer;
    public View closeButton;
    public ImageView rightArrow;
    public ImageView leftArrow;
    /**
     * This screen's own copy of the side state, which starts as true. syncSideState compares it
     * with AppContext.sideOpen and flips it when the two differ.
     */
    public boolean isSideOpen;
    public FrameLayout contentFrame;
    public RelativeLayout sideLayout;
    public View rightPanelView;
    public View leftPanelView;
    /**
     * Last rotation in degrees that the orientation listener acted on. It suppresses repeated
     * callbacks for the same 90 or 270 degree rotation.
     */
    public int lastOrientation;
    public OrientationEventListener orientationListener;
    /**
     * Despite the name, this holds the notch height from NotchUtil, or 0 if that call throws. It
     * sizes the left and right notch panels and is added to one arrow margin.
     */
    public int sidePanelWidth;

    /**
     * Every new instance starts as open. onCreate then calls syncSideState, which moves the
     * container if the global flag says otherwise.
     */
    public BaseSideActivity() {
        isTablet = AppContext.isTabletDevice();
        isSideOpen = true;
    }

    public boolean isSideEnabled() {
        return true;
    }

    public boolean isSideOpenState() {
        return isSideOpen;
    }

    public boolean isPadMode() {
        return isTablet;
    }

    public boolean needsSdkInit() {
        return false;
    }

    /**
     * 切换状态回调函数
     *
     * @param isPad  是否是pad模式
     * @param isMini 是否是缩小状态
     */
    public void onSideChanged(boolean isPad, boolean isMini) {
    }

    public void showToastResource(int resId) {
        showToastMessage(getResources().getString(resId));
    }

    /**
     * The toast goes to the left side while the side is open and to the right side otherwise. The
     * flag passed is true on non-tablet devices.
     */
    public void showToastMessage(String text) {
        if (isSideOpenState()) {
            SdkToast.getInstance().showLeftToastWithFlag(text, !isPadMode());
        } else {
            SdkToast.getInstance().showRightToastWithFlag(text, !isPadMode());
        }
    }

    /**
     * Undoes hideNavView by making the user-center dialog root visible again, if the dialog and
     * its root exist.
     */
    public final void showNavView() {
        SidePanelDialog sidePanelDialog = UserCenterDialog.getInstance();
        if (sidePanelDialog != null) {
            View rootLayout = sidePanelDialog.getRootLayout();
            if (rootLayout != null) {
                rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showStringRes(int resId) {
        showToast2(getResources().getString(resId));
    }

    @Override
    public void showToast2(String messageStr) {
        if (isSideOpenState()) {
            SdkToast.getInstance().showSingleWidthLeftToastWithFlag(messageStr, !isPadMode());
        } else {
            SdkToast.getInstance().showSingleWidthRightToastWithFlag(messageStr, !isPadMode());
        }
    }

    /**
     * The exit transition must be set right after super.finish() to take effect. The nav view is
     * restored here because hideSideViewsOfStack hides it before a slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.finishEnter, R.anim.finishExit);
        showNavView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftInputWithFocus(this);
        finish();
    }

    /**
     * The order matters. The orientation listener starts before the views exist, which is why
     * animateSide returns early while sideContainer is null. initSideLayout, syncSideState and
     * updateMargins all need the views found in initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotchUtil.enableDisplayCutout(getWindow());
        NotchUtil.setImmersiveUi(getWindow());
        if (needsSdkInit()) {
            DialogManager.getInstance().showDialog();
        }
        // Any exception from the notch query falls back to a 0 width, so the notch panels collapse
        // and the arrow margins get no extra offset.
        try {
            sidePanelWidth = NotchUtil.getNotchHeight();
        } catch (Exception e) {
            sidePanelWidth = 0;
        }
        startOrientationListener();
        initViews();
        initSideLayout();
        syncSideState(false);
        // Passing true positions the arrows without touching the visibility of the notch panel on
        // the current side. The opposite panel is still set to GONE.
        updateMargins(true);
        setContainerBackground(isSideOpen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Pairs with pauseMonitor in onResume, so chat monitoring resumes once this screen is
        // destroyed.
        ChatMonitorHelper.INSTANCE.resumeMonitor();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a side state changed by another screen while this one was in the background.
        // Passing fromResume makes a tablet in portrait slide by the full offset, without
        // subtracting the notch width.
        syncSideState(true);
        // Reverses hideSideViewsOfStack, which another screen's arrow click may have applied to
        // this activity's sideLayout.
        sideLayout.setVisibility(View.VISIBLE);
        ChatMonitorHelper.INSTANCE.pauseMonitor();
    }

    public abstract int getContentLayoutId();

    /**
     * Sets the content view and looks up the side views by id, so it must run before anything else
     * touches those fields. A content layout id of 0 or less leaves the layout's own sideContent
     * children in place.
     */
    public final void initViews() {
        if (isTablet) {
            if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
                setContentView(R.layout.sidePadCloud);
            } else {
                setContentView(R.layout.sidePad);
            }
        } else {
            if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
                setContentView(R.layout.sidePhoneCloud);
            } else {
                setContentView(R.layout.sidePhone);
            }
        }
        leftArrow = findViewById(R.id.sideArrowLeft);
        rightArrow = findViewById(R.id.sideArrowRight);
        closeButton = findViewById(R.id.sideClose);
        sideContainer = findViewById(R.id.sideContainer);
        sideLayout = findViewById(R.id.sideLayout);
        contentFrame = findViewById(R.id.sideContent);
        leftPanelView = findViewById(R.id.sideLeftPanel);
        rightPanelView = findViewById(R.id.sideRightPanel);
        if (getContentLayoutId() > 0) {
            View contentView = View.inflate(this, getContentLayoutId(), null);
            contentFrame.removeAllViews();
            contentFrame.addView(contentView);
        }
        sideContainer.setOnClickListener(sideClickListener);
        leftArrow.setOnClickListener(sideClickListener);
        rightArrow.setOnClickListener(sideClickListener);
        // When a subclass disables the side, the close button gets no listener, so tapping it no
        // longer finishes the screen.
        if (isSideEnabled()) {
            closeButton.setOnClickListener(sideClickListener);
        } else {
            closeButton.setOnClickListener(null);
        }
        // Reports the current state on every layout pass of the content frame, not only once. This
        // keeps AppContext in step after size or rotation changes.
        contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppContext.setSideState(contentFrame, isSideOpen);
            }
        });
    }

    /**
     * Runs only on tablets without a cloud mark. If the sensor listener cannot be created, the
     * exception is swallowed and rotation is simply not tracked.
     */
    private void startOrientationListener() {
        if (!isTablet || CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            return;
        }
        try {
            lastOrientation = NotchUtil.getRotationDegrees();
            orientationListener = new OrientationEventListener(this) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Acts only on rotation values of 90 or 270 that differ from the last one
                    // handled. For example, turning from 90 to 270 reapplies the current state,
                    // while small tilts that keep the rotation at 90 do nothing.
                    if ((NotchUtil.getRotationDegrees() == 270 || NotchUtil.getRotationDegrees() == 90)
                            && NotchUtil.getRotationDegrees() != lastOrientation) {
                        lastOrientation = NotchUtil.getRotationDegrees();
                        animateSide(isSideOpen, false, false);
                    }
                }
            };
            orientationListener.enable();
        } catch (Exception e) {
        }
    }

    /**
     * Tablet-only and non-cloud. Both notch panels take the notch height as their width, and the
     * right one starts hidden, since updateSideViews later chooses which one shows.
     */
    private void initSideLayout() {
        if (!isTablet || CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            return;
        }
        ViewGroup.LayoutParams leftLayoutParams = leftPanelView.getLayoutParams();
        leftLayoutParams.width = sidePanelWidth;
        leftPanelView.setLayoutParams(leftLayoutParams);
        ViewGroup.LayoutParams rightLayoutParams = rightPanelView.getLayoutParams();
        rightLayoutParams.width = sidePanelWidth;
        rightPanelView.setLayoutParams(rightLayoutParams);
        rightPanelView.setVisibility(View.GONE);
    }

    /**
     * No-op when this screen already matches the global flag. Otherwise it applies the global
     * state without animation and then flips isSideOpen, so afterwards the field equals
     * AppContext.sideOpen.
     */
    private void syncSideState(boolean fromResume) {
        if (AppContext.sideOpen == isSideOpen) {
            return;
        }
        animateSide(!isSideOpen, false, fromResume);
        isSideOpen = !isSideOpen;
    }

    /**
     * The first argument always equals the side state being applied: true animates translationX
     * back to 0, and false slides the container right by offset. Only arrow clicks pass animated
     * as true (300 ms). All other callers jump at once with a 0 ms duration.
     */
    private void animateSide(boolean shouldClose, boolean animated, boolean fromResume) {
        if (sideContainer == null) {
            return;
        }
        sideContainer.clearAnimation();
        rightArrow.setVisibility(shouldClose ? View.INVISIBLE : View.VISIBLE);
        leftArrow.setVisibility(shouldClose ? View.VISIBLE : View.INVISIBLE);
        // A width in dp that is converted to pixels and subtracted from the real screen width
        // below.
        int panelWidth = 290; // 默认面板宽度

        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            panelWidth = isTablet ? padWidthDp : padWidthSmallDp;
        }
        // Screen width minus panel width in pixels. For example, if getRealScreenSize gives 2400
        // and dpToPx(290) gives 870, the offset is 1530.
        int offset = DeviceInfoUtils.getRealScreenSize()[0] - DeviceInfoUtils.dpToPx(panelWidth);

        float[] translationX;
        // A single-value array animates from the current translation to 0. The two-value arrays
        // always start from 0.
        if (shouldClose) {
            translationX = new float[]{0};
        } else {
            // Only a tablet in portrait, and not on resume, subtracts the notch width. This keeps
            // the container clear of the notch panel shown on that side.
            if (isTablet) {
                if (!fromResume) {
                    if (NotchUtil.isLandscapeRotation()) {
                        translationX = new float[]{0, offset};
                    } else {
                        translationX = new float[]{0, offset - sidePanelWidth};
                    }
                } else {
                    translationX = new float[]{0, offset};
                }
            } else {
                translationX = new float[]{0, offset};
            }
        }

        ObjectAnimator animator;
        if (animated) {
            animator = ObjectAnimator.ofFloat(sideContainer, "translationX", translationX).setDuration(300);
            animator.start();
        } else {
            animator = ObjectAnimator.ofFloat(sideContainer, "translationX", translationX).setDuration(0);
            animator.start();
        }

        // The listener is attached after start(). The end work runs when onAnimationEnd fires: the
        // subclass callback, background, the AppContext report and notch panel visibility.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onSideChanged(isTablet, shouldClose);
                onSideStateChanged(shouldClose);
                AppContext.setSideState(contentFrame, shouldClose);
                updateSideViews();
            }
        });
        // Arrow margins are updated right away, not when the animation ends. Passing false also
        // lets updateMargins change the current-side panel's visibility.
        updateMargins(false);
    }

    /**
     * Besides the background, this calls togglePanel(false) on the user-center dialog whenever one
     * exists.
     */
    private void onSideStateChanged(boolean shouldClose) {
        setContainerBackground(shouldClose);
        SidePanelDialog sidePanelDialog = UserCenterDialog.getInstance();
        if (sidePanelDialog != null) {
            sidePanelDialog.togglePanel(false);
        }
    }

    /**
     * Phones only. A true argument selects sideBgOpen and false selects sideBgClosed. Tablets keep
     * the layout's background.
     */
    private void setContainerBackground(boolean shouldClose) {
        if (!isTablet) {
            int backgroundId = shouldClose ? R.drawable.sideBgOpen : R.drawable.sideBgClosed;
            sideContainer.setBackgroundResource(backgroundId);
        }
    }

    /**
     * The right arrow sets the side to true and the left arrow to false, writing both the field
     * and the global flag before animating. This way, other screens pick up the change in
     * syncSideState when they resume.
     */
    public View.OnClickListener sideClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.sideArrowRight) {
                isSideOpen = true;
                AppContext.sideOpen = true;
                hideSideViewsOfStack();
                animateSide(true, true, false);
            } else if (v.getId() == R.id.sideArrowLeft) {
                isSideOpen = false;
                AppContext.sideOpen = false;
                hideSideViewsOfStack();
                animateSide(false, true, false);
            } else if (v.getId() == R.id.sideClose) {
                finish();
            }
        }
    };

    /**
     * Hides the side layout of the activities at stack levels 1 through 10 and then the
     * user-center nav view. It stops at the first missing level and skips activities that are
     * finishing or destroyed.
     */
    public final void hideSideViewsOfStack() {
        for (int level = 1; level <= 10; level++) {
            Activity activity = ActivityStack.getInstance().getActivityAt(level);
            if (activity == null) {
                break;
            }
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            if (activity instanceof BaseSideActivity) {
                RelativeLayout layout = ((BaseSideActivity<?>) activity).sideLayout;
                if (layout != null) {
                    layout.setVisibility(View.INVISIBLE);
                }
            }
        }
        hideNavView();
    }

    public final void hideNavView() {
        SidePanelDialog sidePanelDialog = UserCenterDialog.getInstance();
        if (sidePanelDialog != null) {
            View rootLayout = sidePanelDialog.getRootLayout();
            if (rootLayout != null) {
                rootLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * In landscape, only the left notch panel can show, and it shows while the side is true. In
     * portrait, only the right one can show, and it shows while the side is false.
     */
    private void updateSideViews() {
        if (NotchUtil.isLandscapeRotation()) {
            if (rightPanelView != null) {
                rightPanelView.setVisibility(View.GONE);
            }
            if (leftPanelView != null) {
                if (isSideOpen) {
                    leftPanelView.setVisibility(View.VISIBLE);
                } else {
                    leftPanelView.setVisibility(View.GONE);
                }
            }
        } else {
            if (leftPanelView != null) {
                leftPanelView.setVisibility(View.GONE);
            }
            if (rightPanelView != null) {
                if (isSideOpen) {
                    rightPanelView.setVisibility(View.GONE);
                } else {
                    rightPanelView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Tablet-only and non-cloud. It places the arrows 295dp from their edges and adds the notch
     * width on the notch side. For example, if dpToPx(295) gives 885 and the notch is 80px, a
     * landscape left arrow gets a left margin of 965.
     */
    private void updateMargins(boolean hidePanel) {
        if (!isTablet || CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark() || sideContainer == null) {
            return;
        }
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftArrow.getLayoutParams();
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
        int marginDp = DeviceInfoUtils.dpToPx(295);
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            marginDp = DeviceInfoUtils.dpToPx(355);
        }
        // Landscape puts the notch on the left, so the left arrow margin includes the notch width
        // and the right notch panel is removed.
        if (NotchUtil.isLandscapeRotation()) {
            if (rightPanelView != null) {
                rightPanelView.setVisibility(View.GONE);
            }
            leftParams.leftMargin = sidePanelWidth + marginDp;
            rightParams.rightMargin = marginDp;
            if (isSideOpen) {
                // During an animation, the notch panel is set to INVISIBLE rather than VISIBLE. It
                // keeps its space while updateSideViews decides its final visibility when the
                // animation ends.
                if (!hidePanel && leftPanelView != null) {
                    leftPanelView.setVisibility(View.INVISIBLE);
                }
            } else if (!hidePanel && leftPanelView != null) {
                leftPanelView.setVisibility(View.GONE);
            }
        } else {
            if (leftPanelView != null) {
                leftPanelView.setVisibility(View.GONE);
            }
            rightParams.rightMargin = sidePanelWidth + marginDp;
            leftParams.leftMargin = marginDp;
            if (isSideOpen) {
                if (!hidePanel && rightPanelView != null) {
                    rightPanelView.setVisibility(View.GONE);
                }
            } else if (!hidePanel && rightPanelView != null) {
                rightPanelView.setVisibility(View.INVISIBLE);
            }
        }
        leftArrow.setLayoutParams(leftParams);
        rightArrow.setLayoutParams(rightParams);
    }

    /**
     * The corner radius is given in dp and converted to pixels. The fill comes from the cornerFill
     * color resource.
     */
    public GradientDrawable createCornerDrawable(float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DeviceInfoUtils.dpToPx(cornerRadius));
        drawable.setColor(getResources().getColor(R.color.cornerFill));
        return drawable;
    }

    public GradientDrawable createDefaultGradient(float cornerRadius) {
        return createGradientDrawable(
                cornerRadius,
                new int[]{getResources().getColor(R.color.gradientStart), Color.parseColor("#05EDFF")}
        );
    }

    /**
     * A linear gradient running from the left edge to the right edge, with the colors applied in
     * array order. The radius is in dp.
     */
    public GradientDrawable createGradientDrawable(float cornerRadius, int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DeviceInfoUtils.dpToPx(cornerRadius));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }
}
