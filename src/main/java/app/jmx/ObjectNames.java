/*
 * Wraps JMX object-name handling: the registration check passes straight to the MBean server, and
 * string conversion builds an ObjectName or, for a malformed or null name, records an error status
 * on the context state and returns null.
 */
package app.jmx;

import context.ContextSource;
import context.ContextState;
import app.logging.status.ErrorLogStatus;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ObjectNames {

    public static boolean isRegistered(MBeanServer server, ObjectName objectName) {
        return server.isRegistered(objectName);
    }

    public static ObjectName toObjectName(ContextSource contextSource, Object caller, String objectNameAsStr) {
        final String EXCEPTION_MSG = "Failed to convert [";
        String errorMsg = StringConcat.concat(EXCEPTION_MSG, objectNameAsStr, "] to ObjectName");
        // The state is read before the try, so a null contextSource throws here instead of being
        // recorded; a null state only skips recording.
        ContextState contextState = contextSource.state;
        try {
            return new ObjectName(objectNameAsStr);
        } catch (MalformedObjectNameException e) {
            ErrorLogStatus status = new ErrorLogStatus(errorMsg, caller, e);
            if (contextState != null) {
                contextState.addStatus(status);
            }
        } catch (NullPointerException e) {
            ErrorLogStatus status = new ErrorLogStatus(errorMsg, caller, e);
            if (contextState != null) {
                contextState.addStatus(status);
            }
        }
        // Reached only after a caught failure, so callers must handle a null result.
        return null;
    }
}
