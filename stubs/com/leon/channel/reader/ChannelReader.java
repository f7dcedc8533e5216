// Stand-in for the channel reader of com.leon.channel (not served by any registry). Reads the
// channel that the packer writes into the APK: V2 from the APK Signing Block (id 0x881155ff),
// V1 from the zip comment (channel, 2-byte length, magic "ltlovezh"). Returns null when none.
package com.leon.channel.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final int EOCD_MIN = 22;

    public static String getChannelByV1(File apk) {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            byte[] comment = readComment(raf);
            int n = comment == null ? 0 : comment.length;
            if (n < V1_MAGIC.length + 2) {
                return null;
            }
            for (int i = 0; i < V1_MAGIC.length; i++) {
                if (comment[n - V1_MAGIC.length + i] != V1_MAGIC[i]) {
                    return null;
                }
            }
            int lenPos = n - V1_MAGIC.length - 2;
            int len = (comment[lenPos] & 0xff) | ((comment[lenPos + 1] & 0xff) << 8);
            if (len <= 0 || len > lenPos) {
                return null;
            }
            return new String(comment, lenPos - len, len, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static String getChannelByV2(File apk) {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(raf);
            if (eocd < 0) {
                return null;
            }
            raf.seek(eocd + 16);
            long cdOffset = Integer.toUnsignedLong(Integer.reverseBytes(raf.readInt()));
            if (cdOffset < 32) {
                return null;
            }
            // Signing block footer: size (8 bytes) + magic "APK Sig Block 42" (16 bytes).
            ByteBuffer footer = read(raf, cdOffset - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
                return null;
            }
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            ByteBuffer pairs = read(raf, cdOffset - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                int valueLen = (int) (len - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[valueLen];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLen);
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile raf, long pos, int size) throws IOException {
        byte[] buf = new byte[size];
        raf.seek(pos);
        raf.readFully(buf);
        return ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static long findEocd(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        if (length < EOCD_MIN) {
            return -1;
        }
        int maxComment = (int) Math.min(0xffff, length - EOCD_MIN);
        ByteBuffer tail = read(raf, length - EOCD_MIN - maxComment, EOCD_MIN + maxComment);
        for (int commentLen = 0; commentLen <= maxComment; commentLen++) {
            int pos = maxComment - commentLen;
            if (tail.getInt(pos) == 0x06054b50 && (tail.getShort(pos + 20) & 0xffff) == commentLen) {
                return length - EOCD_MIN - commentLen;
            }
        }
        return -1;
    }

    private static byte[] readComment(RandomAccessFile raf) throws IOException {
        long eocd = findEocd(raf);
        if (eocd < 0) {
            return null;
        }
        ByteBuffer header = read(raf, eocd, EOCD_MIN);
        int commentLen = header.getShort(20) & 0xffff;
        return commentLen == 0 ? new byte[0] : read(raf, eocd + EOCD_MIN, commentLen).array();
    }
}
