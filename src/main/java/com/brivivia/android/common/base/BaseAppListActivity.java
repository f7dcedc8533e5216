/*
 * Serves as a base list activity that inflates the shared common list layout. It also offers
 * applyTransparentTitleBar, which makes the status bar immersive, sizes a top background so it
 * reaches under both the status bar and the title bar, and clears the title bar's color.
 */
package com.brivivia.android.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivityCommonListBinding;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.common.StatusBarHelper;

public abstract class BaseAppListActivity<P extends BaseListPresenter<?, M>, M> extends BaseListActivity<P, M> {

    @Override
    public View createContentView() {
        // The binding is not kept; applyTransparentTitleBar later looks up its views by id
        // instead.
        AppActivityCommonListBinding binding = AppActivityCommonListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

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
        // All three ids must exist in the current layout, because the lookups are used without
        // null checks.
        View statusView = findViewById(R.id.view_status);
        RelativeLayout layoutTitlebar = (RelativeLayout) findViewById(R.id.layout_titlebar);

        // 设置顶部背景高度
        ViewGroup.LayoutParams topBackgroundLayoutParams = topBackgroundView.getLayoutParams();
        // For example, if dpToPx(44) returns 132 and the status bar is 72 px, the background
        // becomes 204 px tall.
        topBackgroundLayoutParams.height = DeviceInfoUtils.dpToPx(44.0F) + statusBarHeight; // 44dp + 状态栏高度

        // 设置状态栏高度
        ViewGroup.LayoutParams statusLayoutParams = statusView.getLayoutParams();
        // The spacer matches the status bar height, so the title bar content sits just below the
        // status bar.
        statusLayoutParams.height = statusBarHeight;

        // 设置顶部背景图片（如果提供了背景图片）
        if (background != null) {
            topBackgroundView.setBackground(background);
        }

        // 标题栏背景设为透明色
        layoutTitlebar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

}
