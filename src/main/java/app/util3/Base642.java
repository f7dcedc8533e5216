package app.util3;

import java.util.Arrays;

public class Base642 {
    public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    /**
     * 256 entries, with -1 for characters outside the alphabet. The decode loops index it by char
     * unmasked, so a char above 255 there throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] DECODE_TABLE;

    static {
        DECODE_TABLE = new int[256];
        Arrays.fill(DECODE_TABLE, -1);

        for (int i = 0; i < ALPHABET.length; i++) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }

        // Mapping '=' to 0 makes end-trimming stop at padding, and any '=' read inside a group
        // adds zero bits.
        DECODE_TABLE['='] = 0;
    }

    /**
     * Decode a Base64-encoded string into a byte array.
     *
     * @param s String, the Base64-encoded string.
     * @return byte[], the decoded bytes.
     */
    public static byte[] decode(String s) {

        int length = s.length();

        // Returned early because the later charAt(end) would otherwise read index -1.
        if (length == 0) {
            return new byte[0];
        }

        int start = 0;			// index to beginning of data
        int end = length - 1;   // index to end of data

        // i corresponds to character in s
        // j corresponds to byte in tmp
        int i = start, j = 0;

        // Skip any leading nonencoding characters
        while (i < end && DECODE_TABLE[s.charAt(i) & 0xFF] < 0)
            i++;

        // Skip any trailing nonencoding characters
        while (end > 0 && DECODE_TABLE[s.charAt(end) & 0xFF] < 0)
            end--;

        // Count the padding characters at the end
        int padding = 0;
        // Trimming kept the trailing '=', so it is still in range here. At most two are counted.
        if (s.charAt(end) == '=') {
            padding++;
            if (s.charAt(end - 1) == '=')
                padding++;
        }

        // Size the byte array
        int maxValidChars = end - i + 1;
        // Line breaks are assumed only when index 76 is '\r', meaning 76-character lines ended by
        // CRLF, with 2 separator characters per 78. Example: 76 chars, CRLF, 76 chars gives 154/78
        // = 1, so 2.
        int crLfChars = length <= 76 ? 0 : (s.charAt(76) == '\r' ? maxValidChars / 78 : 0) << 1;
        // Each character carries 6 bits, so the size is whole bytes minus padding. Example: "TWFu"
        // gives 4*6>>3 = 3 bytes, and "TWE=" gives 3 - 1 = 2.
        int dataCorruptedSize = ((maxValidChars - crLfChars) * 6 >> 3) - padding;
        byte[] tmp = new byte[dataCorruptedSize];


        // Decode all full groups of four characters, skipping the line
        // separator after every 19 groups.
        int lastChar = (dataCorruptedSize / 3) * 3;        // bytes covered by full groups

        // General case
        int count = 0;
        while (j < lastChar) {
            // Four 6-bit values pack into 24 bits, which then split into three bytes.
            int ch = (DECODE_TABLE[s.charAt(i++)] << 18) |   // char 1
                    (DECODE_TABLE[s.charAt(i++)] << 12) |   // char 2
                    (DECODE_TABLE[s.charAt(i++)] << 6) |    // char 3
                    (DECODE_TABLE[s.charAt(i++)]);          // char 4

            tmp[j++] = (byte) (ch >> 16);
            tmp[j++] = (byte) (ch >> 8);
            tmp[j++] = (byte) ch;

            count++;
            if (crLfChars > 0 && count == 19) {
                i += 2;
                count = 0;
            }
        }

        // Handle final partial quantum
        if (j < dataCorruptedSize){

            // Build an intermediate int value
            int ch = 0;
            // The remaining characters fill the 24-bit value from the top, 6 bits each. Stopping
            // at end - padding keeps '=' out.
            for (int k = 0; i <= end - padding; i++, k++){
                ch |= (DECODE_TABLE[s.charAt(i)] << (18 - (k * 6)));
            }

            // Retrieve partial values from the intermediate value
            int byteIndex = 16;
            // Takes the top 1 or 2 bytes; the bits of absent characters stay zero.
            while (j < dataCorruptedSize) {
                tmp[j++] = (byte) (ch >> byteIndex);
                byteIndex -= 8;
            }
        }

        return tmp;
    }

    /**
     * Decode a range in a Base64-encoded string into a byte array.
     *
     * @param s Base64 string
     * @param offset Beginning
     * @param length Number of characters
     * @return byte[], decoded bytes
     */
    public static byte[] decodeRange(String s, int offset, int length) {

        // Same steps as decode over characters offset to offset + length - 1. A zero length
        // returns before s is read at all.
        if (length == 0) {
            return new byte[0];
        }

        int start = offset;			// index to beginning of data
        // end is inclusive, hence the minus one.
        int end = offset + length - 1;   // index to end of data

        // i corresponds to character in s
        // j corresponds to byte in tmp
        int i = start, j = 0;

        // Skip any leading nonencoding characters
        while (i < end && DECODE_TABLE[s.charAt(i)] < 0)
            i++;

        // Skip any trailing nonencoding characters
        while (end > 0 && DECODE_TABLE[s.charAt(end)] < 0)
            end--;

        // Count the padding characters at the end
        int padding = 0;
        if (s.charAt(end) == '=') {
            padding++;
            if (s.charAt(end - 1) == '=')
                padding++;
        }

        // Size the byte array
        int maxValidChars = end - i + 1;
        int crLfChars = length <= 76 ? 0 : (s.charAt(offset + 76) == '\r' ? maxValidChars / 78 : 0) << 1;
        int dataCorruptedSize = ((maxValidChars - crLfChars) * 6 >> 3) - padding;
        byte[] tmp = new byte[dataCorruptedSize];


        // Decode all full groups of four characters, skipping the line
        // separator after every 19 groups.
        int lastChar = (dataCorruptedSize / 3) * 3;        // bytes covered by full groups

        // General case
        int count = 0;
        while (j < lastChar) {
            int ch = (DECODE_TABLE[s.charAt(i++)] << 18) |   // char 1
                    (DECODE_TABLE[s.charAt(i++)] << 12) |   // char 2
                    (DECODE_TABLE[s.charAt(i++)] << 6) |    // char 3
                    (DECODE_TABLE[s.charAt(i++)]);          // char 4

            tmp[j++] = (byte) (ch >> 16);
            tmp[j++] = (byte) (ch >> 8);
            tmp[j++] = (byte) ch;

            count++;
            if (crLfChars > 0 && count == 19) {
                i += 2;
                count = 0;
            }
        }

        // Handle final partial quantum
        if (j < dataCorruptedSize){
            // Build an intermediate int value
            int ch = 0;
            for (int k = 0; i <= end - padding; i++, k++){
                ch |= (DECODE_TABLE[s.charAt(i)] << (18 - (k * 6)));
            }

            // Retrieve partial values from the intermediate value
            int byteIndex = 16;
            while (j < dataCorruptedSize) {
                tmp[j++] = (byte) (ch >> byteIndex);
                byteIndex -= 8;
            }
        }

        return tmp;
    }

    /**
     * Decode a range in a Base64-encoded char array into a byte array.
     *
     * @param chars Base64 char array
     * @param offset Beginning
     * @param length Number of characters
     * @return byte[], decoded bytes
     */
    public static byte[] decodeChars(char[] chars, int offset, int length) {

        // Same steps as decodeRange, reading from a char array instead of a String.
        if (length == 0) {
            return new byte[0];
        }

        int start = offset;			// index to beginning of data
        int end = offset + length - 1;   // index to end of data

        // i corresponds to character in chars
        // j corresponds to byte in tmp
        int i = start, j = 0;

        // Skip any leading nonencoding characters
        while (i < end && DECODE_TABLE[chars[i]] < 0)
            i++;

        // Skip any trailing nonencoding characters
        while (end > 0 && DECODE_TABLE[chars[end]] < 0)
            end--;

        // Count the padding characters at the end
        int padding = 0;
        if (chars[end] == '=') {
            padding++;
            if (chars[end - 1] == '=')
                padding++;
        }

        // Size the byte array
        int maxValidChars = end - i + 1;
        int crLfChars = length <= 76 ? 0 : (chars[offset + 76] == '\r' ? maxValidChars / 78 : 0) << 1;
        int dataCorruptedSize = ((maxValidChars - crLfChars) * 6 >> 3) - padding;
        byte[] tmp = new byte[dataCorruptedSize];


        // Decode all full groups of four characters, skipping the line
        // separator after every 19 groups.
        int lastChar = (dataCorruptedSize / 3) * 3;        // bytes covered by full groups

        // General case
        int count = 0;
        while (j < lastChar) {
            int ch = (DECODE_TABLE[chars[i++]] << 18) |   // char 1
                    (DECODE_TABLE[chars[i++]] << 12) |   // char 2
                    (DECODE_TABLE[chars[i++]] << 6) |    // char 3
                    (DECODE_TABLE[chars[i++]]);          // char 4

            tmp[j++] = (byte) (ch >> 16);
            tmp[j++] = (byte) (ch >> 8);
            tmp[j++] = (byte) ch;

            count++;
            if (crLfChars > 0 && count == 19) {
                i += 2;
                count = 0;
            }
        }

        // Handle final partial quantum
        if (j < dataCorruptedSize){
            // Build an intermediate int value
            int ch = 0;
            for (int k = 0; i <= end - padding; i++, k++){
                ch |= (DECODE_TABLE[chars[i]] << (18 - (k * 6)));
            }

            // Retrieve partial values from the intermediate value
            int byteIndex = 16;
            while (j < dataCorruptedSize) {
                tmp[j++] = (byte) (ch >> byteIndex);
                byteIndex -= 8;
            }
        }

        return tmp;
    }
}
