/*
 * Binds rebate records to rows showing title, role name, amount, time and a status. The status
 * text and tint come from the record's numeric status. Rows are inflated with AppContext's
 * context, and the holder keeps their views.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.android.R;

import app.support.AppContext;

public class RebateHistoryAdapter extends BaseRecyclerAdapter<RebateRecordInfo, RebateHistoryAdapter.AppViewHolder> {
    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // There is no null check; a record must be present at every position.
        final RebateRecordInfo recordInfo = getItem(position);
        AppViewHolder.getTitleText(holder).setText(recordInfo.getTitle());
        AppViewHolder.getRoleText(holder).setText("角色名称：" + recordInfo.getRoleName());
        // The amount gets a fixed prefix and suffix, so an amount of 50 shows as "+50元".
        AppViewHolder.getAmountText(holder).setText("+" + recordInfo.getAmount() + "元");
        AppViewHolder.getTimeText(holder).setText(recordInfo.getTime());
        // Only statuses 2 and 1 are handled. Any other value clears the status text and tint.
        if (recordInfo.getStatus() == 2) {//驳回
            AppViewHolder.getStatusText(holder).setText("驳回");
            // The colour is read from the item view's context and applied to both the text and the
            // icon, so they match.
            int color = holder.itemView.getContext().getResources().getColor(R.color.rebate_rejected);
            AppViewHolder.getStatusText(holder).setTextColor(color);
            AppViewHolder.getStatusIcon(holder).setColorFilter(color);
        } else if (recordInfo.getStatus() == 1) {//已申请
            AppViewHolder.getStatusText(holder).setText("已申请");
            int color = holder.itemView.getContext().getResources().getColor(R.color.rebate_applied);
            AppViewHolder.getStatusText(holder).setTextColor(color);
            AppViewHolder.getStatusIcon(holder).setColorFilter(color);
        } else {
            AppViewHolder.getStatusText(holder).setText("");
            // Holders are recycled, so without this reset a row would keep the text and tint of an
            // earlier status 1 or 2 row.
            AppViewHolder.getStatusIcon(holder).clearColorFilter();
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with AppContext's context, not the parent's; false leaves attaching to the
        // RecyclerView.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.item_rebate_history, parent, false));
    }

    /**
     * Keeps the six row views found once per inflation, so binding does no view lookups.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView statusText;
        public ImageView statusIcon;
        public TextView titleText;
        public TextView roleText;
        public TextView amountText;

        public AppViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            statusText = (TextView) itemView.findViewById(R.id.tv_rebate_status);
            statusIcon = (ImageView) itemView.findViewById(R.id.iv_rebate_status);
            titleText = (TextView) itemView.findViewById(R.id.tv_rebate_title);
            roleText = (TextView) itemView.findViewById(R.id.tv_role_name);
            amountText = (TextView) itemView.findViewById(R.id.tv_rebate_amount);
        }

        public static TextView getTitleText(AppViewHolder vh) {
            return vh.titleText;
        }

        public static TextView getRoleText(AppViewHolder vh) {
            return vh.roleText;
        }

        public static TextView getAmountText(AppViewHolder vh) {
            return vh.amountText;
        }

        public static TextView getTimeText(AppViewHolder vh) {
            return vh.timeText;
        }

        public static TextView getStatusText(AppViewHolder vh) {
            return vh.statusText;
        }

        public static ImageView getStatusIcon(AppViewHolder vh) {
            return vh.statusIcon;
        }
    }
}
