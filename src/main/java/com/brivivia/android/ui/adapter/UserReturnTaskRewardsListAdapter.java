/*
 * Renders rebate tasks for returning players as list rows and routes taps on each row's action
 * button. Binding fills the title, description, button label and a progress line chosen by task
 * type, and tags the button with its adapter position. One shared click listener reads that
 * position back and fetches the item. It then either opens a recharge screen or, after login and
 * phone-binding checks, hands the position to the TaskActionListener given to the constructor.
 */
package com.brivivia.android.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.RewardsTaskInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.presenter2.TaskActionListener;
import app.util.ToastUtils;

/**
 * 玩家回归 返利任务 adapter
 */
public class UserReturnTaskRewardsListAdapter extends BaseRecyclerAdapter<RewardsTaskInfo, UserReturnTaskRewardsListAdapter.ChildViewHolder> {

    /**
     * May be null; non-recharge taps then do nothing after the login and phone checks pass.
     */
    public TaskActionListener callback;
    public UserReturnTaskRewardsListAdapter(TaskActionListener callback) {
        this.callback = callback;
    }


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_user_return_reward_task, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        RewardsTaskInfo itemInfo = getItem(position);
        if (itemInfo != null) {

            // Prefixing an empty string makes the argument a String, and fromHtml renders any
            // markup in the title.
            holder.mTvTitle.setText(Html.fromHtml("" + itemInfo.getTitle()));
            holder.mTvDesc.setText( itemInfo.getDesc());

            // Type 1 is a recharge task: its button reads 充值 and it has no progress line; every
            // other type shows its status and progress.
            if (itemInfo.getType() == 1) {
                holder.mTvOperate.setText("充值");
                holder.mTvProgress.setVisibility(View.GONE);
            } else {
                // Status 0 shows 进行中 (in progress); any other status shows 领取 (claim).
                holder.mTvOperate.setText(itemInfo.getStatus() == 0 ? "进行中" : "领取");
                holder.mTvProgress.setVisibility(View.VISIBLE);
                try {
                    // Speed is read as done/total: "3/5" splits to ["3","5"] and renders 进度：3/5
                    // with the 3 in the ppx_text_title colour.
                    String[] progress = itemInfo.getSpeed().split("/");
                    int color_red = holder.mTvProgress.getContext().getResources().getColor(R.color.ppx_text_title);
                    holder.mTvProgress.setText(Html.fromHtml("进度：<font color='" + color_red + "'>" + progress[0] + "</font>/" + progress[1]));
                } catch (Exception ex) {
                    holder.mTvProgress.setText(Html.fromHtml("进度：" + itemInfo.getSpeed() ));
                }

            }

            // Button style is reset on every bind because holders are reused across rows.
            holder.mTvOperate.setBackgroundResource(R.drawable.ppx_bg_coupon_btn);
            holder.mTvOperate.setTextColor(holder.mTvOperate.getContext().getResources().getColor(R.color.ppx_text_white));
            // The listener below finds the item only through this tag, so the position must be
            // stored on each bind.
            holder.mTvOperate.setTag(position);
            holder.mTvOperate.setOnClickListener(clickListener);
        }

    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_operate)
        public AlphaButton mTvOperate;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_progress)
        public TextView mTvProgress;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;


        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Unboxes the Integer set in onBindViewHolder.
            int position = (int) v.getTag();
            RewardsTaskInfo itemInfo = getItem(position);
            if (itemInfo != null) {
                if (itemInfo.getType() == 1) {//充值
                    // Recharge taps open the ticket screen when the channel flag is set, else the
                    // normal recharge screen.
                    if (FeatureFlags.isAChannel()) {
                        ActivityNavigator.openChargeTicket();
                    } else {
                        ActivityNavigator.openCharge();
                    }
                }else {
                    // Returning after each redirect keeps the callback from firing until the user
                    // is logged in and has a bound phone number.
                    if (!UserSession.isLoggedIn()) {
                        ActivityNavigator.openLogin();
                        ToastUtils.showShortToast("请先登录");
                        return;
                    }
                    if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
                        ActivityNavigator.openBindPhone();
                        ToastUtils.showShortToast("请先绑定手机号");
                        return;
                    }

                    if (callback != null) {
                        callback.onPageLoaded(position);
                    }
                }

            }
        }
    };

}
