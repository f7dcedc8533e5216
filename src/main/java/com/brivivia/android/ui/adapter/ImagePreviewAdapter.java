/*
 * Supplies the pages of a ViewPager that previews a list of images, one zoomable PhotoView per
 * ImageInfo. instantiateItem inflates a page, starts a Glide load of the big image URL and shows a
 * loading view until the load succeeds or fails. The page view itself serves as the pager's key,
 * and destroyItem removes that view. setPrimaryItem records the page on screen so callers can
 * reach it through getPrimaryItem and getPrimaryImageView. A tap on the photo or outside it
 * finishes the hosting ImagePreviewActivity with a fade.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.ImagePreviewActivity;
import com.brivivia.android.ui.widget.photoview.PhotoView;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.ui.widget.LoadingView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import app.gesture.OnOutsidePhotoTapListener;
import app.gesture.OnPhotoTapListener;

public class ImagePreviewAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {

    /**
     * The list passed in is stored as given, so getCount and instantiateItem read whatever it
     * holds at the time they run.
     */
    private List<ImageInfo> mImageInfos;
    /**
     * Used for inflating and for Glide, and cast to ImagePreviewActivity by both tap handlers, so
     * it must be that activity.
     */
    private Context mContext;
    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    private View mCurrentView;

    public ImagePreviewAdapter(Context context, @NonNull List<ImageInfo> imageInfos) {
        this.mImageInfos = imageInfos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mImageInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    // 1.首先调用instantiateItem()，容器一般是ViewPager，显示的view既第一个参数object，需要在这个方法里面获得这个view，并将它加入到container中
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated unattached and added to the container explicitly at the end of this
        // method.
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_item_photoview, container, false);
        final LoadingView loadingView = (LoadingView) view.findViewById(R.id.pb_bar);
        final PhotoView imageView = (PhotoView) view.findViewById(R.id.pv);
        // position indexes straight into the list, so it must be below getCount().
        ImageInfo image = mImageInfos.get(position);
        // 设置点击监听
        imageView.setOnPhotoTapListener(this);
        // Both listeners point to this adapter, so a tap on the image and a tap outside it close
        // the preview in the same way.
        imageView.setOnOutsidePhotoTapListener(this);

        // 加载图片
        loadingView.setVisibility(View.VISIBLE);
        // The listener hides the loading view on both failure and success. DiskCacheStrategy.DATA
        // keeps the fetched source data in Glide's disk cache.
        Glide.with(mContext).load(image.getBigImageUrl()).placeholder(
                R.drawable.ppx_img_default_image).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                // Returning false lets Glide go on with its normal failure handling for the target
                // instead of treating the event as handled here.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                // Returning false lets Glide still place the drawable into the PhotoView.
                return false;
            }
        }).into(imageView);
        // 将view加入到ViewGroup中
        container.addView(view);
        // 返回view作为PagerAdapter的key
        return view;
    }

    /**
     * The context is cast to ImagePreviewActivity; any other context makes this throw
     * ClassCastException. The fade transition is applied right after finish().
     */
    @Override
    public void onOutsidePhotoTap(ImageView imageView) {
        ((ImagePreviewActivity)mContext).finish();
        ((ImagePreviewActivity)mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((ImagePreviewActivity)mContext).finish();
        ((ImagePreviewActivity)mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the page view returned by instantiateItem, so the cast holds.
        mCurrentView = (View) object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // super is not called because PagerAdapter's default destroyItem throws
        // UnsupportedOperationException.
        container.removeView((View) object);
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

    public ImageView getPrimaryImageView() {
        // mCurrentView is dereferenced directly, so calling this before the first setPrimaryItem
        // throws NullPointerException.
        return (ImageView) mCurrentView.findViewById(R.id.pv);
    }
}
