/*
 * Fills the view fields of AllCouponListAdapter.AppViewHolder from an inflated row and clears them
 * again. The constructor looks up each of the seven ids in the row view and stores the cast result
 * on the holder. unbind() sets every field back to null and may run only once per binding.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui.widget.container.CouponListHView;

import butterknife.internal.Utils;

public class AllCouponListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind() sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public AllCouponListAdapter.AppViewHolder target;

    @UiThread
    public AllCouponListAdapter$AppViewHolder_ViewBinding(AllCouponListAdapter.AppViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the row
        // or the view is not of the given class, so the layout must contain every id below with a
        // matching type.
        target.mIvAppIcon = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        target.mTvGameName = Utils.findRequiredViewAsType(view, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
        target.mTvClass = Utils.findRequiredViewAsType(view, R.id.tv_class, "field 'mTvClass'", TextView.class);
        target.mTvFileSize = Utils.findRequiredViewAsType(view, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
        target.mCollectionList = Utils.findRequiredViewAsType(view, R.id.collection_list, "field 'mCollectionList'", CouponListHView.class);
        target.mViewIndicator = Utils.findRequiredViewAsType(view, R.id.view_indicator, "field 'mViewIndicator'", HomeModuleIndicator.class);
        target.mTvSuffixTag = Utils.findRequiredViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCouponListAdapter.AppViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target marks this binding as spent, so any later unbind() call stops at the
        // exception above.
        this.target = null;
        target.mIvAppIcon = null;
        target.mTvGameName = null;
        target.mTvClass = null;
        target.mTvFileSize = null;
        target.mCollectionList = null;
        target.mViewIndicator = null;
        target.mTvSuffixTag = null;
    }
}
