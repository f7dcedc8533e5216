/*
 * Integer flag values, 0 and 1, written to and matched against the Download table's isDelete
 * column.
 */
package app.download;

/**
 * 下载相关的标志常量
 */
public class DownloadConstants {
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;

}
