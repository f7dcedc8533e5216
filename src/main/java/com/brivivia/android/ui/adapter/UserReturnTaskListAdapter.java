/*
 * Shows a return-user task list. Each MakeMoneyTaskInfo row gets an HTML title, a progress line, a
 * bonus description and an AlphaButton whose text comes from the task's state description. Each
 * button is tagged with its bind position and shares one click listener. That listener fetches the
 * item again and either hands state 1 to the TaskActionListener from the constructor or forwards
 * the click to the row's grandparent view.
 */
package com.brivivia.android.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.presenter2.TaskActionListener;

/**
 * 用户回流任务列表
 */
public class UserReturnTaskListAdapter extends BaseRecyclerAdapter<MakeMoneyTaskInfo, UserReturnTaskListAdapter.ChildViewHolder> {

    /**
     * Receives loadDetail with the task id as a string and the row position when a state-1 button
     * is clicked.
     */
    public TaskActionListener taskCallback;

    /**
     * 操作按钮事件
     */
    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pos = (int) v.getTag();
            MakeMoneyTaskInfo info = getItem(pos);
            if (info != null) {
                // Any state other than 1 calls performClick on the view two levels up, so that
                // view's own handler runs. The null checks skip this when the button is not nested
                // that deep.
                if (info.getState() != 1) {
                    if (v.getParent() != null && v.getParent().getParent() != null) {
                        ((View) v.getParent().getParent()).performClick();
                    }
                } else {
                    taskCallback.loadDetail(info.getId() + "", pos);
                }

            }
        }
    };

    public UserReturnTaskListAdapter(TaskActionListener taskCallback) {
        this.taskCallback = taskCallback;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_user_return_task, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MakeMoneyTaskInfo info = getItem(position);
        if (info != null) {
            holder.mTvTitle.setText(Html.fromHtml(info.getTitle()));
            // Example: num 2 and numLevel 5 read 2/5 after the label, with the 2 in a font tag
            // colored ppx_text_title.
            holder.mTvProgress.setText(Html.fromHtml("进度：" + "<font color='" + holder.mTvProgress.getContext().getResources().getColor(R.color.ppx_text_title) + "'>" + info.getNum() + "</font>" + "/" + info.getNumLevel()));
            holder.mTvDesc.setText(info.getBonusDesc());
            holder.mTvOperate.setText(info.getStateDesc());
            // States 0 and 1 use the active background and the others use the disabled one, while
            // the text stays white either way.
            if (info.getState() == 0 || info.getState() == 1) {
                holder.mTvOperate.setBackgroundResource(R.drawable.ppx_bg_coupon_btn);
            } else {
                holder.mTvOperate.setBackgroundResource(R.drawable.ppx_bg_radius14_disable);
            }
            holder.mTvOperate.setTextColor(holder.mTvOperate.getContext().getResources().getColor(R.color.ppx_text_white));
            holder.mTvOperate.setTag(position);
            holder.mTvOperate.setOnClickListener(operateClickListener);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_operate)
        public AlphaButton mTvOperate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.tv_progress)
        public TextView mTvProgress;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
