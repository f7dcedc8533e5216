/*
 * A TabLayout with red-dot controls: hideRedDot acts only when a redDot view is set, and
 * showRedDot leaves the tab unchanged.
 */
package com.brivivia.sdk.ui.widget.indicator;

import android.content.Context;
import android.widget.ImageView;

/**
 * 带红点的tab
 */
public class NewTabLayout extends TabLayout {

    private ImageView redDot;

    public NewTabLayout(Context context, CharSequence text) {
        super(context, text);
    }

    public void hideRedDot() {
        if (redDot != null) {
            redDot.setVisibility(GONE);
        }
    }

    public void showRedDot() {
        // 当前不显示红点
    }
}
