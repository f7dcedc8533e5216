/*
 * Banner strip built around a ViewPager created in code. setViewBannerInfos fills the bannerInfos
 * list, and the inner BannerAdapter draws its pages from that same list. Each update copies the
 * given list, makes the adapter rebuild every page and jumps back to the first one. Page images
 * are loaded with Glide, and a tap goes to whichever listener is set when it happens.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The small promotion banner of the SDK screens: one swipeable page per BannerMsgInfo, showing
 * its big image, which reports a click with the banner's position in the list it was given.
 */
public class SdkSmallBannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onBannerItemClick(int position);
    }

    public final ViewPager viewPager;
    /**
     * Copy owned by this view. Changes to the caller's list do not reach the pages until
     * setViewBannerInfos is called again.
     */
    public final List<BannerMsgInfo> bannerInfos = new ArrayList<>();
    public OnBannerItemClickListener itemClickListener;

    public SdkSmallBannerLayout(Context context) {
        this(context, null);
    }

    public SdkSmallBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
    }

    /**
     * The banner keeps a 4:1 shape when the layout gives it no fixed height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width of 800px and an AT_MOST or UNSPECIFIED height, the height is forced to
        // exactly 200px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) / 4;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewBannerInfos(List<BannerMsgInfo> banners) {
        // A null list clears the banner to zero pages.
        bannerInfos.clear();
        if (banners != null) {
            bannerInfos.addAll(banners);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // false moves to the first page without the scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bannerInfos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and re-create every page on
            // notifyDataSetChanged, so a new list never shows old images.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(container.getContext()).load(bannerInfos.get(position).getBigImage()).into(imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the pages were built
                    // still gets clicks. The reported position is the index the page was built
                    // for.
                    if (itemClickListener != null) {
                        itemClickListener.onBannerItemClick(position);
                    }
                }
            });
            container.addView(imageView);
            // The page's key object is the ImageView itself. isViewFromObject compares it by
            // identity, and destroyItem removes it from the container.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
