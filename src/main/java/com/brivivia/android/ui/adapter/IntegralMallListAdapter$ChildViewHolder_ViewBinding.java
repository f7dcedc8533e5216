/*
 * Connects the ten views of one points-mall row to IntegralMallListAdapter.ChildViewHolder. These
 * are the root view, the icon and the title, the cost, the exchange button, the countdown timer
 * and its layout, and the voucher amount, description and layout. The constructor finds each view
 * by id in the row's root view and casts it where the field is typed. unbind() nulls every field
 * once and throws on a second call.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class IntegralMallListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public IntegralMallListAdapter.ChildViewHolder target;

    @UiThread
    public IntegralMallListAdapter$ChildViewHolder_ViewBinding(IntegralMallListAdapter.ChildViewHolder target,
                                                               View source) {
        // The holder is kept so that unbind() clears exactly the fields filled here.
        this.target = target;

        // findRequiredView is used without a type because mLayoutRootView is a plain View. It
        // still throws IllegalStateException if the id is missing.
        target.mLayoutRootView = Utils.findRequiredView(source, R.id.layout_root_view,
                "field 'mLayoutRootView'");
        // Typed lookups throw IllegalStateException, naming the quoted field, if the id is absent
        // or the view's class differs. layout_timer and layout_voucher must be LinearLayouts.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon,
                "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'mTvTitle'", TextView.class);
        target.mTvIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_integral_nums,
                "field 'mTvIntegralNums'", TextView.class);
        target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange,
                "field 'mTvExchange'", TextView.class);
        target.mTvIntegralTimer = Utils.findRequiredViewAsType(source, R.id.tv_integral_timer,
                "field 'mTvIntegralTimer'", TextView.class);
        target.mLayoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer,
                "field 'mLayoutTimer'", LinearLayout.class);
        target.mTvVoucherNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num,
                "field 'mTvVoucherNum'", TextView.class);
        target.mTvVoucherDesc = Utils.findRequiredViewAsType(source, R.id.tv_voucher_desc,
                "field 'mTvVoucherDesc'", TextView.class);
        target.mLayoutVoucher = Utils.findRequiredViewAsType(source, R.id.layout_voucher,
                "field 'mLayoutVoucher'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralMallListAdapter.ChildViewHolder target = this.target;
        // The null check makes unbind() a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the holder first, so any repeat call stops at the guard above.
        this.target = null;

        // After this the holder's view fields are all null, and binding data to the holder again
        // would throw NullPointerException.
        target.mLayoutRootView = null;
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvIntegralNums = null;
        target.mTvExchange = null;
        target.mTvIntegralTimer = null;
        target.mLayoutTimer = null;
        target.mTvVoucherNum = null;
        target.mTvVoucherDesc = null;
        target.mLayoutVoucher = null;
    }
}
