/*
 * Runs text and video scroll timing on a dedicated HandlerThread and delivers each tick on the
 * main thread. The public schedule, start and stop methods post message codes to ScrollHandler on
 * the background looper. Its handleMessage re-posts each recognised code to a main-looper Handler,
 * where dispatchMessage calls ScrollListener for the text and video start and tick codes and
 * TimerListener for the auto, check, switch and loop-end codes. Both listeners are held through
 * soft references, and after release every public method returns early because handler is null.
 */
package app.home;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.SoftReference;

/**
 * 首页文本和视频滚动帮助类
 */
public class TextVideoScrollHelper {
    /**
     * These are the message codes; isScrollMessageCheck accepts exactly these eight, so any other
     * code sent to ScrollHandler is dropped.
     */
    public static final int MSG_TEXT_SCROLL = 0x11113;
    public static final int MSG_TEXT_START = 0x11114;
    public static final int MSG_VIDEO_SCROLL = 0x11115;
    public static final int MSG_VIDEO_START = 0x11116;
    public static final int MSG_VIDEO_AUTO = 0x11117;
    public static final int MSG_VIDEO_CHECK = 0x11118;
    public static final int MSG_VIDEO_SWITCH = 0x11119;
    public static final int MSG_TEXT_LOOP_END = 0x11120;

    /**
     * The delays in ms before the tick that startTextScroll or startVideoScroll queues; a setter
     * change applies only to later calls.
     */
    public long textIntervalMs = 1000;
    public long videoIntervalMs = 500;

    public HandlerThread scrollThread;
    public ScrollHandler handler;

    public static boolean isScrollMessageCheck(@NonNull Message msg) {
        int what = msg.what;
        return what == MSG_TEXT_SCROLL || what == MSG_TEXT_START
                || what == MSG_VIDEO_SCROLL || what == MSG_VIDEO_START
                || what == MSG_VIDEO_CHECK
                || what == MSG_VIDEO_AUTO
                || what == MSG_VIDEO_SWITCH
                || what == MSG_TEXT_LOOP_END;
    }

    public static boolean isScrollMessage(Message msg) {
        return isScrollMessageCheck(msg);
    }

    public void setTextIntervalMs(long textIntervalMs) {
        this.textIntervalMs = textIntervalMs;
    }

    public void setVideoIntervalMs(long videoIntervalMs) {
        this.videoIntervalMs = videoIntervalMs;
    }

    public TextVideoScrollHelper(ScrollListener scrollListener, String threadName) {
        this(scrollListener, threadName, null);
    }

    /**
     * The thread is started before the handler is built because getLooper waits until the thread's
     * looper exists.
     */
    public TextVideoScrollHelper(ScrollListener scrollListener, String threadName, TimerListener timerListener) {
        scrollThread = new HandlerThread("HomeTextVideoScrollHelper_" + threadName);
        scrollThread.start();
        handler = new ScrollHandler(scrollThread.getLooper(), scrollListener, timerListener);
    }

    /**
     * Clears both queues and both listener references, then quits the thread; after this every
     * public method returns early.
     */
    public void release() {
        if (handler != null) {
            handler.release();
            handler = null;
        }

        if (scrollThread != null) {
            scrollThread.quitSafely();
            scrollThread = null;
        }
    }

    /**
     * Debounced: because the pending message is removed first, calls within 500 ms keep only the
     * latest, so onTextLoopEnd fires once, 500 ms after the last call. The video switch, check and
     * auto methods work the same way with 500, 1000 and 1000 ms.
     */
    public void scheduleTextLoopEnd() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_TEXT_LOOP_END);
        handler.sendEmptyMessageDelayed(MSG_TEXT_LOOP_END, 500);
    }

    public void scheduleVideoSwitch() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_VIDEO_SWITCH);
        handler.sendEmptyMessageDelayed(MSG_VIDEO_SWITCH, 500);
    }

    public void scheduleVideoCheck() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_VIDEO_CHECK);
        handler.sendEmptyMessageDelayed(MSG_VIDEO_CHECK, 1000);
    }

    /**
     * Sends START at once and queues a single SCROLL tick after textIntervalMs, replacing any
     * pending tick. Nothing here repeats the tick, so each further tick needs another call.
     */
    public void startTextScroll() {
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessage(MSG_TEXT_START);
        handler.removeMessages(MSG_TEXT_SCROLL);
        handler.sendEmptyMessageDelayed(MSG_TEXT_SCROLL, textIntervalMs);
    }

    public void scheduleVideoAuto() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_VIDEO_AUTO);
        handler.sendEmptyMessageDelayed(MSG_VIDEO_AUTO, 1000);
    }

    public void startVideoScroll() {
        if (handler == null) {
            return;
        }
        handler.sendEmptyMessage(MSG_VIDEO_START);
        handler.removeMessages(MSG_VIDEO_SCROLL);
        handler.sendEmptyMessageDelayed(MSG_VIDEO_SCROLL, videoIntervalMs);
    }

    /**
     * Cancels the pending tick but still sends START, so onTextStart runs on both start and stop.
     */
    public void stopTextScroll() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_TEXT_SCROLL);
        handler.sendEmptyMessage(MSG_TEXT_START);
    }

    public void stopVideoScroll() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(MSG_VIDEO_SCROLL);
        handler.sendEmptyMessage(MSG_VIDEO_START);
    }

    public static class ScrollHandler extends Handler {

        /**
         * Soft references: if a listener is reclaimed, its callbacks are skipped silently.
         */
        public SoftReference<ScrollListener> scrollListener;
        public SoftReference<TimerListener> timerListener;
        /**
         * Handler on the main looper; release clears it and also drops any runnables already
         * posted there.
         */
        public Handler mainHandler;

        public ScrollHandler(Looper looper, ScrollListener listener, TimerListener timerListener) {
            super(looper);
            if (listener != null) {
                this.scrollListener = new SoftReference<>(listener);
            }
            if (timerListener != null) {
                this.timerListener = new SoftReference<>(timerListener);
            }
            mainHandler = new Handler(Looper.getMainLooper());
        }

        public void release() {
            removeCallbacksAndMessages(null);
            if (this.scrollListener != null) {
                this.scrollListener.clear();
            }
            if (this.timerListener != null) {
                this.timerListener.clear();
            }
            if (this.mainHandler != null) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.mainHandler = null;
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Unknown codes are filtered out here, before any hop to the main thread.
            if (!isScrollMessage(msg)) {
                return;
            }
            int what = msg.what;
            // Read into a local because release may null the field from another thread between the
            // check and the post.
            Handler main = mainHandler;
            if (main == null) {
                return;
            }
            main.post(() -> {
                dispatchMessage(what);
            });
        }

        /**
         * With the two-argument constructor, timerListener stays null, so the four timer codes
         * reach no callback.
         */
        private void dispatchMessage(int what) {
            // 在主线程处理
            if (scrollListener != null) {
                ScrollListener listener = scrollListener.get();
                if (listener != null) {
                    if (what == MSG_TEXT_SCROLL) {
                        listener.onTextScrollTick();
                    } else if (what == MSG_TEXT_START) {
                        listener.onTextStart();
                    } else if (what == MSG_VIDEO_SCROLL) {
                        listener.onVideoScrollTick();
                    } else if (what == MSG_VIDEO_START) {
                        listener.onVideoStart();
                    }
                }
            }

            if (timerListener != null) {
                TimerListener listener = timerListener.get();
                if (listener != null) {
                    if (what == MSG_VIDEO_AUTO) {
                        listener.onVideoAutoScroll();
                    } else if (what == MSG_VIDEO_CHECK) {
                        listener.onVideoCheck();
                    } else if (what == MSG_VIDEO_SWITCH) {
                        listener.onVideoSwitch();
                    } else if (what == MSG_TEXT_LOOP_END) {
                        listener.onTextLoopEnd();
                    }
                }
            }
        }
    }

    public interface ScrollListener {

        void onTextStart();

        void onTextScrollTick();

        void onVideoStart();

        void onVideoScrollTick();
    }

    public interface TimerListener {
        void onVideoAutoScroll();

        void onVideoCheck();

        void onVideoSwitch();

        void onTextLoopEnd();
    }
}
