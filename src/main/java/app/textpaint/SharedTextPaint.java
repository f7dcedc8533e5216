/*
 * Lazily builds one TextPaint, with antialias and bitmap filtering and a stroke width of 3.5, and
 * hands the same instance to every caller.
 */
package app.textpaint;

import android.text.TextPaint;

public class SharedTextPaint {

    public static TextPaint textPaint;

    /**
     * Every caller gets the same object, so a setting changed by one caller is seen by all the
     * others.
     */
    public static TextPaint getTextPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG | TextPaint.FILTER_BITMAP_FLAG);
            textPaint.setStrokeWidth(3.5f);
        }
        return textPaint;
    }
}
