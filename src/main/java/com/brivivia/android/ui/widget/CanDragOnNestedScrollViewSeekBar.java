package com.brivivia.android.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A seek bar inside a NestedScrollView: while the thumb is held, the scroll view may not take the
 * touch, so a drag moves the thumb and not the page.
 */
@SuppressLint("AppCompatCustomView")
public class CanDragOnNestedScrollViewSeekBar extends SeekBar {

    public CanDragOnNestedScrollViewSeekBar(Context context) {
        super(context);
    }

    public CanDragOnNestedScrollViewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanDragOnNestedScrollViewSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
