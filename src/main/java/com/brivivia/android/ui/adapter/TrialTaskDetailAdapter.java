/*
 * Shows one row per MakeMoneyTaskInfo with a title rendered as HTML, a "num/numLevel" progress
 * line, a description and an operate button styled by the item's state. Every button shares one
 * click listener, which finds its row through the position stored as the button's tag. When
 * tapped, the listener may show a toast, then either hands the tap to the row view or asks the
 * presenter for the reward. signUpStatus is read at tap time, so a change through setSignUpStatus
 * affects the next tap without any rebinding.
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

import app.util.ToastUtils;

import app.presenter2.TrialTaskDetailPresenter;

/**
 * 试玩任务详情的任务列表
 */
public class TrialTaskDetailAdapter extends BaseRecyclerAdapter<MakeMoneyTaskInfo, TrialTaskDetailAdapter.ChildViewHolder> {

    public TrialTaskDetailPresenter taskCallback;
    /**
     * Stays 0 until setSignUpStatus is called, so until then every tap shows the sign-up toast and
     * no reward can be requested.
     */
    public int signUpStatus; //0：未报名试玩

    /**
     * 操作按钮事件
     */
    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the int position stored during binding, just before this listener is
            // attached.
            int pos = (int) v.getTag();
            MakeMoneyTaskInfo info = getItem(pos);
            if (info != null) {
                // The two toasts never both show. For example, with signUpStatus 0 and state 1,
                // the sign-up toast shows and nothing else happens, because the reward branch
                // below also needs a non-zero status. With signUpStatus 0 and state 2, the toast
                // shows and the tap is still forwarded.
                if (signUpStatus == 0){
                    ToastUtils.showShortToast("请报名试玩再参加任务");
                } else if (info.getState() == 0) {
                    ToastUtils.showShortToast("任务进行中，请完成任务");
                }

                // Any state other than 1 hands the tap to the view two levels up, so the row's own
                // click handling runs. State 1 asks the presenter for the reward instead, only once
                // signed up, passing the id as a string.
                if (info.getState() != 1) {
                    if (v.getParent() != null && v.getParent().getParent() != null) {
                        ((View)v.getParent().getParent()).performClick();
                    }
                } else if (signUpStatus != 0) {
                    // The position goes along so the presenter can refer back to this row.
                    taskCallback.loadTaskReward(info.getId() + "", pos);
                }

            }
        }
    };

    public TrialTaskDetailAdapter(TrialTaskDetailPresenter taskCallback) {
        this.taskCallback = taskCallback;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_triall_task_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MakeMoneyTaskInfo info = getItem(position);
        if (info != null) {
            holder.mTvTitle.setText(Html.fromHtml(info.getTitle() + ""));
            // The current count is wrapped in a font tag coloured from a resource, and the total
            // stays plain. With num 2 and numLevel 5, the text reads "2/5" after the prefix, with
            // only the 2 coloured.
            holder.mTvProgress.setText(Html.fromHtml("进度：" + "<font color='"+holder.mTvProgress.getContext().getResources().getColor(R.color.ppx_text_title)+"'>" + info.getNum() + "</font>" + "/" + info.getNumLevel()));
            holder.mTvDesc.setText(info.getDesc());
            holder.mTvOperate.setText(info.getStateDesc());
            // Only states 0 and 1 get the active background. Every other state gets the disabled
            // one, but the text stays white in all cases.
            if (info.getState() == 0 || info.getState() == 1) {
                holder.mTvOperate.setBackgroundResource(R.drawable.ppx_bg_coupon_btn);
            } else {
                holder.mTvOperate.setBackgroundResource(R.drawable.ppx_bg_radius14_disable);
            }
            holder.mTvOperate.setTextColor(holder.mTvOperate.getContext().getResources().getColor(R.color.ppx_text_white));
            holder.mTvOperate.setTag(position);
            // One listener instance serves all rows. It tells rows apart only by the tag set on
            // the line above.
            holder.mTvOperate.setOnClickListener(operateClickListener);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_operate)
        public TextView mTvOperate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.tv_progress)
        public TextView mTvProgress;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from views in the inflated item layout.
            ButterKnife.bind(this, itemView);
        }

    }


    public void setSignUpStatus(int status){
        signUpStatus = status;
    }
}
