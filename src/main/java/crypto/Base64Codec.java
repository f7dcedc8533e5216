/*
 * Encodes bytes to Base64 by hand against an alphabet table, using '=' padding, and delegates
 * decoding to Base64Decoder. Both directions reject null input with IllegalArgumentException, and
 * empty input encodes to an empty string.
 */
package crypto;

import app.base64.Base64Decoder;

import codec.Base64Alphabet;

public final class Base64Codec {

    public static String encode(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException("null not allowed for data");
        }
        int flags = Base64Decoder.DEFAULT_FLAGS;
        byte[] alphabet = Base64Alphabet.ENCODE;
        byte[] coded;
        if (data.length == 0) {
            coded = new byte[0];
        } else {
            // Four symbols are written per started group of three bytes; for example, 5 bytes give
            // (5 + 2) / 3 * 4 = 8.
            coded = new byte[(data.length + 2) / 3 * 4];
            int remainder = data.length % 3;
            // count is the largest multiple of three, so the loop only reads complete 3-byte
            // groups.
            int count = data.length - remainder;
            int k = 0;
            int codedIndex = 0;
            while (k < count) {
                int j0 = data[k++] & 0xFF;
                int j1 = data[k++] & 0xFF;
                int j2 = data[k++] & 0xFF;
                // Each 24-bit group splits into four 6-bit indices: the top six bits of j0; the
                // low two of j0 with the top four of j1; the low four of j1 with the top two of
                // j2; and the low six of j2.
                coded[codedIndex++] = alphabet[(j0 >>> 2) & 0x3f];
                coded[codedIndex++] = alphabet[((j0 << 4) | (j1 >>> 4)) & 0x3f];
                coded[codedIndex++] = alphabet[((j1 << 2) | (j2 >>> 6)) & 0x3f];
                coded[codedIndex++] = alphabet[j2 & 0x3f];
            }
            // One leftover byte yields two symbols, with its low two bits shifted into the second,
            // followed by two bytes of 61, the ASCII '='.
            if (remainder == 1) {
                int j = data[k] & 0xFF;
                coded[codedIndex++] = alphabet[(j >>> 2) & 0x3f];
                coded[codedIndex++] = alphabet[(j << 4) & 0x3f];
                coded[codedIndex++] = 61;
                coded[codedIndex] = 61;
            } else if (remainder == 2) {
                int j0 = data[k] & 0xFF;
                int j1 = data[k + 1] & 0xFF;
                coded[codedIndex++] = alphabet[(j0 >>> 2) & 0x3f];
                coded[codedIndex++] = alphabet[((j0 << 4) | (j1 >>> 4)) & 0x3f];
                coded[codedIndex++] = alphabet[(j1 << 2) & 0x3f];
                coded[codedIndex] = 61;
            }
        }
        return new String(coded);
    }

    public static byte[] decode(String base64Text) {
        if (base64Text == null) {
            throw new IllegalArgumentException("null not allowed for base64Text");
        }
        return Base64Decoder.decode(base64Text);
    }

}
