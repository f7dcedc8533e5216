/*
 * Mutable triple of an integer id, a text label and an integer level, reachable both as public
 * fields and through matching getters and setters.
 */
package com.brivivia.android.common.entity;

public class LabeledIdInfo {

    public int id;
    public String label;
    public int level;


    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
