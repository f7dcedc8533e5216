/*
 * Shows coupons in a horizontal list, optionally preceded by one VIP entry at position 0. The
 * showVip flag is read live by the adapter's getItemCount, getItemViewType and onBindViewHolder.
 * Those three together shift every coupon one position to the right. setShowVip only stores the
 * flag and does not notify the adapter. ItemCollectionView gets the layout manager, divider and
 * adapter through the create and get hooks overridden here.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.common.AppUtils;

public class NewbieCouponListHView extends ItemCollectionView<CouponInfo, RecyclerView.ViewHolder> {

    /**
     * When true, one extra VIP row sits ahead of the coupons. The adapter reads this field on
     * every count, type and bind call, so it must not change between those calls without a data
     * refresh.
     */
    private boolean showVip;

    public boolean isShowVip() {
        return showVip;
    }

    public void setShowVip(boolean showVip) {
        this.showVip = showVip;
    }

    public NewbieCouponListHView(Context context) {
        super(context);
    }

    public NewbieCouponListHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewbieCouponListHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        linearManager.setOrientation(RecyclerView.HORIZONTAL);
        // Number of items laid out ahead of time when this list is nested inside another
        // RecyclerView.
        linearManager.setInitialPrefetchItemCount(7);
        return linearManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Adds a transparent 5 dp gap between neighbouring items along the horizontal axis.
        return new LinearDivider(RecyclerView.HORIZONTAL,
                AppUtils.dpToPx(5),
                ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Override
    public BaseRecyclerAdapter<CouponInfo, RecyclerView.ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<CouponInfo, RecyclerView.ViewHolder>() {

            public static final int TYPE_COUPON = 0;
            public static final int TYPE_VIP = 1;

            @Override
            public int getItemCount() {
                // The VIP row adds one slot on top of the coupon count. For example, 3 coupons
                // with showVip give 4 items: position 0 is VIP and positions 1 to 3 are coupons.
                if (showVip) {
                    return super.getItemCount() + 1;
                } else {
                    return super.getItemCount();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Only position 0 can be the VIP row, and only while showVip is set. Every other
                // position is a coupon.
                if (showVip && position == 0) {
                    return TYPE_VIP;
                }
                return TYPE_COUPON;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // The view type from getItemViewType picks the layout: the VIP row gets its own
                // layout and a holder with no bound fields.
                if (viewType == TYPE_VIP) {
                    return new VipViewHolder(
                            LayoutInflater.from(NewbieCouponListHView.this.getContext()).inflate(R.layout.app_item_newbie_vip_h_list, viewGroup, false)
                    );
                }
                return new ViewHolderCoupon(
                        LayoutInflater.from(NewbieCouponListHView.this.getContext()).inflate(R.layout.app_item_newbie_coupon_h_list, viewGroup, false)
                );
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                super.onBindViewHolder(viewHolder, position);
                // The cast works because RecyclerView item layout params extend
                // MarginLayoutParams.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
                // Only the first item, VIP or coupon, gets a 5 dp left inset. Other positions are
                // reset to 0 because holders are recycled, and one bound at position 0 would
                // otherwise keep its inset elsewhere.
                if (position == 0) {
                    layoutParams.leftMargin = AppUtils.dpToPx(5);
                } else {
                    layoutParams.leftMargin = AppUtils.dpToPx(0);
                }
                // With the VIP entry shown first, coupon positions are shifted by one
                CouponInfo couponInfo;
                if (showVip) {
                    if (position == 0) {
                        // The VIP row binds no data, so it keeps its inflated content. Its margin
                        // was already set above.
                        return;
                    }
                    // The coupon index is one less than the position. For example, position 2
                    // shows the coupon at index 1.
                    couponInfo = getItem(position - 1);
                } else {
                    couponInfo = getItem(position);
                }
                // This line is reached only for coupon positions, so the holder was created as a
                // ViewHolderCoupon.
                ViewHolderCoupon holderCoupon = (ViewHolderCoupon) viewHolder;
                holderCoupon.mPpxTvValue.setText(couponInfo.getValueText());
                // The coupon's limit text is substituted into the %s of the fixed label.
                holderCoupon.mPpxTvLimit.setText(String.format("满%s可用", couponInfo.getLimitValueText()));
            }
        };
    }

    /**
     * Holder for a coupon row. ButterKnife.bind fills the three annotated text views from the
     * inflated item view.
     */
    public static class ViewHolderCoupon extends RecyclerView.ViewHolder {
        @BindView(R.id.ppx_tv_coin)
        public TextView mPpxTvCoin;
        @BindView(R.id.ppx_tv_limit)
        public TextView mPpxTvLimit;
        @BindView(R.id.ppx_tv_value)
        public TextView mPpxTvValue;

        public ViewHolderCoupon(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the VIP row. It declares no bound views, so binding leaves nothing to fill.
     */
    public static class VipViewHolder extends RecyclerView.ViewHolder {
        public VipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onItemClick(int position, CouponInfo item) {

    }
}
