/*
 * Declares no members of its own; everything comes from d_2 and the Kotlin Metadata annotation.
 */
package solnenor;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"wg/b", "wg/c", "wg/d"}, d2 = {}, k = 4, mv = {1, 7, 1})
public final class ModuleMarker extends d_2 {
}
