/*
 * Declares a final subclass of TimeSourceBase that adds no members of its own.
 */
package time;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"uh/h", "uh/i"}, d2 = {}, k = 4, mv = {1, 7, 1})
public final class MonotonicTimeSource extends TimeSourceBase {
}
