/*
 * Adds two fixed paths to StoragePaths, a temp JPEG under imageDir and the Glide disk-cache folder
 * under cacheRoot, and delegates directory creation to the base class.
 */
package app.common;

import com.brivivia.sdk.common.utils.StoragePaths;

public class ImageCache extends StoragePaths {
    public static final String TEMP_IMAGE_PATH = imageDir + "temp.jpg";

    // Glide disk-cache 目录
    public static final String IMAGE_CACHE_DIR =
            cacheRoot + "/image_manager_disk_cache/";

    public static void createDirsAsync() {
        StoragePaths.createDirsAsync();
    }

    public static void ensureAllDirs() {
        StoragePaths.ensureAllDirs();
    }
}
