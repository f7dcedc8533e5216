/*
 * Builds and drives a horizontal tab strip that sits behind a pager. Each title gets a clickable
 * RelativeLayout with a centred title TextView and a badge TextView to its right, showing a count,
 * a bare dot or nothing. setData stores titles and counts, rebuilds the children and marks tab 0
 * selected. setCount, setTitle and updateTabSelection later find those children by their Integer
 * position tag and the "title" and "num" tags. dispatchDraw paints a rounded pill under the
 * children, shifted by translateX from updateScrollOffset; tabWidth sizes the pill, places the
 * dividers and scales that shift.
 */
package com.brivivia.android.ui2.personal.view;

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

public class GrayRoundViewPagerIndicator extends LinearLayout {
    public Paint indicatorPaint = new Paint();
    public Paint dividerPaint = new Paint();

    public boolean drawVerticalLine = false;   //绘制分割线

    /**
     * Width of one tab in pixels, taken from fixTabWidth or from the view width divided by
     * tabCount.
     */
    public int tabWidth;
    /**
     * Badge counts indexed like tabTitles; setData fills this with zeros when no counts are given.
     */
    public int[] tabCounts;

    public int titlePaddingTop;
    public boolean redPoint = false;           //显示红点
    public boolean hasRedNumBackground;        //个数显示红色背景圆形
    public int textDpSize = 16;
    public int textSelectDpSize = 16;

    /**
     * Tab count from the last setData; while it is zero, no dividers are drawn and scroll updates
     * are ignored.
     */
    public int tabCount;
    /**
     * Horizontal pill shift in pixels, e.g. position 1 with offset 0.5 and tabWidth 200 gives 300.
     */
    public float translateX;
    public int indicatorColor = getResources().getColor(R.color.indicator);
    public int colorTextNormal = getResources().getColor(R.color.textNormal);
    public int colorTextSelected = getResources().getColor(R.color.textSelected);
    public int numColorNormal = getResources().getColor(R.color.textNormal);
    public int numColorSelected = getResources().getColor(R.color.textSelected);
    public int dividerColor = getResources().getColor(R.color.dividerLine);
    public int fixTabWidth;                    //指定item宽度
    public String[] tabTitles;

    public GrayRoundViewPagerIndicator.OnIndicatorItemClickListener onItemClickListener;

    public GrayRoundViewPagerIndicator(Context context) {
        this(context, null);
    }

    public GrayRoundViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(this.indicatorColor);
        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4));
        dividerPaint.setColor(this.dividerColor);
        dividerPaint.setStrokeWidth(1);
    }

    /**
     * Requires tabTitles and a tabCounts array at least as long; removing old children first keeps
     * repeated calls from stacking duplicate tabs. Style fields are read only here, so set them
     * before setData.
     */
    public final void buildTabs() {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        int tCount = tabTitles.length;

        // A weight sum equal to the tab count gives each weighted tab an equal share.
        setWeightSum(tCount);

        for (int i = 0; i < tCount; i++) {
            RelativeLayout container = new RelativeLayout(getContext());
            // When fixTabWidth is zero, the zero width plus weight 1 splits the strip evenly; a
            // positive fixTabWidth gives fixed-width tabs.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(fixTabWidth, LayoutParams.MATCH_PARENT);
            if (fixTabWidth <= 0) {
                containerParams.weight = 1f;
            }
            container.setLayoutParams(containerParams);
            addView(container, containerParams);
            // The boxed Integer tag is how clicks report an index and how later lookups find this
            // tab, since findViewWithTag compares tags with equals.
            container.setTag(i);
            container.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
            TextView titleTv = new TextView(getContext());
            // The id lets the badge's RIGHT_OF rule point at the title; every container is its own
            // RelativeLayout, so the shared id is resolved inside each one.
            titleTv.setId(R.id.tabTitle);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleTv.setLayoutParams(titleParams);
            titleTv.setTag("title");
            titleTv.setTextColor(colorTextNormal);
            titleTv.setText(tabTitles[i]);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            titleTv.setPadding(0, titlePaddingTop, 0, 0);
            container.addView(titleTv);

            TextView numTv = new TextView(getContext());
            RelativeLayout.LayoutParams numParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            numParams.addRule(RelativeLayout.RIGHT_OF, titleTv.getId());

            numTv.setLayoutParams(numParams);
            numTv.setTag("num");
            // The badge is hidden for zero or negative counts.
            numTv.setVisibility(tabCounts[i] > 0 ? View.VISIBLE : View.GONE);
            String num;
            // Dot mode shows no text; otherwise counts above 99 are capped, e.g. 150 shows "99+".
            if (redPoint) {
                num = "";
            } else {
                num = tabCounts[i] > 99 ? "99+" : String.valueOf(tabCounts[i]);
            }

            numTv.setText(num);
            if (redPoint) {
                numTv.setHeight(dpToPx(5));
                numTv.setWidth(dpToPx(5));
                numTv.setBackgroundResource(R.drawable.redBadge);
                // numParams is the same object already set on numTv, so these height and margin
                // changes still take effect.
                numParams.topMargin = dpToPx(15);
            } else if (hasRedNumBackground) {
                numParams.height = dpToPx(15);
                numTv.setGravity(Gravity.CENTER);
                numTv.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                numTv.setBackgroundResource(R.drawable.redBadge);
                numTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                numTv.setTextColor(getResources().getColor(R.color.badgeText));
                //红色背景图片的y偏移量
                numParams.topMargin = dpToPx(10);
            } else {
                numParams.height = dpToPx(15);
                numTv.setGravity(Gravity.CENTER);
                numTv.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                numTv.setBackgroundResource(R.drawable.numBadge);
                numTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                numTv.setTextColor(getResources().getColor(R.color.badgeText));
                numParams.topMargin = dpToPx(10);
            }
            container.addView(numTv);
        }
    }

    /**
     * Null titles are ignored. Before the first layout, getWidth() is zero, so tabWidth may be
     * zero here until onSizeChanged recomputes it.
     */
    public void setData(String[] titles, int[] counts) {
        if (titles == null) {
            return;
        }
        this.tabTitles = titles;
        this.tabCounts = counts;
        if (counts == null) {
            this.tabCounts = new int[titles.length];
        }
        this.tabCount = titles.length;
        // A nonzero fixTabWidth leaves tabWidth as setFixTabWidth set it.
        if (tabCount > 0 && fixTabWidth == 0) {
            tabWidth = getWidth() / tabCount;
        }
        buildTabs();
        // Selects the first tab's text style but leaves translateX where it was.
        updateTabSelection(0);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dividers go at each inner tab boundary, drawn before the translation, e.g. three tabs of
        // 100 px give lines at x 100 and 200.
        if (drawVerticalLine) {
            for (int i = 0; i < tabCount - 1; i++) {
                canvas.drawLine(tabWidth * (i + 1), 0, tabWidth * (i + 1), getHeight(), dividerPaint);
            }
        }
        // save and restore limit the translation to the pill, so the children drawn by super are
        // not shifted.
        canvas.save();
        canvas.translate(translateX, 0);

        int pHeight = getMeasuredHeight();

        // The pill spans the middle seven ninths of a tab, inset 4dp top and bottom; with integer
        // division, tabWidth 180 gives x 20 to 160.
        RectF rect = new RectF(1 * tabWidth / 9, dpToPx(4), 8 * tabWidth / 9, pHeight - dpToPx(4));
        // The very large corner radius turns the short ends into semicircles.
        canvas.drawRoundRect(rect, dpToPx(300), dpToPx(300), indicatorPaint);
        canvas.restore();
        // Children are drawn last, so titles and badges appear over the pill.
        super.dispatchDraw(canvas);
    }

    /**
     * Takes the pager's page index and its fractional scroll offset, so the pill slides
     * continuously between tabs.
     */
    public void updateScrollOffset(int position, float positionOffset) {
        if (tabCount == 0) {
            return;
        }
        translateX = tabWidth * (position + positionOffset);
        invalidate();
    }

    /**
     * position must lie within tabCounts. The stored count is always updated, but the badge only
     * changes if that tab view exists; its style set in buildTabs is left as it was.
     */
    public void setCount(int position, int value) {
        if (this.tabCounts == null) {
            return;
        }
        this.tabCounts[position] = value;
        ViewGroup container = (ViewGroup) findViewWithTag(position);
        if (container != null) {
            TextView numTv = (TextView) container
                    .findViewWithTag("num");
            numTv.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
            String num;
            if (redPoint) {
                num = "";
            } else {
                num = value > 99 ? "99+" : String.valueOf(value);
            }
            numTv.setText(num);
        }
    }


    /**
     * Updates both the stored title and the displayed text of the tab at position.
     */
    public void setTitle(int position, String title) {
        if (this.tabTitles == null) {
            return;
        }
        this.tabTitles[position] = title;
        ViewGroup container = (ViewGroup) findViewWithTag(position);
        if (container != null) {
            TextView numTv = (TextView) container
                    .findViewWithTag("title");
            numTv.setText(title);
        }
    }

    /**
     * counts must be non-null; the loop writes each value back into the same array through
     * setCount so the badges refresh.
     */
    public void setCounts(int[] counts) {
        this.tabCounts = counts;
        for (int i = 0; i < counts.length; i++) {
            setCount(i, counts[i]);
        }
    }

    /**
     * Needs tabTitles to be set. An index outside the tab range leaves every tab in the normal
     * style.
     */
    public void updateTabSelection(int currentItem) {
        for (int i = 0; i < this.tabTitles.length; i++) {
            ViewGroup container = (ViewGroup) findViewWithTag(i);
            if (container != null) {
                final TextView tvTitle = (TextView) container
                        .findViewWithTag("title");
                final TextView tvNum = (TextView) container
                        .findViewWithTag("num");
                tvTitle.setTextColor(i == currentItem ? colorTextSelected
                        : colorTextNormal);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == currentItem ? textSelectDpSize
                        : textDpSize);
                tvTitle.setTypeface(Typeface.defaultFromStyle(i == currentItem ? Typeface.BOLD
                        : Typeface.NORMAL));
                // With the red badge background, the badge text keeps the badge colour whatever
                // the selection.
                tvNum.setTextColor(hasRedNumBackground ? getResources().getColor(R.color.badgeText)
                        : i == currentItem ? numColorSelected
                        : numColorNormal);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (tabCount > 0 && fixTabWidth == 0) {
            tabWidth = w / tabCount;
        } else {
            tabWidth = fixTabWidth;
        }
    }

    /**
     * Converts dp to pixels rounded to the nearest pixel, e.g. 5dp at density 2.75 gives 13.75 +
     * 0.5, cast to 14.
     */
    public final int dpToPx(float dp) {
        float d = this.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * d + 0.5f);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public int getColorTextNormal() {
        return colorTextNormal;
    }

    public int getColorTextSelected() {
        return colorTextSelected;
    }

    public int getFixTabWidth() {
        return fixTabWidth;
    }

    public int getTextDpSize() {
        return textDpSize;
    }

    public int getTextSelectDpSize() {
        return textSelectDpSize;
    }

    public void setColorTextNormal(int colorTextNormal) {
        this.colorTextNormal = colorTextNormal;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.colorTextSelected = colorTextSelected;
    }

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        this.drawVerticalLine = drawVerticalLine;
    }

    /**
     * tabWidth changes at once for drawing, but tab widths only follow at the next buildTabs.
     */
    public void setFixTabWidth(int fixTabWidth) {
        this.fixTabWidth = fixTabWidth;
        this.tabWidth = fixTabWidth;
    }

    /**
     * Read only when tabs are built, so set it before setData.
     */
    public void setHasRedNumBackground(boolean hasRedNumBackground) {
        this.hasRedNumBackground = hasRedNumBackground;
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Like hasRedNumBackground, this takes effect only at the next build, though later setCount
     * calls also read it for badge text.
     */
    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    /**
     * Used for new tabs and for unselected tabs at the next updateTabSelection.
     */
    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    public void setTitlePaddingTop(int titlePaddingTop) {
        this.titlePaddingTop = titlePaddingTop;
    }

    /**
     * Rebuilds the tabs with every badge count set to zero.
     */
    public void setTitles(String[] titles) {
        this.setData(titles, null);
    }


    /**
     * Receives the zero-based index of the tapped tab.
     */
    public interface OnIndicatorItemClickListener {
        void onItemClick(int position);
    }
}
