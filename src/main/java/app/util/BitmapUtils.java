package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.support.AppContext;

/**
 * Bitmap helpers: drawable to bitmap and back, scaling, blurring, compressing an image file for
 * upload, and saving a picture to the gallery.
 */
public class BitmapUtils {

    /** Longest side of an image compressed for upload. */
    private static final int MAX_UPLOAD_SIDE = 1280;

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(AppContext.getContext().getResources(), bitmap);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Blurs by shrinking the picture by radius and drawing it back at full size with filtering.
     * With recycle the source bitmap is freed.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius, boolean recycle) {
        if (bitmap == null || radius < 1) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / radius), Math.max(1, height / radius), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);
        if (small != blurred) {
            small.recycle();
        }
        if (recycle && bitmap != blurred) {
            bitmap.recycle();
        }
        return blurred;
    }

    /**
     * Re-encodes an image file into destPath in the given format; with limitSize a large picture
     * is first scaled down. Returns destPath, or srcPath if it could not be done.
     */
    public static String compressImage(String srcPath, String destPath, Bitmap.CompressFormat format, boolean limitSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        if (limitSize) {
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_UPLOAD_SIDE) {
                sample *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        String path = writeBitmap(bitmap, new File(destPath), format, 80);
        bitmap.recycle();
        return path != null ? path : srcPath;
    }

    /**
     * Saves the picture as a JPEG in the public Pictures folder and lets the gallery know.
     * Returns the file's path, or null if it could not be saved.
     */
    public static String saveToGallery(Context context, Bitmap bitmap, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path = writeBitmap(bitmap, new File(dir, fileName), Bitmap.CompressFormat.JPEG, 100);
        if (path != null && context != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
        }
        return path;
    }

    private static String writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(format, quality, out)) {
                return null;
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
