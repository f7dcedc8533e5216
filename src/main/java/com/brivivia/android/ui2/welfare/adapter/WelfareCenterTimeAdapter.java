/*
 * Displays WelfareCenterItem rows that may carry a countdown. On bind, a positive end time shows
 * the timer layout and restarts the countdown view with that time; any other value hides the
 * layout and stops the timer. In either case, WelfareItemBinder.bindTimeItem then fills the title,
 * subtitle, countdown title and icon.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemWelfareCenterTimeBinding;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import welfare.WelfareItemBinder;

public class WelfareCenterTimeAdapter extends BaseRecyclerAdapter<WelfareCenterItem,
        WelfareCenterTimeAdapter.Holder> {

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AppItemWelfareCenterTimeBinding binding = AppItemWelfareCenterTimeBinding.
                inflateWithParent(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);

        WelfareCenterItem item = getItem(position);
        holder.bind(item);
    }

    public static class Holder extends RecyclerView.ViewHolder{
        public AppItemWelfareCenterTimeBinding binding;

        public Holder(@NonNull AppItemWelfareCenterTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(WelfareCenterItem item) {
            if (item == null) {
                return;
            }

            // Only an end time above zero counts as a deadline; zero or a negative value hides the
            // timer.
            if (item.getEndTime() > 0) {
                // 倒计时
                binding.timeLayout.setVisibility(View.VISIBLE);
                // Holders are recycled, so a countdown still running for a previous item is
                // stopped before the new end time is set and start2 begins counting.
                binding.timeCountDown.stopTimer();
                binding.timeCountDown.setEndTime(item.getEndTime());
                binding.timeCountDown.start2();
            } else {
                binding.timeLayout.setVisibility(View.GONE);
                // Stopping here keeps a hidden timer from carrying on for the item this holder
                // showed before.
                binding.timeCountDown.stopTimer();
            }

            WelfareItemBinder.bindTimeItem(item, binding.getRoot(), binding.timeTitle, binding.timeTitleSub, binding.timeCountDownTitle, binding.timeIcon);
        }
    }

}
