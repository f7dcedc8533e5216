/*
 * One lottery cell: a Glide-loaded image under an overlay view, where focus is shown by hiding the
 * overlay and an unfocused cell keeps it visible.
 */
package com.brivivia.android.ui.widget.lottery;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.bumptech.glide.Glide;

import app.widget.FocusableImageItem;

/**
 * 抽奖面板格子
 */
public class PanelItemView extends FrameLayout implements FocusableImageItem {
    public View overlayView;
    public ImageView imageView;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this frame, so the overlay and the image are children of the cell itself.
        View.inflate(context, R.layout.app_view_panel_item, this);
        overlayView = findViewById(R.id.overlay);
        imageView = (ImageView) findViewById(R.id.iv_img);
    }
    /*
    ** 聚焦设置
    */
    @Override
    public void setFocus(boolean hasFocus) {
        // Skipped when the inflated layout has no view with the overlay id.
        if (null != overlayView) {
            overlayView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE); //聚焦时遮罩隐藏
        }
    }
    /*
    ** 图片设置
    */
    @Override
    public void setImgUrl(String url) {
        // Null or empty URLs are ignored, keeping the current image; DATA caches the downloaded
        // source data on disk rather than resized results.
        if (null != imageView && !TextUtils.isEmpty(url)) {
            Glide.with(getContext())
                    .load(url)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(imageView);
        }
    }
}
