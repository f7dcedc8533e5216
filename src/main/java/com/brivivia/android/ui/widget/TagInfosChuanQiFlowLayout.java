/*
 * Builds clickable text tags from a list of strings inside a FlowLayout. setTags stores the list
 * and calls refreshTags, which replaces all children with one styled TextView per non-empty
 * string. A click passes the tapped tag's text to an optional listener.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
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

public class TagInfosChuanQiFlowLayout extends FlowLayout {

    /**
     * Kept by reference, so changes made to the list after setTags show only after refreshTags
     * runs again.
     */
    public List<String> tags;
    public OnTagClickListener tagClickListener = null;

    public TagInfosChuanQiFlowLayout(Context context) {
        super(context);
    }

    public TagInfosChuanQiFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagInfosChuanQiFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text is read back from the clicked view, so the listener receives exactly the string
     * shown.
     */
    private void onTagViewClicked(View v) {
        if (tagClickListener != null) {
            TextView tagView = (TextView) v;
            tagClickListener.onTagClick(tagView.getText().toString());
        }
    }

    /**
     * Each tag gets 10x5 dp padding, 15 dp right and top margins to space it from neighbours, 12
     * dp text and a single line ellipsized at the end.
     */
    public final TextView createTagView(String tagInfo) {
        TextView tagView = new TextView(getContext());
        int textPaddingHorizontal = AppUtils.dpToPx(10f);
        int textPaddingVertical = AppUtils.dpToPx(5f); // 设置合适的内部填充
        tagView.setPadding(
                textPaddingHorizontal,
                textPaddingVertical,
                textPaddingHorizontal,
                textPaddingVertical
        );

        tagView.setTextColor(Color.parseColor("#D2D2D2"));
        tagView.setBackgroundResource(R.drawable.app_bg_chuanqi_tabs_search);
        tagView.setSingleLine();
        tagView.setEllipsize(TextUtils.TruncateAt.END);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.rightMargin = AppUtils.dpToPx(15f); // 控制不同tag之间的水平间距
        params.topMargin = AppUtils.dpToPx(15f); // 控制不同tag之间的垂直间距
        params.gravity = Gravity.CENTER;
        tagView.setLayoutParams(params);

        tagView.setIncludeFontPadding(false);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);

        tagView.setText(tagInfo);
        // The lambda calls onTagViewClicked, which reads tagClickListener at click time, so the
        // listener may be set before or after the tags.
        tagView.setOnClickListener(v -> onTagViewClicked(v));
        return tagView;
    }

    public final void refreshTags() {
        // All children are cleared first, so repeated calls never duplicate tags.
        removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String info = tags.get(i);
                // Null and empty strings are skipped rather than shown as blank tags.
                if (!TextUtils.isEmpty(info)) {
                    addView(createTagView(info));
                }
            }
        }
        // INVISIBLE, not GONE, so the layout keeps its space when there are no tags.
        setVisibility(getChildCount() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        refreshTags();
    }

    public void setOnTagClickListener(OnTagClickListener clickListener) {
        tagClickListener = clickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
