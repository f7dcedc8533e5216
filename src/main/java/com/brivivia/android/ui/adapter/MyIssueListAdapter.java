/*
 * Shows a user's issue feedback records as a RecyclerView list of IssueResultInfo items.
 * onCreateViewHolder inflates the row layout and AppViewHolder binds its views. onBindViewHolder
 * writes the texts, colours the status and stores the record as a tag on the copy button and the
 * "more" area. The two shared click listeners read that tag back to find their record: one copies
 * the issue id to the clipboard, the other opens the record's URL as a web page.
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
import com.brivivia.android.common.entity.IssueResultInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import app.util.ToastUtils;

import app.support.AppContext;

/**
 * 功能：我的问题反馈列表
 */

public class MyIssueListAdapter extends BaseRecyclerAdapter<IssueResultInfo, MyIssueListAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        IssueResultInfo info = getItem(position);
        holder.mTvTitle.setText(info.getAskType());
        holder.mTvTime.setText(info.getSubmitTime());
        holder.mTvNumber.setText(info.getIssueId());
        holder.mTvStatus.setText(info.getStatusTitle());

        // 根据状态设置文字颜色
        switch (info.getStatus()){
            case 1 :
                holder.mTvStatus.setTextColor(holder.mTvStatus.getResources().getColor(R.color.ppx_text_title));
                break;
            case 2 :
                holder.mTvStatus.setTextColor(holder.mTvStatus.getResources().getColor(R.color.ppx_text_light));
                break;
            case 3 :
                holder.mTvStatus.setTextColor(holder.mTvStatus.getResources().getColor(R.color.ppx_view_enable));
                break;
        }

        // The listeners are shared by every row, so the clicked record is found only through this
        // tag. Re-tagging on every bind keeps a recycled row pointing at its current item.
        holder.mBtnCopy.setTag(info);
        holder.mBtnCopy.setOnClickListener(copyClickListener);
        holder.mLayoutMore.setTag(info);
        holder.mLayoutMore.setOnClickListener(detailClickListener);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The third argument is false because RecyclerView attaches the row itself. The inflater
        // comes from the application context, not from the parent's context.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_my_issue, parent, false));
    }

    public View.OnClickListener copyClickListener = view -> copyIssueNumber(view);

    /**
     * Static, so it needs no adapter instance. A view without an IssueResultInfo tag does nothing
     * and shows no toast.
     */
    public static void copyIssueNumber(View view) {
        IssueResultInfo info = (IssueResultInfo) view.getTag();
        if (info != null) {
            SdkUtils.copyToClipboard(info.getIssueId());
            ToastUtils.showShortToast("已复制");
        }
    }

    public View.OnClickListener detailClickListener = view -> showDetail(view);

    /**
     * Opens the record's URL with a fixed title, and passes the base adapter's page source; an
     * untagged view is ignored.
     */
    private void showDetail(View view) {
        IssueResultInfo info = (IssueResultInfo) view.getTag();
        if (info != null) {
            ActivityNavigator.openWeb(info.getUrl(), "详情", getFullPageSource());
        }
    }

    /**
     * ButterKnife.bind finds the binding class by this class's binary name plus "_ViewBinding",
     * and that class fills the annotated fields.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_number)
        public TextView mTvNumber;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.btn_copy)
        public AlphaButton mBtnCopy;
        @BindView(R.id.layout_more)
        public AlphaLinearLaoyut mLayoutMore;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
