/*
 * Serves as a base titled activity whose applyTransparentTitleBar makes the status bar immersive.
 * The method sizes a top background and a status spacer from the status bar height and clears the
 * title bar's color, with the same body as the list activity's version.
 */
package com.brivivia.android.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.base.BaseBusPresenter;

import app.common.StatusBarHelper;

/**
 * 统一沉浸式状态栏+透明标题栏
 * 提供一个方法实现状态栏透明，顶部背景可自定义，并提供深色字体和浅色字体模式
 */
public abstract class BaseAppTitleActivity<P extends BaseBusPresenter> extends BaseTitleActivity<P> {

    /**
     * 实现一个统一沉浸式标题栏，不能单超出使用 需要定义布局的控件id
     *
     * @param isDarkMode 是否为深色模式
     * @param background 图片沉浸式：图片沉浸式，请使用此参数 如果传null则使用原来的颜色
     */
    public void applyTransparentTitleBar(boolean isDarkMode, Drawable background) {
        // 设置沉浸式状态栏
        StatusBarHelper.setImmersiveStatusBar(this, isDarkMode);

        // 获取状态栏高度
        int statusBarHeight = SdkUtils.getStatusBarHeight(this);

        // 初始化控件
        View topBackgroundView = findViewById(R.id.top_background_view);
        // The layout must contain all three ids; the results are used without null checks, so a
        // missing view makes this method throw.
        View statusView = findViewById(R.id.view_status);
        RelativeLayout layoutTitlebar = (RelativeLayout) findViewById(R.id.layout_titlebar);

        // 设置顶部背景高度
        ViewGroup.LayoutParams topBackgroundLayoutParams = topBackgroundView.getLayoutParams();
        // For example, if dpToPx(44) returns 132 and the status bar is 72 px, the background
        // becomes 204 px tall, reaching under both bars.
        topBackgroundLayoutParams.height = DeviceInfoUtils.dpToPx(44.0F) + statusBarHeight; // 44dp + 状态栏高度

        // 设置状态栏高度
        ViewGroup.LayoutParams statusLayoutParams = statusView.getLayoutParams();
        statusLayoutParams.height = statusBarHeight;

        // 设置顶部背景图片（如果提供了背景图片）
        if (background != null) {
            // When background is null, the view keeps the background the layout gave it.
            topBackgroundView.setBackground(background);
        }

        // 标题栏背景设为透明色
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

}
