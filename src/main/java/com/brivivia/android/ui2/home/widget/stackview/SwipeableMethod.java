package com.brivivia.android.ui2.home.widget.stackview;

/**
 * Whether cards may be swiped by code, by the user's finger, or both.
 */
public enum SwipeableMethod {
    AutomaticAndManual,
    Manual;

    public boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
