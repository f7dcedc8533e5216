/*
 * Connects a TrialTaskListAdapter.ChildViewHolder to its item layout. The constructor finds the
 * icon ImageView and five TextViews by id in the inflated row and stores them in the holder's
 * fields, and unbind clears them again. ButterKnife.bind in the holder's constructor creates this
 * object, so the fields are set before the adapter binds any data.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class TrialTaskListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public TrialTaskListAdapter.ChildViewHolder target;

    @UiThread
    public TrialTaskListAdapter$ChildViewHolder_ViewBinding(TrialTaskListAdapter.ChildViewHolder target, View source) {
        this.target = target;

        target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvOperate = ViewFinder.findViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
        target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = ViewFinder.findViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvEndtime = ViewFinder.findViewAsType(source, R.id.tv_end_time, "field 'mTvEndtime'", TextView.class);
        target.mTvSuffixTag = ViewFinder.findViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialTaskListAdapter.ChildViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIcon = null;
        target.mTvOperate = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvEndtime = null;
        target.mTvSuffixTag = null;
    }
}
