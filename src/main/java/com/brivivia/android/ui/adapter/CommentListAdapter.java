/*
 * Binds comment records into RecyclerView rows and handles the actions on each row.
 * onBindViewHolder fills one row from a CommentInfo. viewMode decides which star bar, counters,
 * menu and divider appear, and each clickable view stores the CommentInfo in its tag under
 * R.id.common_item_id. The shared actionClickListener reads that tag back and checks login where
 * needed. It then opens another screen, shows a confirm dialog, or starts a praise or delete
 * request. On success, the adapter's items are updated through the comment-id key and local
 * broadcasts carry the changed comment.
 */
package com.brivivia.android.ui.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import activity.ActivityStack;

import app.support.AppContext;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.CommentLoader;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.config.SdkContext;

import app.dialog5.ConfirmDialog;

import app.common.AppUtils;
import app.common.TextViewHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * 评论列表适配器
 */
public class CommentListAdapter
        extends BaseRecyclerAdapter<CommentInfo, CommentListAdapter.AppViewHolder> {
    /**
     * Mode values passed to the constructor and compared against viewMode throughout binding and
     * clicks; COMMENT and MINE hide the star bar and strategy tag, while LIST and SUMMARY collapse
     * long content to three lines.
     */
    public static int MODE_COMMENT = 1; // 评论模式
    public static int MODE_LIST = 2; // 列表模式
    public static int MODE_SIMPLE = 3; // 简洁模式，没有两个按钮
    public static int MODE_MINE = 4; // “我的”界面模式
    public static int MODE_SUMMARY = 5; //摘要模式

    /**
     * Overwritten by the constructor; -1 matches no mode, so every mode check would fall to its
     * else branch.
     */
    public int viewMode = -1;
    /**
     * When true, it overrides every mode rule in onBindViewHolder and hides each row's divider;
     * nothing in this class sets it back to false.
     */
    public boolean dividerHidden = false;
    /**
     * Read at click time and passed, together with the row's comment id, to the submit screen when
     * replying.
     */
    public String targetId;

    /**
     * 构造
     *
     * @param mode     显示模式
     * @param targetId 评论对象id
     */
    public CommentListAdapter(int mode, String targetId) {
        viewMode = mode;
        this.targetId = targetId;
    }

    /**
     * Only affects replies opened after the call, since targetId is read when the reply button is
     * tapped.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their divider until they are
     * rebound.
     */
    public void hideDividers() {
        dividerHidden = true;
    }

    /**
     * The base class's key-based lookups used later (getItemByKey, removeItemByKeyAndNotify) are
     * given comment ids, so this key has to stay the comment id for them to find the row.
     */
    @Override
    public String getItemKey(CommentInfo data) {
        return data.getCommentId();
    }

    @Override
    public void onBindViewHolder(CommentListAdapter.AppViewHolder holder, final int position) {
        // Base class binding runs first; most views below are set in both branches of each check
        // because holders are reused across items.
        super.onBindViewHolder(holder, position);
        final CommentInfo commentInfo = getItem(position);
        UserInfo userInfo = commentInfo.getUserInfo();
        // COMMENT and MINE hide both the star bar and the strategy tag; other modes show the tag
        // for type 4 and the star bar for every other type.
        if (viewMode == MODE_MINE || viewMode == MODE_COMMENT) {
            holder.mStarBarOne.setVisibility(View.GONE);
            holder.mTagStrategy.setVisibility(View.GONE);
        } else {
            if (commentInfo.getType() == 4) {
                holder.mTagStrategy.setVisibility(View.VISIBLE);
                holder.mStarBarOne.setVisibility(View.GONE);
            } else {
                holder.mTagStrategy.setVisibility(View.GONE);
                holder.mStarBarOne.setVisibility(View.VISIBLE);
            }
        }

        // 作者信息
        if (userInfo != null) {
            // The user-info helper is cached in the layout's tag, so it is created once per row
            // view and reused on later binds.
            MyQaListAdapter.UserInfoHoler userInfoHoler =
                    (MyQaListAdapter.UserInfoHoler) holder.layoutAnswerUserInfo.getTag();
            if (userInfoHoler == null) {
                userInfoHoler = new MyQaListAdapter.UserInfoHoler(holder.layoutAnswerUserInfo);
                holder.layoutAnswerUserInfo.setTag(userInfoHoler);
            }
            MyQaListAdapter.bindUserInfo(userInfo, userInfoHoler);
        }
        // isOperation 1 shows the delete button in place of the more menu; SUMMARY mode hides the
        // menu again further down.
        if (commentInfo.getIsOperation() == 1) {
            holder.mTvDelete.setVisibility(View.VISIBLE);
            holder.mIvMoreMenu.setVisibility(View.GONE);
        } else {
            holder.mTvDelete.setVisibility(View.GONE);
            holder.mIvMoreMenu.setVisibility(View.VISIBLE);
        }
        // The star level is halved, so a level of 7 shows 3.5 stars; if the conversion throws, the
        // bar is reset to 0 rather than keeping a recycled row's value.
        try {
            holder.mStarBarOne
                    .setStarMark(Float.valueOf(commentInfo.getStarLevel()) / 2f);
        } catch (Exception e) {
            e.printStackTrace();
            holder.mStarBarOne.setStarMark(0f);
        }
        // An empty online time hides the label, which also counts toward hiding the bottom info
        // row at the end of this method.
        if (!TextUtils.isEmpty(commentInfo.getOnlineTime())) {
            holder.mTvOnlineTime.setVisibility(View.VISIBLE);
            holder.mTvOnlineTime.setText(commentInfo.getOnlineTime());
        } else {
            holder.mTvOnlineTime.setVisibility(View.GONE);
        }
        //评论标题
        bindTitle(holder, commentInfo);
        // LIST and SUMMARY cap content at 3 lines, with mTvShowAll passed as the show-all control;
        // other modes pass Integer.MAX_VALUE, so no practical limit applies.
        if (viewMode == MODE_LIST || viewMode == MODE_SUMMARY) {
            holder.mTvContent.setupDefault(3, holder.mTvShowAll, null);
        } else {
            holder.mTvContent.setupDefault(Integer.MAX_VALUE, holder.mTvShowAll, null);
        }
        // 内容
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        try {
            // For a reply to someone, the text starts with "回复 ", whose 3 characters (two letters
            // and a space) get the content color and bold, followed by the target name and a
            // full-width colon.
            if (!TextUtils.isEmpty(commentInfo.getToUserName())) {
                ssb.append("回复 ");
                ssb.setSpan(new ForegroundColorSpan(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_content)), 0, 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(commentInfo.getToUserName()).append("：");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Content defaults to empty; the three HTML break forms are turned into newlines so the
        // TextView breaks lines there.
        String contentStr = "";
        if (!TextUtils.isEmpty(commentInfo.getContent())) {
            contentStr = commentInfo.getContent().replace("<br>", "\n")
                    .replace("<br/>", "\n").replace("<br />", "\n");
        }
        // 置顶评论,标题为空
        if ((commentInfo.getIsTop() == 1 && TextUtils.isEmpty(commentInfo.getTitle()))) {
            if (!TextUtils.isEmpty(contentStr)) {
                contentStr = "  " + contentStr;
            } else {
                contentStr = "  ";
            }
            ssb.append(contentStr);
            try {
                TextViewHelper.appendIconSpan(R.drawable.app_ic_comment_top, AppUtils.dpToPx(28.0f), AppUtils.dpToPx(18.0f), 0, ssb);
                // With the icon span in place, the extra 3dp line spacing is dropped; the catch
                // restores it if adding the icon throws.
                holder.mTvContent.setLineSpacing(0, 1f);
            } catch (Exception e) {
                e.printStackTrace();
                holder.mTvContent.setLineSpacing(AppUtils.dpToPx(3.0f), 1f);
            }
        } else {
            ssb.append(contentStr);
            holder.mTvContent.setLineSpacing(AppUtils.dpToPx(3.0f), 1f);
        }
        holder.mTvContent.setText(ssb);

        // 回复列表
        List<CommentInfo> replyList = commentInfo.getReplyList();
        // The reply box appears only for a non-null, non-empty reply list; otherwise it is hidden
        // so a recycled row shows no stale replies.
        if (replyList != null && replyList.size() > 0) {
            holder.mLayoutReply.setVisibility(View.VISIBLE);

            holder.mTvReplyList.setText("");
            // At most the first 2 replies are shown, one per line: with 5 replies, replySize is 2
            // and one newline is placed between them.
            int replySize = Math.min(2, replyList.size());
            SpannableStringBuilder replyBuilder = new SpannableStringBuilder();
            for (int i = 0; i < replySize; i++) {
                CommentInfo info = replyList.get(i);
                // A null reply stops the loop, so replies after it are not shown either.
                if (info == null) {
                    break;
                }
                int start = 0;
                try {
                    UserInfo uInfo = info.getUserInfo();
                    // Each entry is built as the nickname, then " 回复 " and the target name if
                    // there is one, then "：" and the content. Both names are bold in the title
                    // color, and start marks where each span begins.
                    if (uInfo != null && !TextUtils.isEmpty(uInfo.getNickName())) {
                        String nickName = String.format("%s", uInfo.getNickName());
                        start = replyBuilder.length();
                        replyBuilder.append(nickName);
                        replyBuilder.setSpan(new ForegroundColorSpan(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)),
                                start, replyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        replyBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                start, replyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!TextUtils.isEmpty(info.getToUserName())) {
                        String toUserName = String.format("%s", info.getToUserName());
                        replyBuilder.append(" 回复 ");
                        start = replyBuilder.length();
                        replyBuilder.append(toUserName);
                        replyBuilder.setSpan(new ForegroundColorSpan(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)),
                                start, replyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        replyBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                start, replyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                replyBuilder.append("：");
                String replyStr = "";
                if (!TextUtils.isEmpty(info.getContent())) {
                    replyStr = info.getContent().replace("<br>", "\n")
                            .replace("<br/>", "\n").replace("<br />", "\n");
                }
                replyBuilder.append(replyStr);
                if (i < replySize - 1) {
                    replyBuilder.append("\n");
                }
            }
            holder.mTvReplyList.setText(replyBuilder);

            // 超过两条回复时显示查看全部
            if (commentInfo.getReplyNum() > 2) {
                holder.mTvAllReply.setVisibility(View.VISIBLE);
                holder.mTvAllReply.setText("共" + commentInfo.getReplyNum() + "条回复  >");
                holder.mTvAllReply.setTag(R.id.common_item_id, commentInfo);
                holder.mTvAllReply.setOnClickListener(actionClickListener);
            } else {
                holder.mTvAllReply.setVisibility(View.GONE);
            }
        } else {
            holder.mLayoutReply.setVisibility(View.GONE);
        }
        // 图片
        if (commentInfo.getImageList() != null && commentInfo.getImageList().size() > 0) {
            holder.mViewNinePhoto.setVisibility(View.VISIBLE);
            holder.mViewNinePhoto.setImagesData(commentInfo.getImageList());
        } else {
            holder.mViewNinePhoto.setVisibility(View.GONE);
        }
        // 时间
        holder.mTvTime.setText(new SimpleDateFormat("MM-dd HH:mm")
                .format(new Date(commentInfo.getCreateTime() * 1000L)));
        // The score badge needs both isGreat 1 and a positive score; a score of 5 shows "+5积分".
        if (commentInfo.getIsGreat() == 1 && commentInfo.getScore() > 0) {
            holder.mLayoutScore.setVisibility(View.VISIBLE);
            holder.mTvScore.setText("+" + commentInfo.getScore() + "积分");
        } else {
            holder.mLayoutScore.setVisibility(View.GONE);
        }
        // 赞
        holder.mLayoutPraiseNum.setOnClickListener(actionClickListener);
        // A praised comment gets the light icon and link color, an unpraised one the gray icon and
        // hint color.
        holder.mIvPraise.setImageResource(commentInfo.getIsPraise() == 1 ? R.drawable.app_ic_praise_light_no_padding : R.drawable.app_ic_praise_gray_no_padding);
        holder.mTvPraiseNum
                .setTextColor(holder.mTvPraiseNum.getContext().getResources().getColor(commentInfo.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_hint));
        holder.mTvPraiseNum.setText(String.valueOf(commentInfo.getPraiseNum()));
        // 评论数
        holder.mLayoutCommentNum.setOnClickListener(actionClickListener);
        holder.mTvCommentNum.setText(String.valueOf(commentInfo.getReplyNum()));

        // LIST and SUMMARY show both counters with the selectable background, and SIMPLE hides
        // both. Any other mode keeps the two buttons but hides the reply count text. SUMMARY also
        // hides the more menu, whatever isOperation chose above.
        if (viewMode == MODE_LIST) {
            holder.mLayoutCommentNum.setVisibility(View.VISIBLE);
            holder.mLayoutPraiseNum.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.app_selector_item_bg);
            holder.mTvCommentNum.setVisibility(View.VISIBLE);
        } else if (viewMode == MODE_SIMPLE) {
            holder.mLayoutCommentNum.setVisibility(View.GONE);
            holder.mLayoutPraiseNum.setVisibility(View.GONE);
        } else if (viewMode == MODE_SUMMARY) {
            holder.mLayoutCommentNum.setVisibility(View.VISIBLE);
            holder.mLayoutPraiseNum.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundResource(R.drawable.app_selector_item_bg);
            holder.mTvCommentNum.setVisibility(View.VISIBLE);
            holder.mIvMoreMenu.setVisibility(View.GONE);
        } else {
            holder.mLayoutCommentNum.setVisibility(View.VISIBLE);
            holder.mLayoutPraiseNum.setVisibility(View.VISIBLE);
            holder.mTvCommentNum.setVisibility(View.GONE);
        }
        // These tags are what actionClickListener reads back to know which comment was tapped;
        // mLayoutScore gets no tag, since its click case does not read one.
        holder.mTvDelete.setTag(R.id.common_item_id, commentInfo);
        holder.mLayoutPraiseNum.setTag(R.id.common_item_id, commentInfo);
        holder.mLayoutCommentNum.setTag(R.id.common_item_id, commentInfo);
        //查看更多评分规则
        holder.mLayoutScore.setOnClickListener(actionClickListener);
        holder.mTvDelete.setOnClickListener(actionClickListener);
        // SIMPLE never shows a divider, MINE, SUMMARY and LIST drop it only on the last row, and
        // other modes always show it.
        if (viewMode == MODE_SIMPLE) {
            holder.mDividingLine.setVisibility(View.GONE);
        } else if (viewMode == MODE_MINE || viewMode == MODE_SUMMARY || viewMode == MODE_LIST) {
            if (position == getItemCount() - 1) {
                holder.mDividingLine.setVisibility(View.GONE);
            } else {
                holder.mDividingLine.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mDividingLine.setVisibility(View.VISIBLE);
        }
        if (dividerHidden) {
            holder.mDividingLine.setVisibility(View.GONE);
        }
        // 游戏卡片底部的icon 都消失 隐藏底部区域
        if (holder.mStarBarOne.getVisibility() == View.GONE
                && holder.mTagStrategy.getVisibility() == View.GONE
                && holder.mTvOnlineTime.getVisibility() == View.GONE) {
            // Reached only when the star bar, strategy tag and online time were all hidden above,
            // so this check must stay after those settings; the empty bottom row is then removed.
            holder.layoutCommentInfo.setVisibility(View.GONE);
        } else {
            holder.layoutCommentInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener serves every clickable view in every row; it dispatches by view id and gets the
     * comment from the R.id.common_item_id tag.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final CommentInfo commentInfo = (CommentInfo) view.getTag(R.id.common_item_id);
            switch (view.getId()) {
                case R.id.layout_praise_num:
                    // Logged-out taps show a login prompt and open login. Logged-in taps send a
                    // praise only when isPraise is 0; otherwise a toast says the comment was
                    // already praised.
                    if (UserSession.isLoggedIn()) { // 登录状态点赞
                        // 点赞
                        if (commentInfo != null) {
                            if (commentInfo.getIsPraise() == 0) { // 还未点赞
                                praiseComment(commentInfo.getCommentId());
                            } else {
                                ToastUtils.showShortToast("你已赞过该评价啦");
                            }
                        }
                    } else {
                        ToastUtils.showShortToast("请先登录");
                        ActivityNavigator.openLogin();
                    }
                    break;
                case R.id.layout_comment_num:
                    // Opens the submit screen with the comment's type, the adapter's targetId,
                    // this comment id and a prefilled "回复 nickname"; nothing happens if the
                    // comment has no user info.
                    if (UserSession.isLoggedIn()) {
                        // 评论
                        if (commentInfo != null) {
                            UserInfo userInfo = commentInfo.getUserInfo();
                            if (userInfo != null) {
                                String replyStr = "回复 " + userInfo.getNickName();
                                ActivityNavigator.openSubmitComment(commentInfo.getType(),
                                        targetId, commentInfo.getCommentId(), replyStr);
                            }
                        }
                    } else {
                        ToastUtils.showShortToast("请先登录");
                        ActivityNavigator.openLogin();
                    }
                    break;
                case R.id.tv_all_reply: // 回复详情
                    if (commentInfo != null) {
                        ActivityNavigator.openCommentDetail(commentInfo.getCommentId());
                    }
                    break;
                // Deletion waits for confirmation in a dialog on the top activity; MODE_COMMENT
                // uses the comment wording, and all other modes use the game review wording.
                case R.id.tv_delete: // 删除
                    if (commentInfo != null) {
                        String title = "删除评价提示";
                        String content = "游戏评价删除后，则不可恢复评价，请确定是否要删除评价。";
                        if (viewMode == MODE_COMMENT) { //评论列表 删除
                            title = "删除评论提示";
                            content = "评论删除后，则不可恢复评论，请确定是否要删除评论。";
                        }
                        ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), content);
                        dialog.setTitleText(title);
                        dialog.setNegativeText("取消");
                        dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // commentInfo is final and captured here, so the dialog deletes
                                // the comment that was tapped even if the row is rebound in the
                                // meantime.
                                requestDeleteComment(commentInfo);
                            }
                        });
                        dialog.show();
                    }
                    break;
                //见详细规则
                case R.id.layout_score:
                    // Shows the rule text from AppConfig: the comment rules in MODE_COMMENT and
                    // the game rules otherwise.
                    String score_content = AppConfig.commentGameRuleTip;
                    if (viewMode == MODE_COMMENT) { //评论列表
                        score_content = AppConfig.commentInfoRuleTip;
                    }
                    ConfirmDialog check_dialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), score_content);
                    check_dialog.setNegativeText("");
                    check_dialog.setTitleText("评价规则");
                    check_dialog.setPositiveText("确定");
                    check_dialog.show();
                    break;
            }
        }
    };

    /**
     * 处理点赞
     */
    public final void praiseComment(final String commentId) {
        // The praise request runs through TaskHelper.runAsync as a background task; its result
        // callback updates the row on success or toasts the result's message.
        TaskHelper.runAsync(
                new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
                    @Override
                    public PraiseLoader.PraiseResult call() {
                        return PraiseLoader.sendPraiseKind2(commentId);
                    }
                }, new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
                    @Override
                    public void onResult(PraiseLoader.PraiseResult result) {
                        if (result.isSuccess()) {
                            onPraiseSuccess(commentId);
                        } else {
                            ToastUtils.showShortToast(result.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * 点赞成功
     *
     * @param commentId
     */
    public final void onPraiseSuccess(String commentId) {
        // Updates the local copy found by comment id: it marks the comment praised, adds one to
        // praiseNum and rebinds all rows. Outside MODE_LIST, the updated comment is also broadcast
        // locally.
        CommentInfo commentInfo = getItemByKey(commentId);
        if (commentInfo != null) {
            commentInfo.setIsPraise(1);
            commentInfo.setPraiseNum(commentInfo.getPraiseNum() + 1);
            notifyDataSetChanged();
            if (viewMode != MODE_LIST) {
                Intent intent = new Intent(Actions.PRAISE_COMMENT_SUCCESS);
                intent.putExtra("commentInfo", commentInfo);
                BroadcastHelper.sendLocal(intent);
            }
        }
        // Sent whether or not the comment was found in this adapter.
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates app_item_comment with the context from AppContext; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.app_item_comment, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_comment_info)
        public LinearLayout layoutCommentInfo;//评论底部图标

        @BindView(R.id.starbar_one)
        public StarBar mStarBarOne;//点星星
        @BindView(R.id.tv_tag_strategy)
        public TextView mTagStrategy;//攻略
        @BindView(R.id.tv_online_time)
        public TextView mTvOnlineTime;//上线时间

        /**
         * Passed to the user-info helper, which is cached in this view's tag.
         */
        @BindView(R.id.layout_answer_user_info)
        public RelativeLayout layoutAnswerUserInfo;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_content)
        public ExpandTextView mTvContent;
        @BindView(R.id.view_nine_photo)
        public NineGridlayout mViewNinePhoto;
        @BindView(R.id.tv_show_all)
        public TextView mTvShowAll;
        @BindView(R.id.tv_reply_list)
        public TextView mTvReplyList;
        @BindView(R.id.tv_all_reply)
        public TextView mTvAllReply;
        @BindView(R.id.layout_reply)
        public LinearLayout mLayoutReply;
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        @BindView(R.id.tv_delete)
        public TextView mTvDelete;
        @BindView(R.id.layout_comment_num)
        public LinearLayout mLayoutCommentNum;
        @BindView(R.id.tv_comment_num)
        public TextView mTvCommentNum;
        @BindView(R.id.layout_praise_num)
        public LinearLayout mLayoutPraiseNum;
        @BindView(R.id.iv_praise)
        public ImageView mIvPraise;
        @BindView(R.id.tv_praise_num)
        public TextView mTvPraiseNum;
        @BindView(R.id.iv_more_menu)
        public ImageView mIvMoreMenu;
        @BindView(R.id.view_dividing_line)
        public View mDividingLine;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hides the title for null data, an empty title, or any exception while setting it. A pinned
     * comment shows the title with the 28x18dp top icon and no padding; others get 4dp top padding
     * and plain text. Padding is set in both branches since rows are reused.
     */
    public final void bindTitle(CommentListAdapter.AppViewHolder holder, CommentInfo data) {
        if (null == holder) {
            return;
        }
        if (null == data) {
            holder.mTvTitle.setVisibility(View.GONE);
            return;
        }
        try {
            final String title = data.getTitle();
            if (TextUtils.isEmpty(title)) {
                // 标题不存在,或者为空
                holder.mTvTitle.setVisibility(View.GONE);
            } else {
                holder.mTvTitle.setVisibility(View.VISIBLE);
                // 是置顶，显示置顶图标
                if (data.getIsTop() == 1) {
                    holder.mTvTitle.setPadding(0, 0, 0, 0);
                    TextViewHelper.setTextWithIcon(holder.mTvTitle, title, R.drawable.app_ic_comment_top,
                            AppUtils.dpToPx(28.0f), AppUtils.dpToPx(18.0f));
                } else {
                    holder.mTvTitle.setPadding(0, AppUtils.dpToPx(4.0f), 0, 0);
                    holder.mTvTitle.setText(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.mTvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the delete through CommentLoader.loadComment for the comment's id and, on onSuccess,
     * hands the same object to onCommentDeleted; errors show the returned message. Comments
     * without an id are ignored.
     */
    public final void requestDeleteComment(CommentInfo commentInfo) {
        if (commentInfo != null && !TextUtils.isEmpty(commentInfo.getCommentId())) {
            CommentLoader.loadComment(commentInfo.getCommentId(), new CommentLoader.CommentCallback() {
                @Override
                public void onSuccess() {
                    onCommentDeleted(commentInfo);
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showShortToast(message);
                }
            });
        }
    }

    public final void onCommentDeleted(CommentInfo commentInfo) {
        if (commentInfo != null && !TextUtils.isEmpty(commentInfo.getCommentId())) {
            // Removes the row by its comment-id key, then broadcasts the deleted comment, shows a
            // success toast and sends a GET_MINE_INFO broadcast.
            removeItemByKeyAndNotify(commentInfo.getCommentId());
            // 通知详情删除
            Intent intent = new Intent(Actions.DELETE_COMMENT_SUCCESS);
            intent.putExtra("commentInfo", commentInfo);
            BroadcastHelper.sendLocal(intent);
            //Toast
            ToastUtils.showShortToast("删除评论成功");
            // 通知“我的”刷新
            BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
        }
    }
}
