package cache;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.log.Logger2;
import app.ui2.ContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads and writes parcelled plans in the disk cache under the app's files directory. The cache
 * is opened once a context is known (PlanManager.initialize sets it).
 */
public final class CacheManager {

    public static CacheManager instance;
    public static DiskCache diskCache;

    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        Context context = ContextHolder.context;
        if (diskCache == null && context != null) {
            diskCache = new DiskCache(new File(context.getFilesDir(), "ECLCache"));
        }
        return instance;
    }

    /**
     * Writes value's parcel under key. Returns false when there is no cache or the write fails.
     */
    public boolean put(String key, Parcelable value) {
        if (diskCache == null || diskCache.files == null) {
            return false;
        }
        File file = diskCache.files.file("" + key);
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(file)) {
            value.writeToParcel(parcel, 0);
            out.write(parcel.marshall());
            long now = System.currentTimeMillis();
            file.setLastModified(now);
            diskCache.files.lastUsage.put(file, now);
            Logger2.log("ECLCacheManager", "put,key:" + key);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The parcel stored under key, positioned at its start, or null when there is none.
     */
    public static Parcel readParcel(String key) {
        if (diskCache == null || diskCache.files == null) {
            return null;
        }
        File file = diskCache.files.file("" + key);
        if (!file.exists()) {
            return null;
        }
        diskCache.files.lastUsage.put(file, System.currentTimeMillis());
        return read(file);
    }

    public static Parcel read(File file) {
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < data.length) {
                int n = in.read(data, offset, data.length - offset);
                if (n < 0) {
                    return null;
                }
                offset += n;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
