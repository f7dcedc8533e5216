/*
 * Repeats a top notice banner on a timer for the logged-in user, keeping all state in static
 * fields. scheduleNotice runs its checks, then posts NoticeRunnable on sHandler after the
 * configured delay. The runnable shows the banner, counts the show and posts scheduleNotice(false)
 * through AdNotifier, so the loop goes on until a check fails. cancelNotice removes the pending
 * runnable, resets the count and user, and can hide the banner. The loop must start with
 * scheduleNotice(true) so that sCurrentUserId is recorded.
 */
package app.overlay;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.brivivia.sdk.common.core.SdkPromotionConfig;
import com.brivivia.sdk.common.entity.SdkTopNoticeMarqueeInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.google.gson.Gson;

import app.log.Logger2;
import app.support.AdNotifier;
import app.support.AppContext;

public class TopNoticeTimer {
    public static String TAG = "SdkTopNoticeWindowTimer";

    // 当前展示的用户
    public static String sCurrentUserId = "";
    // 当前已展示的次数
    public static int sShowCount;
    public static NoticeRunnable sNoticeRunnable;
    public static Handler sHandler;

    /**
     * 获取距离计时开始的延时时间
     * @param first 是否是首次计时
     * @return 时间间隔（秒）
     */
    public static int getDelaySeconds(boolean first) {
        SdkTopNoticeMarqueeInfo item = SdkPromotionConfig.getInstance().getTopNotice();
        if(item == null){
            return -1;
        }
        // Config intervals are in minutes. Example: a first interval of 5 gives 300 seconds,
        // posted as 300000 ms. Returning -1 when there is no notice makes scheduleNotice cancel.
        return (first ? item.getFirstTimeInterval() : item.getOtherTimeInterval()) * 60;
    }

    /**
     * 获取最多展示的次数
     *
     * @return 最多展示的次数
     */
    public static int getMaxCount() {
        SdkTopNoticeMarqueeInfo item = SdkPromotionConfig.getInstance().getTopNotice();
        if(item != null){
            return item.getMaxShowTimes();
        }
        // With no notice the maximum is 0, though scheduleNotice checks hasNotice first.
        return 0;
    }

    /**
     * 隐藏通知
     */
    public static void hideNoticeWindow() {
        Logger2.logDebug(TAG, "hideTopNoticeWindow");
        Activity activity = AppContext.getForegroundActivity();
        if (activity != null) {
            TopNoticeHelper.getInstance(activity).hide();
        }
    }

    /**
     * 安排计时
     */
    @UiThread
    public static void scheduleNotice(boolean first) {
        SdkSettingCache cache = SdkSettingCache.getInstance();
        // Every failing check cancels the loop and resets the count. Only the max-count case
        // leaves the banner on screen.
        if (!cache.isPmdTopNoticeDue()) {
            cancelNotice(true);
            Logger2.logDebug(TAG, "关闭超过三次则三天内不再显示");
            return;
        }
        if (!hasNotice()) {
            cancelNotice(true);
            Logger2.logDebug(TAG, "没有通知消息");
            return;
        }
        if (sShowCount >= getMaxCount()) {
            cancelNotice(false);
            Logger2.logDebug(TAG, "超过最大次数");
            return;
        }
        if (first) {
            // Only the first call captures the user. Later calls compare against it, so a change
            // of login between shows stops the loop.
            sCurrentUserId = UserSession.getUserUid();
            Logger2.logDebug(TAG, "登录成功开始计时器 sCurrentUserId = " + sCurrentUserId
                    + " 内容：" + new Gson().toJson(SdkPromotionConfig.getInstance().getTopNotice()));
        }
        if (!UserSession.getUserUid().equals(sCurrentUserId)) {
            cancelNotice(true);
            Logger2.logDebug(TAG, "切换用户，停止计时器");
            return;
        }
        int delayTime = getDelaySeconds(first);
        if (delayTime < 0) {
            cancelNotice(true);
            Logger2.logDebug(TAG, "延时时间小于0");
            return;
        }
        if (sNoticeRunnable == null) {
            sNoticeRunnable = new NoticeRunnable();
        }
        // new Handler() binds to the calling thread's Looper, which is why these methods are
        // marked @UiThread. Removing the existing callback keeps at most one run pending.
        if (sHandler == null) {
            sHandler = new Handler();
        } else {
            sHandler.removeCallbacks(sNoticeRunnable);
        }
        Logger2.logDebug(TAG, "发起延时任务 " + delayTime + "秒");
        sHandler.postDelayed(sNoticeRunnable, delayTime * 1000L);
    }

    /**
     * 显示通知
     */
    public static void showNoticeWindow() {
        Logger2.logDebug(TAG, "showTopNoticeWindow");
        Activity activity = AppContext.getForegroundActivity();
        if (activity != null) {
            SdkTopNoticeMarqueeInfo noticeInfo = getNoticeInfo();
            if(noticeInfo == null){
                return;
            }
            TopNoticeHelper.getInstance(activity).show(noticeInfo);
        }
    }

    public static class NoticeRunnable implements Runnable {
        @Override
        public void run() {
            reshowNotice();
            // The count rises after each show. With a maximum of 3, the fourth scheduleNotice call
            // finds the count at 3 and stops.
            increaseShowCount();
            AdNotifier.post(new Runnable() {
                @Override
                public void run() {
                    scheduleNotice(false);
                }
            });
        }
    }

    /**
     * 取消计时
     */
    @UiThread
    public static void cancelNotice(boolean hide) {
        if (sHandler != null && sNoticeRunnable != null) {
            sHandler.removeCallbacks(sNoticeRunnable);
        }
        // Cleared so the next scheduleNotice builds a fresh handler and runnable.
        sNoticeRunnable = null;
        sHandler = null;

        sShowCount = 0;
        sCurrentUserId = "";
        if (hide) {
            hideNoticeWindow();
        }
    }

    /**
     * 重新显示通知
     */
    public static void reshowNotice() {
        showNoticeWindow();
    }

    /**
     * 累积通知显示次数
     * @return 累加前的次数
     */
    public static int increaseShowCount() {
        // Post-increment returns the value from before the increase.
        return sShowCount++;
    }

    /**
     * 获取最新的滚动公告
     * @return 滚动公告信息
     */
    @Nullable
    public static SdkTopNoticeMarqueeInfo getNoticeInfo() {
        return SdkPromotionConfig.getInstance().getTopNotice();
    }

    /**
     * 是否有滚动公告
     * @return true-有公告 false-无公告
     */
    public static boolean hasNotice() {
        return SdkPromotionConfig.getInstance().getTopNotice() != null;
    }

}
