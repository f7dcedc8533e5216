package logging.events;

import cfca.org.slf4j.Marker;
import cfca.org.slf4j.event.Level;

/**
 * A event equivalent of a log statement.
 */
public interface LoggingEvent {
    /**
     * Returns the throwable which should be logged along with the log
     * message's string.
     */
    Throwable getThrowable();

    /**
     * Returns the message's parameters which, in combination with the stored message,
     * will format the log message properly.
     */
    Object[] getArgumentArray();

    /**
     * Returns the level at which this logging event was made.
     */
    Level getLevel();

    /**
     * Returns the marker which may accompany the message.
     */
    Marker getMarker();

    /**
     * Returns the message string before substitution of the arguments.
     */
    String getMessage();
}
