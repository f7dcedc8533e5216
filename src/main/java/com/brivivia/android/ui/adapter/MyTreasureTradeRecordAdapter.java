/*
 * Lists a user's treasure trade records, one SeizeTreasureBaseInfo per row, with icon, title,
 * issue number, buy count, sale progress and a status label. onBindViewHolder loads the icon
 * through Glide and computes the progress percentage from sold and total counts. It picks a status
 * text, colour and check-detail visibility from the status code. Clicks on the check-detail area
 * go through notifyDetailClick to the OnCheckDetailListener given to the constructor, which may be
 * null.
 */
package com.brivivia.android.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;

import app.common.TextViewHelper;

public class MyTreasureTradeRecordAdapter extends BaseRecyclerAdapter<SeizeTreasureBaseInfo, MyTreasureTradeRecordAdapter.AppViewHolder> {

    /**
     * Receives check-detail clicks; if null, clicks are dropped silently.
     */
    public OnCheckDetailListener listener;

    public MyTreasureTradeRecordAdapter(OnCheckDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards only the record to the listener; the clicked view is not passed on.
     */
    private void notifyDetailClick(SeizeTreasureBaseInfo seizeTreasureInfo, View v) {
        if (listener != null) {
            listener.onDetailClick(seizeTreasureInfo);
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SeizeTreasureBaseInfo appInfo = getItem(position);
        // A null item skips every binding step below, so the row keeps the content from its
        // previous binding.
        if (appInfo == null) {
            return;
        }
        // Shows the default icon drawable while the product icon loads, or in its place if loading
        // fails.
        Glide.with(BaseApplication.getAppContext()).load(appInfo.getProductIcon()).placeholder(R.drawable.app_img_default_icon).into(holder.mIvIcon);
        holder.mTvTitle.setText(appInfo.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());
        holder.mTvProductCode.setText(String.valueOf(appInfo.getOpenIssue()));
        holder.mTvBuyNum.setText(String.valueOf(appInfo.getBuyCount()));

        // Progress stays 0 unless total is positive, so a total of 0 never reaches the division.
        int progress = 0;
        if (appInfo.getTotal() > 0) {
            // Float math truncated to int, for example sold 37 of total 120 gives 37.0 / 120 × 100
            // = 30.83, shown as 30.
            progress = (int) (1.0f * appInfo.getSoldNum() / appInfo.getTotal() * 100);
        }

        holder.mProgressBar.setProgress(progress);
        holder.mTvProgress.setText(progress + "%");

        // Status 1 means in progress: green text, and the detail area is hidden. Status 2 means
        // won: red text. Any other value means not won: grey text. The detail area is shown in
        // both of those last cases.
        if (appInfo.getStatus() == 1) {
            holder.mTvStatus.setText("进行中");
            holder.mTvStatus.setTextColor(Color.parseColor("#64d342"));
            holder.mClCheckDetail.setVisibility(View.GONE);
        } else if (appInfo.getStatus() == 2) {
            holder.mTvStatus.setText("已中奖");
            holder.mTvStatus.setTextColor(Color.parseColor("#FF3D37"));
            holder.mClCheckDetail.setVisibility(View.VISIBLE);
        } else {
            holder.mTvStatus.setText("未中奖");
            holder.mTvStatus.setTextColor(Color.parseColor("#9E9E9E"));
            holder.mClCheckDetail.setVisibility(View.VISIBLE);
        }

        // The lambda captures this position's item, so a recycled holder always reports the record
        // it currently shows. The listener is set even when the area is hidden.
        holder.mClCheckDetail.setOnClickListener(v -> notifyDetailClick(appInfo, v));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the report list, this inflates with the parent's own context.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_my_treasure_trade_record, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_product_open_num)
        public TextView mTvProductCode;
        @BindView(R.id.tv_buy_num)
        public TextView mTvBuyNum;
        @BindView(R.id.progressBar)
        public ProgressBar mProgressBar;
        @BindView(R.id.tv_progress)
        public TextView mTvProgress;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.cl_check_detail)
        public ConstraintLayout mClCheckDetail;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback for the check-detail area, called with the record of the clicked row.
     */
    public interface OnCheckDetailListener {
        void onDetailClick(SeizeTreasureBaseInfo appInfo);
    }
}
