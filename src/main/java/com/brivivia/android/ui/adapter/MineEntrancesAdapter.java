/*
 * Binds EntranceInfo items to rows of app_item_mine_entrances, each showing a title and an icon.
 * onCreateViewHolder inflates the row and ChildViewHolder binds its two views. onBindViewHolder
 * then fills them for the item at the position.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.EntranceInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;

public class MineEntrancesAdapter extends BaseRecyclerAdapter<EntranceInfo, MineEntrancesAdapter.ChildViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EntranceInfo dataInfo = getItem(position);
        if (dataInfo != null) {
            // Appending "" turns the title into a String, so a null title shows as the text null.
            // The placeholder image shows until Glide finishes loading.
            holder.mTvTitle.setText(dataInfo.getTitle() + "");
            Glide.with(holder.mIvIcon.getContext()).load(dataInfo.getIcon())
                     .placeholder(R.drawable.app_img_default_icon).into(holder.mIvIcon);
        }
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_mine_entrances, viewGroup, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
