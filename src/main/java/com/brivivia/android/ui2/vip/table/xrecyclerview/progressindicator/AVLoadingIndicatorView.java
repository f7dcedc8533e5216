/*
 * Draws an animated loading indicator by handing all drawing and animation to one of several
 * controller classes, chosen by an integer id. Each constructor reads the id and colour from XML
 * attributes into a filled, anti-aliased paint, then builds the controller and binds it to this
 * view. The controller's animators are created at the first layout, or straight away when the id
 * changes after that. The animation is started on attach or when the view is shown again, ended
 * when hidden, and cancelled on detach or when the controller is replaced. Every frame passes the
 * canvas and the shared paint to the controller. The view asks for 30dp on each side unless its
 * parent's spec says otherwise.
 */
package com.brivivia.android.ui2.vip.table.xrecyclerview.progressindicator;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.table.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import indicators.IndicatorController0;
import indicators.IndicatorController1;
import indicators.IndicatorController2;
import indicators.IndicatorController3;
import indicators.IndicatorController4;
import indicators.IndicatorController5;
import indicators.IndicatorController6;
import indicators.IndicatorController7;
import indicators.IndicatorController8;
import indicators.IndicatorController9;
import indicators.IndicatorController10;
import indicators.IndicatorController11;
import indicators.IndicatorController12;
import indicators.IndicatorController13;
import indicators.IndicatorController14;
import indicators.IndicatorController15;
import indicators.IndicatorController16;
import indicators.IndicatorController17;
import indicators.IndicatorController18;
import indicators.IndicatorController19;
import indicators.IndicatorController20;
import indicators.IndicatorController21;
import indicators.IndicatorController22;
import indicators.IndicatorController23;
import indicators.IndicatorController24;
import indicators.IndicatorController25;
import indicators.IndicatorController26;
import indicators.IndicatorController27;

/**
 * 多功能动画加载指示器视图类。
 */
public class AVLoadingIndicatorView extends View {

    public @interface IndicatorType {
    }

    /**
     * Ids 0 to 27 each pick the controller with the same number in initController; INDICATOR_30
     * has no case of its own there, so setting it yields IndicatorController0.
     */
    public static final int INDICATOR_0 = 0;
    public static final int INDICATOR_1 = 1;
    public static final int INDICATOR_2 = 2;
    public static final int INDICATOR_3 = 3;
    public static final int INDICATOR_4 = 4;
    public static final int INDICATOR_5 = 5;
    public static final int INDICATOR_6 = 6;
    public static final int INDICATOR_7 = 7;
    public static final int INDICATOR_8 = 8;
    public static final int INDICATOR_9 = 9;
    public static final int INDICATOR_10 = 10;
    public static final int INDICATOR_11 = 11;
    public static final int INDICATOR_12 = 12;
    public static final int INDICATOR_13 = 13;
    public static final int INDICATOR_14 = 14;
    public static final int INDICATOR_15 = 15;
    public static final int INDICATOR_16 = 16;
    public static final int INDICATOR_17 = 17;
    public static final int INDICATOR_18 = 18;
    public static final int INDICATOR_19 = 19;
    public static final int INDICATOR_20 = 20;
    public static final int INDICATOR_21 = 21;
    public static final int INDICATOR_22 = 22;
    public static final int INDICATOR_23 = 23;
    public static final int INDICATOR_24 = 24;
    public static final int INDICATOR_25 = 25;
    public static final int INDICATOR_26 = 26;
    public static final int INDICATOR_27 = 27;
    public static final int INDICATOR_30 = 30;

    /**
     * The same paint object goes to the controller on every draw, so a colour set through
     * setIndicatorColor shows on the next frame without touching the controller.
     */
    public Paint paint;
    public int indicatorColor;
    /**
     * Read once from the attributes with a default of 0, and changed afterwards only through
     * setIndicatorId, which rebuilds the controller to match.
     */
    public int indicatorId;
    public BaseIndicatorController controller;
    /**
     * Set at the first layout; setIndicatorId reads it to decide whether to create the new
     * controller's animators itself or leave that to onLayout.
     */
    public boolean laidOut;

    public AVLoadingIndicatorView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    /**
     * Builds a new controller for the current indicatorId, replacing the previous one, and binds
     * it to this view. An id without a controller of its own falls back to IndicatorController0.
     */
    public final void initController() {
        switch (indicatorId) {
            default:
            case INDICATOR_0:
                controller = new IndicatorController0();
                break;
            case INDICATOR_1:
                controller = new IndicatorController1();
                break;
            case INDICATOR_2:
                controller = new IndicatorController2();
                break;
            case INDICATOR_3:
                controller = new IndicatorController3();
                break;
            case INDICATOR_4:
                controller = new IndicatorController4();
                break;
            case INDICATOR_5:
                controller = new IndicatorController5();
                break;
            case INDICATOR_6:
                controller = new IndicatorController6();
                break;
            case INDICATOR_7:
                controller = new IndicatorController7();
                break;
            case INDICATOR_8:
                controller = new IndicatorController8();
                break;
            case INDICATOR_9:
                controller = new IndicatorController9();
                break;
            case INDICATOR_10:
                controller = new IndicatorController10();
                break;
            case INDICATOR_11:
                controller = new IndicatorController11();
                break;
            case INDICATOR_12:
                controller = new IndicatorController12();
                break;
            case INDICATOR_13:
                controller = new IndicatorController13();
                break;
            case INDICATOR_14:
                controller = new IndicatorController14();
                break;
            case INDICATOR_15:
                controller = new IndicatorController15();
                break;
            case INDICATOR_16:
                controller = new IndicatorController16();
                break;
            case INDICATOR_17:
                controller = new IndicatorController17();
                break;
            case INDICATOR_18:
                controller = new IndicatorController18();
                break;
            case INDICATOR_19:
                controller = new IndicatorController19();
                break;
            case INDICATOR_20:
                controller = new IndicatorController20();
                break;
            case INDICATOR_21:
                controller = new IndicatorController21();
                break;
            case INDICATOR_22:
                controller = new IndicatorController22();
                break;
            case INDICATOR_23:
                controller = new IndicatorController23();
                break;
            case INDICATOR_24:
                controller = new IndicatorController24();
                break;
            case INDICATOR_25:
                controller = new IndicatorController25();
                break;
            case INDICATOR_26:
                controller = new IndicatorController26();
                break;
            case INDICATOR_27:
                controller = new IndicatorController27();
                break;
        }

        controller.setIndicatorView(this);
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AVLoadingIndicatorView);
        // A missing indicator attribute gives 0, which selects IndicatorController0; the colour
        // default 0xFFffffff is opaque white in ARGB.
        indicatorId = a.getInt(R.styleable.AVLoadingIndicatorView_indicator, 0);
        indicatorColor = a.getColor(R.styleable.AVLoadingIndicatorView_indicator_color,
                0xFFffffff);
        a.recycle();
        // Paint used to draw the indicator
        paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // The controller is created last, after the paint exists, so the lifecycle callbacks below
        // always find a controller, whatever the id.
        initController();
    }

    /**
     * With EXACTLY the parent's size wins, with AT_MOST the smaller of the two, and otherwise
     * contentSize is kept; for example content 90 with AT_MOST 60 gives 60, and with UNSPECIFIED
     * gives 90.
     */
    public final int measureDimension(int contentSize, int measureSpec) {
        int result = contentSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach starts the animation and detach cancels it, so an indicator taken out of the
        // window stops animating; both rely on a constructor having already built a controller.
        controller.setAnimStatus(BaseIndicatorController.AnimStatus.START);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        controller.setAnimStatus(BaseIndicatorController.AnimStatus.CANCEL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIndicator(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Animators are created only at the first layout, and later layouts skip this. After that
        // first pass, an id change creates the new controller's animators inside setIndicatorId
        // instead.
        if (!laidOut) {
            laidOut = true;
            initAnimators();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 30dp is the preferred size on each side; at density 3 that is 90px, which an AT_MOST
        // limit of 60 cuts to 60.
        int width = measureDimension(dpToPx(30), widthMeasureSpec);
        int height = measureDimension(dpToPx(30), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        // Only the paint changes here; invalidate asks for a redraw so the next onDraw hands the
        // new colour to the controller.
        paint.setColor(indicatorColor);

        invalidate();
    }

    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
        // The old controller's animation is cancelled before that controller is replaced. If the
        // view has not been laid out yet, the new controller's animators are left for onLayout to
        // create.
        controller.setAnimStatus(BaseIndicatorController.AnimStatus.CANCEL);
        initController();
        if (laidOut) {
            initAnimators();
        }
    }

    @Override
    public void setVisibility(int v) {
        // The status changes only on a real visibility change, so repeated calls with the same
        // value neither restart nor end the animation; hiding ends it, and showing starts it
        // again.
        if (getVisibility() != v) {
            super.setVisibility(v);
            if (v == GONE || v == INVISIBLE) {
                controller.setAnimStatus(BaseIndicatorController.AnimStatus.END);
            } else {
                controller.setAnimStatus(BaseIndicatorController.AnimStatus.START);
            }
        }
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    @TargetApi(21)
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initAttributes(attrs, defStyle);
    }

    public void initAnimators() {
        controller.createAnimators();
    }

    public final int dpToPx(int dp) {
        // The cast truncates toward zero, so 30dp at density 2.625 becomes 78.75 and then 78px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    public void drawIndicator(Canvas canvas) {
        // All drawing happens in the current controller, using this canvas and the shared paint.
        controller.draw(canvas, paint);
    }
}
