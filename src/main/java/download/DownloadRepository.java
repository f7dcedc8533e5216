/*
 * Contract for storing, querying and controlling download records and tasks, addressed mostly by a
 * string key or a file path. Most mutating methods take a callback.DownloadCallback listener,
 * while setChangeListener takes the download package's DownloadCallback, which is a different
 * type. Sizes are passed in parameters named sizeKb and times as int values named whenMs.
 */
package download;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.framework.download.core.manager.DownloadTask;

import callback.DownloadCallback;

import java.util.ArrayList;

public interface DownloadRepository {
    /**
     * Size is an int here but a long in updateRecord and insertDownloadRecord, so values moved
     * from those into this method must stay within int range.
     */
    boolean saveDownload(String resId,
                         String key,
                         String destPath,
                         int sizeKb,
                         DownloadCallback listener);

    void cancelDownload(DownloadCallback listener);

    void startDownload(DownloadCallback listener);

    boolean updateRecord(String key, String destPath, String url, String resId, long sizeKb, int whenMs, DownloadCallback listener);

    boolean removeTask(DownloadTask task, DownloadCallback listener);

    void markDeleted(String path);

    /**
     * The full name is needed because the imported DownloadCallback in this file is
     * callback.DownloadCallback.
     */
    void setChangeListener(download.DownloadCallback listener);

    void deleteByKey(String key);

    void setActiveLimit(int limit);

    ArrayList<DownloadFile> getPendingDownloads();

    boolean addTask(DownloadTask task, DownloadCallback listener);

    boolean isDownloading(String taskKey);

    boolean insertDownloadRecord(String key, String url, String destPath, long sizeKb, int whenMs, DownloadCallback listener);

    DownloadFile getDownloadFile(String path);

    DownloadFile findByKey(String key);

    boolean updateDownload(String path, String key1, int delete, DownloadCallback listener);

    int countByState(String key);

    ArrayList<DownloadFile> getFinishedDownloads();

    void clearAll();

    boolean containsKey(String key);

    void setState(int code);

    boolean addDownload(String url, String key, DownloadCallback listener);

    int getActiveCount();

    int getCount();

    void pauseDownload(DownloadCallback listener);

    void updateFileStatus(DownloadFile file, boolean deleted);

    ArrayList<DownloadFile> getAllDownloads();

    void removeByKey(String remove);
}
