package com.brivivia.sdk.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The user center's welfare entrances: the same entrance grid (icon, title, badge), each opening its jump.
 */
public class AppEntranceListView extends SdkEntranceListView {

    public AppEntranceListView(Context context) {
        super(context);
    }

    public AppEntranceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEntranceListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
