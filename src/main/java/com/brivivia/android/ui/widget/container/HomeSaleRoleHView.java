/*
 * Shows goods as a horizontally scrolling row of cards, built on ItemCollectionView by supplying
 * its layout manager, divider, adapter and click handler. Each card shows the goods image, app
 * name, current price and a struck-through old price. Tapping a card opens the goods detail screen
 * with the page source and logs an analytics event with the goods id.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.AnalyticsEvents;
import app.common.AppUtils;

public class HomeSaleRoleHView extends ItemCollectionView<GoodsInfo, HomeSaleRoleHView.ViewHolder> {

    public HomeSaleRoleHView(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Initial prefetch matters when this horizontal list sits inside another scrolling list:
        // four cards are prepared ahead when the row nears the screen.
        layoutManager.setInitialPrefetchItemCount(4);
        return layoutManager;
    }

    @Override
    public void onItemClick(int position, GoodsInfo goodsInfo) {
        // Navigation runs before the analytics call, so the event is logged only if opening the
        // detail screen does not throw.
        ActivityNavigator.openGoodsDetail(goodsInfo.getGoodsId(), getPageSource());
        //埋点
        AnalyticsEvents.trackEventWithId("ACTION_CLICK_HOME_ROLE_ITEM", goodsInfo.getGoodsId());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // The divider colour is transparent, so it shows only as blank space between cards.
        return new LinearDivider(0, AppUtils.dpToPx(8), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    public HomeSaleRoleHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSaleRoleHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<GoodsInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<GoodsInfo, ViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // The cast requires the card's parent in the item layout to be a LinearLayout,
                // otherwise binding throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mCardView.getLayoutParams();
                // Both branches set the margin because holders are recycled: a holder first bound
                // at position 0 (15dp) and later reused at position 3 must drop back to 3dp.
                if (position == 0) {
                    layoutParams.leftMargin = AppUtils.dpToPx(15);
                } else {
                    layoutParams.leftMargin = AppUtils.dpToPx(3);
                }

                GoodsInfo itemData = getItem(position);
                // A null item leaves the previous image and texts of a recycled holder in place;
                // only the margin is updated.
                if (itemData != null) {
                    // The application context means the load is not tied to a screen's lifecycle;
                    // DiskCacheStrategy.DATA caches the downloaded source data rather than the
                    // resized result.
                    Glide.with(BaseApplication.getAppContext())
                            .load(itemData.getImgUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.ppx_img_default_image)// 默认显示的图片
                            .into(holder.mIvBanner); // 展示图片的ImageView
                    holder.mTvGameName.setText(itemData.getAppName());
                    holder.mTvPrice.setText("¥" + itemData.getGoodsMoney());
                    // Adds strike-through while keeping the paint's other flags.
                    holder.mTvPriceOld.setPaintFlags(holder.mTvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The int cast drops any fractional part before display, so a total of 59.9
                    // would show as ￥59.
                    holder.mTvPriceOld.setText("￥" + (int) itemData.getTotalPay());
                }


            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing parent with attachToRoot false gives the item proper layout params while
                // leaving the RecyclerView to attach it.
                return new ViewHolder(LayoutInflater.from(HomeSaleRoleHView.this.getContext()).inflate(R.layout.app_item_home_sale_role, parent, false));
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_card)
        public CardView mCardView;
        @BindView(R.id.iv_banner)
        public ImageView mIvBanner;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_price_old)
        public TextView mTvPriceOld;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields from the item view by id; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
