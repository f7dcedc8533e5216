/*
 * Shows topic banners in a horizontal row. Each holder binds only the banner image, loaded through
 * Glide with the application context. Selecting a banner passes its jump data to
 * ActivityNavigator.handleJump, so each banner's own data decides where it leads. No text or other
 * state is kept per row, so a reused holder needs only the new image.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.databinding.AppItemHomeTopicBanenrBinding;

/**
 * Horizontal strip of topic banners on the hot page; a tap opens the banner's jump.
 */
public class HomeTopicBannerHView extends ItemCollectionView<BannerInfo, HomeTopicBannerHView.ViewHolder> {

    public HomeTopicBannerHView(Context context) {
        super(context);
    }

    public HomeTopicBannerHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTopicBannerHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Horizontal and not reversed, so the first banner sits at the start edge.
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseRecyclerAdapter<BannerInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<BannerInfo, ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(AppItemHomeTopicBanenrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The banner shows the default image placeholder, not the app icon placeholder
                // that the game strips use, while its image loads; DATA keeps the fetched source
                // on disk for the next bind.
                Glide.with(BaseApplication.getAppContext())
                        .load(getItem(position).getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.ppx_img_default_image)
                        .into(holder.binding.ivBanner);
            }
        };
    }

    @Override
    public void onItemSelected(int position, BannerInfo item) {
        // A banner's target is its jump data, passed on the same way the top entrances pass their
        // jump info.
        ActivityNavigator.handleJump(item.getJumpData());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemHomeTopicBanenrBinding binding;

        public ViewHolder(AppItemHomeTopicBanenrBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
