/*
 * Assigns the four views of a Mock2ListAdapter.ChildViewHolder from the item view by id and clears
 * them in unbind; ButterKnife.bind in the holder constructor finds this class by its name.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class Mock2ListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public Mock2ListAdapter.ChildViewHolder target;
    @UiThread
    public  Mock2ListAdapter$ChildViewHolder_ViewBinding(Mock2ListAdapter. ChildViewHolder target, View source) {
        this.target = target;

        // mViewTopLine is looked up as a plain View while the others are also checked against
        // their class; a missing id or wrong type throws with the quoted field text.
        target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
        target.mIvDecorate = Utils.findRequiredViewAsType(source, R.id.iv_decorate, "field 'mIvDecorate'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Mock2ListAdapter.ChildViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later unbind call throws.
        this.target = null;

        target.mViewTopLine = null;
        target.mIvDecorate = null;
        target.mTvTitle = null;
        target.mIvBanner = null;
    }
}
