/*
 * Draws a row of page tabs, each with a title and an optional count, plus a short gradient bar
 * that slides under them as a pager scrolls. setTitles or setTitlesAndCounts stores titles and
 * counts, computes the tab width, rebuilds every tab view and selects the first tab. Tab views are
 * found later by their Integer position tag and by their "title" and "bottomNum" child tags, which
 * updateTabSelection and updateTabCount rely on. The caller feeds scroll progress into
 * onPageScrolled and the chosen page into updateTabSelection, and gets tab taps through
 * OnIndicatorItemClickListener.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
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

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

/**
 * 支持标签计数的ViewPagerIndicator
 *
 */
public class GameViewPagerIndicator extends LinearLayout {
    /**
     * Number of tabs, taken from the titles length; at 0, onPageScrolled returns early and no
     * dividers are drawn.
     */
    public int tabCount;

    public String[] titles;
    /**
     * Count for each tab, indexed like titles; values above 999 show as "999+", and 0 or less
     * hides the count label.
     */
    public int[] counts;

    public OnIndicatorItemClickListener onIndicatorItemClickListener;

    public Paint indicatorPaint = new Paint();
    public Paint dividerPaint = new Paint();

    public boolean drawVerticalLine = false;
    /**
     * Horizontal pixel shift of the bar, set by onPageScrolled and read in dispatchDraw.
     */
    public float indicatorOffset;
    public boolean redPoint = false;
    public boolean hasRedNumBackground;
    /**
     * Pixel width of one tab, used to place dividers and the bar; recomputed in setTitlesAndCounts
     * and onSizeChanged.
     */
    public int tabWidth;
    /**
     * Fixed pixel width per tab; 0 means tabs share the row equally by weight.
     */
    public int fixTabWidth;

    public int textDpSize = 16;
    public int textSelectDpSize = 18;
    public int titlePaddingTop;

    /**
     * Start and end colors of the bar gradient, read from resources when the view is constructed.
     */
    public int indicatorStartColor = getResources().getColor(R.color.indicator_start);
    public int indicatorEndColor = getResources().getColor(R.color.indicator_end);

    public int colorTextNormal = getResources().getColor(R.color.text_normal);
    public int colorTextSelected = getResources().getColor(R.color.text_selected);

    public int colorNumNormal = getResources().getColor(R.color.text_normal);
    public int colorNumSelected = getResources().getColor(R.color.text_selected);

    public int dividerColor = getResources().getColor(R.color.divider);

    public GameViewPagerIndicator(Context context) {
        this(context, null);
    }

    public GameViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4));
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(1.0f);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 2dp gives 5.5 + 0.5 = 6.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * For each title, builds a clickable RelativeLayout tagged with its index, holding a centered
     * title and a count label placed to the title's right and aligned to its bottom.
     */
    public final void rebuildTabs() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (this.titles == null) {
            return;
        }
        int tabCount = this.titles.length;
        // With weightSum equal to the tab count and weight 1 per tab, weighted tabs split the
        // width evenly.
        setWeightSum(tabCount);
        for (int i = 0; i < tabCount; i++) {
            RelativeLayout tabItemLayout = new RelativeLayout(getContext());
            // A positive fixTabWidth gives every tab that width in pixels; at 0 the width comes
            // from the weight set below.
            LayoutParams layoutParams = new LayoutParams(this.fixTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            if (this.fixTabWidth <= 0) {
                layoutParams.weight = 1f;
            }
            tabItemLayout.setLayoutParams(layoutParams);
            addView(tabItemLayout, layoutParams);
            // The boxed Integer tag is what findViewWithTag(pos) matches later by value, and what
            // the click listener casts back to a position.
            tabItemLayout.setTag(i);
            tabItemLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (GameViewPagerIndicator.this.onIndicatorItemClickListener != null) {
                        GameViewPagerIndicator.this.onIndicatorItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
            relativeLayout.setLayoutParams(rllp);
            relativeLayout.setGravity(Gravity.CENTER);
            TextView textView = new TextView(getContext());
            // The id lets the count label's RIGHT_OF and ALIGN_BOTTOM rules point at this title;
            // it only has to be unique inside each tab's own RelativeLayout.
            textView.setId(R.id.tab_title);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTag("title");
            textView.setTextColor(this.colorTextNormal);
            textView.setText(this.titles[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.textDpSize);
            textView.setPadding(0, this.titlePaddingTop, 0, 0);
            relativeLayout.addView(textView);
            TextView tvRedPoint = new TextView(getContext());
            RelativeLayout.LayoutParams layoutParamsRed = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsRed.addRule(RelativeLayout.RIGHT_OF, textView.getId());
            layoutParamsRed.addRule(RelativeLayout.ALIGN_BOTTOM, textView.getId());
            layoutParamsRed.bottomMargin = dpToPx(2);
            layoutParamsRed.leftMargin = dpToPx(4);
            tvRedPoint.setLayoutParams(layoutParamsRed);
            tvRedPoint.setTag("bottomNum");
            tvRedPoint.setGravity(Gravity.CENTER);
            tvRedPoint.setSingleLine(true);
            tvRedPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
            tvRedPoint.setTextColor(colorTextNormal);
            // Requires counts to have at least as many entries as titles; setTitlesAndCounts
            // supplies a zero-filled array when none is given.
            int count = counts[i];
            tvRedPoint.setText(count > 999 ? "999+" : String.valueOf(count));
            tvRedPoint.setVisibility(counts[i] > 0 ? VISIBLE : GONE);
            relativeLayout.addView(tvRedPoint);
            tabItemLayout.addView(relativeLayout);
        }
    }

    public void setTitles(String[] titles) {
        setTitlesAndCounts(titles, null, false);
    }

    /**
     * A null titles array is ignored and keeps the current tabs. When tabWidth is still 0 or
     * notAutoFixTabWidth is true, the width is the view width divided by the tab count, so titles
     * must be non-empty then: 1080px and 3 tabs give 360. Before layout getWidth() is 0, so
     * tabWidth stays 0 until onSizeChanged sets it.
     */
    public void setTitlesAndCounts(String[] titles, int[] counts, boolean notAutoFixTabWidth) {
        if (titles == null) {
            return;
        }
        this.titles = titles;
        this.counts = counts;
        if (counts == null) {
            this.counts = new int[titles.length];
        }
        this.tabCount = titles.length;
        if (this.tabWidth == 0 || notAutoFixTabWidth) {
            this.tabWidth = getWidth() / this.tabCount;
        }
        rebuildTabs();
        // Starts with the first tab selected; indicatorOffset is not reset here.
        updateTabSelection(0);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.tabCount > 0 && this.fixTabWidth == 0) {
            this.tabWidth = w / this.tabCount;
        } else {
            this.tabWidth = this.fixTabWidth;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Draws dividers at each inner tab boundary: 3 tabs of 360px give lines at x 360 and 720.
        if (this.drawVerticalLine) {
            for (int i = 0; i < this.tabCount - 1; i++) {
                canvas.drawLine(this.tabWidth * (i + 1), 0.0f, this.tabWidth * (i + 1), getHeight(), this.dividerPaint);
            }
        }
        canvas.save();
        // Moves the origin to the current offset and 10dp above the bottom, so the bar spans from
        // 8dp to 4dp above the bottom edge.
        canvas.translate(this.indicatorOffset, getHeight() - dpToPx(10));
        // The bar covers the middle quarter of a tab, from 3/8 to 5/8 of it: with tabWidth 360 it
        // runs from 135 to 225 px.
        RectF rect = new RectF(this.tabWidth * 3 / 8, dpToPx(2), (this.tabWidth * 5) / 8, dpToPx(6));
        // The gradient is rebuilt on every draw, so it follows the current rect and colors.
        this.indicatorPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, new int[]{this.indicatorStartColor, this.indicatorEndColor}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, (float) dpToPx(2), (float) dpToPx(2), this.indicatorPaint);
        canvas.restore();
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (this.tabCount == 0) {
            return;
        }
        // Position plus fraction, times tabWidth: position 1 at offset 0.5 with 360px tabs shifts
        // the bar 540px, halfway between the second and third tab.
        this.indicatorOffset = (position + positionOffset) * this.tabWidth;
        invalidate();
    }

    /**
     * pos must be a valid index into counts; the stored value changes even when no tab view with
     * that tag exists yet.
     */
    public void updateTabCount(int pos, int newCount) {
        if (counts != null) {
            counts[pos] = newCount;
            ViewGroup child = (ViewGroup) findViewWithTag(pos);
            if (child != null) {
                TextView redPoint = (TextView) child.findViewWithTag("bottomNum");
                redPoint.setVisibility(newCount > 0 ? VISIBLE : GONE);
                redPoint.setText(newCount > 999 ? "999+" : String.valueOf(newCount));
            }
        }
    }

    /**
     * Replaces the array, then refreshes each tab's count label through updateTabCount; counts
     * must be non-null.
     */
    public void setCounts(int[] counts) {
        this.counts = counts;
        for (int i = 0; i < counts.length; i++) {
            updateTabCount(i, counts[i]);
        }
    }

    /**
     * The selected tab gets the selected color, textSelectDpSize and a bold title, and every other
     * tab goes back to the normal color, size and style; count labels follow the same colors.
     */
    public void updateTabSelection(int position) {
        if (this.titles != null && this.titles.length > 0) {
            for (int i = 0; i < this.titles.length; i++) {
                ViewGroup child = (ViewGroup) findViewWithTag(i);
                if (child != null) {
                    TextView title = (TextView) child.findViewWithTag("title");
                    title.setTextColor(i == position ? this.colorTextSelected : this.colorTextNormal);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == position ? this.textSelectDpSize : this.textDpSize);
                    title.setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
                    TextView tvRedPoint = (TextView) child.findViewWithTag("bottomNum");
                    tvRedPoint.setTextColor(i == position ? this.colorTextSelected : this.colorTextNormal);
                }
            }
        }
    }

    /**
     * Receives the index of the tapped tab.
     */
    public interface OnIndicatorItemClickListener {
        void onItemClick(int position);
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener onIndicatorItemClickListener) {
        this.onIndicatorItemClickListener = onIndicatorItemClickListener;
    }

    /**
     * Read only when tabs are built or the selection is updated, so set this before setTitles.
     */
    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    /**
     * Applied as title top padding only when tabs are rebuilt.
     */
    public void setTitlePaddingTop(int titlePaddingTop) {
        this.titlePaddingTop = titlePaddingTop;
    }

    /**
     * Sets both widths, so the bar and dividers use the fixed width on the next draw; tab views
     * change only on the next rebuild.
     */
    public void setFixTabWidth(int tabWidth) {
        this.fixTabWidth = tabWidth;
        this.tabWidth = this.fixTabWidth;
    }

    public void setRedPoint(boolean showRedPoint) {
        this.redPoint = showRedPoint;
    }

    public void setHasRedNumBackground(boolean hasRedNumBackground) {
        this.hasRedNumBackground = hasRedNumBackground;
    }

    public int getColorTextNormal() {
        return this.colorTextNormal;
    }

    public void setColorTextNormal(int colorTextNormal) {
        // New colors appear after the next rebuildTabs or updateTabSelection.
        this.colorTextNormal = colorTextNormal;
    }

    public int getColorTextSelected() {
        return this.colorTextSelected;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.colorTextSelected = colorTextSelected;
    }

    public int getFixTabWidth() {
        return this.fixTabWidth;
    }

    public int getTextDpSize() {
        return this.textDpSize;
    }

    public int getTextSelectDpSize() {
        return this.textSelectDpSize;
    }

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        this.drawVerticalLine = drawVerticalLine;
    }
}
