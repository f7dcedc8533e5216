/*
 * Turns each log call into a LoggingEventRecord appended to a caller-supplied queue, taking the
 * logger name once from the delegate at construction. All levels report as enabled, so nothing is
 * filtered here.
 */
package logging.events;

import cfca.org.slf4j.event.Level;

import callback.DialogCallback;

import java.util.Queue;

import log.Logger;

/**
 * Logger that records each message as a {@link LoggingEventRecord} in the given queue.
 */
public class QueueingLogger implements Logger {
    public DialogCallback delegate;
    public String name;
    public Queue<LoggingEventRecord> events;

    /**
     * The delegate must be non-null, as its name is read here; later name changes on it are not
     * seen.
     */
    public QueueingLogger(DialogCallback delegate, Queue<LoggingEventRecord> events) {
        this.delegate = delegate;
        this.name = delegate.getName();
        this.events = events;
    }

    public final void enqueue(Level level, String message, Object[] arguments, Throwable throwable) {
        LoggingEventRecord r = new LoggingEventRecord();
        System.currentTimeMillis();
        r.level = level;
        r.logger = this.delegate;
        r.message = message;
        // Arguments are never stored: every record gets null, whatever is passed.
        r.arguments = null;
        r.throwable = throwable;
        Thread.currentThread().getName();
        // Uses Queue.add, so a full bounded queue throws IllegalStateException instead of dropping
        // the event.
        events.add(r);
    }

    @Override
    public void error(String s) {
        enqueue(Level.ERROR, s, null, null);
    }

    @Override
    public void error(String s, Throwable throwable) {
        enqueue(Level.ERROR, s, null, throwable);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void info(String s) {
        enqueue(Level.INFO, s, null, null);
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void trace(String s) {
        enqueue(Level.TRACE, s, null, null);
    }
}
