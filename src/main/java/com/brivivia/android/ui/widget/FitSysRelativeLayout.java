/*
 * Keeps only the bottom system window inset for this RelativeLayout. The top, left and right
 * insets are set to zero before the standard handling applies what remains.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * 只保留底部的系统窗口边距
 */

public class FitSysRelativeLayout extends RelativeLayout {

    public FitSysRelativeLayout(Context context) {
        super(context);
    }

    public FitSysRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSysRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitSysRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Declared final so that subclasses cannot bring back the other insets.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
    }

}
