/*
 * Binds RalnoRioRecordInfo records to rows inflated from AppItemRalnorioHistoryBinding. The holder
 * keeps the binding, so each rebind writes into the same three text views.
 */
package com.brivivia.android.ui2.ralnorio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemRalnorioHistoryBinding;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioRecordInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

/**
 * One row per RalnoRioRecordInfo: card name, insert time and money.
 */
public class RalnoRioHistoryAdapter extends BaseRecyclerAdapter<RalnoRioRecordInfo, RalnoRioHistoryAdapter.AppViewHolder> {


    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RalnoRioRecordInfo itemInfo = getItem(position);
        // With no item the method returns early, and a recycled row keeps its previous record's
        // text.
        if (itemInfo == null) {
            return;
        }
        AppViewHolder.getBinding(holder).tvTitle.setText(itemInfo.getCardName());
        // The insert time goes into the description view exactly as the record holds it; nothing
        // here formats it.
        AppViewHolder.getBinding(holder).tvDesc.setText(itemInfo.getInsertTime());
        AppViewHolder.getBinding(holder).tvMoney.setText(itemInfo.getMoney());
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row root's layout attributes are
        // resolved while RecyclerView adds the view itself.
        return new AppViewHolder(AppItemRalnorioHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemRalnorioHistoryBinding binding;

        public AppViewHolder(@NonNull AppItemRalnorioHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor used by onBindViewHolder; it returns the same binding instance the
         * holder was built with.
         */
        public static AppItemRalnorioHistoryBinding getBinding(AppViewHolder holder) {
            return holder.binding;
        }
    }
}
