/*
 * Binds a ServiceIssueListAdapter.AppViewHolder to the title and description TextViews of its row
 * and releases them. The constructor keeps the holder as target and sets both fields by id. unbind
 * throws when target is already null; otherwise it clears target and both fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class ServiceIssueListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    public ServiceIssueListAdapter.AppViewHolder target;

    @UiThread
    public ServiceIssueListAdapter$AppViewHolder_ViewBinding(ServiceIssueListAdapter.AppViewHolder appViewHolder, View view) {
        this.target = appViewHolder;
        appViewHolder.mTvTitle = ViewFinder.findViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        appViewHolder.mTvDes = ViewFinder.findViewAsType(view, R.id.tv_des, "field 'mTvDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceIssueListAdapter.AppViewHolder appViewHolder = this.target;
        if (appViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target here makes a second unbind throw instead of running again.
        this.target = null;
        appViewHolder.mTvTitle = null;
        appViewHolder.mTvDes = null;
    }
}
