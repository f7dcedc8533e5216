/*
 * Draws a row of tabs, each a centred title with an optional count badge, plus a short rounded bar
 * that follows pager scrolling. setData stores titles and counts, rebuilds the child views through
 * buildTabs and highlights tab 0. After that, updateSelectedTab, updateTabNum and setScrollOffset
 * change those children or the bar in place. itemWidth is used by both drawing and scrolling; it
 * comes from the view width divided by the tab count, or from fixTabWidth. The style setters only
 * store values, so they must be called before setData to affect the built tabs.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class SimpleViewPagerIndicator extends LinearLayout {
    public Paint indicatorPaint = new Paint();
    public Paint linePaint = new Paint();
    /**
     * Pixel width of one tab, used to place the divider lines and the bar; set by onSizeChanged,
     * setData or setFixTabWidth.
     */
    public int itemWidth;//需要动态获取
    public boolean drawVerticalLine = false;
    public boolean hasRedNumBackground = false;
    public boolean redPoint = false;//红色圆点，不显示数字
    public String[] titles;
    public int[] counts;
    /**
     * Horizontal pixel shift of the indicator bar, written by setScrollOffset and read in
     * dispatchDraw.
     */
    public float indicatorOffset;
    public int titleCount;
    public int textDpSize = 16;
    public int textSelectDpSize = 16;
    public int fixTabWidth; // 设置均分布局时为0
    public int titlePaddingTop;

    /**
     * The colour fields are read from resources once per instance; the constructor copies
     * colorIndicator into the paint, so changing the field later does not recolour the bar.
     */
    public int colorIndicator = getResources().getColor(R.color.tab_indicator);
    public int colorTextNormal = getResources().getColor(R.color.tab_text_normal);
    public int colorTextSelected = getResources().getColor(R.color.tab_text_selected);
    public int colorNumNormal = getResources().getColor(R.color.tab_text_normal);
    public int colorNumSelected = getResources().getColor(R.color.tab_text_selected);
    public int colorDividerLine = getResources().getColor(R.color.tab_divider);

    public interface OnIndicatorItemClickListener {
        void onItemClick(int index);
    }

    public OnIndicatorItemClickListener onIndicatorItemClickListener;

    public SimpleViewPagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(colorIndicator);
        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4));
        linePaint.setColor(colorDividerLine);
        linePaint.setStrokeWidth(1);
    }

    /**
     * Each tab is a RelativeLayout tagged with its Integer index, holding a title tagged "title"
     * and a badge tagged "num". The lookups in updateTabNum and updateSelectedTab depend on these
     * tags. counts must have at least as many entries as titles.
     */
    public final void buildTabs() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        int size = titles.length;
        // With a weight sum equal to the tab count, each weight-1 tab takes exactly 1/size of the
        // row.
        setWeightSum(size);
        for (int i = 0; i < size; i++) {
            RelativeLayout tabLayout = new RelativeLayout(getContext());
            LayoutParams params = new LayoutParams(fixTabWidth, LayoutParams.MATCH_PARENT);
            // A fixTabWidth of 0 gives a zero base width, so the weight alone divides the space.
            if (fixTabWidth <= 0) {
                params.weight = 1;
            }
            tabLayout.setLayoutParams(params);
            addView(tabLayout, params);
            tabLayout.setTag(i);
            tabLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onIndicatorItemClickListener) {
                        onIndicatorItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });

            TextView titleTv = new TextView(getContext());
            titleTv.setId(R.id.tv_tab_title);
            RelativeLayout.LayoutParams titleTvParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleTvParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleTv.setLayoutParams(titleTvParams);
            titleTv.setTag("title");
            titleTv.setTextColor(colorTextNormal);
            titleTv.setText(titles[i]);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            titleTv.setPadding(0, titlePaddingTop, 0, 0);
            tabLayout.addView(titleTv);

            TextView numTv = new TextView(getContext());
            RelativeLayout.LayoutParams numTvParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            numTvParams.addRule(RelativeLayout.RIGHT_OF, titleTv.getId());
            numTv.setLayoutParams(numTvParams);
            numTv.setTag("num");
            numTv.setVisibility(counts[i] > 0 ? VISIBLE : GONE);
            // The badge has no text in red-point mode, and values above 99 collapse to "99+" (e.g.
            // 150 shows "99+").
            String count = redPoint ? "" : (counts[i] > 99 ? "99+" : String.valueOf(counts[i]));
            numTv.setText(count);
            // The three branches differ only in size, background and top margin: a 5dp dot, a red
            // rounded badge, or the default badge.
            if (redPoint) {
                numTv.setHeight(dpToPx(5));
                numTv.setWidth(dpToPx(5));
                numTv.setBackgroundResource(R.drawable.red_dot_bg); //红色小圆点
                numTvParams.topMargin = dpToPx(15);//小红点
            } else if (hasRedNumBackground) {
                numTvParams.height = dpToPx(15);
                numTv.setGravity(Gravity.CENTER);
                numTv.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                numTv.setBackgroundResource(R.drawable.red_dot_bg);//红圆角
                numTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                numTv.setTextColor(getResources().getColor(R.color.tab_num_text));
                numTvParams.topMargin = dpToPx(10);
            } else {
                numTvParams.height = dpToPx(15);
                numTv.setGravity(Gravity.CENTER);
                numTv.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                numTv.setBackgroundResource(R.drawable.num_badge_bg);
                numTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                numTv.setTextColor(getResources().getColor(R.color.tab_num_text));
                numTvParams.topMargin = dpToPx(10);
            }
            tabLayout.addView(numTv);
        }
    }

    /**
     * A null titles array is ignored. A null counts array becomes an all-zero array, so every
     * badge starts hidden. itemWidth is only computed here if the view already has a width;
     * otherwise onSizeChanged sets it later.
     */
    public void setData(String[] titles, int[] counts) {
        if (titles == null) {
            return;
        }
        this.titles = titles;
        this.counts = counts;
        if (counts == null) {
            this.counts = new int[titles.length];
        }
        titleCount = titles.length;
        if (titleCount > 0 && fixTabWidth == 0 && getWidth() > 0) {
            itemWidth = getWidth() / titleCount;
        }
        buildTabs();
        updateSelectedTab(0);
    }

    public void setTitles(String[] titles) {
        setData(titles, null);
    }

    /**
     * Children are drawn first, so the divider lines and the bar appear on top of the tabs.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (drawVerticalLine) {
            for (int i = 0; i < titleCount - 1; i++) {
                // Dividers sit at multiples of itemWidth, so there are titleCount - 1 of them
                // between tabs.
                canvas.drawLine(itemWidth * (i + 1), 0, itemWidth * (i + 1), getHeight(), linePaint);
            }
        }
        canvas.save();
        // Moves the origin to the current tab's left edge, 10dp above the bottom, so the rectangle
        // below is given in tab-local coordinates.
        canvas.translate(indicatorOffset, getHeight() - dpToPx(10));
        // The bar covers the middle seventh of a tab. With itemWidth 270 it runs from 270*3/7 =
        // 115 to 270*4/7 = 154 px, and it is 4dp tall with 2dp corners.
        canvas.drawRoundRect(new RectF(itemWidth * 3 / 7, 0, itemWidth * 4 / 7, dpToPx(4)),
                dpToPx(2), dpToPx(2), indicatorPaint);
        canvas.restore();
    }

    /**
     * Expects pager-style arguments: position is the left page and positionOffset is in [0, 1).
     * For example, position 1 with offset 0.5 and itemWidth 270 moves the bar to 405 px.
     */
    public void setScrollOffset(int position, float positionOffset) {
        if (titleCount == 0) {
            return;
        }
        indicatorOffset = itemWidth * (position + positionOffset);
        invalidate();
    }

    /**
     * idx must be a valid index into counts. The Integer tag lookup finds only tab layouts,
     * because the children carry String tags.
     */
    public void updateTabNum(int idx, int num) {
        if (counts != null) {
            counts[idx] = num;
            ViewGroup vg = findViewWithTag(idx);
            if (vg != null) {
                TextView numTv = vg.findViewWithTag("num");
                numTv.setVisibility(num > 0 ? VISIBLE : GONE);
                String count = redPoint ? "" : (num > 99 ? "99+" : String.valueOf(num));
                numTv.setText(count);
            }
        }
    }

    /**
     * Replaces the array first, so updateTabNum writes each value back into the same array while
     * refreshing its badge.
     */
    public void setTabNums(int[] newNums) {
        counts = newNums;
        for (int i = 0; i < newNums.length; i++) {
            updateTabNum(i, newNums[i]);
        }
    }

    /**
     * Refreshes colour, size and boldness of every title. When hasRedNumBackground is set, the
     * badge keeps a fixed text colour. Tabs not yet built are skipped.
     */
    public void updateSelectedTab(int index) {
        for (int i = 0; i < titles.length; i++) {
            ViewGroup vg = findViewWithTag(i);
            if (vg == null) {
                continue;
            }
            TextView titleTv = vg.findViewWithTag("title");
            TextView numTv = vg.findViewWithTag("num");
            titleTv.setTextColor(i == index ? colorTextSelected : colorTextNormal);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == index ? textSelectDpSize : textDpSize);
            titleTv.setTypeface(Typeface.defaultFromStyle(i == index ? Typeface.BOLD : Typeface.NORMAL));
            numTv.setTextColor(hasRedNumBackground ? getResources().getColor(R.color.tab_num_text)
                    : (i == index ? colorNumSelected : colorNumNormal));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (titleCount > 0 && fixTabWidth == 0) {
            // Integer division, e.g. 1080 / 4 = 270; itemWidth is also recomputed by
            // setFixTabWidth and by setData once the view has a width.
            itemWidth = w / titleCount;
        } else {
            // Also reached when titleCount is 0, so itemWidth then falls back to fixTabWidth.
            itemWidth = fixTabWidth;
        }
    }

    public int getColorTextNormal() {
        return colorTextNormal;
    }

    public int getColorTextSelected() {
        return colorTextSelected;
    }

    public int getTextDpSize() {
        return textDpSize;
    }

    public int getTextSelectDpSize() {
        return textSelectDpSize;
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 5dp gives 13.75 + 0.5 = 14.25, truncated to
     * 14.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener onIndicatorItemClickListener) {
        this.onIndicatorItemClickListener = onIndicatorItemClickListener;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public void setColorTextNormal(int colorTextNormal) {
        this.colorTextNormal = colorTextNormal;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.colorTextSelected = colorTextSelected;
    }

    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    public void setHasRedNumBackground(boolean hasRedNumBackground) {
        this.hasRedNumBackground = hasRedNumBackground;
    }

    /**
     * Sets itemWidth immediately, so the bar position is right even before the next size change.
     */
    public void setFixTabWidth(int fixTabWidth) {
        this.fixTabWidth = fixTabWidth;
        this.itemWidth = fixTabWidth;
    }

    public int getFixTabWidth() {
        return fixTabWidth;
    }

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        this.drawVerticalLine = drawVerticalLine;
    }

    public void setTitlePaddingTop(int paddingTop) {
        this.titlePaddingTop = paddingTop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
