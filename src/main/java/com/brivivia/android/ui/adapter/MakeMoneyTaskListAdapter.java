/*
 * Shows MakeMoneyTaskInfo items as task rows and routes taps on each row's operate button.
 * onBindViewHolder fills the texts, colours the button by the task's state, stores the row
 * position as the button's tag and attaches the one shared clickListener. That listener reads the
 * tag back to find the item. It then either asks the TaskListPresenter given to the constructor to
 * load the task's detail, or hands the tap to the row.
 */
package com.brivivia.android.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.presenter2.TaskListPresenter;

public class MakeMoneyTaskListAdapter extends BaseRecyclerAdapter<MakeMoneyTaskInfo, MakeMoneyTaskListAdapter.ChildViewHolder> {

    /**
     * One listener instance serves every row, so a row is identified only through the Integer tag
     * set in onBindViewHolder, which holds the position from the last bind.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            int position = (Integer) (v.getTag());
            MakeMoneyTaskInfo dataInfo = getItem(position);
            if (dataInfo != null) {
                // When the state is not 1, the tap is passed on to the button's grandparent
                // through performClick, so that view's own click handling runs. State 1 instead
                // asks the presenter for the task detail, giving the id as a string and the
                // position.
                if (dataInfo.getState() != 1) {
                    if (v.getParent() != null && v.getParent().getParent() != null) {
                        View parent = (View) v.getParent().getParent();
                        parent.performClick();
                    }
                } else {
                    getCallback().loadTaskDetail(dataInfo.getId() + "", position);
                }
            }
        }
    };

    public TaskListPresenter callback;

    public MakeMoneyTaskListAdapter(TaskListPresenter callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_make_money_task, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MakeMoneyTaskInfo dataInfo = getItem(position);
        if (dataInfo != null) {
            // Appending "" makes a String for Html.fromHtml, so markup in the title is rendered; a
            // null title shows as the text null.
            holder.mTvTitle.setText(Html.fromHtml(dataInfo.getTitle() + ""));
            holder.mTvDesc.setText(dataInfo.getDesc());
            holder.mTvOperate.setText(dataInfo.getStateDesc());
            // State 1 uses the enable background, 0 the theme one, and any other value the bgcolor
            // one. States 0 and 1 get white text; the rest get the content colour.
            holder.mTvOperate.setBackgroundResource(dataInfo.getState() == 1 ? R.drawable.ppx_bg_radius14_enable
                    : dataInfo.getState() == 0 ? R.drawable.ppx_bg_radius14_theme : R.drawable.ppx_bg_radius14_bgcolor);
            holder.mTvOperate.setTextColor(holder.mTvOperate.getContext().getResources().getColor(dataInfo.getState() == 1 ||
                    dataInfo.getState() == 0 ? R.color.ppx_text_white : R.color.ppx_text_content));
            holder.mTvIntegrals.setText(dataInfo.getBonusDesc());
            holder.mTvOperate.setTag(position);
            holder.mTvOperate.setOnClickListener(clickListener);
            Glide.with(BaseApplication.getAppContext()).load(dataInfo.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).
                    placeholder(R.drawable.app_img_default_icon).into(holder.mIvIcon);
        }
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_operate)
        public TextView mTvOperate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.view_divider)
        public View mViewDivider;
        @BindView(R.id.tv_integrals)
        public TextView mTvIntegrals;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private TaskListPresenter getCallback() {
        return callback;
    }
}
