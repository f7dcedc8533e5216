/*
 * Binds membership goods cards. cardStyle 2 picks the super drawables and any other value picks
 * the regular ones. Each item's selected flag drives the colours and which level images show. A
 * static serverTimeOffset, shared by every instance, is subtracted from each item's timeout to
 * show a countdown; increaseServerTimeOffset raises it by one. A bind with the "updateView"
 * payload refreshes only the countdown text, leaving the rest of the card as it is.
 */
package com.brivivia.android.ui2.vip.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemVipGoodsBinding;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.common.AppUtils;
import app.config.SdkContext;

import java.util.List;

/**
 * UI2-会员相关-【会员商品列表】
 */
public class VipGoodsAdapter extends BaseRecyclerAdapter<VipGoodsItemInfo, VipGoodsAdapter.ViewHolder> {

    /**
     * Static, so every adapter instance reads the same offset; formatCountdown treats the timeout
     * minus this value as seconds.
     */
    public static int serverTimeOffset = 0;
    /**
     * Converted from 14 dp once, when the class loads.
     */
    public static int firstItemLeftMargin = AppUtils.dpToPx(14.0F);

    public static void setServerTimeOffset(int offset) {
        serverTimeOffset = offset;
    }

    public static void increaseServerTimeOffset() {
        serverTimeOffset++;
    }

    public static int getServerTimeOffset() {
        return serverTimeOffset;
    }

    /**
     * 2 selects the super card drawables; any other value uses the regular ones.
     */
    public int cardStyle = 1;


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        VipGoodsItemInfo item = getItem(position);
        if (item == null) {
            return;
        }

        try {
            // The cast needs a FrameLayout parent; any failure is caught so the rest of the bind
            // still runs.
            FrameLayout.LayoutParams  layoutParams =
            (FrameLayout.LayoutParams) holder.binding.rlContent.getLayoutParams();
            if (position == 0) {
                layoutParams.leftMargin = firstItemLeftMargin;
            } else  {
               // Reset to 0 because a recycled holder may carry the first item's margin.
               layoutParams.leftMargin = 0;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

        int bgResId = R.drawable.app_bg_vip_goods_item;
        int bottomIconId = R.drawable.app_ic_vip_goods_item_bottom;

        try {
            if (cardStyle == 2) {
                bgResId = R.drawable.app_bg_vip_goods_super_item;
                bottomIconId = R.drawable.app_ic_vip_super_goods_item_bottom;
            }

            holder.binding.llContent.setBackgroundResource(bgResId);

            // The selected flag drives the background's selected state.
            holder.binding.llContent.setSelected(item.isSelected());
            holder.binding.ivBottom.setImageResource(bottomIconId);

            holder.binding.tvDayNum.setText(item.getDays() + "天");
            holder.binding.tvRealMoney.setText(Html.fromHtml("" + item.getRealPriceText()));
            holder.binding.tvMoney.setText(Html.fromHtml("<s>" + item.getPriceText() + "</s>"));
            holder.binding.tvMoney.setTextColor(item.isSelected() ?
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_4D1B1E) :
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
            // INVISIBLE rather than GONE keeps the bottom icon's space, so card height does not
            // change with selection.
            holder.binding.ivBottom.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.binding.tvVipLevel.setText(item.getTitle());
            holder.binding.tvVipLevel.setTextColor(item.isSelected() ?
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_4D1B1E) :
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));

            // Of the eight level images, only the pair set for the current style is shown, with
            // one image of each selected or unselected pair visible.
            if (cardStyle == 2) {
                holder.binding.ivLevelSuperLeftSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                holder.binding.ivLevelSuperLeftUnselected.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);
                holder.binding.ivLevelSuperRightSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                holder.binding.ivLevelSuperRightUnselected.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);

                holder.binding.ivLevelLeftSelected.setVisibility(View.GONE);
                holder.binding.ivLevelLeftUnselected.setVisibility(View.GONE);
                holder.binding.ivLevelRightSelected.setVisibility(View.GONE);
                holder.binding.ivLevelRightUnselected.setVisibility(View.GONE);
            } else {
                holder.binding.ivLevelSuperLeftSelected.setVisibility(View.GONE);
                holder.binding.ivLevelSuperLeftUnselected.setVisibility(View.GONE);
                holder.binding.ivLevelSuperRightSelected.setVisibility(View.GONE);
                holder.binding.ivLevelSuperRightUnselected.setVisibility(View.GONE);

                holder.binding.ivLevelLeftSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                holder.binding.ivLevelLeftUnselected.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);
                holder.binding.ivLevelRightSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                holder.binding.ivLevelRightUnselected.setVisibility(item.isSelected() ? View.GONE : View.VISIBLE);
            }

            updateExpireText(holder, item);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        // Only the first payload is examined, and only "updateView" does anything; any other
        // payload leaves the holder unchanged.
        if (payloads.size() > 0 && payloads.get(0) instanceof String) {
            String payload = (String) payloads.get(0);
            if ("updateView".equals(payload)) {
                updateExpireText(holder, getItem(position));
            }
        }
    }

    public final void updateExpireText(@NonNull ViewHolder holder, VipGoodsItemInfo item) {
        if (item == null) {
            return;
        }
        // Example: timeout 3700 with offset 100 gives diff 3600, shown as 01:00:00 plus the expiry
        // suffix. A zero or negative diff falls back to the tags text, or hides the view when the
        // tags are empty.
        int diff = item.getTimeout() - serverTimeOffset;
        if (diff > 0) {
            String countDown = formatCountdown(diff);
            countDown += "失效";
            holder.binding.tvTimeout.setVisibility(View.VISIBLE);
            holder.binding.tvTimeout.setText(countDown);
        } else if (!TextUtils.isEmpty(item.getTags())) {
            holder.binding.tvTimeout.setVisibility(View.VISIBLE);
            holder.binding.tvTimeout.setText(item.getTags());
        } else {
            holder.binding.tvTimeout.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AppItemVipGoodsBinding.inflate(LayoutInflater.from(parent.getContext())));
    }


    public void setCardStyle(int cardStyle) {
        this.cardStyle = cardStyle;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemVipGoodsBinding binding;

        public ViewHolder(AppItemVipGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Negative input is clamped to 0, and whole days are dropped by the modulo. Example: 90061
     * becomes 3661, which is 1 h, 1 min and 1 s, shown as 01:01:01.
     */
    public final String formatCountdown(long diff) {
        if (diff < 0) {
            diff = 0;
        }
        long seconds = diff % 86400; // 86400秒=24小时
        long hours = seconds / 3600; // 3600 秒= 1小时
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        // 格式化为两位数
        String formattedHours = padTwoDigits(hours);
        String formattedMinutes = padTwoDigits(minutes);
        String formattedSeconds = padTwoDigits(remainingSeconds);
        return formattedHours + ":" + formattedMinutes + ":" + formattedSeconds;
    }

    // 辅助方法：补零到两位数
    public final String padTwoDigits(long number) {
        return (number < 10 ? "0" : "") + number;
    }
}
