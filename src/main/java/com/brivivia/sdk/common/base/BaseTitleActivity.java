/*
 * Provides the same title bar helpers as the side variant, directly on BaseMvpActivity, for
 * screens without the side panel and without a version label. onCreate calls the parent first so
 * the subclass layout exists, then looks up the title views and shows the back button. Every
 * setter checks for a missing view, and both the back and action buttons end in onBackClick, which
 * finishes by default.
 */
package com.brivivia.sdk.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseBusPresenter;

import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

/**
 * 描述：基类--标题栏
 */
public abstract class BaseTitleActivity<P extends BaseBusPresenter> extends BaseMvpActivity<P> {
    public ViewGroup titleBar;
    public AlphaImageView backButton;
    public AlphaButton actionButton;
    public TextView titleText;

    public BaseTitleActivity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title views are looked up only after super.onCreate, so the layout must already be
        // set by then.
        initTitleViews();
    }

    private void initTitleViews() {
        titleBar = findViewById(R.id.titleBar);
        backButton = findViewById(R.id.titleBack);
        actionButton = findViewById(R.id.titleAction);
        titleText = findViewById(R.id.titleText);
        showBackButton(true);
    }

    public void onBackClick() {
        finish();
    }

    /**
     * A resId of 0 keeps the current icon. Hiding uses GONE, so the bar's layout closes the gap.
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
     * Non-empty text hides the back button and shows the action button, whatever visible says.
     * Because it uses the same listener, the action button also triggers onBackClick. Empty text
     * falls back to setBackButton.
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
     * The text is changed only for TextViews when actionText is non-empty. In every case the view
     * is made visible and given the listener.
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

    /**
     * Sets the title, not a transient message. A non-empty value also becomes the page name
     * through setPageName, and an empty one hides the title view.
     */
    public void showMessage(String title) {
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

    public void showBackButton(boolean visible) {
        setBackButton(visible, 0);
    }

    public void setViewClick(int viewId, View.OnClickListener listener) {
        // The empty string makes setViewAction keep the view's current text.
        setViewAction(viewId, "", listener);
    }


    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackClick();
        }
    };
}
