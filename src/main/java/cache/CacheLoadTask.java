package cache;

import android.os.Parcel;

import com.evtarix.emuclicklib.bean.Plan;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Reads every plan in the cache directory, oldest file first, notes each file's last use, and
 * hands the plans to the listener. A file that cannot be read is skipped.
 */
public final class CacheLoadTask implements Runnable {

    public final DiskCache.CacheFiles files;
    public final DiskCache.PlanListener listener;

    public CacheLoadTask(DiskCache.CacheFiles files, DiskCache.PlanListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<Plan> plans = new ArrayList<>();
        File[] cached = files.cacheDir.listFiles();
        if (cached != null) {
            Arrays.sort(cached, Comparator.comparingLong(File::lastModified));
            for (File file : cached) {
                files.lastUsage.put(file, file.lastModified());
                try {
                    Parcel parcel = CacheManager.read(file);
                    if (parcel != null) {
                        plans.add(Plan.CREATOR.createFromParcel(parcel));
                        parcel.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        listener.onPlansLoaded(plans);
    }
}
