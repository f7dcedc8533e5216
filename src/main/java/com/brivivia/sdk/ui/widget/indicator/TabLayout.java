/*
 * A centred horizontal tab holding one styled TextView, with an optional width cap and an index
 * stored for callers. onMeasure measures normally, then re-measures at exactly maxTabWidth when
 * the result is wider.
 */
package com.brivivia.sdk.ui.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;

public class TabLayout extends LinearLayout {

    private int maxTabWidth;
    private int index;

    public TabLayout(Context context, CharSequence text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        TextView tv = new TextView(context, null, R.attr.tabTextStyle);
        tv.setText(text);
        tv.setIncludeFontPadding(false);
        addView(tv);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 超过最大宽度时按最大宽度重新测量
        if (maxTabWidth > 0 && getMeasuredWidth() > maxTabWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxTabWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMaxTabWidth(int maxTabWidth) {
        this.maxTabWidth = maxTabWidth;
    }
}
