/*
 * Decodes UTF-8 bytes into UTF-16 chars as a CharsetDecoder that indexes the buffers' backing
 * arrays directly, so both buffers must be array-backed and writable. decodeLoop hands off to
 * decodeUtf8, which converts positions to array indices, copies a leading ASCII run, and then
 * decodes one sequence at a time. Every exit goes through underflowOrOverflow or
 * restoreAndMalform. Both write the reached indices back as buffer positions, so the
 * CharsetDecoder framework can resume or apply its error action. For a bad sequence, checkSequence
 * re-reads the bytes to report how many of them are malformed.
 */
package app.util3;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public class Utf8Decoder extends CharsetDecoder {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public Utf8Decoder() {
        // Both ratios are 1.0 because a sequence of 1–3 bytes yields one char and a 4-byte
        // sequence yields two, so output never exceeds input length.
        super(CHARSET, 1.0f, 1.0f);
    }

    @Override
    public CoderResult decodeLoop(ByteBuffer byteBuffer, CharBuffer charBuffer) {
        return decodeUtf8(byteBuffer, charBuffer);
    }

    public final CoderResult decodeUtf8(ByteBuffer byteBuffer, CharBuffer charBuffer) {
        byte[] src = byteBuffer.array();
        int sp = byteBuffer.arrayOffset() + byteBuffer.position();
        int sl = byteBuffer.arrayOffset() + byteBuffer.limit();
        char[] dst = charBuffer.array();
        int dp = charBuffer.arrayOffset() + charBuffer.position();
        int dl = charBuffer.arrayOffset() + charBuffer.limit();
        // The limit is dp plus the smaller remaining room, so the fast loop can index both arrays
        // without separate checks; e.g. 10 bytes in, 4 chars free and dp 0 give a limit of 4.
        int asciiLimit = Math.min(sl - sp, dl - dp) + dp;
        // Fast path: copy the leading run of ASCII bytes
        while (dp < asciiLimit && src[sp] >= 0) {
            dst[dp] = (char) src[sp];
            sp++;
            dp++;
        }
        while (sp < sl) {
            byte lead = src[sp];
            if (lead >= 0) {
                if (dp >= dl) {
                    return underflowOrOverflow(byteBuffer, sp, sl, charBuffer, dp, 1);
                }
                sp++;
                dst[dp] = (char) lead;
                dp++;
            } else if (lead >> 5 == -2) {
                if (sl - sp < 2 || dp >= dl) {
                    return underflowOrOverflow(byteBuffer, sp, sl, charBuffer, dp, 2);
                }
                byte second = src[sp + 1];
                if (isBadTwoByte(lead, second)) {
                    return restoreAndMalform(byteBuffer, sp, charBuffer, dp, 2);
                }
                // The constant cancels the sign extension and marker bits: bytes C3 A9 give 0x0F69
                // ^ 0x0F80 = 0xE9.
                dst[dp] = (char) ((second ^ (lead << 6)) ^ 3968);
                dp++;
                sp += 2;
            } else if (lead >> 4 == -2) {
                if (sl - sp < 3 || dp >= dl) {
                    return underflowOrOverflow(byteBuffer, sp, sl, charBuffer, dp, 3);
                }
                byte second = src[sp + 1];
                byte third = src[sp + 2];
                if (isBadThreeByte(lead, second, third)) {
                    return restoreAndMalform(byteBuffer, sp, charBuffer, dp, 3);
                }
                // E.g. bytes E2 82 AC yield 0xFFFE20AC, whose low 16 bits 0x20AC become the char.
                dst[dp] = (char) ((third ^ (second << 6)) ^ ((lead << 12) ^ 8064));
                dp++;
                sp += 3;
            } else if (lead >> 3 == -2) {
                if (sl - sp < 4 || dl - dp < 2) {
                    return underflowOrOverflow(byteBuffer, sp, sl, charBuffer, dp, 4);
                }
                byte second = src[sp + 1];
                byte third = src[sp + 2];
                byte fourth = src[sp + 3];
                int high = (lead & 7) << 18;
                int secondBits = second & 63;
                int upper = high | (secondBits << 12);
                int codePoint = ((fourth & 63) ^ ((third & 63) << 6)) ^ upper;
                // Values below 65536 are overlong forms, and values above 1114111 lie past
                // U+10FFFF.
                if (isBadFourByteTail(second, third, fourth) || codePoint < 65536 || codePoint > 1114111) {
                    return restoreAndMalform(byteBuffer, sp, charBuffer, dp, 4);
                }
                // Supplementary code point: write it as a surrogate pair
                int supplementary = codePoint - 65536;
                int next = dp + 1;
                // E.g. U+1F600 leaves 0xF600, giving the high surrogate 0xD83D and the low
                // surrogate 0xDE00.
                dst[dp] = (char) (((supplementary >> 10) & 1023) | 55296);
                dp = next + 1;
                dst[next] = (char) ((supplementary & 1023) | 56320);
                sp += 4;
            } else {
                // Reached for continuation bytes (0x80–0xBF) and leads 0xF8–0xFF used as a start
                // byte.
                return restoreAndMalform(byteBuffer, sp, charBuffer, dp, 1);
            }
        }
        // All input has been consumed here, so needed is 0 and the result is UNDERFLOW.
        return underflowOrOverflow(byteBuffer, sp, sl, charBuffer, dp, 0);
    }

    public static boolean isBadTwoByte(int lead, int second) {
        // A lead with (lead & 30) == 0 is 0xC0 or 0xC1, an overlong form of an ASCII value.
        return (lead & 30) == 0 || (second & 192) != 128;
    }

    public static boolean isBadThreeByte(int lead, int second, int third) {
        // E0 followed by 80–9F is an overlong three-byte form; ED followed by A0–BF encodes a surrogate.
        return (lead == -32 && (second & 224) == 128) || (lead == -19 && (second & 224) == 160) || (second & 192) != 128 || (third & 192) != 128;
    }

    /**
     * Only the continuation markers are checked here; the range of the assembled code point is
     * tested by the caller.
     */
    public static boolean isBadFourByteTail(int second, int third, int fourth) {
        return (second & 192) != 128 || (third & 192) != 128 || (fourth & 192) != 128;
    }

    public static boolean isNotContinuation(int value) {
        return (value & 192) != 128;
    }

    /**
     * Reads the bytes after the lead and stops at the first non-continuation byte, so the reported
     * length covers the lead plus the valid continuations before it.
     */
    public static CoderResult malformedContinuation(ByteBuffer byteBuffer, int length) {
        for (int count = 1; count < length; count++) {
            if (isNotContinuation(byteBuffer.get())) {
                return CoderResult.malformedForLength(count);
            }
        }
        return CoderResult.malformedForLength(length);
    }

    /**
     * The error is reported with the input position at the start of the bad sequence, after
     * checkSequence has consumed bytes with get; the output position keeps every char decoded
     * before it.
     */
    public static CoderResult restoreAndMalform(ByteBuffer byteBuffer, int sp, CharBuffer charBuffer, int dp, int length) {
        ((Buffer) byteBuffer).position(sp - byteBuffer.arrayOffset());
        CoderResult result = checkSequence(byteBuffer, length);
        ((Buffer) byteBuffer).position(sp - byteBuffer.arrayOffset());
        ((Buffer) charBuffer).position(dp - charBuffer.arrayOffset());
        return result;
    }

    /**
     * For length 1, leads 0xF8–0xFB and 0xFC–0xFD are treated as 5- and 6-byte forms; if too few
     * bytes follow, UNDERFLOW asks for more input.
     */
    public static CoderResult checkSequence(ByteBuffer byteBuffer, int length) {
        if (length == 1) {
            byte lead = byteBuffer.get();
            if (lead >> 2 == -2) {
                if (byteBuffer.remaining() >= 4) {
                    return malformedContinuation(byteBuffer, 5);
                }
                return CoderResult.UNDERFLOW;
            }
            if (lead >> 1 == -2) {
                if (byteBuffer.remaining() >= 5) {
                    return malformedContinuation(byteBuffer, 6);
                }
                return CoderResult.UNDERFLOW;
            }
            return CoderResult.malformedForLength(1);
        }
        if (length == 2) {
            // A bad two-byte sequence is always reported as one malformed byte.
            return CoderResult.malformedForLength(1);
        }
        if (length != 3) {
            if (length != 4) {
                // decodeUtf8 only passes lengths 1 through 4.
                throw new IllegalStateException();
            }
            int first = byteBuffer.get() & 255;
            int second = byteBuffer.get() & 255;
            // The sequence is cut to the lead alone when the lead is above 0xF4, when 0xF0 is
            // followed by a byte outside 0x90–0xBF, when 0xF4 is followed by a byte outside
            // 0x80–0x8F, or when the second byte is not a continuation.
            if (first > 244 || ((first == 240 && (second < 144 || second > 191)) || ((first == 244 && (second & 240) != 128) || isNotContinuation(second)))) {
                return CoderResult.malformedForLength(1);
            }
            return isNotContinuation(byteBuffer.get()) ? CoderResult.malformedForLength(2) : CoderResult.malformedForLength(3);
        }
        // For three-byte sequences, an overlong 0xE0 start or a bad second byte marks one byte as
        // malformed; otherwise two are marked.
        byte first = byteBuffer.get();
        byte second = byteBuffer.get();
        return CoderResult.malformedForLength((first == -32 && (second & 224) == 128) ? 1 : isNotContinuation(second) ? 1 : 2);
    }

    /**
     * needed is the byte length of the sequence being decoded. If fewer bytes than that remain,
     * the result is UNDERFLOW so more input can arrive; otherwise the output ran short and the
     * result is OVERFLOW. E.g. a three-byte lead with two bytes left gives UNDERFLOW.
     */
    public static CoderResult underflowOrOverflow(Buffer src, int sp, int sl, Buffer dst, int dp, int needed) {
        src.position(sp - src.arrayOffset());
        dst.position(dp - dst.arrayOffset());
        return (needed == 0 || sl - sp < needed) ? CoderResult.UNDERFLOW : CoderResult.OVERFLOW;
    }
}
