/*
 * Null-safe string checks: isEmpty accepts any CharSequence, while isBlank also treats
 * whitespace-only text as empty.
 */
package app.util2;

public class StringUtils {
    public StringUtils() {
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }
}
