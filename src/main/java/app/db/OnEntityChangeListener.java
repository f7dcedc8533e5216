/*
 * Callback for entity changes. The action codes are 16 for insert, 17 for update and 18 for
 * delete.
 */
package app.db;

/**
 * 数据更改监听器
 */
public interface OnEntityChangeListener<TableEntity> {

    public static final int ACTION_INSERT = 1 << 4;
    public static final int ACTION_UPDATE = 1 << 4 | 1;
    public static final int ACTION_DELETE = 1 << 4 | 1 << 1;

    void onChange(TableEntity entity, int action);
}
