/*
 * Builds a horizontal row of tabs from a title array and restyles the row to mark one selected
 * index. Each tab is a RelativeLayout holding a centred title TextView and a badge TextView to its
 * right. setData stores the titles and badge counts, rebuilds every tab through buildItems, then
 * selects index 0 through updateSelection. Tabs are found again by their Integer tag, which is
 * their index, and their children by the string tags "title" and "num", so buildItems and
 * updateSelection must agree on those tags. Style fields and setters only take effect on the next
 * buildItems or updateSelection call.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

public class TextViewPagerIndicator extends LinearLayout {

    /**
     * When true, badges render as a 5dp dot with no text, and this takes priority over
     * hasRedNumBackground.
     */
    public boolean redPoint = false;
    public boolean hasRedNumBackground;

    /**
     * Horizontal and vertical title padding in pixels; updateSelection applies it, while
     * buildItems sets zero padding.
     */
    public int textPaddingH = dpToPx(15.0F);
    public int textPaddingV = dpToPx(5.0F);
    public int textDpSize = 15;
    public int textSelectDpSize = 15;
    /**
     * Drawable resource used as the selected title's background; every other title gets background
     * 0, which clears it.
     */
    public int selectedBackground = R.drawable.app_bg_text_indicator_r15;


    public int normalTextColor = getResources().getColor(R.color.ppx_text_content);
    public int selectedTextColor = getResources().getColor(R.color.textSelected);
    public int normalNumColor = getResources().getColor(R.color.badgeTextNormal);
    public int selectedNumColor = getResources().getColor(R.color.badgeTextSelected);

    public int count;

    public String[] titles;
    public int[] badgeCounts;

    /**
     * Tab width in pixels; at 0 or below, each tab instead gets weight 1 and the row is split
     * among the tabs.
     */
    public int fixTabWidth;
    public SimpleViewPagerIndicator.OnIndicatorItemClickListener itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int index);
    }

    public TextViewPagerIndicator(Context context) {
        this(context, null);
    }

    public TextViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int dpToPx(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * 当移动到某个Tab
     */
    public void onPageScrolled(int position, float offset) {
    }

    public final void buildItems() {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // badgeCounts is indexed with the same i, so it must hold at least titles.length entries
        // or this loop throws.
        final int count = titles.length;
        // 设置Item宽为平分
        setWeightSum(count);
        for (int i = 0; i < count; i++) {
            final RelativeLayout container = new RelativeLayout(getContext());
            android.widget.LinearLayout.LayoutParams containerLp = new android.widget.LinearLayout.LayoutParams(
                    fixTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            // Example: fixTabWidth 200 gives every tab 200px; fixTabWidth 0 gives a zero base
            // width plus weight 1, so with weightSum equal to count each tab takes an equal share.
            if (fixTabWidth <= 0) {
                containerLp.weight = 1;
            }
            container.setLayoutParams(containerLp);
            addView(container, containerLp);
            // This boxed index is how updateSelection finds the tab and is also what onTabClick
            // reports.
            container.setTag(i);
            container.setOnClickListener(v -> onTabClick(v));

            TextView text = new TextView(getContext());
            // Every title shares this id, which works because RIGHT_OF resolves among siblings in
            // the same container; the badge's rule below depends on it.
            text.setId(R.id.tabTitle);
            RelativeLayout.LayoutParams textLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            text.setLayoutParams(textLp);
            text.setTag("title");
            text.setTextColor(normalTextColor);
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            text.setPadding(0, 0, 0, 0);
            container.addView(text);

            TextView num = new TextView(getContext());
            RelativeLayout.LayoutParams numLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            numLp.addRule(RelativeLayout.RIGHT_OF, text.getId());
            num.setLayoutParams(numLp);
            num.setTag("num");
            // A count of 0 or less hides the badge entirely.
            num.setVisibility(badgeCounts[i] > 0 ? View.VISIBLE : View.GONE);
            // Example: 7 shows "7" and 150 shows "99+"; in dot mode the text is empty and only the
            // background shows.
            num.setText(redPoint ? "" : (badgeCounts[i] > 99 ? "99+" : String.valueOf(badgeCounts[i])));
            if (redPoint) {
                num.setHeight(dpToPx(5));
                num.setWidth(dpToPx(5));
                num.setBackgroundResource(R.drawable.redBadgeBackground);
                numLp.topMargin = dpToPx(15);
            } else if (hasRedNumBackground) {
                numLp.height = dpToPx(15);
                num.setGravity(Gravity.CENTER);
                num.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                num.setBackgroundResource(R.drawable.redBadgeBackground);
                num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                num.setTextColor(getResources().getColor(R.color.badgeText));
                numLp.topMargin = dpToPx(10);
            } else {
                numLp.height = dpToPx(15);
                num.setGravity(Gravity.CENTER);
                num.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                num.setBackgroundResource(R.drawable.badgeBackground);
                num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                num.setTextColor(getResources().getColor(R.color.badgeText));
                numLp.topMargin = dpToPx(10);
            }

            container.addView(num);
        }
    }

    // 初始化
    public void setData(String[] titles, int[] badgeCounts) {
        this.titles = titles;
        this.badgeCounts = badgeCounts;
        this.count = titles.length;

        buildItems();
        updateSelection(0);
    }

    /**
     * Applies the selected style to the tab matching position and the normal style to the rest,
     * skipping indices without a tab; a position outside 0..count-1 leaves every tab normal.
     */
    public void updateSelection(int position) {
        final int count = titles.length;
        for (int i = 0; i < count; i++) {
            final ViewGroup container = findViewWithTag(i);
            if (container == null) {
                continue;
            }
            final TextView text = (TextView) container.findViewWithTag("title");
            final TextView num = (TextView) container.findViewWithTag("num");
            text.setTextColor(i == position ? selectedTextColor : normalTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == position ? textSelectDpSize : textDpSize);
            // Padding is set on every tab whether or not it is selected, so tabs only get their
            // padding once this has run.
            text.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            text.setBackgroundResource(i == position ? selectedBackground : 0);
            text.setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));

            // A red-background badge keeps the fixed badge text colour; otherwise the badge colour
            // follows the selection.
            num.setTextColor(hasRedNumBackground ? getResources().getColor(R.color.badgeText) : (i == position ? selectedNumColor : normalNumColor));
        }
    }

    /**
     * buildItems tags every container with an Integer, so this cast holds for each tab.
     */
    private void onTabClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setOnIndicatorItemClickListener(SimpleViewPagerIndicator.OnIndicatorItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    public void setFixTabWidth(int fixTabWidth) {
        this.fixTabWidth = fixTabWidth;
    }

    public int getFixTabWidth() {
        return fixTabWidth;
    }

    public void setTextPaddingH(int textPaddingH) {
        this.textPaddingH = textPaddingH;
    }

    public void setTextPaddingV(int textPaddingV) {
        this.textPaddingV = textPaddingV;
    }

    public void setHasRedNumBackground(boolean hasRedNumBackground) {
        this.hasRedNumBackground = hasRedNumBackground;
    }

    public int getTextDpSize() {
        return textDpSize;
    }

    public int getTextSelectDpSize() {
        return textSelectDpSize;
    }

    public int getTextPaddingH() {
        return textPaddingH;
    }

    public int getTextPaddingV() {
        return textPaddingV;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }
}
