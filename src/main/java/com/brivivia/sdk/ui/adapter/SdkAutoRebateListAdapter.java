/*
 * Lists automatic rebate tasks, showing each TaskInfo's name and detail in a two-line row.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.TaskInfo;
import com.brivivia.android.R;

public class SdkAutoRebateListAdapter
        extends BaseRecyclerAdapter<TaskInfo, SdkAutoRebateListAdapter.AppViewHolder> {

    /**
     * Cached from the first parent's context and used for all later inflations; the cast requires
     * the list to be hosted in an Activity.
     */
    private Activity activity;

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TaskInfo item = getItem(position);
        // Binding only sets the two texts, so a recycled holder needs no reset of visibility or
        // listeners.
        holder.getFirstView().setText(item.getName());
        holder.getSecondView().setText(item.getDetail());
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (activity == null) {
            activity = (Activity) viewGroup.getContext();
        }
        return new AppViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_auto_rebate_list, viewGroup, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        private TextView firstView;
        private TextView secondView;

        public AppViewHolder(View view) {
            super(view);
            firstView = view.findViewById(R.id.tv_title);
            secondView = view.findViewById(R.id.tv_detail);
        }

        public TextView getFirstView() {
            return firstView;
        }

        public TextView getSecondView() {
            return secondView;
        }
    }
}
