/*
 * Read-only view of a status: level, message, throwable, timestamp, and iteration over child
 * statuses.
 */
package app.logging.status;

import java.util.Iterator;

public interface LogStatus {

    Throwable getThrowable();

    int getMaxLevel();

    Long getTimestamp();

    int getLevel();

    String getMessage();

    boolean hasChildren();

    Iterator<LogStatus> iterator();
}
