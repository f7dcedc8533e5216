package com.brivivia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The home banner's frame. The home screen only shows or hides it; it lays out its banner as a
 * RelativeLayout does.
 */
public class FitGridRelativeLayout extends RelativeLayout {

    public FitGridRelativeLayout(Context context) {
        super(context);
    }

    public FitGridRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitGridRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
