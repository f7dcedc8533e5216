/*
 * Binds AppInfo items into home-page game cards whose layout is fixed at construction by flags for
 * icon, description or tags, booking mode, date header, cover and inline video. Each bind first
 * stops the marquee on the recycled text views. It then builds a joined info line from infoTypes,
 * a first-server label, and either the booking block or the description/tag block with cover. A
 * date header appears only when an item's formatted open date differs from the previous item's, so
 * cards group by day. The fragment from setLifeCycleFragment is handed to each player at bind
 * time, and resumeVisibleVideo and releasePlayer start or pause playback.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeNewGameListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.ReleaseTimeFormatter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeNewGameListAdapter
        extends BaseScrollTextAdapter<AppInfo, HomeNewGameListAdapter.AppViewHolder> {

    /**
     * Used by the constructors that take no showCover argument, so covers are shown unless a
     * caller turns them off.
     */
    public static final boolean DEFAULT_SHOW_COVER = true;


    /**
     * Segment codes accepted in infoTypes. bindTags appends segments in array order and ignores
     * codes it has no branch for, which includes TYPE_EXTRA.
     */
    public static final int TYPE_VERSION = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_DISCOUNT = 3;
    public static final int TYPE_ONLINE_COUNT = 4;
    public static final int TYPE_EXTRA = 5;


    /**
     * Static, so one formatter is shared by every adapter instance. It formats the date header as
     * month and day followed by Chinese unit characters.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

    public final boolean showIcon;
    public final boolean showDescription;
    public final boolean showVideo;
    public final boolean showBooking;
    public final boolean showDate;
    public final boolean showCover;

    /**
     * Text appended after the formatted date. The constructors without this argument pass an empty
     * string.
     */
    public final String datePrefix;
    public BaseLifeCycleFragment lifeCycleFragment;

    /**
     * Ordered segment codes for the info line. A null or empty array leaves the line empty, and
     * the line is then hidden.
     */
    public final int[] infoTypes;

    public HomeNewGameListAdapter(RecyclerView recyclerView, boolean showIcon, boolean showDescription, boolean showVideo, boolean showBooking, boolean showDate, int[] infoTypes) {
        this(recyclerView, showIcon, showDescription, showVideo, showBooking, showDate, infoTypes, "", DEFAULT_SHOW_COVER);
    }

    public HomeNewGameListAdapter(RecyclerView recyclerView, boolean showIcon, boolean showDescription, boolean showVideo, boolean showBooking, boolean showDate, int[] infoTypes, boolean showCover) {
        this(recyclerView, showIcon, showDescription, showVideo, showBooking, showDate, infoTypes, "", showCover);
    }

    public HomeNewGameListAdapter(RecyclerView recyclerView, boolean showIcon, boolean showDescription, boolean showVideo, boolean showBooking, boolean showDate, int[] infoTypes, String datePrefix) {
        this(recyclerView, showIcon, showDescription, showVideo, showBooking, showDate, infoTypes, datePrefix, DEFAULT_SHOW_COVER);
    }

    /**
     * Every other constructor delegates here. It only stores the flags; nothing is validated.
     */
    public HomeNewGameListAdapter(RecyclerView recyclerView, boolean showIcon, boolean showDescription, boolean showVideo, boolean showBooking, boolean showDate, int[] infoTypes, String datePrefix, boolean showCover) {
        super(recyclerView);
        this.showIcon = showIcon;
        this.showDescription = showDescription;
        this.showVideo = showVideo;
        this.showBooking = showBooking;
        this.showDate = showDate;
        this.infoTypes = infoTypes;
        this.datePrefix = datePrefix;
        this.showCover = showCover;
    }

    /**
     * 设置生命周期组件
     */
    public void setLifeCycleFragment(BaseLifeCycleFragment lifeCycleFragment) {
        this.lifeCycleFragment = lifeCycleFragment;
    }

    /**
     * Uses a static call, so it pauses every playing VideoPlayerView, not only the players in this
     * list.
     */
    public void releasePlayer() {
        VideoPlayerView.pauseAllPlaying();
    }

    /**
     * Plays only the first completely visible card. If no card is fully visible, the position is
     * RecyclerView.NO_POSITION, the holder lookup returns null and nothing plays. A layout manager
     * that is not a LinearLayoutManager fails the cast, which the catch block swallows.
     */
    public void resumeVisibleVideo() {
        if (!canPlayVideo()) {
            return;
        }
        if (!showVideo) {
            return;
        }
        try {
            if (recyclerView.getLayoutManager() != null) {
                int visiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                AppViewHolder viewHolder = (AppViewHolder) recyclerView.findViewHolderForAdapterPosition(visiblePosition);
                if (viewHolder != null) {
                    viewHolder.binding.viewVideo.play();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False when there is no RecyclerView to search. Otherwise the network policy in NetworkHelper
     * decides.
     */
    public final boolean canPlayVideo() {
        if (recyclerView == null) {
            return false;
        }
        return NetworkHelper.isNetworkAllowed();
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeNewGameListBinding binding = AppItemHomeNewGameListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo info = getItem(position);
        if (info != null) {
            // Holders are recycled, so a scrolling marquee from the previous item is stopped
            // before the new text is set.
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(info.getAppName());

            if (holder.getBadgeView() != null) {
                holder.getBadgeView().stopMarquee();
            }
            if (holder.getServerView() != null) {
                holder.getServerView().stopMarquee();
            }
            if (holder.getInfoView() != null) {
                holder.getInfoView().stopMarquee();
            }

            // The extra area is hidden on every bind, and no code here shows it again.
            holder.binding.includedGameInfo.viewExtra.setVisibility(View.GONE);

            if (showIcon) {
                holder.binding.includedGameInfo.ivIcon.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getAppContext()).
                        load(info.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).
                        placeholder(R.drawable.app_img_default_icon).into(holder.binding.includedGameInfo.ivIcon);
            } else {
                holder.binding.includedGameInfo.ivIcon.setVisibility(View.GONE);
            }
            if (showDate) {
                // The header text is always set. bindDateVisibility then decides whether this card
                // is the first of its day.
                String datetime = formatDate(info, datePrefix);
                holder.binding.tvDatetime.setText(datetime);
                bindDateVisibility(holder, position, datetime);
            } else {
                holder.binding.tvDatetime.setVisibility(View.GONE);
            }
            bindTags(holder, info);
            bindServerName(holder, info);

            // Booking mode hides the cover, tags and description whatever showDescription and
            // showCover say. It shows the reserve button and the release/reservation block
            // instead.
            if (showBooking) {
                holder.binding.includedGameInfo.magicButton.setVisibility(View.VISIBLE);
                holder.binding.includedGameInfo.layoutOrderInfo.setVisibility(View.VISIBLE);
                holder.binding.includedGameInfo.ivCover.setVisibility(View.GONE);
                holder.binding.includedGameInfo.layoutTags.setVisibility(View.GONE);
                holder.binding.includedGameInfo.layoutDescription.setVisibility(View.GONE);

                holder.binding.includedGameInfo.magicButton.setEntrance("首页预约游戏卡片下载");
                holder.binding.includedGameInfo.magicButton.setPageName(getPageName());
                holder.binding.includedGameInfo.magicButton.setSourcePath(getPageSource());
                holder.binding.includedGameInfo.magicButton.setBtnTextStr("预约");
                holder.binding.includedGameInfo.magicButton.setTag(info);
                holder.binding.includedGameInfo.magicButton.refreshButtonState();

                // This local formatter shadows the static field so that the release time also
                // carries hour and minute.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
                holder.binding.includedGameInfo.tvOpenTime.setVisibility(View.VISIBLE);
                holder.binding.includedGameInfo.tvOpenTime.setText(ReleaseTimeFormatter.formatRelease(info, "首发", dateFormat));
                final int warmUpCount = info.getWarmUpCount();
                // A count below 1 hides the label. For example, 0 hides it, and 12 shows
                // AppUtils.formatCount(12) followed by the reservation suffix.
                holder.binding.includedGameInfo.tvOrderNum.setVisibility(warmUpCount < 1 ? View.GONE : View.VISIBLE);
                holder.binding.includedGameInfo.tvOrderNum.setText(AppUtils.formatCount(warmUpCount) + "人预约");
            } else {
                // Outside booking mode, the description and the tag row are mutually exclusive,
                // and the button and order block are hidden.
                if (showDescription) {
                    holder.binding.includedGameInfo.layoutTags.setVisibility(View.GONE);
                    holder.binding.includedGameInfo.layoutDescription.setVisibility(View.VISIBLE);
                    bindDescription(holder, info);
                } else {
                    holder.binding.includedGameInfo.layoutTags.setVisibility(View.VISIBLE);
                    holder.binding.includedGameInfo.layoutDescription.setVisibility(View.GONE);
                    holder.binding.includedGameInfo.tagView.setNeedDealTouchEvent(false);
                    holder.binding.includedGameInfo.tagView.setTagsWithDiscountAndHead(info.getRebateTag(), info.getDiscount(), info.getFreeverTagStr());
                }
                holder.binding.includedGameInfo.magicButton.setVisibility(View.GONE);
                holder.binding.includedGameInfo.layoutOrderInfo.setVisibility(View.GONE);
                loadCover(holder, info, showCover);
            }
            // The card container follows showVideo alone. The player is configured only when the
            // item has a non-empty media source.
            if (showVideo) {
                holder.binding.viewCard.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(info.getMediaSource())) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setMediaSource(info.getMediaSource());
                    imageInfo.setMediaThumbL(info.getMediaThumbLandscape());
                    imageInfo.setMediaWidth(info.getMediaWidth());
                    imageInfo.setMediaHeight(info.getMediaHeight());
                    holder.binding.viewVideo.setCurrBaseLifeCycleFragment(lifeCycleFragment);
                    holder.binding.viewVideo.setImageInfo(imageInfo);
                    // The player callback routes to NetworkHelper.checkDailyTrafficNotice.
                    holder.binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
                }
            } else {
                holder.binding.viewCard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each formatter returns "" when its field is missing. The index passed is 0 while the builder
     * is still empty, so the first non-empty segment gets no separator and later ones get "  |  ".
     * For example, {VERSION, CATEGORY, DISCOUNT} with no version, category "RPG" and discount 0.5
     * yields "RPG  |  5.0折".
     */
    public final void bindTags(@NonNull AppViewHolder holder, AppInfo info) {
        StringBuilder builder = new StringBuilder();
        if (this.infoTypes != null && this.infoTypes.length > 0) {
            for (int i = 0; i < infoTypes.length; i++) {
                int type = infoTypes[i];
                if (type == TYPE_VERSION) {
                    builder.append(formatVersion(info, builder.length() == 0 ? 0 : i));
                } else if (type == TYPE_CATEGORY) {
                    builder.append(formatTag(info, builder.length() == 0 ? 0 : i));

                } else if (type == TYPE_DISCOUNT) {
                    builder.append(formatDiscount(info, builder.length() == 0 ? 0 : i));
                } else if (type == TYPE_ONLINE_COUNT) {
                    builder.append(formatPlayerCount(info, builder.length() == 0 ? 0 : i));
                }
            }
        }
        String tags = builder.toString();
        holder.binding.includedGameInfo.tvInfo.setVisibility(TextUtils.isEmpty(tags) ? View.GONE : View.VISIBLE);
        // The joined text is parsed as HTML, so markup inside field values is interpreted rather
        // than shown literally.
        holder.binding.includedGameInfo.tvInfo.setText(Html.fromHtml(tags));
    }

    public final String formatTag(AppInfo info, int index) {
        if (TextUtils.isEmpty(info.getClassName())) {
            return "";
        }
        if (index == 0) {
            return info.getClassName();
        } else {
            return "  |  " + info.getClassName();
        }
    }

    public final String formatPlayerCount(AppInfo info, int index) {
        if (TextUtils.isEmpty(info.getPlayusertotal())) {
            return "";
        }
        String playerCount = info.getPlayusertotal() + "人在玩";
        if (index == 0) {
            return playerCount;
        } else {
            return "  |  " + playerCount;
        }
    }

    public final String formatDiscount(AppInfo info, int index) {
        // Only a positive discount produces text; zero or a negative value gives "". The float's
        // exact binary value is rounded half-up to five decimals and then multiplied by ten. For
        // example, 0.85f becomes 0.85000, then 8.50000, and is printed as "8.5折".
        if (info.getDiscount() > 0) {
            BigDecimal decimal = new BigDecimal(Float.valueOf(info.getDiscount()).floatValue()).setScale(5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("10"));
            decimal.setScale(5, BigDecimal.ROUND_HALF_UP);
            String discount = decimal.floatValue() + "折";
            if (index == 0) {
                return discount;
            } else {
                return "  |  " + discount;
            }
        } else {
            return "";
        }

    }

    public final String formatVersion(AppInfo info, int index) {
        if (TextUtils.isEmpty(info.getVersionName())) {
            return "";
        }
        if (index == 0) {
            return info.getVersionName();
        } else {
            return "  |  " + info.getVersionName();
        }
    }

    public final void bindDescription(AppViewHolder holder, AppInfo info) {
        String description = info.getSimpleIntro();
        if (TextUtils.isEmpty(description)) {
            holder.binding.includedGameInfo.tvDescription.setVisibility(View.GONE);
        } else {
            holder.binding.includedGameInfo.tvDescription.setVisibility(View.VISIBLE);
            holder.binding.includedGameInfo.tvDescription.setText(description);
        }
    }

    /**
     * The open time is treated as seconds and multiplied with a long constant to get milliseconds.
     * A null item gives "", and a null prefix gives the bare date.
     */
    public final String formatDate(AppInfo info, String prefix) {
        if (info == null) {
            return "";
        }
        Date date = new Date(info.getOpenTime() * 1000L);
        if (prefix == null) {
            return dateFormat.format(date);
        }
        return dateFormat.format(date) + prefix;
    }

    public final void bindDateVisibility(@NonNull HomeNewGameListAdapter.AppViewHolder holder, int position, String datetime) {
        // Compares with the previous item's header text. Position 0 compares against null, so the
        // first card always shows its date. Two consecutive items on the same day hide the second
        // header.
        if (!TextUtils.equals(datetime, position > 0 ? formatDate(getItem(position - 1), datePrefix) : null)) {
            holder.binding.tvDatetime.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDatetime.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first server is used. A null list, an empty list or a null first entry yields "".
     */
    public final String getFirstServerName(AppInfo info) {
        if (info.getServerList() != null && info.getServerList().size() > 0) {
            if (info.getServerList().get(0) != null) {
                return info.getServerList().get(0).getServerName();
            }
        }
        return "";
    }

    /**
     * Shows the landscape media thumbnail as the cover. It is hidden when showCover is false, when
     * info is null or when the thumbnail is empty. The placeholder and error image are the same
     * color.
     */
    public static void loadCover(@NonNull HomeNewGameListAdapter.AppViewHolder holder, AppInfo info, boolean showCover) {
        if (!showCover) {
            holder.binding.includedGameInfo.ivCover.setVisibility(View.GONE);
            return;
        }
        String cover = info != null ? info.getMediaThumbLandscape() : "";
        if (!TextUtils.isEmpty(cover)) {
            holder.binding.includedGameInfo.ivCover.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getAppContext()).load(cover).
                    diskCacheStrategy(DiskCacheStrategy.DATA).
                    placeholder(R.color.ppx_text_white).
                    error(R.color.ppx_text_white).into(holder.binding.includedGameInfo.ivCover);
        } else {
            holder.binding.includedGameInfo.ivCover.setVisibility(View.GONE);
        }
    }

    /**
     * Fills tvSubtitle from the short intro and hides it when info is null or the intro is empty.
     */
    public static void bindSubtitle(@NonNull HomeNewGameListAdapter.AppViewHolder holder, AppInfo info) {
        String subtitle = info == null ? "" : info.getSimpleIntro();
        if (TextUtils.isEmpty(subtitle)) {
            holder.binding.includedGameInfo.tvSubtitle.setVisibility(View.GONE);
        } else {
            holder.binding.includedGameInfo.tvSubtitle.setVisibility(View.VISIBLE);
            holder.binding.includedGameInfo.tvSubtitle.setText(subtitle);
        }
    }


    /**
     * The null check follows the base holder contract. In this holder, getServerView returns
     * tvServerName.
     */
    public final void bindServerName(HomeNewGameListAdapter.AppViewHolder holder, AppInfo info) {
        String serverName = getFirstServerName(info);
        if (holder.getServerView() != null) {
            if (!TextUtils.isEmpty(serverName)) {
                holder.getServerView().setVisibility(View.VISIBLE);
                holder.getServerView().setText(serverName);
            } else {
                holder.getServerView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps the base adapter's marquee hooks onto views in the card layout, so the stopMarquee
     * calls at bind time reach these views.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {

        public AppItemHomeNewGameListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeNewGameListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getInfoView() {
            return binding.includedGameInfo.tvInfo;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.includedGameInfo.tvName;
        }

        /**
         * The badge hook points at the description view, so the description marquee is also
         * stopped on each bind.
         */
        @Override
        public MarqueeTextView getBadgeView() {
            return binding.includedGameInfo.tvDescription;
        }

        @Override
        public MarqueeTextView getServerView() {
            return binding.includedGameInfo.tvServerName;
        }

    }

}
