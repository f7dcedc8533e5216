package downloadapi;

import com.brivivia.framework.download.core.DownloadFile;

import java.util.HashMap;
import java.util.List;

/**
 * Where a download service keeps its downloads (DownloadService gives DownloadDataAdapter, over
 * the Download table). where and selArgs are SQL selection and its arguments.
 */
public abstract class DownloadTaskProvider {

    /** Returns the new row id, or -1. */
    public abstract long insert(DownloadFile file);

    public abstract boolean deleteById(long id);

    public abstract boolean deleteByKey(String key);

    /** Column name to value; true when a row changed. */
    public abstract boolean update(HashMap<String, Object> toBeUpdate, String where, String[] selArgs);

    /** Writes the file's values to the rows with its key. */
    public abstract boolean updateFile(DownloadFile file);

    public abstract int count(String where, String[] selArgs);

    public abstract List<DownloadFile> query(String where, String[] selArgs);

    public abstract List<DownloadFile> query(String where, String[] selArgs, String orderBy);

    public abstract DownloadFile getById(long id);
}
