/*
 * Lists account roles with name and total payment, marking one row as selected. selectedPosition
 * is shared between the setter and onBindViewHolder, which compares each row's position to it to
 * pick the checkbox drawable. The last row also hides its divider.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.utils.NumberFormatUtils;

import app.support.AppContext;

public class SelectRoleListAdapter extends BaseRecyclerAdapter<AccountRoleInfo, SelectRoleListAdapter.AppViewHolder> {

    /**
     * -1 matches no row position, so no row is marked until a position is set.
     */
    public int selectedPosition = -1;

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_state)
        public View mViewState;

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_pay_money)
        public TextView mTvPayMoney;

        @BindView(R.id.view_divider)
        public View mViewDivider;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(
                R.layout.app_item_select_role, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AccountRoleInfo info = getItem(position);
        // With 3 items, position 2 equals getItemCount() - 1, so its divider is hidden while
        // positions 0 and 1 show theirs.
        holder.mViewDivider.setVisibility((position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
        // Both branches set a background, so a recycled holder never keeps the checked drawable
        // from an earlier row.
        if (position == selectedPosition) {
            holder.mViewState.setBackgroundResource(R.drawable.ppx_checkbox_selected);
        } else {
            holder.mViewState.setBackgroundResource(R.color.ppx_view_transparent);
        }
        holder.mTvName.setText(info.getRoleName());
        // The formatted total gets the 元 suffix, and SetTextI18n is suppressed because this
        // concatenated text goes to setText.
        String moneyAmount = NumberFormatUtils.formatDouble(info.getTotalPayMoneyReal()) + "元";
        holder.mTvPayMoney.setText(moneyAmount);
    }

    /**
     * Only stores the index. Visible rows change only when they are bound again, so callers need
     * to refresh the adapter after this.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
