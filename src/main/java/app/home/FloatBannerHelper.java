/*
 * Shows a floating home-page banner built from AppConfig.floatBanner. loadImage fetches its guide
 * image with Glide, showBanner binds the image and its click handlers, and a dismissal either
 * animates the banner away or hides it. All state is static and shared, so the helper serves one
 * banner at a time; loading, bannerReady and bannerRef block repeat loads until reset clears them.
 * The visible flag gates showing, animated dismissal and onTouchEvent, which turns a vertical drag
 * outside the top bars, bottom bar and banner strip into a scroll dismissal. Promotion data from
 * PromotionBannerHelper takes priority and keeps the banner hidden.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppViewHomePopBannerBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.RequestBuilder;

import app.config.SdkContext;

import app.common.AppUtils;
import app.log.Logger2;
import app.report.CommEvents;

import java.lang.ref.WeakReference;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * 首页悬浮banner
 */
public class FloatBannerHelper {
    /**
     * Mode passed to dismissAnimated; it only selects which tracking label is reported, and the
     * animation is the same for both modes.
     */
    public static final int CLOSE_BY_CLICK = 1;
    public static final int CLOSE_BY_SCROLL = 2;

    /**
     * Set while a Glide request is in flight and cleared by either result callback, so a second
     * loadImage during the request returns early.
     */
    public static boolean loading;
    /**
     * Becomes true once an image has been bound and stays true after dismissal, so the banner
     * loads at most once until reset.
     */
    public static boolean bannerReady;
    /**
     * True while the banner counts as shown; it is cleared as soon as a dismissal starts, which
     * stops onTouchEvent and any further dismissal.
     */
    public static boolean visible;

    /**
     * Held weakly so the static fields don't keep the view binding alive; every use re-checks
     * get() for null.
     */
    public static WeakReference<AppViewHomePopBannerBinding> bannerRef;
    public static WeakReference<View> anchorRef;

    /**
     * Starts the one-time image load. It does nothing on a null binding, a load in progress, an
     * already bound image, an existing reference or an already visible root. A failed load leaves
     * bannerRef set, so nothing retries until reset.
     */
    public static void loadImage(AppViewHomePopBannerBinding bannerBinding, View anchorView) {
        if (bannerBinding == null || loading || bannerReady || bannerRef != null || bannerBinding.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }
        HomeFloatInfo data = AppConfig.floatBanner;
        // Needs both a jump target and a non-empty image URL; otherwise nothing is stored and a
        // later call can still try.
        if (data == null || data.getJumpData() == null || TextUtils.isEmpty(data.getGuideImg())) {
            return;
        }
        loading = true;
        // The references are stored before the request starts, so the callbacks and a later
        // dismissal can find the views.
        bannerRef = new WeakReference<>(bannerBinding);
        anchorRef = new WeakReference<>(anchorView);
        ((RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getContext())
                .load(data.getGuideImg())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        loading = false;
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // onImageReady runs before loading is cleared, so bannerReady is already
                        // true by the time loading drops.
                        onImageReady(resource);
                        loading = false;
                    }
                });
    }

    public static void onImageReady(Drawable resource) {
        showBanner(resource);
    }

    /**
     * Binds the drawable and click handlers and marks the banner ready and visible. Only
     * showIfAllowed makes the root visible, but the show event is tracked even when promotion data
     * keeps the banner hidden.
     */
    public static void showBanner(Drawable resource) {
        if (bannerRef == null) {
            return;
        }
        AppViewHomePopBannerBinding bannerBinding = bannerRef.get();
        if (bannerBinding == null || resource == null) {
            return;
        }
        bannerReady = true;
        visible = true;
        bannerBinding.floatBanner.setImageDrawable(resource);
        bannerBinding.floatBannerClose.setOnClickListener(FloatBannerHelper::onCloseClick);
        bannerBinding.floatBanner.setOnClickListener(FloatBannerHelper::onJumpClick);
        showIfAllowed();
        CommEvents.trackShowWithTag(statPage, statSource, "悬浮banner");
    }

    /**
     * Promotion data wins and the banner is hidden instead. hideIfVisible leaves visible true, so
     * a later call here shows the banner again once no promotion data remains.
     */
    public static void showIfAllowed() {
        if (PromotionBannerHelper.hasPromotionData()) {
            Logger2.logDebug("setPromotionBannerView", "不显示活动banner");
            hideIfVisible();
            return;
        }
        if (bannerRef == null) {
            return;
        }
        AppViewHomePopBannerBinding bannerBinding = bannerRef.get();
        if (bannerBinding == null) {
            return;
        }
        // Nothing to show before showBanner has run or after a dismissal has begun.
        if (!visible) {
            return;
        }

        bannerBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public static void hideIfVisible() {
        if (bannerRef == null) {
            return;
        }
        AppViewHomePopBannerBinding bannerBinding = bannerRef.get();
        if (bannerBinding == null) {
            return;
        }
        if (!visible) {
            return;
        }
        bannerBinding.getRoot().setVisibility(View.GONE);
    }

    public static void onCloseClick(View view) {
        dismissAnimated(CLOSE_BY_CLICK);
    }

    /**
     * Reads the current config rather than a saved copy, so the jump follows whatever
     * AppConfig.floatBanner holds at click time.
     */
    public static void onJumpClick(View view) {
        HomeFloatInfo data = AppConfig.floatBanner;
        if (data == null) {
            return;
        }
        ActivityNavigator.handleJump(data.getJumpData());
        CommEvents.trackClickWithTag(statPage, statSource, "悬浮banner", "点击跳转");
    }

    /**
     * Shrinks the banner to nothing over 500 ms toward a pivot, then hides it in
     * onDismissFinished. It returns early when not visible, so a second dismissal during the
     * animation does nothing.
     */
    public static void dismissAnimated(int mode) {
        if (bannerRef == null || !visible) {
            return;
        }
        AppViewHomePopBannerBinding bannerBinding = bannerRef.get();
        if (bannerBinding == null) {
            return;
        }
        // 获取用于缩放的轴点
        int pivotX;
        int pivotY;
        // The default pivot sits 35 dp in from the right and top edges; at 3x density with a width
        // of 1080 px, the pivot is (1080 - 105, 105) = (975, 105).
        pivotY = AppUtils.dpToPx(35f);
        pivotX = bannerBinding.getRoot().getWidth() - pivotY;

        if (anchorRef != null) {
            View view = anchorRef.get();
            if (view != null) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int[] location1 = new int[2];
                bannerBinding.getRoot().getLocationOnScreen(location1);
                // 获取相对坐标
                pivotY = location[1] - location1[1] + view.getHeight() / 2;
                pivotX = location[0] - location1[0] + view.getWidth() / 2;
            }
        }

        // This constructor treats the pivots as absolute pixels within the view, so the banner
        // collapses into that point.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, pivotX, pivotY);
        animation.setDuration(500);
        animation.setInterpolator(bannerBinding.getRoot().getContext(), android.R.anim.linear_interpolator);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onDismissFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bannerBinding.getRoot().startAnimation(animation);
        // 立刻不再处理手指滚动逻辑
        visible = false;
        if (mode == CLOSE_BY_CLICK) {
            CommEvents.trackClickWithTag(statPage, statSource, "悬浮banner", "点击关闭");
        } else {
            CommEvents.trackClickWithTag(statPage, statSource, "悬浮banner", "滚动关闭");
        }
    }

    /**
     * 隐藏悬浮banner
     */
    public static void onDismissFinished() {
        hideBanner();
    }

    /**
     * Sets the root GONE and clears visible; bannerReady stays true, so no new load starts until
     * reset.
     */
    public static void hideBanner() {
        if (bannerRef == null) {
            return;
        }
        AppViewHomePopBannerBinding bannerBinding = bannerRef.get();
        if (bannerBinding == null) {
            return;
        }
        bannerBinding.getRoot().setVisibility(View.GONE);
        visible = false;
    }

    /**
     * 首页上下滑动，关闭悬浮banner
     */
    public static void dismissByScroll() {
        // While promotion data exists, scrolling leaves the banner alone.
        if (PromotionBannerHelper.hasPromotionData()) {
            return;
        }
        dismissAnimated(CLOSE_BY_SCROLL);
    }

    public static float touchDownX;
    public static float touchDownY;

    /**
     * Turns a vertical drag into a scroll dismissal. ACTION_DOWN records the start point and
     * ACTION_UP zeroes it and returns. Only ACTION_MOVE events are measured, each against the
     * recorded down point.
     */
    public static void onTouchEvent(MotionEvent ev) {
        // 只监听通过loadImage展示的悬浮banner
        if (!visible) {
            return;
        }
        if (ev != null && ev.getAction() == MotionEvent.ACTION_UP) {
            touchDownY = 0;
            touchDownX = 0;
        } else if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getRawX();
            touchDownY = ev.getRawY();
            return;
        }
        if (ev == null || ev.getAction() != MotionEvent.ACTION_MOVE) {
            return;
        }

        float rawY = ev.getRawY();
        float deltaX = Math.abs(ev.getRawX() - touchDownX);
        float deltaY = Math.abs(rawY - touchDownY);
        if (deltaX == 0 && deltaY == 0) {
            // 没有移动，不处理
            return;
        }
        // Returns when horizontal travel exceeds vertical travel: dx 40 with dy 10 returns, while
        // dx 10 with dy 40 goes on.
        if (!(deltaX <= 30 && deltaY >= 30) && deltaX > deltaY) {
            // 横向移动，不处理
            return;
        }

        int[] screenSize = AppUtils.getScreenSize();
        // The top exclusion band is 44 dp plus the status bar, and the bottom band is 48 dp. At 3x
        // density with screenSize[1] at 2400, move events at rawY 2256 or more are ignored.
        float statusHeight = AppUtils.dpToPx(44f) + SdkUtils.getStatusBarHeight(SdkContext.getAppContext());
        float floorHeight = AppUtils.dpToPx(48f);
        if (rawY <= statusHeight || rawY >= (screenSize[1] - floorHeight)) {
            // 触点位于顶部或底部栏区域，不处理
            return;
        }

        if (bannerRef != null) {
            AppViewHomePopBannerBinding bannerBinding = bannerRef.get();
            if (bannerBinding != null) {
                int floatBannerHeight = bannerBinding.getRoot().getHeight();
                // Also ignores the strip holding the banner just above the bottom band; with a
                // banner height of 300 px, the limit drops to 2400 - (144 + 300) = 1956.
                if (rawY >= (screenSize[1] - (floorHeight + floatBannerHeight))) {
                    // 在悬浮窗内进行的滑动，不处理
                    return;
                }
            }
        }
        FloatBannerHelper.dismissByScroll();
    }

    public static String statPage;
    public static String statSource;

    /**
     * Sets the page and source labels that every show and click event from this helper reports.
     */
    public static void setStatParams(String statPage, String statSource) {
        FloatBannerHelper.statPage = statPage;
        FloatBannerHelper.statSource = statSource;
    }

    /**
     * 清除悬浮banner的状态
     */
    public static void reset() {
        // Returns the helper to its initial state so that loadImage can run again. It does not
        // touch the views, so a banner that is still visible stays on screen.
        bannerReady = false;
        visible = false;
        loading = false;
        bannerRef = null;
        anchorRef = null;
    }
}
