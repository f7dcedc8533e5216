/*
 * Shared column names: the BaseColumns ids plus columns for modification and creation times.
 */
package app.db;

import android.provider.BaseColumns;

/**
 * 实体类表字段
 */
public interface EntityColumns extends BaseColumns {

    public static final String MODIFIED_AT_COLUMN = "modifiedAt";

    public static final String CREATE_AT_COLUMN = "createAt";
}
