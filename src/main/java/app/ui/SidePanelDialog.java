/*
 * A presenter-backed dialog with a side panel that slides horizontally between two positions.
 * Arrow buttons move the panel, a mask can dismiss the dialog, and divider views sized from the
 * notch height fill the side. The constructor picks one of four layouts by tablet mode and cloud
 * marks, wires the views, then brings the panel in line with the global AppContext.sidePanelOpen
 * flag. animatePanel sets translationX and, when the animation ends, updates the background,
 * content layout and dividers. In tablet mode outside cloud, an orientation listener runs it again
 * when the landscape direction flips.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.base.BaseBusPresenter;
import app.support.AppContext;
import app.support.DialogManager;

public abstract class SidePanelDialog<P extends BaseBusPresenter> extends PresenterDialog<P> {

    /**
     * Read once in the constructor; every layout, sizing and animation branch below depends on it.
     */
    public final boolean tabletMode;
    public ViewGroup panel;
    public FrameLayout contentContainer;
    public View maskView;
    public RelativeLayout rootLayout;
    public ImageView rightArrow;
    public ImageView leftArrow;
    /**
     * Starts true; togglePanel in the constructor flips it when the global flag says otherwise.
     */
    public boolean panelOpen = true;
    public View leftDivider;
    public View rightDivider;
    /**
     * Width of the divider views and the extra arrow margin, taken from the notch height, or 0 if
     * that lookup throws.
     */
    public int sideWidth;

    public OrientationEventListener orientationListener;

    public int orientation; //用于记录手机横屏时的方向

    public SidePanelDialog(@NonNull Context context) {
        this(context, R.style.sideDialog);
    }

    /**
     * Subclasses return false to keep the dialog open on mask or outside taps.
     */
    public boolean isCancelableOnTouch() {
        return true;
    }

    /**
     * Order matters: sideWidth is set before sizeDividers reads it, and initViews runs before
     * sizeDividers, togglePanel and layoutSideButtons, which all use the views it finds. The
     * orientation listener is enabled before the views exist, and animatePanel returns early while
     * panel is still null.
     */
    public SidePanelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        tabletMode = AppContext.isTabletMode();
        NotchUtil.enableDisplayCutout(getWindow()); // 针对刘海屏手机
        NotchUtil.setImmersiveUi(getWindow()); // 同步状态栏操作

        // Registers with DialogManager only when a subclass overrides usesFullscreenSetup to
        // return true.
        if (usesFullscreenSetup()) {
            DialogManager.getInstance().showDialog(context);
        }

        try {
            this.sideWidth = (NotchUtil.getNotchHeight());
        } catch (Exception e) {
            this.sideWidth = (0);
        }
        enableOrientationListener();
        initViews(context);
        sizeDividers();
        // Syncs with the global flag without animation. With panelOpen at its initial true and a
        // false global flag, this runs animatePanel(false, false, false) and leaves panelOpen
        // false.
        togglePanel(false);
        layoutSideButtons(true);
        setPanelBackground(panelOpen);
    }

    public boolean usesFullscreenSetup() {
        return false;
    }

    /**
     * Active only in tablet mode when neither cloud mark is set. The listener ignores the raw
     * angle and reacts only when the display rotation becomes 90 or 270 and differs from the
     * stored value. For example, turning from 90 to 270 re-runs animatePanel for the current state
     * without animation. Any failure while creating the listener is swallowed, leaving
     * orientationListener null.
     */
    public final void enableOrientationListener() {
        if (tabletMode && !CloudGameHelper.checkCloudMark()
                && !CloudHookHelper.checkCloudHookMark()) {
            try {
                orientation = NotchUtil.getRotationDegrees();
                orientationListener = new OrientationEventListener(getContext()) {
                    @Override
                    public void onOrientationChanged(int angle) {
                        // 横屏方向发生变化时重新摆放面板
                        if ((NotchUtil.getRotationDegrees() == 270 || NotchUtil.getRotationDegrees() == 90)
                                && NotchUtil.getRotationDegrees() != orientation) {
                            orientation = NotchUtil.getRotationDegrees();
                            animatePanel(panelOpen, false, false);
                        }
                    }
                };
                orientationListener.enable();
            } catch (Exception e) {
            }
        }
    }

    private void initViews(Context context) {
        // Four layouts: tablet or phone, each with a cloud variant used when either cloud mark is
        // set.
        if (tabletMode) {
            if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
                setContentView(R.layout.sidePanelPadCloud);
            } else {
                setContentView(R.layout.sidePanelPad);
            }
        } else {
            if (!CloudGameHelper.checkCloudMark() && !CloudHookHelper.checkCloudHookMark()) {
                setContentView(R.layout.sidePanel);
            } else {
                setContentView(R.layout.sidePanelCloud);
            }
        }

        //setContentView()之后才能findViewById，否则为null
        leftArrow = findViewById(R.id.ivLeftArrow);
        rightArrow = findViewById(R.id.ivRightArrow);
        maskView = findViewById(R.id.viewMask);
        panel = findViewById(R.id.layoutPanel);
        rootLayout = findViewById(R.id.layoutRoot);
        contentContainer = findViewById(R.id.layoutContent);
        leftDivider = findViewById(R.id.viewLeftDivider);
        rightDivider = findViewById(R.id.viewRightDivider);

        // The arrows start disabled; setButtonsEnabled turns them on.
        rightArrow.setEnabled(false);
        leftArrow.setEnabled(false);

        // A content layout id of 0 or less leaves the container as the layout defines it.
        if (getContentLayoutId() > 0) {
            View contentView = View.inflate(context, getContentLayoutId(), null);
            contentContainer.removeAllViews();
            contentContainer.addView(contentView);
        }
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right arrow sets the open state locally and globally and animates with
                // hide=true, which moves the panel to translationX 0; the left arrow does the
                // reverse.
                if (v.getId() == R.id.ivRightArrow) {
                    panelOpen = true;
                    AppContext.sidePanelOpen = true;
                    animatePanel(true, true, false);
                } else if (v.getId() == R.id.ivLeftArrow) {
                    panelOpen = false;
                    AppContext.sidePanelOpen = false;
                    animatePanel(false, true, false);
                } else if (v.getId() == R.id.viewMask) {
                    dismiss();
                }
            }
        };

        // The panel's id matches none of the branches, so its listener does nothing, but it stops
        // taps on the panel from reaching the mask.
        panel.setOnClickListener(clickListener);
        leftArrow.setOnClickListener(clickListener);
        rightArrow.setOnClickListener(clickListener);
        if (isCancelableOnTouch()) {
            maskView.setOnClickListener(clickListener);
            setCanceledOnTouchOutside(true);
        } else {
            maskView.setOnClickListener(null);
            setCanceledOnTouchOutside(false);
        }

        // Runs on every layout pass of the container and re-applies the content layout for the
        // current panelOpen.
        contentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                AppContext.updateContentLayout(contentContainer, panelOpen);
            }
        });

    }

    public FrameLayout getContentContainer() {
        return contentContainer;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public abstract int getContentLayoutId();

    public void setPanelBackground(boolean isOpen) {
        // In tablet mode the layout's own background is kept.
        if (!tabletMode) {
            int bgId = (isOpen) ? R.drawable.panelBgOpen : R.drawable.panelBgClosed;
            panel.setBackgroundResource(bgId);
        }
    }


    public void setContainerBackground(int bgId) {
        contentContainer.setBackgroundResource(bgId);
    }

    public void setButtonsEnabled(boolean enabled) {
        rightArrow.setEnabled(enabled);
        leftArrow.setEnabled(enabled);
    }

    /**
     * 按屏幕方向与面板状态显示两侧分隔View
     */
    public final void updateDividers() {
        // The null checks let layouts without divider views pass through. Example: outside the
        // landscape-rotation case with the panel closed, only the right divider is visible.
        boolean rotation = NotchUtil.isLandscapeRotation();
        if (rotation) {
            if (rightDivider != null) {
                rightDivider.setVisibility(View.GONE);
            }
            if (leftDivider != null) {
                if (panelOpen) {
                    leftDivider.setVisibility(View.VISIBLE);
                } else {
                    leftDivider.setVisibility(View.GONE);
                }
            }
        } else {
            if (leftDivider != null) {
                leftDivider.setVisibility(View.GONE);
            }
            if (rightDivider != null) {
                if (panelOpen) {
                    rightDivider.setVisibility(View.GONE);
                } else {
                    rightDivider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void sizeDividers() {
        // Touches only the tablet non-cloud layout, which must contain both divider views. Each
        // divider gets width sideWidth, and the right one starts hidden.
        if (tabletMode && !CloudGameHelper.checkCloudMark()
                && !CloudHookHelper.checkCloudHookMark()) {
            {
                ViewGroup.LayoutParams params = leftDivider.getLayoutParams();
                params.width = (sideWidth);
                leftDivider.setLayoutParams(params);
            }
            {
                ViewGroup.LayoutParams params = rightDivider.getLayoutParams();
                params.width = (sideWidth);
                rightDivider.setLayoutParams(params);
            }
            rightDivider.setVisibility(View.GONE);
        }
    }

    /**
     * close is passed to animatePanel as forceBottomed. When the local and global states already
     * match, nothing happens.
     */
    public void togglePanel(boolean close) {
        // 与全局记录的面板状态不一致时切换
        if (AppContext.sidePanelOpen != panelOpen) {
            animatePanel(!panelOpen, false, close);
            panelOpen = !panelOpen;
        }
    }

    /**
     * Sets the arrow margins by landscape direction. In the isLandscapeRotation case the right
     * arrow gets 295dp and the left one 295dp plus sideWidth; otherwise it is the reverse.
     * Example: at 2x density with sideWidth 80px, the margins are 590px and 670px. With reset
     * true, only the forced GONE visibilities change.
     */
    public final void layoutSideButtons(boolean reset) {
        if (!tabletMode
                || CloudGameHelper.checkCloudMark()
                || CloudHookHelper.checkCloudHookMark()
                || panel == null) {
            return;
        }
        RelativeLayout.LayoutParams leftParams =
                (RelativeLayout.LayoutParams) leftArrow.getLayoutParams();
        RelativeLayout.LayoutParams rightParams =
                (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
        int margin = DeviceInfoUtils.dpToPx(295);
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            margin = DeviceInfoUtils.dpToPx(355);
        }
        boolean rotation = NotchUtil.isLandscapeRotation();
        if (rotation) {
            if (rightDivider != null) {
                rightDivider.setVisibility(View.GONE);
            }
            rightParams.rightMargin = margin;
            leftParams.leftMargin = margin + sideWidth;
            if (!panelOpen) {
                if (!reset && leftDivider != null) {
                    leftDivider.setVisibility(View.GONE);
                }
            } else {
                if (!reset && leftDivider != null) {
                    leftDivider.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (leftDivider != null) {
                leftDivider.setVisibility(View.GONE);
            }
            leftParams.leftMargin = margin;
            rightParams.rightMargin = margin + sideWidth;

            if (panelOpen) {
                if (!reset && rightDivider != null) {
                    rightDivider.setVisibility(View.GONE);
                }
            } else {
                if (!reset && rightDivider != null) {
                    rightDivider.setVisibility(View.INVISIBLE);
                }
            }
        }

        leftArrow.setLayoutParams(leftParams);
        rightArrow.setLayoutParams(rightParams);
    }

    @Override
    public void dismiss() {
        // The parent destroys the presenter first; then the orientation listener stops, so it no
        // longer moves a dismissed panel.
        super.dismiss();
        if (orientationListener != null) orientationListener.disable();
    }

    /**
     * hide true sends the panel to translationX 0, hides the right arrow and shows the left one;
     * false shifts it by the screen width minus the panel width. The panel width is 290dp outside
     * cloud, otherwise padWidthDp on tablets and padWidthSmallDp on phones. Example: a 2400px
     * screen at 3x density with 290dp gives 2400 - 870 = 1530px. On a tablet outside the
     * landscape-rotation case, without forceBottomed, sideWidth is also subtracted.
     */
    public final void animatePanel(boolean hide, boolean enableAnim, boolean forceBottomed) {
        if (panel == null) {
            return;
        }

        panel.clearAnimation();
        rightArrow.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        leftArrow.setVisibility(hide ? View.VISIBLE : View.INVISIBLE);

        int initialPanelWidth = BaseSideActivity.padWidthSmallDp;
        if (!CloudGameHelper.checkCloudMark()
                && !CloudHookHelper.checkCloudHookMark()) {
            initialPanelWidth = 290;
        } else if (tabletMode) {
            initialPanelWidth = BaseSideActivity.padWidthDp;
        }

        int widthPx = DeviceInfoUtils.dpToPx(initialPanelWidth);
        int defaultScreenWidth = DeviceInfoUtils.getRealScreenSize()[0];
        int width = defaultScreenWidth - widthPx;
        float[] vs;
        if (hide) {
            vs = new float[]{0};
        } else {
            if (tabletMode && !forceBottomed) {
                boolean rotation = NotchUtil.isLandscapeRotation();
                if (rotation) {
                    vs = new float[]{0, width};
                } else {
                    vs = new float[]{0, width - sideWidth};
                }
            } else {
                vs = new float[]{0, width};
            }
        }

        ObjectAnimator animator;
        // 300ms when animated; duration 0 makes an immediate jump through the same path.
        if (enableAnim) {
            animator = ObjectAnimator.ofFloat(panel, "translationX", vs).setDuration(300);
            animator.start();
        } else {
            animator = ObjectAnimator.ofFloat(panel, "translationX", vs).setDuration(0);
            animator.start();
        }

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                applyBackground(hide);
                AppContext.updateContentLayout(contentContainer, hide);
                updateDividers();
            }
        });

        // The arrow margins are updated right away, not when the animation ends.
        layoutSideButtons(false);
    }


    public boolean isPanelOpen() {
        return panelOpen;
    }


    /**
     * Passes hide straight to setPanelBackground, so hide true shows the open background, matching
     * the right-arrow click that sets panelOpen true.
     */
    public final void applyBackground(boolean hide) {
        setPanelBackground(hide);
    }

    public ViewGroup getPanel() {
        return panel;
    }

    public boolean isTabletMode() {
        return tabletMode;
    }

}
