/*
 * Sends numbered event reports through ErrorLogRequest on a shared thread pool, so callers never
 * wait on the network. Generic reports are sent once, and a failure is only printed. The
 * activation and privacy-agreement reports can retry. On a failed result they post a delayed
 * message to a static Handler, whose callback runs the same report again, limited by a per-report
 * attempt counter. On success they record the fact in SdkSettingCache.
 */
package app.statis;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.net.ErrorLogRequest;

import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportDispatcher {
    /**
     * Message codes that the handler callback routes back to reportAppActivation and
     * reportPrivacyAgreement.
     */
    public static final int MSG_REPORT_ACTIVE = 1001;
    public static final int MSG_REPORT_PRIVACY = 1002;

    //重试次数
    public static final int MAX_RETRY = 3;

    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent reports each get
     * a worker instead of queueing behind one another.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Attempt counters start at 1 and are only ever incremented in this class; once one reaches
     * MAX_RETRY, that report is not scheduled again.
     */
    public static int activeAttempts = 1;
    public static int privacyAttempts = 1;

    /**
     * Uses "0" as the data and an empty unique id, which is the same default pair that the
     * activation and privacy reports send.
     */
    public static void reportEventCode(int eventId) {
        postReport(eventId, "0", "");
    }

    public static void reportEventWithData(int eventId, String extra) {
        postReport(eventId, extra, "");
    }

    /**
     * Each call builds a fresh ErrorLogRequest on a pool thread and ignores its result, so a
     * failed report is dropped without retry; exceptions are only printed.
     */
    public static void postReport(final int eventId, final String data, final String uniqId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new ErrorLogRequest()
                            .reportError(
                                    eventId,
                                    data,
                                    uniqId
                            );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static int nextActiveAttempt() {
        // Post-increment returns the value before adding one: with the counter at 1 it returns 1
        // and leaves 2.
        return activeAttempts++;
    }

    public static int nextPrivacyAttempt() {
        return privacyAttempts++;
    }

    public static void reportAppActivation() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends event 23. If the counter starts at 1, the first failure gets 1 (< 3)
                    // and schedules a retry 5000 ms later, the second gets 2 and retries, and the
                    // third gets 3 and stops, so there are at most three sends.
                    if (!(new ErrorLogRequest()).reportError(
                            23,
                            "0",
                            ""
                    ).isSuccess()) {
                        if (nextActiveAttempt() < MAX_RETRY) {
                            getHandler().sendEmptyMessageDelayed(MSG_REPORT_ACTIVE, 5 * 1000);
                        }
                        // Returning here keeps the activation flag in SdkSettingCache unset
                        // whenever the response is not a success.
                        return;
                    }
                    Logger2.logMessage("应用激活上报成功");
                    SdkSettingCache.getInstance().setActivationReported(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void reportDownloadFailure(String content) {
        Logger2.logMessage("上报游戏下载失败日志 -->");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends event 2 with the caller's content as the third argument; only success
                    // is logged, and a failure is neither retried nor recorded.
                    if ((new ErrorLogRequest()).reportError(
                            2,
                            "0",
                            content
                    ).isSuccess()) {
                        Logger2.logMessage("上报游戏下载失败日志成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void reportPrivacyAgreement() {
        Logger2.logMessage("同意隐私协议上报 -->");
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!(new ErrorLogRequest()).reportError(
                            25,
                            "0",
                            ""
                    ).isSuccess()) {
                        // Same limited retry as activation, but on its own counter, so failures of
                        // one report never use up the other's attempts.
                        if (nextPrivacyAttempt() < MAX_RETRY) {
                            getHandler().sendEmptyMessageDelayed(MSG_REPORT_PRIVACY, 5 * 1000);
                        }
                        return;
                    }
                    Logger2.logMessage("同意隐私协议上报成功");
                    SdkSettingCache.getInstance().setPrivacyAgreementReported(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A Handler built with only a callback uses the looper of the thread that initializes this
     * class. Each handled message re-enters a report method, which hands the network work straight
     * back to the executor. Returning false for unknown codes leaves them to the Handler's default
     * handling.
     */
    public static final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case MSG_REPORT_ACTIVE:
                    reportAppActivation();
                    return true;
                case MSG_REPORT_PRIVACY:
                    reportPrivacyAgreement();
                    return true;
                default:
                    return false;
            }
        }
    });

    public static Handler getHandler() {
        return handler;
    }
}
