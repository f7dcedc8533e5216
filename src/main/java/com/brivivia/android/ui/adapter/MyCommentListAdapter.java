/*
 * Binds each comment row and sends its clicks to a shared listener, for a list that holds both
 * game reviews and strategy comments. onBindViewHolder picks the header, score badge, delete
 * button and counters from CommentInfo fields, then tags each clickable view with its CommentInfo
 * under R.id.common_item_id. The one shared listener, itemClickListener5, reads that tag back and
 * picks an action by view id: navigation, a rules dialog, a praise request or a delete
 * confirmation. Delete and praise results are applied to the list by comment id (the key from
 * getItemKey) and then sent out as local broadcasts.
 */
package com.brivivia.android.ui.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.CommentLoader;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.common.AppUtils;
import app.common.UserViewHelper;

import app.dialog5.ConfirmDialog;

import activity.ActivityStack;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能：我的评价列表Adapter
 */
public class MyCommentListAdapter extends BaseRecyclerAdapter<CommentInfo, MyCommentListAdapter.AppViewHolder> {
    /**
     * A single holder layout serves both comment types. Because RecyclerView reuses holders,
     * onBindViewHolder must set the visibility of every optional section on every bind; otherwise
     * a section would keep the state left by an earlier row.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        //游戏评价headIcon
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        //用户头像
        @BindView(R.id.iv_userhead)
        public SyritiaUserImageView mIvUserhead;
        //游戏评价头部信息
        @BindView(R.id.layout_head_game)
        public LinearLayout mLayoutHeadGame;
        //游戏评价头部游戏名
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        //游戏评价头部游戏分类
        @BindView(R.id.tv_game_class_name)
        public TextView mTvGameClassName;
        //攻略评论头部信息
        @BindView(R.id.layout_head_strategy)
        public LinearLayout mLayoutHeadStrategy;
        //攻略评论头部标题信息
        @BindView(R.id.tv_strategy_title)
        public TextView mTvStrategyTitle;
        //评论分数显示
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        //分数区域
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        //内容
        @BindView(R.id.tv_content)
        public ExpandTextView mTvContent;
        //图片布局
        @BindView(R.id.view_nine_photo)
        public NineGridlayout mViewNinePhoto;
        //查看全部
        @BindView(R.id.tv_show_all)
        public TextView mTvShowAll;
        //发布时间
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        //删除开关
        @BindView(R.id.tv_delete)
        public TextView mTvDelete;
        //评价数目布局
        @BindView(R.id.layout_comment_num)
        public LinearLayout mLayoutCommentNum;
        //评价数目
        @BindView(R.id.tv_comment_num)
        public TextView mTvCommentNum;
        //点赞数区域布局
        @BindView(R.id.layout_praise_num)
        public LinearLayout mLayoutPraiseNum;
        //点赞icon
        @BindView(R.id.iv_praise)
        public ImageView mIvPraise;
        //点赞数
        @BindView(R.id.tv_praise_num)
        public TextView mTvPraiseNum;

        public AppViewHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this bind runs, so it must come before any use
            // of the holder's views.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Converted from 40 dp to pixels once, when the adapter is created, and passed to
     * UserViewHelper when the strategy-comment avatar is loaded.
     */
    public int avatarSize = AppUtils.dpToPx(40.0f);// px

    @Override
    public String getItemKey(CommentInfo t) {
        // The comment id is the row key: onPraiseSuccess looks rows up by it and
        // onDeleteCommentSuccess removes rows by it.
        return t.getCommentId();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the parent supplies layout params but the view is not
        // added to it; RecyclerView attaches the view itself.
        return new AppViewHolder(LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.app_item_my_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CommentInfo commentInfo = getItem(position);
        UserInfo userInfo = commentInfo.getUserInfo();
        // 显示分数
        if (commentInfo.getIsGreat() == 1 && commentInfo.getScore() > 0) {
            holder.mLayoutScore.setVisibility(View.VISIBLE);
            holder.mTvScore.setText("+" + commentInfo.getScore() + "积分");
        } else {
            holder.mLayoutScore.setVisibility(View.GONE);
        }
        // 评论内容
        holder.mTvContent.setupDefault(10, holder.mTvShowAll, null);
        StringBuilder contentBuilder = new StringBuilder();
        String toUserInfo = commentInfo.getToUserName();
        // A non-empty target user turns the text into a reply with a bolded name. For example,
        // toUserName "Ann" and content "ok" give "回答 <b>Ann</b>：ok", and Html.fromHtml then
        // renders Ann in bold. Without a target user, the content alone is parsed as HTML.
        if (!TextUtils.isEmpty(toUserInfo)) {
            contentBuilder.append("回答 <b>");
            contentBuilder.append(toUserInfo);
            contentBuilder.append("</b>：");
        }
        contentBuilder.append(commentInfo.getContent());
        holder.mTvContent.setText(Html.fromHtml(contentBuilder.toString()));
        // The image grid gets data only when the list is non-null and non-empty; in every other
        // case it is hidden.
        if (commentInfo.getImageList() != null && commentInfo.getImageList().size() > 0) {
            holder.mViewNinePhoto.setVisibility(View.VISIBLE);
            holder.mViewNinePhoto.setImagesData(commentInfo.getImageList());
        } else {
            holder.mViewNinePhoto.setVisibility(View.GONE);
        }
        // 时间
        holder.mTvTime.setText(
                new SimpleDateFormat("MM-dd HH:mm").format(new Date(commentInfo.getCreateTime() * 1000L)));
        // 删除开关
        if (commentInfo.getIsOperation() == 1) {
            holder.mTvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mTvDelete.setVisibility(View.GONE);
        }
        // The praise area's tag is set near the end of this method. Binding runs to completion
        // before any click can be delivered, so the listener always finds the tag in place.
        holder.mLayoutPraiseNum.setOnClickListener(itemClickListener5);
        // The icon and the count color both follow isPraise == 1; any other value shows the gray
        // icon and the hint color.
        holder.mIvPraise.setImageResource(commentInfo.getIsPraise() == 1 ? R.drawable.app_ic_praise_light_no_padding : R.drawable.app_ic_praise_gray_no_padding);
        // 设置点赞数颜色
        holder.mTvPraiseNum.setTextColor(holder.mTvPraiseNum.getContext().getResources().getColor(commentInfo.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_hint));
        holder.mTvPraiseNum.setText(String.valueOf(commentInfo.getPraiseNum()));
        holder.mTvCommentNum.setText(String.valueOf(commentInfo.getReplyNum()));
        holder.mLayoutCommentNum.setVisibility(View.VISIBLE);
        holder.mLayoutPraiseNum.setVisibility(View.VISIBLE);
        // 是否显示评论数
        if (commentInfo.getType() == 2) {
            holder.mLayoutCommentNum.setVisibility(View.GONE);
        } else {
            holder.mLayoutCommentNum.setVisibility(View.VISIBLE);
        }
        // Both headers are hidden first so that a reused holder shows only the header chosen by
        // the type check below.
        holder.mLayoutHeadGame.setVisibility(View.GONE);
        holder.mLayoutHeadStrategy.setVisibility(View.GONE);
        // The avatar gets the same tag as the other clickable views so the shared listener can
        // find the row's CommentInfo.
        holder.mIvUserhead.setTag(R.id.common_item_id, commentInfo);
        holder.mIvUserhead.setOnClickListener(itemClickListener5);
        holder.itemView.setBackgroundResource(R.drawable.app_selector_item_bg);
        // 评论类型（2为攻略评论，其余为游戏评价）
        if (commentInfo.getType() == 2) {
            holder.mLayoutHeadStrategy.setVisibility(View.VISIBLE);
            StrategyInfo strategyInfo = commentInfo.getStrategyInfo();
            // 用户头像
            if (strategyInfo != null) {
                if (userInfo != null) {
                    holder.mIvIcon.setVisibility(View.GONE);
                    holder.mIvUserhead.setVisibility(View.VISIBLE);
                    UserViewHelper.bindImageWithSize(holder.mIvUserhead, userInfo.getUserHeadUrl(), userInfo.getHeadFrameUrl(), avatarSize);
                    String title = userInfo.getNickName();
                    // For example, nickname "Ann" and strategy title "Guide" give "<b>Ann</b>
                    // 评论《Guide》", which shows the nickname in bold.
                    holder.mTvStrategyTitle.setText(Html.fromHtml("<b>" + title + "</b>" + " 评论《" + strategyInfo.getTitle() + "》"));
                }
            }
        } else {
            holder.mLayoutHeadGame.setVisibility(View.VISIBLE);
            // 显示所属游戏信息
            AppInfo appInfo = commentInfo.getAppInfo();
            // Glide shows the placeholder until the icon loads, and DiskCacheStrategy.DATA keeps
            // the downloaded source data in the disk cache.
            if (appInfo != null) {
                holder.mIvIcon.setVisibility(View.VISIBLE);
                holder.mIvUserhead.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                        .load(appInfo.getIcon())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(holder.mIvIcon);
                holder.mTvGameName.setText(appInfo.getAppName());
                holder.mTvGameClassName.setText(appInfo.getClassName());
            }
        }
        // These tags are what itemClickListener5 casts back to CommentInfo, so every view wired to
        // that listener must be tagged here.
        holder.mTvDelete.setTag(R.id.common_item_id, commentInfo);
        holder.mLayoutPraiseNum.setTag(R.id.common_item_id, commentInfo);
        holder.mLayoutCommentNum.setTag(R.id.common_item_id, commentInfo);
        holder.mLayoutScore.setTag(R.id.common_item_id, commentInfo);
        holder.mLayoutScore.setOnClickListener(itemClickListener5);
        holder.mTvDelete.setOnClickListener(itemClickListener5);
    }


    /**
     * One instance is shared by every row. The row's data comes only from the view tag, which
     * onBindViewHolder sets to the CommentInfo shown in that row.
     */
    public View.OnClickListener itemClickListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentInfo item = (CommentInfo) v.getTag(R.id.common_item_id);
            switch (v.getId()) {
                case R.id.iv_userhead://评论头部
                    // Tapping the header opens game detail for type 1 when AppInfo is present. For
                    // any other type it opens the author's personal center, but only if the user
                    // id is non-empty.
                    if (item.getType() == 1) {
                        AppInfo info = item.getAppInfo();
                        if (info != null) {
                            ActivityNavigator.openGameDetailWithTitle(info.getAppId(), info.getAppName(), getFullPageSource());
                        }
                    } else {
                        UserInfo userInfo = item.getUserInfo();
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
                            ActivityNavigator.openPersonalCenter(userInfo.getUserId());
                        }
                    }
                    break;
                case R.id.layout_score://评价规则
                    String gameRule = AppConfig.commentGameRuleTip;
                    // Type 2 uses the comment rule text and every other type uses the game rule
                    // text. Both come from AppConfig and are shown in a confirm dialog titled
                    // 评价规则.
                    String contentTip = item.getType() == 2 ? AppConfig.commentInfoRuleTip : gameRule;
                    ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), contentTip);
                    dialog.setNegativeText("");
                    dialog.setTitleText("评价规则");
                    dialog.setPositiveText("确定");
                    dialog.show();
                    break;
                case R.id.layout_praise_num: // 赞数
                    // The login check runs before the item is read, so a logged-out user is sent
                    // to login even if the tag were missing; the early return skips the praise
                    // logic.
                    if (!UserSession.isLoggedIn()) {
                        ToastUtils.showShortToast("请先登录");
                        ActivityNavigator.openLogin();
                        return;
                    }
                    if (item != null) {
                        // A request is sent only when isPraise is 0. Any other value counts as
                        // already praised and only shows a toast.
                        if (item.getIsPraise() == 0) {
                            requestPraiseComment(item.getCommentId());
                        } else {
                            ToastUtils.showShortToast("你已赞过该评价啦");
                        }
                    }
                    break;
                case R.id.tv_delete://删除评价
                    if (item != null) {
                        // Both the message and the dialog title depend on the type: type 2 talks
                        // about deleting a comment, any other type about deleting a game review.
                        String msg = item.getType() == 2 ? "评论删除后，则不可恢复评论，请确定是否要删除评论。" : "游戏评价删除后，则不可恢复评价，请确定是否要删除评价。";
                        String title = item.getType() == 2 ? "删除评论提示" : "删除评价提示";
                        ConfirmDialog deleteDialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), msg);
                        deleteDialog.setTitleText(title);
                        deleteDialog.setNegativeText("取消");
                        deleteDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletion starts only from the dialog's positive button;
                                // cancelling sends no request.
                                requestDeleteComment(item);
                            }
                        });
                        deleteDialog.show();
                    }
                    break;
            }
        }
    };

    /**
     * Returns without a request when the comment or its id is missing. On success the row is
     * removed locally through onDeleteCommentSuccess; on failure the loader's message is shown as
     * a toast.
     */
    public final void requestDeleteComment(final CommentInfo commentInfo) {
        if (commentInfo == null || TextUtils.isEmpty(commentInfo.getCommentId())) {
            return;
        }
        CommentLoader.loadComment(commentInfo.getCommentId(), new CommentLoader.CommentCallback() {
            @Override
            public void onSuccess() {
                onDeleteCommentSuccess(commentInfo);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * Repeats the id guard so the method can also be called on its own. The row is removed by key
     * before the broadcast goes out, and the CommentInfo travels in the intent as the
     * "commentInfo" extra. A second broadcast, GET_MINE_INFO, follows the toast.
     */
    public final void onDeleteCommentSuccess(CommentInfo commentInfo) {
        if (commentInfo == null || TextUtils.isEmpty(commentInfo.getCommentId())) {
            return;
        }
        removeItemByKeyAndNotify(commentInfo.getCommentId());
        // 广播删除评论成功
        Intent intent = new Intent(Actions.DELETE_COMMENT_SUCCESS);
        intent.putExtra("commentInfo", commentInfo);
        BroadcastHelper.sendLocal(intent);
        ToastUtils.showShortToast("删除评论成功");
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }

    /**
     * 评论点赞
     */
    public final void requestPraiseComment(final String commentId) {
        // The loader call runs through TaskHelper.runAsync as a background task, and its
        // PraiseResult goes to the callback: success updates the row and failure shows the
        // result's message.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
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
        });
    }

    /**
     * The row is found by comment id. If it is still in the list, it is marked praised and its
     * count goes up by one, for example from 7 to 8.
     */
    public final void onPraiseSuccess(String commentId) {
        CommentInfo commentInfo = getItemByKey(commentId);
        if (commentInfo != null) {
            commentInfo.setIsPraise(1);
            commentInfo.setPraiseNum(commentInfo.getPraiseNum() + 1);
            // This rebinds every visible row, not only the praised one, so the icon, color and
            // count all refresh.
            notifyDataSetChanged();
            // 广播评论点赞成功
            Intent intent = new Intent(Actions.PRAISE_COMMENT_SUCCESS);
            intent.putExtra("commentInfo", commentInfo);
            BroadcastHelper.sendLocal(intent);
        }
        // This runs whether or not the row was found, so GET_MINE_INFO is broadcast after every
        // successful praise.
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));

    }
}
