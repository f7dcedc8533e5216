/*
 * Image view that loads a network URL through Glide only while attached to a window and darkens
 * its picture while pressed; the URL is kept in a field so that a load requested while detached
 * runs later from onAttachedToWindow.
 */
package com.brivivia.android.ui.widget.gridpic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.brivivia.android.R;
import com.bumptech.glide.Glide;

/**
 * 加载网络图片显示，按下时变暗
 */

public class CustomImageView extends ImageView {
    public String imageUrl;
    public boolean attached;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        attached = true;
        // Replays the stored URL; with no URL yet this does nothing, since setImageUrl ignores
        // null or empty input.
        setImageUrl(this.imageUrl);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        // Drops the bitmap on detach; the next attach reloads it from the saved URL.
        setImageBitmap(null);
        super.onDetachedFromWindow();
    }

    /**
     * 触摸变暗
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Drawable c = getDrawable();
                if (c != null) {
                    // mutate gives this view its own drawable state, so the gray multiply filter
                    // does not tint other places that share the same image.
                    c.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Drawable cancel = getDrawable();
                if (cancel != null) {
                    cancel.mutate().clearColorFilter();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setImageUrl(String imageUrl) {
        // Null or empty URLs are ignored and the previous URL is kept.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = imageUrl;
            if (!attached) {
                return;
            }
            Glide.with(getContext())
                    .load(this.imageUrl)
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ppx_img_default_image)
                    .into(this);
        }
    }
}
