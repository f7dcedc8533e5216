/*
 * Connects a UserReturnTaskListAdapter.ChildViewHolder to its item layout. The constructor finds
 * the operate button and three TextViews by id and stores them in the holder's fields, and unbind
 * clears them. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import binding.ViewFinder;

public class UserReturnTaskListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public UserReturnTaskListAdapter.ChildViewHolder target;

    @UiThread
    public UserReturnTaskListAdapter$ChildViewHolder_ViewBinding(UserReturnTaskListAdapter.ChildViewHolder target,
            View source) {
        this.target = target;

        // Looked up as AlphaButton, the holder's field type, rather than as a plain TextView.
        target.mTvOperate = ViewFinder.findViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", AlphaButton.class);
        target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvProgress = ViewFinder.findViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvDesc = ViewFinder.findViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserReturnTaskListAdapter.ChildViewHolder target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOperate = null;
        target.mTvTitle = null;
        target.mTvProgress = null;
        target.mTvDesc = null;
    }
}
