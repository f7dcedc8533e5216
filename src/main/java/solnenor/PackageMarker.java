/*
 * Declares no members of its own; everything comes from i_2 and the Kotlin Metadata annotation.
 */
package solnenor;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = "wg/i", d2 = {}, k = 4, mv = {1, 7, 1})
public final class PackageMarker extends i_2 {
}
