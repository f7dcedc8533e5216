/*
 * Prints statuses to standard output as they arrive, but only after start. start also replays
 * statuses stamped within the last 300 ms from the context's state. Output is skipped whenever
 * Config.flag equals "true" in any letter case.
 */
package app.logging.status;

import java.util.List;

import ie.ContextState;
import ld.ContextAware;
import ld.ContextAwareBase;
import td.StatusFormatter;
import uc.Config;

public class StatusPrinter extends ContextAwareBase implements StatusListener, ContextAware {

    /**
     * Window in milliseconds used by isRecent.
     */
    private static final long THRESHOLD_DELAY = 300;
    public boolean started = false;

    @Override
    public void onStatus(LogStatus status) {
        // Statuses arriving before start, or after stop, are dropped rather than queued.
        if(started)
        printStatus(status);
    }

    public final void printStatus(LogStatus status) {
        StringBuilder sb = new StringBuilder();
        final String indentation = "";
        StatusFormatter.appendStatus(sb, indentation, status);
        // The status is formatted even when printing is suppressed.
        if(!"true".equalsIgnoreCase(Config.flag))
        System.out.print(sb);
    }

    public final void printRecentStatuses() {
        if (context == null) {
            return;
        }
        long now = System.currentTimeMillis();
        final ContextState sm = context.state;

        List<LogStatus> filtered = sm.getStatuses();
        for (LogStatus s : filtered) {
            if (isRecent(now, s.getTimestamp())) {
               printStatus(s);
            }
        }
    }

    @Override
    public void start() {
        started = true;
        // Sets started before replaying, so statuses arriving during the replay are printed as
        // well.
        printRecentStatuses();
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void stop() {
        this.started = false;
    }

    public final boolean isRecent(long now, long when) {
        // The bound is strict: with now 1000, a status at 700 gives 300, which is not below 300,
        // so it is skipped.
        return now - when < THRESHOLD_DELAY;
    }
}
