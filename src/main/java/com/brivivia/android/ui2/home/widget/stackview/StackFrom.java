package com.brivivia.android.ui2.home.widget.stackview;

/**
 * Where the cards under the top card peek out: nowhere (only scaled) or on the right.
 */
public enum StackFrom {
    None,
    Right
}
