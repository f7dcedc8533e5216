/*
 * Binds ActivityAndStrategyActivity's annotated views and its single click handler. Each view is
 * looked up as required in the source and stored on the activity. The gift icon also gets a
 * debouncing listener that calls onViewClick, and it is kept in its own field so unbind can detach
 * it.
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

public class ActivityAndStrategyActivity_ViewBinding implements Unbinder {

    public ActivityAndStrategyActivity target;

    public View view2131297373;

    @UiThread
    public ActivityAndStrategyActivity_ViewBinding(ActivityAndStrategyActivity target) {
        // Searches from the window's decor view, so the content view has to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityAndStrategyActivity_ViewBinding(final ActivityAndStrategyActivity target, View source) {
        this.target = target;

        View view;
        target.mLayoutGift = Utils.findRequiredView(source, R.id.layout_title_gift, "field 'mLayoutGift'");
        view = Utils.findRequiredView(source, R.id.iv_title_gift, "field 'mIvTitleGift' and method 'onViewClick'");
        // The view found above is cast to ImageView, and the binding fails with a message naming
        // mIvTitleGift if the view has another type.
        target.mIvTitleGift = Utils.castView(view, R.id.iv_title_gift, "field 'mIvTitleGift'", ImageView.class);
        view2131297373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These views are required too; a missing id fails the whole binding.
        target.mViewTitleGiftRedDot = Utils.findRequiredView(source, R.id.view_title_gift_red_dot, "field 'mViewTitleGiftRedDot'");
        target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityAndStrategyActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mLayoutGift = null;
        target.mIvTitleGift = null;
        target.mViewTitleGiftRedDot = null;
        target.mSimpleViewPagerIndicator = null;
        target.mViewPager = null;

        // Removing the listener drops its hold on the activity.
        view2131297373.setOnClickListener(null);
        view2131297373 = null;

    }
}
