/*
 * Supplies the pages of a ViewPager banner. Each page is a BgBannerView whose image is loaded
 * through Glide and shown twice: sharp in one ImageView and as a small blurred copy in a mask
 * ImageView, with an optional body image on top. With more than one item the page count is
 * Integer.MAX_VALUE and positions wrap by modulo, so the pager can keep scrolling. destroyItem
 * parks pages in a deque, and instantiateItem reuses them after clearing the Glide target stored
 * in the view's tag. Blurred bitmaps are cached by image URL.
 */
package com.brivivia.android.ui.widget.bgbanner;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.framework.base.BaseApplication;
import com.bumptech.glide.Glide;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class BgBannerPagerAdapter extends PagerAdapter {

    /**
     * Pool of pages detached by destroyItem; instantiateItem polls it before creating a new view.
     */
    private ArrayDeque<BgBannerView> mArrayDeque;
    private List<BannerInfo> mBannerInfoList;
    private BgBanner.OnItemClickListener2 mOnItemClickListener;

    public BgBannerPagerAdapter() {
        mArrayDeque = new ArrayDeque<>();
        mBannerInfoList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // Three items give Integer.MAX_VALUE pages; one or zero items give a single page, which
        // stays blank when the list is empty.
        if (mBannerInfoList.size() > 1) {//创建一个巨大数字的基数，便于永久循环执行切换
            return Integer.MAX_VALUE;
        }else {
            return 1;
        }
    }

    /**
     * Blurred bitmaps keyed by image URL; this class only adds entries.
     */
    public Map<String, Bitmap> mBgblurMap = new HashMap<>();


    /**
     * One RenderScript context, created when the class loads and shared by every adapter instance.
     */
    private static RenderScript mRenderscript = RenderScript.create(BaseApplication.getAppContext());
    private Bitmap getBlurBitmap(String path, Bitmap bitmap) {
        // A cached result lets revisited or recycled pages skip the blur.
        if (mBgblurMap != null && mBgblurMap.get(path) != null) {
            return mBgblurMap.get(path);
        }
        Bitmap b = blurBitmap(bitmap);
        mBgblurMap.put(path, b);
        return b;
    }

    /**
     * Scales down to a tenth of each side before blurring, so the 25 radius (the largest
     * ScriptIntrinsicBlur accepts) covers more of the picture once the mask stretches it; 1080x600
     * becomes 108x60. The blur is written back into the small bitmap, which is returned, and the
     * input bitmap is left unchanged.
     */
    public Bitmap blurBitmap(Bitmap bitmap){
        // 缩小图片
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()/10, bitmap.getHeight()/10, false);
        // 创建输入和输出内存
        Allocation inAlloc = Allocation.createFromBitmap(mRenderscript, smallBitmap);
        Allocation outAlloc = Allocation.createTyped(mRenderscript, inAlloc.getType());
        // 创建模糊脚本
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(mRenderscript, Element.U8_4(mRenderscript));
        script.setRadius(25.0f);
        script.setInput(inAlloc);
        script.forEach(outAlloc);
        // 输出处理后的图片
        outAlloc.copyTo(smallBitmap);
        // Frees the native buffers and the script once the result is in the bitmap.
        inAlloc.destroy();
        outAlloc.destroy();
        script.destroy();
        return smallBitmap;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        BgBannerView bgBannerView = (BgBannerView) object;
        // The page goes back to the pool for reuse by a later instantiateItem.
        mArrayDeque.offer(bgBannerView);
        ImageView mask = bgBannerView.findViewById(R.id.bg_mask);
        // Stops any running mask animation so it does not carry over into the reused page.
        if(mask.getAnimation() != null) {
            mask.clearAnimation();
        }
        bgBannerView.setOnClickListener(null);
        container.removeView(bgBannerView);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BgBannerView bgBannerView;
        if(mArrayDeque.size() == 0){
            bgBannerView = new BgBannerView(container.getContext());
        }else {
            bgBannerView = mArrayDeque.poll();
        }
        container.addView(bgBannerView);
        ImageView mask = bgBannerView.findViewById(R.id.bg_mask);
        ImageView banner = bgBannerView.findViewById(R.id.iv_banner);
        ImageView bodyBanner = bgBannerView.findViewById(R.id.banner_body);
        // The tag holds the previous page's Glide target, and clearing it cancels a pending load
        // that could otherwise fill this reused view with an old image.
        CustomTarget<?> oldTarget = (CustomTarget<?>) bgBannerView.getTag(R.id.iv_banner);
        if (oldTarget != null) {
            Glide.with(container.getContext()).clear(oldTarget);
        }
        // Empties all three images so a reused page does not show its previous banner while
        // loading.
        mask.setImageBitmap(null);
        banner.setImageBitmap(null);
        bodyBanner.setImageBitmap(null);
        if (mBannerInfoList.size() > 0) {//防止出现除数为0的异常
            // With 3 items, position 7 maps to index 1.
            int realPosition = position % mBannerInfoList.size();
            BannerInfo bannerInfo = mBannerInfoList.get(realPosition);
            CustomTarget<Bitmap> target = Glide.with(container.getContext()).asBitmap().load(bannerInfo.getImageUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                    mask.setImageBitmap(getBlurBitmap(bannerInfo.getImageUrl(), resource));
                    banner.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Only the sharp image is emptied when Glide releases its bitmap; the mask
                    // shows the separately cached blur.
                    banner.setImageBitmap(null);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {

                }
            });
            bgBannerView.setTag(R.id.iv_banner, target);

            // With no body URL, the body image stays empty from the reset above.
            if (!TextUtils.isEmpty(bannerInfo.getBodyImageUrl())) {
                Glide.with(container.getContext()).load(bannerInfo.getBodyImageUrl()).into(bodyBanner);
            }

            bgBannerView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reports the raw pager position, not realPosition, together with the item.
                    mOnItemClickListener.onItemClick(position, bannerInfo);
                }
            });
        }

        return bgBannerView;
    }

    public void setBannerInfoList(List<BannerInfo> bannerInfoList) {
        // Copies the entries into the adapter's own list; getCount reflects them only when the
        // pager asks again.
        mBannerInfoList.clear();
        mBannerInfoList.addAll(bannerInfoList);
    }

    public void setOnItemClickListener(BgBanner.OnItemClickListener2 onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
