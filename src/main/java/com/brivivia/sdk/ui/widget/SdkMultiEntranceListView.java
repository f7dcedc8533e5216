package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.brivivia.sdk.ui.widget.container.SdkEntranceListView;

/**
 * The user center's service entrances: the same entrance grid (icon, title, badge), each opening its jump.
 */
public class SdkMultiEntranceListView extends SdkEntranceListView {

    public SdkMultiEntranceListView(Context context) {
        super(context);
    }

    public SdkMultiEntranceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkMultiEntranceListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
