/*
 * Empty final class whose members all come from ShareUtils; it adds nothing of its own.
 */
package app.valmero;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = {"qh/p", "qh/q"}, d2 = {}, k = 4, mv = {1, 7, 1})
public final class ReferenceKt extends ShareUtils {
}
