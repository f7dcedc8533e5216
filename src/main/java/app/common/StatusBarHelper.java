package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * 状态栏管理类
 *
 * Android status bar 沉浸式 + 文字颜色切换 工具类
 * <p>
 * applyImmersiveFlags()
 * 只设置沉浸式，不处理文字颜色。
 * <p>
 * setLightStatusBar()
 * 在 Android 6.0+ 上切换状态栏文字颜色。
 * <p>
 * setImmersiveStatusBar()
 * 依次调用以上两个方法。
 */

public class StatusBarHelper {
    /**
     * 设置状态栏沉浸 + 文字颜色
     *
     * @param activity Activity
     * @param isDark   是否深色背景（true = 深色背景，需要白色文字；false = 浅色背景，黑字）
     */
    public static void setImmersiveStatusBar(Activity activity, Boolean isDark) {
        // Both calls read the current visibility flags and change only their own bits, so neither
        // undoes the other.
        applyImmersiveFlags(activity);

        // isDark must not be null, because it is unboxed outside any try and would throw.
        setLightStatusBar(activity, isDark);
    }

    /**
     * 设置 Activity 为沉浸式状态栏（全屏），并让内容延伸到系统栏下方。
     * 仅设置窗口 Flag 和 SystemUI 可见标记，不处理文字颜色。
     * <p>
     * 注意：此方法不会处理状态栏文字颜色（即 isDark 参数由 setLightStatusBar 单独处理）。
     *
     * @param activity 目标 Activity
     */
    public static void applyImmersiveFlags(Activity activity) {
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        // Any failure is printed and skips the remaining steps, and flags set before it stay
        // applied.
        try {
            // 清除半透明状态栏 / 导航栏 Flags
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
            // 允许 window 自己绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);

            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();

            // 内容延伸到状态栏下方，布局保持稳定
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            // On API 30 and above no HIDE_NAVIGATION bit is added, so the navigation bar is not
            // hidden there. Only the swipe behaviour is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 滑动时临时显示系统栏
                window.getInsetsController().setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                );
            } else {
                // 隐藏导航栏，滑动时临时显示
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }

            decorView.setSystemUiVisibility(flags);

            // 不让系统栏占用内容区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false);
                }
            } else {
                decorView.setFitsSystemWindows(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏文字颜色（浅色文字：isDark = true；深色文字：isDark = false）
     *
     * @param activity Activity
     */
    public static void setLightStatusBar(Activity activity, Boolean isDark) {
        if (activity == null) return;

        Window window = activity.getWindow();
        if (window == null) return;

        // Below API 23 the text colour is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isDark) {
                // 深色背景 → 白色文字
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // 浅色背景 → 黑色文字
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
