/*
 * Lists withdrawal banks from BankInfo items and marks the one whose id matches selectedId. The
 * caller sets selectedId through setSelectedId, and each bind compares it with the row's bank id.
 * A match shows the check image with the content text color; any other row hides the image and
 * uses the title text color.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BankInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * 提现银行卡
 */
public class CashAccountTypeAdapter extends BaseRecyclerAdapter<BankInfo, CashAccountTypeAdapter.ChildViewHolder> {

    /**
     * The comparison uses TextUtils.equals, so a null selectedId matches only a bank whose id is
     * also null. Changing this value does not redraw rows that are already bound.
     */
    public String selectedId;


    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        BankInfo yjlTreeInfo = getItem(position);
        if (yjlTreeInfo != null) {
            holder.mTvName.setText(yjlTreeInfo.getBankName());

            // Both branches set both visibility and color, so a recycled row never keeps the other
            // row's state.
            if (TextUtils.equals(selectedId, yjlTreeInfo.getBankId())) {
                holder.mIvSelected.setVisibility(View.VISIBLE);
                holder.mTvName.setTextColor(holder.mTvName.getResources().getColor(R.color.ppx_text_content));
            } else {
                holder.mTvName.setTextColor(holder.mTvName.getResources().getColor(R.color.ppx_text_title));
                holder.mIvSelected.setVisibility(View.GONE);
            }

        }
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_bank_choose, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.iv_selected)
        public ImageView mIvSelected;

        public ChildViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
