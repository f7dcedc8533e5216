package cache;

import com.evtarix.emuclicklib.bean.Plan;

/**
 * Writes one plan to the disk cache under its id.
 */
public final class CacheSaveTask implements Runnable {

    public final CacheManager cacheManager;
    public final String key;
    public final Plan plan;

    public CacheSaveTask(CacheManager cacheManager, String key, Plan plan) {
        this.cacheManager = cacheManager;
        this.key = key;
        this.plan = plan;
    }

    @Override
    public void run() {
        cacheManager.put(key, plan);
    }
}
