/*
 * Contract for a page indicator tied to a ViewPager; it extends OnPageChangeListener, so
 * implementations also receive the pager's scroll and selection callbacks.
 */
package com.brivivia.sdk.ui.widget.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void release();

    void bindViewPager(ViewPager vp, int initPosition);
}
