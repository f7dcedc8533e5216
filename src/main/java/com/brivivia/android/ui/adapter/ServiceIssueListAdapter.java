/*
 * Fills each row with an IssueInfo's title and description. onCreateViewHolder inflates the row,
 * and the holder's constructor has ButterKnife fill its two TextViews. onBindViewHolder reads the
 * item at the position and sets both texts.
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
import com.brivivia.android.common.entity.IssueInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.support.AppContext;

/**
 * 描述：问题列表适配器
 */
public class ServiceIssueListAdapter extends BaseRecyclerAdapter<IssueInfo, ServiceIssueListAdapter.AppViewHolder> {

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        @BindView(R.id.tv_des)
        public TextView mTvDes;

        public AppViewHolder(View itemView) {
            super(itemView);
            // The two TextView fields stay null until this bind runs.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with AppContext.getContext() rather than parent's context; attachToRoot is
        // false, which leaves attaching the row to RecyclerView.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_service_issue, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        IssueInfo info = getItem(position);
        holder.mTvTitle.setText(info.getTitle());
        holder.mTvDes.setText(info.getDescription());
    }
}
