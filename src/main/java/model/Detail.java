/*
 * Plain data holder for a result with a numeric code, message, Pair2, label and count. Only label
 * has a setter, so the other fields are assigned directly.
 */
package model;

public class Detail {

    public int code;
    public String message;
    public Pair2 pair;
    public String label;
    public int count;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Pair2 getPair() {
        return pair;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
