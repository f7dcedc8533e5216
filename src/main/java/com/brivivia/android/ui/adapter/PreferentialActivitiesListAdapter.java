/*
 * Lists promotional activities as banners with a heading above each. The heading is the title when
 * type2 is 1, and otherwise the activity time as a yyyy-MM-dd date. Tapping a banner passes its
 * JumpInfo to ActivityNavigator through one shared click listener, which reads the jump from the
 * banner's tag.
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
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;

public class PreferentialActivitiesListAdapter extends BaseRecyclerAdapter<BannerInfo, PreferentialActivitiesListAdapter.ChildViewHolder> {

    /**
     * Formats in the device's default time zone and locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public View.OnClickListener bannerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is keyed by the view's own id, matching the key used in onBindViewHolder.
            // Banners without a jump do nothing.
            JumpInfo jumpInfo = (JumpInfo) v.getTag(v.getId());
            if (jumpInfo != null) {
                ActivityNavigator.handleJump(jumpInfo);
            }
        }
    };

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.app_item_preferential_activity, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // INVISIBLE hides the first row's line but keeps its space. This runs before the null
        // check, so even a row with no data gets it.
        holder.mViewTopLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        BannerInfo itemData = getItem(position);
        if (itemData == null) {
            return;
        }
        // 显示配图
        Glide.with(BaseApplication.getAppContext())
                .load(itemData.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_preferential_activity_default_image)
                .into(holder.mIvBanner);

        // Prefixing "" turns a null title into the text "null" rather than passing null to
        // setText.
        if (1 == itemData.getType2()) {
            holder.mTvTitle.setText("" + itemData.getTitle());
        } else {
            // getTime is in seconds and is scaled to milliseconds. For example, 86400 becomes
            // 86400000, one day after the epoch.
            holder.mTvTitle.setText(dateFormat.format(Long.valueOf(itemData.getTime() * 1000L)));
        }

        JumpInfo jumpInfo = itemData.getJumpData();
        // Overwritten on every bind, so a reused banner always carries the current item's jump,
        // possibly null.
        holder.mIvBanner.setTag(holder.mIvBanner.getId(), jumpInfo);
        holder.mIvBanner.setOnClickListener(bannerClickListener);
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_top_line)
        public View mViewTopLine;
        @BindView(R.id.iv_decorate)
        public ImageView mIvDecorate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.iv_banner)
        public ImageView mIvBanner;

        public ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
