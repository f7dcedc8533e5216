package com.brivivia.sdk.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The user center's game box entrances: the same entrance grid (icon, title, badge), each opening its jump.
 */
public class GameBoxEntranceListView extends SdkEntranceListView {

    public GameBoxEntranceListView(Context context) {
        super(context);
    }

    public GameBoxEntranceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameBoxEntranceListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
