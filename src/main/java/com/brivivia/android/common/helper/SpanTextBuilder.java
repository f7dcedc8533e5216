/*
 * Builds styled text by appending pieces to a SpannableStringBuilder and attaching span objects to
 * the ranges just added. Builder methods return this so calls can be chained. Every span they set
 * goes through applySpan with the current spanFlags. The static createSpan helpers style a whole
 * string without a builder.
 */
package com.brivivia.android.common.helper;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * 链风格的文本着色/特殊效果构建，StringBuilder基础上追加着色/特效功能
 */
public class SpanTextBuilder extends SpannableStringBuilder {

    /* 预置的着色方法 */
    public static SpannableString createSpan(CharSequence text, Object spanObject) {
        SpannableString s = new SpannableString(text);
        s.setSpan(spanObject, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static SpannableString createSpans(CharSequence text, Object... spanObjects) {
        SpannableString s = new SpannableString(text);
        for (Object spanObject : spanObjects) {
            s.setSpan(spanObject, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * These flags apply to every span this builder sets afterwards. setSpanFlags does not change
     * spans already applied.
     */
    public int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpanTextBuilder() {
        super("");
    }

    public SpanTextBuilder(CharSequence text) {
        super(text);
    }

    public SpanTextBuilder(CharSequence text, Object spanObject) {
        super(text);

        applySpan(spanObject, 0, text.length());
    }

    public SpanTextBuilder(CharSequence text, Object... spanObjects) {
        super(text);

        for (Object spanObject : spanObjects) {
            applySpan(spanObject, 0, length());
        }
    }

    @Override
    public SpanTextBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Deprecated
    public SpanTextBuilder appendText(CharSequence text) {
        this.append(text);
        return this;
    }

    public SpanTextBuilder appendImageSpan(CharSequence text, ImageSpan imageSpan) {
        String placeHolder = ".";
        text = placeHolder + text;
        append(text);
        // text already includes the placeholder, so end is the index just past it. Example: with
        // builder "ab", appending "x" adds ".x" for length 4, end = 4 - 2 + 1 = 3, and the image
        // covers "." at [2, 3).
        int end = length() - text.length() + placeHolder.length();
        applySpan(imageSpan, end - placeHolder.length(), end);
        return this;
    }

    public SpanTextBuilder appendSpan(CharSequence text, Object spanObject) {

        append(text);
        // The text was just appended, so its range runs from length minus its length up to length.
        applySpan(spanObject, length() - text.length(), length());
        return this;
    }

    public SpanTextBuilder appendSpans(CharSequence text, Object... spanObjects) {
        append(text);
        for (Object spanObject : spanObjects) {
            applySpan(spanObject, length() - text.length(), length());
        }
        return this;
    }

    public interface SpanProvider {

        Object provide();
    }

    /**
     * Each match gets a new span from the provider, because setting the same span object again
     * only moves it. Matches do not overlap: "-" in "a-b-c" gets spans on [1,2) and [3,4). When
     * indexOf returns -1, the continue ends the loop.
     */
    public SpanTextBuilder applyProvider(CharSequence text, SpanProvider spanProvider) {
        int idx = 0;
        while (idx != -1) {
            idx = toString().indexOf(text.toString(), idx);
            if (idx == -1) {
                continue;
            }
            applySpan(spanProvider.provide(), idx, idx + text.length());
            idx += text.length();
        }
        return this;
    }

    public void setSpanFlags(int spanFlags) {
        this.spanFlags = spanFlags;
    }

    public final void applySpan(Object span, int start, int end) {
        this.setSpan(span, start, end, spanFlags);
    }
}
