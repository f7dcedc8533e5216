/*
 * Shows a paged list of trial tasks under a transparent title bar that fades in as the list
 * scrolls, and counts down each task's end time live. The base list activity loads pages. After
 * each load or refresh, restartCountDown runs a one-second timer that lowers every positive end
 * time and repaints rows with a partial payload. Scroll events turn an estimated offset into an
 * alpha for updateTitleAlpha. A header provider, holding the activity through a soft reference,
 * adds a link to the user's own trial tasks. The first visit for each user also shows an intro
 * dialog once.
 */
package com.brivivia.android.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TrialTaskListInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.ui.adapter.TrialTaskListAdapter;
import com.brivivia.android.ui.dialog.TrialTaskDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import analytics.Analytics;
import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.list.ListStateViews;
import app.presenter2.TrialTaskListPresenter;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 试玩任务列表页
 */

public class TrialTaskListActivity extends BaseListActivity<TrialTaskListPresenter, TrialTaskListInfo> implements TrialTaskListPresenter.TrialTaskListView {

    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;
    @BindView(R.id.view_content)
    public LinearLayout mViewContent;
    public int statusBarHeight;
    /**
     * A mutated copy of the white color drawable, so changing its alpha does not change other
     * views sharing the same resource drawable.
     */
    public Drawable titleBackground;
    /**
     * Only one timer runs at a time. restartCountDown and onDestroy cancel it and clear this
     * field.
     */
    public CountDownTimer countDownTimer;
    /**
     * Assigned in createAdapter and read by the timer ticks, so it must be set before any load
     * succeeds.
     */
    public TrialTaskListAdapter trialAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching the adapter after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void initTitleBar() {

        StatusBarHelper.setImmersiveStatusBar(this, true);

        //将列表容器背景设为透明
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.ppx_view_transparent));

        statusBarHeight = SdkUtils.getStatusBarHeight(this);

        mViewStatus.getLayoutParams().height = statusBarHeight;

        // The title area spans the status bar plus a 49dp bar, e.g. 72px + 147px = 219px at
        // density 3.
        mLayoutTitle.getLayoutParams().height = statusBarHeight + DeviceInfoUtils.dpToPx(49);

        titleBar.setBackgroundResource(android.R.color.transparent);

        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();

        mLayoutTitle.setBackground(titleBackground);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Offsets at or below zero keep the title fully transparent.
                if (getScrollOffset() <= 0) {
                    updateTitleAlpha(0);
                } else {
                    // Scales the offset to a 0..255 style value; e.g. an offset of 200px gives
                    // 127.5.
                    float alpha = (float) getScrollOffset() / 400 * 255;
                    updateTitleAlpha(alpha);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Starts transparent before any scroll event arrives.
        updateTitleAlpha(0);

        showMessage("试玩任务");

        // The dialog appears only on the first visit for this uid, because the flag is cleared
        // right after showing it.
        if (BtgoPreferenceHelper.getInstance().isFirstShowTrialDialog(UserSession.getUserUid())) {
            new TrialTaskDialog(this).show();
            BtgoPreferenceHelper.getInstance().setFirstShowTrialDialog(UserSession.getUserUid(), false);
        }
    }

    public final void updateTitleAlpha(float alpha) {
        // Normalizes against 73dp and caps at 1. At density 3 (219px), 127.5 gives about 0.58 and
        // an alpha of 148. Full opacity needs an offset of about 344px.
        float alpha1 = Math.min(1, alpha / AppUtils.dpToPx(73));
        int alpha2 = (int) Math.min(255, alpha1 * 255);

        Drawable background = mLayoutTitle.getBackground();
        if (background != null) {
            background.setAlpha(alpha2);
        }
        // While the bar is not fully opaque, the back icon is tinted white. Once opaque, the tint
        // is cleared back to the icon's own colors.
        if (alpha1 < 1) {
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        } else {
            ImageViewCompat.setImageTintList(backButton, null);
        }
        titleText.setAlpha(alpha1);
    }

    @Override
    public void onLoadSuccess(PageResult<TrialTaskListInfo> data, boolean hasNext) {
        super.onLoadSuccess(data, hasNext);
        // Items may be added or replaced, so the countdown restarts to cover the current list.
        restartCountDown();
    }

    @Override
    public void onRefreshSuccess(PageResult<TrialTaskListInfo> data, boolean hasNext) {
        super.onRefreshSuccess(data, hasNext);
        restartCountDown();
    }

    public final void restartCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs for up to 6000 seconds with one tick per second. In practice it usually stops
        // sooner, through the finish check below.
        countDownTimer = new CountDownTimer(6000 * 1000L, 1000L) {
            @Override
            public void onTick(long arg0) {
                boolean finish = true;
                for (int i = 0; i < trialAdapter.getItems().size(); i++) {
                    TrialTaskListInfo info = trialAdapter.getItems().get(i);
                    // Items already at zero or below are skipped. finish stays true only when no
                    // item still has time left.
                    if (info.getEndTime() > 0) {
                        info.setEndTime(info.getEndTime() - 1);
                        finish = false;
                    }
                }

                // The range adds the header count so that rows shifted by a header are also
                // covered. The "updateView" payload reaches the adapter's payload-aware bind
                // instead of forcing a full rebind.
                trialAdapter.notifyItemRangeChanged(0, trialAdapter.getItemCount() + trialAdapter.getHeaderCount(), "updateView");

                if (finish) {
                    // The tick that brings the last items to zero still repaints before the timer
                    // is cancelled.
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        HashMap<String, String> params = new HashMap<>();
        params.put("entranceID", "80");
        params.put("entranceName", "试玩任务");
        // durationSeconds comes from the base class and is filled by super.recordDuration.
        params.put("duration", String.valueOf(durationSeconds));// 页面停留总时长
        Analytics.track("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", params);
    }

    public int getScrollOffset() {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (lm != null) {
            int position = lm.findFirstVisibleItemPosition();
            View firstVisibleItemView = lm.findViewByPosition(position);
            if (firstVisibleItemView != null) {
                // Estimates the offset by assuming every row is as tall as the first visible one;
                // e.g. position 3, height 200 and top -50 give 650. Rows of different heights,
                // such as the header, make this approximate.
                return position * firstVisibleItemView.getHeight() - firstVisibleItemView.getTop();
            }
        }
        return 0;
    }

    @Override
    public TrialTaskListPresenter createPresenter() {
        return new TrialTaskListPresenter(this);
    }

    @Override
    public void onItemClick2(int index, TrialTaskListInfo data) {
        // The detail page takes the app id as a string, together with the full page source of this
        // activity.
        ActivityNavigator.openTrialTaskDetail(String.valueOf(data.getAppId()), getFullPageSource());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_trial_task;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<TrialTaskListInfo, ?> createAdapter() {
        trialAdapter = new TrialTaskListAdapter();
        return trialAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Supplies the list state views, including the custom header below.
        return new TrialTaskHeaderProvider(this);
    }

    public static class TrialTaskHeaderProvider extends ListStateViews<TrialTaskListInfo> {

        /**
         * When the referent has been cleared, createHeaderView falls back to the base header.
         */
        public final SoftReference<TrialTaskListActivity> activityRef;

        public TrialTaskHeaderProvider(TrialTaskListActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            final TrialTaskListActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.app_view_header_trial_task_entrance, activity.recyclerView, false);
            AlphaLinearLaoyut layoutMyTrialTask = view.findViewById(R.id.layout_my_trial_task);

            //根据状态栏的高度调整一下位置
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutMyTrialTask.getLayoutParams();
            // The list draws under the transparent status bar, so the entry is pushed down by the
            // status bar height plus 10dp and kept 15dp from the right edge.
            params.setMargins(0, DeviceInfoUtils.dpToPx(10) + SdkUtils.getStatusBarHeight(activity),
                    DeviceInfoUtils.dpToPx(15), 0);

            layoutMyTrialTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openMyTrialTaskList();
                }
            });

            return view;
        }
    }
}
