/*
 * Joins exactly three strings in order with one StringBuilder pass.
 */
package app.jmx;

public final class StringConcat {
    public static String concat(String begin, String middle, String end) {
        return new StringBuilder(begin).append(middle).append(end).toString();
    }
}
