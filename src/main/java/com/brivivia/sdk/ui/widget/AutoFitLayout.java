/*
 * RelativeLayout that holds a width-to-height ratio read from its required ratio XML attribute.
 * onMeasure caps one side from the other side, and setWidthDp changes the width in dp so the
 * height follows.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class AutoFitLayout extends RelativeLayout {

    public float ratio;

    public AutoFitLayout(Context context) {
        this(context, null);
    }

    public AutoFitLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AutoFitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.AutoFitLayout);

        // ratio is width divided by height. 0 is both the default and the rejected value, so a
        // layout that leaves out the attribute throws when it is inflated.
        ratio = typedArray.getFloat(R.styleable.AutoFitLayout_ratio, 0.0f);
        if (ratio == 0.0f) throw new IllegalArgumentException("ratio is required.");

        typedArray.recycle();
    }


    /**
     * A positive LayoutParams height is a fixed pixel size, since MATCH_PARENT and WRAP_CONTENT
     * are negative. In that case the width is capped at height*ratio; otherwise the height is
     * capped at width/ratio. For example, ratio 1.5 and a 300 px width allow a height of at most
     * 200 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据LayoutParams的height是否大于0,设置宽或高进行自适应
        if (getLayoutParams().height > 0)
            //高度固定,设置宽度进行自适应
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) (getLayoutParams().height * ratio), MeasureSpec.AT_MOST), heightMeasureSpec);
        else//宽度固定,设置高度进行自适应
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.AT_MOST));
    }

    /**
     * @param widthDp 使用Dp值设置宽度
     */
    public void setWidthDp(int widthDp) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = DeviceInfoUtils.dpToPx(widthDp);
        setLayoutParams(layoutParams);
    }
}
