/*
 * RecyclerView that scrolls itself by a fixed distance at a fixed interval. pollRunnable scrolls
 * once and then reposts itself on pollHandler. startPolling queues the first run one interval out,
 * and stopPolling cancels the pending run. releaseHandler clears and nulls the handler, which ends
 * polling for good because no method here recreates it.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class AutoPollRecyclerView extends RecyclerView {

    // 轮播间隔距离，单位dp
    public int pollDistanceDp;
    // 轮播间隔距离，单位px
    public int pollDistancePx;
    // 轮播间隔时间
    public int pollIntervalMs;
    // 插值器
    public final DecelerateInterpolator scrollInterpolator = new DecelerateInterpolator();
    // 轮播时间执行的Handler
    public Handler pollHandler = new Handler();
    // 用于滚动轮播的Runnable
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // 按固定距离滚动后再次延时执行
                if (pollHandler != null) {
                    // dx is 0, so scrolling is vertical only. With the 20 dp / 3000 ms set by the
                    // game detail view, this moves the list 20 dp every 3 seconds.
                    smoothScrollBy(0, pollDistancePx, scrollInterpolator);
                    pollHandler.postDelayed(pollRunnable, pollIntervalMs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置每次滚动距离;
     * 设置滚动间隔时间
     */
    public void setPollParams(int pollDistanceDp, int pollIntervalMs) {
        this.pollDistanceDp = pollDistanceDp;
        this.pollIntervalMs = pollIntervalMs;
        // Pixels are computed here, so setPollParams must run before startPolling. Until it does,
        // both distance and interval are 0.
        this.pollDistancePx = DeviceInfoUtils.dpToPx(pollDistanceDp);
    }

    public void releaseHandler() {
        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
            pollHandler = null;
            System.gc();
        }
    }

    /**
     * 停止轮播
     */
    public void stopPolling() {
        if (pollHandler != null && pollRunnable != null) {
            pollHandler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * 开启轮播
     */
    public void startPolling() {
        if (pollHandler != null) {
            // Does not cancel a run that is already pending, so callers stop first when
            // restarting, as updateChatList does.
            pollHandler.postDelayed(pollRunnable, pollIntervalMs);
        }
    }
}
