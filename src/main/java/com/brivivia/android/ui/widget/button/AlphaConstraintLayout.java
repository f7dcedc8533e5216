/*
 * Fades the whole layout, children included, to 60 percent opacity while pressed and back to full
 * opacity on release.
 */
package com.brivivia.android.ui.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** 半透明按压效果的 ConstraintLayout */

public class AlphaConstraintLayout extends ConstraintLayout {

    public AlphaConstraintLayout(Context context) {
        super(context);
    }

    public AlphaConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Android calls this whenever the drawable state changes, including on press and release, so
     * the alpha follows the pressed state.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        updateAlpha();
    }

    public final void updateAlpha() {
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
