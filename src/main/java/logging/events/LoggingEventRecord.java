/*
 * Holds one log call's level, message, arguments, throwable and originating delegate as public
 * fields, and returns them through the LoggingEvent getters.
 */
package logging.events;

import cfca.org.slf4j.Marker;
import cfca.org.slf4j.event.Level;

import callback.DialogCallback;

/**
 * A common implementation of the {@link LoggingEvent}.
 */
public class LoggingEventRecord implements LoggingEvent {
    public Level level;
    public String message;
    public Object[] arguments;
    public Throwable throwable;

    /**
     * Not exposed through any LoggingEvent getter.
     */
    public DialogCallback logger;

    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public Object[] getArgumentArray() {
        return arguments;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    /**
     * No marker is ever recorded; this always returns null.
     */
    @Override
    public Marker getMarker() {
        return null;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
