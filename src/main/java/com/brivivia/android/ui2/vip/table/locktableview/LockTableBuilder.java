/*
 * Turns the string rows into a table that scrolls both ways. Before anything is built, blank cells
 * are filled, then one width per column and one height per row are worked out in dp from the text
 * sizes and the width limits. build() splits the rows into the locked first column and the
 * remaining cells, and gives each part its own list adapter along with the shared width and height
 * lists. The title row is laid out separately in the head views. The head and body scroll views
 * mirror each other's horizontal offset, and the body sits as the single item of the outer
 * vertical list.
 */
package com.brivivia.android.ui2.vip.table.locktableview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppVipTableLockTableContentViewBinding;
import com.brivivia.android.databinding.AppVipTableLockTableViewBinding;
import com.brivivia.android.ui2.vip.table.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import app.common.AppUtils;

/**
 * Builds a table from rows of strings: row 0 is the title row and column 0 can be locked, so the
 * other columns scroll sideways under a fixed first column. Sizes are in dp, colours are colour
 * resource ids. Call the setters, then build(), then add getTableView() to a container.
 */
public class LockTableBuilder {

    /** Horizontal padding of a cell, in dp, added to the measured text width. */
    private static final int CELL_PADDING = 8;

    public final Context context;
    /**
     * Passed to inflate only for layout parameters; with attachToRoot false the built view is not
     * added to it, so the caller adds getTableView() itself.
     */
    public final ViewGroup container;
    /**
     * Rows are edited in place: fillEmptyCells writes into these lists, and when the first column
     * is not locked the same row lists go to the adapter. A null argument becomes an empty table,
     * which builds with both head parts hidden.
     */
    public final ArrayList<ArrayList<String>> tableData;

    public boolean showTitle = true;
    public boolean lockFirstColumn = true;
    /**
     * 0, the default, sets no upper limit on a column's width in measureColumns.
     */
    public int tableWidth;
    public int columnWidth;
    public int firstColumnWidth;
    public int titleHeight;
    public int titleTextSize = 12;
    public int textSize = 12;
    public int firstColumnBackground;
    public int titleBackground;
    public int contentBackground;
    public int cellBackground;
    public int titleTextColor;
    public int contentTextColor;
    public int firstColumnTextColor;
    public int dividerColor;
    /**
     * Also stands in for the first cell of an empty row, in both the head and the locked column.
     */
    public String nullableText = "";

    /**
     * Set by build(); until then getRecyclerView and getTableView return null.
     */
    public AppVipTableLockTableViewBinding tableBinding;
    /**
     * One dp entry per column of the widest row, index 0 being the first column whether or not it
     * is locked.
     */
    public final ArrayList<Integer> columnWidths = new ArrayList<>();
    /**
     * One dp entry per row of tableData, index 0 being the title row when it is shown.
     */
    public final ArrayList<Integer> rowHeights = new ArrayList<>();

    public LockTableBuilder(Context context, ViewGroup container, ArrayList<ArrayList<String>> tableData) {
        this.context = context;
        this.container = container;
        this.tableData = tableData == null ? new ArrayList<>() : tableData;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setLockFirstColumn(boolean lockFirstColumn) {
        this.lockFirstColumn = lockFirstColumn;
    }

    /** The widest a column may grow to fit its text. */
    public void setTableWidth(int tableWidth) {
        this.tableWidth = tableWidth;
    }

    /** The narrowest a column other than the first may be. */
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /** The narrowest the first column may be. */
    public void setFirstColumnWidth(int firstColumnWidth) {
        this.firstColumnWidth = firstColumnWidth;
    }

    /** The height of the title row, and the least height of every other row. */
    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setFirstColumnBackground(int color) {
        this.firstColumnBackground = color;
    }

    public void setTitleBackground(int color) {
        this.titleBackground = color;
    }

    public void setContentBackground(int color) {
        this.contentBackground = color;
    }

    public void setTitleTextColor(int color) {
        this.titleTextColor = color;
    }

    public void setContentTextColor(int color) {
        this.contentTextColor = color;
    }

    public void setFirstColumnTextColor(int color) {
        this.firstColumnTextColor = color;
    }

    /** 0 draws no lines between cells; any other colour resource draws 1px lines in it. */
    public void setDividerColor(int color) {
        this.dividerColor = color;
    }

    /** Shown in cells that are empty. */
    public void setNullableText(String nullableText) {
        this.nullableText = nullableText;
    }

    /** Background of every other content row; the rows between use the content background. */
    public void setCellBackground(int color) {
        this.cellBackground = color;
    }

    public XRecyclerView getRecyclerView() {
        return tableBinding == null ? null : tableBinding.tableRecyclerView;
    }

    public View getTableView() {
        return tableBinding == null ? null : tableBinding.getRoot();
    }

    public void build() {
        // Order matters: blanks must become nullableText before anything is measured, and
        // measureRows divides each cell's text by the column widths, so measureColumns must run
        // before it.
        fillEmptyCells();
        measureColumns();
        measureRows();
        // With a divider every cell gets a 1px margin on each side, and the root's background, set
        // just below, shows through those gaps as the lines.
        int cellMargin = dividerColor == 0 ? 0 : 1;

        tableBinding = AppVipTableLockTableViewBinding.inflate(LayoutInflater.from(context), container, false);
        if (dividerColor != 0) {
            tableBinding.getRoot().setBackgroundColor(ContextCompat.getColor(context, dividerColor));
        }
        bindHead(cellMargin);

        // Rows below the title: the locked column on its own list, the rest in the scrolling one.
        int firstRow = showTitle ? 1 : 0;
        ArrayList<String> lockColumn = new ArrayList<>();
        ArrayList<ArrayList<String>> unlockRows = new ArrayList<>();
        // With showTitle on, row 0 is drawn by bindHead, so the body starts at row 1.
        for (int r = firstRow; r < tableData.size(); r++) {
            ArrayList<String> row = tableData.get(r);
            if (lockFirstColumn) {
                // The first cell goes to the locked list and the rest is copied out of the subList
                // view, so the adapter's row does not share storage with tableData. Math.min turns
                // an empty row into an empty list instead of asking for subList(1, 0).
                lockColumn.add(row.isEmpty() ? nullableText : row.get(0));
                unlockRows.add(new ArrayList<>(row.subList(Math.min(1, row.size()), row.size())));
            } else {
                // Without a lock, the whole row, first cell included, goes to the scrolling list
                // as the same list object.
                unlockRows.add(row);
            }
        }

        AppVipTableLockTableContentViewBinding contentBinding = AppVipTableLockTableContentViewBinding.inflate(LayoutInflater.from(context));
        if (lockFirstColumn) {
            LockColumnAdapter lockAdapter = new LockColumnAdapter(context, lockColumn);
            lockAdapter.setTitleRowEnabled(showTitle);
            // Both adapters get the full lists measured over the whole table, title row and first
            // column included, not lists trimmed to their own cells.
            lockAdapter.setColumnWidths(columnWidths);
            lockAdapter.setRowHeights(rowHeights);
            lockAdapter.setCellMargin(cellMargin);
            lockAdapter.setTextSize(textSize);
            // The locked column uses one colour for odd and even rows, so only the scrolling cells
            // alternate.
            lockAdapter.setOddBackgroundColor(firstColumnBackground);
            lockAdapter.setEvenBackgroundColor(firstColumnBackground);
            lockAdapter.setOddTextColor(firstColumnTextColor);
            lockAdapter.setEvenTextColor(firstColumnTextColor);
            lockAdapter.setHeaderBackgroundColor(titleBackground);
            lockAdapter.setHeaderTextColor(titleTextColor);
            contentBinding.lockRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            contentBinding.lockRecyclerView.setNestedScrollingEnabled(false);
            contentBinding.lockRecyclerView.setAdapter(lockAdapter);
        } else {
            // Without a lock only the scrolling list is shown, and it carries every column.
            contentBinding.lockRecyclerView.setVisibility(View.GONE);
        }
        UnLockColumnAdapter unlockAdapter = new UnLockColumnAdapter(context, unlockRows);
        unlockAdapter.setTitleRowEnabled(showTitle);
        // Tells the scrolling adapter whether the first cell was split off each row above.
        unlockAdapter.setTitleColumnEnabled(lockFirstColumn);
        unlockAdapter.setColumnWidths(columnWidths);
        unlockAdapter.setRowHeights(rowHeights);
        unlockAdapter.setCellMargin(cellMargin);
        unlockAdapter.setTextSize(textSize);
        unlockAdapter.setEvenBackgroundColor(contentBackground);
        unlockAdapter.setOddBackgroundColor(cellBackground);
        unlockAdapter.setEvenTextColor(contentTextColor);
        unlockAdapter.setOddTextColor(contentTextColor);
        unlockAdapter.setHeaderBackgroundColor(titleBackground);
        unlockAdapter.setHeaderTextColor(titleTextColor);
        contentBinding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentBinding.mainRecyclerView.setNestedScrollingEnabled(false);
        contentBinding.mainRecyclerView.setAdapter(unlockAdapter);

        // The head and the rows scroll sideways together.
        CustomHorizontalScrollView headScroll = tableBinding.unlockHeadScrollView;
        CustomHorizontalScrollView rowsScroll = contentBinding.lockScrollViewParent;
        // Each listener moves the other view only when their offsets differ. The scrollTo it makes
        // fires the other listener, which then sees equal offsets and stops, so the two never keep
        // calling each other.
        headScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (rowsScroll.getScrollX() != x) {
                rowsScroll.scrollTo(x, 0);
            }
        });
        rowsScroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (headScroll.getScrollX() != x) {
                headScroll.scrollTo(x, 0);
            }
        });

        // One inflated view holds both inner lists and the rows' scroll view; the outer list shows
        // it as its single item, so the inner lists scroll up and down together.
        final View contentView = contentBinding.getRoot();
        XRecyclerView rows = tableBinding.tableRecyclerView;
        rows.setLayoutManager(new LinearLayoutManager(context));
        rows.setNestedScrollingEnabled(false);
        rows.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(contentView) {
                };
            }

            // Nothing to bind: the inner adapters already filled the content.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }

    /** The title row: its first cell fixed when the column is locked, the rest scrolling. */
    public final void bindHead(int cellMargin) {
        // No title, or no rows at all: both head parts are hidden and nothing else here runs.
        if (!showTitle || tableData.isEmpty()) {
            tableBinding.lockHeadLayout.setVisibility(View.GONE);
            tableBinding.unlockHeadLayout.setVisibility(View.GONE);
            return;
        }
        ArrayList<String> head = tableData.get(0);
        int firstCell = 0;
        if (lockFirstColumn) {
            TextView lockText = tableBinding.lockHeadText;
            styleHeadCell(lockText, head.isEmpty() ? nullableText : head.get(0));
            // Sizes are kept in dp and turned into pixels here. The head cell takes its column's
            // width and the title row's height, so it lines up with the body below.
            LinearLayout.LayoutParams lockParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(columnWidths.get(0)), AppUtils.dpToPx(rowHeights.get(0)));
            lockParams.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
            tableBinding.lockHeadScrollView.setLayoutParams(lockParams);
            // The scrolling head then starts from column 1, matching the rows whose first cell
            // went to the locked list.
            firstCell = 1;
        } else {
            tableBinding.lockHeadLayout.setVisibility(View.GONE);
        }
        LinearLayout cells = new LinearLayout(context);
        cells.setOrientation(LinearLayout.HORIZONTAL);
        // Index c is the table column, so each head cell gets the same width as the body cells of
        // its column.
        for (int c = firstCell; c < head.size(); c++) {
            TextView cell = new TextView(context);
            styleHeadCell(cell, head.get(c));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(columnWidths.get(c)), AppUtils.dpToPx(rowHeights.get(0)));
            params.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
            cells.addView(cell, params);
        }
        tableBinding.unlockHeadScrollView.addView(cells);
    }

    public final void styleHeadCell(TextView cell, String text) {
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        // Title size is in sp, matching the sp-to-px conversion that measureColumns uses for the
        // title row.
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        cell.setTextColor(ContextCompat.getColor(context, titleTextColor));
        cell.setBackgroundColor(ContextCompat.getColor(context, titleBackground));
    }

    public final void fillEmptyCells() {
        for (ArrayList<String> row : tableData) {
            for (int c = 0; c < row.size(); c++) {
                // TextUtils.isEmpty treats null and "" alike, so null cells are replaced too.
                if (TextUtils.isEmpty(row.get(c))) {
                    row.set(c, nullableText);
                }
            }
        }
    }

    /** Each column is as wide as its widest text, kept between its least width and tableWidth. */
    public final void measureColumns() {
        // Cleared first so that a second build() does not append to the old widths.
        columnWidths.clear();
        int columns = 0;
        for (ArrayList<String> row : tableData) {
            // Rows may differ in length: the longest row sets the column count, and shorter rows
            // are skipped for the columns they lack.
            columns = Math.max(columns, row.size());
        }
        Paint paint = new Paint();
        for (int c = 0; c < columns; c++) {
            int widest = 0;
            for (int r = 0; r < tableData.size(); r++) {
                ArrayList<String> row = tableData.get(r);
                if (c >= row.size()) {
                    continue;
                }
                // Row 0 is measured at the title size only when it is shown as the title;
                // otherwise it is measured as an ordinary row.
                paint.setTextSize(spToPx(r == 0 && showTitle ? titleTextSize : textSize));
                // Text width is measured in pixels and turned to dp rounding up, then 8dp padding
                // is added on each side.
                widest = Math.max(widest, pxToDp(paint.measureText(row.get(c))) + 2 * CELL_PADDING);
            }
            int least = c == 0 ? firstColumnWidth : columnWidth;
            int width = Math.max(widest, least);
            // Example: with firstColumnWidth 80 and tableWidth 150, a first column whose widest
            // text measures 100dp needs 116dp and keeps it. At 200dp it needs 216dp and is cut to
            // 150. A least width above tableWidth wins over it, and tableWidth 0 sets no cap.
            if (tableWidth > 0) {
                width = Math.min(width, Math.max(tableWidth, least));
            }
            columnWidths.add(width);
        }
    }

    /** Row 0 is the title height; a content row grows by a line for each time its text wraps. */
    public final void measureRows() {
        // Cleared for the same reason as the widths.
        rowHeights.clear();
        Paint paint = new Paint();
        for (int r = 0; r < tableData.size(); r++) {
            boolean title = r == 0 && showTitle;
            int size = title ? titleTextSize : textSize;
            paint.setTextSize(spToPx(size));
            int lines = 1;
            ArrayList<String> row = tableData.get(r);
            // Wrapping is estimated per cell as text width over the room inside the padding,
            // rounded up, and the row takes the most lines of any cell.
            for (int c = 0; c < row.size() && c < columnWidths.size(); c++) {
                // Example: a 116dp column leaves 100dp of room, so text measuring 250dp needs
                // ceil(2.5) = 3 lines. max(1, …) keeps a column narrower than its padding from
                // giving zero or negative room.
                int room = Math.max(1, columnWidths.get(c) - 2 * CELL_PADDING);
                lines = Math.max(lines, (int) Math.ceil(pxToDp(paint.measureText(row.get(c))) / (double) room));
            }
            int lineHeight = pxToDp(paint.getFontSpacing());
            // With 16dp line spacing, 3 lines give 3 × 16 + 16 = 64dp unless titleHeight is
            // larger. The title row goes through the same sum, so titleHeight is a floor for it
            // too.
            rowHeights.add(Math.max(titleHeight, lines * lineHeight + 2 * CELL_PADDING));
        }
    }

    public final float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public final int pxToDp(float px) {
        // Rounds up, so any fraction counts as a whole dp: 33px at density 2 gives 17dp.
        return (int) Math.ceil(px / context.getResources().getDisplayMetrics().density);
    }
}
