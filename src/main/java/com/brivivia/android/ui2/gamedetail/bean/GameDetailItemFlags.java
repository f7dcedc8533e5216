/*
 * Plain mutable holder for a list item's visible, selected and expanded state. All three start
 * false and can be read through either the public fields or the getters and setters.
 */
package com.brivivia.android.ui2.gamedetail.bean;

public class GameDetailItemFlags {

    public boolean visible;
    public boolean selected;
    public boolean expanded;

    public boolean getExpanded() {
        return expanded;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setExpanded(boolean mExpanded) {
        this.expanded = mExpanded;
    }

    public void setSelected(boolean mSelected) {
        this.selected = mSelected;
    }

    public void setVisible(boolean mVisible) {
        this.visible = mVisible;
    }
}
