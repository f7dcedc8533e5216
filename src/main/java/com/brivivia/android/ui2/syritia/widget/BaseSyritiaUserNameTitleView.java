/*
 * Displays a nickname with an optional title image beside it, inflating a layout chosen by the
 * subclass that must contain tv_user_name and iv_user_title. The setters only store values.
 * refresh pushes the stored nickname, title image and color into the views, and the update methods
 * store and refresh in one call. When the highlight flag is set, the name is drawn in the
 * highlight color while the given color is kept for later.
 */
package com.brivivia.android.ui2.syritia.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.config.SdkContext;

/**
 * 个性化昵称组件
 */

public abstract class BaseSyritiaUserNameTitleView extends LinearLayout {

    public TextView nameView;
    public ImageView titleView;
    public String nickName;
    public String titleUrl;
    /**
     * Default name color, read from app resources when the view is created; setTextColor replaces
     * it.
     */
    public int textColor = SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title);
    public boolean highlightName;

    public BaseSyritiaUserNameTitleView(Context context) {
        this(context, null);
    }

    public BaseSyritiaUserNameTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSyritiaUserNameTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from the constructor chain before subclass fields are initialized, so implementations
     * must return a constant layout without using their own fields.
     */
    public abstract int getLayoutRes();

    @SuppressLint("MissingInflatedId")
    public final void initView(Context context) {
        // Inflated without a parent, so the root's layout params come from addView below: content
        // width and full height.
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        nameView = view.findViewById(R.id.tv_user_name);
        titleView = view.findViewById(R.id.iv_user_title);
        addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public void refresh() {
        nameView.setText(nickName);
        // A null or empty title URL hides the title image so the name alone is shown.
        if (!TextUtils.isEmpty(titleUrl)) {
            titleView.setVisibility(VISIBLE);
            RequestBuilder<Drawable> builder = Glide.with(BaseApplication.getContext())
                    .load(titleUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            builder.into(titleView);
        } else {
            titleView.setVisibility(GONE);
        }
        // Reapplies the stored color so a change to the highlight flag takes effect on refresh.
        setTextColor(textColor);
    }


    public void setUserNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setIsHighLightNameColor(boolean flag){
        this.highlightName = flag;
    }

    /**
     * 更新用户昵称
     */
    public void updateNickName(String nickName) {
        this.nickName = nickName;
        refresh();
    }

    /**
     * 更新用户昵称和头衔
     */
    public void updateNickNameAndTitle(String nickName, String titleUrl) {
        this.nickName = nickName;
        this.titleUrl = titleUrl;
        refresh();
    }

    public void applyTextShadow() {
        if (nameView != null) {
            // Adds a translucent black shadow with a 3-pixel blur, shifted 4 pixels down.
            nameView.setShadowLayer(3.0f, 0f, 4f, Color.parseColor("#4d000000"));
        }
    }

    public void setTextColor(int color) {
        // The color is stored even while highlighting, so clearing the flag and refreshing
        // restores it.
        textColor = color;
        if (nameView != null) {
            if (highlightName) {
                // 高亮文本颜色
                nameView.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_highlight));
            } else {
                // 使用传入的颜色
                nameView.setTextColor(color);
            }
        }
    }
}
