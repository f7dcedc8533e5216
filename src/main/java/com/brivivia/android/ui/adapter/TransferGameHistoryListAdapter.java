/*
 * Binds each row of a transfer-game history list: the creation time, the transfer plan text, the
 * game's icon, title and suffix label, and a review status that sets the status icon, headline and
 * hint. Rows with status 2 also show a reason and a customer-service entry. Clicking that entry
 * runs a listener shared by all rows, which opens the service center with this adapter's page
 * source. Rows are built from a view binding that onCreateViewHolder inflates and the view holder
 * keeps.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TransferGameHistoryInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemTransferGameHistoryBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

import app.common.TextViewHelper;

public class TransferGameHistoryListAdapter extends BaseRecyclerAdapter<TransferGameHistoryInfo, TransferGameHistoryListAdapter.AppViewHolder> {
    @Override
    public void onBindViewHolder(TransferGameHistoryListAdapter.AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final TransferGameHistoryInfo item = getItem(position);
        holder.binding.timeText.setText(item.getCreateTime());
        holder.binding.inSchemeText.setText(item.getTransferPlanText());
        // With no app info, the icon, title and suffix label are reset so a recycled row shows
        // nothing stale.
        AppInfo appInfo = item.getAppInfo();
        if (appInfo != null) {
            Glide.with(holder.binding.inGameIcon.getContext())
                    .load(appInfo.getIcon())
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.inGameIcon);
            holder.binding.inGameText.setText(appInfo.getGameTitle());
            TextViewHelper.setTextHideIfEllipsized(holder.binding.suffixTagText, appInfo.getGameSuffixLabel());
        } else {
            Glide.with(holder.binding.inGameIcon.getContext())
                    .load((String) null)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.inGameIcon);
            holder.binding.inGameText.setText("");
            holder.binding.suffixTagText.setText("");
        }
        // Both optional layouts are hidden before the switch so that a recycled row last bound as
        // a rejection does not keep showing them; only case 2 makes them visible again.
        holder.binding.reasonLayout.setVisibility(View.GONE);
        holder.binding.serviceLayout.setVisibility(View.GONE);
        // Only the codes 0, 1 and 2 are handled. Any other code matches no case, so the status
        // icon, headline and hint keep whatever a previous binding of this row set.
        switch (item.getStatus()) {
            //审核中
            case 0:
                holder.binding.statusIcon.setImageResource(R.drawable.app_ic_transfer_ongoing);
                holder.binding.statusText.setText("审核中");
                holder.binding.tipsText.setText("提交后，将在7个工作日内回复");
                break;
            //审核通过
            case 1:
                holder.binding.statusIcon.setImageResource(R.drawable.app_ic_transfer_passed);
                holder.binding.statusText.setText("审核通过");
                holder.binding.tipsText.setText("等待发放转游福利");
                break;
            //审核不通过
            case 2:
                holder.binding.statusIcon.setImageResource(R.drawable.app_ic_transfer_failed);
                holder.binding.statusText.setText("审核不通过");
                holder.binding.tipsText.setText("请联系官方客服咨询");
                holder.binding.serviceLayout.setVisibility(View.VISIBLE);
                holder.binding.reasonLayout.setVisibility(View.VISIBLE);
                holder.binding.reasonText.setText(item.getReason());
                break;
        }
        // The bound item is stored as the detail layout's tag, so any code that reads the tag gets
        // this row's current item even after the row is recycled.
        holder.binding.detailLayout.setTag(item);
        // Every row gets the same listener instance, and it never uses the clicked view, so all
        // rows open the service center with the same page source.
        holder.binding.serviceLayout.setOnClickListener(serviceClickListener);
    }

    @Override
    public TransferGameHistoryListAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attach flag is false because RecyclerView adds item views to the parent itself.
        return new AppViewHolder(AppItemTransferGameHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemTransferGameHistoryBinding binding;

        public AppViewHolder(AppItemTransferGameHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The listener is created once, when the adapter is constructed, so it already exists when the
     * first row is bound.
     */
    public View.OnClickListener serviceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivityNavigator.openServiceCenter(getFullPageSource());
        }
    };

}
