/*
 * Renders welfare-center entries as cards with an icon loaded by Glide and, when an entry has a
 * positive end time, a countdown line in days, hours, minutes and seconds. A listener registered
 * through setOnItemClickListener is attached to each card at bind time and receives the bound
 * position and item.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemWelfareBaseViewBinding;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WelfareCenterEntranceItemAdapter extends BaseRecyclerAdapter<WelfareCenterItem, WelfareCenterEntranceItemAdapter.AppViewHolder> {

    public OnItemClickListener<WelfareCenterItem> itemClickListener9;

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemWelfareBaseViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        WelfareCenterItem item = getItem(position);
        if (null == item) {
            return;
        }
        //图标
        Glide.with(BaseApplication.getAppContext())
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.binding.ivIcon);
        // Zero or negative end times hide the countdown; the value is formatted as a count of
        // seconds.
        if (item.getEndTime() > 0) {
            holder.binding.tvTime.setVisibility(View.VISIBLE);
            holder.binding.tvTime.setText("距结束：" + formatCountdown(item.getEndTime()));
        } else {
            holder.binding.tvTime.setVisibility(View.GONE);
        }

        // Only rows bound while a listener is set get a click handler, so a listener set later
        // reaches rows only after they rebind; the position passed is the one captured at bind
        // time.
        if (null != itemClickListener9) {
            holder.binding.getRoot().setOnClickListener(view -> onItemClicked(position, item, view));
        }
    }

    /**
     * Splits the seconds into units by division and remainder, so 90061 gives 1 day, 1 hour, 1
     * minute and 1 second, shown as 1天01小时01分01秒; under a day the day part is left out.
     */
    public final String formatCountdown(long second) {
        if (second < 0L) second = 0L;

        long ONE_DAY = 86400;
        long ONE_HOUR = 3600;
        long ONE_MINUTE = 60;

        long day = second / ONE_DAY;

        long hour = ( second % ONE_DAY ) / ONE_HOUR;

        long minute = ( ( second % ONE_DAY ) % ONE_HOUR ) / ONE_MINUTE;

        long secondTime = ( ( second % ONE_DAY ) % ONE_HOUR ) % ONE_MINUTE;

        return (day > 0 ? day + "天" : "") + pad(hour) + "小时" + pad(minute) + "分" + pad(secondTime) + "秒";
    }

    /**
     * Zero-pads values below 10 to two digits, so 7 becomes 07; larger values pass unchanged.
     */
    public final String pad(long input) {
        return (input < 10 ? "0" : "") + input;
    }

    public void setOnItemClickListener(OnItemClickListener<WelfareCenterItem> itemClickListener) {
        this.itemClickListener9 = itemClickListener;
    }

    private void onItemClicked(int position, WelfareCenterItem welfareCenterItem, View view) {
        itemClickListener9.onItemClick(position, welfareCenterItem);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder{
        /**
         * Generated view binding for the item layout, through which onBindViewHolder reaches the
         * icon and time views.
         */
        public AppItemWelfareBaseViewBinding binding;

        public AppViewHolder(AppItemWelfareBaseViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
