/*
 * Shows the answers to a question as a list and lets a logged-in user praise an answer. Binding
 * draws the author block through MyQaListAdapter's holder and bindUserInfo, then the content,
 * level, optional score and praise state; the last row gets its own background and bottom margin.
 * A tap on the praise area goes to itemClickListener6, which checks login and prior praise.
 * requestPraise then sends the praise in the background, and markAnswerPraised updates the held
 * answer and redraws the list. getItemKey returns the answer id, the same id markAnswerPraised
 * looks up.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import app.common.AppUtils;
import app.support.AppContext;
import app.util.ToastUtils;

/**
 * 回答列表数据适配器
 */
public class QADetailListAdapter extends BaseRecyclerAdapter<AnswerInfo, QADetailListAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        View view = inflater.inflate(R.layout.app_item_qa_detail_list, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AnswerInfo itemData = getItem(position);
        // The params object is changed in place. Both branches write background, margin and
        // separator because rows are reused.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mLayoutAnswer.getLayoutParams();
        // Only the final row, at getItemCount() - 1, gets the bottom background, a 15dp bottom
        // margin and no separator. For example, with 3 answers only position 2 does.
        if (position == getItemCount() - 1) {
            holder.mLayoutAnswer.setBackgroundResource(R.drawable.app_bg_center_shadow_bottom_radiu_8);
            layoutParams.bottomMargin = AppUtils.dpToPx(15.0f);
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mLayoutAnswer.setBackgroundResource(R.drawable.app_bg_center_shadow_center);
            layoutParams.bottomMargin = AppUtils.dpToPx(0.0f);
            holder.mViewLine.setVisibility(View.VISIBLE);
        }

        UserInfo userInfo = itemData.getUserInfo();
        if (userInfo != null) {
            // The author holder is created once per row view and kept in that view's tag, so later
            // binds reuse it instead of building a new one.
            MyQaListAdapter.UserInfoHoler userInfoHoler = (MyQaListAdapter.UserInfoHoler) holder.layoutAnswerUserInfo.getTag();
            if (userInfoHoler == null) {
                userInfoHoler = new MyQaListAdapter.UserInfoHoler(holder.layoutAnswerUserInfo);
                holder.layoutAnswerUserInfo.setTag(userInfoHoler);
            }
            MyQaListAdapter.bindUserInfo(userInfo, userInfoHoler);
        }

        holder.mTvContent.setText(itemData.getContent());

        if (userInfo != null) {
            // Authors with getIsVip above 0 get the highlight color, and others get the title
            // color.
            if (userInfo.getIsVip() > 0) {
                holder.mTvContent.setTextColor(holder.mTvContent.getContext().getResources().getColor(R.color.ppx_text_highlight));
            } else {
                holder.mTvContent.setTextColor(holder.mTvContent.getContext().getResources().getColor(R.color.ppx_text_title));
            }
        }

        holder.mTvPosition.setText(itemData.getLevel());

        if (itemData.getIsGreat() == 1) {
            //显示积分
            holder.mLayoutScore.setVisibility(View.VISIBLE);
            // For example, a score of 5 shows as "+5积分".
            holder.mTvScore.setText(String.format("+%d积分", itemData.getScore()));
        } else {
            holder.mLayoutScore.setVisibility(View.GONE);
        }
        // The listener reads the answer back from this tag, so it must be set on each bind.
        holder.mLayoutPraiseNum.setTag(R.id.common_item_id, itemData);
        holder.mLayoutPraiseNum.setOnClickListener(itemClickListener6);
        // The icon and the count color both follow getIsPraise, where 1 selects the pressed icon
        // and link color.
        holder.mIvPraise.setImageResource(itemData.getIsPraise() == 1 ? R.drawable.app_ic_praise_pressed : R.drawable.app_ic_praise_gray);
        holder.mTvPraiseNum.setTextColor(holder.mTvPraiseNum.getContext().getResources().getColor(itemData.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_content));
        holder.mTvPraiseNum.setText(String.valueOf(itemData.getPraiseNum()));
    }

    @Override
    public String getItemKey(AnswerInfo info) {
        // markAnswerPraised looks items up with this same answer id.
        return info.getAnswerId();
    }

    /**
     * Runs PraiseLoader.sendPraiseKind3 through TaskHelper.runAsync and handles the result in the
     * callback. Success marks the answer praised, and failure shows the result's message as a
     * toast.
     */
    public final void requestPraise(String answerId) {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
            @Override
            public PraiseLoader.PraiseResult call() {
                return PraiseLoader.sendPraiseKind3(answerId);
            }
        }, new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
            @Override
            public void onResult(PraiseLoader.PraiseResult praiseResult) {
                if (praiseResult.isSuccess()) {
                    markAnswerPraised(answerId);
                } else {
                    ToastUtils.showShortToast(praiseResult.getMessage());
                }
            }
        });
    }

    public final void markAnswerPraised(String answerId) {
        // Looks up the answer by id with getItemByKey; if none is found nothing changes. For
        // example, a praise count of 4 becomes 5, and the redraw shows the pressed icon.
        AnswerInfo answerInfo = getItemByKey(answerId);
        if (answerInfo != null) {
            answerInfo.setIsPraise(1);
            answerInfo.setPraiseNum(answerInfo.getPraiseNum() + 1);
            notifyDataSetChanged();
        }
    }

    public View.OnClickListener itemClickListener6 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves every row. The answer comes from the common_item_id tag, and the
            // action from the clicked view's id.
            final AnswerInfo answerInfo = (AnswerInfo) v.getTag(R.id.common_item_id);
            int viewId = v.getId();
            if (viewId == R.id.iv_user_head) {
                // 点击的回答者头像
                UserInfo userInfo = answerInfo.getUserInfo();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                    ActivityNavigator.openPersonalCenter(userInfo.getUserId());
                }
            } else if (viewId == R.id.layout_praise_num) {
                // 点击赞
                if (!UserSession.isLoggedIn()) {
                    // Without a session the tap only shows a toast and opens login; no praise is
                    // sent.
                    ToastUtils.showShortToast("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }
                if (answerInfo != null) {
                    // Only an answer not yet praised, with flag 0, triggers the request; an
                    // already praised answer gets a toast.
                    if (answerInfo.getIsPraise() == 0) {
                        QADetailListAdapter.this.requestPraise(answerInfo.getAnswerId());
                    } else {
                        ToastUtils.showShortToast("你已赞过该回答啦");
                    }
                }
            }
        }
    };

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_answer)
        public LinearLayout mLayoutAnswer;
        @BindView(R.id.layout_answer_user_info)
        public RelativeLayout layoutAnswerUserInfo;
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_position)
        public TextView mTvPosition;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        @BindView(R.id.iv_praise)
        public AlphaImageView mIvPraise;
        @BindView(R.id.tv_praise_num)
        public TextView mTvPraiseNum;
        @BindView(R.id.layout_praise_num)
        public LinearLayout mLayoutPraiseNum;
        @BindView(R.id.view_line)
        public View mViewLine;

        public AppViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
