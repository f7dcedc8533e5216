/*
 * Connects the layout's views to the activity's fields by id and routes taps on the buy button and
 * the my-codes row to the activity's onClick. Each lookup requires the id to be present and of the
 * stated type, and fails with an exception naming the field otherwise. unbind reverses all of it,
 * clearing the fields and both click listeners, and can run only once per binding.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SeizeTreasureDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which uses null to detect a second call.
     */
    public SeizeTreasureDetailActivity target;
    /**
     * Kept so unbind can detach the click listeners set on these views.
     */
    public View buyCodeView;
    public View myTreasureView;

    @UiThread
    public SeizeTreasureDetailActivity_ViewBinding(SeizeTreasureDetailActivity target) {
        // Looks the views up anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeizeTreasureDetailActivity_ViewBinding(final SeizeTreasureDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", CanControlScrollSwipeRefreshLayout.class);
        target.mStickynavlayout = Utils.findRequiredViewAsType(source, R.id.stickynavlayout, "field 'mStickynavlayout'", StickyNavLayout.class);
        target.mLayoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'");
        target.mLayoutTitleBar = Utils.findRequiredView(source, R.id.layout_titlebar, "field 'mLayoutTitleBar'");
        target.mIdStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'mIdStickynavlayoutIndicator'", SimpleViewPagerIndicator.class);
        target.mIdStickynavlayoutViewgroup = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewgroup, "field 'mIdStickynavlayoutViewgroup'", ViewPager.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ImageView.class);
        // Each clickable view is found first as a plain view and then cast, so the same object
        // goes into the field and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.bt_buy_code, "field 'mBtBuyCode' and method 'onClick'");
        target.mBtBuyCode = Utils.castView(view, R.id.bt_buy_code, "field 'mBtBuyCode'", AlphaButton.class);
        buyCodeView = view;
        // The debouncing listener drops a tap that comes right after another, so a fast double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_treasure, "field 'mLlMyTreasure' and method 'onClick'");
        target.mLlMyTreasure = Utils.castView(view, R.id.ll_my_treasure, "field 'mLlMyTreasure'", LinearLayout.class);
        myTreasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvMyCodes = Utils.findRequiredViewAsType(source, R.id.tv_my_codes, "field 'mTvMyCodes'", TextView.class);
        target.mTvTreasureTitle = Utils.findRequiredViewAsType(source, R.id.tv_treasure_title, "field 'mTvTreasureTitle'", TextView.class);
        target.mTvProductOpenNum = Utils.findRequiredViewAsType(source, R.id.tv_product_open_num, "field 'mTvProductOpenNum'", TextView.class);
        target.mTvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'mTvProductStatus'", TextView.class);
        target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeizeTreasureDetailActivity target = this.target;
        // A second unbind is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once unbinding happens.
        target.mSwipeRefreshLayout = null;
        target.mStickynavlayout = null;
        target.mLayoutTop = null;
        target.mLayoutTitleBar = null;
        target.mIdStickynavlayoutIndicator = null;
        target.mIdStickynavlayoutViewgroup = null;
        target.mBanner = null;
        target.mBtBuyCode = null;
        target.mLlMyTreasure = null;
        target.mProgressBar = null;
        target.mTvProgress = null;
        target.mTvMyCodes = null;
        target.mTvTreasureTitle = null;
        target.mTvProductOpenNum = null;
        target.mTvProductStatus = null;
        target.mTvSuffixTag = null;
        // Removing the listeners stops the views from holding on to this binding and, through it,
        // the activity.
        buyCodeView.setOnClickListener(null);
        buyCodeView = null;
        myTreasureView.setOnClickListener(null);
        myTreasureView = null;
    }
}
