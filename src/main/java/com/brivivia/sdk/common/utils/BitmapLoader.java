package com.brivivia.sdk.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Decodes bitmaps from local files (optionally scaled down to a target size) or from a web
 * address.
 */
public class BitmapLoader {

    public static Bitmap decodeFile(String path) {
        try {
            return BitmapFactory.decodeFile(path);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Decodes with the largest power-of-two sample size that keeps the image at least width x
     * height.
     */
    public static Bitmap decodeScaledFile(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * Loads from an http(s) address, or decodes a local path. Blocking: call off the main thread.
     */
    public static Bitmap loadBitmap(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (!url.startsWith("http")) {
            return decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
