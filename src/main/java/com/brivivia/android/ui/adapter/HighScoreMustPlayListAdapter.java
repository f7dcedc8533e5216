/*
 * Renders a RecyclerView list of AppInfo entries as game cards, with a footer row in the last
 * position. getItemViewType sends the last position to the footer type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills each card from its AppInfo: icon,
 * title, score, player count, size, tags, a video or poster, and a description area. Each bind
 * stores the AppInfo on the ViewHolder so that its three tab buttons can swap the description text
 * when tapped. Because holders are reused across positions, every bind resets the tabs to the
 * welfare tab.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.TextViewHelper;

public class HighScoreMustPlayListAdapter extends BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder> {

    /**
     * The two view types must differ so onCreateViewHolder can tell a footer request from a card
     * request.
     */
    public static final int TYPE_ITEM = 0, TYPE_FOOTER = -1;


    /**
     * Holds the views of one game card and handles its three tab buttons, which act as a
     * single-choice group over the shared description TextView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_app_icon) public ImageView mIvAppIcon;
        @BindView(R.id.layout_score) public View mLayoutScore;
        @BindView(R.id.tv_score) public TextView mTvScore;
        @BindView(R.id.tv_game_name) public TextView mTvGameName;
        @BindView(R.id.tv_player_number) public TextView mTvPlayerNumber;
        @BindView(R.id.view_divider) public View mViewDivider;
        @BindView(R.id.tv_file_size) public TextView mTvFileSize;
        @BindView(R.id.btn_magic) public PercentMagicButton mBtnMagic;
        @BindView(R.id.tags_layout) public TagsLayout mTagsLayout;
        @BindView(R.id.view_video) public VideoPlayerView mViewVideo;
        @BindView(R.id.img_video_img) public ImageView mImgVideoPoster;
        @BindView(R.id.btn_welfare) public Button mBtnWelfare;
        @BindView(R.id.btn_game_features) public Button mBtnGameFeatures;
        @BindView(R.id.btn_player_recommend) public Button mBtnPlayerRecommend;
        @BindView(R.id.tv_game_desc) public TextView mTvGameDesc;
        @BindView(R.id.layout_show_more) public View mLayoutShowMore;
        @BindView(R.id.tv_suffix_tag) public TextView mTvSuffixTag;

		/**
		 * Set on every bind with a non-null item; until then, tab clicks are ignored.
		 */
		public AppInfo appInfo = null;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            mBtnWelfare.setOnClickListener(this);
            mBtnGameFeatures.setOnClickListener(this);
            mBtnPlayerRecommend.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Guards against clicks on a holder that has not yet been bound to an item.
            if (appInfo == null)
                return;
            if (v == mBtnWelfare) {
                mBtnWelfare.setSelected(true);
                mBtnGameFeatures.setSelected(false);
                mBtnPlayerRecommend.setSelected(false);
                // Only the welfare tab shows the show-more area; the other two tabs hide it.
                mLayoutShowMore.setVisibility(View.VISIBLE);
                mTvGameDesc.setText(Html.fromHtml(appInfo.getCouponIntro()));
            } else if (v == mBtnGameFeatures) {
                mBtnWelfare.setSelected(false);
                mBtnGameFeatures.setSelected(true);
                mBtnPlayerRecommend.setSelected(false);
                mLayoutShowMore.setVisibility(View.GONE);
                mTvGameDesc.setText(Html.fromHtml(appInfo.getGameFeatures()));
            } else if (v == mBtnPlayerRecommend) {
                mBtnWelfare.setSelected(false);
                mBtnGameFeatures.setSelected(false);
                mBtnPlayerRecommend.setSelected(true);
                mLayoutShowMore.setVisibility(View.GONE);
                mTvGameDesc.setText(Html.fromHtml(appInfo.getUserRecommend()));
            }
        }
    }

    /**
     * The footer has no per-position data; onBindViewHolder leaves it as inflated.
     */
    public static class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom) public TextView mTvBottom;

        public FooterHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position gets the footer type; for example, when getItemCount() returns
        // 4, positions 0 to 2 are cards and 3 is the footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than TYPE_FOOTER gets a card layout.
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_item_high_score_must_play_suqu_footer,
                            parent, false));
        }

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_high_score_must_play, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The footer branch is empty on purpose: its content comes entirely from the layout.
        if (holder instanceof FooterHolder) {
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null item leaves the recycled holder showing whatever it showed before.
            AppInfo item = getItem(position);
            if (item != null) {
                Glide.with(viewHolder.mIvAppIcon.getContext())
                        .load(item.getIcon())
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(viewHolder.mIvAppIcon);
                viewHolder.mTvGameName.setText("" + item.getGameTitle());
                TextViewHelper.setTextHideIfEllipsized(viewHolder.mTvSuffixTag, item.getGameSuffixLabel());

                viewHolder.mBtnMagic.setTag(item);
                viewHolder.mBtnMagic.refreshButtonState();

                // 评分和在玩人数
                TextViewHelper.bindScore(viewHolder.mLayoutScore, viewHolder.mTvScore, item);
                // The player count is shown with a fixed suffix appended to the number.
                viewHolder.mTvPlayerNumber.setText(item.getTotalUserNum() + "人在玩");
                viewHolder.mTvFileSize.setText("" + AppUtils.formatSizeMb(item.getSize()));
                // Sizes below 1 hide the size text; for example, a size of 0 leaves both the size
                // and the divider hidden.
                viewHolder.mTvFileSize.setVisibility(item.getSize() < 1 ? View.GONE : View.VISIBLE);
                // The divider copies the size's visibility, so it never shows beside a hidden
                // size.
                viewHolder.mViewDivider.setVisibility(viewHolder.mTvFileSize.getVisibility());

                // 标签
                viewHolder.mTagsLayout.setTags(item.getRebateTag());

                // The welfare tab is forced back as the default on each bind, so a reused holder
                // does not keep the tab chosen for a previous item.
                viewHolder.mBtnWelfare.setSelected(true);
                viewHolder.mBtnGameFeatures.setSelected(false);
                viewHolder.mBtnPlayerRecommend.setSelected(false);
                // The item is stored before any tab can be clicked again, so onClick reads the
                // current row's data rather than the previous occupant's.
                viewHolder.appInfo = item;
                viewHolder.mLayoutShowMore.setVisibility(View.VISIBLE);
                viewHolder.mTvGameDesc.setText(Html.fromHtml(item.getCouponIntro()));
				// A tab whose text is empty is hidden, and it is shown again otherwise, because a
				// reused holder may have hidden it for an earlier item.
				if (TextUtils.isEmpty(item.getGameFeatures())) {
					viewHolder.mBtnGameFeatures.setVisibility(View.GONE);
				}
				else {
					viewHolder.mBtnGameFeatures.setVisibility(View.VISIBLE);
				}

				if (TextUtils.isEmpty(item.getUserRecommend())) {
					viewHolder.mBtnPlayerRecommend.setVisibility(View.GONE);
				}
				else {
					viewHolder.mBtnPlayerRecommend.setVisibility(View.VISIBLE);
				}

				// A media source takes priority: the player is shown and the static poster hidden.
				// Without a source, the landscape thumbnail is used as a poster if one exists.
				if (!TextUtils.isEmpty(item.getMediaSource())) {
					viewHolder.mImgVideoPoster.setVisibility(View.GONE);
					viewHolder.mViewVideo.setVisibility(View.VISIBLE);
					// A fresh ImageInfo is built from the item's media fields and handed to the
					// player on each bind.
					ImageInfo videoInfo = new ImageInfo();
					videoInfo.setMediaSource(item.getMediaSource());
					videoInfo.setMediaHeight(item.getMediaHeight());
					videoInfo.setMediaWidth(item.getMediaWidth());
					videoInfo.setMediaThumbH(item.getMediaThumbLandscape());
					videoInfo.setMediaThumbL(item.getMediaThumbPortrait());
					viewHolder.mViewVideo.setImageInfo(videoInfo);
					viewHolder.mViewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
				}
				else {
					// Without a media source, the player is always hidden, whether or not a poster
					// is shown.
					viewHolder.mViewVideo.setVisibility(View.GONE);
					String url = item.getMediaThumbLandscape();
					if (!TextUtils.isEmpty(url)) {
						viewHolder.mImgVideoPoster.setVisibility(View.VISIBLE);
						Glide.with(viewHolder.mIvAppIcon.getContext())
								.load(url)
								.placeholder(R.drawable.app_img_default_icon)
								.into(viewHolder.mImgVideoPoster);
					} else {
						// With neither a media source nor a landscape thumbnail, the card shows no
						// media at all.
						viewHolder.mImgVideoPoster.setVisibility(View.GONE);
					}
				}
			}
        }

    }
}
