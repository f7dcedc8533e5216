/*
 * Binds the nine view fields of a treasure trade record row holder to child views by resource id,
 * and nulls them again on unbind. Views are an ImageView, a ProgressBar, a ConstraintLayout and
 * six TextViews, each checked for its type by Utils.findRequiredViewAsType, which throws when a
 * view is missing. unbind clears the target reference before the fields, so a second call throws
 * instead of clearing twice.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class MyTreasureTradeRecordAdapter$AppViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder; null after unbind, which is how a repeated unbind is detected.
     */
    public MyTreasureTradeRecordAdapter.AppViewHolder target;

    @UiThread
    public MyTreasureTradeRecordAdapter$AppViewHolder_ViewBinding(MyTreasureTradeRecordAdapter.AppViewHolder target, View view) {
        this.target = target;
        target.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The field mTvProductCode is bound to the view with id tv_product_open_num, so the field
        // name and the layout id differ here.
        target.mTvProductCode = Utils.findRequiredViewAsType(view, R.id.tv_product_open_num, "field 'mTvProductCode'", TextView.class);
        target.mTvBuyNum = Utils.findRequiredViewAsType(view, R.id.tv_buy_num, "field 'mTvBuyNum'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(view, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        // The check-detail area is a ConstraintLayout, so the whole area is clickable and can be
        // hidden as one unit.
        target.mClCheckDetail = Utils.findRequiredViewAsType(view, R.id.cl_check_detail, "field 'mClCheckDetail'", ConstraintLayout.class);
        target.mTvSuffixTag = Utils.findRequiredViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading into a local before nulling this.target keeps the holder reachable while its
        // fields are cleared.
        MyTreasureTradeRecordAdapter.AppViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mIvIcon = null;
            target.mTvTitle = null;
            target.mTvProductCode = null;
            target.mTvBuyNum = null;
            target.mProgressBar = null;
            target.mTvProgress = null;
            target.mTvStatus = null;
            target.mClCheckDetail = null;
            target.mTvSuffixTag = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
