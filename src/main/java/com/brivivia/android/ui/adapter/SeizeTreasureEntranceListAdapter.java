/*
 * Lists treasure-draw entries, one row per SeizeTreasureBaseInfo. Binding loads the product icon
 * and writes the title, suffix tag and a score label. It also turns the sold and total counts into
 * a percentage, shown both on a ProgressBar and as text. The row's start button forwards taps to
 * the row itself through clickItem.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

import app.common.TextViewHelper;

public class SeizeTreasureEntranceListAdapter extends BaseRecyclerAdapter<SeizeTreasureBaseInfo, SeizeTreasureEntranceListAdapter.ChildViewHolder> {

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_intro)
        public TextView mTvIntro;
        @BindView(R.id.tv_progress)
        public TextView mProgress;
        @BindView(R.id.progressBar)
        public ProgressBar mProgressBar;
        @BindView(R.id.bt_start)
        public AlphaButton mBtStart;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SeizeTreasureBaseInfo info = getItem(position);
        // A null item leaves the row's views untouched.
        if (info != null) {
            Glide.with(holder.mIvIcon.getContext())
                    .asBitmap().load(info.getProductIcon()).error(R.drawable.app_img_preferential_activity_default_image).into(holder.mIvIcon);
            // Appending an empty string turns the title into a String, so a null title shows as
            // the text null.
            holder.mTvTitle.setText(info.getGameTitle() + "");
            TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, info.getGameSuffixLabel());
            holder.mTvIntro.setText(info.getScore() + "积分");
            int progress = 0;
            if (info.getTotal() > 0) {
                // Multiplying by 1f forces float division. For example, 37 sold of 120 gives
                // 0.308, times 100 is 30.8, and the int cast truncates that to 30. A total of zero
                // or less skips this step and keeps progress at 0.
                progress = (int) ((1f * info.getSoldNum() / info.getTotal()) * 100f);
            }
            holder.mProgressBar.setProgress(progress);
            holder.mProgress.setText("开奖进度" + progress + "%");
            holder.mBtStart.setOnClickListener(v -> clickItem(holder, v));
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_seize_treasure_entrance_list, parent, false));
    }

    /**
     * Calls performClick on the row view, so a tap on the button runs the row's own click
     * listener; the view argument is not used.
     */
    public static void clickItem(ChildViewHolder holder, View view) {
        holder.itemView.performClick();
    }
}
