/*
 * Shows the past week's new games as a ranked list built on the common app-row adapter.
 * onCreateViewHolder saves the parent's context, which onBindViewHolder later uses to load rank
 * drawables. Each row shows a medal image for the first three positions and a number for the rest,
 * with extra top padding on the first row.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;

import app.common.AppUtils;

/**
 * 新游页最近一周的游戏
 */
public class NewGameOnewWeekListAdapter extends AppListCommonPartAdapter<NewGameOnewWeekListAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder; binding depends on it, and RecyclerView always creates a holder
     * before binding one.
     */
    public Context context;

    @Override
    public NewGameOnewWeekListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new NewGameOnewWeekListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_new_game_one_week, parent, false));
    }

    @Override
    public void onBindViewHolder(NewGameOnewWeekListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the first row gets top padding, 10 dp converted to pixels. Later rows reset it to
        // 0, which matters when holders are recycled.
        holder.mLayoutRootView.setPadding(0, position == 0 ? AppUtils.dpToPx(10.0F) : 0, 0, 0);
        // Positions 0 to 2 show the rank image and hide the number. From position 3 on, the number
        // shows instead, for example position 4 shows "5".
        holder.ivSort.setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        holder.tvSort.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        holder.tvSort.setText(String.valueOf(position + 1));
        Drawable drawable;
        // Position 0 gets the first drawable and position 1 the second. Every other position gets
        // the third, including rows whose rank image is hidden.
        if (position == 0) {
            drawable = context.getResources().getDrawable(R.drawable.app_ic_new_game_ranking_first);
        } else if (position == 1) {
            drawable = context.getResources().getDrawable(R.drawable.app_ic_new_game_ranking_second);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.app_ic_new_game_ranking_third);
        }
        holder.ivSort.setImageDrawable(drawable);
        // Welfare tips are hidden in every row of this list.
        holder.mTvWelfareTips.setVisibility(View.GONE);
    }

    public static class ViewHolder extends CommonViewHolder {

        /**
         * Root view of the row; its top padding is set per position during binding.
         */
        @BindView(R.id.layout_root_view)
        public View mLayoutRootView;
        @BindView(R.id.iv_sort)
        public ImageView ivSort;
        @BindView(R.id.tv_sort)
        public TextView tvSort;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
