/*
 * Defines what a table accessor must supply: readable and writable databases, plus insert,
 * first-row query, list query, paged query, count, update and delete. The queries and changes take
 * SQL where clauses with a separate argument array. setListener has an empty body here, so any
 * listener passed in is dropped unless a subclass overrides the method.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * 表操作抽象类
 */
public abstract class BaseDao<TableEntity> {

    public Context context;

    public BaseDao(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setListener(OnEntityChangeListener<TableEntity> listener) {

    }

    public abstract SQLiteDatabase getReadableDb();

    public abstract SQLiteDatabase getWritableDb();

    public abstract long insert2(TableEntity entity);

    public abstract TableEntity queryFirst(String where, String[] args);

    public abstract List<TableEntity> queryList(String where, String[] args, String sortOrder);

    public abstract List<TableEntity> queryPage(String where, String[] args, String limit, int page);

    public abstract int count2(String where, String[] args);

    public abstract long update2(ContentValues values, String where, String[] args);

    public abstract long delete2(String where, String[] args);

}
