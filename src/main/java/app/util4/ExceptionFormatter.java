/*
 * Renders a Throwable and its cause chain as text lines similar to printStackTrace, one list entry
 * per line, collapsing the trailing frames each cause shares with the trace printed above it.
 */
package app.util4;

import java.util.List;

public class ExceptionFormatter {

    public static void appendStackTrace(List<String> list, Throwable e, StackTraceElement[] caused) {
        StackTraceElement[] trace = e.getStackTrace();
        int size = 0;
        // Example: with 5 frames here, 7 in caused and the last 3 equal, size ends at 3, so 2
        // frames print, followed by "... 3 common frames omitted".
        if (caused != null) {
            // count the trailing frames shared with the enclosing trace
            for (int i1 = trace.length - 1, i2 = caused.length - 1; (i1 >= 0) && (i2 >= 0); i1--, i2--, size++) {
                if (!trace[i1].equals(caused[i2]))
                    break;
            }
        }

        String constant = "";
        if (caused != null) {
            constant = "Caused by: ";
        }
        String hdr = constant + e.getClass().getName();
        if (e.getMessage() != null) {
            hdr += ": " + e.getMessage();
        }
        list.add(hdr);

        for (int i = 0; i < trace.length - size; i++) {
            list.add("\tat " + trace[i].toString());
        }

        if (size != 0) {
            list.add("\t... " + size + " common frames omitted");
        }

        Throwable ourCause = e.getCause();
        if (ourCause != null) {
            // Passing this trace gives the cause its "Caused by: " prefix and collapses the tail
            // it shares with this exception.
            ExceptionFormatter.appendStackTrace(list, ourCause, trace);
        }
    }
}
