/*
 * Builds coloured search-result text. highlight wraps every case-insensitive, literal occurrence
 * of a keyword in a foreground colour span. setHighlightText puts that text in a TextView and
 * picks the ellipsis side by where the keyword first appears. When the keyword sits deep in the
 * middle, it also drops leading text so the keyword stays visible.
 */
package com.brivivia.android.imlib.base.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightUtils {

    /**
     * @param color  The color that highlight string needs.
     * @param desc   Source string.
     * @param target Highlight string.
     * @return Spannable string which highlight string
     * displayed with given color.
     */
    public static SpannableString highlight(int color, String desc, String target) {
        if (desc == null || TextUtils.isEmpty(desc)) {
            return SpannableString.valueOf("");
        }
        SpannableString sp = new SpannableString(desc);
        // Pattern.quote makes regex characters in target match literally. An empty target matches
        // at every position with zero-length spans, so nothing visible is coloured.
        Pattern pattern = Pattern.compile(Pattern.quote(target), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sp);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Each match needs a new span object, because setting the same span object again moves
            // it instead of adding a second one.
            sp.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /**
     * 处理搜索高亮文字
     */
    public static void setHighlightText(TextView tv, String keyword, String allString, int color) {
        if (tv == null) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            tv.setText(allString);
            return;
        }

        // indexOf is case-sensitive, unlike the highlight pattern. A keyword present only in
        // another case gives -1, which falls into the first branch (-1 < 10).
        int index = allString.indexOf(keyword);

        // Example with a 100-character string: index 3 takes this branch, index 95 the next, and
        // index 45 the last. In the last case the view text becomes "..." plus characters 35 to
        // 99.
        if (index < 10) {
            //关键字出现在前10个字符以内
            tv.setText(highlight(color, allString, keyword));
            tv.setEllipsize(TextUtils.TruncateAt.END);
        } else if (index > allString.length() - 10) {
            //关键字出现在后10个字符以内
            tv.setText(highlight(color, allString, keyword));
            // A keyword in the last 10 characters keeps the tail visible by ellipsizing at the
            // start.
            tv.setEllipsize(TextUtils.TruncateAt.START);
        } else {
            //返回截取的字段
            int startIndex = index - 10;
            String prefix;
            if (startIndex < 0) {
                startIndex = 0;
                prefix = "";
            } else {
                prefix = "...";
            }
            // Only the start is trimmed; the text runs to the end of the string, and the END
            // ellipsis shortens the tail.
            int endIndex = allString.length();
            String text = allString.substring(startIndex, endIndex);

            tv.setText(highlight(color, prefix + text, keyword));
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

}
