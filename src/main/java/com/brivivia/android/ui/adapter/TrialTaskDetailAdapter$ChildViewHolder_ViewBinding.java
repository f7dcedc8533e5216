/*
 * Connects a TrialTaskDetailAdapter.ChildViewHolder to its item layout. The constructor finds four
 * TextViews by id in the inflated row and stores them in the holder's fields, and unbind clears
 * those fields and the held target. ButterKnife.bind in the holder's constructor creates this
 * object.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class TrialTaskDetailAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public TrialTaskDetailAdapter.ChildViewHolder target;

    @UiThread
    public TrialTaskDetailAdapter$ChildViewHolder_ViewBinding(TrialTaskDetailAdapter.ChildViewHolder target, View source) {
        this.target = target;

        target.mTvOperate = ViewFinder.findViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
        target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = ViewFinder.findViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvProgress = ViewFinder.findViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrialTaskDetailAdapter.ChildViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each instance can be
        // unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOperate = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mTvProgress = null;
    }
}
