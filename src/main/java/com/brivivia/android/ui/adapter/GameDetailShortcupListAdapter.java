/*
 * Renders a list of ImageInfo entries as thumbnails whose width follows each image's aspect ratio
 * at the laid-out height. onCreateViewHolder inflates the row, and the holder fills its fields
 * through ButterKnife. onBindViewHolder sizes the image, starts a Glide load and toggles the GIF
 * mark, the play mark and a trailing padding view. The corner radius comes from the constructor
 * and is applied on every bind; the no-argument constructor leaves it at 0.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 游戏详情截图Adapter
 */
public class GameDetailShortcupListAdapter extends BaseRecyclerAdapter<ImageInfo, GameDetailShortcupListAdapter.ViewHolder>
{
    public int cornerRadius;

    public GameDetailShortcupListAdapter()
    {

    }

    public GameDetailShortcupListAdapter(int cornerRadius)
    {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        ImageInfo info = getItem(position);
        if (info != null)
        {
            // Set on every bind because holders are recycled across positions.
            holder.mIvShortcup.setCornerRadius(cornerRadius);
            // The cast requires the image's parent in the row layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mIvShortcup.getLayoutParams();
            float ratio = 0.6F;
            //如果宽高没数据 按0.6的比例显示
            if (info.getWidth() > 0 && info.getHeight() > 0) {
                // Float math avoids integer division: a 1080 by 1920 image gives 0.5625 rather
                // than 0.
                ratio = info.getWidth() * 1.0F / info.getHeight();
            }
            // Height stays as laid out and width follows it: a 300 px height with ratio 0.5625
            // gives 168.75, truncated to 168.
            layoutParams.width = (int) (layoutParams.height * ratio);
            holder.mIvShortcup.setLayoutParams(layoutParams);
            // Items without a media source load the big image URL; items with one load the large
            // media thumbnail instead. DATA caching keeps the downloaded source bytes on disk.
            Glide.with(holder.itemView.getContext())
                    .load(TextUtils.isEmpty(info.getMediaSource()) ? info.getBigImageUrl() : info.getMediaThumbL())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ppx_img_default_image)
                    .into(holder.mIvShortcup);
            // Only the last position shows the padding view; every other row hides it with GONE,
            // which also resets recycled rows.
            holder.mViewPadding.setVisibility(position == (getItemCount() - 1) ? View.VISIBLE : View.GONE);
            // GIF标识
            holder.mIvGifMark.setVisibility(TextUtils.isEmpty(info.getGifUrl()) ? View.GONE : View.VISIBLE);

            // 播放标识
            holder.mIvPlayerMark.setVisibility(TextUtils.isEmpty(info.getMediaSource()) ? View.GONE : View.VISIBLE);



        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself, while the row
        // still gets layout params from the parent.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_gamedetail_shortcup, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_shortcup)
        public RoundedImageView mIvShortcup;

        @BindView(R.id.view_padding)
        public View mViewPadding;

        // GIF标识
        @BindView(R.id.iv_gif_mark)
        public ImageView mIvGifMark;

        // 播放标识
        @BindView(R.id.iv_play_mark)
        public ImageView mIvPlayerMark;



        public ViewHolder(View itemView)
        {
            super(itemView);
            // Fills the @BindView fields from itemView; the adapter reads them on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
