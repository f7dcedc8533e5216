/*
 * Draws a row of equally weighted title tabs with a short rounded bar under the active position,
 * and the bar follows page scrolling. setTitles stores the titles, rebuilds the tabs and selects
 * index 0. updateIndicator moves the bar by whole and fractional tab widths and redraws, while
 * updateSelection restyles the titles. The bar is painted in dispatchDraw after the children,
 * using itemWidth, which onSizeChanged derives from the view width and the tab count. Taps report
 * the tab index through the class's own OnItemClickListener2.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class WhiteTransprantTab extends LinearLayout {
    public String[] titles;
    /**
     * Horizontal shift of the bar in pixels, measured from the left edge of the first tab.
     */
    public float indicatorOffset;
    public int tabCount;

    /**
     * 定义滚动线的属性
     */
    public int itemWidth;
    public Paint indicatorPaint = new Paint();
    public int textDpSize = 18;
    public int textSelectDpSize = 18;

    public int indicatorColor = getResources().getColor(R.color.ppx_view_white);
    public int colortextNormal = Color.parseColor("#80ffffff");
    public int colorTextSelected = getResources().getColor(R.color.ppx_text_white);

    public OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int index);
    }

    public WhiteTransprantTab(Context context) {
        this(context, null);
    }

    public WhiteTransprantTab(Context context, AttributeSet attrs) {
        super(context, attrs);

        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setStrokeWidth(DeviceInfoUtils.dpToPx(4.0F));
    }

    public final int dpToPx(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public final void buildTabs() {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        final int count = titles.length;
        // 设置Item宽为平分
        setWeightSum(count);
        for (int i = 0; i < count; i++) {
            final RelativeLayout container = new RelativeLayout(getContext());
            android.widget.LinearLayout.LayoutParams containerLp = new android.widget.LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Every tab has weight 1 and the weight sum equals the count, so any width left over
            // after the titles is shared equally.
            containerLp.weight = 1;
            container.setLayoutParams(containerLp);
            addView(container, containerLp);
            // This Integer index tag is how updateSelection finds the tab and is also what
            // onTabClick reports.
            container.setTag(i);
            container.setOnClickListener(v -> onTabClick(v));

            TextView text = new TextView(getContext());
            text.setId(R.id.ppx_tv);
            RelativeLayout.LayoutParams textLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            text.setLayoutParams(textLp);
            text.setTag("title");
            text.setTextColor(colortextNormal);
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textDpSize);
            text.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
            container.addView(text);
        }
    }

    private void onTabClick(View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the bar on top of the titles; save and restore keep the
        // translation from affecting later drawing.
        super.dispatchDraw(canvas);
        canvas.save();

        // 画滚动线
        canvas.translate(indicatorOffset, getHeight() - dpToPx(10));

        // The bar spans the middle 40% of one tab and is 3dp tall. Example: itemWidth 270 gives 81
        // to 189px, with integer division done before the conversion to float.
        RectF rectF = new RectF(itemWidth * 3 / 10, 0, itemWidth * 7 / 10, dpToPx(3));
        canvas.drawRoundRect(rectF, dpToPx(1.5f), dpToPx(1.5f), indicatorPaint);
        canvas.restore();
    }

    // 更新滚动线的位置
    public void updateIndicator(int position, float positionOffset) {
        // tabCount stays 0 until titles are set, so any earlier call is ignored.
        if (tabCount == 0) {
            return;
        }

        // Example: with itemWidth 270, position 1 and offset 0.5 put the bar 405px from the left.
        indicatorOffset = itemWidth * (position + positionOffset); // 指示器滚动
        invalidate();
    }

    /**
     * titles must be set before this runs; a position outside the tab range leaves every title in
     * the normal style.
     */
    public void updateSelection(int position) {
        final int count = titles.length;
        for (int i = 0; i < count; i++) {
            final ViewGroup container = findViewWithTag(i);
            if (container == null) {
                continue;
            }

            final TextView text = (TextView) container.findViewWithTag("title");
            text.setTextColor(i == position ? colorTextSelected : colortextNormal);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == position ? textSelectDpSize : textDpSize);
            text.setTypeface(Typeface.defaultFromStyle(i == position ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // itemWidth is computed only here, so it reflects the tab count as of the latest size
        // change; for example, 1080px over 4 tabs gives 270.
        if (tabCount > 0) {
            this.itemWidth = w / tabCount;
        }
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    // >>>>>>>>>>>>>>>>>>>> Setter and Getter
    public int getTextDpSize() {
        return textDpSize;
    }

    public int getTextSelectDpSize() {
        return textSelectDpSize;
    }

    /**
     * The size and colour setters only take effect on the next buildTabs or updateSelection call.
     */
    public void setTextDpSize(int textDpSize) {
        this.textDpSize = textDpSize;
    }

    public void setTextSelectDpSize(int textSelectDpSize) {
        this.textSelectDpSize = textSelectDpSize;
    }

    public int getColortextNormal() {
        return colortextNormal;
    }

    public void setColortextNormal(int colorTextNormal) {
        this.colortextNormal = colorTextNormal;
    }

    public int getColorTextSelected() {
        return colorTextSelected;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.colorTextSelected = colorTextSelected;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        this.tabCount = titles.length;

        buildTabs();
        updateSelection(0);
    }
}
