/*
 * Renders a row of 15 dp high tag views from strings, with an optional background tint and text
 * colour held in fields. setTagsWithSize stores the size and list, then refreshTags replaces all
 * children. setBackgroundColor and setTextColor only store values that getTagView reads, so they
 * affect only tags built after they are called.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.util.List;

/**
 * 标签列表布局
 */
public class TagsLayout extends LinearLayout {

    public List<String> tags;
    public int textSize;
    /**
     * 0 means keep the drawable's own colour, so a fully transparent tint cannot be requested.
     */
    public int backgroundColor;
    public int textColor;

    public TagsLayout(Context context) {
        super(context);
    }

    public TagsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView getTagView() {
        TextView tagView = new TextView(getContext());
        int textPadding = AppUtils.dpToPx(4f);
        tagView.setPadding(textPadding, 0, textPadding, 0);
        tagView.setBackgroundResource(R.drawable.app_bg_rebate_tag);
        if (backgroundColor != 0) {
            // mutate() gives this view its own drawable state, so the tint does not reach other
            // users of the same resource.
            tagView.getBackground().mutate().setTint(backgroundColor);
        }
        // A textColor of 0 falls back to the resource colour.
        tagView.setTextColor(textColor == 0 ? getResources().getColor(R.color.ppx_text_light) : textColor);
        tagView.setSingleLine();
        tagView.setGravity(Gravity.CENTER);
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                AppUtils.dpToPx(15f)
        );
        params.rightMargin = AppUtils.dpToPx(5f);
        tagView.setLayoutParams(params);

        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        return tagView;
    }

    public final void refreshTags() {
        removeAllViews();
        if (tags != null) {
            // Every entry gets a view, including null or empty ones, so the child count always
            // equals the list size.
            for (int i = 0; i < tags.size(); i++) {
                String info = tags.get(i);
                TextView tv = getTagView();
                tv.setText(info);
                // 满足条件时隐藏包含“充值”的标签
                if ((AppUtils.isHideFunctionEnabled() || AppUtils.isYhMobEnabled()) && info != null && info.contains("充值")) {
                    tv.setVisibility(View.GONE);
                }
                addView(tv);
            }
        }
    }

    public void setTags(List<String> tags) {
        setTagsWithSize(tags, 10);
    }

    public void setTagsWithSize(List<String> tags, int textSize) {
        this.textSize = textSize;
        this.tags = tags;
        refreshTags();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

}
