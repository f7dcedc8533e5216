/*
 * Fills the rows of a RecyclerView list with GoodsInfo entries. onCreateViewHolder inflates each
 * row, and AppViewHolder binds its views through ButterKnife. onBindViewHolder then copies one
 * item's data into those views: Glide loads the icon and banner images, the time and prices are
 * formatted, and platform icons are shown according to the item's platform codes. A nested Glide
 * BitmapTransformation scales a bitmap to a fixed height or width while keeping its aspect ratio.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.NumberFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.common.AppUtils;
import app.common.TextViewHelper;

import java.security.MessageDigest;

import app.util.BitmapUtils;

public class MarketListAdapter extends BaseRecyclerAdapter<GoodsInfo, MarketListAdapter.AppViewHolder> {


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GoodsInfo dataInfo = getItem(position);
        // Both image loads take the context from mIvBanner. DiskCacheStrategy.DATA caches the
        // original downloaded data, and the default icon shows until the image arrives.
        Glide.with(holder.mIvBanner.getContext()).load(dataInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).
                placeholder(R.drawable.app_img_default_icon).into(holder.mIvAppIcon);
        Glide.with(holder.mIvBanner.getContext()).load(dataInfo.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).
                placeholder(R.drawable.app_img_default_icon).into(holder.mIvBanner);
        holder.mTvTitle.setText(dataInfo.getGoodsTitle());
        // The stored time is treated as seconds and multiplied into milliseconds. The 1000L
        // literal makes the product a long, so a large int value cannot overflow; for example, 1
        // second becomes 1000 ms.
        holder.mTvTime.setText(AppUtils.formatDate(dataInfo.getGoodsTime() * 1000L, "yyyy-MM-dd HH:mm"));
        holder.mTvMoney.setText("¥" + NumberFormatUtils.formatDouble(Double.valueOf(dataInfo.getGoodsMoney())));
        holder.mTvAppName.setText(dataInfo.getAppName());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, dataInfo.getGameSuffixLabel());
        // Strike-through is added to the paint's existing flags, keeping the others set.
        holder.mTvPriceOld.getPaint().setFlags(holder.mTvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The old price uses the fullwidth ￥ sign, while the current price above uses ¥.
        holder.mTvPriceOld.setText("￥" + NumberFormatUtils.formatDouble(Double.valueOf(dataInfo.getTotalPay())));

        int[] platForms = dataInfo.getPlatforms();
        // A null or empty array hides the whole platform row.
        if (platForms == null || platForms.length == 0) {
            holder.mLayoutPlatforms.setVisibility(View.GONE);
        } else {
            holder.mLayoutPlatforms.setVisibility(View.VISIBLE);
            // Both icons are reset first because holders are recycled, so an icon set for an
            // earlier item would otherwise stay visible.
            holder.mIvAndroid.setVisibility(View.GONE);
            holder.mIvIos.setVisibility(View.GONE);
            for (int platForm : platForms) {
                // Code 1 shows the Android icon, code 3 shows the iOS icon, and other codes show
                // nothing. For example, {1, 3} shows both icons, while {2} shows the row with no
                // icons at all. Repeated codes are harmless.
                switch (platForm) {
                    case 1:
                        holder.mIvAndroid.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.mIvIos.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_goods_list, viewGroup, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;
        @BindView(R.id.tv_price_old)
        public TextView mTvPriceOld;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.iv_banner)
        public ImageView mIvBanner;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.layout_platforms)
        public View mLayoutPlatforms;
        @BindView(R.id.iv_android)
        public ImageView mIvAndroid;
        @BindView(R.id.iv_ios)
        public ImageView mIvIos;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so the fields are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ResizeBitmapTransformation extends BitmapTransformation {

        public int targetWidth;
        public int targetHeight;

        /**
         * The context argument is not stored.
         */
        public ResizeBitmapTransformation(Context context, int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The outWidth and outHeight passed in by Glide are overwritten here. A landscape
            // image is fixed to targetHeight, and anything else, squares included, is fixed to
            // targetWidth.
            if (bitmapWidth > bitmapHeight) //图片为横向长图
            {
                outHeight = targetHeight;
                // Integer division truncates. For example, 800x400 with targetHeight 200 gives
                // outWidth 800*200/400 = 400.
                outWidth = (bitmapWidth * outHeight) / bitmapHeight;
            } else //图片为纵向长图
            {
                outWidth = targetWidth;
                // For example, 300x600 with targetWidth 150 gives outHeight 600*150/300 = 300.
                outHeight = (bitmapHeight * outWidth) / bitmapWidth;
            }
            return BitmapUtils.scaleBitmap(bitmap, outWidth, outHeight);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }
    }
}
