/*
 * Empty final class whose members all come from ShareDialog; it adds nothing of its own.
 */
package app.valmero;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = "qh/y", d2 = {}, k = 4, mv = {1, 7, 1})
public final class ConstantsKt extends ShareDialog {
}
