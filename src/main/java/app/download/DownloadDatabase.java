/*
 * Defines the download.db SQLite database through DbManager: its name, version 1 and the schema of
 * the one Download table created in onCreateTables. getInstance builds a single static instance on
 * its first call and ignores the context passed to later calls.
 */
package app.download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.DbManager;

public class DownloadDatabase extends DbManager {

    /**
     * DbManager reads these values through getDbName and getDbVersion.
     */
    public final String dbName = "download.db";
    public final int version = 1;

    public static DownloadDatabase instance;

    public DownloadDatabase(Context context) {
        super(context);
    }

    public synchronized static DownloadDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadDatabase(context);
        }
        return instance;
    }

    @Override
    public String getDbName() {
        return dbName;
    }

    @Override
    public int getDbVersion() {
        return version;
    }

    @Override
    public void onCreateTables(SQLiteDatabase db) {
        // 创建下载表
        String sql = "CREATE TABLE IF NOT EXISTS Download (_id INTEGER PRIMARY KEY,"
                + "key TEXT,"
                + "resUrl TEXT,"
                + "filePath TEXT,"
                // 下载文件名
                + "fileName TEXT,"
                // 下载文件总大小
                + "fileSize INTEGER,"
                // 已经读取的字节数
                + "haveRead INTEGER,"
                // 资源文件类型
                + "mimeType TEXT," + "state INTEGER,"
                + "classid INTEGER," + "isDelete INTEGER," + "ext1 TEXT," + "ext2 TEXT,"
                + "ext3 TEXT," + "ext4 TEXT," + "ext5 TEXT," + "ext6 TEXT," + "ext7 TEXT,"
                + "ext8 TEXT," + "ext9 TEXT," + "ext10 TEXT," + "ext11 TEXT," + "ext12 TEXT,"
                + "ext13 TEXT," + "ext14 TEXT," + "ext15 TEXT," + "ext16 TEXT,"
                + "createAt INTEGER," + "modifiedAt INTEGER" + ");";
        db.execSQL(sql);
    }

    @Override
    public void onUpgradeTables(SQLiteDatabase db, int oldVersion, int
            newVersion) {
        // 这里添加数据库升级代码

    }
}
