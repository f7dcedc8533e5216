/*
 * Timer-driven polling task. Each run asks QueryManager for a status pair. A first value of 1 is
 * reported at once. Any other result, or no pair, is ignored until expireTime has passed, and is
 * then reported as the final outcome. After any report, the shared QueryManager.timer is cancelled
 * and cleared under timerLock, so no more runs occur. An exception during query or report returns
 * early and leaves the timer scheduled.
 */
package com.baidu.xenv.task;

import android.content.Context;
import android.util.Pair;

import com.baidu.xenv.log.SdkLog;

import java.util.Timer;
import java.util.TimerTask;

public class QueryTask extends TimerTask {

    public final Context context;

    public final String appId;

    public final int scene;

    public final String channel;

    public final long expireTime;

    public QueryTask(Context context, String appId, int scene, String channel, long expireTime) {
        this.context = context;
        this.appId = appId;
        this.scene = scene;
        this.channel = channel;
        this.expireTime = expireTime;
    }

    @Override
    public void run() {
        try {
            Pair pair = QueryManager.queryStatus(context);
            // Only a status of exactly 1 counts as an early result; every other value falls
            // through to the deadline check.
            if (pair != null && ((Integer) pair.first).intValue() == 1) {
                String request = QueryManager.buildRequest(context, appId, scene, channel);
                QueryManager.report(((Integer) pair.first).intValue(), request, "");
                String tag = QueryManager.tag;
            } else {
                // keep retrying until the deadline has passed
                if (System.currentTimeMillis() <= expireTime) {
                    // Returning here leaves the timer running, so the next tick polls again.
                    // Example: with expireTime at start+10000 ms, a run at start+4000 returns
                    // here, while a run at start+10001 goes on to report.
                    return;
                }
                String request = QueryManager.buildRequest(context, appId, scene, channel);
                if (pair != null) {
                    QueryManager.report(((Integer) pair.first).intValue(), request, (String) pair.second);
                } else {
                    // With no status pair at all, the deadline report uses -1 and an empty detail
                    // string.
                    QueryManager.report(-1, request, "");
                }
                String tag = QueryManager.tag;
            }
        } catch (Throwable e) {
            int level = SdkLog.level;
            return;
        }
        // stop the scheduled timer
        try {
            // timerLock guards both the cancel and the reset to null. Because timer is nulled, a
            // second run that reaches this point finds nothing to cancel.
            synchronized (QueryManager.timerLock) {
                Timer timer = QueryManager.timer;
                if (timer != null) {
                    timer.cancel();
                    QueryManager.timer = null;
                }
            }
        } catch (Throwable e) {
            int level = SdkLog.level;
        }
    }
}
