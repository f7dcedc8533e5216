/*
 * Plain home banner item that only inflates its layout and exposes the banner image and top-left
 * label from it. The marquee hooks do nothing and no video view is provided.
 */
package com.brivivia.android.ui2.home.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.brivivia.android.databinding.AppItemHomeNormalBannerBinding;
import com.brivivia.android.ui.widget.ColorRoundTextView;

public class HomeNormalBannerItemItemView extends BaseHomeBannerItemView {

    /**
     * Assigned in getBannerItemView. getIvBanner and getTvLeftTop dereference it, so that call
     * must come first.
     */
    public AppItemHomeNormalBannerBinding binding;

    public HomeNormalBannerItemItemView(Context context) {
        super(context);
    }

    @Override
    public void inflateItemView() {

    }

    @Override
    public void bindDefaultViews() {

    }

    @Override
    public BannerVideoView getBannerVideoView() {
        // This banner type has no video and always returns null.
        return null;
    }

    @Override
    public ImageView getIvBanner() {
        return binding.ivBanner;
    }

    @Override
    public ColorRoundTextView getTvLeftTop() {
        return binding.tvLeftTop;
    }

    @Override
    public View getBannerItemView() {
        binding = AppItemHomeNormalBannerBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }
}
