package com.brivivia.android.ui2.home.widget.stackview;

import java.util.Arrays;
import java.util.List;

/**
 * The way a card leaves the stack.
 */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
