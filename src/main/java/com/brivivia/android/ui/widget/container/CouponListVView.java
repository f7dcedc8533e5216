/*
 * Shows coupons as a list whose card creation and binding are all done by AppCouponListAdapter.
 * The view keeps the layout manager and decoration of ItemCollectionView and ignores taps on
 * cards.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brivivia.android.ui2.coupon.adapter.AppCouponListAdapter;
import com.brivivia.android.ui2.coupon.adapter.CommonCouponListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

public class CouponListVView extends ItemCollectionView<CouponInfo, CommonCouponListAdapter.AppViewHolder> {
    public CouponListVView(Context context) {
        super(context);
    }

    public CouponListVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponListVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<CouponInfo, CommonCouponListAdapter.AppViewHolder> createAdapter() {
        // getPageSource() is read once, when the adapter is created, and passed into it.
        return new AppCouponListAdapter(getPageSource());
    }

    /**
     * Empty, so a tap on a coupon card triggers nothing at this level.
     */
    @Override
    public void onItemClick(int position, CouponInfo itemData) {
    }


}
