/*
 * Lists automatic rebate history entries, one GameRoleInfo per row, filling five text fields with
 * status, insert time, role name, role and ext. Rows are inflated with the application context
 * from AppContext, not the parent's. Binding only sets text, so the adapter keeps no state beyond
 * what the base class holds.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GameRoleInfo;
import com.brivivia.android.R;

import app.support.AppContext;

public class SdkAutoRebateHistoryAdapter
        extends BaseRecyclerAdapter<GameRoleInfo, SdkAutoRebateHistoryAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GameRoleInfo item = getItem(position);
        // The numbered holder getters map in order to status, insert time, role name, role and
        // ext. Every bind sets all five, so recycled rows never keep a previous entry's text.
        holder.getFirstView().setText(item.getStatus());
        holder.getSecondView().setText(item.getInsertTime());
        holder.getThirdView().setText(item.getRoleName());
        holder.getFourthView().setText(item.getRole());
        holder.getFifthView().setText(item.getExt());
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the application context means the row layout is styled by the application
        // theme rather than the hosting Activity's theme.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.item_auto_rebate_history, viewGroup, false));
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not repeat findViewById
     * calls.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        private TextView firstView;
        private TextView secondView;
        private TextView thirdView;
        private TextView fourthView;
        private TextView fifthView;

        public AppViewHolder(View view) {
            super(view);
            firstView = view.findViewById(R.id.tv_status);
            secondView = view.findViewById(R.id.tv_insert_time);
            thirdView = view.findViewById(R.id.tv_role_name);
            fourthView = view.findViewById(R.id.tv_role);
            fifthView = view.findViewById(R.id.tv_ext);
        }

        public TextView getFirstView() {
            return firstView;
        }

        public TextView getSecondView() {
            return secondView;
        }

        public TextView getThirdView() {
            return thirdView;
        }

        public TextView getFourthView() {
            return fourthView;
        }

        public TextView getFifthView() {
            return fifthView;
        }
    }
}
