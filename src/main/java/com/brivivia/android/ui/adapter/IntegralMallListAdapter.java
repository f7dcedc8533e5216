/*
 * Binds each goods entry into a list row showing its cost with a unit suffix, its title, a
 * Glide-loaded image, a countdown badge and, for voucher entries, the voucher amount and minimum
 * spend. A full bind sets every view. A partial bind carrying the "updateView" payload only
 * refreshes the countdown text, so a timer can tick without reloading the image. The exchange
 * label forwards its taps to the row's root view. Items are keyed by their id as a string.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IntegralGoodsInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.config.SdkContext;

public class IntegralMallListAdapter extends BaseRecyclerAdapter<IntegralGoodsInfo,
        IntegralMallListAdapter.ChildViewHolder> {

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IntegralGoodsInfo data = getItem(position);
        if (data != null) {
            String imgUrl = "积分";
            int type5 = data.getType();
            // Type 5 swaps the default suffix for a string resource. Every other type keeps the
            // literal default. The suffix is appended right after the cost with no space.
            if (type5 == 5) {
                imgUrl = SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin);
            }
            holder.mTvIntegralNums.setText(data.getCost() + imgUrl);
            holder.mTvTitle.setText(data.getTitle());
            // 加载图标
            Glide.with(holder.mIvIcon.getContext())
                    .load(data.getImgurl()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(
                    R.drawable.app_img_default_icon).into(holder.mIvIcon);

            holder.mTvExchange.setTag(position);
            holder.mTvExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the exchange label runs the same click listener as a tap on the
                    // row's root view, so both share one handler.
                    holder.mLayoutRootView.performClick();
                }
            });

            // Any end time of 0 or more shows the countdown. A negative value hides the badge.
            if (data.getEndTime() > -1) {
                holder.mLayoutTimer.setVisibility(View.VISIBLE);
                holder.mTvIntegralTimer.setText(formatCountdown(data.getEndTime()));
            } else {
                holder.mLayoutTimer.setVisibility(View.GONE);
            }

            // This check runs after the end-time check, so an origin end time of 0 hides the badge
            // even when a non-negative end time had just shown it.
            if(data.getOriginEndTime()==0){
                holder.mLayoutTimer.setVisibility(View.GONE);//隐藏角标
            }
            //判断优惠券
            int type = data.getType();
            // Type 2 shows the voucher amount and the minimum-spend text. Other types hide both
            // views so a recycled row does not keep another item's voucher.
            if (type == 2) {
                holder.mLayoutVoucher.setVisibility(View.VISIBLE);
                holder.mTvVoucherDesc.setVisibility(View.VISIBLE);
                holder.mTvVoucherNum.setText(data.getMoney() + "");
                holder.mTvVoucherDesc.setText("满" + data.getLimitMoney() + "可用");
            } else {
                holder.mLayoutVoucher.setVisibility(View.GONE);
                holder.mTvVoucherDesc.setVisibility(View.GONE);
            }


        }
    }

    /*将秒数格式化为 天 时:分:秒*/
    public final String formatCountdown(long endTime) {
        // A negative input is clamped to zero and shown as "0天 00:00:00".
        if (endTime < 0) {
            endTime = 0;
        }
        // Example: 90061 seconds gives 1 day (86400), then 3661 left gives 1 hour, 1 minute and 1
        // second, so the result is "1天 01:01:01".
        final long days = endTime / (60 * 60 * 24);
        final long hours = (endTime % (60 * 60 * 24)) / 3600;
        final long minutes = (endTime % (60 * 60 * 24) % 3600) / 60;
        final long i = (endTime % (60 * 60 * 24) % 3600) % 60;
        return days + "天 " + format(hours) + ":" + format(minutes) + ":" + format(i);
    }

    public final String format(long num) {
        // Pads single digits to two characters, so 7 becomes "07" and 12 stays "12".
        return (num < 10 ? "0" : "") + num;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_integral_mall, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // No payload means a full rebind through the two-argument method.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only a first payload equal to "updateView" triggers the partial update. Any other
            // payload leaves the row unchanged.
            if (payloads.size() > 0 &&  payloads.get(0) instanceof String && "updateView".equals(payloads.get(0))) {
                IntegralGoodsInfo data = getItem(position);
                if (data != null) {
                    // This path only shows the badge and refreshes its text. It never hides the
                    // badge, so otherwise visibility stays as the last full bind set it.
                    if (data.getEndTime() > -1) {
                        holder.mLayoutTimer.setVisibility(View.VISIBLE);
                        holder.mTvIntegralTimer.setText(formatCountdown(data.getEndTime()));
                    }
                }
            }
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_root_view)
        public View mLayoutRootView;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_integral_nums)
        public TextView mTvIntegralNums;
        @BindView(R.id.tv_exchange)
        public TextView mTvExchange;
        @BindView(R.id.tv_integral_timer)
        public TextView mTvIntegralTimer;
        @BindView(R.id.layout_timer)
        public LinearLayout mLayoutTimer;
        @BindView(R.id.tv_voucher_num)
        public TextView mTvVoucherNum;
        @BindView(R.id.tv_voucher_desc)
        public TextView mTvVoucherDesc;
        @BindView(R.id.layout_voucher)
        public LinearLayout mLayoutVoucher;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the inflated row. This must happen before any bind
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public String getItemKey(IntegralGoodsInfo data) {
        if (data != null) {
            // A null item yields a null key.
            return String.valueOf(data.getId());
        }
        return null;
    }
}
