/*
 * Flexbox layout manager that can cap how many wrapped lines it keeps, by trimming the line list
 * the base class returns.
 */
package com.brivivia.android.ui2.search.widget;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class LineFleBoxLayoutManager extends FlexboxLayoutManager {

    /**
     * 0 or any negative value means no cap.
     */
    public int maxLines = 0;

    public LineFleBoxLayoutManager(Context context) {
        super(context);
    }

    public LineFleBoxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public LineFleBoxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> strings = super.getFlexLinesInternal();

        int total = strings.size();
        if (maxLines > 0 && total > maxLines) {
            // subList(...).clear() removes the entries from the returned list itself. With 5 lines
            // and maxLines 2, indices 2 to 4 are dropped and 2 lines remain.
            strings.subList(maxLines, total).clear();
        }
        return strings;
    }
}
