/*
 * Static and instance helpers over status lists. filterSince keeps statuses at or after a time.
 * hasContextStatuses checks whether a source's state has recorded anything. An instance captures a
 * ContextState and looks for recent level-2 statuses whose message starts with "XML_PARSING".
 */
package app.logging.status;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import ie.ContextSource;
import ie.ContextState;

public class StatusFilter {
    /**
     * The comparison is inclusive and keeps input order: with since 100, timestamps 99, 100 and
     * 101 yield the last two.
     */
    public static List<LogStatus> filterSince(List<LogStatus> list, long since) {
        List<LogStatus> filteredList = new ArrayList<LogStatus>();
        for (LogStatus ls : list) {
            if (ls.getTimestamp() >= since) {
                filteredList.add(ls);
            }
        }
        return filteredList;
    }

    public static boolean hasContextStatuses(ContextSource source) {
        if(source.state == null)
            return false;

        List<LogStatus> statusList;
        // Copies the list while holding the state's lock, so the size check does not race with
        // writers.
        synchronized (source.state.lock) {
            statusList = new ArrayList<LogStatus>(source.state.statuses);
        }

        if (statusList.size() == 0)
            return false;
        else
            return true;

    }


    public ContextState context;

    public StatusFilter(ContextSource source) {

        // Captures the state once; later replacement of the source's state is not seen.
        context = source.getState();
    }
    public boolean hasXmlParsingError(long threshold) {
         List<LogStatus> filteredContextList = filterSince(context.getStatuses(), threshold);
        // lookingAt anchors the pattern only at the start, so "XML_PARSING failed" matches but
        // "bad XML_PARSING" does not.
        Pattern pattern = Pattern.compile("XML_PARSING");
        for(LogStatus ls: filteredContextList) {
            // 级别 2 即 ERROR
            if (2 == ls.getLevel() && pattern.matcher(ls.getMessage()).lookingAt()) {
                return true;
            }
        }

        return false;

    }



    }
