/*
 * Binds a list of game rows where the first row (position 0) is a featured entry. That row shows
 * an intro text, a video card and a discount in its subtitle, while later rows show a tag strip
 * and the trait class instead. Each bind stops running marquees, reloads the icon and rank badge,
 * and sets every toggled view's visibility for both cases, so recycled rows carry no state over.
 * stopVideo starts playback from outside, but only when canPlayVideo allows it, and releaseVideo
 * pauses all players.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.NetworkHelper;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeVideoListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;

public class FirstVideoGameListAdapter extends BaseScrollTextAdapter<AppInfo, FirstVideoGameListAdapter.AppViewHolder> {

    /**
     * Passed to the first row's video view so that the player is tied to this fragment; it stays
     * null until setFragment is called.
     */
    public BaseLifeCycleFragment fragment;


    public FirstVideoGameListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void setFragment(BaseLifeCycleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        // The base class binds first, and the row-specific views are then set on top of its work.
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);

        if (appInfo != null) {

            // Marquees are stopped before the text changes, so a recycled row does not keep
            // scrolling the previous item's text.
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(appInfo.getAppName());


            if (holder.getBadgeView() != null) {
                holder.getBadgeView().stopMarquee();
            }


            if (holder.getServerView() != null) {
                holder.getServerView().stopMarquee();
            }


            if (holder.getInfoView() != null) {
                holder.getInfoView().stopMarquee();
            }

            // 游戏图标
            Glide.with(BaseApplication.getAppContext())
                    .load(appInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.inclueModuleGameInfoDetail.ivIcon);


            bindSubtitle(holder, appInfo, position);

            // Only the first row shows the intro; every other row shows the rebate, discount and
            // free-version tags instead.
            if (position == 0) {
                holder.binding.inclueModuleGameInfoDetail.layoutTag.setVisibility(View.GONE);
                holder.binding.inclueModuleGameInfoDetail.layoutDetail.setVisibility(View.VISIBLE);
                bindDetailText(holder, appInfo);
            } else {
                holder.binding.inclueModuleGameInfoDetail.layoutTag.setVisibility(View.VISIBLE);
                holder.binding.inclueModuleGameInfoDetail.layoutDetail.setVisibility(View.GONE);
                holder.binding.inclueModuleGameInfoDetail.viewTags.setNeedDealTouchEvent(false);
                holder.binding.inclueModuleGameInfoDetail.viewTags.setTagsWithDiscountAndHead(
                        appInfo.getRebateTag(),
                        appInfo.getDiscount(),
                        appInfo.getFreeverTagStr()
                );
            }


            bindBackground(holder, appInfo);

            // The first divider is always hidden; the second is shown only for the first row,
            // together with the video card.
            holder.binding.line.setVisibility(View.GONE);


            if (position == 0) {
                holder.binding.viewCard.setVisibility(View.VISIBLE);
                holder.binding.line2.setVisibility(View.VISIBLE);

                // Without a media source the card stays visible but its video view is not updated
                // on this bind.
                if (!TextUtils.isEmpty(appInfo.getMediaSource())) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setMediaSource(appInfo.getMediaSource());
                    imageInfo.setMediaHeight(appInfo.getMediaHeight());
                    imageInfo.setMediaWidth(appInfo.getMediaWidth());
                    imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
                    imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());

                    holder.binding.viewVideo.setCurrBaseLifeCycleFragment(fragment);
                    holder.binding.viewVideo.setImageInfo(imageInfo);
                    holder.binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
                }

            } else {
                holder.binding.viewCard.setVisibility(View.GONE);
                holder.binding.line2.setVisibility(View.GONE);
            }

        }

    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeVideoListBinding binding = AppItemHomeVideoListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }


    /**
     * Position 0 gives "class | discount | players". Other rows give "class | trait | players",
     * for example "Card  |  Strategy  |  120人在玩". A separator is added only after a part already
     * written.
     */
    public static void bindSubtitle(@NonNull AppViewHolder holder, AppInfo appInfo, int position) {
        // 游戏类型或标签
        StringBuilder tagBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            tagBuilder.append(appInfo.getClassName());
        }

        if (position == 0) {
            //折扣
            if (appInfo.getDiscount() > 0) {
                // The float is widened to a double and rounded to 5 decimals before it is scaled
                // by 10. For example, 0.5f gives 5.00000, shown as "5.0折".
                BigDecimal discount = new BigDecimal(Float.valueOf(appInfo.getDiscount()));
                BigDecimal ten = new BigDecimal("10");
                discount = discount.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(ten);
                discount.setScale(5, BigDecimal.ROUND_HALF_UP);
                if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
                tagBuilder.append(discount.floatValue() + "折");
            }
        } else {
            if (!TextUtils.isEmpty(appInfo.getTraitClassName())) {
                if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
                tagBuilder.append(appInfo.getTraitClassName());
            }
        }

        // 在玩人数
        if (!TextUtils.isEmpty(appInfo.getPlayusertotal())) {
            if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
            tagBuilder.append(appInfo.getPlayusertotal());
            tagBuilder.append("人在玩");

        }
        String tags = tagBuilder.toString();

        // 设置文字标签
        holder.binding.inclueModuleGameInfoDetail.tvGameInfo.setVisibility(TextUtils.isEmpty(tags) ? View.GONE : View.VISIBLE);
        holder.binding.inclueModuleGameInfoDetail.tvGameInfo.setText(tags);


    }

    public static void bindDescription(@NonNull AppViewHolder holder, AppInfo appInfo) {
        // Shows the free-version tag text, and hides the view when the item is null or the text is
        // empty.
        String description = appInfo == null ? "" : appInfo.getFreeverTagStr();
        if (TextUtils.isEmpty(description)) {
            holder.binding.inclueModuleGameInfoDetail.tvDescription.setVisibility(View.GONE);
        } else {
            holder.binding.inclueModuleGameInfoDetail.tvDescription.setVisibility(View.VISIBLE);
            holder.binding.inclueModuleGameInfoDetail.tvDescription.setText(description);
        }
    }

    /**
     * Shows the short intro, or hides the intro view when the text is null or empty.
     */
    public final void bindDetailText(FirstVideoGameListAdapter.AppViewHolder holder, AppInfo appInfo) {
        String intro = appInfo.getSimpleIntro();

        if (TextUtils.isEmpty(intro)) {
            holder.binding.inclueModuleGameInfoDetail.tvIntro.setVisibility(View.GONE);
        } else {
            holder.binding.inclueModuleGameInfoDetail.tvIntro.setVisibility(View.VISIBLE);
            holder.binding.inclueModuleGameInfoDetail.tvIntro.setText(intro);
        }

    }

    public static void bindBackground(@NonNull FirstVideoGameListAdapter.AppViewHolder holder, AppInfo appInfo) {

        // A null item or missing rank info both give an empty URL, which hides the rank image.
        // When there is a URL, a white color covers loading and failure.
        String iconUrl = appInfo != null && appInfo.getAppRankInfo() != null
                ? appInfo.getAppRankInfo().getIcon()
                : "";
        if (!TextUtils.isEmpty(iconUrl)) {
            holder.binding.inclueModuleGameInfoDetail.ivRank.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getAppContext())
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(holder.binding.inclueModuleGameInfoDetail.ivRank);
        } else {
            holder.binding.inclueModuleGameInfoDetail.ivRank.setVisibility(View.GONE);
        }
    }

    /**
     * Calls a static method on VideoPlayerView, so it pauses every player, not only the ones in
     * this list.
     */
    public void releaseVideo() {
        VideoPlayerView.pauseAllPlaying();
    }

    /**
     * Despite its name, this starts playback on the given view. It does nothing when canPlayVideo
     * returns false, and exceptions thrown by play are caught and printed.
     */
    public void stopVideo(VideoPlayerView viewVideo) {
        if (!canPlayVideo()) {
            return;
        }
        try {
            if (viewVideo != null) {
                viewVideo.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean canPlayVideo() {

        // No attached view means no video; otherwise the decision rests on the network check.
        if (recyclerView == null) return false;

        return NetworkHelper.isNetworkAllowed();
    }


    /**
     * Maps the base holder's marquee slots onto this row's included layout. The badge slot is the
     * intro text view, so it is stopped on each bind too.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {

        public AppItemHomeVideoListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getInfoView() {
            return binding.inclueModuleGameInfoDetail.tvGameInfo;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.inclueModuleGameInfoDetail.tvGameName;
        }

        @Override
        public MarqueeTextView getBadgeView() {
            return binding.inclueModuleGameInfoDetail.tvIntro;
        }

        @Override
        public MarqueeTextView getServerView() {
            return binding.inclueModuleGameInfoDetail.tvServer;
        }
    }
}
