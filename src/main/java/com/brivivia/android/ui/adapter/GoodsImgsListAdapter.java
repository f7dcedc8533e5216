/*
 * Shows a list of image URLs, each loaded by Glide as a bitmap and drawn at a fixed content width,
 * with its height following the image's aspect ratio. onCreateViewHolder measures the screen and
 * stores the width in a field that the load callbacks started in onBindViewHolder read later, so
 * the width is set before any row binds. Each holder keeps its pending Glide target so a recycled
 * row can cancel its old load.
 */
package com.brivivia.android.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.common.AppUtils;

public class GoodsImgsListAdapter extends BaseRecyclerAdapter<String, GoodsImgsListAdapter.ChildViewHolder> {

    public int contentWidth;

    public int screenHeight;


    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String url = getItem(position);
        // Clearing the target from an earlier bind keeps an old image from arriving after the row
        // has been reused for another URL.
        Glide.with(holder.mIvImg.getContext()).clear(holder.mTarget);
        holder.mTarget = Glide.with(holder.mIvImg.getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            // 按图片宽高比例计算显示高度
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mIvImg.getLayoutParams();
                            // Integer math multiplies before dividing to keep precision, e.g.
                            // contentWidth 1060 with an 800x600 image gives 1060*600/800 = 795
                            // pixels. The cast requires the image view's parent to be a
                            // RelativeLayout.
                            params.height = contentWidth * resource.getHeight() / resource.getWidth();
                            holder.mIvImg.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] screenSize = AppUtils.getScreenSize();
        // Content width is the screen width less 20dp, recomputed each time a holder is created.
        contentWidth = screenSize[0] - AppUtils.dpToPx(20.0F);
        screenHeight = screenSize[1];
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_goods_imgs, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        public ImageView mIvImg;

        private SimpleTarget<Bitmap> mTarget;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
