/*
 * Shows a promotion banner as a window in the top-right corner of the current activity. It keeps
 * one helper per activity: asking for a different activity hides the old banner and builds a new
 * helper. A stored count, kept per promotion id, limits each promotion to three displays. The
 * shown flag pairs each addView with at most one removeView.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.support.AppContext;

import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.widget.SdkPromotionFloatView;

public class PromotionFloatHelper {

    /**
     * The single helper; getInstance replaces it whenever the activity changes.
     */
    public static PromotionFloatHelper instance;
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    public boolean shown;//标记浮窗是否显示，避免重复addView

    public SdkPromotionFloatView floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;


    public PromotionFloatHelper(Activity activity) {
        PromotionFloatHelper.activity = activity;
        initConfig();
        initLayoutParams();//初始化LayoutParams
        createView();//创建视图
    }

    public static synchronized PromotionFloatHelper getInstance(Activity activity) {
        // The activity is compared by identity; the old helper's banner is removed before the
        // static activity is overwritten by the new constructor.
        if (instance == null || PromotionFloatHelper.activity != activity) {
            if (instance != null) {
                instance.hide();
            }
            instance = new PromotionFloatHelper(activity);
        }
        return instance;
    }

    public final void initConfig() {
    }

    public final void createView() {
        floatView = new SdkPromotionFloatView(activity);
        floatView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        floatView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void initLayoutParams() {
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // Anchored to the top right, so x and y count from the right and top edges.
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //全面屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Moves the banner 80 dp down from the top edge.
        layoutParams.y = DeviceInfoUtils.dpToPx(80);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Works on whatever activity AppContext reports as current, creating a helper for it if
     * needed, which then has nothing shown to hide.
     */
    public static void hideFloatView() {
        //清除活动内浮窗
        Activity mActivity = AppContext.getCurrentActivity();
        if (mActivity != null) {
            getInstance(mActivity).hide();
        }
    }

    /**
     * 显示推广浮窗
     */
    public void show(BannerMsgInfo info) {
        try {
            if (!shown) {
                if (floatView != null && info != null) {
                    // Counts how many times this promotion id has been displayed; reading 3 makes
                    // showCount 4 and blocks a fourth display.
                    int showCount = SdkSettingCache.getInstance().getPromotionFloatViewId(info.getId());
                    showCount += 1;
                    if (showCount > 3) {
                        // Leaves shown unset so a later call with another promotion can still display.
                        hide();
                        return;
                    }
                    // The count is saved only after addView succeeds, so a failed add does not use
                    // up one of the three displays.
                    windowManager.addView(floatView, layoutParams);
                    shown = true;
                    floatView.bindInfo(info);
                    SdkSettingCache.getInstance().setPromotionFloatViewId(info.getId(), showCount);
                }
            }
        } catch (Exception e) {
            // Any failure, including addView, is only printed; shown stays false when addView
            // throws.
            e.printStackTrace();
        }
    }

    /**
     * 隐藏推广浮窗
     */
    public void hide() {
        if (shown) {
            shown = false;
            if (floatView != null) {
                try {
                    // Errors from removeView are ignored, and shown is already false, so a failed
                    // removal is not retried.
                    windowManager.removeView(floatView);
                } catch (Exception e) {
                }
            }
        }
    }
}
