/*
 * Binds a RecyclerView list of question-and-answer items for the user's own questions or answers.
 * onCreateViewHolder inflates each row and binds its views with ButterKnife. onBindViewHolder
 * fills the question header and text, then, when the item has replies, shows only the first answer
 * with its author, score and praise state. The question header and the answer header each get a
 * UserInfoHoler that is cached in the header view's tag and filled by the static bindUserInfo. A
 * tap on the praise area goes through the shared praiseClickListener, which reads the answer from
 * the view tag and calls requestPraise; a successful request updates that answer and rebinds the
 * whole list.
 */
package com.brivivia.android.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.ui.widget.container.PersonalMedalHView;
import com.brivivia.android.ui2.complaint.ComplaintMenuDialog;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.android.ui2.syritia.widget.SmallSyritiaUserNameTitleView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import app.common.AppUtils;
import app.common.UserViewHelper;

import java.util.List;

import app.util.ToastUtils;

import app.support.AppContext;

import activity.ActivityStack;

/**
 * 功能：我的提问、我的回答
 */

public class MyQaListAdapter extends BaseRecyclerAdapter<QaInfo, MyQaListAdapter.AppViewHolder> {

    /**
     * Set once in the constructor. A value of 2 makes the answer heading read "your answer" or
     * "his answer"; any other value shows the reply-count sentence instead.
     */
    public int listType;
    /**
     * Avatar size in pixels, converted from 40 dp once when the class loads and shared by every
     * instance through bindUserInfo.
     */
    public static int avatarSize = AppUtils.dpToPx(40.0F);

    /**
     * 构造函数
     *
     * @param listType 列表类型，2-回答
     */
    public MyQaListAdapter(int listType) {
        this.listType = listType;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // The base adapter's bind runs first. Rows are recycled between items, so the sections
        // below set visibility both ways to keep a reused row from showing stale parts of another
        // item.
        super.onBindViewHolder(holder, position);

        QaInfo bean = getItem(position);

        // 问题部分信息绑定
        UserInfoHoler questionUserInfoHoler = (UserInfoHoler) holder.layoutQuestionUserInfo.getTag();
        // The holder is created and bound only once per header view and then kept in its tag.
        // Later binds of a recycled row reuse it instead of binding again.
        if (questionUserInfoHoler == null) {
            questionUserInfoHoler = new UserInfoHoler(holder.layoutQuestionUserInfo);
            holder.layoutQuestionUserInfo.setTag(questionUserInfoHoler);
        }
        bindUserInfo(bean.getUserInfo(), questionUserInfoHoler);

        holder.mTvAsk.setText(bean.getContent());
        if(bean.getUserInfo() != null){
            if(bean.getUserInfo().getIsVip() > 0){
                holder.mTvAsk.setTextColor(holder.mTvAsk.getContext().getResources().getColor(R.color.ppx_text_highlight));
            }else {
                holder.mTvAsk.setTextColor(holder.mTvAsk.getContext().getResources().getColor(R.color.ppx_text_title));
            }
        }

        // 回答的数量
        if (bean.getReplyNum() > 0) {
            holder.mLayoutAnswer.setVisibility(View.VISIBLE);

            // 取回答中第一条数据
            List<AnswerInfo> answerList = bean.getReplyList();
            // A positive reply count with a null or empty reply list hides the answer section, the
            // same as a reply count of zero below.
            if (answerList != null && answerList.size() > 0) {

                AnswerInfo answerBean = answerList.get(0);
                UserInfo answerUserInfo = answerBean.getUserInfo();

                // 列表类型，2-回答
                if (listType == 2) {
                    // TextUtils.equals handles nulls without throwing. A null answer author skips
                    // the comparison and gets the second wording.
                    if (answerUserInfo != null && TextUtils.equals(answerUserInfo.getUserId(), UserSession.getUserUid())) {
                        holder.mTvAnswer.setText("你的答案");
                    } else {
                        holder.mTvAnswer.setText("他的答案");
                    }
                } else {
                    // Example: 3 replies gives 共3位大神回答了此问题.
                    holder.mTvAnswer.setText(String.format("共%d位大神回答了此问题", bean.getReplyNum()));
                }

                // Uses the same tag-cached holder pattern as the question header, kept on the
                // answer header view.
                UserInfoHoler answerUserInfoHoler = (UserInfoHoler) holder.layoutAnswerUserInfo.getTag();
                if (answerUserInfoHoler == null) {
                    answerUserInfoHoler = new UserInfoHoler(holder.layoutAnswerUserInfo);
                    holder.layoutAnswerUserInfo.setTag(answerUserInfoHoler);
                }
                bindUserInfo(answerUserInfo, answerUserInfoHoler);

                // 回答的内容
                holder.mTvContent.setText(answerBean.getContent());
                if (answerUserInfo != null) {
                    if (answerUserInfo.getIsVip() > 0) {
                        holder.mTvContent.setTextColor(holder.mTvContent.getContext().getResources().getColor(R.color.ppx_text_highlight));
                    } else {
                        holder.mTvContent.setTextColor(holder.mTvContent.getContext().getResources().getColor(R.color.ppx_text_title));
                    }
                }

                // 职位
                holder.mTvPosition.setText(answerBean.getLevel());


                // 积分，优质回答才会有积分
                if (answerBean.getIsGreat() == 1) {
                    holder.mLayoutScore.setVisibility(View.VISIBLE);
                    // Example: a score of 10 shows +10积分. Any isGreat value other than 1 hides the
                    // score area.
                    holder.mTvScore.setText(String.format("+%d积分", answerBean.getScore()));
                } else {
                    holder.mLayoutScore.setVisibility(View.GONE);
                }

                // 点赞
                holder.mLayoutPraiseNum.setTag(R.id.common_item_id, answerBean);
                holder.mLayoutPraiseNum.setOnClickListener(praiseClickListener);
                // An isPraise of 1 shows the pressed icon and the link color. Any other value
                // shows the gray icon and the content color.
                holder.mIvPraise.setImageResource(answerBean.getIsPraise() == 1 ? R.drawable.app_ic_praise_pressed : R.drawable.app_ic_praise_gray);
                holder.mTvPraiseNum.setTextColor(holder.mTvPraiseNum.getContext().getResources().getColor(
                        answerBean.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_content));

                holder.mTvPraiseNum.setText(String.valueOf(answerBean.getPraiseNum()));

                // 回答超过1条「查看全部%d个回答」，显示
                if (bean.getReplyNum() > 1) {
                    holder.mViewLine.setVisibility(View.VISIBLE);
                    holder.mLayoutAnswerCount.setVisibility(View.VISIBLE);
                    holder.mTvReplyNum.setText(String.format("查看全部%d个回答", bean.getReplyNum()));
                } else {
                    holder.mViewLine.setVisibility(View.GONE);
                    holder.mLayoutAnswerCount.setVisibility(View.GONE);
                }
            } else {
                holder.mLayoutAnswer.setVisibility(View.GONE);
            }

        } else {
            holder.mLayoutAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the question and answer headers. A null holder returns early; a null user hides
     * the avatar, name and medals.
     */
    public static void bindUserInfo(final UserInfo userInfo, UserInfoHoler holder) {
        if (holder == null) {
            return;
        }
        if (userInfo == null) {
            // Clearing the listener keeps a recycled header from opening the previous user's page.
            // INVISIBLE keeps the avatar and name space in the layout, while the medals collapse.
            holder.mIvUserHead.setOnClickListener(null);
            holder.mIvUserHead.setVisibility(View.INVISIBLE);
            holder.mTvUserName.setVisibility(View.INVISIBLE);
            holder.rvPersonalMedal.setVisibility(View.GONE);
            return;
        }
        holder.mIvUserHead.setVisibility(View.VISIBLE);
        holder.mTvUserName.setVisibility(View.VISIBLE);

        // 头像
        holder.mIvUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is checked again at click time, and an empty id does nothing.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                    ActivityNavigator.openPersonalCenter(userInfo.getUserId());
                }
            }
        });

        UserViewHelper.bindImageWithSize(holder.mIvUserHead, userInfo.getUserHeadUrl(), userInfo.getHeadFrameUrl(), avatarSize);

        // 用户名和称号
        boolean isHighLevelUser = userInfo.getIsVip() > 0 || userInfo.getRalnorioStatus() == 2 || userInfo.getRalnorioStatus() == 4;
        UserViewHelper.bindNameAndTitle(holder.mTvUserName, userInfo.getNickName(), userInfo.getUserTitleUrl()
                , isHighLevelUser);

        // 个人勋章列表显示
        List<MedalInfo> medalList = userInfo.getMedalList();
        if (medalList != null && medalList.size() > 0) {
            // Nested scrolling is turned off on the medal list so it does not take part in the
            // outer list's scrolling.
            holder.rvPersonalMedal.setHasFixedSize(false);
            holder.rvPersonalMedal.setNestedScrollingEnabled(false);
            holder.rvPersonalMedal.setDatas(medalList);
            holder.rvPersonalMedal.setVisibility(View.VISIBLE);
        } else {
            holder.rvPersonalMedal.setVisibility(View.GONE);
        }

        // 设置更多功能
        holder.mIvMoreMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog opens on whatever activity ActivityStack reports as current, not
                    // on one tied to this adapter. With no current activity it does nothing, and
                    // any exception while building or showing the dialog is caught and printed.
                    Activity curActivity = ActivityStack.getInstance().getCurrentActivity();
                    if (curActivity == null) {
                        return;
                    }
                    new ComplaintMenuDialog(curActivity).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * One listener instance per adapter serves every row, and it relies on the row view's tag to
     * find the answer.
     */
    public View.OnClickListener praiseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only clicks from the praise area view are handled.
            if (v.getId() == R.id.layout_praise_num) {
                // When the user is not logged in, this shows a toast and opens the login screen
                // without sending any request.
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.showShortToast("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }
                AnswerInfo info = (AnswerInfo) v.getTag(R.id.common_item_id);
                if (info != null) {
                    // Only an isPraise of 0 sends a request. Any other value shows the
                    // already-praised toast, so a tap after a successful praise does not send
                    // again.
                    if (info.getIsPraise() == 0) {
                        requestPraise(info);
                    } else {
                        ToastUtils.showShortToast("你已赞过该回答啦");
                    }
                }
            }
        }
    };


    /**
     * The request runs as a background task. On success the answer is marked praised with one more
     * praise and every row is rebound; on failure the returned message is shown as a toast.
     */
    public final void requestPraise(final AnswerInfo info) {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
            @Override
            public PraiseLoader.PraiseResult call() {
                // Runs off the main thread and targets the answer by its id.
                return PraiseLoader.sendPraiseKind3(info.getAnswerId());
            }
        }, new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
            @Override
            public void onResult(PraiseLoader.PraiseResult result) {
                // Example: an answer with 5 praises becomes praised with 6. The change is made on
                // the object taken from the row tag, then all rows rebind and redraw the icon and
                // count.
                if (result.isSuccess()) {
                    info.setIsPraise(1);
                    info.setPraiseNum(info.getPraiseNum() + 1);
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showShortToast(result.getMessage());
                }
            }
        });
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the app-wide context and attachToRoot set to false, which leaves
        // RecyclerView to attach the row.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_my_qa_list, parent, false));
    }

    @Override
    public String getItemKey(QaInfo bean) {
        // Each item is keyed by its question id for the base adapter.
        return bean.getQaId();
    }

    /**
     * Holds the views of one row, bound by ButterKnife from app_item_my_qa_list in the
     * constructor. The two header layouts are later wrapped by UserInfoHoler.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_question_user_info)
        public RelativeLayout layoutQuestionUserInfo; // 问题-用户信息区域
        @BindView(R.id.tv_ask)
        public TextView mTvAsk;
        @BindView(R.id.layout_question)
        public LinearLayout mLayoutQuestion; // 问题信息
        @BindView(R.id.tv_answer)
        public TextView mTvAnswer; // 回答、或者共X位大神回答了此问题
        @BindView(R.id.layout_answer_user_info)
        public RelativeLayout layoutAnswerUserInfo; // 回答-用户信息区域
        @BindView(R.id.tv_content)
        public TextView mTvContent;
        @BindView(R.id.tv_position)
        public TextView mTvPosition; // 职位
        @BindView(R.id.tv_score)
        public TextView mTvScore; // 积分
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore; // 积分区域
        @BindView(R.id.iv_praise)
        public AlphaImageView mIvPraise; // 点赞
        @BindView(R.id.tv_praise_num)
        public TextView mTvPraiseNum; // 点赞数量
        @BindView(R.id.layout_praise_num)
        public LinearLayout mLayoutPraiseNum; // 点赞区域
        @BindView(R.id.view_line)
        public View mViewLine;
        @BindView(R.id.layout_answer_count)
        public LinearLayout mLayoutAnswerCount;
        @BindView(R.id.layout_answer)
        public LinearLayout mLayoutAnswer; // 回答区域
        @BindView(R.id.tv_reply_num)
        public TextView mTvReplyNum; // 回答数量

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the views of one user header, bound by ButterKnife from whichever header layout is
     * passed in. It is not a RecyclerView holder; onBindViewHolder keeps it in that layout's tag.
     */
    public static class UserInfoHoler {
        @BindView(R.id.rl_user_img)
        public SyritiaUserImageView mIvUserHead;
        @BindView(R.id.tv_user_name)
        public SmallSyritiaUserNameTitleView mTvUserName;
        @BindView(R.id.layout_head_common)
        public LinearLayout mLayoutHeadCommon;
        @BindView(R.id.rv_personal_medal)
        public PersonalMedalHView rvPersonalMedal;
        @BindView(R.id.iv_more_menu)
        public ImageView mIvMoreMenu;

        public UserInfoHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
