/*
 * Lists GoodsInfo deal records, each with a banner image, title, deal time, price, app name and
 * class name. onCreateViewHolder inflates app_item_trend_deal, and AppViewHolder binds its views
 * by id. onBindViewHolder fills them for the item at the position and loads the image through
 * Glide with BannerBitmapTransform. That transform rescales the downloaded bitmap to a fixed
 * height or width while keeping its aspect ratio.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.NumberFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import app.common.AppUtils;

import java.security.MessageDigest;

import app.util.BitmapUtils;

import app.support.AppContext;

/**
 * 购买成交记录 适配器
 */

public class TrendDealAdapter extends BaseRecyclerAdapter<GoodsInfo, TrendDealAdapter.AppViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GoodsInfo info = getItem(position);
        Glide
                .with(BaseApplication.getAppContext())
                .load(info.getImgUrl())
                .transform(new BannerBitmapTransform(BaseApplication.getAppContext(), AppUtils.dpToPx(138.0F), AppUtils.dpToPx(78.0F)))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.ivBanner);
        holder.tvTitle.setText(info.getGoodsTitle());
        // The time is scaled by 1000, so 60 becomes 60000, and the 1000L literal keeps that
        // product in long arithmetic so it cannot overflow an int.
        String time = AppUtils.formatDate(info.getGoodsTime() * 1000L, "yyyy-MM-dd HH:mm");
        holder.tvTime.setText("成交时间：" + time);
        holder.tvMoney.setText("¥" + NumberFormatUtils.formatDouble(info.getGoodsMoney()));
        holder.tvAppName.setText(info.getAppName());
        holder.tvClassName.setText(info.getClassName());
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_trend_deal, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner)
        public ImageView ivBanner;

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.tv_money)
        public TextView tvMoney;

        @BindView(R.id.tv_app_name)
        public TextView tvAppName;

        @BindView(R.id.tv_class_name)
        public TextView tvClassName;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the banner's pixel size from the constructor; the context argument is not stored.
     */
    public static class BannerBitmapTransform extends BitmapTransformation {

        public int targetWidth;
        public int targetHeight;

        public BannerBitmapTransform(Context context, int width, int height) {
            this.targetWidth = width;
            this.targetHeight = height;
        }

        /**
         * Ignores outWidth and outHeight and scales by the source's own proportions. A
         * wider-than-tall bitmap takes targetHeight as its height, and any other bitmap takes
         * targetWidth as its width.
         */
        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bmp;
            int wd = toTransform.getWidth();
            int hd = toTransform.getHeight();
            // 宽高比不变
            if (wd > hd) {
                // Example: targetHeight 156 and a 400 by 200 source give 156*400/200 = 312 wide.
                // The product is formed first, so integer division truncates only at the end.
                bmp = BitmapUtils.scaleBitmap(toTransform, targetHeight * wd / hd, targetHeight);
            } else {
                // Square and portrait sources land here. For example, targetWidth 276 with a 300
                // by 600 source gives 276*600/300 = 552 high.
                bmp = BitmapUtils.scaleBitmap(toTransform, targetWidth, targetWidth * hd / wd);
            }
            return bmp;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }
    }

}
