/*
 * Base activity whose content can be dragged sideways to close it, built on a SwipeBackHelper that
 * onCreate creates and onPostCreate completes. View lookups fall back to the helper. finish()
 * either closes at once when the finishing flag is set, or prepares the window and defers the
 * close through the swipe layout.
 */
package com.brivivia.sdk.ui.widget.swipeback;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.IdRes;

import com.brivivia.framework.base.BaseMvpActivity;

import app.base.BaseBusPresenter;
import swipe.SwipeBackContract;
import swipeback.SwipeBackUtils;

/**
 * Activity whose content can be swiped away to finish it.
 */
public abstract class SwipeBackActivity<P extends BaseBusPresenter> extends BaseMvpActivity<P> implements SwipeBackContract {

    public SwipeBackHelper swipeBackHelper;
    // When set, finish() closes the activity directly instead of swiping it out.
    public boolean finishing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every SDK level except 26 (Android O) is locked to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Making the edge zone as wide as the screen lets a drag start anywhere across it; a 1080
        // px wide display gives a 1080 px edge.
        getSwipeBackLayout().setEdgeSize(screenWidth);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int resId) {
        View v = super.findViewById(resId);
        // The null check covers lookups made before onCreate creates the helper; those return the
        // plain result, possibly null.
        if (v == null && swipeBackHelper != null) {
            return (T) swipeBackHelper.findViewById(resId);
        }
        return (T) v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // This only works after onCreate has created the helper.
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeGestureEnabled(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        SwipeBackUtils.prepareForSwipeFinish(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    public void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

    @Override
    public void finish() {
        if(finishing){
            super.finish();
        } else {
            final SwipeBackLayout layout = getSwipeBackLayout();
            // Only an attached layout that has not already been swiped out takes the deferred
            // path; otherwise the activity closes directly.
            if (layout != null && layout.isAttachedToWindow() && !layout.isSwipeFinished()) {
                SwipeBackUtils.prepareForSwipeFinish(this);
                // Posting runs the real finish on the layout's message queue, after
                // prepareForSwipeFinish has taken effect.
                layout.post(new Runnable() {
                    @Override
                    public void run() {
                        SwipeBackActivity.super.finish();
                    }
                });
            } else {
                super.finish();
            }
        }
    }
}
