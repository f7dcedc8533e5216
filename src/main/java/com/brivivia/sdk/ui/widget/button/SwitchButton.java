package com.brivivia.sdk.ui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click (or toggle()) flips it
 * and tells the OnToggleChangedListener; setToggleOn/setToggleOff set the state from code without
 * telling it (the flag only says whether the change may be animated; the thumb moves at once).
 */
public class SwitchButton extends View implements View.OnClickListener {

    public interface OnToggleChangedListener {
        void onToggle(View view, boolean on);
    }

    public boolean toggleOn;
    public OnToggleChangedListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int onColor = Color.parseColor("#4CD964");
    public int offColor = Color.parseColor("#E5E5E5");

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    public void setToggleOn(boolean animate) {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff(boolean animate) {
        toggleOn = false;
        invalidate();
    }

    // Sets the state without animation, as the settings screens do when they show stored values.
    public void setToggleState(boolean on) {
        if (on) {
            setToggleOn(false);
        } else {
            setToggleOff(false);
        }
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    /**
     * Flips the switch as a tap does, telling the listener.
     */
    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(this, toggleOn);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(toggleOn ? onColor : offColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(toggleOn ? w - r : r, r, r - 2, paint);
    }
}
