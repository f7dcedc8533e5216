/*
 * Shows a list of IntegralInfo records, each as a row of time, score and operation type.
 * onCreateViewHolder inflates a row and ButterKnife binds its three TextViews. onBindViewHolder
 * writes each value as a string. itemClickListener4 opens a game detail page from an AppInfo
 * stored in the clicked view's tag.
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
import com.brivivia.android.common.entity.IntegralInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

public class IntegralIncomeOrExpendListAdapter extends BaseRecyclerAdapter<IntegralInfo, IntegralIncomeOrExpendListAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IntegralInfo data = getItem(position);
        if (data != null) {
            // Each value has "" appended so that setText always receives a String. If getScore
            // returns a number, this keeps setText from reading it as a string resource id. A null
            // item leaves the recycled row's text unchanged.
            holder.mTvTime.setText(data.getDateTime() + "");
            holder.mTvScore.setText(data.getScore() + "");
            holder.mTvType.setText(data.getOperateType() + "");
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the application context that BaseApplication returns, not from
        // the parent's context. attachToRoot is false so that RecyclerView can add the row itself.
        return new AppViewHolder(LayoutInflater.from(BaseApplication.getAppContext())
                .inflate(R.layout.app_item_integral_income_or_expend, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.tv_type)
        public TextView mTvType;

        public AppViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields; this must happen before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener itemClickListener4 = new View.OnClickListener() {
        // The clicked view must carry an AppInfo under the R.id.common_item_id tag. A missing tag
        // makes appInfo null, and the next line then throws NullPointerException.
        @Override
        public void onClick(View v) {
            // The page source passed along comes from the base adapter's getFullPageSource().
            AppInfo appInfo = (AppInfo) v.getTag(R.id.common_item_id);
            ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(),
                    getFullPageSource());
        }
    };
}
