/*
 * Lists recommended apps, each with an icon, a name and a score. onCreateViewHolder inflates the
 * row, and the holder binds its views. onBindViewHolder fills the text, starts the icon load with
 * Glide and sets the row's right margin so that only the items before the last are spaced apart.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GameRecommendAppInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 游戏详情-应用推荐列表Adapter
 */
public class GameRecommendAppAdapter extends BaseRecyclerAdapter<GameRecommendAppInfo, GameRecommendAppAdapter.AppViewHolder>
{

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AppViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        GameRecommendAppInfo info = getItem(position);
        // There is no null check, so getItem must return an entry for every bound position.
        holder.mTvName.setText(info.getName());
        // The score gets a 分 suffix; a score of 9 displays as 9分.
        holder.mTvScore.setText(info.getScore() + "分");
        // Uses the application context, so the load is not tied to the lifecycle of the screen
        // showing the list.
        Glide.with(BaseApplication.getAppContext())
                .load(info.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvIcon);
        // The cast holds because rows are inflated against the RecyclerView parent in
        // onCreateViewHolder, which gives them RecyclerView layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Both branches assign the margin because a recycled row may carry the margin from its
        // earlier position. With 4 items, positions 0 to 2 get 15 dp and position 3 gets 0.
        if (position < getItemCount() - 1)
        {
            layoutParams.rightMargin = DeviceInfoUtils.dpToPx(15.0F);
        } else
        {
            layoutParams.rightMargin = 0;
        }
        // Reassigning the params requests a new layout so the margin change takes effect.
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_game_recommend_app, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_score)
        public TextView mTvScore;

        public AppViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
