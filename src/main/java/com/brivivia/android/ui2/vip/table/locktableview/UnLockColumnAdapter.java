/*
 * Binds the scrollable part of the VIP table: each RecyclerView row is a list of strings that
 * fillCells turns into a fresh set of bold, centered TextViews inside one container. Row heights
 * and column widths come from shared dp lists indexed by whole-table row and column, so
 * titleRowEnabled and titleColumnEnabled shift those lookups by one when the header row or the
 * locked first column lives in another list. Setters only store values without notifying, so they
 * must be set before binding. Clicks go to cellClickListener with the raw position and to the item
 * listeners with the table row index.
 */
package com.brivivia.android.ui2.vip.table.locktableview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;

public class UnLockColumnAdapter extends RecyclerView.Adapter<UnLockColumnAdapter.UnLockViewHolder> {

    public Context context;
    /**
     * The outer list holds rows and the inner list the cell texts of one row; rows may differ in
     * length, since fillCells loops over each row's own size.
     */
    public ArrayList<ArrayList<String>> data;
    public int textSize;

    /**
     * Indexed by table column; with titleColumnEnabled, index 0 is the locked column and this
     * adapter's cell i reads index i + 1, so the list needs one entry more than the longest row.
     */
    public ArrayList<Integer> columnWidths = new ArrayList<>();
    /**
     * Indexed by table row; with titleRowEnabled the list needs data.size() + 1 entries.
     */
    public ArrayList<Integer> rowHeights = new ArrayList<>();
    public int cellMargin;

    public int oddBackgroundColor;
    public int oddTextColor;
    public int evenBackgroundColor;
    public int evenTextColor;
    public int headerBackgroundColor;
    public int headerTextColor;

    // 为 true 时标题行/标题列不在本列表中，行高、列宽和回调位置都要偏移一位
    public boolean titleRowEnabled = true;
    public boolean titleColumnEnabled = true;
    public EntityMapper.OnItemClickListener itemClickListener;
    public EntityMapper.OnItemLongClickListener itemLongClickListener;
    public TableViewAdapter.OnCellClickListener cellClickListener;

    public UnLockColumnAdapter(Context context, ArrayList<ArrayList<String>> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public UnLockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; each cell gets its own layout params in fillCells.
        return new UnLockViewHolder(LayoutInflater.from(context).inflate(R.layout.app_vip_table_unlock_item, null));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(UnLockViewHolder holder, final int position) {
        ArrayList<String> cells = data.get(position);

        // Sets the parity background first; the header branch below overrides it for position 0
        // when the header is part of this list.
        holder.container.setBackgroundColor(ContextCompat.getColor(context, position % 2 == 0 ? evenBackgroundColor : oddBackgroundColor));
        if (titleRowEnabled) {
            // Example: with titleRowEnabled, position 0 reads rowHeights.get(1); the dp value is
            // converted inside fillCells.
            fillCells(position, holder.container, cells, false, rowHeights.get(position + 1));
        } else {
            if (position == 0) {
                holder.container.setBackgroundColor(ContextCompat.getColor(context, headerBackgroundColor));
                fillCells(position, holder.container, cells, true, rowHeights.get(position));
            } else {
                fillCells(position, holder.container, cells, false, rowHeights.get(position));
            }
        }

        if (itemClickListener != null) {
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(v, position);
                    }

                    // Adds one so reported rows count the header held elsewhere, the same
                    // numbering LockColumnAdapter uses for the same row.
                    if (titleRowEnabled) {
                        itemClickListener.onItemClick(v, position + 1);
                    } else {
                        if (position == 0) {
                            // The header row is skipped for item listeners, though
                            // cellClickListener has already fired.
                            return;
                        }
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(v, position);
                    }

                    if (titleRowEnabled) {
                        itemLongClickListener.onItemLongClick(v, position + 1);
                    } else {
                        if (position == 0) {
                            return true;
                        }
                        itemLongClickListener.onItemLongClick(v, position);
                    }
                    // Consuming the long press stops a click from following it.
                    return true;
                }
            });
        }

        // Fallback so cellClickListener still hears clicks and long presses when no item listener
        // is set.
        if (itemClickListener == null && itemLongClickListener == null) {
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(v, position);
                    }

                }
            });
            holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(v, position);
                    }

                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never rebound to another row and recycling
        // across rows is off.
        return position;
    }

    public class UnLockViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        public UnLockViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.unlock_linearlayout);
        }
    }

    /**
     * Rebuilds a row's cells from scratch: removeAllViews comes first because a holder can be
     * bound again for the same position and would otherwise keep its old cells and append new
     * ones. Each cell gets the header or parity text color, textSize in sp, bold centered text and
     * the row's height. An empty row leaves the container empty.
     */
    public final void fillCells(final int position, LinearLayout container, List<String> row, boolean isTitle, int height) {
        container.removeAllViews();
        for (int i = 0; i < row.size(); i++) {
            TextView myTextView = new TextView(context);

            if (isTitle) {
                myTextView.setTextColor(ContextCompat.getColor(context, headerTextColor));
            } else {
                myTextView.setTextColor(ContextCompat.getColor(context, position % 2 == 0 ? evenTextColor : oddTextColor));
            }
            myTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            myTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            myTextView.setGravity(Gravity.CENTER);
            myTextView.setText(row.get(i));

            // Fresh params for every cell; the margin is applied as given, while height and width
            // go through AppUtils.dpToPx.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);

            param.height = AppUtils.dpToPx(height);
            // Example: with titleColumnEnabled, cell 0 takes columnWidths.get(1) because index 0
            // is the locked column shown by the other list.
            if (titleColumnEnabled) {
                param.width = AppUtils.dpToPx(columnWidths.get(i + 1));
            } else {
                param.width = AppUtils.dpToPx(columnWidths.get(i));
            }
            myTextView.setLayoutParams(param);
            container.addView(myTextView);
        }
    }

    /**
     * Keeps the caller's list by reference, so later edits show on the next bind.
     */
    public void setColumnWidths(ArrayList<Integer> widths) {
        columnWidths = widths;
    }

    public void setCellMargin(int cellMargin) {
        this.cellMargin = cellMargin;
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    public void setRowHeights(ArrayList<Integer> heights) {
        this.rowHeights = heights;
    }

    public void setTitleRowEnabled(boolean enabled) {
        this.titleRowEnabled = enabled;
    }

    public void setTitleColumnEnabled(boolean enabled) {
        this.titleColumnEnabled = enabled;
    }

    public void setOddBackgroundColor(int color) {
        this.oddBackgroundColor = color;
    }

    public void setOddTextColor(int oddTextColor) {
        this.oddTextColor = oddTextColor;
    }

    public void setEvenBackgroundColor(int color) {
        this.evenBackgroundColor = color;
    }

    public void setEvenTextColor(int evenTextColor) {
        this.evenTextColor = evenTextColor;
    }

    public void setHeaderBackgroundColor(int color) {
        this.headerBackgroundColor = color;
    }

    public void setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public void setItemClickListener(EntityMapper.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(EntityMapper.OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setCellClickListener(TableViewAdapter.OnCellClickListener listener) {
        cellClickListener = listener;
    }
}
