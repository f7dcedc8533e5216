/*
 * Reports free and total bytes of the internal data partition and of external storage, using
 * StatFs block counts times block size. External queries first check the mount state and return 0
 * when storage is unmounted or StatFs throws. hasEnoughExternalSpace compares a required size
 * against the free external bytes.
 */
package app.util;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

public class StorageUtils
{
    /**
     * Evaluated once when the class is first loaded, not on each use.
     */
    public final static String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().toString();


    public static long getInternalAvailableSize()
    {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // The multiplication happens in long. For example, 1,000,000 available blocks times 4096
        // bytes gives 4,096,000,000, which would overflow int.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static long getExternalAvailableSize()
    {
        // Only MEDIA_MOUNTED passes; any other state skips StatFs and falls through to 0.
        if (isExternalStorageMounted())
        {
            try
            {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                @SuppressWarnings("deprecation")
                long blockSize = stat.getBlockSize();
                @SuppressWarnings("deprecation")
                long availableBlocks = stat.getAvailableBlocks();
                return availableBlocks * blockSize;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0L;
    }

    public static long getInternalTotalSize()
    {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    public static long getExternalTotalSize()
    {
        if (isExternalStorageMounted())
        {
            try
            {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                @SuppressWarnings("deprecation")
                long blockSize = stat.getBlockSize();
                @SuppressWarnings("deprecation")
                long totalBlocks = stat.getBlockCount();
                return totalBlocks * blockSize;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return 0L;
    }

    public static boolean isExternalStorageMounted()
    {
        String status = Environment.getExternalStorageState();
        // A read-only mount reports MEDIA_MOUNTED_READ_ONLY and so counts as not mounted.
        if (!TextUtils.isEmpty(status) && (status.equals(Environment.MEDIA_MOUNTED)))
        {
            return true;
        }
        return false;
    }

    public static boolean hasEnoughExternalSpace(long fileSize)
    {
        long available = getExternalAvailableSize();
        // Strictly greater, so a file exactly the size of the free space is rejected. With storage
        // unmounted, available is 0 and every non-negative fileSize returns false.
        return available > fileSize;
    }
}
