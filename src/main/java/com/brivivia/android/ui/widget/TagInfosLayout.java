/*
 * Shows a list of TagInfo entries as a horizontal row of small rounded text labels, each coloured
 * from the entry's colour string. Setting a list stores it together with a text size and rebuilds
 * every child view. Entries with an empty tag or colour are dropped, and the layout hides itself
 * when no label remains.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.TagInfo;

import app.common.AppUtils;

import java.util.List;

/**
 * 标签列表布局
 */
public class TagInfosLayout extends LinearLayout {

    public List<TagInfo> tagInfos;
    /**
     * Text size in dip, read by createTagView. It must be set before refreshTags runs, which
     * setTagInfosWithSize does.
     */
    public int textSize;

    public TagInfosLayout(Context context) {
        super(context);
    }

    public TagInfosLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagInfosLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final TextView createTagView(TagInfo tagInfo) {
        TextView tagView = new TextView(getContext());
        int textPaddingHorizontal = AppUtils.dpToPx(4f);
        int textPaddingVertical = AppUtils.dpToPx(1f);
        tagView.setPadding(
                textPaddingHorizontal,
                textPaddingVertical,
                textPaddingHorizontal,
                textPaddingVertical
        );
        // Every label starts from the same background resource. The colour is then applied to a
        // mutated copy so other labels keep their own colour.
        tagView.setBackgroundResource(R.drawable.app_bg_game_tag);
        tagView.setTextColor(getResources().getColor(R.color.ppx_view_white));
        tagView.setSingleLine();
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        params.rightMargin = AppUtils.dpToPx(5f);
        tagView.setLayoutParams(params);

        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

        tagView.setText(tagInfo.getTag());
        // A colour string that parseColor cannot read, such as "red1", throws and is caught,
        // leaving the default background colour. The same happens if the background is not a
        // GradientDrawable.
        if (!TextUtils.isEmpty(tagInfo.getColor())) {
            try {
                GradientDrawable drawable = (GradientDrawable) tagView.getBackground().mutate();
                int color = Color.parseColor(tagInfo.getColor());
                drawable.setColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tagView;
    }

    public final void refreshTags() {
        // Rebuilds from scratch on each call, so calling it again with the same list does not
        // duplicate labels.
        removeAllViews();
        if (tagInfos != null) {
            for (int i = 0; i < tagInfos.size(); i++) {
                TagInfo info = tagInfos.get(i);
                if (!TextUtils.isEmpty(info.getTag()) && !TextUtils.isEmpty(info.getColor())) {
                    addView(createTagView(info));
                }
            }
        }
        // Collapses the layout when the list is null, empty or fully filtered out.
        setVisibility(getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTagInfos(List<TagInfo> tagInfos) {
        // Uses a default text size of 11 dip.
        setTagInfosWithSize(tagInfos, 11);
    }

    public void setTagInfosWithSize(List<TagInfo> tagInfos, int textSize) {
        this.textSize = textSize;
        this.tagInfos = tagInfos;
        refreshTags();
    }
}
