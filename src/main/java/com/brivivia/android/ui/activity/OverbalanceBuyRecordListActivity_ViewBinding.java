/*
 * Binds the two required views of OverbalanceBuyRecordListActivity into its public fields when
 * constructed, and nulls them again on unbind.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import butterknife.internal.Utils;

public class OverbalanceBuyRecordListActivity_ViewBinding implements Unbinder {
    public OverbalanceBuyRecordListActivity target;

    @UiThread
    public OverbalanceBuyRecordListActivity_ViewBinding(OverbalanceBuyRecordListActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverbalanceBuyRecordListActivity_ViewBinding(OverbalanceBuyRecordListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout without these ids fails at bind time.
        target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OverbalanceBuyRecordListActivity target = this.target;
        // unbind may run only once: target is nulled before the fields are cleared, so a second
        // call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSimpleViewPagerIndicator = null;
        target.mViewPager = null;
    }
}
