/*
 * Shows the user's trial tasks as a paged list with a live countdown on each row. Every load or
 * refresh calls restartCountdown, which replaces any running timer with one that fires each
 * second. Each tick lowers the endTime of every item still above zero, then redraws all rows with
 * an "updateView" payload. The timer cancels itself once a tick finds no time left, and onDestroy
 * cancels it so ticks stop touching the adapter.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TrialTaskListInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MyTrialTaskListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.list.PagedRequest;

/**
 * 我的试玩任务列表
 */
public class MyTrialTaskListActivity
        extends BaseListActivity<PagedRequest<TrialTaskListInfo>, TrialTaskListInfo> {
    /**
     * Kept from createAdapter so the timer can read and change the adapter's items directly.
     */
    public MyTrialTaskListAdapter adapter3;
    public CountDownTimer countDownTimer;

    @Override
    public void onLoadSuccess(PageResult<TrialTaskListInfo> data, boolean invoke) {
        super.onLoadSuccess(data, invoke);
        restartCountdown();
    }

    @Override
    public void onRefreshSuccess(PageResult<TrialTaskListInfo> data, boolean invoke) {
        super.onRefreshSuccess(data, invoke);
        restartCountdown();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the list the view background colour and a 10 dp top margin.
        recyclerView.setBackgroundResource(R.color.ppx_view_bg);
        ((ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams()).setMargins(0, DeviceInfoUtils.dpToPx(10.0F), 0, 0);
        showMessage("我的试玩任务");
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from reaching the adapter after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<TrialTaskListInfo, ?> createAdapter() {
        adapter3 = new MyTrialTaskListAdapter();
        return adapter3;
    }

    @Override
    public PagedRequest<TrialTaskListInfo> createPresenter() {
        return new PagedRequest<>(this, TrialTaskListInfo.class, 11126, false);
    }

    public final void restartCountdown() {
        // Cancelling the old timer first keeps two timers from each lowering endTime, which would
        // make the count fall two per second.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs for at most 6,000,000 ms (100 minutes) at 1000 ms steps. Since endTime drops by one
        // per tick, it counts seconds.
        countDownTimer = new CountDownTimer(6000000L, 1000L) {
            @Override
            public void onTick(long l) {
                // 每秒把剩余时间减一，全部到零后停止计时
                boolean needStop = true;
                for (int i = 0; i < adapter3.getItems().size(); i++) {
                    TrialTaskListInfo info = adapter3.getItems().get(i);
                    // Example: endTimes [2, 0] become [1, 0] and then [0, 0]. The third tick finds
                    // none positive, so needStop stays true and the timer cancels.
                    if (info.getEndTime() > 0L) {
                        info.setEndTime(info.getEndTime() - 1L);
                        adapter3.getItems().set(i, info);
                        needStop = false;
                    }
                }
                int start = 0;
                // The range includes header rows, and the payload lets the adapter update only the
                // countdown text.
                int size = adapter3.getItemCount() + adapter3.getHeaderCount();
                adapter3.notifyItemRangeChanged(start, size, "updateView");
                if (needStop) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onItemClick2(int position, TrialTaskListInfo trialTaskListInfo) {
        // The numeric app id is sent as a string along with this page's source.
        ActivityNavigator.openTrialTaskDetail(String.valueOf(trialTaskListInfo.getAppId()), getPageSource());
    }
}
