/*
 * Lists strategy entries in a RecyclerView, filling each item with a Glide-loaded image, an intro,
 * a title and a creation time formatted by the adapter's one shared date formatter. When getItem
 * returns null the item is skipped, so a reused holder keeps whatever its previous bind set.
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
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Mock1ListAdapter extends BaseRecyclerAdapter<StrategyInfo, Mock1ListAdapter.ChildViewHolder> {

    /**
     * SimpleDateFormat keeps mutable state, so this single instance shared by every bind must not
     * be used from several threads at once.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale("zh", "CN"));

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        StrategyInfo itemInfo = getItem(position);
        // getCreateTime is multiplied by 1000L, turning seconds into milliseconds as a long so an
        // int value cannot overflow; DateFormat.format accepts the resulting Number as epoch
        // milliseconds, e.g. 1700000000 becomes 1700000000000.
        if (itemInfo != null) {
            // 贴图
            Glide.with(holder.mIvBanner.getContext()).load(itemInfo.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_preferential_activity_default_image)
                    .into(holder.mIvBanner);

            // 简介
            holder.mTvIntro.setText(itemInfo.getSimpleDesc());
            // 创建时间
            holder.mTvTime.setText(dateFormat.format(itemInfo.getCreateTime() * 1000L));
            // 标题
            holder.mTvTitle.setText(itemInfo.getTitle());
        }
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_mock1_strategy_list, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner)
        public ImageView mIvBanner;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_intro)
        public TextView mTvIntro;
        @BindView(R.id.tv_time)
        public TextView mTvTime;

        public ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
