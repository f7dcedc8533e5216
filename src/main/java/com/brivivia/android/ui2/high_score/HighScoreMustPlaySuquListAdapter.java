/*
 * Shows a list of games as rows, followed by one trailing footer row. The row count is the item
 * count plus one, and the last position is typed as the footer. onCreateViewHolder then inflates a
 * different layout for each type. Binding fills a game row with icon, title, tags, class, size,
 * score and description, plus either a video player or a landscape poster. Both holder classes
 * gather their views through ButterKnife when they are constructed.
 */
package com.brivivia.android.ui2.high_score;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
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
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.TextViewHelper;

public class HighScoreMustPlaySuquListAdapter extends BaseRecyclerAdapter<AppInfo, RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = -1;

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the footer. An empty list still yields one row, the
        // footer, and three items give a count of four.
        return items == null ? 0 : items.size() + 1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Footer rows get no data here. The position maps straight to the item because the footer
        // sits after all the items.
        if (!(holder instanceof FooterHolder) && holder instanceof ViewHolder) {
            ViewHolder h = (ViewHolder) holder;
            final AppInfo item = getItem(position);
            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item == null) {
                return;
            }
            ((RequestBuilder) (Glide.with(h.mIvAppIcon.getContext())
                    .load(item.getIcon()))
                    .placeholder(R.drawable.app_img_default_icon))
                    .into(h.mIvAppIcon);
            // 标题
            h.mTvGameName.setText(item.getGameTitle() + "");
            TextViewHelper.setTextHideIfEllipsized(h.mTvSuffixTag, item.getGameSuffixLabel());
            // The tag is set first, so the following refresh runs with this row's item already
            // attached to the button.
            h.mBtnMagic.setTag(item);
            h.mBtnMagic.refreshButtonState();
            {
                // 分类
                String typeDesc = item.getMargeName();
                h.mTvClass.setVisibility(TextUtils.isEmpty(typeDesc) ? View.GONE : View.VISIBLE);
                h.mTvClass.setText(item.getMargeName());
            }
            {
                // 大小
                h.mTvFileSize.setText(AppUtils.formatSizeMb(item.getSize()) + "");
                // A size below 1 hides the size text, although the formatted text has already been
                // set.
                h.mTvFileSize.setVisibility(item.getSize() < 1 ? View.GONE : View.VISIBLE);
            }
            {
                TextViewHelper.bindScoreWithSuffix(h.mLayoutScore, h.mTvScore, item);
            }
            {
                // 标签
                h.mTagsLayout.setTags(item.getRebateTag());
            }
            // 描述信息
            h.mTvGameDesc.setText(Html.fromHtml(item.getCouponIntro()));

            // 视频信息
            if (!TextUtils.isEmpty(item.getMediaSource())) {
                // With a media source, the poster is hidden and the player shown. Without one, the
                // player is hidden and the poster is shown only when a landscape thumbnail URL
                // exists. Both branches set every visibility, because a recycled row may carry
                // either state.
                h.mImgVideoPoster.setVisibility(View.GONE);
                h.mViewVideo.setVisibility(View.VISIBLE);
                // A new ImageInfo is built on each bind from the item's media fields and handed to
                // the player.
                ImageInfo data = new ImageInfo();
                data.setMediaSource(item.getMediaSource());
                data.setMediaHeight(item.getMediaHeight());
                data.setMediaWidth(item.getMediaWidth());
                data.setMediaThumbH(item.getMediaThumbLandscape());
                data.setMediaThumbL(item.getMediaThumbPortrait());
                h.mViewVideo.setImageInfo(data);
                // The player's listener is set to NetworkHelper.checkDailyTrafficNotice again on
                // every bind.
                h.mViewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
            } else {
                h.mViewVideo.setVisibility(View.GONE);
                String imgUrl = item.getMediaThumbLandscape();
                if (TextUtils.isEmpty(imgUrl)) {
                    h.mImgVideoPoster.setVisibility(View.GONE);
                } else {
                    // The poster loads with the icon view's context and shows the default icon
                    // placeholder until the image arrives.
                    h.mImgVideoPoster.setVisibility(View.VISIBLE);
                    ((RequestBuilder) (Glide.with(h.mIvAppIcon.getContext())
                            .load(imgUrl))
                            .placeholder(R.drawable.app_img_default_icon))
                            .into(h.mImgVideoPoster);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer: with three items the count is four, so position
        // 3 returns TYPE_FOOTER and positions 0 to 2 return TYPE_ITEM.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_FOOTER gets the game row layout.
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_high_score_must_play_suqu_footer, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_high_score_must_play_suqu, parent, false));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;
        @BindView(R.id.tv_class)
        public TextView mTvClass;
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        @BindView(R.id.layout_score)
        public View mLayoutScore;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.btn_magic)
        public PercentMagicButton mBtnMagic;
        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;
        @BindView(R.id.view_video)
        public VideoPlayerView mViewVideo;
        @BindView(R.id.img_video_img)
        public ImageView mImgVideoPoster;
        @BindView(R.id.tv_game_desc)
        public TextView mTvGameDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every @BindView field before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bottom)
        public TextView mTvBottom;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
