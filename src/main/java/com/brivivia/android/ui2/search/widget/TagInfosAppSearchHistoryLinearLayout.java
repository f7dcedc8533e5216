/*
 * Shows search-history strings as a single horizontal row of chips and hides any chip whose text
 * got ellipsized. setTags stores the list and rebuilds one TextView per non-empty string. A
 * layout-change listener registered in each constructor then checks each chip's text layout and
 * makes truncated chips INVISIBLE. Chip taps report the chip's text to tagClickListener.
 */
package com.brivivia.android.ui2.search.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.util.List;

public class TagInfosAppSearchHistoryLinearLayout extends LinearLayout implements View.OnClickListener {

    public List<String> tags;

    public TagInfosAppSearchHistoryLinearLayout.OnTagClickListener tagClickListener = null;

    public TagInfosAppSearchHistoryLinearLayout(Context context) {
        super(context);
        initLayoutListener();
    }

    public TagInfosAppSearchHistoryLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutListener();
    }

    public TagInfosAppSearchHistoryLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutListener();
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Hide tags whose text had to be ellipsized
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Casts every child to TextView; refreshTags adds only TextViews, and any other child
            // added from outside would throw ClassCastException here.
            TextView textView = (TextView) getChildAt(i);
            Layout textViewLayout = textView.getLayout();
            // A chip not yet laid out has no text layout and is skipped until a later pass.
            if (textViewLayout == null) {
                continue;
            }
            int lineCount = textViewLayout.getLineCount();
            if (lineCount <= 0) {
                continue;
            }
            // Chips are single line, so the last line is the only line; a positive count means the
            // text was cut, as with a long entry squeezed at the end of the row.
            int ellipsisCount = textViewLayout.getEllipsisCount(lineCount - 1);
            if (ellipsisCount > 0) {
                // INVISIBLE keeps the chip's space in the row; nothing here sets it back to
                // VISIBLE, and only refreshTags building new chips brings tags back.
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Create tag view
     */
    public final TextView createTagView(String tag) {
        TextView tagView = new TextView(getContext());
        // Init padding
        int paddingVertical = AppUtils.dpToPx(8f);
        int paddingHorizontal = AppUtils.dpToPx(8f);

        tagView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // Init color
        tagView.setTextColor(Color.parseColor("#de000000"));
        // Init background
        tagView.setBackgroundResource(R.drawable.app_bg_app_search_history_tabs);
        // Init mode
        tagView.setSingleLine();
        // The end ellipsis is what onLayoutChanged detects to hide chips that do not fit.
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        // Init margins
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Unlike the flow variant, chips get no top margin because they sit in one row.
        layoutParams.rightMargin = AppUtils.dpToPx(12f);
        layoutParams.gravity = Gravity.CENTER;
        tagView.setLayoutParams(layoutParams);
        // Init others
        tagView.setIncludeFontPadding(false);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tagView.setText(tag);
        tagView.setOnClickListener(this);
        return tagView;
    }

    /**
     * Refresh tag list
     */
    public final void refreshTags() {
        // Null and empty strings are skipped; with no chips left the row turns INVISIBLE but keeps
        // its space.
        removeAllViews();

        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                if (TextUtils.isEmpty(tag)) continue;
                addView(createTagView(tag));
            }
        }
        setVisibility(getChildCount() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        refreshTags();
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped when no listener is set.
        if (tagClickListener != null && v instanceof TextView) {
            tagClickListener.onTagClick(((TextView) v).getText().toString());
        }
    }

    public final void initLayoutListener() {
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    public void setOnTagClickListener(TagInfosAppSearchHistoryLinearLayout.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
