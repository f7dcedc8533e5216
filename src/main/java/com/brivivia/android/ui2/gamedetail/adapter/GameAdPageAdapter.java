/*
 * A pager adapter that shows one ad image per page from the list it is given. Each page is
 * inflated when needed, its image is loaded through Glide with a placeholder, and the page is
 * added to the container. destroyItem removes the page, and isViewFromObject matches the returned
 * view itself. Taps report the page index to the click listener, if one is set.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogGameAdsItemBinding;
import com.brivivia.android.ui2.gamedetail.bean.GameAdInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class GameAdPageAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * The list is kept by reference, so getCount and instantiateItem read its current contents.
     */
    private final ArrayList<GameAdInfo> mAdList;
    private OnAdClickListener mJumpListener;

    public GameAdPageAdapter(Context context, ArrayList<GameAdInfo> adList) {
        this.mContext = context;
        this.mAdList = adList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the view is added to the container explicitly before
        // it is returned.
        View view = LayoutInflater.from(mContext).inflate(R.layout.app_dialog_game_ads_item, container, false);
        AppDialogGameAdsItemBinding binding = AppDialogGameAdsItemBinding.bind(view);
        GameAdInfo gameAdInfo = mAdList.get(position);

        Glide.with(mContext).load(gameAdInfo.getIcon())
                .placeholder(R.drawable.ppx_img_default_image) //设置占位图片
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.image);
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so setting it after pages exist still takes
                // effect.
                if (mJumpListener != null) {
                    mJumpListener.onAdClick(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mAdList == null ? 0 : mAdList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setJumpListener(OnAdClickListener jumpListener) {
        this.mJumpListener = jumpListener;
    }

    public interface OnAdClickListener {
        void onAdClick(int index);
    }

}
