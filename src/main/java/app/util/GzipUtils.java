package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 此类是实现压缩与解压字符串的类。
 */
public class GzipUtils
{
    /**
     * 压缩字符串。
     */
    public static byte[] compress(String srcString) throws IOException {
        // Null and empty input both give an empty array, not a gzip stream. decompress turns that
        // back into "", so null does not round-trip.
        if(srcString==null||srcString.isEmpty())
            return new byte[0];
            byte[] data = srcString.getBytes("UTF-8");
            try(ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)){
                gzipOutputStream.write(data);
                // finish writes the gzip trailer; it must run before toByteArray, or the returned
                // bytes would be incomplete.
                gzipOutputStream.finish();
                return outputStream.toByteArray();
            }
    }

    /**
     * 解压缩Gzip流数据
     * @param compressedData gzip流
     */
    public static  String decompress(byte[] compressedData) throws IOException {
        // Non-empty input must be a complete gzip stream, or IOException is thrown. Text is
        // decoded as UTF-8 to match compress.
        if (compressedData == null || compressedData.length == 0) {
            return "";
        }
        // Create a GZIPInputStream to handle the compressed data
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(compressedData);
             GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {

            // Read the data from the GZIPInputStream and write it to the ByteArrayOutputStream
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gzipInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }

            // Convert the decompressed data back to a String
            return outputStream.toString("UTF-8");
        }
    }

}
