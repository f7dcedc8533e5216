package cache;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread for cache writes, so writes of the same plan land in order.
 */
public final class CacheExecutor {

    public static final Executor executor = Executors.newSingleThreadExecutor();
}
