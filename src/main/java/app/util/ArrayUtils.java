/*
 * Static helpers that convert between boxed and primitive int and long arrays element by element,
 * and that compare or test the equality of values that may be null.
 */
package app.util;

public class ArrayUtils {
    public static int[] toPrimitiveIntArray(Integer[] integerArray) {
        int[] intArray = new int[integerArray.length];
        for (int i = 0; i < integerArray.length; i++) {
            // Unboxing a null element throws NullPointerException, so the input must hold no
            // nulls; an empty array gives an empty array.
            intArray[i] = integerArray[i];
        }
        return intArray;
    }

    public static Integer[] toIntegerArray(int[] integerarray) {
        Integer[] intArray = new Integer[integerarray.length];
        for (int i = 0; i < integerarray.length; i++) {
            intArray[i] = integerarray[i];
        }
        return intArray;
    }

    public static long[] toPrimitiveLongArray(Long[] longArray) {
        long[] primitivelongArray = new long[longArray.length];
        for (int i = 0; i < longArray.length; i++) {
            primitivelongArray[i] = longArray[i];
        }
        return primitivelongArray;
    }

    public static Long[] toLongArray(long[] primitivelongArray) {
        Long[] longArray = new Long[primitivelongArray.length];
        for (int i = 0; i < primitivelongArray.length; i++) {
            longArray[i] = primitivelongArray[i];
        }
        return longArray;
    }

    /*
     * Compares two potentially null objects
     */
    public static <V> int compareNullable(V a, V b) {
        // Null sorts before any non-null value: (null, x) gives -1, (x, null) gives 1 and (null,
        // null) gives 0.
        if (a == null) {
            return (b == null ? 0 : -1);
        } else if (b == null) {
            return 1;
        } else {    
            // a must implement Comparable, or this cast throws ClassCastException; the result is
            // whatever a.compareTo(b) returns.
            return ((Comparable)a).compareTo(b);
        }
    }
    
    /*
     * Compares two possibly null objects for equality
     */
    public static boolean equalsNullable(Object a, Object b) {
        if (a == null) {
            return (b == null);
        } else {
            return a.equals(b);
        }
    }
}
