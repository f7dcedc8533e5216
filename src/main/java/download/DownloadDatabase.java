/*
 * Lazily created singleton helper that gives its DbManager base the name "download.db", version 1
 * and the schema of one Download table through overridden hooks.
 */
package download;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.db.DbManager;

public class DownloadDatabase extends DbManager {

    /**
     * Set on the first getInstance call and reused afterwards, so the context passed on later
     * calls is ignored.
     */
    public static DownloadDatabase instance;

    public final String databaseName = "download.db";

    public final int version = 1;

    public DownloadDatabase(Context context) {
        super(context);
    }

    /**
     * 获取单例
     */
    public static synchronized DownloadDatabase getInstance(Context context) {
        // The method is synchronized so two threads cannot both see null here and create two
        // helpers.
        if (instance == null) {
            instance = new DownloadDatabase(context);
        }
        return instance;
    }

    @Override
    public String getDbName() {
        return databaseName;
    }

    @Override
    public int getDbVersion() {
        return version;
    }

    @Override
    public void onCreateTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run against an existing file without error; ext1 to ext16 are
        // spare text columns, and createAt and modifiedAt are stored as integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS Download (_id INTEGER PRIMARY KEY,key TEXT,resUrl TEXT,filePath TEXT,fileName TEXT,fileSize " +
                "INTEGER," +
                "haveRead INTEGER,mimeType TEXT,state INTEGER,classid INTEGER,isDelete INTEGER,ext1 TEXT,ext2 TEXT,ext3 TEXT" +
                ",ext4 " +
                "TEXT,ext5 TEXT,ext6 TEXT,ext7 TEXT,ext8 TEXT,ext9 TEXT,ext10 TEXT,ext11 TEXT,ext12 TEXT,ext13 TEXT,ext14 TEXT,ext15 TEXT,ext16 TEXT,createAt INTEGER,modifiedAt INTEGER);");
    }

    /**
     * The upgrade hook leaves the existing table as it is for any version change.
     */
    @Override
    public void onUpgradeTables(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
