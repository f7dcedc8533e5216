/*
 * Shows a marquee notice centred at the top of the current activity as a panel window, with one
 * helper per activity like PromotionFloatHelper. The view's listener hides the notice when the
 * user closes it or once the marquee has run the configured number of times. Every close adds to a
 * stored counter, and the third close sets a stored reminder flag and resets the counter. show and
 * hide use the shown flag so the view is added and removed at most once.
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

import app.log.Logger2;
import app.support.AdNotifier;
import app.support.AppContext;

import com.brivivia.sdk.common.core.SdkPromotionConfig;
import com.brivivia.sdk.common.entity.SdkTopNoticeMarqueeInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.widget.SdkNewMarqueeView;
import com.brivivia.sdk.ui.widget.SdkTopNoticeView;

public class TopNoticeHelper {

    /**
     * The single helper; replaced, after hiding the old one, when another activity is passed.
     */
    public static TopNoticeHelper instance;
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    public boolean shown;//标记浮窗是否显示，避免重复addView
    public int[] screenSize;//屏幕尺寸
    public SdkTopNoticeView noticeView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;


    /**
     * initScreenSize must run before initLayoutParams, which sizes the window from screenSize.
     */
    public TopNoticeHelper(Activity activity) {
        TopNoticeHelper.activity = activity;
        initScreenSize();//初始化屏幕尺寸
        initLayoutParams();//初始化LayoutParams
        createView();//创建视图
    }

    /**
     * Created with the activity passed in, and created again when a different activity is passed.
     */
    public static synchronized TopNoticeHelper getInstance(Activity activity) {
        if (instance == null || TopNoticeHelper.activity != activity) {
            if (instance != null) {
                instance.hide();
            }
            instance = new TopNoticeHelper(activity);
        }
        return instance;
    }

    public final void createView() {
        noticeView = new SdkTopNoticeView(activity, new SdkNewMarqueeView.MarqueeListener() {
            @Override
            public void onClose() {
                // Listener work is posted through AdNotifier rather than run inside the listener
                // call.
                AdNotifier.post(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                        if (noticeView != null) {
                            noticeView.stopAndReset();
                        }
                        //关闭时记录一下关闭次数
                        int times = SdkSettingCache.getInstance().getPmdTopNoticeTimes() + 1;
                        SdkSettingCache.getInstance().setPmdTopNoticeTimes(times);
                        // On the third close the flag is set and the count goes back to 0, so the
                        // counting starts again.
                        if (times >= 3) {
                            Logger2.logDebug("FloatViewNoticeHelper", "三天内不再显示");
                            SdkSettingCache.getInstance().setPmdTopNoticeReminderThreeDay(true);
                            SdkSettingCache.getInstance().setPmdTopNoticeTimes(0);
                        }
                    }
                });
            }

            @Override
            public void onOnceEnd(final int showTimes) {
                AdNotifier.post(new Runnable() {
                    @Override
                    public void run() {
                        // showTimes is compared with the configured run count, e.g. singleTimes 2
                        // hides the notice at the end of the second run; with no config the limit
                        // is 1.
                        if (showTimes >= getNoticeDuration()) {
                            hide();
                            if (noticeView != null) {
                                noticeView.stopAndReset();
                            }
                        }
                    }
                });
            }
        });
        noticeView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        noticeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void initLayoutParams() {
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // A panel window type, unlike the application type used by the other overlays here.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        if (AppContext.isTablet()) {
            // On tablets the width is 51% of the longer side, e.g. 2560x1600 gives 1305.
            int screenWidth = screenSize[0] < screenSize[1] ? screenSize[1] : screenSize[0];
            layoutParams.width = (int) (screenWidth * 0.51);
        } else {
            // On phones it is the screen width minus 32 dp, leaving 16 dp at each side since the
            // window is centred.
            layoutParams.width = screenSize[0] - DeviceInfoUtils.dpToPx(32);
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //全面屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // Enter and exit animations come from this style resource.
        layoutParams.windowAnimations = R.style.animFloatNoticeBoxInOut;
        layoutParams.y = DeviceInfoUtils.dpToPx(48);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }

    public final void initScreenSize() {
        screenSize = DeviceInfoUtils.getRealScreenSize();
    }

    /**
     * 显示公告浮窗
     */
    public void show(SdkTopNoticeMarqueeInfo info) {
        try {
            if (!shown) {
                // shown is set before addView and reset if the add throws, so a failed add does
                // not block a later show.
                shown = true;
                if (noticeView != null) {
                    try {
                        windowManager.addView(noticeView, layoutParams);
                    } catch (RuntimeException e) {
                        shown = false;
                        // The rethrow goes to the outer catch, which only prints it, so bindInfo
                        // is skipped when the add fails.
                        throw e;
                    }
                    noticeView.bindInfo(info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏公告浮窗
     */
    public void hide() {
        if (shown) {
            shown = false;
            if (noticeView != null) {
                try {
                    windowManager.removeView(noticeView);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns the configured number of marquee runs, or 1 when no top notice is configured.
     */
    public static int getNoticeDuration() {
        SdkTopNoticeMarqueeInfo noticeMarquee = SdkPromotionConfig.getInstance().getTopNotice();
        if (noticeMarquee != null) {
            return noticeMarquee.getSingleTimes();
        }
        return 1;
    }
}
