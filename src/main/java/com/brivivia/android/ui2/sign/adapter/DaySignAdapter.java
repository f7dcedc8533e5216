/*
 * Renders a strip of sign-in days, one cell per SignDay, and gives every cell the same width,
 * computed when view holders are created. The caller sets selectedDay. Each bind compares the
 * item's day with it: the matching day is highlighted with an indicator and shows either the "待签"
 * text or the signed image, depending on its state. Earlier days show the signed image or "未签",
 * and day 0 or later days show "- -".
 */
package com.brivivia.android.ui2.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemDaySignBinding;
import com.brivivia.android.ui2.sign.bean.SignDay;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.common.AppUtils;

public class DaySignAdapter extends BaseRecyclerAdapter<SignDay, DaySignAdapter.ChildViewHolder> {

    public Context context;
    /**
     * Compared with SignDay.getDay() on every bind. The default -1 matches no day, so until it is
     * set, every cell whose day is 0 or more ends up showing "- -".
     */
    public int selectedDay = -1;

    /**
     * Pixel width forced onto each cell's layoutItem. onCreateViewHolder fills it in before any
     * holder it creates is bound.
     */
    public int itemWidth;

    /**
     * Only stores the value, so cells that are already bound keep their old look until they are
     * bound again.
     */
    public void setSelectedDay(int selectedDay) {
        this.selectedDay = selectedDay;
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SignDay signDay = getItem(position);
        if (signDay == null) {
            return;
        }

        AppItemDaySignBinding binding = holder.binding;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.layoutItem.getLayoutParams();
        // The width is reapplied on every bind, so a recycled cell always takes the current
        // itemWidth.
        params.width = itemWidth;
        binding.layoutItem.setLayoutParams(params);

        // Both texts are reset to the hint color first because holders are recycled. Without this,
        // white text from a previously selected day would stay on an unselected one.
        binding.tvDayOfWeek.setTextColor(binding.tvState.getResources().getColor(R.color.ppx_text_hint));
        binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.ppx_text_hint));
        binding.tvDayOfWeek.setText(signDay.getLabel());

        if (selectedDay == signDay.getDay()) {
            // 高亮显示
            binding.layoutContent.setSelected(true);
            binding.ivIndicator.setVisibility(View.VISIBLE);
            binding.tvDayOfWeek.setTextColor(binding.tvState.getResources().getColor(R.color.ppx_view_white));
            // State 0 gets the "待签" text, and any other state value shows the signed image
            // instead.
            if (signDay.getState() == 0) {
                binding.tvState.setTextColor(binding.tvState.getResources().getColor(R.color.ppx_view_white));
                binding.tvState.setText("待签");
                binding.tvState.setVisibility(View.VISIBLE);
                binding.ivState.setVisibility(View.GONE);
            } else {
                binding.ivState.setImageResource(R.drawable.app_img_sign_today_signed);
                binding.ivState.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.GONE);
            }
        } else {
            binding.ivIndicator.setVisibility(View.INVISIBLE);
            binding.layoutContent.setSelected(false);
            // Day 0 is tested before the comparison with selectedDay, so it shows "- -" even when
            // selectedDay is larger.
            if (signDay.getDay() == 0) {
                binding.tvState.setText("- -");
                binding.tvState.setVisibility(View.VISIBLE);
                binding.ivState.setVisibility(View.GONE);
            } else if (signDay.getDay() < selectedDay) {
                if (signDay.getState() == 1) {
                    binding.ivState.setImageResource(R.drawable.app_img_sign_today_signed);
                    binding.ivState.setVisibility(View.VISIBLE);
                    binding.tvState.setVisibility(View.GONE);
                } else {
                    binding.tvState.setText("未签");
                    binding.tvState.setVisibility(View.VISIBLE);
                    binding.ivState.setVisibility(View.GONE);
                }
            } else {
                // 其他待签
                binding.tvState.setText("- -");
                binding.tvState.setVisibility(View.VISIBLE);
                binding.ivState.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Example: if getScreenSize()[0] is 1080 and dpToPx gives 144 for 48 and 108 for 36, the
        // width is (1080 - 144 - 108) / 7 = 828 / 7 = 118 after integer division. It is recomputed
        // for each new holder and shared by all cells.
        itemWidth = (AppUtils.getScreenSize()[0] - AppUtils.dpToPx(48) - AppUtils.dpToPx(36)) / 7;
        return new ChildViewHolder(AppItemDaySignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Keeps the inflated binding, so binds reach child views without lookups.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public AppItemDaySignBinding binding;

        public ChildViewHolder(AppItemDaySignBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
