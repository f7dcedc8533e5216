/*
 * Binds the locked first column of the VIP table: one string per row in a RecyclerView, each cell
 * sized from shared column-width and row-height lists and colored as header, even or odd row.
 * Every setter only stores its value without notifying the adapter, so configuration has to be in
 * place before binding or be followed by a refresh. titleRowEnabled decides whether position 0 of
 * this list is the header (false) or whether the header row lives elsewhere and every position is
 * shifted by one into rowHeights and the item listeners (true).
 */
package com.brivivia.android.ui2.vip.table.locktableview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;

import java.util.ArrayList;

import app.common.AppUtils;

public class LockColumnAdapter extends RecyclerView.Adapter<LockColumnAdapter.LockViewHolder>{

    public Context context;
    public ArrayList<String> data;
    public int textSize;

    /**
     * Widths in dp for all table columns; this adapter reads only index 0, the locked column, so
     * the list must not be empty when a row binds.
     */
    public ArrayList<Integer> columnWidths = new ArrayList<>();
    /**
     * Row heights in dp indexed by table row; when titleRowEnabled is true, index 0 belongs to the
     * separate header row, so the list needs one more entry than data.
     */
    public ArrayList<Integer> rowHeights = new ArrayList<>();
    /**
     * Applied to all four sides as given, while widths and heights go through AppUtils.dpToPx.
     */
    public int cellMargin;

    /**
     * These hold color resource ids, since binding resolves them with ContextCompat.getColor.
     */
    public int oddBackgroundColor;
    public int oddTextColor;
    public int evenBackgroundColor;
    public int evenTextColor;
    public int headerBackgroundColor;
    public int headerTextColor;

    // 为 true 时标题行不在本列表中，行高和回调位置都要偏移一行
    public boolean titleRowEnabled = true;
    public TableViewAdapter.OnCellClickListener cellClickListener;
    public EntityMapper.OnItemClickListener itemClickListener;
    public EntityMapper.OnItemLongClickListener itemLongClickListener;

    public LockColumnAdapter(Context context, ArrayList<String> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public LockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's own layout params from XML are not applied; the
        // cell size is set on the text view during binding instead.
        return new LockViewHolder(LayoutInflater.from(context).inflate(R.layout.app_vip_table_lock_item,null));
    }

    /**
     * The lint rule is suppressed because the listeners capture the bound position;
     * getItemViewType returning position keeps each holder tied to that one position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(LockViewHolder holder, final int position) {
        holder.textView.setText(data.get(position));
        holder.textView.setTextSize(textSize);
        // The cast assumes lock_text sits directly inside a LinearLayout in
        // app_vip_table_lock_item.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.textView.getLayoutParams();
        param.width = AppUtils.dpToPx(columnWidths.get(0));
        if (titleRowEnabled) {
            // Example: with the header row kept elsewhere, list position 0 is table row 1 and
            // takes rowHeights.get(1).
            param.height = AppUtils.dpToPx(rowHeights.get(position + 1));
        } else {
            param.height = AppUtils.dpToPx(rowHeights.get(position));
        }
        param.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);
        holder.textView.setLayoutParams(param);

        // Here position 0 is the header and gets header background and text colors; every other
        // row gets only oddTextColor and no background call.
        if (!titleRowEnabled) {
            if (position == 0) {
                holder.layout.setBackgroundColor(ContextCompat.getColor(context, headerBackgroundColor));
                holder.textView.setTextColor(ContextCompat.getColor(context, headerTextColor));
            } else {
                holder.textView.setTextColor(ContextCompat.getColor(context, oddTextColor));
            }
        } else {
            // Parity follows the list position: position 0 uses the even colors, 1 the odd ones,
            // and all cells are bold.
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, position % 2 == 0 ? evenBackgroundColor : oddBackgroundColor));
            holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.textView.setTextColor(ContextCompat.getColor(context, position % 2 == 0 ? evenTextColor : oddTextColor));
        }

        // cellClickListener always receives the raw list position, while itemClickListener
        // receives the table row index.
        if (itemClickListener != null) {
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(v, position);
                    }
                    if (titleRowEnabled) {
                        // Adds one so the index counts the header row held elsewhere, e.g. list
                        // position 2 reports row 3.
                        itemClickListener.onItemClick(v, position + 1);
                    } else {
                        if (position == 0) {
                            // The header row is not reported as an item, though the cell listener
                            // above has already fired.
                            return;
                        }
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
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
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
        // Fallback so cell clicks and long presses still reach cellClickListener when neither item
        // listener is set.
        if(itemClickListener == null && itemLongClickListener == null){
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(view, position);
                    }
                }
            });
            holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (cellClickListener != null) {
                        cellClickListener.onCellClick(view, position);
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
        // Each position gets its own view type, so RecyclerView never rebinds a holder from one
        // row to another; colors set only for some rows cannot leak, at the cost of no reuse
        // across rows.
        return position;
    }

    public class LockViewHolder extends RecyclerView.ViewHolder{

        public TextView textView;
        public LinearLayout layout;

        public LockViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.lock_text);
            layout = itemView.findViewById(R.id.lock_linearlayout);
        }
    }

    /**
     * Stores the caller's list itself, so later changes to it show on the next bind.
     */
    public void setColumnWidths(ArrayList<Integer> widths){
        columnWidths = widths;
    }

    public void setCellMargin(int margin){this.cellMargin = margin;}

    public void setTextSize(int size){this.textSize = size;}

    public void setRowHeights(ArrayList<Integer> heights){this.rowHeights = heights;}

    public void setTitleRowEnabled(boolean enabled) {
        this.titleRowEnabled = enabled;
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
