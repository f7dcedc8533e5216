/*
 * Attaches a StrategyListAdapter.ChildViewHolder to its row's banner, title, intro, time and
 * praise-count views. The constructor keeps the holder as target and sets the five fields by id.
 * unbind throws if target was already cleared; otherwise it nulls target and each field.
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

public class StrategyListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public StrategyListAdapter.ChildViewHolder target;

    @UiThread
    public StrategyListAdapter$ChildViewHolder_ViewBinding(StrategyListAdapter.ChildViewHolder childViewHolder, View view) {
        this.target = childViewHolder;
        // Each lookup names the layout id, a label for the holder field and the class expected:
        // ImageView for the banner and TextView for the rest.
        childViewHolder.mIvBanner = ViewFinder.findViewAsType(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        childViewHolder.mTvTitle = ViewFinder.findViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        childViewHolder.mTvIntro = ViewFinder.findViewAsType(view, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
        childViewHolder.mTvTime = ViewFinder.findViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        childViewHolder.mTvPraiseNum = ViewFinder.findViewAsType(view, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyListAdapter.ChildViewHolder childViewHolder = this.target;
        if (childViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target goes null before the fields, so the check above catches a repeated unbind.
        this.target = null;
        childViewHolder.mIvBanner = null;
        childViewHolder.mTvTitle = null;
        childViewHolder.mTvIntro = null;
        childViewHolder.mTvTime = null;
        childViewHolder.mTvPraiseNum = null;
    }
}
