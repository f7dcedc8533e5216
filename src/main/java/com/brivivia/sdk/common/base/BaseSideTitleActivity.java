/*
 * Adds a title bar to the side screens. After the parent onCreate has set the layout, it looks up
 * the back button, action button, title text and version text. Each of these may be absent from a
 * layout, so every setter checks for null first. The back button and the action button both end in
 * onBackClick, which finishes the screen unless a subclass overrides it.
 */
package com.brivivia.sdk.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseBusPresenter;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

/**
 * 描述：基类--侧边栏  -- 标题栏
 */
public abstract class BaseSideTitleActivity<P extends BaseBusPresenter> extends BaseSideActivity<P> {

    public ViewGroup titleBar;
    public AlphaImageView backButton;
    public TextView versionText;
    public AlphaButton actionButton;
    public TextView titleText;

    public BaseSideTitleActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the side layout and content are already in place. Otherwise
        // every title view lookup would return null.
        initTitleViews();
    }

    private void initTitleViews() {
        this.titleBar = this.findViewById(R.id.titleBar);
        backButton = findViewById(R.id.titleBack);
        this.actionButton = this.findViewById(R.id.titleAction);
        this.titleText = this.findViewById(R.id.titleText);
        this.versionText = this.findViewById(R.id.versionText);
        if (this.versionText != null) {
            this.versionText.setText("版本号：v3.4.07");
        }
        showBackButton(true);
    }

    public void onBackClick() {
        finish();
    }

    /**
     * A resId of 0 keeps the current image. Hiding uses GONE, so the space the button took is
     * released.
     */
    public void setBackButton(boolean visible, int resId) {
        if (backButton != null) {
            if (visible) {
                if (resId != 0) {
                    backButton.setImageResource(resId);
                }
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(backClickListener);
            } else {
                backButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Non-empty text replaces the back button with the action button, whatever visible says. The
     * action button also runs onBackClick. Empty or null text falls back to setBackButton with the
     * default icon.
     */
    public void setActionButton(boolean visible, String text) {
        if (!TextUtils.isEmpty(text)) {
            if (backButton != null) {
                backButton.setVisibility(View.GONE);
            }
            if (actionButton != null) {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(text);
                actionButton.setOnClickListener(backClickListener);
            }
        } else {
            setBackButton(visible, 0);
        }
    }

    /**
     * The view's text is set only when actionText is non-empty and the view is a TextView.
     * Otherwise the view is just shown and wired to the listener.
     */
    public void setViewAction(int viewId, String actionText, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(listener);
            if (!TextUtils.isEmpty(actionText) && view instanceof TextView) {
                ((TextView) view).setText(actionText);
            }
        }
    }

    public void setVersionVisible(boolean visible) {
        if (versionText != null) {
            versionText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A non-empty title also goes to setPageName. An empty or null title hides the title view and
     * leaves the page name unchanged.
     */
    public void setTitleText(String title) {
        if (titleText != null) {
            if (!TextUtils.isEmpty(title)) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
                setPageName(title);
            } else {
                titleText.setVisibility(View.GONE);
            }
        }
    }

    // 显示或隐藏返回按钮
    public void showBackButton(boolean visible) {
        setBackButton(visible, 0);
    }

    // 设置自定义操作
    public void setViewClick(int viewId, View.OnClickListener listener) {
        // Passing an empty string leaves any existing text of the view as it is.
        setViewAction(viewId, "", listener);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackClick();
        }
    };
}
