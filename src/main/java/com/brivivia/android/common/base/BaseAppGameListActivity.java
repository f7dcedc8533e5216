/*
 * Runs an exposure helper for a paged game list screen, but only when a subclass overrides
 * isExposureEnabled to return true. In that case initView creates a TextVideoScrollHelper, passing
 * this activity as its ScrollListener, and attaches a scroll listener to the list. After that,
 * scrolling, page loads and lifecycle callbacks start or stop the helper's text and video
 * scrolling. Each private wrapper checks both the flag and a null helper, so calls made before
 * initView or after onDestroy do nothing.
 */
package com.brivivia.android.common.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;

import app.home.TextVideoScrollHelper;

public abstract class BaseAppGameListActivity<P extends BaseListPresenter<?, M>, M> extends BaseAppListActivity<P, M> implements TextVideoScrollHelper.ScrollListener {

    /**
     * Null until initView runs with exposure on, and set back to null in onDestroy.
     */
    public TextVideoScrollHelper exposureHelper; // 曝光逻辑帮助类

    /**
     * 是否启用曝光逻辑，默认关闭，子类重写实现
     */
    public boolean isExposureEnabled() {

        return false;
    }

    @Override
    public void initView() {

        super.initView();

        //游戏列表曝光逻辑
        if (isExposureEnabled()) {
            // The tag is the concrete class's simple name followed by the current time in
            // milliseconds, so separate instances of the same screen get different tags.
            exposureHelper = new TextVideoScrollHelper(this, getClass().getSimpleName() + System.currentTimeMillis());
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // When the list goes idle, the helper's text scrolling starts and then its video
            // scrolling. When a drag begins, video scrolling stops first and then text scrolling.
            // Settling, as during a fling, matches no case and leaves the current state.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    resumeExposure();
                    startExposure();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    //静止后拖动
                    stopExposure();
                    pauseExposure();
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
        // 不在这里进行恢复逻辑
    }

    @Override
    public void onVideoScrollTick() {
        //视频滚动处理
    }

    @Override
    public void onTextStart() {
        try {

            // Runs from onResume and through the ScrollListener interface. It starts scrolling on
            // every item of a BaseScrollTextAdapter and leaves any other adapter type alone;
            // exceptions are printed, not thrown.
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

    /**
     * Starts the helper's text scrolling. This wrapper and the three below it return early when
     * exposure is off or the helper is null.
     */
    private void resumeExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.startTextScroll();
    }

    private void startExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.startVideoScroll();
    }

    private void stopExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.stopVideoScroll();
    }

    private void pauseExposure() {

        if (!isExposureEnabled()) {
            return;
        }
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.stopTextScroll();
    }

    @Override
    public void onLoadSuccess(PageResult<M> pageResult, boolean hasMore) {

        super.onLoadSuccess(pageResult, hasMore);

        // Runs after the superclass has handled the page, so the helper's video scrolling starts
        // again with the new items in place.
        startExposure();
    }

    @Override
    public void onRefreshSuccess(PageResult<M> pageResult, boolean hasMore) {

        super.onRefreshSuccess(pageResult, hasMore);

        startExposure();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //游戏列表曝光逻辑
        if (exposureHelper != null) {
            exposureHelper.release();
            exposureHelper = null;
        }

        // Uses the same flag check that added the listener in initView, so only a listener that
        // was added gets removed.
        if (isExposureEnabled() && recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // onVideoStart is empty here, so pausing only stops the helper's text scrolling and leaves
        // video scrolling in its current state.
        onVideoStart();

        //暂停曝光逻辑
        pauseExposure();
    }

    @Override
    public void onResume() {
        super.onResume();

        //游戏列表曝光逻辑，开启文字滚动
        onTextStart();

        //游戏列表曝光逻辑
        resumeExposure();
        startExposure();
    }
}
