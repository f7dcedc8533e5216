/*
 * Binds home tab entries into a RecyclerView, drawing each one as either a remote image or a
 * styled text title, depending on whether the item has an image URL. For image tabs it starts two
 * Glide loads of the same URL: one fills the visible ImageView, and the other decodes a bitmap
 * only to read its proportions and resize that view to a 32dp height. The view holder keeps the
 * pending measuring request so that each bind can cancel it first. Binding therefore depends on
 * the clear-then-load order inside onBindViewHolder.
 */
package com.brivivia.android.ui2.home.adapter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeTabBinding;
import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class HomeTabAdapter extends BaseRecyclerAdapter<HomeTabInfo, HomeTabAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeTabInfo info = getItem(position);
        if (info == null) return;
        // Cancels the measuring load left by an earlier bind of this recycled holder, so a late
        // bitmap from the old URL cannot resize the view for the new item.
        Glide.with(holder.itemView.getContext()).clear(holder.sizeTarget);
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            holder.binding.layoutTitle.setVisibility(View.GONE);
            holder.binding.layoutImg.setVisibility(View.VISIBLE);
            holder.binding.ivIndicatorImage.setVisibility(View.GONE);
            // Integer.MIN_VALUE is Glide's original-size marker, so the image is decoded at its
            // full source dimensions rather than scaled to the view.
            Glide.with(holder.itemView.getContext()).load(info.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(holder.binding.ivImg);
            holder.sizeTarget = Glide.with(holder.itemView.getContext()).asBitmap().load(info.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    int tmpWidthRate = 1;
                    try {
                        // Integer division gives the whole-number width-to-height ratio. A zero
                        // height throws ArithmeticException, which is caught and leaves the ratio
                        // at 1.
                        tmpWidthRate = width / height;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Images taller than they are wide divide to 0 and are then treated as square;
                    // for example, 30x40 gives 0, which is reset to 1.
                    if (tmpWidthRate == 0) {
                        tmpWidthRate = 1;
                    }
                    final int finalWidthRate = tmpWidthRate;
                    int maxSize = DeviceInfoUtils.dpToPx(32f);

                    // 设置等比处理
                    ViewGroup.LayoutParams params = holder.binding.ivImg.getLayoutParams();
                    params.height = maxSize;
                    // Width is the 32dp height times the ratio, so a 200x64 bitmap gives ratio 3
                    // and a view 96dp wide. Fractions are dropped, so 150x64 gives ratio 2 and a
                    // 64dp width.
                    params.width = maxSize * finalWidthRate;
                    holder.binding.ivImg.setLayoutParams(params);
                    holder.binding.ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            });
        } else {
            holder.binding.layoutTitle.setVisibility(View.VISIBLE);
            holder.binding.layoutImg.setVisibility(View.GONE);
            holder.binding.ivIndicatorText.setVisibility(View.GONE);
            // Selected tabs get 19dp bold text in the title colour. Unselected tabs get 15dp
            // normal text in the content colour, or in white when the item is marked white.
            holder.binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, info.isSelected() ? 19f : 15f);
            holder.binding.tvName.setText(info.getTabName());
            int titleColor = holder.binding.getRoot().getContext().getResources().getColor(R.color.ppx_text_title);
            int contentColor = holder.binding.getRoot().getContext().getResources().getColor(R.color.ppx_text_content);
            if (info.isWhite()) {
                contentColor = holder.binding.getRoot().getContext().getResources().getColor(R.color.ppx_text_white);
            }
            holder.binding.tvName.setTextColor(info.isSelected() ? titleColor : contentColor);
            holder.binding.tvName.setTypeface(Typeface.defaultFromStyle(info.isSelected() ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AppItemHomeTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemHomeTabBinding binding;
        /**
         * Pending bitmap request from the last image bind, kept only so the next bind can clear
         * it.
         */
        public SimpleTarget<Bitmap> sizeTarget;

        public ViewHolder(AppItemHomeTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
