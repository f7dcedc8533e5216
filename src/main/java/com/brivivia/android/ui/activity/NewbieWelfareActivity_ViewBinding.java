/*
 * Binds NewbieWelfareActivity's annotated view fields and click handlers to views found under a
 * root view, and undoes this in unbind. Each required view is looked up by id and cast to its
 * field type. The four clickable views are also kept in this object's own fields so their
 * listeners can be removed later. Every click is forwarded to the activity's single onClick
 * method, which tells the sources apart by view id.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.NewbieCouponListHView;
import com.brivivia.android.ui.widget.container.NewbieWelfareGridAppListView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound activity and the clickable views between construction and unbind. A non-null
 * target means the binding is live.
 */
public class NewbieWelfareActivity_ViewBinding implements Unbinder {

    public NewbieWelfareActivity target;

    /**
     * The coupon claim button, kept so unbind can clear its listener.
     */
    public View couponGetView;

    public View giftGetView;

    public View bannerTipsView;

    public View bannerImageView;

    @UiThread
    public NewbieWelfareActivity_ViewBinding(NewbieWelfareActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewbieWelfareActivity_ViewBinding(final NewbieWelfareActivity target, View source) {
        this.target = target;

        // A required lookup fails with the quoted description if the id is absent, which points to
        // the field that could not be bound.
        target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
        target.mCollectionNewbieCoupon = Utils.findRequiredViewAsType(source, R.id.collection_newbie_coupon, "field 'mCollectionNewbieCoupon'", NewbieCouponListHView.class);
        // The same lookup result is cast into the field, kept for unbind and given a listener. The
        // description names both the field and the click method that depend on this view.
        View view = Utils.findRequiredView(source, R.id.btn_newbie_coupon_get, "field 'mBtnNewbieCouponGet' and method 'onClick'");
        target.mBtnNewbieCouponGet = Utils.castView(view, R.id.btn_newbie_coupon_get, "field 'mBtnNewbieCouponGet'", Button.class);
        couponGetView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap cannot send two claim
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCollectionAppList = Utils.findRequiredViewAsType(source, R.id.collection_app_list, "field 'mCollectionAppList'", NewbieWelfareGridAppListView.class);
        target.mTvCouponList = Utils.findRequiredViewAsType(source, R.id.tv_coupon_list, "field 'mTvCouponList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_app_gift_get, "field 'mBtnAppGiftGet' and method 'onClick'");
        target.mBtnAppGiftGet = Utils.castView(view, R.id.btn_app_gift_get, "field 'mBtnAppGiftGet'", Button.class);
        giftGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_banner_tips, "field 'mTvBannerTips' and method 'onClick'");
        target.mTvBannerTips = Utils.castView(view, R.id.tv_banner_tips, "field 'mTvBannerTips'", AlphaButton.class);
        bannerTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvRuleTips = Utils.findRequiredViewAsType(source, R.id.tv_rule_tips, "field 'mTvRuleTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'onClick'");
        target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        bannerImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewbieWelfareActivity target = this.target;
        // A second call to unbind fails instead of silently doing nothing, because the target has
        // already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so later calls hit the guard above.
        this.target = null;

        target.mViewStatus = null;
        target.mLayoutTitle = null;
        target.mViewScroll = null;
        target.mCollectionNewbieCoupon = null;
        target.mBtnNewbieCouponGet = null;
        target.mCollectionAppList = null;
        target.mTvCouponList = null;
        target.mBtnAppGiftGet = null;
        target.mTvBannerTips = null;
        target.mTvRuleTips = null;
        target.mIvBanner = null;

        // Removing the listeners releases the anonymous listeners, which hold a reference to the
        // activity.
        couponGetView.setOnClickListener(null);
        couponGetView = null;
        giftGetView.setOnClickListener(null);
        giftGetView = null;
        bannerTipsView.setOnClickListener(null);
        bannerTipsView = null;
        bannerImageView.setOnClickListener(null);
        bannerImageView = null;
    }
}
