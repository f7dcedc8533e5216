/*
 * Empty final class that inherits everything from CoroutineIntrinsicsBase, tagged with Kotlin
 * metadata naming its multifile parts.
 */
package coroutine;

import kotlin.Metadata;

@Metadata(
        mv = {1, 7, 1},
        k = 4,
        bv = {},
        d1 = {"kotlin/coroutines/intrinsics/IntrinsicsKt__IntrinsicsJvmKt", "ah/b"},
        d2 = {}
)
public final class CoroutineIntrinsicsHolder extends CoroutineIntrinsicsBase {
}
