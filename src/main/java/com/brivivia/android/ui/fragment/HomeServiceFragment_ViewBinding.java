/*
 * Connects the views of an already inflated HomeServiceFragment layout to the fragment's fields,
 * and routes clicks on ten of them to its single onViewClicked handler. The constructor finds each
 * view under the given source root and casts it to the field's widget type. For clickable views it
 * also keeps its own reference so that unbind can later detach the listener. Create the binding
 * only once the layout exists, and call unbind exactly once when the views go away, because a
 * second call throws. Between those two calls, the fragment's view fields are non-null.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the fragment can release all its view references through
 * one call.
 */
public class HomeServiceFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields get filled. unbind sets it to null, and that null is also
     * the sign that unbinding has already happened.
     */
    public HomeServiceFragment target;

    /**
     * These clickable views are kept here only so unbind can clear their click listeners. Views
     * that get no listener have no such field.
     */
    public View viewLayout1;
    public View viewLayout2;
    public View viewLayout3;
    public View viewLayout4;
    public View viewLayout5;
    public View viewLayout6;
    public View viewLayout7;
    public View viewLayout8;
    public View viewBtnMyList;
    public View viewLayoutHumanService;

    /**
     * Must run on the UI thread, with source being a root that contains every id looked up below.
     * If an id is missing, findRequiredView throws an IllegalStateException naming the field. If a
     * view has the wrong class, castView throws. The layout and these field types must therefore
     * change together.
     */
    @UiThread
    public HomeServiceFragment_ViewBinding(final HomeServiceFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable block follows the same four steps: find the view, cast it into the target
        // field, remember it for unbind, then attach a listener. The quoted string only feeds the
        // error message.
        view = Utils.findRequiredView(source, R.id.layout1, "field 'mLayout1' and method 'onViewClicked'");
        target.mLayout1 = Utils.castView(view, R.id.layout1, "field 'mLayout1'", AlphaLinearLaoyut.class);
        viewLayout1 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first click's
        // re-enable runs on the main thread. A quick double tap therefore triggers one action, not
        // two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the one shared handler can tell the ten
                // sources apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout2, "field 'mLayout2' and method 'onViewClicked'");
        target.mLayout2 = Utils.castView(view, R.id.layout2, "field 'mLayout2'", AlphaLinearLaoyut.class);
        viewLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout3, "field 'mLayout3' and method 'onViewClicked'");
        target.mLayout3 = Utils.castView(view, R.id.layout3, "field 'mLayout3'", AlphaLinearLaoyut.class);
        viewLayout3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout4, "field 'mLayout4' and method 'onViewClicked'");
        target.mLayout4 = Utils.castView(view, R.id.layout4, "field 'mLayout4'", AlphaLinearLaoyut.class);
        viewLayout4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout5, "field 'mLayout5' and method 'onViewClicked'");
        target.mLayout5 = Utils.castView(view, R.id.layout5, "field 'mLayout5'", AlphaLinearLaoyut.class);
        viewLayout5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout6, "field 'mLayout6' and method 'onViewClicked'");
        target.mLayout6 = Utils.castView(view, R.id.layout6, "field 'mLayout6'", AlphaLinearLaoyut.class);
        viewLayout6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout7, "field 'mLayout7' and method 'onViewClicked'");
        target.mLayout7 = Utils.castView(view, R.id.layout7, "field 'mLayout7'", AlphaLinearLaoyut.class);
        viewLayout7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout8, "field 'mLayout8' and method 'onViewClicked'");
        target.mLayout8 = Utils.castView(view, R.id.layout8, "field 'mLayout8'", AlphaLinearLaoyut.class);
        viewLayout8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the eight layouts, this view is cast to AlphaButton. Changing its widget in the
        // layout means changing the target field's type too.
        view = Utils.findRequiredView(source, R.id.btn_my_list, "field 'mBtnMyList' and method 'onViewClicked'");
        target.mBtnMyList = Utils.castView(view, R.id.btn_my_list, "field 'mBtnMyList'", AlphaButton.class);
        viewBtnMyList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_human_service, "field 'mLayoutHumanService' and method 'onViewClicked'");
        target.mLayoutHumanService = Utils.castView(view, R.id.layout_human_service, "field 'mLayoutHumanService'", AlphaLinearLaoyut.class);
        viewLayoutHumanService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views only need references. Each is found and cast in one step, with no
        // listener and no field kept here for unbind.
        target.mTvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'mTvOnlineTime'", TextView.class);
        target.mTvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'mTvTitlebarName'", TextView.class);
        target.mBtBack = Utils.findRequiredViewAsType(source, R.id.btn_titlebar_back, "field 'mBtBack'", ImageView.class);
        target.mIvServiceBanner = Utils.findRequiredViewAsType(source, R.id.iv_service_banner, "field 'mIvServiceBanner'", ImageView.class);
        target.mRlServiceBanner = Utils.findRequiredViewAsType(source, R.id.rl_service_banner, "field 'mRlServiceBanner'", RelativeLayout.class);
        target.mTvServiceBannerTime = Utils.findRequiredViewAsType(source, R.id.tv_service_banner_time, "field 'mTvServiceBannerTime'", TextView.class);
        target.mLlMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'mLlMenu'", LinearLayout.class);
        target.mLlQqServiceMenu = Utils.findRequiredViewAsType(source, R.id.ll_qq_service_menu, "field 'mLlQqServiceMenu'", LinearLayout.class);
        // These two are fetched with findRequiredView and no cast, so any View subclass in the
        // layout satisfies them.
        target.mLayoutVipCustomer = Utils.findRequiredView(source, R.id.layout_vip_customer, "field 'mLayoutVipCustomer'");
        target.mIvVipCustomerIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_customer_icon, "field 'mIvVipCustomerIcon'", ImageView.class);
        target.mTvVipCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_vip_customer_title, "field 'mTvVipCustomerName'", TextView.class);
        target.mVipCustomerRedPoint = Utils.findRequiredView(source, R.id.vip_customer_red_point, "field 'mVipCustomerRedPoint'");
        target.mAdBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_ad_banner, "field 'mAdBannerLayout'", SmallBannerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fragment can still be reached after this.target is cleared.
        HomeServiceFragment target = this.target;
        // A null target means unbind already ran. Throwing here keeps the listener removals below
        // from running again on views that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fragment's view fields lets the view tree be collected while the fragment
        // object lives on. Fragment code must not touch these fields after unbind.
        target.mLayout1 = null;
        target.mLayout2 = null;
        target.mLayout3 = null;
        target.mLayout4 = null;
        target.mLayout5 = null;
        target.mLayout6 = null;
        target.mLayout7 = null;
        target.mLayout8 = null;
        target.mBtnMyList = null;
        target.mLayoutHumanService = null;
        target.mTvOnlineTime = null;
        target.mTvTitlebarName = null;
        target.mBtBack = null;
        target.mIvServiceBanner = null;
        target.mRlServiceBanner = null;
        target.mTvServiceBannerTime = null;
        target.mLlMenu = null;
        target.mLlQqServiceMenu = null;
        target.mLayoutVipCustomer = null;
        target.mIvVipCustomerIcon = null;
        target.mTvVipCustomerName = null;
        target.mVipCustomerRedPoint = null;
        target.mAdBannerLayout = null;
        // Each listener is an anonymous class that holds the fragment. Removing it breaks the path
        // from the views back to the fragment, and the view references held here are then dropped
        // as well.
        viewLayout1.setOnClickListener(null);
        viewLayout1 = null;
        viewLayout2.setOnClickListener(null);
        viewLayout2 = null;
        viewLayout3.setOnClickListener(null);
        viewLayout3 = null;
        viewLayout4.setOnClickListener(null);
        viewLayout4 = null;
        viewLayout5.setOnClickListener(null);
        viewLayout5 = null;
        viewLayout6.setOnClickListener(null);
        viewLayout6 = null;
        viewLayout7.setOnClickListener(null);
        viewLayout7 = null;
        viewLayout8.setOnClickListener(null);
        viewLayout8 = null;
        viewBtnMyList.setOnClickListener(null);
        viewBtnMyList = null;
        viewLayoutHumanService.setOnClickListener(null);
        viewLayoutHumanService = null;
    }
}
