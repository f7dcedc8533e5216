/*
 * Converts between byte arrays and Base64 text in the standard alphabet, with '=' padding. encode
 * takes the input three bytes at a time through encodeChunk, which packs them into a 24-bit value
 * and emits four characters via toBase64Char. decode reverses this with fromBase64Char, reading
 * four characters per group.
 */
package app.util;

public class Base642 {

    public static byte[] decode(String encoded) {
        // Counts the trailing '=' characters, so the padding can be subtracted from the output
        // size.
        int number = 0;

        // Compute the number of pad chars by walking the string
        // backwards.
        for ( int i = encoded.length() - 1;
              i >= 0 && encoded.charAt(i) == '=';
              --i ) {
            ++number;
        }

        // Compute the number of bytes
        int bytes = (encoded.length() * 6) / 8 - number;

        // Create the array
        byte[] array = new byte[bytes];

        // Reads exactly four characters per group, so the input length must be a multiple of four
        // or charAt runs past the end.
        for ( int i = 0, n = 0; n < encoded.length(); n += 4, i += 3 ) {
            int value = (fromBase64Char(encoded.charAt(n))<<18)
                        + (fromBase64Char(encoded.charAt(n+1))<<12)
                        + (fromBase64Char(encoded.charAt(n+2))<<6)
                        + fromBase64Char(encoded.charAt(n+3));

            // Set each byte...
            for ( int j = 0; j < 3; ++j ) {
                // Bytes from padded positions fall beyond the array and are dropped here; '='
                // decodes as 0, so they add no bits.
                if ( i + j < array.length ) {
                    // j = 0 takes bits 16 to 23 of the group value, j = 2 takes bits 0 to 7.
                    array[i + j] = (byte)
                        ((value >> ((2-j)*8)) & 0xFF);
                }
            }
        }

        return array;
    }

    public static String encode( byte[] array ) {
        StringBuffer buffer = new StringBuffer();

        // Output is four characters per started group of three bytes, and an empty array gives an
        // empty string.
        for ( int i = 0; i < array.length; i+=3 ) {
            char[] out = encodeChunk(array, i);
            buffer.append(out);
        }

        return buffer.toString();
    }

    public static char[] encodeChunk(byte[] array, int offset) {
        // Index of the last input byte in this chunk, capped at 2; with 4 bytes and offset 3 it is
        // 0, meaning one byte.
        int number = array.length - offset - 1;
        if ( number >= 2 )
            number = 2;

        int value = 0;
        for ( int j = 0; j <= number; ++j ) {
            int b = (int) array[offset + j];
            // Java bytes are signed, so -1 becomes 255 before shifting.
            if ( b < 0 )
                b += 256;
            value += b << (2-j)*8;
        }

        char[] out = new char[4];
        for ( int j = 0; j < 4; ++j ) {
            // Takes 6-bit groups from the top, bits 18 to 23 first; any missing bytes contribute
            // zero bits.
            int charNumber = (value >>> (3-j)*6) & 0x3F;
            out[j] = toBase64Char(charNumber);
        }

        // One input byte yields two '=' characters and two input bytes yield one.
        if ( number < 1 ) {
            out[2] = '=';
        }

        if ( number < 2 ) {
            out[3] = '=';
        }

        return out;
    }

    public static char toBase64Char(int value) {
        if ( value >= 0 && value <= 25 )
            return (char) (value + 'A');
        else if ( value >= 26 && value <= 51 )
            return (char) ((value - 26) + 'a');
        else if ( value >= 52 && value <= 61 )
            return (char) ( (value - 52) + '0');
        else if ( value == 62 )
            return '+';
        else if ( value == 63 )
            return '/';
        else
            return '?';
    }

    public static int fromBase64Char(char ch) {
        if ( ch >= 'A' && ch <= 'Z' )
            return ch - 'A';
        else if ( ch >= 'a' && ch <= 'z' )
            return 26 + ch - 'a';
        else if ( ch >= '0' && ch <= '9' )
            return 52 + ch - '0';
        else if ( ch == '+' )
            return 62;
        else if ( ch == '/' )
            return 63;
        else if ( ch == '=' )
            return 0;
        else
            return -1;
    }

    /**
     * getBytes uses the platform default charset.
     */
    public static String encodeString( String text ) {
        return encode(text.getBytes());
    }
}
