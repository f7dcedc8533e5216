/*
 * ImageView that plays LOADING_ANIMATION whenever it is set VISIBLE and clears the animation for
 * any other visibility. onFinishInflate forces VISIBLE, so instances inflated from XML start
 * animating straight away.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brivivia.android.R;

public class LoadingView extends ImageView {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // A new animation is loaded and started on every VISIBLE call, so it restarts from the
            // beginning.
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.LOADING_ANIMATION));
        } else {
            clearAnimation();
        }
    }
}
