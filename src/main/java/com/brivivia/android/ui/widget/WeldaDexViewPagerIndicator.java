/*
 * A horizontal tab strip in which each tab is a RelativeLayout holding a centered title and a
 * count badge to its right, with a gradient bar under the tabs that follows page scrolling.
 * setTabs stores titles and counts, computes the tab width, rebuilds all tabs and styles tab 0 as
 * selected. setScrollOffset moves the bar, and updateTabStyles restyles the tabs on selection.
 * Tabs are found by their integer tag, and their title and badge by the tags "title" and "num".
 * Style setters such as setRedPoint, setHasRedNumBackground, setTextDpSize, setUseFixedCount and
 * setTitlePaddingTop are read only while building, so they take effect on the next setTabs call.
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

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class WeldaDexViewPagerIndicator extends LinearLayout {


    //一页总共几个tab
    public int tabCount;
    //一页显示几个tab
    private int fixedCount = 6;
    //是否开启使用一页显示几个tab，这个只是使用显示多个tab的开关
    private boolean useFixedCount = false;

    //每个tab的宽度
    private int tabWidth;
    /**
     * Fill paint for the gradient bar; its shader is replaced on every draw.
     */
    private Paint indicatorPaint = new Paint();
    private Paint linePaint = new Paint();
    //滚动偏移量
    private float indicatorOffset;
    //是否绘制竖线
    private boolean drawVerticalLine = false;
    //渐变起始颜色
    private int indicatorStartColor = getResources().getColor(R.color.indicator_start);
    //渐变结束颜色
    private int indicatorEndColor = getResources().getColor(R.color.indicator_end);
    //标题颜色
    private int colorTextNormal = getResources().getColor(R.color.text_normal);
    //选中的标题颜色
    private int colorTextSelected = getResources().getColor(R.color.text_selected);
    //数字颜色
    private int colorNumNormal = getResources().getColor(R.color.text_normal);
    //选中的数字颜色
    private int colorNumSelected = getResources().getColor(R.color.text_selected);

    //此自定义控件支持红点显示代码中进行动态设置，默认不显示红点
    private boolean redPoint = false;

    //标题大小,单位dp
    private int textDpSize = 16;
    //标题选中大小,单位dp
    private int textSelectDpSize = 16;
    //指示器宽度,单位像素
    private int indicatorWidth = 0;

    /**
     * When positive, every tab takes exactly this many pixels instead of a weighted share, and the
     * bar's slot width follows it.
     */
    private int fixTabWidth;
    private int titlePaddingTop;

    //tab标题
    private String[] titles;
    //每个标签的数字，有些可能是0
    private int[] counts;

    //设置红点的背景，默认显示数字
    private boolean redNumBackground;

    //line的颜色
    private int lineColor = getResources().getColor(R.color.divider_line);

    public WeldaDexViewPagerIndicator(Context context) {
        this(context, null);
    }

    public WeldaDexViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is 20dp wide and centered in its tab slot.
        indicatorWidth = dpToPx(20);
        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4));
        // 设置line的颜色
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(1);
    }

    /**
     * 构建所有的tab绑定事件
     *
     */
    private void buildTabs() {
        // Rebuilding discards the previous tabs and their selection styling; setTabs restyles tab
        // 0 afterwards.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        //判断有多少个tab
        final int count = titles.length;

        // With useFixedCount each weighted tab gets 1/fixedCount of the width even when there are
        // fewer titles: 3 titles with fixedCount 6 fill half the strip.
        if (useFixedCount) {
            setWeightSum(fixedCount);
        } else {
            setWeightSum(count);
        }

        for (int i = 0; i < count; i++) {

            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            //给layout设置宽度以及权重
            LayoutParams relativeParams = new LayoutParams(fixTabWidth, LayoutParams.MATCH_PARENT);
            // With no fixed width the slot width comes from weight 1 alone, so tabs share the
            // width evenly.
            if (fixTabWidth <= 0) {
                relativeParams.weight = 1;
            }
            relativeLayout.setLayoutParams(relativeParams);
            addView(relativeLayout, relativeParams);

            //设置tag
            relativeLayout.setTag(i);
            // The index is read back from the integer tag, which updateTabStyles and updateCount
            // also search for. The string tags on the inner views never equal an integer.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indicatorItemClickListener != null) {
                        indicatorItemClickListener.onItemClick((int) v.getTag());
                    }
                }
            });

            TextView titleTextView = new TextView(getContext());
            // Every title gets this same id. RIGHT_OF resolves it within the title's own
            // RelativeLayout, so the repeats across tabs do not clash.
            titleTextView.setId(R.id.tv_title);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleTextView.setLayoutParams(titleParams);
            titleTextView.setTag("title");
            titleTextView.setTextColor(colorTextNormal);
            titleTextView.setText(titles[i]);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            titleTextView.setPadding(0,titlePaddingTop,0,0);
            relativeLayout.addView(titleTextView);

            //如果有消息数字，那么需要通过RIGHT_OF让消息数字居于右边
            TextView numTextView = new TextView(getContext());
            RelativeLayout.LayoutParams numParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            numParams.addRule(RelativeLayout.RIGHT_OF, titleTextView.getId());
            numTextView.setLayoutParams(numParams);
            numTextView.setTag("num");

            // counts must hold at least as many entries as titles. A badge shows only for a
            // positive count, and counts above 99 read "99+": 150 gives "99+" and 42 gives "42".
            numTextView.setVisibility(counts[i] > 0 ? View.VISIBLE : View.GONE);
            String numContent;
            if (redPoint) {//是否设置红点，如果设置红点，那么不显示文字
                numContent = "";
            } else {
                if (counts[i] > 99) {
                    numContent = "99+";
                } else {
                    numContent = String.valueOf(counts[i]);
                }
            }
            numTextView.setText(numContent);
            // numParams is the object already given to numTextView, so the height and margin edits
            // below still apply when it is laid out.
            if (redPoint) {
                //如果设置红点，那么需要顶部有15dp的边距
                numTextView.setHeight(dpToPx(5));
                numTextView.setWidth(dpToPx(5));
                numTextView.setBackgroundResource(R.drawable.bg_red_point);
                numParams.topMargin = dpToPx(15);
            }else if(redNumBackground){
                //如果设置了红色背景，那么需要进行对应的设置
                numParams.height = dpToPx(15);
                numTextView.setGravity(Gravity.CENTER);
                numTextView.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                numTextView.setBackgroundResource(R.drawable.bg_red_point);
                numTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                numTextView.setTextColor(getResources().getColor(R.color.num_text));
                numParams.topMargin = dpToPx(10);
            }else {
                numParams.height = dpToPx(15);
                numTextView.setGravity(Gravity.CENTER);
                numTextView.setPadding(dpToPx(5), 0, dpToPx(5), 0);
                numTextView.setBackgroundResource(R.drawable.bg_num);
                numTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                numTextView.setTextColor(getResources().getColor(R.color.num_text));
                numParams.topMargin = dpToPx(10);
            }
            relativeLayout.addView(numTextView);
        }
    }


    /**
     * 设置tab的标题以及每个tab的数量统计——public
     *
     * @param titles
     * @param countList
     */
    public void setTabs(String[] titles, int[] countList, boolean isSwitchFilter) {
        // A null titles array changes nothing.
        if (titles != null) {

            this.titles = titles;
            this.counts = countList;
            if (countList == null) {
                // Without counts every tab starts at 0, so no badge is shown.
                counts = new int[titles.length];
            }

            // tabCount is the number of slots the width is divided into: titles.length, or
            // fixedCount when useFixedCount is on.
            tabCount = titles.length;
            if (useFixedCount) {
                tabCount = fixedCount;
            }

            // A width computed once is kept unless isSwitchFilter is true; e.g. 1080px over 4 tabs
            // gives 270px. Before layout getWidth() is 0, so tabWidth stays 0 until onSizeChanged.
            // titles must not be empty here, because tabCount is the divisor.
            if (tabWidth == 0 || isSwitchFilter) {
                tabWidth = getWidth() / tabCount;
            }
            //构建所有的tab布局
            buildTabs();
            //初始化默认字体样式
            updateTabStyles(0);
        }
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The dividers and bar are drawn after the children, so they sit on top of the tab views.
        super.dispatchDraw(canvas);
        //绘制竖线
        if (drawVerticalLine) {
            // One divider per gap at each multiple of tabWidth: 4 tabs of 270px draw lines at 270,
            // 540 and 810.
            for (int i = 0; i < tabCount - 1; i++) {
                canvas.drawLine(tabWidth * (i + 1), 0, tabWidth * (i + 1), getHeight(), linePaint);
            }
        }
        // save and restore confine the translation, which moves the origin to the scrolled slot's
        // left edge, 10dp above the bottom.
        canvas.save();
        //移动位置
        canvas.translate(indicatorOffset, getHeight() - dpToPx(10));
        // Centers the bar in its slot: a 270px slot and a 60px bar give an offset of 105, so the
        // bar spans 105 to 165.
        float offset = (tabWidth - indicatorWidth) / 2f;
        // The bar is 4dp tall with 2dp corners, and its gradient runs left to right across the bar
        // only.
        RectF rect = new RectF(offset, 0, offset + indicatorWidth, dpToPx(4));
        //设置渐变色
        indicatorPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, new int[]{indicatorStartColor, indicatorEndColor}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, dpToPx(2), dpToPx(2), indicatorPaint);
        canvas.restore();
    }


    /**
     * position is the page index and positionOffset the fraction toward the next page. Before
     * setTabs tabCount is 0 and the call is ignored.
     */
    public void setScrollOffset(int position, float positionOffset) {
        if (tabCount == 0) {
            return;
        }
        // Example: position 1 at 0.5 with 270px slots gives 405px, halfway between tabs 1 and 2.
        indicatorOffset = ((position + positionOffset) * tabWidth);
        invalidate();
    }

    /**
     * 更新选中状态文字样式和数字是否显示以及文字样式
     *
     * @param selectionTab
     */
    public void updateTabStyles(int selectionTab) {
        // Needs titles set by setTabs. A selectionTab outside the range styles every tab as
        // normal.
        for (int i = 0; i < titles.length; i++) {
            ViewGroup groupView = findViewWithTag(i);
            if (groupView != null) {
                TextView tv = groupView.findViewWithTag("title");
                TextView numTv = groupView.findViewWithTag("num");
                // The selected tab gets the selected color, size and bold. The badge text color
                // also follows selection unless redNumBackground fixes it.
                tv.setTextColor(i == selectionTab ? colorTextSelected : colorTextNormal);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == selectionTab ? textSelectDpSize : textDpSize);
                tv.setTypeface(Typeface.defaultFromStyle(i == selectionTab ? Typeface.BOLD : Typeface.NORMAL));
                //如果有消息数字，那么就需要动态判断消息数字的颜色开启，是否需要动态显示
                numTv.setTextColor(redNumBackground?getResources().getColor(R.color.num_text):(i == selectionTab) ? colorNumSelected : colorNumNormal);
            }
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A fixed tab width wins; otherwise the width is split evenly, e.g. 720px over 3 slots
        // gives 240px. With no tabs and no fixed width, tabWidth becomes 0.
        if (tabCount > 0 && fixTabWidth == 0) {
            tabWidth = w / tabCount;
        } else {
            tabWidth = fixTabWidth;
        }
    }

    private OnIndicatorItemClickListener indicatorItemClickListener;

    public interface OnIndicatorItemClickListener {
        void onItemClick(int index);
    }

    private int dpToPx(float dp) {
        // Rounds to nearest by adding 0.5 before truncating: 5dp at density 1.5 gives 7.5 + 0.5 =
        // 8px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener indicatorItemClickListener) {
        this.indicatorItemClickListener = indicatorItemClickListener;
    }

    /**
     * The passed array becomes the stored counts, and updateCount writes back into it. Indices
     * that have no tab update the array but no view.
     */
    public void setCounts(int[] counts1) {
        this.counts = counts1;
        for (int i = 0; i < counts1.length; i++) {
            updateCount(i, counts[i]);
        }
    }

    public void updateCount(int index, int count) {
        // Before setTabs counts is null and the call does nothing. Only the badge text and
        // visibility change; its background and size stay as built.
        if (counts != null) {
            counts[index] = count;
            ViewGroup groupView = findViewWithTag(index);
            if(groupView!=null) {
                TextView tv = groupView.findViewWithTag("num");
                tv.setVisibility(count > 0 ? View.VISIBLE : GONE);
                String numContent;
                if (redPoint) {
                    numContent = "";
                } else {
                    if (count > 99) {
                        numContent = "99+";
                    } else {
                        numContent = String.valueOf(count);
                    }
                }
                tv.setText(numContent);
            }
        }

    }

    public void setDrawVerticalLine(boolean drawVerticalLine) {
        this.drawVerticalLine = drawVerticalLine;
    }

    public void setRedPoint(boolean redPoint) {
        this.redPoint = redPoint;
    }

    public void setTitles(String[] titles) {
        // Passing no counts starts every tab at 0, which hides all badges.
        setTabs(titles, null, false);
    }


    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    public void setHasRedNumBackground(boolean redNumBackground) {
        this.redNumBackground = redNumBackground;
    }

    public void setColorTextNormal(int colorTextNormal) {
        this.colorTextNormal = colorTextNormal;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.colorTextSelected = colorTextSelected;
    }

    public int getTextDpSize() {
        return textDpSize;
    }

    public int getTextSelectDpSize() {
        return textSelectDpSize;
    }

    public int getFixTabWidth() {
        return fixTabWidth;
    }

    public void setFixTabWidth(int fixTabWidth) {
        this.fixTabWidth = fixTabWidth;
        // Also sets tabWidth at once, so the bar uses the new slot width; the tab views change
        // only on the next setTabs.
        tabWidth = fixTabWidth;
    }

    public int getColorTextNormal() {
        return colorTextNormal;
    }

    public int getColorTextSelected() {
        return colorTextSelected;
    }


    public void setTitlePaddingTop(int titlePaddingTop) {
        this.titlePaddingTop = titlePaddingTop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
    }

    public void setUseFixedCount(boolean useFixedCount) {
        this.useFixedCount = useFixedCount;
    }
}
