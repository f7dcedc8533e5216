/*
 * Maps DownloadFile objects to rows of the Download table in DownloadDatabase and back again.
 * Writes build ContentValues column by column and all pass through insert2, delete2 or update2.
 * Each of these runs the statement and then, if an observer is set, calls it with a numeric code
 * for the kind of change. Reads go through queryList or queryPage into cursorToFiles, which turns
 * each row into a new DownloadFile and closes the cursor. The ByClassId helpers select rows by
 * classid, state 5 (what their comments call finished) and the isDelete flag.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.BaseDao;
import app.db.OnEntityChangeListener;
import app.support.AppContext;

import com.brivivia.framework.download.core.DownloadFile;

import java.util.ArrayList;
import java.util.List;

public class DownloadDao extends BaseDao<DownloadFile> {

    /**
     * Null unless a caller sets it. When set, it is called on the writing thread after the
     * statement has run, whatever the row count.
     */
    public OnEntityChangeListener<DownloadFile> observer;
    public static DownloadDao instance;
    
    public DownloadDao(Context context) {
        super(context);
    }
    
    /**
     * Created lazily on the application context; synchronized so two threads making the first call
     * still share one instance.
     */
    public synchronized static DownloadDao getInstance() {
        if (instance == null) {
            instance = new DownloadDao(AppContext.getContext());
        }
        return instance;
    }

    @Override
    public SQLiteDatabase getReadableDb() {
    	return DownloadDatabase.getInstance(getContext()).getReadableDb();	
    }

    @Override
    public SQLiteDatabase getWritableDb() {
        return DownloadDatabase.getInstance(getContext()).getWritableDb();
    }

    @Override
    public long insert2(DownloadFile file) {
        ContentValues value = new ContentValues();
        value.put("resUrl", file.getResUrl());
        value.put("filePath", file.getFilePath());
        value.put("fileName", file.getFileName());
        value.put("fileSize", file.getFileSize());
        value.put("mimeType", file.getMimeType());
        value.put("haveRead", file.getHaveRead());
        value.put("state", file.getState());
        value.put("key", file.getKey());
        value.put("classid", file.getClassId());
        value.put("isDelete", file.isDelete());
        value.put("createAt", file.getStatis().getCreateAt());
        value.put("ext1", file.getExt1());
        value.put("ext2", file.getExt2());
        value.put("ext3", file.getExt3());
        value.put("ext4", file.getExt4());
        value.put("ext5", file.getExt5());
        value.put("ext6", file.getExt6());
        value.put("ext7", file.getExt7());
        value.put("ext8", file.getExt8());
        value.put("ext9", file.getExt9());
        value.put("ext10", file.getExt10());
        value.put("ext11", file.getExt11());
        value.put("ext12", file.getExt12());
        value.put("ext13", file.getExt13());
        value.put("ext14", file.getExt14());
        value.put("ext15", file.getExt15());
        value.put("ext16", file.getExt16());

        long result = getWritableDb().insert("Download", null, value);

        if (observer != null) {
            // Runs even when the insert returned -1, so the observer cannot tell a failed insert
            // from a successful one.
            observer.onChange(file, 16);
        }

        return result;
    }

    @Override
    public long delete2(String where, String[] selArgs) {
        // Returns the number of rows removed. A null where clause deletes every row.
        long result = getWritableDb().delete("Download", where, selArgs);

        if (observer != null) {
            // Passes a null entity because this method only knows the where clause, not which
            // files matched it.
            observer.onChange(null, 18);
        }

        return result;
    }

    /**
     * loadFromDb also uses this to drop rows that have no key or no ext2.
     */
    public long deleteById(long deleteId) {
        String where = "_id = ? ";
        String[] args = {String.valueOf(deleteId)};
        return delete2(where, args);
    }

    /**
     * Matches on key alone, so every row sharing the key is deleted.
     */
    public long deleteByKey(String mkey) {
        String where = "key = ? ";
        String[] args = {mkey};
        return delete2(where, args);
    }

    /**
     * 批量更新
     */
    @Override
    public long update2(ContentValues value, String where, String[] selArgs) {
        // Only the columns present in value change. The return value is the number of matched
        // rows, and 0 means nothing matched.
        long result = getWritableDb()
                .update("Download", value, where, selArgs);

        if (observer != null) {
            observer.onChange(null, 17);
        }
        return result;
    }

    /**
     * 单个更新
     * 
     * @param id
     *            下载id
     */
    public long updateById(DownloadFile entity, long id) {
        String where = "_id = ? ";
        String[] args = {String.valueOf(id)};

        ContentValues value = new ContentValues();
        value.put("resUrl", entity.getResUrl());
        value.put("filePath", entity.getFilePath());
        value.put("fileName", entity.getFileName());
        value.put("fileSize", entity.getFileSize());
        value.put("mimeType", entity.getMimeType());
        value.put("haveRead", entity.getHaveRead());
        value.put("state", entity.getState());
        value.put("classid", entity.getClassId());
        value.put("isDelete", entity.isDelete());
        value.put("createAt", entity.getStatis().getCreateAt());
        value.put("ext1", entity.getExt1());
        value.put("ext2", entity.getExt2());
        value.put("ext3", entity.getExt3());
        value.put("ext4", entity.getExt4());
        value.put("ext5", entity.getExt5());
        value.put("ext6", entity.getExt6());
        value.put("ext7", entity.getExt7());
        value.put("ext8", entity.getExt8());
        value.put("ext9", entity.getExt9());
        value.put("ext10", entity.getExt10());
        value.put("ext11", entity.getExt11());
        value.put("ext12", entity.getExt12());
        value.put("ext13", entity.getExt13());
        value.put("ext14", entity.getExt14());
        value.put("ext15", entity.getExt15());
        value.put("ext16", entity.getExt16());
        return update2(value, where, args);
    }

    /*
     * 单个更新
     * @param mkey 下载key
     */
    public long updateByKey(DownloadFile entity, String mkey) {
        String where = "key = ? ";
        String[] args = {mkey};

        ContentValues value = new ContentValues();
        value.put("resUrl", entity.getResUrl());
        value.put("filePath", entity.getFilePath());
        value.put("fileName", entity.getFileName());
        value.put("fileSize", entity.getFileSize());
        value.put("mimeType", entity.getMimeType());
        value.put("haveRead", entity.getHaveRead());
        value.put("state", entity.getState());
        value.put("classid", entity.getClassId());
        value.put("isDelete", entity.isDelete());
        value.put("createAt", entity.getStatis().getCreateAt());
        value.put("ext1", entity.getExt1());
        value.put("ext2", entity.getExt2());
        value.put("ext3", entity.getExt3());
        value.put("ext4", entity.getExt4());
        value.put("ext5", entity.getExt5());
        value.put("ext6", entity.getExt6());
        value.put("ext7", entity.getExt7());
        value.put("ext8", entity.getExt8());
        value.put("ext9", entity.getExt9());
        value.put("ext10", entity.getExt10());
        value.put("ext11", entity.getExt11());
        value.put("ext12", entity.getExt12());
        value.put("ext13", entity.getExt13());
        value.put("ext14", entity.getExt14());
        value.put("ext15", entity.getExt15());
        value.put("ext16", entity.getExt16());
        return update2(value, where, args);
    }

    public long updateExt9ByKey(String mkey, int ext9) {
        String where = "key = ? ";
        String[] args = {mkey};

        ContentValues value = new ContentValues();
        // ext9 is a TEXT column, so SQLite stores the bound integer as text, for example 3 becomes
        // "3".
        value.put("ext9", ext9);
        return update2(value, where, args);
    }

    public long updateExt8ById(long id, long ext8) {
        String where = "_id = ? ";
        String[] args = {String.valueOf(id)};

        ContentValues value = new ContentValues();
        // Converts to a string before binding, for example 1024 is stored as "1024".
        value.put("ext8", String.valueOf(ext8));
        return update2(value, where, args);
    }

    @Override
    public DownloadFile queryFirst(String where, String[] selArgs) {
        List<DownloadFile> files = queryList(where, selArgs, null);
        
        if (files != null && files.size() > 0) {
            return files.get(0);
        }
        return null;
    }

    public DownloadFile getById(long id) {
        String where = "_id = ? ";
        String[] selArgs = {String.valueOf(id)}; 
        return queryFirst(where, selArgs);
    }

    public DownloadFile getByKey(String mkey) {
        String where = "key = ? ";
        String[] selArgs = {mkey};
        return queryFirst(where, selArgs);
    }

    @Override
    public List<DownloadFile> queryList(String where, String[] selArgs,
            String orderBy) {
        try {
            // Any exception, including a missing column reported by getColumnIndexOrThrow in
            // cursorToFiles, is printed and turned into null, so callers must check for null.
            Cursor cursor = getReadableDb().query("Download", null, where,
                    selArgs, null, null, orderBy);
            return cursorToFiles(cursor);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<DownloadFile> queryPage(String where, String[] selArgs,
            String orderBy, int limit) {
        // Has no try block, so errors reach the caller. The limit becomes the SQL LIMIT text, for
        // example 20 becomes "20".
        Cursor cursor = getReadableDb().query("Download", null, where, selArgs,
                null, null, orderBy, String.valueOf(limit));
        return cursorToFiles(cursor);
    }

    /**
     * 统计符合条件的记录数
     */
    @Override
    public int count2(String where, String[] selArgs) {
        // The only result column is count(*), so the cursor holds one row whose column 0 is the
        // count.
        String[] colums = {" count(*) "};
        Cursor cursor = getReadableDb().query("Download", colums, where,
                selArgs, null, null, "_id");

        int count = 0;
        // A null cursor or a missing row leaves the count at 0.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }

    /**
     * 功能：删除已完成下载 返回值：影响行数
     */
    public long deleteFinishedByClassId(int classId) {
        // Deletes matching rows whatever their isDelete value, whereas the count and list helpers
        // below skip rows whose isDelete is FLAG_ON.
        String where = "state = ? AND classid = ? ";
        String[] selArgs = {String.valueOf(5),
                String.valueOf(classId)};
        return delete2(where, selArgs);
    }
    
    /**
     * 功能：查询已完成下载记录数
     */
    public int countFinishedByClassId(int classId) {
        // Counts only rows still at FLAG_OFF, so rows hidden by markFinishedDeletedByClassId drop
        // out.
        String where = "state = ? AND classid = ? AND isDelete = ? ";
        String[] selArgs = {String.valueOf(5),
                String.valueOf(classId), String.valueOf(DownloadConstants.FLAG_OFF)};
        return count2(where, selArgs);
    }
    
    /**
     * 功能：查询已完成下载记录列表
     */
    public List<DownloadFile> listFinishedByClassId(int classId) {
        String where = "state = ? AND classid = ? AND isDelete = ? ";
        String[] selArgs = {String.valueOf(5),
                String.valueOf(classId), String.valueOf(DownloadConstants.FLAG_OFF)};
        return queryList(where, selArgs, null);
    }
    
    /**
     * 功能：查询下载中记录数
     */
    public int countActiveByClassId(int classId) {
        // The where clause is built by concatenating two ints. For classId 3 it reads "state != 5
        // AND classid = 3 AND isDelete = 0".
        String where = "state != 5 AND classid = " + classId + " AND isDelete = " + DownloadConstants.FLAG_OFF;
        return count2(where, null);
    }
    
    /**
     * 功能：查询下载中列表
     */
    public List<DownloadFile> listActiveByClassId(int classId) {
        // Uses the same condition as countActiveByClassId, so the list size matches that count at
        // the moment of the query.
        String where = "state != 5 AND classid = " + classId + " AND isDelete = " + DownloadConstants.FLAG_OFF;
        return queryList(where, null, null);
    }

    /**
     * 功能：将已完成下载标记为删除 返回值：影响行数
     */
    public long markFinishedDeletedByClassId(int classId) {
        // Soft delete: it sets isDelete to FLAG_ON instead of removing rows, so the finished count
        // and list stop returning them while they stay in the table.
        String[] selArgs = {String.valueOf(5),
                String.valueOf(classId)};
        ContentValues values = new ContentValues();
        values.put("isDelete", DownloadConstants.FLAG_ON);
        String where = "state = ? AND classid = ? ";
        return update2(values, where, selArgs);
    }
    
    public long markFinishedDeletedByKey(String mKey) {
        // The key-based form of the soft delete above; it has no effect unless the row's state is
        // 5.
        String[] selArgs = {String.valueOf(5),
                mKey};
        ContentValues values = new ContentValues();
        values.put("isDelete", DownloadConstants.FLAG_ON);
        String where = "state = ? AND key = ? ";
        return update2(values, where, selArgs);
    }

    /**
     * A null cursor gives null. An empty cursor gives an empty list, because isAfterLast is true
     * straight away. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public static List<DownloadFile> cursorToFiles(Cursor cursor) {
        if (cursor != null) {
            List<DownloadFile> list = new ArrayList<>(cursor.getCount());
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DownloadFile file = new DownloadFile();
                file.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                file.setResUrl(cursor.getString(cursor
                        .getColumnIndexOrThrow("resUrl")));
                file.setFilePath(cursor.getString(cursor
                        .getColumnIndexOrThrow("filePath")));
                file.setFileName(cursor.getString(cursor
                        .getColumnIndexOrThrow("fileName")));
                file.setFileSize(cursor.getLong(cursor
                        .getColumnIndexOrThrow("fileSize")));
                file.setHaveRead(cursor.getLong(cursor
                        .getColumnIndexOrThrow("haveRead")));
                file.setMimeType(cursor.getString(cursor
                        .getColumnIndexOrThrow("mimeType")));
                file.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
                file.setKey(cursor.getString(cursor.getColumnIndexOrThrow("key")));
                file.setClassId(cursor.getInt(cursor
                        .getColumnIndexOrThrow("classid")));
                // Reads the stored 0 or 1 from DownloadConstants as an int.
                file.setDelete(cursor.getInt(cursor
                        .getColumnIndexOrThrow("isDelete")));
                // Writes createAt into the object returned by getStatis(), so that object must
                // exist on a freshly built DownloadFile.
                file.getStatis().setCreateAt(cursor.getLong(cursor
                        .getColumnIndexOrThrow("createAt")));
                file.setExt1(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext1")));
                file.setExt2(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext2")));
                file.setExt3(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext3")));
                file.setExt4(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext4")));
                file.setExt5(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext5")));
                file.setExt6(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext6")));
                file.setExt7(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext7")));
                file.setExt8(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext8")));
                file.setExt9(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext9")));
                file.setExt10(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext10")));
                file.setExt11(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext11")));
                file.setExt12(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext12")));
                file.setExt13(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext13")));
                file.setExt14(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext14")));
                file.setExt15(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext15")));
                file.setExt16(cursor.getString(cursor
                        .getColumnIndexOrThrow("ext16")));
                list.add(file);
                cursor.moveToNext();
            }

            // Closed here, so callers must not use the cursor after this call.
            cursor.close();
            return list;
        }
        return null;
    }
}
