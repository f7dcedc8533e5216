/*
 * Tab strip for a pager. setData stores titles and counts, works out tabWidth, rebuilds the child
 * tabs through updateTabs and highlights tab 0. Each tab is a RelativeLayout tagged with its
 * Integer index; it holds a centred title tagged "title" and a count badge tagged "num".
 * updateSelection and updateItemCount find these views by those tags. dispatchDraw paints optional
 * divider lines and a gradient bar, and onPageScrolled moves the bar horizontally from pager
 * scroll progress. Style setters that updateTabs reads take effect only when the tabs are next
 * rebuilt.
 */
package com.brivivia.android.ui2.medal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

/**
 * 获取的勋章ViewPager指示器
 */
public class MedalPagerIndicator extends LinearLayout {
    /**
     * Parallel to itemCounts by tab index; updateTabs and updateSelection require it to be
     * non-null.
     */
    public String[] titles;

    /**
     * Must hold at least as many entries as titles, because updateTabs reads itemCounts[i] for
     * every title.
     */
    public int[] itemCounts;

    public boolean drawVerticalLine = false;

    public final Paint indicatorPaint = new Paint();

    public final Paint linePaint = new Paint();

    /**
     * Width of one tab slot in pixels, used to place the divider lines and the indicator bar. It
     * comes either from the view width divided by tabCount or from fixTabWidth.
     */
    public int tabWidth;

    /**
     * Pixel shift applied to the bar, set from scroll position in onPageScrolled.
     */
    public float indicatorOffset;

    /**
     * Number of slots the width is divided into: fixedCount when useFixedCount is set, otherwise
     * the number of titles.
     */
    public int tabCount;

    /**
     * A value above 0 gives every tab this exact width; 0 shares the width out by layout weight.
     */
    public int fixTabWidth;

    public boolean redPoint = false;

    public int textDpSize = 16; // 未被选中的文字大小

    public int textSelectDpSize = 16; // 被选中的文字大小

    public int titlePaddingTop;

    public int indicatorWidth = 0;

    public OnIndicatorItemClickListener onItemClickListener;

    /**
     * With useFixedCount set, both the weight sum and tabCount become fixedCount. With 3 titles
     * and fixedCount 6, each tab takes one sixth of the width and the rest stays empty.
     */
    public int fixedCount = 6;
    public boolean useFixedCount = false;

    /**
     * Start and end of the gold gradient used for the selected title and for the indicator bar.
     */
    public final int gradientStart = Color.parseColor("#DCB66F");
    public final int gradientEnd = Color.parseColor("#FFE7B1");
    public int colorTextNormal = getResources().getColor(R.color.app_common_text_color);
    public int colorTextSelected;
    public boolean redNumBackground;

    public final int colorUnselectedNum = getResources().getColor(R.color.app_common_text_highlight_color);
    public final int colorSelectedNum = getResources().getColor(R.color.app_common_text_widget_selected_color);


    public final int lineColor = getResources().getColor(R.color.app_common_line_color);


    public MedalPagerIndicator(Context context) {
        this(context, null);
    }

    public MedalPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorTextSelected = getResources().getColor(R.color.app_common_text_light_color);
        // The bar is 20dp wide and is centred inside its tab slot in dispatchDraw.
        indicatorWidth = dpToPx(20);

        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4.0F));

        linePaint.setColor(lineColor);
        // Divider lines are 1 pixel wide, drawn in lineColor.
        linePaint.setStrokeWidth(1);
    }

    /**
     * Gradient length is estimated as text size times character count. At 48px size with 4
     * characters the span is 192px, and CLAMP keeps the end colour beyond it.
     */
    private void setTextViewGradient(TextView textView) {
        float width = textView.getPaint().getTextSize() * textView.getText().length();
        LinearGradient gradient = new LinearGradient(
                0, 0, width, 0, gradientStart, gradientEnd, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }


    /**
     * Discards every child and rebuilds one tab per title. titles must be set and itemCounts must
     * be at least as long as titles.
     */
    public final void updateTabs() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        int size = titles.length;
        if (useFixedCount) {
            setWeightSum(fixedCount);
        } else {
            setWeightSum(size);
        }

        for (int i = 0; i < size; i++) {
            RelativeLayout layout = new RelativeLayout(getContext());
            LinearLayout.LayoutParams layoutParams;
            // When fixTabWidth is 0 or less, the width is 0 with weight 1, so tabs split the
            // weight sum. With 4 titles and no fixed count, each tab gets a quarter of the width.
            layoutParams = new LayoutParams(fixTabWidth, LayoutParams.MATCH_PARENT);
            if (fixTabWidth <= 0) {
                layoutParams.weight = 1;
            }
            layout.setLayoutParams(layoutParams);
            addView(layout, layoutParams);
            // The Integer tag is what the click handler casts and what findViewWithTag(index)
            // matches later.
            layout.setTag(i);
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick((Integer) v.getTag());
                    }
                }
            });
            GradientTextView text = new GradientTextView(getContext());
            // Every tab's title reuses the same id; the RIGHT_OF rule below resolves only inside
            // its own RelativeLayout, so the ids do not clash.
            text.setId(R.id.tab_title);
            RelativeLayout.LayoutParams numParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            numParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            text.setLayoutParams(numParams);
            // The String tags "title" and "num" are how updateSelection and updateItemCount find
            // these views again.
            text.setTag("title");
            text.setDefaultColor(colorTextNormal);
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            text.setPadding(0, titlePaddingTop, 0, 0);
            layout.addView(text);
            GradientTextView numText = new GradientTextView(getContext());
            RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.addRule(RelativeLayout.RIGHT_OF, text.getId());
            numText.setLayoutParams(textLayoutParams);
            numText.setTag("num");
            // A count of 0 or less hides the badge. Above 99 it reads "99+", so 150 shows "99+"
            // and 7 shows "7". In red-point mode the badge is an empty dot.
            numText.setVisibility(itemCounts[i] > 0 ? View.VISIBLE : View.GONE);
            numText.setText(redPoint ? "" : (itemCounts[i] > 99 ? "99+" : String.valueOf(itemCounts[i])));
            // Three badge styles: a 5dp red dot; a red pill with 10dp text; or the same pill on
            // num_bg. Both pills are 15dp tall with 5dp side padding.
            if (redPoint) {
                numText.setHeight(dpToPx(5));
                numText.setWidth(dpToPx(5));
                numText.setBackgroundResource(R.drawable.red_point_bg);
                textLayoutParams.topMargin = dpToPx(15);
            } else {
                if (redNumBackground) {
                    textLayoutParams.height = dpToPx(15);
                    numText.setGravity(Gravity.CENTER);
                    numText.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                    numText.setBackgroundResource(R.drawable.red_point_bg);
                    numText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    numText.setDefaultColor(getResources().getColor(R.color.app_common_text_light_color));
                    textLayoutParams.topMargin = dpToPx(10);
                } else {
                    textLayoutParams.height = dpToPx(15);
                    numText.setGravity(Gravity.CENTER);
                    numText.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                    numText.setBackgroundResource(R.drawable.num_bg);
                    numText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    numText.setDefaultColor(getResources().getColor(R.color.app_common_text_light_color));
                    textLayoutParams.topMargin = dpToPx(10);
                }

            }
            layout.addView(numText);
        }
    }

    /**
     * Returns without any change when titles is null, and a null itemCounts becomes all zeros.
     * Before layout, getWidth() is 0, so tabWidth stays 0 until onSizeChanged sets it.
     */
    public void setData(String[] titles, int[] itemCounts, boolean refreshWidth) {
        if (titles == null) {
            return;
        }

        this.titles = titles;
        this.itemCounts = itemCounts;
        if (itemCounts == null) {
            this.itemCounts = new int[titles.length];
        }
        if (useFixedCount) {
            tabCount = fixedCount;
        } else {
            tabCount = titles.length;
        }
        // Example: a view 1080px wide with 4 tabs gives tabWidth 270. An existing width is kept
        // unless refreshWidth is true.
        if (tabWidth == 0 || refreshWidth) {
            tabWidth = getWidth() / tabCount;
        }
        updateTabs();
        // Rebuilding always resets the highlight to the first tab.
        updateSelection(0);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The lines and the bar are drawn after the children, so they appear on top of the tabs.
        super.dispatchDraw(canvas);
        if (drawVerticalLine) {
            // Draws tabCount − 1 lines at the tab boundaries. With tabWidth 270 and 4 tabs they
            // fall at x = 270, 540 and 810.
            for (int i = 0; i < tabCount - 1; i++) {
                canvas.drawLine(tabWidth * (i + 1), 0, tabWidth * (i + 1), getHeight(), linePaint);
            }
        }
        canvas.save();
        // The bar sits 10dp above the bottom edge and is 4dp tall. left = (tabWidth −
        // indicatorWidth) / 2, so with 270 and 60 the bar spans 105 to 165, plus indicatorOffset.
        canvas.translate(indicatorOffset, getHeight() - dpToPx(10));
        float left = (tabWidth - indicatorWidth) / 2f;
        RectF rectF = new RectF(left, 0, left + indicatorWidth, dpToPx(4));
        // The shader is rebuilt on each draw so the gradient follows the bar's current rectangle.
        indicatorPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, new int[]{gradientStart, gradientEnd}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rectF, dpToPx(2), dpToPx(2), indicatorPaint);
        canvas.restore();
    }

    public void onPageScrolled(int position, float offset) {
        if (tabCount == 0) {
            return;
        }
        // Example: tabWidth 270, position 1 and offset 0.5 give 405px, so the bar sits halfway
        // between tabs 1 and 2. Nothing happens while tabCount is 0.
        indicatorOffset = tabWidth * (position + offset);
        invalidate();
    }

    public interface OnIndicatorItemClickListener {
        void onItemClick(int index);
    }

    public final int dpToPx(float dipValue) {
        float m = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, 5dp gives 13.75 + 0.5, which
        // truncates to 14.
        return (int) (dipValue * m + 0.5f);
    }

    /**
     * index must be within itemCounts. The stored count is updated even when the tab view is
     * missing. Integer tags match only the tab layouts, not the String-tagged children.
     */
    public void updateItemCount(int index, int count) {
        if (itemCounts != null) {
            itemCounts[index] = count;
            ViewGroup tabView = (ViewGroup) findViewWithTag(index);
            if (tabView != null) {
                TextView num = (TextView) tabView.findViewWithTag("num");
                num.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                num.setText(redPoint ? "" : (count > 99 ? "99+" : String.valueOf(count)));
            }
        }
    }


    /**
     * newCounts must not be null. Each element is written back into the same array while the
     * matching badge is refreshed.
     */
    public void setItemCounts(int[] newCounts) {
        itemCounts = newCounts;
        for (int i = 0; i < itemCounts.length; i++) {
            updateItemCount(i, itemCounts[i]);
        }
    }

    /**
     * An index outside the range selects no tab, and every tab gets the normal style. The selected
     * tab gets textSelectDpSize, bold type and the gold gradient.
     */
    public void updateSelection(int selectedIndex) {
        for (int i = 0; i < titles.length; i++) {
            ViewGroup tabView = (ViewGroup) findViewWithTag(i);
            if (tabView != null) {
                boolean selected = (i == selectedIndex);
                GradientTextView tab = (GradientTextView) tabView.findViewWithTag("title");
                GradientTextView tabNum = (GradientTextView) tabView.findViewWithTag("num");
                tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selected ? textSelectDpSize : textDpSize);
                tab.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
                // With red-number background on, the badge text uses the light colour regardless
                // of selection; otherwise it uses the selected or unselected number colour.
                tabNum.setTextColor(redNumBackground ? getResources().getColor(R.color.app_common_text_light_color) : selected ? colorSelectedNum : colorUnselectedNum);
                if (selected) {
                    tab.setStartColor(gradientStart);
                    tab.setEndColor(gradientEnd);
                } else {
                    tab.setDefaultColor(colorTextNormal);
                    tab.setStartColor(colorTextNormal);
                    tab.setEndColor(colorTextNormal);
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fixed tab width takes priority. Without one, the width is split only after setData has
        // set tabCount; before that, tabWidth becomes fixTabWidth, which is 0.
        if (tabCount > 0 && fixTabWidth == 0) {
            tabWidth = w / tabCount;
        } else {
            tabWidth = fixTabWidth;
        }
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

    public void setFixTabWidth(int fixTabWidth) {
        this.fixTabWidth = fixTabWidth;
        // Also sets tabWidth so the bar and dividers use the fixed width at once, without waiting
        // for a resize.
        this.tabWidth = fixTabWidth;
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
    }

    public void setHasRedNumBackground(boolean redNumBackground) {
        this.redNumBackground = redNumBackground;
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener onIndicatorItemClickListener) {
        this.onItemClickListener = onIndicatorItemClickListener;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    public void setTitlePaddingTop(int titlePaddingTop) {
        this.titlePaddingTop = titlePaddingTop;
    }

    public void setTitles(String[] titles) {
        // Passes null counts, so every badge is hidden, and keeps the current tabWidth unless it
        // is 0.
        setData(titles, null, false);
    }

    public void setUseFixedCount(boolean useFixedCount) {
        this.useFixedCount = useFixedCount;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
