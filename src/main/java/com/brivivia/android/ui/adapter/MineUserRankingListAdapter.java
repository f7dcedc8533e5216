/*
 * Shows a list of ranked users, each item given a fixed width that the constructor computes once
 * from the screen size and a layout type. On each bind that width is applied to the item root's
 * layout parameters and the avatar is loaded with Glide. The rank badge and background are chosen
 * from the adapter position: the first three positions get their own backgrounds and no number,
 * and later ones share a background and show the rank number.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

/**
 * 个人中心-用户排行榜
 */

public class MineUserRankingListAdapter extends BaseRecyclerAdapter<UserRankingInfo, MineUserRankingListAdapter.ViewHolder> {

    public int itemWidth;

    /**
     * Type 0 takes dpToPx(60) and type 1 takes dpToPx(30) from the first value of
     * AppUtils.getScreenSize(), then splits the rest into four with integer division; e.g. 1080
     * with dpToPx(30) returning 90 gives 990 / 4 = 247. Any other type leaves itemWidth at its
     * default of 0.
     */
    public MineUserRankingListAdapter(int type) {
        switch (type) {
            case 0:
                itemWidth = (AppUtils.getScreenSize()[0] - AppUtils.dpToPx(30 * 2)) / 4;
                break;
            case 1:
                itemWidth = (AppUtils.getScreenSize()[0] - AppUtils.dpToPx(10 * 3)) / 4;
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The width is reassigned on every bind because holders are reused; the cast only succeeds
        // when the item root is the view attached to the RecyclerView and so carries
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mLayoutItemRoot.getLayoutParams();
        layoutParams.width=itemWidth;
        UserRankingInfo item = getItem(position);
        if (item != null) {
            Glide.with(holder.itemView.getContext())
                    .load(item.getUserHeadUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_ic_head_default)
                    .into(holder.mIvIcon);
            // Appending an empty string turns the value into text, so a null name would show as
            // the word null.
            holder.mTvTitle.setText(item.getUserName() + "");
            holder.mTvSort.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
            holder.mTvSort.setText(item.getNo() + "");
            //榜单背景
            switch (position) {
                case 0:
                    holder.mIvIconBg.setBackgroundResource(R.drawable.app_bg_mine_user_ranking_first);
                    break;
                case 1:
                    holder.mIvIconBg.setBackgroundResource(R.drawable.app_bg_mine_user_ranking_second);
                    break;
                case 2:
                    holder.mIvIconBg.setBackgroundResource(R.drawable.app_bg_mine_user_ranking_third);
                    break;
                default:
                    holder.mIvIconBg.setBackgroundResource(R.drawable.app_bg_mine_user_ranking_other);
                    break;
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_mine_user_ranking, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_root)
        public View mLayoutItemRoot;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.iv_icon_bg)
        public ImageView mIvIconBg;
        @BindView(R.id.tv_sort)
        public TextView mTvSort;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
