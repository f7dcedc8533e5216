/*
 * Shows one row of tag labels, taken from a caller's list, that scrolls sideways. setTags stores
 * the list and the text size, and refresh rebuilds one TextView per entry inside the LinearLayout
 * that the constructor added. createTagView gives entries containing 充值1: a fixed drawable and
 * color. Every other entry gets a drawable that can be tinted, using tintColor and textColor
 * stored beforehand. onTouchEvent can stop the parent from taking over drags while the row
 * scrolls.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.util.List;

public class NewTagsLayout extends HorizontalScrollView {

    public List<String> tags;

    public LinearLayout container;

    public int tintColor;

    public int textColor;

    public int textSize;

    public boolean needDealTouchEvent = true;

    public NewTagsLayout(Context context) {
        this(context, null);
    }

    public NewTagsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewTagsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
    }

    public void setTagsDefault(List<String> tags) {
        // Uses a 10 dp text size.
        setTags(tags, 10);
    }

    public void setTags(List<String> tags, int textSize) {
        this.textSize = textSize;
        // Keeps a reference to the caller's list rather than a copy, so later changes to it show
        // on the next refresh. A null list gives an empty row.
        this.tags = tags;
        refresh();
    }

    @Override
    public void setBackgroundColor(int tintColor) {
        // Only stores the tint for label backgrounds, without calling super. It applies from the
        // next refresh, and 0 means no tint.
        this.tintColor = tintColor;
    }

    public void setTextColor(int color) {
        // 0 falls back to the hint color resource in createTagView.
        this.textColor = color;
    }

    public final void refresh() {
        container.removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String text = tags.get(i);
                TextView tv = createTagView(text);
                // With either AppUtils flag on, entries containing 充值 are added but hidden with
                // GONE, so they take up no space.
                if ((AppUtils.isOtherConfigFlagA() || AppUtils.isOtherConfigFlagB()) && text != null && text.contains("充值")) {
                    tv.setVisibility(View.GONE);
                }
                container.addView(tv);
            }
        }
    }

    public final TextView createTagView(String tag) {
        TextView tv = new TextView(getContext());
        int padding = AppUtils.dpToPx(4.0F);
        tv.setPadding(padding, 0, padding, 0);
        // These entries ignore tintColor and textColor and use a fixed color parsed from a hex
        // string.
        if(!TextUtils.isEmpty(tag) && tag.contains("充值1:")){
            tv.setBackgroundResource(R.drawable.app_bg_gamelist_tags);
            tv.setTextColor(Color.parseColor("#FF343A"));
        }else{
            tv.setBackgroundResource(R.drawable.app_bg_rebate_tag_new);
            if (tintColor != 0) {
                // mutate keeps the tint on this label's own drawable instead of the state shared
                // by the resource.
                tv.getBackground().mutate().setTint(tintColor);
            }
            tv.setTextColor(textColor == 0 ? getResources().getColor(R.color.ppx_text_hint) : textColor);
        }

        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        int height = AppUtils.dpToPx(18.0F);
        // Each label is 18 dp tall and as wide as its text, with an 8 dp right margin before the
        // next label.
        FrameLayout.LayoutParams innerLp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, height);
        innerLp.rightMargin = AppUtils.dpToPx(8.0F);
        tv.setLayoutParams(innerLp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tv.setText(tag);
        return tv;
    }

    public void setNeedDealTouchEvent(boolean isNeed) {
        this.needDealTouchEvent = isNeed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!needDealTouchEvent) {
            return super.onTouchEvent(ev);
        }
        // Blocks parent interception on down and move, and releases it on up or cancel, so the row
        // can be dragged sideways inside a scrolling parent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN :
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE :
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP :
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL :
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
