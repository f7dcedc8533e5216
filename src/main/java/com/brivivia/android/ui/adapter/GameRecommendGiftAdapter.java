/*
 * Lists recommended gifts, each with a name and an optional description. The two constructor
 * values decide, for the whole adapter, whether descriptions are visible and how far apart the
 * rows are. onBindViewHolder applies both on each bind, and onCreateViewHolder inflates the row.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GameRecommendGiftInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * 游戏详情-礼包推荐列表Adapter
 */
public class GameRecommendGiftAdapter extends BaseRecyclerAdapter<GameRecommendGiftInfo, GameRecommendGiftAdapter.GiftViewHolder>
{
    /**
     * Read on every bind, so changing it later only affects rows bound afterwards.
     */
    public boolean showDesc;

    /**
     * Assigned directly to layoutParams.rightMargin, so it is in pixels.
     */
    public int rightMargin;

    public GameRecommendGiftAdapter(boolean showDesc, int rightMargin)
    {
        this.showDesc = showDesc;
        this.rightMargin = rightMargin;
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        GameRecommendGiftInfo info = getItem(position);
        holder.mTvName.setText(info.getName());
        // The text is set even when hidden, so after a change to showDesc a rebind is enough to
        // show it.
        holder.mTvDesc.setText(info.getDesc());
        if (showDesc)
        {
            holder.mTvDesc.setVisibility(View.VISIBLE);
        } else
        {
            holder.mTvDesc.setVisibility(View.GONE);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The last item gets 0 so no gap follows it. With 3 items and rightMargin 20, positions 0
        // and 1 get 20 and position 2 gets 0. Both branches run because rows are recycled.
        if (position < getItemCount() - 1)
        {
            layoutParams.rightMargin = rightMargin;
        } else
        {
            layoutParams.rightMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Each row is inflated against the parent without attaching, giving it the RecyclerView
        // layout params that onBindViewHolder casts.
        return new GiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_game_recommend_gift, parent, false));
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_desc)
        public TextView mTvDesc;

        public GiftViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
