/*
 * View that fills its whole area with a rounded rectangle painted by a horizontal four-color
 * gradient. Colors and corner radius are read from XML once, in the constructor. onSizeChanged
 * builds the bounds and the gradient from them, and onDraw paints only once both exist.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.List;

public class GradualColor extends View {
    public int startColor ;
    public int endColor ;
    public int midColor1;
    public int midColor2;
    public float cornerRadius;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint basePaint = new Paint();
    public List<Integer> colors;
    public LinearGradient gradient;
    public RectF bounds;

    public GradualColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 若从xml传属性进来，则获取对应值
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradualColor);
            // A missing color attribute keeps the field default of 0, which is fully transparent.
            // The radius defaults to 4 dp here, but stays 0 when attrs is null.
            startColor = ta.getColor(R.styleable.GradualColor_startColor, startColor);
            endColor = ta.getColor(R.styleable.GradualColor_endColor, endColor);
            midColor1 = ta.getColor(R.styleable.GradualColor_midColor1, midColor1);
            midColor2 = ta.getColor(R.styleable.GradualColor_midColor2, midColor2);
            cornerRadius = ta.getDimension(R.styleable.GradualColor_cornerRadius, DeviceInfoUtils.dpToPx(4.0f));
        }
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        basePaint.setAntiAlias(true);
        basePaint.setDither(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillPaint.setShader(gradient);
        // Nothing is drawn before the first onSizeChanged, because bounds is only created there.
        if (bounds==null) {
            return;
        }

        canvas.drawRoundRect(bounds,cornerRadius,cornerRadius, fillPaint);
    }

    /**
     * 方法作用：当控件大小发生变化时，重新设置渐变器以及画布显示
     *
     * @param w    新宽度
     * @param h    新高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(0,0,w,h);
        // Null positions spread the four colors evenly; for example, a width of 300 puts them at x
        // 0, 100, 200 and 300. CLAMP extends the edge colors beyond that range. Color fields
        // changed later take effect only at the next size change.
        gradient = new LinearGradient(0, 0, w, 0, new int[]{startColor,midColor1,midColor2, endColor}, null, Shader.TileMode.CLAMP);

    }
}
