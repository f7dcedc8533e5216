/*
 * Assigns the four views of a Mock1ListAdapter.ChildViewHolder by id when constructed and sets
 * them back to null in unbind; ButterKnife.bind in the holder's constructor reaches this class
 * through its name.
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

public class Mock1ListAdapter$ChildViewHolder_ViewBinding implements Unbinder  {
    public Mock1ListAdapter.ChildViewHolder target;
    @UiThread
    public  Mock1ListAdapter$ChildViewHolder_ViewBinding(Mock1ListAdapter. ChildViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field text if the id is missing from the layout or
        // the view is not of the given class.
        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Mock1ListAdapter.ChildViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws rather than clearing twice.
        this.target = null;

        target.mIvBanner = null;
        target.mTvTitle = null;
        target.mTvIntro = null;
        target.mTvTime = null;
    }
}
