/*
 * Turns a list of AppInfo items into RecyclerView rows, each showing an auto-replaying video,
 * like, comment and share controls, and a game info strip. onCreateViewHolder inflates a row, and
 * ButterKnife binds its views. onBindViewHolder fills the video and counters, clears the danmaku
 * view, and passes the game fields to bindAppInfo. A single click listener serves every row: each
 * clickable view carries its AppInfo as its default tag, and the praise icon also carries its
 * holder so an asynchronous like result can update the row later.
 */
package com.brivivia.android.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.android.ui.dialog.VideoCommentDialog;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import activity.ActivityStack;

/**
 * 游戏视频 Adapter
 */
public class VideoListAdapter extends BaseRecyclerAdapter<AppInfo, VideoListAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_game_video, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo itemInfo = getItem(position);
        // 视频
        ImageInfo info = new ImageInfo();
        // A fresh ImageInfo is built on every bind and carries only the item's media source into
        // the player.
        info.setMediaSource(itemInfo.getMediaSource());
        holder.mViewVideo.setImageInfo(info);
        holder.mViewVideo.setBottomLayoutVisibility(false);
        holder.mViewVideo.setAutoReplay(true);

        // Rows are recycled, so both praise tags are reset on every bind: the holder under
        // common_item_id and, on the next line, the item as the default tag. The like callback
        // compares the default tag with its own item to tell whether the row still shows that
        // item.
        holder.mIvPraise.setTag(R.id.common_item_id, holder);
        holder.mIvPraise.setTag(itemInfo);
        holder.mIvComment.setTag(itemInfo);
        holder.mIvShare.setTag(itemInfo);
        holder.mLayoutAppInfo.setTag(itemInfo);

        holder.mIvPraise.setOnClickListener(clickListener);
        holder.mIvComment.setOnClickListener(clickListener);
        holder.mIvShare.setOnClickListener(clickListener);
        holder.mLayoutAppInfo.setOnClickListener(clickListener);

        holder.mTvCommentNum.setText(String.valueOf(itemInfo.getCommentNum()));
        holder.mTvPraiseNum.setText(String.valueOf(itemInfo.getLikeNum()));
        // Only an isLike value of 1 shows the filled icon; any other value shows the empty one.
        holder.mIvPraise.setImageResource(itemInfo.getIsLike() == 1 ? R.drawable.app_ic_video_praised : R.drawable.app_ic_video_praise);

        // 弹幕
        holder.mViewDanmu.clear();

        // 游戏信息
        bindAppInfo(holder, itemInfo);
    }

    /**
     * Returns without doing anything if either argument is null; otherwise it refreshes every game
     * field of the row from info.
     */
    public final void bindAppInfo(ViewHolder holder, AppInfo info) {
        if (holder == null || info == null) {
            return;
        }
        // Loads through the application context rather than a row's activity, keeping the source
        // data in the disk cache and showing the default icon until the load finishes.
        Glide.with(BaseApplication.getAppContext())
                .load(info.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);

        TextViewHelper.bindScore(holder.mLayoutScore, holder.mTvScore, info);

        holder.mTvGameName.setText(info.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, info.getGameSuffixLabel());
        holder.mTagInfosLayout.setVisibility(View.GONE);

        // TextUtils.isEmpty treats null and "" alike, so a missing category name hides the label.
        holder.mTvClass.setVisibility(TextUtils.isEmpty(info.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.mTvClass.setText(info.getMargeName());
        // The size label is visible only when the size is at least 1, so a size of 0 hides it; the
        // text is still set either way.
        holder.mTvFileSize.setVisibility(info.getSize() >= 1 ? View.VISIBLE : View.GONE);
        holder.mTvFileSize.setText(AppUtils.formatSizeMb(info.getSize()));

        holder.mTagsLayout.setBackgroundColor(holder.mTagsLayout.getResources().getColor(R.color.ppx_text_light));
        holder.mTagsLayout.setTextColor(holder.mTagsLayout.getResources().getColor(R.color.ppx_text_white));
        holder.mTagsLayout.setTags(info.getRebateTag());

        // The item is stored on the button before refreshButtonState is called.
        holder.mBigMagicBtn.setTag(info);
        holder.mBigMagicBtn.refreshButtonState();
    }

    /**
     * One listener instance is shared by all rows and branches on the clicked view's id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every view this listener is attached to has an AppInfo as its default tag. The cast
            // therefore holds, and each branch still guards against null.
            AppInfo appInfo = (AppInfo) v.getTag();
            // The current top activity hosts the dialogs; the comment branch casts it to
            // FragmentActivity.
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            switch (v.getId()) {
                case R.id.iv_comment:
                    // 评论
                    if (appInfo != null) {
                        VideoCommentDialog commentDialog = new VideoCommentDialog((FragmentActivity) topActivity, appInfo);
                        commentDialog.show();
                    }
                    break;
                case R.id.iv_praise:
                    if (appInfo != null) {
                        // isPraised is true when this click asks to like. For example, isLike 0
                        // with 5 likes sends a like, and success gives isLike 1 and 6 likes. Any
                        // nonzero isLike sends an unlike instead.
                        final boolean isPraised = appInfo.getIsLike() == 0;
                        // The praise request runs in call() on the background task, and its result
                        // is handled in onResult.
                        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
                                    @Override
                                    public PraiseLoader.PraiseResult call() {
                                        return PraiseLoader.sendCommentPraise(appInfo.getAppId(), isPraised);
                                    }
                                },
                                new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
                                    @Override
                                    public void onResult(PraiseLoader.PraiseResult result) {
                                        if (result.isSuccess()) {
                                            appInfo.setIsLike(isPraised ? 1 : 0);
                                            int num = isPraised ? appInfo.getLikeNum() + 1 : appInfo.getLikeNum() - 1;
                                            // The count is clamped at zero. Unliking an item that
                                            // shows 0 likes computes -1 and stores 0.
                                            appInfo.setLikeNum(Math.max(0, num));
                                            ViewHolder tag = (ViewHolder) v.getTag(R.id.common_item_id);
                                            // The model is updated in any case, but the row is
                                            // redrawn only if the icon still holds this item. A
                                            // row recycled for another item keeps its new
                                            // contents, and that item's count is drawn on its next
                                            // bind.
                                            if (tag != null && v.getTag() == appInfo) {
                                                tag.mTvPraiseNum.setText(String.valueOf(appInfo.getLikeNum()));
                                                tag.mIvPraise.setImageResource(appInfo.getIsLike() == 1 ? R.drawable.app_ic_video_praised : R.drawable.app_ic_video_praise);
                                            }
                                            // After each successful toggle, a local broadcast lets
                                            // other listeners refresh liked-video state.
                                            BroadcastHelper.sendLocal(new Intent(Actions.REFRESH_PRAISED_GAME_VIDEO));

                                        } else {
                                            // On failure the like state and count stay unchanged,
                                            // and the message returned with the result is shown.
                                            ToastUtils.showShortToast(result.getMessage());
                                        }
                                    }
                                });
                    }
                    break;
                case R.id.iv_share:
                    // Sharing needs share info; if it is absent, the tap does nothing.
                    if (appInfo != null && appInfo.getShareInfo() != null) {
                        ShareOptionDialog.show(topActivity, appInfo.getShareInfo());
                    }
                    break;
                case R.id.layout_app_info:
                    if (appInfo != null) {
                        // Opens the game detail page by app id and name, passing the adapter's
                        // page source along.
                        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The fields are public because the adapter and the shared click listener read and write them
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_video)
        public VideoPlayerView mViewVideo;
        @BindView(R.id.view_danmu)
        public DanMuView mViewDanmu;
        @BindView(R.id.big_magic_btn)
        public BigMagicButton mBigMagicBtn;
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        @BindView(R.id.layout_icon)
        public FrameLayout mLayoutIcon;
        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.layout_game_name)
        public LinearLayout mLayoutGameName;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;
        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;
        @BindView(R.id.layout_app_info)
        public AlphaRelativeLayout mLayoutAppInfo;
        @BindView(R.id.iv_praise)
        public AlphaImageView mIvPraise;
        @BindView(R.id.tv_praise_num)
        public TextView mTvPraiseNum;
        @BindView(R.id.iv_comment)
        public AlphaImageView mIvComment;
        @BindView(R.id.tv_comment_num)
        public TextView mTvCommentNum;
        @BindView(R.id.iv_share)
        public AlphaImageView mIvShare;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills every @BindView field from itemView here, so the fields can be
            // used as soon as the holder is constructed.
            ButterKnife.bind(this, itemView);
        }
    }
}
