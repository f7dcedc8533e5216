/*
 * A flow layout that shows search-history strings as clickable pill-shaped TextViews followed by
 * one ImageView that collapses it. setTags stores the list and refreshTags rebuilds the children,
 * skipping empty strings and adding the icon only when at least one tag was added. Height switches
 * between wrap-content in expand and a fixed 48dp in collapse. A layout-change listener registered
 * by each constructor treats any height under 60dp as collapsed, then shows or hides the icon and
 * reports to the show-state listener. Tag clicks report the tag text; icon clicks collapse the
 * layout.
 */
package com.brivivia.android.ui2.search.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.FlowLayout;

import java.util.List;

public class TagInfosAppSearchHistoryFlowLayout extends FlowLayout implements View.OnClickListener {

    public List<String> tags;

    public ImageView retractView = null;

    public TagInfosAppSearchHistoryFlowLayout.OnTagClickListener tagClickListener = null;
    public TagInfosAppSearchHistoryFlowLayout.OnShowStateListener showStateListener = null;

    public TagInfosAppSearchHistoryFlowLayout(Context context) {
        super(context);
        initLayoutListener();
    }

    public TagInfosAppSearchHistoryFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutListener();
    }

    public TagInfosAppSearchHistoryFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayoutListener();
    }

    /**
     * Runs after each layout pass, so it sees the height set by expand or collapse. When
     * collapsed, the icon becomes INVISIBLE, which keeps its space, and the listener gets true
     * only if no tag lies below the first row; when expanded the listener always gets true.
     */
    private void onLayoutChanged(View v, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImageView retractView = this.retractView;
        boolean isCollapsed = isCollapsed();

        if (retractView != null) {
            if (!isCollapsed) {
                retractView.setVisibility(View.VISIBLE);
            } else {
                retractView.setVisibility(View.INVISIBLE);
            }
        }
        if (showStateListener != null) {
            if (isCollapsed) {
                showStateListener.onShowStateChanged(!hasOverflowingTag());
            } else {
                showStateListener.onShowStateChanged(true);
            }
        }
    }

    /**
     * Each call builds a new 29dp icon and stores it in retractView, so the field refers to the
     * icon that refreshTags most recently added.
     */
    private ImageView getRetractView() {
        // Init icon
        ImageView img = new ImageView(getContext());
        img.setScaleType(ImageView.ScaleType.CENTER);
        img.setImageResource(R.drawable.app_ic_app_search_history_less);
        // Init rounded corners
        img.setBackgroundResource(R.drawable.app_bg_white_r50);
        // Init size and margins
        int width = dpToPx(29);
        int height = dpToPx(29);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.topMargin = dpToPx(12);
        img.setLayoutParams(layoutParams);
        img.setOnClickListener(this);
        this.retractView = img;
        return img;
    }

    /**
     * Expand flow layout
     */
    public void expand() {
        if (retractView != null) {
            retractView.setVisibility(View.VISIBLE);
        }
        // Precondition: the view must already have layout params, as it does once inflated or
        // added to a parent; otherwise getLayoutParams returns null here.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams);
    }

    /**
     * Create tag view
     */
    public final TextView createTagView(String tag) {
        TextView tagView = new TextView(getContext());
        // Init padding
        int paddingVertical = dpToPx(6.5f);
        int paddingHorizontal = dpToPx(14);

        tagView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // Init color
        tagView.setTextColor(getResources().getColor(R.color.ppx_text_title));
        // Init background
        tagView.setBackgroundResource(R.drawable.app_bg_white_r50);
        // Init mode
        tagView.setSingleLine();
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        // Init margins
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = dpToPx(12);
        layoutParams.topMargin = dpToPx(12);
        layoutParams.gravity = Gravity.CENTER;
        tagView.setLayoutParams(layoutParams);
        // Init others
        tagView.setIncludeFontPadding(false);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tagView.setText(tag);
        tagView.setOnClickListener(this);
        return tagView;
    }

    /**
     * Check whether any tag lies below the first row
     */
    public boolean hasOverflowingTag() {
        // Only TextView children are checked, so the trailing icon never counts as an overflowing
        // tag.
        int children = getChildCount();
        for (int i = 0; i < children; i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }

            float childY = child.getY();
            // 40dp is converted to pixels before it is compared with getY.
            if (childY > dpToPx(40)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refresh tag list
     */
    public final void refreshTags() {
        // Clears the old tags and the previous icon before rebuilding.
        removeAllViews();

        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                // Null and empty strings are skipped, so a list holding only such strings gives no
                // children at all.
                if (TextUtils.isEmpty(tag)) continue;
                addView(createTagView(tag));
            }
        }
        if (getChildCount() > 0) {
            // The icon is added last, so it follows the final tag.
            addView(getRetractView());
        } else {
            // Clearing the field keeps expand, collapse and onLayoutChanged from touching an icon
            // that is no longer a child.
            retractView = null;
        }
        // INVISIBLE rather than GONE keeps the layout's space when there are no tags.
        setVisibility(getChildCount() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Collapse flow layout
     */
    public void collapse() {
        if (retractView != null) {
            retractView.setVisibility(View.INVISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // 48dp is under the 60dp threshold in isCollapsed, so the next layout pass reports this
        // state as collapsed.
        layoutParams.height = dpToPx(48);
        setLayoutParams(layoutParams);
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
        refreshTags();
    }

    @Override
    public void onClick(View v) {
        // ImageView is not a TextView subclass, so these checks tell tag views apart from the
        // icon.
        if (v instanceof TextView) {
            if (tagClickListener != null) {
                tagClickListener.onTagClick(((TextView) v).getText().toString());
            }
        } else if (v instanceof ImageView) {
            collapse();
        }
    }

    public int dpToPx(float dpValue) {
        Context context = getContext();
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 6.5dp at
        // density 1.5 gives 9.75 + 0.5 = 10.25, which becomes 10.
        return (int) (dpValue * scale + 0.5f);
    }

    public final void initLayoutListener() {
        // Forwards all nine listener arguments so onLayoutChanged runs after every layout of this
        // view.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    public boolean isCollapsed() {
        // getHeight is 0 before the first layout, so a new view counts as collapsed until it has
        // been laid out taller.
        return getHeight() < dpToPx(60);
    }

    public void setOnShowStateListener(TagInfosAppSearchHistoryFlowLayout.OnShowStateListener showStateListener) {
        this.showStateListener = showStateListener;
    }

    public void setOnTagClickListener(TagInfosAppSearchHistoryFlowLayout.OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public interface OnShowStateListener {
        void onShowStateChanged(boolean flag);
    }
}
