/*
 * Builds styled text on a SpannableStringBuilder by appending text and attaching spans to exactly
 * the range just appended, using the instance's flags. The static helpers instead return a
 * standalone SpannableString spanned over the whole text and always use SPAN_EXCLUSIVE_EXCLUSIVE.
 * spanAllOccurrences searches the current content and asks a SpanProvider for a new span at each
 * match.
 */
package app.overlay;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * 富文本构建器。
 * <p>
 * 通过链式调用拼接多段文字并同时为每段设置不同的 Span（颜色、点击事件等），
 * 避免手动计算 span range 的冗长代码。所有段落使用相同的 setSpan flags
 * （默认为 {@link Spannable#SPAN_EXCLUSIVE_EXCLUSIVE}，可通过 {@link #setFlags} 自定义）。
 */
public class SpanTextBuilder extends SpannableStringBuilder {

    /**
     * Read by applySpan on every call, so setFlags affects only spans attached afterwards. Spans
     * passed to a constructor always get the default.
     */
    public int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    /** 将文字和单个 span 拼成一个 SpannableString */
    public static SpannableString spanOf(CharSequence text, Object span) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /** 将文字和多个 span 同时应用 */
    public static SpannableString spanAll(CharSequence text, Object...spans) {
        SpannableString spannableString = new SpannableString(text);
        for (Object obj : spans) {
            spannableString.setSpan(obj, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * span 每段的 flags 都是 {@link Spannable#SPAN_EXCLUSIVE_EXCLUSIVE}，
     * 如需修改则调用 {@link #setFlags}
     */
    public SpanTextBuilder() {
        super("");
    }

    public SpanTextBuilder(CharSequence text) {
        super(text);
    }

    public SpanTextBuilder(CharSequence text, Object...spans) {
        super(text);
        for (Object span : spans) {
            applySpan(span, 0, length());
        }
    }

    public SpanTextBuilder(CharSequence text, Object span) {
        super(text);
        applySpan(span, 0, text.length());
    }

    /** 以占位符 "." 拼上图片 */
    public SpanTextBuilder appendImage(CharSequence text, ImageSpan span) {
        // Example: with 5 chars already present and text "abc", ".abc" is appended, making the
        // length 9. The span covers 5..6, so the ImageSpan replaces only the dot and "abc" follows
        // as plain text.
        String placeHolder = "." + text;
        append(placeHolder);
        applySpan(span, length() - placeHolder.length(), length() - placeHolder.length() + 1);
        return this;
    }

    /** 追加文本 */
    @Override
    public SpanTextBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** 追加文本 */
    @Deprecated
    public SpanTextBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }

    /** 追加文本并同时应用 span */
    public SpanTextBuilder appendSpan(CharSequence text, Object span) {
        append(text);
        // The range is computed after appending. Example: "xyz" appended to reach length 10 is
        // spanned over 7..10.
        applySpan(span, length() - text.length(), length());
        return this;
    }

    /** 追加文本并应用多个 span */
    public SpanTextBuilder appendSpans(CharSequence text, Object...spans) {
        append(text);
        for (Object span : spans) {
            applySpan(span, length() - text.length(), length());
        }
        return this;
    }

    /** 设置 span 的 flags */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public final void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, flags);
    }

    /** 高亮所有匹配到的文本 */
    public SpanTextBuilder spanAllOccurrences(CharSequence needle, SpanProvider provider) {
        int lastIndex = 0;
        // Matches do not overlap. Searching "aaaa" for "aa" spans 0..2 and 2..4. The provider is
        // asked per match because setting one span object twice would keep only its last range.
        while (lastIndex != -1) {
            lastIndex = toString().indexOf(needle.toString(), lastIndex);
            if (lastIndex != -1) {
                applySpan(provider.provide(), lastIndex, lastIndex + needle.length());
                lastIndex += needle.length();
            }
        }
        return this;
    }

    public interface SpanProvider {
        Object provide();
    }
}
