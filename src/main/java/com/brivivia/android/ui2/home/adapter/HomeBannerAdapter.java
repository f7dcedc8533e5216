package com.brivivia.android.ui2.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.ui2.home.widget.banner.BaseHomeBannerItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a home banner card. With two or more banners the pager loops: positions run on and
 * wrap with modulo. The card decides the item view for each page through createBannerView.
 */
public abstract class HomeBannerAdapter extends PagerAdapter {

    public interface OnItemClickListener2 {
        void onItemClick(int position, BannerInfo bean);
    }

    private final List<BannerInfo> bannerInfoList = new ArrayList<>();
    private OnItemClickListener2 onItemClickListener;
    private BaseHomeBannerItemView currentItemView;

    public abstract BaseHomeBannerItemView createBannerView();

    public void setBannerInfoList(List<BannerInfo> list) {
        bannerInfoList.clear();
        if (list != null) {
            bannerInfoList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    /** The item view of the page on screen, or null before the first page is shown. */
    @Nullable
    public BaseHomeBannerItemView getBaseHomeBannerItemView() {
        return currentItemView;
    }

    /** Runs the marquee of the page on screen. */
    public void startTextScroll() {
        if (currentItemView != null) {
            currentItemView.inflateItemView();
        }
    }

    public void stopTextScroll() {
        if (currentItemView != null) {
            currentItemView.bindDefaultViews();
        }
    }

    @Override
    public int getCount() {
        int size = bannerInfoList.size();
        return size < 2 ? size : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final int index = position % bannerInfoList.size();
        final BannerInfo info = bannerInfoList.get(index);
        BaseHomeBannerItemView itemView = createBannerView();
        if (itemView == null) {
            View empty = new View(container.getContext());
            container.addView(empty);
            return empty;
        }
        itemView.bindBannerInfo(index, info);
        itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index, info);
            }
        });
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentItemView = object instanceof BaseHomeBannerItemView ? (BaseHomeBannerItemView) object : null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        if (object == currentItemView) {
            currentItemView = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after notifyDataSetChanged so a new banner list shows at once.
        return POSITION_NONE;
    }
}
