/*
 * A tab strip for a paged view: setTitlesAndCounts stores the titles and badge counts, rebuildTabs
 * builds one tab view per title, and updateSelectedTab restyles those views by index. Each tab
 * container is tagged with its Integer index, and its title and badge with the String tags "title"
 * and "bottomNum", so the build, badge and selection methods all find views by these tags.
 * tabWidth is shared state, taken from fixTabWidth or from the width divided by tabCount, both in
 * setTitlesAndCounts and in onSizeChanged. onPageScrolled turns the scroll position into
 * indicatorOffset, and dispatchDraw paints a gradient bar at that offset, plus optional vertical
 * dividers.
 */
package com.brivivia.android.ui.widget;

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

public class ViewPagerIndicator extends LinearLayout {

    /**
     * indicatorPaint gets a new gradient shader on every draw; linePaint draws the 1 px dividers
     * in dividerColor.
     */
    public Paint indicatorPaint = new Paint();
    public Paint linePaint = new Paint();

    // tab宽度
    public int tabWidth;

    // 指示器偏移量
    public float indicatorOffset;

    /**
     * Equals titles.length once titles are set; while it is 0, onPageScrolled returns early and no
     * dividers are drawn.
     */
    public int tabCount;

    public String[] titles;
    /**
     * Parallel to titles and must hold at least titles.length entries, since rebuildTabs reads
     * badgeCounts[index] for every title.
     */
    public int[] badgeCounts;

    /**
     * Read only inside dispatchDraw, so a change shows at the next redraw.
     */
    public boolean drawVerticalLine = false;

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        this.drawVerticalLine = drawVerticalLine;
    }

    public void setHasRedNumBackground(boolean hasRedNumBackground) {
        this.hasRedNumBackground = hasRedNumBackground;
    }

    public boolean hasRedNumBackground;

    public boolean redPoint = false;

    public int textDpSize = 16;
    public int textSelectDpSize = 16;

    /**
     * When positive, every tab gets exactly this many pixels and no weight; at 0, tabs share the
     * width equally through weights.
     */
    public int fixTabWidth;

    /**
     * These two colors are the start and end of the indicator bar's left-to-right gradient.
     */
    public int gradientStartColor = getResources().getColor(R.color.ppx_indicator_start_color);
    public int gradientEndColor = getResources().getColor(R.color.ppx_indicator_color);

    public int colorTextNormal = getResources().getColor(R.color.ppx_text_hint),
            colorTextSelected = getResources().getColor(R.color.ppx_text_selected);

    public int defaultColorNormal = getResources().getColor(R.color.ppx_text_hint);
    public int defaultColorSelected = getResources().getColor(R.color.ppx_text_selected);

    public int dividerColor = getResources().getColor(R.color.ppx_divider);

    /**
     * Top padding in pixels, applied to each title only when the tabs are rebuilt.
     */
    public int titlePaddingTop;

    public static interface IndicatorItemClickListener {
        void onIndicatorItemClick(int index);
    }

    /**
     * Receives the clicked tab's index; while null, clicks do nothing.
     */
    public IndicatorItemClickListener onIndicatorItemClickListener;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp, the same height dispatchDraw gives the indicator bar.
        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4.0F));
        linePaint.setColor(dividerColor);
        linePaint.setStrokeWidth(1);
    }

    public void setTitles(String[] titles) {
        setTitlesAndCounts(titles, null, false);
    }

    /**
     * A null titles array leaves all state unchanged. Null counts become an all-zero array, so
     * every badge starts hidden.
     */
    public void setTitlesAndCounts(String[] titles, int[] counts, boolean reLayout) {
        if (titles == null) {
            return;
        }
        this.titles = titles;
        this.badgeCounts = counts;
        if (counts == null) {
            badgeCounts = new int[titles.length];
        }
        this.tabCount = titles.length;

        // Titles must not be empty, since a tabCount of 0 would divide by zero. Before layout,
        // getWidth() is 0, so a shared tabWidth stays 0 until onSizeChanged; for example, 1080 px
        // over 4 tabs gives 270.
        if (fixTabWidth > 0) {
            this.tabWidth = fixTabWidth;
        } else {
            this.tabWidth = getWidth() / this.tabCount;
        }
        // Tabs are rebuilt unstyled, so the first tab is selected right away to give it the
        // selected color, size and bold face.
        rebuildTabs();
        updateSelectedTab(0);
    }

    /**
     * Throws away all existing tab views and builds new ones from titles and badgeCounts, so any
     * earlier selection styling is lost.
     */
    public final void rebuildTabs() {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        if (titles == null) {
            return;
        }

        int tabCount = titles.length;

        // 调用这个方法可以使它们的所占比例相等
        setWeightSum(tabCount);

        for (int index = 0; index < tabCount; index++) {
            final RelativeLayout content = new RelativeLayout(getContext());
            // With fixTabWidth at 0, each tab gets a width of 0 and a weight of 1, so 4 tabs under
            // a weight sum of 4 each take a quarter of the width.
            LayoutParams paramsTab = new LayoutParams(fixTabWidth, LayoutParams.MATCH_PARENT);
            if (fixTabWidth <= 0) {
                paramsTab.weight = 1;
            }
            content.setLayoutParams(paramsTab);
            addView(content, paramsTab);

            // The Integer tag is what setBadgeCount and updateSelectedTab match with
            // findViewWithTag(index).
            content.setTag(index);
            content.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onIndicatorItemClickListener != null) {

                        // Unboxes the Integer index tag set above.
                        onIndicatorItemClickListener.onIndicatorItemClick((int) v.getTag());
                    }
                }
            });

            // 标题
            RelativeLayout layoutText = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams paramsLayoutText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            paramsLayoutText.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutText.setLayoutParams(paramsLayoutText);
            layoutText.setGravity(Gravity.CENTER);

            TextView tvTitle = new TextView(getContext());
            // Every tab reuses this id, but the RIGHT_OF and ALIGN_BOTTOM rules resolve inside
            // each tab's own layoutText, so each badge sits beside its own title.
            tvTitle.setId(R.id.tv_title);
            RelativeLayout.LayoutParams paramsTvTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            tvTitle.setLayoutParams(paramsTvTitle);
            tvTitle.setTag("title");
            tvTitle.setTextColor(colorTextNormal);
            tvTitle.setText(titles[index]);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            tvTitle.setPadding(0, this.titlePaddingTop, 0, 0);
            layoutText.addView(tvTitle);

            // 角标数字，放在标题右侧
            TextView tvBottomNum = new TextView(getContext());
            RelativeLayout.LayoutParams paramsBottomNum = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Places the badge to the right of the title with their bottoms aligned, raised 2 dp
            // and 4 dp away.
            paramsBottomNum.addRule(RelativeLayout.RIGHT_OF, tvTitle.getId());
            paramsBottomNum.addRule(RelativeLayout.ALIGN_BOTTOM, tvTitle.getId());
            paramsBottomNum.bottomMargin = dpToPx(2);

            paramsBottomNum.leftMargin = dpToPx(4);
            tvBottomNum.setLayoutParams(paramsBottomNum);
            tvBottomNum.setTag("bottomNum");
            tvBottomNum.setGravity(Gravity.CENTER);
            tvBottomNum.setSingleLine(true);
            tvBottomNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            tvBottomNum.setTextColor(colorTextNormal);


            int badgeCount = badgeCounts[index];
            // Counts over 999 are capped in the text, so 1500 shows "999+"; zero or negative
            // counts hide the badge.
            tvBottomNum.setText(badgeCount > 999 ? "999+" : String.valueOf(badgeCount));
            tvBottomNum.setVisibility(badgeCounts[index] > 0 ? View.VISIBLE : View.GONE);
            layoutText.addView(tvBottomNum);

            content.addView(layoutText);
        }

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the dividers and the indicator appear on top of the titles.
        super.dispatchDraw(canvas);
        if (drawVerticalLine) {
            // 画垂直分隔线
            for (int i = 0; i < tabCount - 1; i++) {
                // Draws one line fewer than there are tabs, at each inner boundary; 4 tabs of 270
                // px get lines at 270, 540 and 810.
                canvas.drawLine(tabWidth * (i + 1), 0, tabWidth * (i + 1),
                        getHeight(), linePaint);
            }
        }

        // 画水平指示线
        canvas.save();
        // Moves the origin to the scrolled tab's left edge, with the bar's top 10 dp above the
        // bottom edge, leaving 6 dp below the 4 dp bar.
        canvas.translate(indicatorOffset, getHeight() - dpToPx(10));
        // The bar covers the middle quarter of a tab, using integer math: with tabWidth 270, left
        // is 810/8 = 101 and right is 1350/8 = 168.
        final RectF indicatorRect = new RectF(3 * tabWidth / 8, 0, 5 * tabWidth / 8, dpToPx(4));
        // The gradient uses the bar's local coordinates, so it moves with the translation. It is
        // rebuilt here because tabWidth may have changed since the last draw.
        indicatorPaint.setShader(new LinearGradient(
                indicatorRect.left, indicatorRect.top, indicatorRect.right,
                indicatorRect.bottom, new int[]{gradientStartColor, gradientEndColor}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(indicatorRect, dpToPx(2), dpToPx(2), indicatorPaint);
        // Undoes the translation so later drawing on this canvas uses the normal origin.
        canvas.restore();

    }

    /**
     * The offset is the fractional page index times tabWidth; position 1 with positionOffset 0.5
     * and 270 px tabs gives 405 px.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (tabCount == 0)
            return;

        indicatorOffset = (position + positionOffset) * tabWidth;
        invalidate();

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; 10 dp at density 2.625 is 26.25
     * + 0.5, which becomes 26.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    // 设置角标
    public void setBadgeCount(int index, int count) {
        // Ignored before any titles are set. The index must be within badgeCounts, and the stored
        // count is kept by a later rebuildTabs.
        if (badgeCounts != null) {
            badgeCounts[index] = count;
            // Null when the tab views have not been built yet; the count is still stored above.
            ViewGroup container = (ViewGroup) findViewWithTag(index);
            if (container != null) {
                TextView tvBadge = (TextView) container.findViewWithTag("bottomNum");
                tvBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                int badgeCount = count;
                tvBadge.setText(badgeCount > 999 ? "999+" : String.valueOf(badgeCount));
            }
        }
    }

    /**
     * The tab at tagPosition gets the selected color, size and bold face, while every other tab
     * gets the normal style; an out-of-range position leaves every tab normal.
     */
    public void updateSelectedTab(int tagPosition) {
        if (titles != null && titles.length > 0) {
            for (int index = 0; index < titles.length; index++) {
                ViewGroup container = (ViewGroup) findViewWithTag(index);
                if (container != null) {
                    TextView tvTitle = (TextView) container.findViewWithTag("title");
                    tvTitle.setTextColor(index == tagPosition ? colorTextSelected
                            : colorTextNormal);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, index == tagPosition ? textSelectDpSize
                            : textDpSize);
                    tvTitle.setTypeface(Typeface.defaultFromStyle(index == tagPosition ? Typeface.BOLD
                            : Typeface.NORMAL));
                    TextView tvBottom = (TextView) container.findViewWithTag("bottomNum");
                    tvBottom.setTextColor(index == tagPosition ? colorTextSelected : colorTextNormal);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Splits the new width evenly only when titles exist and no fixed width is set; otherwise
        // tabWidth takes fixTabWidth, which may be 0.
        if (tabCount > 0 && fixTabWidth == 0) {
            tabWidth = w / tabCount;
        } else {
            tabWidth = fixTabWidth;
        }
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


    /**
     * The color setters do not restyle existing views; the new colors apply at the next
     * updateSelectedTab or rebuildTabs.
     */
    public void setColorTextNormal(int colorTextNormal) {
        this.colorTextNormal = colorTextNormal;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.colorTextSelected = colorTextSelected;
    }

    /**
     * tabWidth takes the new value at once, so the indicator and dividers use it at the next draw,
     * but existing tab views keep their old layout until rebuildTabs.
     */
    public void setFixTabWidth(int fixTabWidth) {
        this.fixTabWidth = fixTabWidth;
        this.tabWidth = fixTabWidth;
    }

    public void setOnIndicatorItemClickListener(
            IndicatorItemClickListener onIndicatorItemClickListener) {
        this.onIndicatorItemClickListener = onIndicatorItemClickListener;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    /**
     * The size setters take effect only at the next rebuildTabs or updateSelectedTab call.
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


}
