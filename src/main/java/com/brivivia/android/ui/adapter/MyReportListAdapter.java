/*
 * Shows a list of ReportInfo entries, one row per item, with app name, user name, platform, url,
 * discount and contact texts. onCreateViewHolder inflates the row layout, and the ViewHolder
 * constructor binds its six fields through ButterKnife. onBindViewHolder runs the base adapter's
 * binding first and then copies the item's six values into those fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ReportInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.support.AppContext;

public class MyReportListAdapter extends BaseRecyclerAdapter<ReportInfo, MyReportListAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // The item at this position must be non-null, since its getters are called without a
        // check.
        ReportInfo reportInfo = getItem(position);
        viewHolder.mTvAppName.setText(reportInfo.getAppName());
        viewHolder.mTvAccount.setText(reportInfo.getUserName());
        viewHolder.mTvPlatform.setText(reportInfo.getPlatform());
        viewHolder.mTvUrl.setText(reportInfo.getUrl());
        viewHolder.mTvDiscount.setText(reportInfo.getDiscount());
        viewHolder.mTvContact.setText(reportInfo.getContact());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from AppContext instead of parent.getContext(). Passing parent
        // with attachToRoot false still gives the row layout params from parent, while
        // RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_my_report_list, parent, false));
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;
        @BindView(R.id.tv_account)
        public TextView mTvAccount;
        @BindView(R.id.tv_platform)
        public TextView mTvPlatform;
        @BindView(R.id.tv_url)
        public TextView mTvUrl;
        @BindView(R.id.tv_discount)
        public TextView mTvDiscount;
        @BindView(R.id.tv_contact)
        public TextView mTvContact;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding once in the constructor lets every later onBindViewHolder on this recycled
            // holder reuse the same view references.
            ButterKnife.bind(this, itemView);
        }
    }
}
