package com.brivivia.sdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One line of text that scrolls sideways, repeating, while the marquee runs. resetMarquee stops it
 * and puts the text back at its start; startMarquee sets it going.
 */
@SuppressLint("AppCompatCustomView")
public class SdkMarqueeTextView extends TextView {

    public SdkMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public SdkMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdkMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats without limit.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs the marquee while the view is selected, so no input focus is needed.
     */
    public void startMarquee() {
        setSelected(true);
    }

    public void resetMarquee() {
        setSelected(false);
        scrollTo(0, 0);
    }
}
