package app.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers on paths: test, create, read, write, copy, rename, list and delete.
 */
public class FileUtils {

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Creates the file (isFile true) or the directory, with its missing parents.
     */
    public static boolean create(String path, boolean isFile) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        if (!isFile) {
            return file.mkdirs();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean createFile(String path) {
        return create(path, true);
    }

    /**
     * type 1 creates a file, any other type a directory.
     */
    public static boolean createFile(String path, int type) {
        return create(path, type == 1);
    }

    /**
     * Deletes a file, or a directory with all it holds.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Empties a directory, keeping the directory itself; a plain file is deleted.
     */
    public static void clearDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File dir = new File(path);
        if (dir.isFile()) {
            dir.delete();
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    /**
     * The files (not directories) directly inside a directory, or null if it can't be listed.
     */
    public static List<File> listFiles(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return null;
        }
        List<File> list = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * The whole file, or null if it can't be read.
     */
    public static byte[] readBytes(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        return readBytes(path, 0, (int) file.length());
    }

    /**
     * Up to length bytes from offset, or null if the file can't be read.
     */
    public static byte[] readBytes(String path, long offset, int length) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(path, "r");
            long available = raf.length() - offset;
            if (available < 0) {
                return null;
            }
            byte[] data = new byte[(int) Math.min(length, available)];
            raf.seek(offset);
            raf.readFully(data);
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(raf);
        }
    }

    public static byte[] readAllBytes(String path) {
        return readBytes(path);
    }

    public static boolean writeBytes(String path, byte[] data) {
        return writeStream(path, new ByteArrayInputStream(data));
    }

    /**
     * Writes the stream to the file and closes the stream.
     */
    public static boolean writeStream(String path, InputStream in) {
        OutputStream out = null;
        try {
            create(path, true);
            out = new FileOutputStream(path);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
    }

    public static boolean copyFile(String srcPath, String destPath) {
        try {
            return writeStream(destPath, new FileInputStream(srcPath));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Moves a file; an older file at the destination is replaced.
     */
    public static boolean renameFile(String srcPath, String destPath) {
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.exists()) {
            return false;
        }
        if (dest.exists()) {
            dest.delete();
        }
        return src.renameTo(dest);
    }

    /**
     * The last part of a path or URL, without a query.
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The extension without the dot, lower case, or "" if there is none.
     */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase() : "";
    }

    /**
     * The MIME type that the extension names, or application/octet-stream.
     */
    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path));
        return type != null ? type : "application/octet-stream";
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
