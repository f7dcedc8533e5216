/*
 * Interface with no members, used only to mark types for Kotlin.
 */
package app.markers;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
public interface Marker {
}
