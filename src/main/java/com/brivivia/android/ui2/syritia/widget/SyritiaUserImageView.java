/*
 * Shows a user's avatar plus an optional decoration image, both loaded with Glide, and insets the
 * avatar so that it fills a set fraction of the view's width. Setters only store the image URLs,
 * the fallback size and the ratio. refresh(), called directly or through the update methods, loads
 * both images and shows or hides the decoration. The avatar margins are computed in
 * applyImgMargin, which runs from refresh and again on each layout pass.
 */
package com.brivivia.android.ui2.syritia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.android.ThisApplication;
import com.brivivia.framework.base.BaseApplication;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 个性化用户头像组件
 */

public class SyritiaUserImageView extends LinearLayout {

    /**
     * Decoration image, visible only while syritiaImgUrl is non-empty.
     */
    public ImageView syritiaView;
    public RoundedImageView headView;
    public String userImgUrl;
    public String syritiaImgUrl;
    /**
     * Fallback width for refresh before the view has been measured; -1 means none, so no margin is
     * set then.
     */
    public int listImgSize = -1;
    public final boolean clipEnabled;

    /**
     * Share of the width given to the avatar, with the rest split evenly as margins.
     */
    public float ratio = 0.85f;

    public SyritiaUserImageView(Context context) {
        this(context, null);
    }

    public SyritiaUserImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SyritiaUserImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clipEnabled = false;
        initView(context);
    }

    @SuppressLint("MissingInflatedId")
    public final void initView(Context context) {
        // Inflated without a parent, then added with MATCH_PARENT params so it fills this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.app_layout_syritia_user_img, null);
        syritiaView = view.findViewById(R.id.app_iv_syritia);
        headView = view.findViewById(R.id.app_iv_userhead);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void refresh() {
        // Integer.MIN_VALUE is Glide's original-size value, so neither image is scaled to the
        // view's bounds.
        RequestBuilder<?> builder = Glide.with(ThisApplication.getInstance()).asBitmap().load(userImgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_ic_head_default)
                .error(R.drawable.app_ic_head_default)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        builder.into(headView);
        if (!TextUtils.isEmpty(syritiaImgUrl)) {
            syritiaView.setVisibility(VISIBLE);
            RequestBuilder<Drawable> decorationBuilder = Glide.with(BaseApplication.getContext())
                    .load(syritiaImgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            decorationBuilder.into(syritiaView);
        } else {
            syritiaView.setVisibility(GONE);
        }
        // Uses the real width once measured, else listImgSize; if neither is known, margins wait
        // for onLayout.
        if (getMeasuredWidth() > 0) {
            applyImgMargin(getWidth());
        } else if (listImgSize > 0) {
            applyImgMargin(listImgSize);
        }
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setUserSyritiaImgUrl(String userSyritiaImgUrl) {
        this.syritiaImgUrl = userSyritiaImgUrl;
    }

    public void setListImgSize(int listImgSize) {
        this.listImgSize = listImgSize;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * 更新图片地址
     */
    public void updateImgUrl(String url) {
        this.userImgUrl = url;
        refresh();
    }

    /**
     * 更新图片地址
     */
    public void updateImgUrls(String url1, String url2) {
        this.userImgUrl = url1;
        this.syritiaImgUrl = url2;
        refresh();
    }

    /**
     * 更新图片地址
     */
    public void updateImgUrlsAndRatio(String url1, String url2, int ratio) {
        this.userImgUrl = url1;
        this.syritiaImgUrl = url2;
        // The int is stored as a float ratio, so 1 leaves the avatar with zero margins.
        this.ratio = ratio;
        refresh();
    }

    public final void applyImgMargin(int width) {
        try {
            // Example: width 100 and ratio 0.85 give newWidth 85, so newMargin is (int) 7.5 = 7 on
            // each side.
            int newWidth = (int) (width * ratio);
            int newMargin = (int) ((width - newWidth) * 0.5f);
            if (headView != null) {
                // Assumes the avatar's parent in the inflated layout is a RelativeLayout; a wrong
                // cast or null params is caught and ignored.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
                if (layoutParams.topMargin == newMargin && layoutParams.bottomMargin == newMargin &&
                        layoutParams.leftMargin == newMargin && layoutParams.rightMargin == newMargin) {
                    // Skips setLayoutParams when nothing changed, because it requests a new
                    // layout, which would call onLayout and this method again.
                    return;
                }
                layoutParams.topMargin = newMargin;
                layoutParams.bottomMargin = newMargin;
                layoutParams.leftMargin = newMargin;
                layoutParams.rightMargin = newMargin;
                headView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // right - left is the width just assigned to this view, so margins follow every size
        // change.
        applyImgMargin(right - left);
    }
}
