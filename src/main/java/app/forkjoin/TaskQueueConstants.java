package app.forkjoin;

import kotlin.Metadata;

@Metadata(
   bv = {},
   d1 = "\0\u0010\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\t\n\u0002\b\u0006\"\u0014\u0010\u0003\u001a\u00020\08\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0014\u0010\u0005\u001a\u00020\08\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0014\u0010\u0007\u001a\u00020\08\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0014\u0010\u000b\u001a\u00020\b8\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\t\u0010\n\"\u0014\u0010\r\u001a\u00020\b8\0X\u0080T\u00a2\u0006\u0006\n\u0004\b\f\u0010\n\u00a8\u0006\u000e",
   d2 = {"", "a", "I", "BUFFER_CAPACITY_BASE", "b", "BUFFER_CAPACITY", "c", "MASK", "", "d", "J", "TASK_STOLEN", "e", "NOTHING_TO_STEAL", "kotlinx-coroutines-core"},
   k = 2,
   mv = {1, 5, 1}
)
public final class TaskQueueConstants {
   public static final int BUFFER_CAPACITY_BASE = 7;
   public static final int BUFFER_CAPACITY = 128;
   public static final int MASK = 127;
   public static final long TASK_STOLEN = -1L;
   public static final long NOTHING_TO_STEAL = -2L;
}
