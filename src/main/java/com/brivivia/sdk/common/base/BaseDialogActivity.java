/*
 * Builds a centered, title-less dialog-style activity with an optional title bar, a content area
 * and up to two buttons. Subclasses and callers set the title, button texts, listeners, text size,
 * gravity or custom view through the public fields and setters, and onCreate reads them once to
 * configure the views. The window is sized to a fraction of the screen width, and setDialogSize
 * can resize it afterwards using the layout params onCreate stored. Each button click can finish
 * the activity and then calls the caller's listener.
 */
package com.brivivia.sdk.common.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.base.BaseBusPresenter;

import app.support.AppContext;

/**
 * Dialog Activity 基类
 */
public abstract class BaseDialogActivity<P extends BaseBusPresenter> extends BaseMvpActivity<P> {

    /**
     * Assigned to the activity itself in onCreate; it stays null before that, and when onCreate
     * exits early.
     */
    public Context context;

    public RelativeLayout titleLayout;

    public TextView titleView;

    public Button positiveButton;

    public Button negativeButton;

    public LinearLayout buttonLayout;

    /**
     * 按钮分隔线
     */
    public View buttonDivider;

    /**
     * Title, button texts, custom view, text size and gravity are read only once in onCreate, so
     * they must be set before that point; changing them later updates no view.
     */
    public String title;

    public String negativeText;

    public String positiveText;

    /**
     * 内容布局的View
     */
    public View customView;

    /**
     * 按钮文字大小
     */
    public float textSize;

    /**
     * 参数
     */
    public Bundle arguments;

    /**
     * 弹窗尺寸
     */
    public WindowManager.LayoutParams layoutParams;

    /**
     * 是否点击"积极按钮"后销毁Activity
     */
    public boolean positiveFinishOnClick = true;

    /**
     * 是否点击"消极按钮"后销毁Activity
     */
    public boolean negativeFinishOnClick = true;

    /**
     * 按钮监听器
     */
    public View.OnClickListener negativeListener;

    public View.OnClickListener positiveListener;

    /**
     * Applied only to the title text, not to the window, which is always centered.
     */
    public int gravity = Gravity.CENTER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is still called before finishing, because Android requires every onCreate
        // to call through to its superclass.
        if (!AppContext.isInitialized()) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        // 固定屏幕方向
        if (isFixedOrientation()) {
            // The current orientation is locked in: anything that is not portrait, including
            // undefined, locks to landscape.
            if (AppContext.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }

        // Window features must be requested before any content is added, so this runs before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        context = this;
        // A transparent window background lets the rounded or shaped dialog layout show without
        // the default activity background behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // setFinishOnTouchOutside exists only from API level 11, hence the version check.
        if (DeviceInfoUtils.getSdkInt() >= 11) {
            // 点击窗口外不消失
            setFinishOnTouchOutside(false);
        }

        // 设置最外层布局
        setContentView(R.layout.dialog_base);

        // 窗口尺寸
        Window window = getWindow();
        // Kept in a field so that setDialogSize can change the same attributes later.
        layoutParams = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Width example: 1080x1920 portrait gives 864 px (80%), while 1920x1080 landscape gives
        // 960 px (50%); the height always wraps the content.
        if (screenWidth < screenHeight) {
            layoutParams.width = (int) (screenWidth * 0.8);
        } else {
            layoutParams.width = (int) (screenWidth * 0.5);
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        titleLayout = findViewById(R.id.layout_title);
        titleView = findViewById(R.id.tv_title);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        buttonLayout = findViewById(R.id.layout_buttons);
        buttonDivider = findViewById(R.id.view_divider);

        LinearLayout content = findViewById(R.id.layout_content);

        // 标题
        if (!TextUtils.isEmpty(title)) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setGravity(gravity);
        } else {
            // A null or empty title hides the entire title bar, not just the text.
            titleLayout.setVisibility(View.GONE);
        }

        // 修改字号
        if (textSize > 1.0F) {
            // The default of 0 keeps the layout's own button text size; any value above 1 is
            // applied in dip to both buttons.
            positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }

        // 可以添加自定义布局
        View contentView = getContentView();
        // A non-null getContentView result takes precedence, and customView is then ignored.
        if (contentView != null) {
            content.addView(contentView);
        } else if (customView != null) {
            content.addView(customView);
        }

        // 消极按钮
        if (!TextUtils.isEmpty(negativeText)) {
            buttonLayout.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            // With only a negative button, the divider is hidden and the button gets the
            // single-button background so that it fills the row alone.
            if (TextUtils.isEmpty(positiveText)) {
                buttonDivider.setVisibility(View.GONE);
                negativeButton.setBackgroundResource(R.drawable.bg_single_button);
            }
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() only schedules the close, so the listener still runs after it
                    // within the same click.
                    if (negativeFinishOnClick) {
                        finish();
                    }
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                }
            });
        }

        // 积极按钮
        if (!TextUtils.isEmpty(positiveText)) {
            buttonLayout.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the negative button: finish first if enabled, then the
                    // listener.
                    if (positiveFinishOnClick) {
                        finish();
                    }
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                }
            });
        }

    }

    /**
     * 设置消极按钮
     */
    public void setNegativeButton(String text, View.OnClickListener listener) {
        // Only stores the values; an empty text means onCreate shows no negative button and
        // attaches no handler.
        this.negativeText = text;
        this.negativeListener = listener;
    }

    /**
     * 设置积极按钮
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    /**
     * 设置Dialog 标题
     */
    public void setDialogTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 是否固定方向
     */
    public boolean isFixedOrientation() {
        return false;
    }

    /**
     * 返回自定义 View
     */
    public View getContentView() {
        return null;
    }

    /**
     * 设置大小，比例在0到1之间
     */
    public void setDialogSize(double horizontalScreenWidthRatio, double verticalScreenHeightRatio) {
        // Does nothing until onCreate has set layoutParams, and it replaces both the width and the
        // WRAP_CONTENT height set there.
        if (layoutParams != null) {
            DisplayMetrics dm = new DisplayMetrics();
            dm = context.getApplicationContext().getResources().getDisplayMetrics();
            final int screenWidth = dm.widthPixels;
            final int screenHeight = dm.heightPixels;
            // Example: ratios 0.9 and 0.5 on a 1080x1920 screen give 972 x 960 px, measured from
            // the application context's display metrics.
            layoutParams.width = (int) (screenWidth * horizontalScreenWidthRatio);
            layoutParams.height = (int) (screenHeight * verticalScreenHeightRatio);
            getWindow().setAttributes(layoutParams);
        }
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setNegativeFinishOnClick(boolean negativeFinishOnClick) {
        this.negativeFinishOnClick = negativeFinishOnClick;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveFinishOnClick(boolean positiveFinishOnClick) {
        this.positiveFinishOnClick = positiveFinishOnClick;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

}
