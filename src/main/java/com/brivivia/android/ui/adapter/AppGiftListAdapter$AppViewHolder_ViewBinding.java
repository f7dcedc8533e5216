/*
 * Fills the view fields of AppGiftListAdapter.AppViewHolder from an inflated row and clears them
 * again. The constructor looks up each of the ten ids in the row view and stores the result on the
 * holder. unbind() sets every field back to null and may run only once per binding.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.GiftListVView;

import butterknife.internal.Utils;

public class AppGiftListAdapter$AppViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind() sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    public AppGiftListAdapter.AppViewHolder target;

    @UiThread
    public AppGiftListAdapter$AppViewHolder_ViewBinding(AppGiftListAdapter.AppViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the row
        // or the view is not of the given class, so the row layout must contain every id listed
        // here.
        target.mTvClassName = Utils.findRequiredViewAsType(view, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
        target.mIvAppIcon = Utils.findRequiredViewAsType(view, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
        target.mTvAppName = Utils.findRequiredViewAsType(view, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
        target.mLayoutGiftNum = Utils.findRequiredViewAsType(view, R.id.layout_gift_num, "field 'mLayoutGiftNum'", LinearLayout.class);
        target.mTvGiftNum = Utils.findRequiredViewAsType(view, R.id.tv_gift_num, "field 'mTvGiftNum'", TextView.class);
        target.mIvExpandArrow = Utils.findRequiredViewAsType(view, R.id.iv_expand_arrow, "field 'mIvExpandArrow'", ImageView.class);
        target.mBtnMagic = Utils.findRequiredViewAsType(view, R.id.btn_magic, "field 'mBtnMagic'", TextView.class);
        target.mCollectionGiftList = Utils.findRequiredViewAsType(view, R.id.collection_gift_list, "field 'mCollectionGiftList'", GiftListVView.class);
        // The divider is kept as a plain View, so findRequiredView is used without any cast.
        target.mViewDivider = Utils.findRequiredView(view, R.id.view_divider, "field 'mViewDivider'");
        target.mTvSuffixTag = Utils.findRequiredViewAsType(view, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppGiftListAdapter.AppViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target marks this binding as spent, so a second unbind() stops at the
        // exception above.
        this.target = null;
        target.mTvClassName = null;
        target.mIvAppIcon = null;
        target.mTvAppName = null;
        target.mLayoutGiftNum = null;
        target.mTvGiftNum = null;
        target.mIvExpandArrow = null;
        target.mBtnMagic = null;
        target.mCollectionGiftList = null;
        target.mViewDivider = null;
        target.mTvSuffixTag = null;
    }
}
