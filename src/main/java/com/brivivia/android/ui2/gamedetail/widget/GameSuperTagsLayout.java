/*
 * Shows a list of tag strings as one horizontally scrolling row of small pill-shaped labels.
 * setTags or setTagsWithTextSize stores the list and text size, then refreshTagViews discards
 * every label in the inner LinearLayout and builds a new one per tag through createTagView. Text
 * color and tint are read only while labels are built, so setTextColor and setBackgroundColor must
 * be called before the tags are set to take effect. While needDealTouchEvent is true, touches stop
 * the parent from intercepting, so horizontal drags stay with this row.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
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
 * 游戏详情超级标签
 *
 */
public class GameSuperTagsLayout extends HorizontalScrollView {

    /**
     * Label text color; 0 means the ppx_text_content resource color is used instead.
     */
    public int textColor;
    /**
     * Tint applied over each label's background drawable; 0 leaves the drawable's own color.
     */
    public int tintColor;
    /**
     * When true, onTouchEvent blocks parent interception for the length of each gesture.
     */
    public boolean needDealTouchEvent = true;

    /**
     * The only direct child, since HorizontalScrollView takes just one; every label is added
     * inside it.
     */
    public LinearLayout tagContainer;
    public List<String> tags;
    /**
     * Label text size in dp, read by createTagView.
     */
    public int textSize;

    public GameSuperTagsLayout(Context context) {
        this(context, null);
    }

    public GameSuperTagsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameSuperTagsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagContainer = new LinearLayout(context);
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        tagContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(tagContainer);
    }

    /**
     * Builds one label with 4dp side and 2dp vertical padding, a fixed 18dp height, a 12dp gap on
     * its right, and a single line ending in an ellipsis when too long.
     */
    public final TextView createTagView(String tag) {
        TextView textView = new TextView(getContext());
        int paddingLeftRight = AppUtils.dpToPx(4);
        int paddingTopBottom = AppUtils.dpToPx(2);
        textView.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        textView.setBackgroundResource(R.drawable.app_bg_game_super_tag);
        if (tintColor != 0) {
            // mutate gives this label its own drawable state, so tinting it does not recolor other
            // views that use the same background resource.
            textView.getBackground().mutate().setTint(tintColor);
        }

        textView.setTextColor(this.textColor == 0 ? getResources().getColor(R.color.ppx_text_content) : textColor);
        textView.setSingleLine();
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(18));
        params.rightMargin = AppUtils.dpToPx(12);
        textView.setLayoutParams(params);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setText(tag);
        return textView;
    }

    /**
     * Clears the container first, so repeated calls never duplicate labels; a null list leaves the
     * row empty.
     */
    public final void refreshTagViews() {
        tagContainer.removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                View view = createTagView(tag);
                // When either AppUtils flag is on, a tag containing "充值" is still added but set to
                // GONE, so it takes no space in the row.
                if (AppUtils.isHideFunctionEnabled() || AppUtils.isYhMobEnabled()) {
                    if (tag != null && tag.contains("充值")) {
                        view.setVisibility(GONE);
                    }
                }
                tagContainer.addView(view);
            }
        }
    }

    public void setTags(List<String> tags) {
        // Uses a default label text size of 10dp.
        setTagsWithTextSize(tags, 10);
    }

    public void setTagsWithTextSize(List<String> tags, int textSize) {
        this.textSize = textSize;
        this.tags = tags;
        refreshTagViews();
    }

    /**
     * Leaves this view's own background alone and only stores the color as the tint for labels
     * built afterwards.
     */
    @Override
    public void setBackgroundColor(int color) {
        tintColor = color;
    }

    public void setNeedDealTouchEvent(boolean needDealTouchEvent) {
        this.needDealTouchEvent = needDealTouchEvent;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With handling off, touches get HorizontalScrollView's default behavior.
        if (!needDealTouchEvent) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is claimed from the first down, so a vertically scrolling parent
                // cannot take over a horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The claim is released when the gesture ends, so the parent can intercept the
                // next one.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
