/*
 * Binds a list of click points to editable rows, one per Point, whose three number fields write
 * the click count, press duration and click interval straight into the bound Point and set the
 * shared PlanEditDialog.changed flag. Each bind removes the holder's previous watchers, fills the
 * fields, tags them with the position and attaches new watchers. A watcher writes only while its
 * field is focused and still tagged with its own row. Deleting goes through a confirmation dialog
 * that refuses to remove the last point, tells PlanManager to delete by index, then removes the
 * same Point from this adapter's list.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.android.R;
import com.evtarix.emuclicklib.bean.Point;

import app.dialog4.PlanEditDialog;
import app.dialog4.PointEditDialog;
import app.dialog4.TextDialog;
import app.overlay.JumpNavigator;
import app.support.AppContext;
import app.util.ToastUtils;
import plan.PlanManager;

/**
 * Edits change the Point objects returned by getItem directly; nothing here builds copies.
 */
public class MultipleClickPointAdapter
        extends BaseRecyclerAdapter<Point, MultipleClickPointAdapter.Holder> {

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Point point = getItem(position);
        if (point != null) {
            // Rows are numbered from 1, so position 0 shows "1" and position 4 shows "5".
            Holder.getIndexText(holder).setText(position + 1 + "");

            // The old watchers must come off before setText. Otherwise the previous row's watcher,
            // still holding that row's Point and a tag that has not changed yet, could copy these
            // values into the old Point while the field keeps focus. Watchers would also pile up
            // on every rebind.
            Holder.getXEdit(holder).removeTextChangedListener(holder.xWatcher);
            Holder.getYEdit(holder).removeTextChangedListener(holder.yWatcher);
            Holder.getIntervalEdit(holder).removeTextChangedListener(holder.intervalWatcher);
            // The x field shows the click count and the y field the press duration.
            Holder.getXEdit(holder).setText(point.getPointClickTimes() + "");
            Holder.getYEdit(holder).setText(point.getPointPressDuration() + "");
            Holder.getIntervalEdit(holder).setText(point.getPointClickInterval() + "");

            // The watchers compare this tag with their captured position as a string, e.g. "3" for
            // position 3, so a holder reused for another row stops writing to the old Point.
            Holder.getXEdit(holder).setTag(position + "");
            Holder.getYEdit(holder).setTag(position + "");
            Holder.getIntervalEdit(holder).setTag(position + "");

            // The listener captures this bind's point and position, which later choose the dialog
            // text, the PlanManager index and the list entry to remove.
            Holder.getDeleteButton(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestDelete(MultipleClickPointAdapter.this, point, position);
                }
            });

            // Storing the new watcher in the holder is what lets the next bind remove it.
            Holder.getXEdit(holder).addTextChangedListener(holder.xWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (point != null) {
                        try {
                            // Only the focused field of this row writes back, recycled rows are ignored
                            if (Holder.getXEdit(holder).hasFocus() && (position + "").equals(Holder.getXEdit(holder).getTag())) {
                                // This parses on every keystroke. An empty, partial ("-") or
                                // too-large value throws NumberFormatException, which is
                                // swallowed, so the Point keeps its last valid number.
                                point.setPointClickTimes(Integer.parseInt(s.toString()));
                                PlanEditDialog.changed = true;
                            }
                        } catch (Exception e) {
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            Holder.getYEdit(holder).addTextChangedListener(holder.yWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (point != null) {
                        try {
                            if (Holder.getYEdit(holder).hasFocus() && (position + "").equals(Holder.getYEdit(holder).getTag())) {
                                point.setPointPressDuration(Integer.parseInt(s.toString()));
                                PlanEditDialog.changed = true;
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            Holder.getIntervalEdit(holder).addTextChangedListener(holder.intervalWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (point != null) {
                        try {
                            // Same focus and tag guard as the other two fields, writing the click
                            // interval.
                            if (Holder.getIntervalEdit(holder).hasFocus() && (position + "").equals(Holder.getIntervalEdit(holder).getTag())) {
                                point.setPointClickInterval(Integer.parseInt(s.toString()));
                                PlanEditDialog.changed = true;
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through AppContext's context instead of the parent's; false leaves attaching to
        // the RecyclerView.
        return new Holder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.item_multiple_click_point, parent, false));
    }

    /**
     * The three watcher fields keep whatever the last bind attached, so the next bind can remove
     * it.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public View rootView;
        public EditText xEdit;
        public EditText yEdit;
        public EditText intervalEdit;
        public TextView indexText;
        public ImageView deleteButton;
        private TextWatcher xWatcher;
        private TextWatcher yWatcher;
        private TextWatcher intervalWatcher;

        public Holder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            indexText = (TextView) itemView.findViewById(R.id.tv_point_index);
            xEdit = (EditText) itemView.findViewById(R.id.et_click_times);
            yEdit = (EditText) itemView.findViewById(R.id.et_press_duration);
            intervalEdit = (EditText) itemView.findViewById(R.id.et_click_interval);

            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

        public static TextView getIndexText(Holder vh) {
            return vh.indexText;
        }

        public static EditText getXEdit(Holder vh) {
            return vh.xEdit;
        }

        public static EditText getYEdit(Holder vh) {
            return vh.yEdit;
        }

        public static EditText getIntervalEdit(Holder vh) {
            return vh.intervalEdit;
        }

        public static ImageView getDeleteButton(Holder vh) {
            return vh.deleteButton;
        }
    }

    /**
     * The dialog opens on JumpNavigator's current activity, and its message uses the one-based
     * number, so adapterPosition 2 reads as point 3.
     */
    public final void showDeleteDialog(Point point, int adapterPosition) {
        TextDialog dialog = new TextDialog(JumpNavigator.getCurrentActivity(),
                "您确定删除触点" + (adapterPosition + 1) + "吗？");
        dialog.setTitleText("提示");
        dialog.setNegativeText("取消");

        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting is refused while exactly one point remains; a null list skips this
                // check and goes on to delete.
                if (getItems() != null && getItems().size() == 1) {
                    ToastUtils.showShortToast("不能删除所有触点");
                    return;
                }

                // PlanManager deletes by index, and the adapter then removes by the Point itself
                // (List.remove(Object), matched with equals). Both need the position and Point
                // from the same bind.
                PlanEditDialog.changed = true;
                PlanManager.deletePoint(adapterPosition);
                removePoint(point, adapterPosition);
            }
        });
        dialog.show();
    }

    public final void removePoint(Point point, int position) {
        try {
            // Any exception here, such as a null list, is swallowed. notifyDataSetChanged rebinds
            // every row, which refreshes the numbers and tags.
            getItems().remove(point);
            notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    public static void showPointDialog(Point point, int position) {
        PointEditDialog pointEditDialog = new PointEditDialog(JumpNavigator.getCurrentActivity(), point, position);
        pointEditDialog.show();
    }

    /**
     * Used by the row's delete button; only forwards to the confirmation dialog.
     */
    public static void requestDelete(MultipleClickPointAdapter multipleClickPointAdapter, Point point, int position){
        multipleClickPointAdapter.showDeleteDialog(point, position);
    }

    /**
     * Removes from this adapter only, with no confirmation, last-point check or PlanManager call.
     */
    public static void removePointFromAdapter(MultipleClickPointAdapter multipleClickPointAdapter, Point point, int position){
        multipleClickPointAdapter.removePoint(point, position);
    }
}
