/*
 * Appends a requested number of spaces using a fixed table of 1, 2, 4, 8, 16 and 32 spaces, so it
 * needs no loop of single-space appends.
 */
package log.pattern;

public class SpacePadder {
    public static final String[] SPACES = new String[]{" ", "  ", "    ", "        ", "                ", "                                "};

    public SpacePadder() {
    }

    // Appends whole 32-space chunks, then the rest as a sum of power-of-two chunks
    public static final void pad(StringBuilder sbuf, int spaces) {
        int numChunks = spaces / 32;

        int remainder;
        for(remainder = 0; remainder < numChunks; ++remainder) {
            sbuf.append(SPACES[5]);
        }

        remainder = spaces % 32;
        // Each set bit i of the remainder adds the chunk of 2^i spaces: 45 spaces are one 32-space
        // chunk plus a remainder of 13, which is 8+4+1. Callers in this package pass only positive
        // counts.
        if (remainder != 0) {
            for(int i = 4; i >= 0; --i) {
                if ((remainder & 1 << i) != 0) {
                    sbuf.append(SPACES[i]);
                }
            }
        }

    }
}
