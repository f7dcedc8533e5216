/*
 * Runs one shared countdown and reports it to registered listeners every second, as the remaining
 * seconds and an hh:mm:ss string, and then once more when it finishes. Callers first call
 * setEndTime with a number of seconds, register listeners with addListener, and then call
 * startTimer. The remaining count lives in static fields that each tick decrements, so stopping
 * and starting again resumes from the last count. release cancels the timer and drops every
 * listener, but it keeps the count.
 */
package com.brivivia.android.common.helper;

import android.os.CountDownTimer;

import app.log.Logger2;

import java.util.ArrayList;

public class TimerManager {

    public static final String TAG = "v1";

    // 倒计时监听器列表
    private final ArrayList<TimerListener> listeners = new ArrayList<>();
    // 单例对象
    private static TimerManager instance;
    // 具体倒计时类
    private CountDownTimer countDownTimer;
    // 保存结束时间（秒）
    private static long endTimeSeconds;
    // 保存倒计时时长（毫秒）
    private static long countdownMillis;

    // 获取单例对象
    public static TimerManager getInstance() {
        // The instance is created on the first call and reused after that; the count fields are
        // static, so they are shared beyond this instance anyway.
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    public void clearAllListeners() {
        Logger2.logDebug(TAG, "clearAllListener");
        try {
            if (listeners != null) {
                listeners.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first entry equal to the listener, so a listener that was added twice needs two
     * removals; a null listener is ignored.
     */
    public void removeListener(TimerListener listener) {
        Logger2.logDebug(TAG, "clearListener " + listener);
        try {
            if (listener != null) {
                if (listeners != null && listeners.size() > 0) {
                    listeners.remove(listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any running timer is cancelled first, because each tick decrements the shared count, and two
     * timers would count down twice as fast.
     */
    private void startCountdown() {
        // 如果已有倒计时，则先取消
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 如果无有效结束时间，则不启动倒计时
        if (countdownMillis < 1) {
            // A count of zero or a negative count leaves no timer running.
            return;
        }

        // 使用传入的结束时间（毫秒）和间隔（毫秒）创建新的倒计时
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time comes from decrementing the stored seconds, not from
                // millisUntilFinished; countdownMillis is kept in step so a restart resumes here.
                // For example, 90 becomes 89 and is shown as "00:01:29".
                endTimeSeconds--;
                countdownMillis = endTimeSeconds * 1000;
                String formattedTime = getFormattedTime();
                // If a listener throws, the remaining listeners miss this tick; the exception is
                // only printed.
                try {
                    if (listeners != null && listeners.size() > 0) {
                        for (TimerListener listener : listeners) {
                            listener.onTick2(endTimeSeconds, formattedTime);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    if (listeners != null && listeners.size() > 0) {
                        // Iterates over a copy so that a listener that removes itself in onFinish2
                        // does not disturb the loop.
                        for (TimerListener listener : new ArrayList<>(listeners)) {
                            listener.onFinish2();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // 启动倒计时
        countDownTimer.start();
    }


    /**
     * 倒计时的辅助方法
     *
     * @param value 数字
     * @return 不足两位时补0后的字符串
     */
    String padTwoDigits(long value) {
        // 7 becomes "07"; values of 10 or more, such as 125, are returned unchanged.
        return (value < 10 ? "0" : "") + value;
    }


    /**
     * 获取格式化的当前倒计时时间
     *
     * @return 返回格式化后的时间字符串，格式为 hh:mm:ss
     */
    public String getFormattedTime() {
        // A negative count is written back as 0, so getEndTime also returns 0 afterwards.
        if (endTimeSeconds < 0) {
            endTimeSeconds = 0;
        }

        // For example, 3725 seconds gives 1, 2 and 5, shown as "01:02:05"; hours are not capped,
        // so 90000 gives "25:00:00".
        long hours = endTimeSeconds / 60 / 60;
        long minutes = endTimeSeconds / 60 % 60;
        long seconds = endTimeSeconds % 60;
        return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
    }


    public void release() {
        try {
            Logger2.logDebug(TAG, "release");
            stopTimer();
            clearAllListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 外部设置结束时间的方法（以秒为单位）
    public void setEndTime(long endTime) {
        Logger2.logDebug(TAG, "=== 设置结束时间：" + endTime);
        // Only stores the value; a running timer keeps its original duration but decrements the
        // new count on each tick. For example, 60 stores 60000 ms.
        endTimeSeconds = endTime;
        countdownMillis = endTimeSeconds * 1000;
    }


    // 外部添加倒计时监听器的方法
    public void addListener(TimerListener listener) {
        Logger2.logDebug(TAG, "setListener " + listener);
        if (listeners != null) {
            listeners.add(listener);
            Logger2.logDebug(TAG, "mListenerList size =" + listeners.size());
        }
    }

    // 外部启动计时器的方法
    public void startTimer() {
        Logger2.logDebug(TAG, "startTimer");
        startCountdown();
    }

    // 外部停止计时器的方法
    public void stopTimer() {
        Logger2.logDebug(TAG, "stopTimer");
        // Cancels without resetting the count, so a later startTimer resumes from it; does nothing
        // when no timer exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    // 定义倒计时监听器接口
    public interface TimerListener {
        void onTick2(long remainingTimeInSeconds, String formattedTime);

        void onFinish2(); // 倒计时结束时调用
    }

    // 获取当前结束时间
    public long getEndTime() {
        return endTimeSeconds;
    }


}
