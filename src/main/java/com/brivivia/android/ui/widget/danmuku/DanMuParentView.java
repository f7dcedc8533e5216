/*
 * Keeps TrackController children in a set stacking order as touches arrive. Before each
 * interception check, a playing controller is raised to the top and this layout stops intercepting
 * the gesture. An idle controller is moved to child index 0, the bottom of the drawing order.
 */
package com.brivivia.android.ui.widget.danmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.timeline.TrackController;

/**
 *  防止弹幕View 拦截 焦点 改变View 顺序
 */
public class DanMuParentView extends RelativeLayout {
    public DanMuParentView(Context context) {
        super(context);
    }

    public DanMuParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Detaching and reattaching keeps the child's layout params without a full remove and add. A
     * child already at index 0, or one that is not found, is left alone.
     */
    public void moveChildToFront(View vv){
        final int index = indexOfChild(vv);
        if(index > 0){
            detachViewFromParent(index);
            attachViewToParent(vv, 0, vv.getLayoutParams());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        for(int i=0 ; i < getChildCount() ; i++){
            final View vv = getChildAt(i);
            if(vv instanceof TrackController){
                TrackController tc = (TrackController) vv;
                if (tc.isPlaying()) {
                    vv.bringToFront();
                    // getParent is this layout, so the request stops this layout and its ancestors
                    // from intercepting the rest of the gesture.
                    vv.getParent().requestDisallowInterceptTouchEvent(true);
                } else{
                    moveChildToFront(vv);
                }
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
