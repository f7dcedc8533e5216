/*
 * Binds OpenServerActivity's share button, tab indicator and pager fields to views found under a
 * root view. The share button also gets a debouncing click listener that calls onViewClick. unbind
 * clears the fields and the listener, and it fails if it is called a second time.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenServerActivity_ViewBinding implements Unbinder {

    public OpenServerActivity target;

    /**
     * The share button is kept here so unbind can remove its click listener.
     */
    public View shareButtonView;

    @UiThread
    public OpenServerActivity_ViewBinding(OpenServerActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenServerActivity_ViewBinding(final OpenServerActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_title_share, "field 'mIvTitleShare' and method 'onViewClick'");
        target.mIvTitleShare = Utils.castView(view, R.id.iv_title_share, "field 'mIvTitleShare'", ImageView.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OpenServerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvTitleShare = null;
        target.mSimpleViewPagerIndicator = null;
        target.mViewPager = null;

        // Clearing the listener drops the reference it holds to the activity.
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
