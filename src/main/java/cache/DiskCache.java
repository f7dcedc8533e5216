package cache;

import com.evtarix.emuclicklib.bean.Plan;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The clicker's plan files: one file per key in a directory, named by the key's hashCode.
 * files is null when the directory cannot be created, and nothing is cached then.
 */
public final class DiskCache {

    public final CacheFiles files;

    public DiskCache(File cacheDir) {
        files = cacheDir.exists() || cacheDir.mkdirs() ? new CacheFiles(cacheDir) : null;
    }

    public static final class CacheFiles {
        public final File cacheDir;
        /** When each file was last read or written. */
        public final Map<File, Long> lastUsage = Collections.synchronizedMap(new HashMap<File, Long>());

        public CacheFiles(File cacheDir) {
            this.cacheDir = cacheDir;
        }

        public File file(String key) {
            return new File(cacheDir, "" + key.hashCode());
        }
    }

    /** Told the plans read from the cache directory. */
    public interface PlanListener {
        void onPlansLoaded(List<Plan> plans);
    }
}
