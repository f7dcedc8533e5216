/*
 * Links the ranking adapter's ViewHolder fields to the views of an inflated item: the constructor
 * looks each view up by id in source and assigns it, and unbind sets them back to null.
 * ButterKnife.bind, called in the ViewHolder constructor, finds this class by its name, so the
 * name must stay the holder's nested class name plus _ViewBinding.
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

public class MineUserRankingListAdapter$ViewHolder_ViewBinding implements Unbinder  {
    public MineUserRankingListAdapter.ViewHolder target;
    @UiThread
    public  MineUserRankingListAdapter$ViewHolder_ViewBinding(MineUserRankingListAdapter. ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws with the quoted field text when the id is missing, and the
        // AsType variants also throw when the view is not of the given class.
        target.mLayoutItemRoot = Utils.findRequiredView(source, R.id.layout_item_root, "field 'mLayoutItemRoot'");
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mIvIconBg = Utils.findRequiredViewAsType(source, R.id.iv_icon_bg, "field 'mIvIconBg'", ImageView.class);
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes any second unbind call throw instead of running
        // again.
        MineUserRankingListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutItemRoot = null;
        target.mIvIcon = null;
        target.mIvIconBg = null;
        target.mTvSort = null;
        target.mTvTitle = null;
    }
}
