package app.overlay;

import android.text.TextUtils;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.ShareInfo2;
import com.brivivia.sdk.common.utils.ChannelUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.common.AppUtils;
import app.log.Logger2;
import brand.BrandManager;

/**
 * 本地分包：下载完成的游戏包在安装前写入当前品牌与渠道。
 * <p>
 * A game that allows local repacking (ext11 of its download is "1") is downloaded as the origin
 * package, and before it is installed the brand block (ShareInfo2 JSON) is written into its APK
 * the way the channel reader reads it: as the channel pair of the APK Signing Block, or in the
 * zip comment when the package has no signing block. While that runs the download counts as
 * preparing and is not installed.
 */
public class DownloadChecker {
    private static final String TAG = "DownloadChecker";
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final long SIG_MAGIC_LO = 0x20676953204b5041L;
    private static final long SIG_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int EOCD_SIZE = 22;

    private static final Set<String> preparing = Collections.synchronizedSet(new HashSet<>());

    /**
     * Whether to download the origin package and write the brand here: only when this APK has a
     * brand to write.
     */
    public static boolean shouldUseOriginDownload() {
        return BrandManager.getBrandId("") > 0;
    }

    /**
     * A finished download whose game allows local repacking.
     */
    public static boolean needsCheck(DownloadFile file) {
        return file != null && file.getState() == 5 && "1".equals(file.getExt11());
    }

    public static boolean needsBrandCheck(DownloadFile file) {
        return needsCheck(file);
    }

    public static boolean needsSplit(DownloadFile file) {
        return needsCheck(file);
    }

    public static boolean isPreparingInstall(String key) {
        return !TextUtils.isEmpty(key) && preparing.contains(key);
    }

    public static boolean isBlocked(String key) {
        return isPreparingInstall(key);
    }

    public static boolean check(DownloadFile file, ShareInfo2 brandInfo) {
        return writeBrand(file, brandInfo);
    }

    /**
     * brandValue is the brand block as JSON (BrandManager.getBrandValue).
     */
    public static boolean checkPassed(DownloadFile file, String brandValue) {
        ShareInfo2 info = null;
        try {
            info = TextUtils.isEmpty(brandValue) ? null : ShareInfo2.parse(brandValue);
        } catch (RuntimeException e) {
            Logger2.logDebug(TAG, "brand value unreadable " + brandValue);
        }
        return writeBrand(file, info);
    }

    public static boolean checkBrand(DownloadFile file, int brandId) {
        return writeBrand(file, BrandManager.getBrandInfo(brandId));
    }

    public static boolean split(DownloadFile file, int brandType) {
        return writeBrand(file, BrandManager.getBrandInfo(brandType));
    }

    /**
     * Writes the brand block into the downloaded package unless it already carries that brand.
     * Runs on the caller's thread; false when the file is missing or cannot be written.
     */
    private static boolean writeBrand(DownloadFile file, ShareInfo2 info) {
        if (file == null || info == null || TextUtils.isEmpty(file.getKey())) {
            return false;
        }
        String path = file.getFilePath();
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            path = AppUtils.stripApkSuffix(path);
        }
        File apk = new File(path);
        if (!apk.isFile()) {
            return false;
        }
        if (!preparing.add(file.getKey())) {
            return false;
        }
        try {
            String current = ChannelUtils.getChannelFromFile(apk);
            if (current != null && current.startsWith("{")) {
                ShareInfo2 written = ShareInfo2.parse(current);
                if (written != null && written.getBrandId() == info.getBrandId()
                        && written.getChannelId() == info.getChannelId()) {
                    return true;
                }
            }
            byte[] value = new Gson().toJson(info).getBytes(StandardCharsets.UTF_8);
            try (RandomAccessFile raf = new RandomAccessFile(apk, "rw")) {
                if (!writeSigningBlockPair(raf, value)) {
                    writeComment(raf, value);
                }
            }
            Logger2.logDebug(TAG, "brand written " + file.getKey() + " " + info.getBrandId());
            return true;
        } catch (IOException | RuntimeException e) {
            Logger2.logDebug(TAG, "brand not written " + file.getKey() + " " + e);
            return false;
        } finally {
            preparing.remove(file.getKey());
        }
    }

    /**
     * Puts value as the channel pair of the APK Signing Block (replacing an earlier one) and moves
     * the central directory behind it. False when the package has no signing block.
     */
    private static boolean writeSigningBlockPair(RandomAccessFile raf, byte[] value) throws IOException {
        long eocd = findEocd(raf);
        if (eocd < 0) {
            throw new IOException("not a zip file");
        }
        long cdOffset = Integer.toUnsignedLong(read(raf, eocd + 16, 4).getInt(0));
        if (cdOffset < 32) {
            return false;
        }
        ByteBuffer footer = read(raf, cdOffset - 24, 24);
        if (footer.getLong(8) != SIG_MAGIC_LO || footer.getLong(16) != SIG_MAGIC_HI) {
            return false;
        }
        long blockSize = footer.getLong(0);
        long blockStart = cdOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0) {
            return false;
        }
        ByteBuffer pairs = read(raf, blockStart + 8, (int) (blockSize - 24));
        ByteBuffer kept = ByteBuffer.allocate(pairs.capacity() + 12 + value.length).order(ByteOrder.LITTLE_ENDIAN);
        while (pairs.remaining() >= 12) {
            int start = pairs.position();
            long len = pairs.getLong();
            if (len < 4 || len > pairs.remaining()) {
                throw new IOException("bad signing block");
            }
            int id = pairs.getInt();
            pairs.position((int) (pairs.position() + len - 4));
            if (id != CHANNEL_BLOCK_ID) {
                kept.put(pairs.array(), start, pairs.position() - start);
            }
        }
        kept.putLong(4 + value.length).putInt(CHANNEL_BLOCK_ID).put(value);
        long newSize = kept.position() + 24L;
        ByteBuffer block = ByteBuffer.allocate((int) newSize + 8).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(newSize).put(kept.array(), 0, kept.position())
                .putLong(newSize).putLong(SIG_MAGIC_LO).putLong(SIG_MAGIC_HI);

        byte[] tail = new byte[(int) (raf.length() - cdOffset)];
        raf.seek(cdOffset);
        raf.readFully(tail);
        long newCdOffset = blockStart + block.capacity();
        ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN).putInt((int) (eocd - cdOffset + 16), (int) newCdOffset);
        raf.seek(blockStart);
        raf.write(block.array());
        raf.write(tail);
        raf.setLength(raf.getFilePointer());
        return true;
    }

    /**
     * Sets the zip comment to value, its length (2 bytes) and the magic.
     */
    private static void writeComment(RandomAccessFile raf, byte[] value) throws IOException {
        long eocd = findEocd(raf);
        int length = value.length + 2 + V1_MAGIC.length;
        if (eocd < 0 || length > 0xffff) {
            throw new IOException("comment not writable");
        }
        ByteBuffer comment = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        comment.put(value).putShort((short) value.length).put(V1_MAGIC);
        ByteBuffer size = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) length);
        raf.seek(eocd + 20);
        raf.write(size.array());
        raf.write(comment.array());
        raf.setLength(raf.getFilePointer());
    }

    private static ByteBuffer read(RandomAccessFile raf, long pos, int size) throws IOException {
        byte[] buf = new byte[size];
        raf.seek(pos);
        raf.readFully(buf);
        return ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static long findEocd(RandomAccessFile raf) throws IOException {
        long length = raf.length();
        if (length < EOCD_SIZE) {
            return -1;
        }
        int maxComment = (int) Math.min(0xffff, length - EOCD_SIZE);
        ByteBuffer tail = read(raf, length - EOCD_SIZE - maxComment, EOCD_SIZE + maxComment);
        for (int commentLen = 0; commentLen <= maxComment; commentLen++) {
            int pos = maxComment - commentLen;
            if (tail.getInt(pos) == 0x06054b50 && (tail.getShort(pos + 20) & 0xffff) == commentLen) {
                return length - EOCD_SIZE - commentLen;
            }
        }
        return -1;
    }
}
