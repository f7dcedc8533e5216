package com.brivivia.sdk.common.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A small key-value store kept in a folder, one file per key (the key is hex-encoded into the
 * file name). Used by SdkConfigStore for values that must outlive a reinstall.
 */
public class KvStore {

    public final File dir;

    public KvStore(File dir) {
        this.dir = dir;
    }

    public static KvStore open(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new KvStore(dir);
    }

    public File fileOf(String key) {
        StringBuilder sb = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            sb.append(String.format("%02x", b));
        }
        return new File(dir, sb.toString());
    }

    public synchronized String get(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void put(String key, String value) {
        File file = fileOf(key);
        try {
            if (value == null) {
                file.delete();
            } else {
                Files.write(file.toPath(), value.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
