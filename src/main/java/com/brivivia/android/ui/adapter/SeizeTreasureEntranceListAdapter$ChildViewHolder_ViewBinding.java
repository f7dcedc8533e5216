/*
 * Binds a SeizeTreasureEntranceListAdapter.ChildViewHolder to seven child views of its row and
 * releases them on unbind. The constructor stores the holder as target and assigns each view field
 * from a lookup by layout id. unbind takes the target and throws if it is already null. Otherwise
 * it clears target and all seven fields, so the holder no longer refers to the row's views.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import binding.ViewFinder;

public class SeizeTreasureEntranceListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public SeizeTreasureEntranceListAdapter.ChildViewHolder target;

    @UiThread
    public SeizeTreasureEntranceListAdapter$ChildViewHolder_ViewBinding(SeizeTreasureEntranceListAdapter.ChildViewHolder childViewHolder, View view) {
        this.target = childViewHolder;
        childViewHolder.mIvIcon = ViewFinder.findViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        childViewHolder.mTvTitle = ViewFinder.findViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        childViewHolder.mTvIntro = ViewFinder.findViewAsType(view, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
        // mProgress is a TextView bound to tv_progress, while the ProgressBar itself comes from
        // the progressBar id on the next line.
        childViewHolder.mProgress = ViewFinder.findViewAsType(view, R.id.tv_progress, "field 'mProgress'", TextView.class);
        childViewHolder.mProgressBar = ViewFinder.findViewAsType(view, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // bt_start is looked up with AlphaButton as the expected type, so the layout must use that
        // widget for this id.
        childViewHolder.mBtStart = ViewFinder.findViewAsType(view, R.id.bt_start, "field 'mBtStart'", AlphaButton.class);
        childViewHolder.mTvSuffixTag = ViewFinder.findViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeizeTreasureEntranceListAdapter.ChildViewHolder childViewHolder = this.target;
        if (childViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        childViewHolder.mIvIcon = null;
        childViewHolder.mTvTitle = null;
        childViewHolder.mTvIntro = null;
        childViewHolder.mProgress = null;
        childViewHolder.mProgressBar = null;
        childViewHolder.mBtStart = null;
        childViewHolder.mTvSuffixTag = null;
    }
}
