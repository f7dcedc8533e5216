/*
 * Lays out a list of text tags in a single horizontal row that scrolls sideways. setTags or
 * setTagsWithTextSize stores the list and size and rebuilds every tag view; the style setters only
 * store values that later rebuilds read, so they need to be called before the tags are set. Touch
 * handling keeps the parent from taking over horizontal drags while a gesture is in progress.
 */
package com.brivivia.android.ui2.weldadex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.util.List;

/**
 * 游戏标签横向滚动布局
 */

public  class WeldaDexTopTagsLayout extends HorizontalScrollView {
    /**
     * Tag text size in dp units, replaced by each setTags call.
     */
    public int textSize;
    //是否需要处理TouchEvent
    public boolean needDealTouchEvent = true;

    /**
     * The single child of this scroll view; all tag views are added here.
     */
    public final LinearLayout tagContainer;
    /**
     * 0 means use the default tag background.
     */
    public int normalBgRes;
    /**
     * 0 means use the default hint text color.
     */
    public int textColor;
    /**
     * 0 means leave the tag background untinted.
     */
    public int tintColor;
    //需要被渲染的tags
    public List<String> tags;


    public WeldaDexTopTagsLayout(Context context) {
        this(context, null);
    }

    public WeldaDexTopTagsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeldaDexTopTagsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagContainer = new LinearLayout(context);
        //设置渲染一行
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);

        tagContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tagContainer);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!needDealTouchEvent) {
            return super.onTouchEvent(ev);
        }


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down and move ask ancestors not to intercept, so a vertical parent scroller does
                // not take over a sideways drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel hand interception back to ancestors once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 默认fontSize为10
     */
    public void setTags(List<String> tags) {
        setTagsWithTextSize(tags, 10);
    }

    /**
     * 设置标签和相应的标签显示字体大小
     */
    public void setTagsWithTextSize(List<String> tags, int fontSize) {
        textSize = fontSize;
        this.tags = tags;
        rebuildTags();
    }

    /**
     * 创建一个TagView
     */
    public final TextView createTagView(String text) {
        TextView tagView = new TextView(getContext());
        int horizontalPadding = AppUtils.dpToPx(4);
        tagView.setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                0
        );

        //含“充值1:”的标签显示为红标
        if (!TextUtils.isEmpty(text) && text.contains("充值1:")){
            // Tags matching this text ignore the custom background, tint and text color set on
            // this layout.
            tagView.setBackgroundResource(R.drawable.app_bg_banner_gamelist_tags);
            tagView.setTextColor(Color.parseColor("#FF343A"));
        }else {
            //判断是否设置了外观
            tagView.setBackgroundResource((normalBgRes == 0) ? R.drawable.app_bg_rebate_tag_new : normalBgRes);
            if (tintColor != 0) {
                // mutate gives this tag its own drawable state, so tinting it does not change
                // other views using the same background resource.
                tagView.getBackground().mutate().setTint(tintColor);
            }

            //判断是否设置文字颜色
            tagView.setTextColor((textColor == 0) ? getResources().getColor(R.color.ppx_text_hint) : textColor);
        }


        tagView.setSingleLine();
        tagView.setGravity(Gravity.CENTER);
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        // Each tag is 18dp tall, as wide as its text plus 4dp padding on each side, with an 8dp
        // gap after it.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                AppUtils.dpToPx(18)
        );
        lp.rightMargin = AppUtils.dpToPx(8);
        tagView.setLayoutParams(lp);

        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tagView.setText(text);

        return tagView;
    }


    /**
     * 重新渲染标签
     */
    public final void rebuildTags() {
        // Old tags are dropped each time, so repeated calls never stack; null tags leave the row
        // empty.
        tagContainer.removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String tagText = tags.get(i);
                TextView view = createTagView(tagText);
                // When either config flag is on, any tag containing "充值", including the red-styled
                // ones, is still added but hidden, so it takes no space.
                if (AppUtils.isOtherConfigFlagA() || AppUtils.isOtherConfigFlagB()) {
                    if (tagText != null && tagText.contains("充值")) {
                        view.setVisibility(View.GONE);
                    }
                }
                tagContainer.addView(view);
            }
        }

    }


    /**
     * 设置外观，目前只支持设置背景色
     */
    @Override
    public void setBackgroundColor(int tint) {
        // Overrides the view's own background call: the scroll view's background is left alone,
        // and the color only tints tags built afterwards.
        this.tintColor = tint;
    }

    public void setNormalBgRes(int normalBgRes) {
        this.normalBgRes = normalBgRes;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setNeedDealTouchEvent(boolean needDealTouchEvent) {
        this.needDealTouchEvent = needDealTouchEvent;
    }
}
