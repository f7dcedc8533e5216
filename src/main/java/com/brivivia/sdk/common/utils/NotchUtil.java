/*
 * Sets display-cutout and immersive system-UI flags on a window, and measures the notch inset,
 * caching it in static fields. detectNotch first derives the inset from the window's visible
 * display frame. On API 28+ it falls back to DisplayCutout safe insets when that gave zero. The
 * rotation helpers decide which edge holds the notch in landscape. hasNotchInset measures on every
 * call and leaves the cache alone.
 */
package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.config.SdkContext;
import app.log.Logger2;
import app.support.AppContext;

public class NotchUtil {
    /**
     * Zero until detectNotch measures a positive inset; the value is in pixels, as taken from Rect
     * and DisplayCutout.
     */
    public static int sNotchHeight = 0;//刘海的高度
    /**
     * Becomes true when detectNotch finds a positive height, or through setNotchDetected. Once
     * true, detectNotch returns without measuring.
     */
    public static boolean sNotchDetected = false;

    public static void enableDisplayCutout(Window window) {
        if (window == null) return;

        // Below API 28 nothing changes. The layout flags let content draw behind the status and
        // navigation bars, so layouts have to account for insets themselves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 允许窗口延伸到屏幕短边的挖空区域中。
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 获取翻转角度
     *
     * @return
     */
    public static int getRotationDegrees() {
        Display display = ((WindowManager) SdkContext.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int degrees = 0;
        int rotation = display.getRotation();
        // Any unexpected rotation value leaves degrees at 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;

            case Surface.ROTATION_90:
                degrees = 90;
                break;

            case Surface.ROTATION_180:
                degrees = 180;
                break;

            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        return degrees;
    }

    /**
     * 设置沉浸式状态栏
     *
     * @param window 当前要设置状态栏的窗口
     */
    public static void setImmersiveUi(Window window) {
        if (window == null) return;
        View decorView = window.getDecorView();
        //隐藏导航栏
        decorView.setSystemUiVisibility(8);
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // This call replaces the flags set just above, because setSystemUiVisibility overwrites
        // rather than adds. The sticky immersive flag lets swiped-in bars hide again on their own.
        decorView.setSystemUiVisibility(flag);
    }


    /**
     * 探测可能存在的刘海屏
     *
     * @param window
     */
    public static void detectNotch(Window window) {
        // A zero result leaves sNotchDetected false, so the next call measures again until a
        // positive value is found.
        if (!sNotchDetected) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // In portrait the frame's top offset is used; in landscape at 90 degrees, the left
            // offset. In other landscape rotations it is the first value from getRealScreenSize
            // minus rect.right; for example, 2340 minus 2260 gives 80.
            if (AppContext.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT)
                sNotchHeight = rect.top;
            else if (isLandscapeRotation())
                sNotchHeight = rect.left;
            else
                sNotchHeight = DeviceInfoUtils.getRealScreenSize()[0] - rect.right;

            try {
                // The cutout fallback runs only when the frame gave zero and only on API 28+.
                // getRootWindowInsets is null while the view is detached, and the height then
                // stays zero.
                if (sNotchHeight == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // 通过 DisplayCutout 获取刘海的安全边距
                    WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
                    if (windowInsets != null) {
                        DisplayCutout cut = windowInsets.getDisplayCutout();
                        if (cut != null && cut.getBoundingRects().size() > 0) {
                            //横屏模式，横屏时的旋转角度
                            if (AppContext.isLandscapeMode()) {
                                // In landscape, a 90-degree rotation uses the left safe inset; any
                                // other rotation uses the right one.
                                if (isLandscapeRotation())
                                    sNotchHeight = cut.getSafeInsetLeft();
                                else
                                    sNotchHeight = cut.getSafeInsetRight();
                            } else {
                                sNotchHeight = cut.getSafeInsetTop();
                            }
                            Logger2.logMessage("sNotchHeight1=" + sNotchHeight);
                        }
                    }
                }
            } catch (Exception e) {
            }

            if (sNotchHeight > 0) {
                sNotchDetected = true;
            }
        }
    }

    /**
     * 是否有刘海高度
     *
     * @return
     */
    public static boolean hasNotchInset(Window window) {
        // Unlike detectNotch, this reads the frame fresh on each call, uses the left offset for
        // every non-portrait orientation and has no cutout fallback. The local variable shadows
        // the static field, which is left unchanged.
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int sNotchHeight = 0;
        if (AppContext.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT)
            sNotchHeight = rect.top;
        else
            sNotchHeight = rect.left;

        return sNotchHeight > 0;
    }

    public static int getNotchHeight() {
        return sNotchHeight;
    }

    public static boolean isNotchDetected() {
        return sNotchDetected;
    }

    public static boolean isLandscapeRotation() {
        // Only 90 degrees counts, so 270 returns false.
        return getRotationDegrees() == 90;
    }

    public static void setNotchDetected(boolean notchDetected) {
        // Setting this to false makes the next detectNotch call measure again.
        sNotchDetected = notchDetected;
    }
}
