/*
 * Keeps one process-wide store behind getInstance, and its three aliases all return that same
 * object. Each write goes into an in-memory pending map at once and is then saved by the single
 * writer thread, so a read straight after a write sees the new value before it reaches disk.
 * setAppInfo should run before any reads and writes, because the version and channel it sets are
 * stamped into every saved file and decide whether a read accepts it.
 */
package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Small key/value store on disk for what the app keeps between starts (the global config, the
 * home tabs, recommend and splash data). Each entry is one file, tagged with the app version and
 * channel set by setAppInfo; an entry written under another version reads as missing. Writes run
 * on one background thread; flush waits for them.
 */
public class StatUtils {

    private static volatile StatUtils instance;
    private static int versionCode;
    private static String channelId = "";

    private final File dir;
    private final Map<String, byte[]> pending = new ConcurrentHashMap<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private StatUtils(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "stat_cache");
        dir.mkdirs();
    }

    /**
     * A null channel is stored as an empty string, so writeUTF and equals never see null.
     */
    public static void setAppInfo(int version, String channel) {
        versionCode = version;
        channelId = channel == null ? "" : channel;
    }

    public static StatUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (StatUtils.class) {
                if (instance == null) {
                    instance = new StatUtils(context);
                }
            }
        }
        return instance;
    }

    public static StatUtils getCache(Context context) {
        return getInstance(context);
    }

    public static StatUtils getCacheStore(Context context) {
        return getInstance(context);
    }

    public static StatUtils getPrefs(Context context) {
        return getInstance(context);
    }

    public void putString(String key, String value) {
        write(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public String getString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public void put(String key, Parcelable value) {
        putObject(key, value);
    }

    public void putObject(String key, Parcelable value) {
        if (value == null) {
            write(key, null);
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The Parcel's raw bytes are stored, and only the same Parcelable's CREATOR can read
            // them back.
            write(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The caller reads the value back with its CREATOR; the parcel is at position 0.
     */
    public Parcel getParcel(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // The returned Parcel comes from Parcel.obtain, so the caller owns it and should recycle
        // it after reading.
        parcel.setDataPosition(0);
        return parcel;
    }

    public void flush() {
        try {
            // The executor runs tasks one at a time in order, so this empty task finishes only
            // after every earlier write.
            writer.submit(() -> { }).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private File fileOf(String key) {
        // The hash prefix keeps apart keys that clean to the same name. For example, "a.b" and
        // "a-b" both become "a_b" but get different hash prefixes.
        return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^A-Za-z0-9_]", "_"));
    }

    private void write(final String key, final byte[] data) {
        // A null value is recorded as an empty array, which read treats as a pending delete.
        final byte[] marker = data == null ? new byte[0] : data;
        pending.put(key, marker);
        writer.execute(() -> {
            File file = fileOf(key);
            try {
                if (data == null) {
                    file.delete();
                } else {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    DataOutputStream out = new DataOutputStream(bytes);
                    // Saved layout: the version int, the channel in writeUTF form, the data length
                    // int, then the data.
                    out.writeInt(versionCode);
                    out.writeUTF(channelId);
                    out.writeInt(data.length);
                    out.write(data);
                    out.flush();
                    // Writing to a .tmp file and then renaming it over the real one keeps a reader
                    // from opening a half-written entry.
                    File tmp = new File(dir, file.getName() + ".tmp");
                    try (FileOutputStream fos = new FileOutputStream(tmp)) {
                        fos.write(bytes.toByteArray());
                    }
                    tmp.renameTo(file);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Removes the pending entry only if it still holds this write's marker, so a newer
                // write of the same key made meanwhile stays visible.
                pending.remove(key, marker);
            }
        });
    }

    private byte[] read(String key) {
        byte[] data = pending.get(key);
        if (data != null) {
            return data.length == 0 ? null : data;
        }
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // An entry saved under another version or channel reads as missing, but its file stays
            // on disk until it is rewritten or deleted.
            if (in.readInt() != versionCode || !channelId.equals(in.readUTF())) {
                return null;
            }
            byte[] result = new byte[in.readInt()];
            in.readFully(result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
