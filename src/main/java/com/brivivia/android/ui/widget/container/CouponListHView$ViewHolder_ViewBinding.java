/*
 * Binds the twelve views of one horizontal coupon card to the matching fields of
 * CouponListHView.ViewHolder, then clears them again on request. The constructor looks each view
 * up by id inside the card's root view and assigns it to the field of the same type. unbind nulls
 * the same twelve fields. unbind works once per binding, because it clears the stored holder and
 * throws if it finds it already cleared.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class CouponListHView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It stays set until unbind runs, and unbind uses null here as
     * its marker that the bindings were already cleared.
     */
    public CouponListHView.ViewHolder target;

    @UiThread
    public CouponListHView$ViewHolder_ViewBinding(CouponListHView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the card layout or the view is not of the
        // requested class. The quoted field name is used only in that error message, so a missing
        // view stops binding at this line.
        target.mIvCornerTag = Utils.findRequiredViewAsType(source, R.id.iv_corner_tag, "field 'mIvCornerTag'", ImageView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", RelativeLayout.class);
        target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
        target.mBtnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'mBtnGo'", AlphaButton.class);
        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local and the field cleared before any view field is touched,
        // so a second unbind call throws instead of nulling an already cleared holder again.
        CouponListHView.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCornerTag = null;
        target.mTvCoin = null;
        target.mTvValue = null;
        target.mViewProgress = null;
        target.mTvProgress = null;
        target.mLayoutProgress = null;
        target.mTvLimit = null;
        target.mTvTime = null;
        target.mIvIcon = null;
        target.mTvFinishTime = null;
        target.mBtnGo = null;
        target.mLayoutContainer = null;
    }
}
