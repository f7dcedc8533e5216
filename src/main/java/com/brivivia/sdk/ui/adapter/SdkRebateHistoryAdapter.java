/*
 * Shows rebate application records as list rows with a title, role name, signed amount, time, and
 * a status label whose colour also tints an icon. onCreateViewHolder inflates item_rebate_history,
 * and the static holder finds its six views once. onBindViewHolder fills them from the
 * RebateRecordInfo at the position and then chooses the status text and colour.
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

public class SdkRebateHistoryAdapter extends BaseRecyclerAdapter<RebateRecordInfo, SdkRebateHistoryAdapter.AppViewHolder> {
    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The item is used without a null check, so every bound position must have a non-null
        // item, or the first setter call throws.
        RebateRecordInfo info = getItem(position);
        holder.getTitleText().setText(info.getTitle());
        holder.getRoleNameText().setText("角色名称：" + info.getRoleName());
        // The amount is concatenated between a plus sign and the currency suffix. An amount of 10
        // shows as "+10元".
        holder.getAmountText().setText("+" + info.getAmount() + "元");
        holder.getTimeText().setText(info.getTime());
        // Status 2 shows "驳回" in the warning colour, and status 1 shows "已申请" in the highlight
        // colour. Any other status clears the text and tint.
        if (info.getStatus() == 2) {
            holder.getStatusText().setText("驳回");
            // The colour is resolved through the row view's own context on each bind and applied
            // to both the label and the icon.
            int color = holder.itemView.getContext().getResources().getColor(R.color.text_warning);
            holder.getStatusText().setTextColor(color);
            holder.getIconView().setColorFilter(color);
        }else if (info.getStatus() == 1) {
            holder.getStatusText().setText("已申请");
            int color = holder.itemView.getContext().getResources().getColor(R.color.text_highlight);
            holder.getStatusText().setTextColor(color);
            holder.getIconView().setColorFilter(color);
        } else {
            // Clearing is needed because holders are recycled, and a row that earlier showed a
            // rejected or applied record would otherwise keep that label and tint. The text colour
            // is not reset, which has no visible effect while the text is empty.
            holder.getStatusText().setText("");
            holder.getIconView().clearColorFilter();
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the application context rather than the parent's. Passing false leaves
        // attaching the row to the RecyclerView.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_rebate_history, viewGroup, false));
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        private TextView timeText;
        private TextView statusText;
        private ImageView iconView;
        private TextView titleText;
        private TextView roleNameText;
        private TextView amountText;

        public AppViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            statusText = itemView.findViewById(R.id.btn_status);
            iconView = itemView.findViewById(R.id.iv_status);
            titleText = itemView.findViewById(R.id.tv_title);
            roleNameText = itemView.findViewById(R.id.tv_role_name);
            amountText = itemView.findViewById(R.id.tv_amount);
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getRoleNameText() {
            return roleNameText;
        }

        public TextView getAmountText() {
            return amountText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }
}
