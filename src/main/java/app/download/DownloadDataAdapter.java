/*
 * Adapts DownloadDao to the DownloadTaskProvider contract. Each method forwards to the shared DAO,
 * and the delete and update methods turn the returned row counts into booleans. update is the one
 * method with logic of its own. It copies recognised column names from a map into ContentValues,
 * casting each value to that column's Java type and skipping any other name.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;

import com.brivivia.framework.download.core.DownloadFile;

import downloadapi.DownloadTaskProvider;

import java.util.HashMap;
import java.util.List;

public class DownloadDataAdapter extends DownloadTaskProvider {

    public Context context;
    public DownloadDao dao;

    public DownloadDataAdapter(Context context) {
        this.context = context;
        // Uses the DAO's single instance, which is built on the application context, not on the
        // context passed in.
        dao = DownloadDao.getInstance();
    }

    @Override
    public long insert(DownloadFile file) {
        // Returns the new row id, or -1 if the insert failed.
        return dao.insert2(file);
    }

    @Override
    public boolean deleteById(long deleteId) {
        long result = dao.deleteById(deleteId);
        // True only when at least one row was removed, so an unknown id gives false.
        if (result > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean deleteByKey(String mKey) {
        long result = dao.deleteByKey(mKey);
        if (result > 0) {
            return true;
        }
        return false;

    }

    @Override
    public boolean update(HashMap<String, Object> toBeUpdate, String where,
            String[] selArgs) {
        boolean isUpdated = false;
        // A null or empty map returns false without touching the database.
        if (toBeUpdate != null && toBeUpdate.size() > 0) {
            ContentValues value = new ContentValues();
            for (String key : toBeUpdate.keySet()) {
                // Names not listed here, such as "_id" or "createAt", are skipped. A value of the
                // wrong type throws ClassCastException, for example an Integer under "fileSize",
                // which expects Long. A null value passes the cast and sets the column to NULL.
                if ("key".equals(key)) {
                    value.put("key", (String) toBeUpdate.get(key));
                } else if ("classid".equals(key)) {
                    value.put("classid", (Integer) toBeUpdate.get(key));
                } else if ("fileName".equals(key)) {
                    value.put("fileName", (String) toBeUpdate.get(key));
                } else if ("filePath".equals(key)) {
                    value.put("filePath", (String) toBeUpdate.get(key));
                } else if ("fileSize".equals(key)) {
                    value.put("fileSize", (Long) toBeUpdate.get(key));
                } else if ("resUrl".equals(key)) {
                    value.put("resUrl", (String) toBeUpdate.get(key));
                } else if ("haveRead".equals(key)) {
                    value.put("haveRead", (Long) toBeUpdate.get(key));
                } else if ("mimeType".equals(key)) {
                    value.put("mimeType", (String) toBeUpdate.get(key));
                } else if ("state".equals(key)) {
                    value.put("state", (Integer) toBeUpdate.get(key));
                } else if ("isDelete".equals(key)) {
                    value.put("isDelete", (Integer) toBeUpdate.get(key));
                } else if ("ext1".equals(key)) {
                    value.put("ext1", (String) toBeUpdate.get(key));
                } else if ("ext2".equals(key)) {
                    value.put("ext2", (String) toBeUpdate.get(key));
                } else if ("ext3".equals(key)) {
                    value.put("ext3", (String) toBeUpdate.get(key));
                } else if ("ext4".equals(key)) {
                    value.put("ext4", (String) toBeUpdate.get(key));
                } else if ("ext5".equals(key)) {
                    value.put("ext5", (String) toBeUpdate.get(key));
                } else if ("ext6".equals(key)) {
                    value.put("ext6", (String) toBeUpdate.get(key));
                } else if ("ext7".equals(key)) {
                    value.put("ext7", (String) toBeUpdate.get(key));
                } else if ("ext8".equals(key)) {
                    value.put("ext8", (String) toBeUpdate.get(key));
                } else if ("ext9".equals(key)) {
                    value.put("ext9", (String) toBeUpdate.get(key));
                } else if ("ext10".equals(key)) {
                    value.put("ext10", (String) toBeUpdate.get(key));
                } else if ("ext11".equals(key)) {
                    value.put("ext11", (String) toBeUpdate.get(key));
                } else if ("ext12".equals(key)) {
                    value.put("ext12", (String) toBeUpdate.get(key));
                } else if ("ext13".equals(key)) {
                    value.put("ext13", (String) toBeUpdate.get(key));
                } else if ("ext14".equals(key)) {
                    value.put("ext14", (String) toBeUpdate.get(key));
                } else if ("ext15".equals(key)) {
                    value.put("ext15", (String) toBeUpdate.get(key));
                } else if ("ext16".equals(key)) {
                    value.put("ext16", (String) toBeUpdate.get(key));
                }
            }
            // 实际操作数据库
            long updateCount = dao.update2(value, where, selArgs);
            if (updateCount > 0) {
                isUpdated = true;
            }
        }

        return isUpdated;
    }

    @Override
    public boolean updateFile(DownloadFile newFile) {
        // The row is found by the file's own key, and the key column is left unchanged.
        long updateCount = dao.updateByKey(newFile, newFile.getKey());
        if (updateCount > 0) {
            return true;
        }
        return false;
    }

    @Override
    public int count(String where, String[] selArgs) {
        // A null where clause counts every row in the table.
        return dao.count2(where, selArgs);
    }


    @Override
    public List<DownloadFile> query(String where, String[] selArgs) {
        // 调用dao方法进行数据查询
        return dao.queryList(where, selArgs, null);
    }

    @Override
    public List<DownloadFile> query(String where, String[] selArgs,
            String orderBy) {
        // 调用dao方法进行数据查询
        return dao.queryList(where, selArgs, orderBy);
    }

    @Override
    public DownloadFile getById(long id) {
        // 调用dao方法进行数据查询
        return dao.getById(id);
    }

}
