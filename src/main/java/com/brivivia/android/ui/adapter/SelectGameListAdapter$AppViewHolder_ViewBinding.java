/*
 * Attaches a SelectGameListAdapter.AppViewHolder to four views of its row and releases them. The
 * constructor records the holder as target and fills each field by id. unbind throws if the target
 * is already cleared; otherwise it nulls target and every field.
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

public class SelectGameListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    public SelectGameListAdapter.AppViewHolder target;

    @UiThread
    public SelectGameListAdapter$AppViewHolder_ViewBinding(SelectGameListAdapter.AppViewHolder appViewHolder, View view) {
        this.target = appViewHolder;
        appViewHolder.mIvAppIcon = ViewFinder.findViewAsType(view, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        appViewHolder.mTvAppName = ViewFinder.findViewAsType(view, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
        // The divider is fetched with findView and no type, since the holder field is a plain
        // View.
        appViewHolder.mViewDivider = ViewFinder.findView(view, R.id.view_divider, "field 'mViewDivider'");
        appViewHolder.mTvSuffixTag = ViewFinder.findViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGameListAdapter.AppViewHolder appViewHolder = this.target;
        if (appViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so the null check above rejects a repeated unbind.
        this.target = null;
        appViewHolder.mIvAppIcon = null;
        appViewHolder.mTvAppName = null;
        appViewHolder.mViewDivider = null;
        appViewHolder.mTvSuffixTag = null;
    }
}
