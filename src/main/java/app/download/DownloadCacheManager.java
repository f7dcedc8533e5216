/*
 * Keeps a process-wide map from download key to DownloadFile in memory, filled once from the
 * database on a background thread. After that it is read and changed through static methods, most
 * of them synchronized on the class. Call loadFromDb early so persisted downloads appear. The
 * loader skips keys that are already present, so entries put by callers win over database rows.
 * Rows lacking a key or ext2 are deleted rather than cached.
 */
package app.download;

import android.text.TextUtils;

import com.brivivia.framework.download.core.DownloadFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * 功能：下载项目缓存
 *        提供了唯一mKey的缓存管理
 */
public class DownloadCacheManager {

    public static final String TAG = "DownloadCacheManager";

    public static Hashtable<String, DownloadFile> cache = new Hashtable<>();

    public static boolean initialized = false;

    /**
     * 从持久层中恢复下载数据
     */
    public static synchronized void loadFromDb() {
        if (initialized) {
            return;
        }
        // The flag is set before the thread starts and is never reset. A second call returns at
        // once, even if the first load has not finished or has failed.
        initialized = true;
        // The load runs off the calling thread. Until it finishes, lookups may miss entries that
        // exist in the database. The thread writes to the table under this class's lock and keeps
        // entries that are already present.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<DownloadFile> list = DownloadDao.getInstance().queryList(null, null,
                        null);
                // A null or empty result leaves the cache unchanged.
                if (list != null && list.size() > 0) {
                    for (DownloadFile file : list) {
                        if (!TextUtils.isEmpty(file.getKey()) && !TextUtils.isEmpty(file
                                .getExt2())) {
                            synchronized (DownloadCacheManager.class) {
                                // Put-if-absent, so entries added through putFile while the load
                                // is running are not overwritten by database rows.
                                if (!cache.containsKey(file.getKey())) {
                                    cache.put(file.getKey(), file);
                                }
                            }
                        } else {
                            // 清理无效数据
                            DownloadDao.getInstance().deleteById(file.getId());
                        }
                    }
                }
            }
        }).start();
    }

    public static synchronized DownloadFile getFile(String key) {
        if (!TextUtils.isEmpty(key) && cache != null) {
            return cache.get(key);
        }
        return null;
    }

    public static synchronized void putFile(String key, DownloadFile file) {
        if (cache == null || TextUtils.isEmpty(key) || file == null) {
            return;
        }

        cache.put(key, file);
    }

    public static synchronized void removeFile(String key) {
        if (!TextUtils.isEmpty(key) && cache != null) {
            cache.remove(key);
        }
    }

    public static synchronized boolean isCached(String key) {
        return getFile(key) != null;
    }

    public static synchronized void updateFile(String key, DownloadFile newFile) {
        if (TextUtils.isEmpty(key) || newFile == null || cache == null) {
            return;
        }

        // Only replaces a key that is already cached, so an unknown key is ignored, unlike
        // putFile.
        if (cache.containsKey(key)) {
            cache.put(key, newFile);
        }
    }

    /**
     * Returns the live table itself, not a copy, and without the class lock. Changes made through
     * it skip the checks in putFile.
     */
    public static Hashtable getCache() {
        return cache;
    }

    public static synchronized ArrayList<DownloadFile> getAllFiles() {
        // Builds a new list of the current values, in Hashtable enumeration order, which has no
        // defined sequence.
        Enumeration<String> keys = cache.keys();
        ArrayList<DownloadFile> files = new ArrayList<>();
        while (keys.hasMoreElements()) {
            DownloadFile f = cache.get(keys.nextElement());
            if (f != null) {
                files.add(f);
            }
        }

        return files;
    }

    public static synchronized boolean containsExt3(String ext3) {

        Enumeration<String> keys = cache.keys();
        boolean bExist = false;
        while (keys.hasMoreElements()) {
            DownloadFile f = cache.get(keys.nextElement());
            // TextUtils.equals treats two nulls as equal, so a null argument matches any file
            // whose ext3 is null.
            if (f != null && TextUtils.equals(ext3, f.getExt3())) {
                bExist = true;
                break;
            }
        }
        return bExist;
    }

}
