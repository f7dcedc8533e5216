/*
 * Opens one SQLite database per instance. The constructor asks the subclass for the name and
 * version and builds the inner OpenHelper. That helper forwards first-time creation to
 * onCreateTables and version increases to onUpgradeTables. Both get*Db methods go through the
 * helper, so the database is actually opened on first access rather than at construction.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建表的父类
 */
public abstract class DbManager {

    public OpenHelper dbHelper;
    public Context context;

    public DbManager(Context context) {
        this.context = context;
        // getDbName and getDbVersion run from this superclass constructor, before any subclass
        // field initializers, so they should return values that do not depend on subclass fields.
        this.dbHelper = new OpenHelper(this.context, getDbName(), getDbVersion());
    }

    public Context getContext() {
        return context;
    }

    /**
     * 获取数据库名称
     */
    public abstract String getDbName();

    /**
     * 获取数据库版本号
     */
    public abstract int getDbVersion();

    /**
     * 创建数据表（子类实现）
     */
    public abstract void onCreateTables(SQLiteDatabase db);

    /**
     * 升级数据表（子类实现）
     */
    public abstract void onUpgradeTables(SQLiteDatabase db,
                                            int oldVersion, int newVersion);

    // 只读
    public SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    // 读写
    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    public class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            onCreateTables(db);
        }

        /**
         * The empty override replaces SQLiteOpenHelper's default, which throws on a version
         * decrease, so a downgrade leaves the existing tables untouched.
         */
        @Override
        @SuppressLint("Override")
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgradeTables(db, oldVersion, newVersion);
        }
    }
}
