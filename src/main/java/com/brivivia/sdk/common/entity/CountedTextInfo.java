/*
 * Mutable pair of a text and its count, exposed both as public fields and through getters and
 * setters.
 */
package com.brivivia.sdk.common.entity;

public class CountedTextInfo {

    public int count;
    public String text;

    public String getText() {
        return text;
    }

    public int getCount() {
        return count;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
