/*
 * A Button that dims while pressed, recomputing its alpha each time its drawable state changes.
 */
package com.brivivia.sdk.ui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 有状态变化的Button, 按下时降低alpha值
 */
public class AlphaButton extends Button {

    public AlphaButton(Context context) {
        super(context);
    }

    public AlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        updateAlpha();
    }

    /**
     * The pressed alpha is 0.6 when isFromAppFlag is true and 0.8 otherwise. When released it is
     * 1.0.
     */
    private void updateAlpha() {
        setAlpha((isPressed() ? (SdkUtils.isFromAppFlag() ? 0.6f : 0.8f) : 1.0f));
    }
}
