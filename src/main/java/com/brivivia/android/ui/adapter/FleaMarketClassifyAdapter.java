/*
 * Lists flea-market categories and highlights the one whose id matches selectedClassId. The first
 * row is always labelled "全部", whatever its class name. Changing the selection through the setter
 * rebinds every row.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

public class FleaMarketClassifyAdapter extends BaseRecyclerAdapter<ClassInfo,
        FleaMarketClassifyAdapter.ChildViewHolder> {

    /**
     * 当前选中类别ID
     */
    public String selectedClassId = null;

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .app_item_flea_market_classify, viewGroup, false));
    }

    public void setSelectedClassId(String classId) {
        selectedClassId = classId;
        // Rebinding the whole list is what clears the highlight from the previously selected row.
        notifyDataSetChanged();
    }

    public String getSelectedClassId() {
        return selectedClassId;
    }

    @Override
    public void onBindViewHolder(final ChildViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ClassInfo itemData = getItem(position);
        if (itemData != null) {
            // Position 0 is treated as the all-categories entry, but its own id still decides
            // whether it is highlighted.
            if (position == 0) {
                holder.mTvClassifyName.setText("全部");
            } else {
                holder.mTvClassifyName.setText(itemData.getClassName());
            }
            // TextUtils.equals treats two nulls as equal, so while nothing is selected, a row
            // whose class id is null is highlighted.
            holder.mTvClassifyName.setSelected(TextUtils.equals(selectedClassId, itemData.getClassId()));
        }
    }

    /**
     * 子视图
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_classify_name)
        public TextView mTvClassifyName;

        public ChildViewHolder(View childView) {
            super(childView);
            ButterKnife.bind(this, childView);
        }
    }
}
