/*
 * Connects a UserRankingListAdapter.ChildViewHolder to its item layout. The constructor finds the
 * rank text, round avatar, name, VIP grade image, four medal images and the extra text by id and
 * stores them in the holder's fields, and unbind sets all nine back to null. ButterKnife.bind in
 * the holder's constructor creates this object, so these fields are filled before onBindViewHolder
 * reads them.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.ViewFinder;

public class UserRankingListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    public UserRankingListAdapter.ChildViewHolder target;

    @UiThread
    public UserRankingListAdapter$ChildViewHolder_ViewBinding(UserRankingListAdapter.ChildViewHolder target,
            View source) {
        this.target = target;

        target.mTvSort = ViewFinder.findViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
        // The avatar is requested as RoundedImageView, matching the holder's field type.
        target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", RoundedImageView.class);
        target.mTvName = ViewFinder.findViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvVipGrade = ViewFinder.findViewAsType(source, R.id.iv_vip_grade, "field 'mIvVipGrade'", ImageView.class);
        // The four medal views line up with the adapter's medal loop indexes 0 to 3 in this order.
        target.mIvMedal1 = ViewFinder.findViewAsType(source, R.id.iv_medal1, "field 'mIvMedal1'", ImageView.class);
        target.mIvMedal2 = ViewFinder.findViewAsType(source, R.id.iv_medal2, "field 'mIvMedal2'", ImageView.class);
        target.mIvMedal3 = ViewFinder.findViewAsType(source, R.id.iv_medal3, "field 'mIvMedal3'", ImageView.class);
        target.mIvMedal4 = ViewFinder.findViewAsType(source, R.id.iv_medal4, "field 'mIvMedal4'", ImageView.class);
        target.mTvOther = ViewFinder.findViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRankingListAdapter.ChildViewHolder target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSort = null;
        target.mIvIcon = null;
        target.mTvName = null;
        target.mIvVipGrade = null;
        target.mIvMedal1 = null;
        target.mIvMedal2 = null;
        target.mIvMedal3 = null;
        target.mIvMedal4 = null;
        target.mTvOther = null;
    }
}
