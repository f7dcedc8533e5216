/*
 * Schedules a recommended-game dialog on the home screen, waiting one delay from
 * AppConfig.popupInterval before each show. scheduleShow posts a shared HomePopRunnable on a
 * shared Handler. The runnable fetches a recommendation in the background, and its callback shows
 * the dialog only when MainActivity is on top with its home visible. showCount indexes the delay
 * array and picks the analytics step. recommendShowing blocks new schedules while a fetch or
 * dialog is in progress.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.UiThread;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GameRecommendInfo;
import com.brivivia.android.data.loader.GiftLoader;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.dialog.GameRecommendDialog;
import com.brivivia.sdk.common.helper.TaskHelper;

import analytics.Analytics;
import activity.ActivityStack;
import app.log.Logger2;

public class HomePopDialogHelper {

    /**
     * Created lazily on the calling thread, so scheduleShow needs a thread with a Looper. It is
     * reset to null whenever scheduling is switched off or all intervals are used.
     */
    public static Handler handler;
    public static HomePopRunnable showTask;
    /**
     * Number of dialogs shown so far; it is also the index into the interval array.
     */
    public static int showCount = 0;

    // 弹窗显示中
    public static boolean recommendShowing = false;

    @UiThread
    public static void scheduleShow() {
        if (AppConfig.isPopupRecommend != 1) {
            handler = null;
            showTask = null;
            return;
        }

        // Works on a copy, so the length check and the indexed read below see the same array.
        int[] intervals = AppConfig.popupInterval != null ? AppConfig.popupInterval.clone() : null;

        int current = getShowCount();
        boolean shouldShow = BtgoPreferenceHelper.getInstance().canShowGameRecommend()
                && intervals != null && current < intervals.length;
        if (!shouldShow) {
            handler = null;
            showTask = null;
            return;
        }

        boolean canShow = HomePopDialogHelper2.getInstance().isCanShow();
        if (!canShow) {
            return;
        }

        if (recommendShowing) {
            return;
        }

        // 避免重复创建
        if (showTask == null) {
            showTask = new HomePopRunnable();
        }
        if (handler == null) {
            handler = new Handler();
        } else {
            // Drops any pending post, so repeated calls leave a single pending show instead of
            // stacking several.
            handler.removeCallbacks(showTask);
        }

        // Intervals are in seconds: intervals {30, 60} with showCount 0 gives a 30000 ms delay.
        long delayMs = intervals[current] * 1000L;
        handler.postDelayed(showTask, delayMs);
    }

    @UiThread
    public static void cancelSchedule() {
        if (handler != null && showTask != null) {
            handler.removeCallbacks(showTask);
        }

    }

    public static int getShowCount() {
        return showCount;
    }

    public static int incrementShowCount() {
        // Post-increment, so the returned value is the count before this show.
        return showCount++;
    }

    public static class HomePopRunnable implements Runnable {

        /**
         * Receives the count after incrementing, so the first show reports step 1; counts above 3
         * report nothing.
         */
        public final void reportShowStep(int step) {
            switch (step) {
                case 1:
                    Analytics.onEvent("NEW_OPEN_GAME_REC_DIALOG_FIRST_SHOW");
                    break;
                case 2:
                    Analytics.onEvent("NEW_OPEN_GAME_REC_DIALOG_SECOND_SHOW");
                    break;
                case 3:
                    Analytics.onEvent("NEW_OPEN_GAME_REC_DIALOG_THIRD_SHOW");
                    break;
            }
        }

        @Override
        public void run() {
            // Set before the fetch starts, so scheduleShow returns early while the fetch runs.
            recommendShowing = true;
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<GameRecommendInfo>() {
                @Override
                public GameRecommendInfo call() {
                    return GiftLoader.fetchRecommendGame();
                }
            }, new TaskHelper.ResultCallback<GameRecommendInfo>() {
                @Override
                public void onResult(GameRecommendInfo data) {
                    // 只在主界面显示
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();

                    // Leaving the home screen clears the flag without rescheduling.
                    if (!(topActivity instanceof MainActivity)) {
                        recommendShowing = false;
                        return;
                    }
                    if (!((MainActivity) topActivity).isHomeVisible()) {
                        recommendShowing = false;
                        return;
                    }
                    if (data == null) {
                        recommendShowing = false;
                        // An empty result does not bump the count, so the same interval is waited
                        // again.
                        scheduleShow();
                        return;
                    }
                    // recommendShowing stays true on this path, so scheduleShow keeps returning
                    // early until the flag is cleared.
                    incrementShowCount();
                    Logger2.logDebug("HomePopDialogHelper", "====显示推荐弹窗===");
                    new GameRecommendDialog(topActivity, data).show();
                    reportShowStep(getShowCount());
                }
            });
        }
    }
}
