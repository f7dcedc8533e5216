/*
 * Reversibly scrambles strings by XOR-ing their bytes with the bytes of KEY and wrapping the
 * result as Base642 text. encode XORs and then encodes, and decode reverses these steps in the
 * opposite order. Applying the same XOR twice restores the input, so xorBytes serves both
 * directions, and null input gives an empty string.
 */
package com.brivivia.sdk.common.utils;

import app.util.Base642;

public class XorCodec {

    public static final String KEY = "XOR_KEY_PLACEHOLDER";

    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        // Both encode and decode use the platform default charset, so both sides must share it for
        // text to round-trip.
        byte[] bytes = s.getBytes();
        xorBytes(bytes);
        return Base642.encode(bytes);
    }

    public static String decode(String s) {
        if (s == null) {
            return "";
        }
        byte[] bytes = Base642.decode(s);
        xorBytes(bytes);
        return new String(bytes);
    }

    public static void xorBytes(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        int size = bytes.length;
        int keySize;
        byte[] keyBytes;
        keyBytes = KEY.getBytes();
        keySize = keyBytes.length;
        for (int i = 0; i < size; i++) {
            // The key repeats cyclically: with a 4-byte key, index 4 uses key byte 0 and index 5
            // uses key byte 1.
            bytes[i] = (byte) (bytes[i] ^ keyBytes[i % keySize]);
        }
    }
}
