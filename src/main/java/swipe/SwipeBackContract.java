package swipe;

import com.brivivia.sdk.ui.widget.swipeback.SwipeBackLayout;

/**
 * What a screen whose content can be swiped away offers its callers.
 */
public interface SwipeBackContract {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeGestureEnabled(boolean enable);

    /**
     * Slides the content out and finishes the activity once it is gone.
     */
    void scrollToFinishActivity();
}
