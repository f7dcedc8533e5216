/*
 * Applies the game list exposure scheme to a fragment, with the helper tied to the fragment's
 * view. When isExposureEnabled is true, initViews creates the helper with this fragment as its
 * ScrollListener and adds a scroll listener; onDestroyView releases the helper and detaches that
 * listener. Visibility changes, scroll state changes and page loads go through four private
 * wrappers. Each wrapper maps to exactly one helper call and does nothing when exposure is off or
 * the helper is null.
 */
package com.brivivia.android.common.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;

import app.home.TextVideoScrollHelper;

public abstract class BaseAppGameListFragment<P extends BaseListPresenter<?, M>, M> extends BaseAppListFragment<P, M> implements TextVideoScrollHelper.ScrollListener {

    /**
     * Non-null only between initViews and onDestroyView, and only when exposure is on.
     */
    public TextVideoScrollHelper exposureHelper; // 曝光逻辑帮助类

    /**
     * 是否启用曝光逻辑，默认关闭，子类重写实现
     */
    public boolean isExposureEnabled() {

        return false;
    }

    @Override
    public void initViews(View view) {

        super.initViews(view);

        //游戏列表曝光逻辑
        if (isExposureEnabled()) {
            // The tag is the concrete class's simple name followed by the current time in
            // milliseconds.
            exposureHelper = new TextVideoScrollHelper(this, getClass().getSimpleName() + System.currentTimeMillis());
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // When the list goes idle, pauseExposure starts the helper's text scrolling and
            // resumeExposure then starts its video scrolling. When a drag begins, startExposure
            // stops video scrolling and stopExposure then stops text scrolling. Settling matches
            // no case.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    pauseExposure();
                    resumeExposure();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //静止后拖动
                    startExposure();
                    stopExposure();
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    @Override
    public void onVideoStart() {
        //视频开启滚动逻辑
    }

    @Override
    public void onVideoScrollTick() {
        //视频停止滚动逻辑
    }

    @Override
    public void onTextStart() {
        try {

            // Starts scrolling on every item of a BaseScrollTextAdapter; exceptions are printed,
            // not thrown.
            if (!isExposureEnabled()) {
                return;
            }

            if (adapter instanceof BaseScrollTextAdapter) {
                ((BaseScrollTextAdapter) adapter).startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextScrollTick() {
        try {

            // Stops scrolling on every item of a BaseScrollTextAdapter; exceptions are printed,
            // not thrown.
            if (!isExposureEnabled()) {
                return;
            }

            if (adapter instanceof BaseScrollTextAdapter) {
                ((BaseScrollTextAdapter) adapter).stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchVisible(boolean visible, boolean done) {
        // On becoming visible, item text scrolling in the adapter restarts and the helper's video
        // scrolling starts; the helper's own text scrolling is not started here.
        super.dispatchVisible(visible, done);

        // 开启文字动画
        onTextStart();

        resumeExposure();
    }

    @Override
    public void dispatchInvisible() {
        // On becoming invisible, item text scrolling in the adapter stops along with the helper's
        // text scrolling; video scrolling is not stopped here.
        super.dispatchInvisible();

        // 停止文字动画
        onTextScrollTick();

        //不可见时停止
        stopExposure();
    }

    /**
     * Starts the helper's video scrolling. Like the three wrappers below, it returns early when
     * exposure is off or the helper is null.
     */
    private void resumeExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.startVideoScroll();
    }

    /**
     * Stops the helper's video scrolling.
     */
    private void startExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.stopVideoScroll();
    }

    /**
     * Stops the helper's text scrolling.
     */
    private void stopExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.stopTextScroll();
    }

    /**
     * Starts the helper's text scrolling.
     */
    private void pauseExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.startTextScroll();
    }

    @Override
    public void onLoadSuccess(PageResult<M> pageResult, boolean hasMore) {
        super.onLoadSuccess(pageResult, hasMore);

        // Runs after the superclass has handled the page and starts the helper's video scrolling
        // again; onRefreshSuccess below does the same.
        resumeExposure();
    }

    @Override
    public void onRefreshSuccess(PageResult<M> pageResult, boolean hasMore) {
        super.onRefreshSuccess(pageResult, hasMore);

        resumeExposure();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //游戏列表曝光逻辑
        if (exposureHelper != null) {
            exposureHelper.release();
            exposureHelper = null;
        }

        // Uses the same flag check as initViews, so only a listener that was added gets removed.
        if (isExposureEnabled() && recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }
}
