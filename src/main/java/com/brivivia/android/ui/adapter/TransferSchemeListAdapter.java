/*
 * Lists TransferSchemeInfo items as rows with a name, a content text and a check box, and ticks
 * the row whose plan id matches the scheme given to the constructor. Each bound check box carries
 * its item as a view tag and shares clickListener. A click passes the tagged item to
 * finishWithSelectedScheme, which returns it as the result of the current activity and closes that
 * activity.
 */
package com.brivivia.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.entity.TransferSchemeInfo;
import com.brivivia.android.databinding.AppItemTransferSchemeBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import activity.ActivityStack;

public class TransferSchemeListAdapter extends BaseRecyclerAdapter<TransferSchemeInfo, TransferSchemeListAdapter.AppViewHolder> {

    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = v -> {
        finishWithSelectedScheme(v);
    };

    /**
     * Scheme shown as checked. It may be null, in which case no row is ticked. Only the
     * constructor assigns it here.
     */
    public TransferSchemeInfo selectedScheme;

    public TransferSchemeListAdapter(TransferSchemeInfo scheme) {
        selectedScheme = scheme;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppItemTransferSchemeBinding binding = AppItemTransferSchemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TransferSchemeInfo info = getItem(position);
        holder.binding.nameText.setText(info.getSchemeName());
        holder.binding.contentText.setText(info.getContent());

        // Rows match by plan id through TextUtils.equals, which also treats two null ids as equal.
        // Both branches set the check state, so a recycled row cannot keep a stale tick.
        if (selectedScheme != null && TextUtils.equals(selectedScheme.getPlanId(), info.getPlanId())) {
            holder.binding.selectCheckBox.setChecked(true);
        } else {
            holder.binding.selectCheckBox.setChecked(false);
        }
        // The tag is how the static click handler learns which item was tapped, because it
        // receives only the view.
        holder.binding.selectCheckBox.setTag(info);
        holder.binding.selectCheckBox.setOnClickListener(clickListener);
    }

    /**
     * 完成选择并关闭页面
     */
    public static void finishWithSelectedScheme(View v) {
        TransferSchemeInfo schemeInfo = (TransferSchemeInfo) v.getTag();
        if (schemeInfo == null) {
            return;
        }
        // The result goes to whichever activity ActivityStack reports as current; when there is
        // none, the click does nothing.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("KEY_RESULT", schemeInfo);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemTransferSchemeBinding binding;

        public AppViewHolder(AppItemTransferSchemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
