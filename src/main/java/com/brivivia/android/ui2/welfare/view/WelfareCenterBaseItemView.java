/*
 * A vertical list of welfare center entries whose adapter is kept in a field so a one-second timer
 * can count down each entry's end time. startCountDown replaces any running timer, detaching from
 * the window cancels it and marks it paused, and reattaching restarts it. Clicking an entry that
 * has jump info reports the click and then navigates.
 */
package com.brivivia.android.ui2.welfare.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterEntranceItemAdapter;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

import app.report.CommEvents;

public class WelfareCenterBaseItemView extends ItemCollectionView<WelfareCenterItem, RecyclerView.ViewHolder> {

    public WelfareCenterEntranceItemAdapter entranceAdapter;

    /**
     * Null when no timer has been started or after a detach; it stays set when the timer cancels
     * itself during a tick.
     */
    public CountDownTimer countDownTimer;

    /**
     * True only after a detach cancelled a live timer, which tells onAttachedToWindow to restart
     * it.
     */
    private boolean countDownPaused;

    public WelfareCenterBaseItemView(@NonNull Context context) {
        super(context);
    }

    public WelfareCenterBaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WelfareCenterBaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        entranceAdapter = new WelfareCenterEntranceItemAdapter();
        return entranceAdapter;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void startCountDown() {
        // Cancelling the old timer first keeps two timers from decrementing the same items twice
        // per second.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The adapter only exists once createAdapter has run.
        if (entranceAdapter == null) {
            return;
        }
        // 100 * 60000 ms is 100 minutes at 1000 ms per tick, so about 6000 ticks; onFinish does
        // nothing.
        countDownTimer = new CountDownTimer(100 * 60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算过期时间
                boolean stop = true;
                for (int i = 0; i < entranceAdapter.getItems().size(); i++) {
                    WelfareCenterItem item = entranceAdapter.getItems().get(i);
                    // End time drops by one per tick, so a value of 3 reaches 0 after three ticks
                    // and is then skipped; if no item is above 0, including an empty list, stop
                    // stays true and the timer cancels.
                    if (item.getEndTime() > 0) {
                        stop = false;
                        item.setEndTime(item.getEndTime() - 1);
                    }
                }
                // A full refresh redraws every item's countdown on each tick.
                entranceAdapter.notifyDataSetChanged();
                if (stop) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countDownPaused) {
            countDownPaused = false;
            startCountDown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running timer sets the paused flag, so a view whose countdown never started will
        // not start one on reattach.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            countDownPaused = true;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onItemClick(int position, WelfareCenterItem data) {
        // Entries without jump info are ignored: they are neither tracked nor navigated.
        if (data != null && data.getJumpInfo() != null) {
            CommEvents.trackClick("主界面", "福利中心", data.getTitle());
            ActivityNavigator.handleJump(data.getJumpInfo());
        }
    }
}
