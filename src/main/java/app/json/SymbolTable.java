/*
 * Caches one string per slot of a fixed-size array, so that repeated character runs resolve to the
 * same interned string instance. A slot is chosen by masking a hash, and each slot holds at most
 * one entry, with no chaining. The first string to land in an empty slot is interned and kept. A
 * later string that hashes to an occupied slot but differs from the kept one gets a fresh copy.
 * The constructor preloads two keys.
 */
package app.json;

import com.alibaba.fastjson.JSON;

public class SymbolTable {
    public final String[] buckets;
    public final int mask;

    /**
     * tableSize is expected to be a power of two so that tableSize - 1 is an all-ones mask. With
     * 512, for example, the mask is 511 and hash & 511 always falls in 0..511.
     */
    public SymbolTable(int tableSize) {
        this.mask = (tableSize - 1);
        this.buckets = new String[tableSize];

        findSymbol("$ref", 0, 4, 1185263);

        String typeKey = JSON.DEFAULT_TYPE_KEY;
        findSymbol(typeKey, 0, typeKey.length(), JSON.DEFAULT_TYPE_KEY.hashCode());
    }

    public static String substringChars(String symbol, int start, int length) {
        char[] chars = new char[length];
        symbol.getChars(start, start + length, chars, 0);

        return new String(chars);
    }

    /**
     * A hit needs the same hash, the same length and the same characters at off. A miss returns a
     * fresh copy, and only replaces the cached entry when checkEncode is true. In that case the
     * replacement is stored without interning.
     */
    public String addSymbol(String symbol, int off, int len, int hash, boolean checkEncode) {
        int bucket = hash & this.mask;

        String sym = this.buckets[bucket];
        if (sym != null)
        {
            if ((hash != sym.hashCode()) || (len != sym.length()) || (!symbol.startsWith(sym, off))) {
                symbol = substringChars(symbol, off, len);
                if (checkEncode) {
                    this.buckets[bucket] = symbol;
                }
            } else {
                return sym;
            }
            return symbol;
        }
        // When the whole input is used, no copy is made before interning.
        if (len != symbol.length())
            symbol = substringChars(symbol, off, len);
        sym = symbol.intern();
        this.buckets[bucket] = sym;

        return sym;
    }

    public String findSymbolChars(char[] symbolChars, int start, int length) {
        int hash = hashChars(symbolChars, start, length);
        return findSymbolHashed(symbolChars, start, length, hash);
    }

    /**
     * hash must be computed the way hashChars does it, because it is compared against
     * String.hashCode of the cached entry.
     */
    public String findSymbolHashed(char[] symbolChars, int off, int len, int hash){
        int bucket = hash & this.mask;

        String symbol = this.buckets[bucket];
        if (symbol != null)
        {
            boolean match = hash == symbol.hashCode() && len == symbol.length();
            if (match) {
                for (int i = 0; i < len; i++)
                {
                    if (symbolChars[(off + i)] != symbol.charAt(i)) {
                        match = false;
                        break;
                    }
                }
            }
            if (match) {
                return symbol;
            }
            // On a collision the slot keeps its first occupant and the caller gets an uncached
            // string.
            return new String(symbolChars, off, len);
        }
        symbol = new String(symbolChars, off, len);
        symbol = symbol.intern();
        this.buckets[bucket] = symbol;

        return symbol;
    }

    /**
     * This uses the same polynomial as String.hashCode, so a char run and an equal String hash
     * alike. For example, 'a','b' gives 97*31+98 = 3105.
     */
    public static int hashChars(char[] symbolChars, int off, int len){
        int hash = 0;
        for (int i = 0; i < len; i++)
        {
            hash = hash * 31 + symbolChars[off];
            off++;
        }
        return hash;
    }

    /**
     * With checkEncode false, a colliding lookup never evicts the cached entry.
     */
    public String findSymbol(String symbol, int off, int len, int hash){
        return addSymbol(symbol, off, len, hash, false);
    }
}
