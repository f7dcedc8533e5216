/*
 * Binds trial task rows as the parent adapter does, then hides rows whose item state is 0.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;

public class MyTrialTaskListAdapter extends TrialTaskListAdapter {

    @Override
    public void onBindViewHolder(ChildViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        if (getItem(position).getState() == 0) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            // Recycled views may still be GONE from an earlier state-0 item, so visibility is
            // reset here.
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }
}
