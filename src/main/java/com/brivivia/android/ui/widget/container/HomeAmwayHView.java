/*
 * Shows a horizontal strip of recommendation cards, each combining a user, a comment with its
 * praise count, and a game with its tags, size and action button. createAdapter binds the cards
 * and keys them by comment id, while createLayoutManager and getItemDecoration set the horizontal
 * layout and spacing. Tappable sub-views carry their AmwayInfo under the R.id.common_item_id tag.
 * The shared clickListener routes by view id to the user page, a praise request or the game page,
 * and taps on the card itself open the comment detail through onItemClick. A successful praise
 * updates the stored comment in place and rebinds the list.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AmwayInfo;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.makeramen.roundedimageview.RoundedImageView;

import analytics.AnalyticsEvents;
import app.common.AppUtils;
import app.util.ToastUtils;

/**
 * 首页安利(横向)视图
 */
public class HomeAmwayHView extends ItemCollectionView<AmwayInfo, HomeAmwayHView.ViewHolder> {

    public HomeAmwayHView(Context context) {
        super(context);
    }

    public HomeAmwayHView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeAmwayHView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<AmwayInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AmwayInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(HomeAmwayHView.this.getContext())
                                              .inflate(R.layout.app_item_home_amway, parent,
                                                       false));
            }

            @Override
            public String getItemKey(AmwayInfo amwayInfo) {
                // The key is the comment id, which clickListener later uses to find the item again
                // after an asynchronous praise. Items without a comment all share the empty key,
                // so they cannot be told apart this way.
                CommentInfo commentInfo = amwayInfo.getCommentInfo();
                if (commentInfo != null) {
                    return commentInfo.getCommentId();
                }
                return "";
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                // The card's existing params object is changed in place. Both branches write the
                // margin because recycled holders move between positions: the card at position 0
                // gets 15 dp on the left, and every later card gets 3 dp, so a former first card
                // does not keep its wide margin.
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams) holder.mCardView.getLayoutParams();
                if (position == 0) {
                    params.leftMargin = AppUtils.dpToPx(15.0F);
                } else {
                    params.leftMargin = AppUtils.dpToPx(3.0F);
                }

                AmwayInfo amwayInfo = getItem(position);
                // Any of the three parts may be null. Each section below has an else branch that
                // blanks its text and images, so a recycled holder does not show the previous
                // card's user, comment or game.
                AppInfo appInfo = amwayInfo.getAppInfo();
                UserInfo userInfo = amwayInfo.getUserInfo();
                CommentInfo commentInfo = amwayInfo.getCommentInfo();

                // 用户
                if (userInfo != null) {
                    // Head and name both get the tag and the listener, so tapping either one opens
                    // the same user's page.
                    com.bumptech.glide.Glide.with(holder.mIvHead.getContext())
                            .load(userInfo.getUserHeadUrl())
                            .placeholder(R.drawable.app_ic_head_default)
                            .into(holder.mIvHead);
                    holder.mTvUserName.setText(userInfo.getNickName());

                    holder.mIvHead.setTag(R.id.common_item_id, amwayInfo);
                    holder.mTvUserName.setTag(R.id.common_item_id, amwayInfo);
                    holder.mIvHead.setOnClickListener(clickListener);
                    holder.mTvUserName.setOnClickListener(clickListener);
                } else {
                    // Loading a null URL drops the avatar a recycled holder was showing and leaves
                    // the placeholder. The tags are set to null so clickListener ignores taps,
                    // even though a listener from an earlier bind may still be attached.
                    com.bumptech.glide.Glide.with(holder.mIvHead.getContext())
                            .load((String) null)
                            .placeholder(R.drawable.app_ic_head_default)
                            .into(holder.mIvHead);
                    holder.mTvUserName.setText("");
                    holder.mIvHead.setTag(R.id.common_item_id, null);
                    holder.mTvUserName.setTag(R.id.common_item_id, null);
                }

                // 评论
                if (commentInfo != null) {
                    holder.mTvComment.setText(commentInfo.getContent());
                    // An isPraise of 1 means the current user has already praised: the count gets
                    // the link colour and the icon the pressed image. Any other value uses the
                    // hint colour and the selector.
                    holder.mTvPraiseNum.setText(AppUtils.formatCount(commentInfo.getPraiseNum()));
                    holder.mTvPraiseNum.setTextColor(HomeAmwayHView.this.getResources().getColor(
                            commentInfo.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_hint));
                    holder.mIvPraise.setImageResource(
                            commentInfo.getIsPraise() == 1 ? R.drawable.app_ic_praise_pressed
                                    : R.drawable.app_selector_praise);
                } else {
                    holder.mTvComment.setText("");
                    holder.mTvPraiseNum.setText("");
                    holder.mTvPraiseNum.setTextColor(HomeAmwayHView.this.getResources().getColor(
                            R.color.ppx_text_hint));
                    holder.mIvPraise.setImageResource(R.drawable.app_selector_praise);
                }
                // The praise icon is tagged even when there is no comment; in that case
                // clickListener stops after the login check.
                holder.mIvPraise.setTag(R.id.common_item_id, amwayInfo);
                holder.mIvPraise.setOnClickListener(clickListener);

                // 游戏
                if (appInfo != null) {
                    holder.mLayoutGame.setTag(R.id.common_item_id, amwayInfo);
                    holder.mLayoutGame.setOnClickListener(clickListener);
                    holder.mTvFrom.setText(appInfo.getAppName());
                    com.bumptech.glide.Glide.with(holder.mIvIcon.getContext())
                            .load(appInfo.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.mIvIcon);
                    holder.mTvGameName.setText(appInfo.getAppName());
                    holder.mTagInfosLayout.setTagInfos(appInfo.getTagList());
                    // The info line is the class name, four spaces, then the size as formatted by
                    // AppUtils.formatSizeMb.
                    holder.mTvGameInfo.setText(
                            appInfo.getClassName() + "    " + AppUtils.formatSizeMb(appInfo.getSize()));

                    holder.mBtnMagic.setTag(appInfo);
                    holder.mBtnMagic.refreshButtonState();
                } else {
                    // Only the tag is cleared, not the listener, so a tap on the game area of such
                    // a card does nothing.
                    holder.mLayoutGame.setTag(R.id.common_item_id, null);
                    holder.mTvFrom.setText("");
                    com.bumptech.glide.Glide.with(holder.mIvIcon.getContext())
                            .load((String) null)
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.mIvIcon);
                    holder.mTvGameName.setText("");
                    holder.mTagInfosLayout.setTagInfos(null);
                    holder.mTvGameInfo.setText("");
                }

            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // When this strip sits inside another scrolling RecyclerView, the first 3 cards are
        // prefetched before the strip comes on screen.
        layoutManager.setInitialPrefetchItemCount(3);
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Spacing comes from LinearDivider with 0, 8 dp and a transparent colour. The gap
        // therefore adds to the card margins set in onBindViewHolder without any visible line.
        return new LinearDivider(0, AppUtils.dpToPx(8.0F),
                                 ContextCompat.getColor(getContext(),
                                                        R.color.ppx_view_transparent));
    }

    @Override
    public void onItemClick(int pos, AmwayInfo itemData) {
        // Cards without a comment ignore the tap; otherwise the comment detail opens and the click
        // is reported to analytics.
        CommentInfo commentInfo = itemData.getCommentInfo();
        if (commentInfo != null) {
            ActivityNavigator.openCommentDetail(commentInfo.getCommentId());
            AnalyticsEvents.trackEvent("ACTION_CLICK_AMWAY_ITEM");
        }
    }

    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // A view whose tag was cleared to null does nothing. Otherwise the action is chosen by
            // the id of the clicked view.
            AmwayInfo amwayInfo = (AmwayInfo) view.getTag(R.id.common_item_id);
            if (amwayInfo != null) {
                AppInfo appInfo = amwayInfo.getAppInfo();
                UserInfo userInfo = amwayInfo.getUserInfo();
                CommentInfo commentInfo = amwayInfo.getCommentInfo();

                switch (view.getId()) {
                    case R.id.tv_user_name:
                    case R.id.iv_head:
                        if (userInfo != null) {
                            ActivityNavigator.openPersonalCenter(userInfo.getUserId());
                        }
                        break;
                    case R.id.iv_praise:
                        // Login is checked before the comment, so a logged-out tap opens login
                        // even on a card that has no comment.
                        if (!UserSession.isLoggedIn()) {
                            ActivityNavigator.openLogin();
                            return;
                        }
                        if (commentInfo == null) {
                            break;
                        }
                        // An already-praised comment shows a toast and sends no request.
                        if (commentInfo.getIsPraise() == 1) {
                            ToastUtils.showShortToast("点赞1次就够啦~");
                            return;
                        }
                        // The praise request runs as a background task, and onResult receives its
                        // PraiseResult.
                        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
                            @Override
                            public PraiseLoader.PraiseResult call() {
                                return PraiseLoader
                                        .sendPraiseKind2(commentInfo.getCommentId());
                            }
                        }, new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
                            @Override
                            public void onResult(PraiseLoader.PraiseResult result) {
                                if (result.isSuccess()) {
                                    // The item is looked up again by comment id instead of reusing
                                    // the captured commentInfo. The update then applies to
                                    // whichever item holds that id when the result arrives, and is
                                    // skipped if the list no longer has it. For example, a count
                                    // of 5 becomes 6 with isPraise 1, and notifyDataChanged
                                    // rebinds so the colour and icon change.
                                    AmwayInfo tempAmwayInfo =
                                            adapter.getItemByKey(commentInfo.getCommentId());
                                    if (tempAmwayInfo != null) {
                                        CommentInfo tempCommentInfo = tempAmwayInfo.getCommentInfo();
                                        if (tempCommentInfo != null) {
                                            tempCommentInfo.setIsPraise(1);
                                            tempCommentInfo
                                                    .setPraiseNum(tempCommentInfo.getPraiseNum() + 1);
                                            HomeAmwayHView.this.notifyDataChanged();
                                        }
                                    }
                                } else {
                                    // On failure the list stays unchanged and only the result's
                                    // message is shown.
                                    ToastUtils.showShortToast(result.getMessage());
                                }
                            }
                        });
                        break;
                    case R.id.layout_game:
                        if (appInfo != null) {
                            // Passes the app id, the app name and this view's page source to the
                            // game page.
                            ActivityNavigator
                                    .openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(),
                                                             HomeAmwayHView.this.getPageSource());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Holds the views of one app_item_home_amway card, bound by ButterKnife in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_card)
        public CardView            mCardView;
        @BindView(R.id.iv_head)
        public RoundedImageView    mIvHead;
        @BindView(R.id.tv_user_name)
        public TextView            mTvUserName;
        @BindView(R.id.tv_from)
        public TextView            mTvFrom;
        @BindView(R.id.tv_praise_num)
        public TextView            mTvPraiseNum;
        @BindView(R.id.iv_praise)
        public ImageView           mIvPraise;
        @BindView(R.id.tv_comment)
        public TextView            mTvComment;
        @BindView(R.id.layout_game)
        public RelativeLayout mLayoutGame;
        @BindView(R.id.iv_icon)
        public ImageView      mIvIcon;
        @BindView(R.id.tv_game_name)
        public MarqueeTextView     mTvGameName;
        @BindView(R.id.taginfos_layout)
        public TagInfosLayout     mTagInfosLayout;
        @BindView(R.id.tv_game_info)
        public TextView       mTvGameInfo;
        @BindView(R.id.btn_magic)
        public MagicButton    mBtnMagic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
