package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brivivia.android.ui.widget.AvoidVerticalScrollRecycleView;

/**
 * A sideways list inside the vertical detail page: while the finger moves more sideways than up or
 * down, the scrolling parents are kept from taking the gesture, so the banners swipe instead of
 * the page.
 */
public class OutSideAvoidScrollRecycleView extends AvoidVerticalScrollRecycleView {

    public OutSideAvoidScrollRecycleView(Context context) {
        super(context);
    }

    public OutSideAvoidScrollRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OutSideAvoidScrollRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
