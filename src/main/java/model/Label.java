/*
 * Wraps a single text string with a getter and setter.
 */
package model;

public class Label {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
