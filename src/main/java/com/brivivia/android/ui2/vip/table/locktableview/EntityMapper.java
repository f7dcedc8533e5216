package com.brivivia.android.ui2.vip.table.locktableview;

import android.view.View;

/**
 * The lock table's row listeners. Both get the table row index: the title row counts as row 0
 * whether or not it sits in the list.
 */
public final class EntityMapper {

    private EntityMapper() {
    }

    public interface OnItemClickListener {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View item, int position);
    }
}
