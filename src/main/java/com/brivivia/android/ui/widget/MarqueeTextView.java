/*
 * A single-line text view whose overflowing text scrolls endlessly, but only while marqueeEnabled
 * is true. isFocused is overridden to return that flag, and TextView runs its marquee only while
 * the view counts as focused or selected. startMarquee sets the flag and restores marquee
 * ellipsizing, and stopMarquee clears the flag and switches to a trailing ellipsis.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Description: 文字超出省略号时，走马灯效果
 */

public class MarqueeTextView extends AppCompatTextView {

    public boolean marqueeEnabled = false;

    public MarqueeTextView(Context context) {
        super(context);
        initMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }

    public void initMarquee() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the scroll indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    public void startMarquee() {
        marqueeEnabled = true;
        initMarquee();
    }

    public void stopMarquee() {
        marqueeEnabled = false;
        // Replaces the marquee with a trailing ellipsis, so overflowing text shows "…" instead of
        // scrolling.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public boolean isFocused() {
        return marqueeEnabled;
    }
}
