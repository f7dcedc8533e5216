package com.brivivia.android.ui2.vip.table.locktableview;

import android.view.View;

/**
 * The lock table's cell listener; it gets the row's position in its own list.
 */
public final class TableViewAdapter {

    private TableViewAdapter() {
    }

    public interface OnCellClickListener {
        void onCellClick(View cell, int position);
    }
}
