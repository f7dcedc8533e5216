/*
 * Reuses SdkCouponListAdapter's row binding for the user's own coupons, then adjusts each row
 * afterwards. The receive button is hidden, the background is chosen by mode, and received coupons
 * get a usage time and a state icon picked by mode.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.View;

import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.android.R;

public class SdkMyCouponListAdapter extends SdkCouponListAdapter {

    public SdkMyCouponListAdapter(int mode) {
        super(mode);
    }

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int postion) {
        super.onBindViewHolder(viewHolder, postion);
        CouponInfo info = getItem(postion);
        // Hidden for every row, since coupons in this list are not offered for receiving.
        viewHolder.receiveButton.setVisibility(View.GONE);
        // Mode 0 gets the active background, and every other mode gets the inactive one.
        viewHolder.couponLayout.setBackgroundResource(
                (mode == 0) ? R.drawable.bg_coupon_active : R.drawable.bg_coupon_inactive);
        // Only received coupons (flag 1) get the time text and state icon; other rows keep what
        // the parent bind set.
        if (info.getIsReceived() == 1) {
            viewHolder.timeText.setText(info.getUseTimeStr());
            // Modes 0, 1 and 2 choose the unused, used and expired icons; any other mode leaves
            // the icon as the parent set it.
            switch (mode) {
                case 0:
                    viewHolder.receiveButton.setVisibility(View.GONE);
                    viewHolder.stateIcon.setVisibility(View.VISIBLE);
                    viewHolder.stateIcon.setImageResource(R.drawable.ic_coupon_unused);
                    break;
                case 1:
                    viewHolder.receiveButton.setVisibility(View.GONE);
                    viewHolder.stateIcon.setVisibility(View.VISIBLE);
                    viewHolder.stateIcon.setImageResource(R.drawable.ic_coupon_used);
                    break;
                case 2:
                    viewHolder.receiveButton.setVisibility(View.GONE);
                    viewHolder.stateIcon.setVisibility(View.VISIBLE);
                    viewHolder.stateIcon.setImageResource(R.drawable.ic_coupon_expired);
                    break;
            }
        }
    }
}
