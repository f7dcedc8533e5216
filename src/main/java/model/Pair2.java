/*
 * Two public strings with getters only, so callers assign fields directly.
 */
package model;

public class Pair2 {

    public String first;

    public String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
