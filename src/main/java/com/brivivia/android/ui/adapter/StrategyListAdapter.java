/*
 * Lists strategy articles, one row per StrategyInfo, with banner, title, intro, praise count and
 * creation time. onCreateViewHolder inflates the row, and ButterKnife fills the holder's five
 * fields. onBindViewHolder loads the banner and writes the text, formatting the time through the
 * shared dateFormat.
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
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;

public class StrategyListAdapter extends BaseRecyclerAdapter<StrategyInfo, StrategyListAdapter.ChildViewHolder> {

    /**
     * One formatter per adapter, using the default locale and time zone. format takes
     * milliseconds, so bind multiplies the seconds by 1000L, which makes the product a long. For
     * example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms, beyond the int range.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner)
        public ImageView mIvBanner;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_intro)
        public TextView mTvIntro;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_praise_num)
        public TextView mTvPraiseNum;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StrategyInfo info = getItem(position);
        // A null item leaves the row's views as they were.
        if (info != null) {
            Glide.with(holder.mIvBanner.getContext())
                    .load(info.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_preferential_activity_default_image)
                    .into(holder.mIvBanner);
            // Appending an empty string turns each value into a String, so a null field shows as
            // null and a number shows as its digits.
            holder.mTvIntro.setText(info.getSimpleDesc() + "");
            holder.mTvPraiseNum.setText(info.getPraiseNum() + "");
            // create time is in seconds
            holder.mTvTime.setText(dateFormat.format(info.getCreateTime() * 1000L));
            holder.mTvTitle.setText(info.getTitle() + "");
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_strategy_list, parent, false));
    }
}
