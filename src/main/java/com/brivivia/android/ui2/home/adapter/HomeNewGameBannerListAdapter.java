/*
 * Binds a list of new-game banners into RecyclerView cards, each showing the app from a
 * BannerInfo. Constructor flags fixed at creation decide which card sections appear: icon,
 * subtitle or download area, reservation block, date header and video card. The info line is built
 * by walking infoTypes in order. A date header is shown only where an item's formatted date
 * differs from the previous item's. Video playback is resumed for the first fully visible card,
 * but only when isReady allows it.
 */
package com.brivivia.android.ui2.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;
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
import app.config.SdkContext;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新游列表 adapter
 */
public class HomeNewGameBannerListAdapter extends BaseScrollTextAdapter<BannerInfo, HomeNewGameBannerListAdapter.AppViewHolder> {

    /**
     * Public constant that nothing in this adapter reads.
     */
    public static final boolean DEFAULT_ENABLED = true;

    /**
     * Codes placed in infoTypes to choose the info-line entries; bindInfoLine handles 1 to 4 and
     * ignores any other value.
     */
    public static final int TYPE_VERSION = 1;
    public static final int TYPE_SIZE = 2;
    public static final int TYPE_DISCOUNT = 3;
    public static final int TYPE_ONLINE = 4;
    public static final int TYPE_EXTRA = 5;
    /**
     * A single formatter held in a public, non-final static field, so every instance and every
     * formatDate call shares it.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM月dd日");

    public final boolean showIcon;
    public final boolean showSubtitle;
    public final boolean showVideo;
    public final boolean showReserve;
    public final boolean showDate;
    /**
     * The caller's array is stored without copying, and its order is the order of entries on the
     * info line.
     */
    public final int[] infoTypes;
    /**
     * Text appended to every formatted date; an empty string adds nothing.
     */
    public final String dateSuffix;
    /**
     * Handed to each video player when it is bound; stays null until setLifeCycleFragment is
     * called.
     */
    public BaseLifeCycleFragment lifeCycleFragment;

    public HomeNewGameBannerListAdapter(RecyclerView recyclerView, boolean showIcon, boolean showSubtitle, boolean showVideo, boolean showReserve, boolean showDate, int[] infoTypes) {
        // Uses an empty date suffix, so dates appear as the bare month and day.
        this(recyclerView, showIcon, showSubtitle, showVideo, showReserve, showDate, infoTypes, "");
    }

    public HomeNewGameBannerListAdapter(RecyclerView recyclerView, boolean showIcon, boolean showSubtitle, boolean showVideo, boolean showReserve, boolean showDate, int[] infoTypes, String dateSuffix) {
        super(recyclerView);
        this.showIcon = showIcon;
        this.showSubtitle = showSubtitle;
        this.showVideo = showVideo;
        this.showReserve = showReserve;
        this.showDate = showDate;
        this.infoTypes = infoTypes;
        this.dateSuffix = dateSuffix;
    }

    public void setLifeCycleFragment(BaseLifeCycleFragment lifeCycleFragment) {
        this.lifeCycleFragment = lifeCycleFragment;
    }

    public void releaseVideoPlayer() {
        // Calls a static method on VideoPlayerView and uses no state of this adapter.
        VideoPlayerView.pauseAllPlaying();
    }

    /**
     * 恢复播放可见的视频
     */
    public void resumeVisibleVideo() {
        // Stops when there is no RecyclerView or the network check refuses playback.
        if (!isReady()) {
            return;
        }
        if (!showVideo) {
            return;
        }
        try {
            if (recyclerView.getLayoutManager() != null) {
                // Needs a LinearLayoutManager; any other manager throws ClassCastException, which
                // the catch below logs and ignores.
                int curFirstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // If no item is fully visible, or the view at that position is not an
                // AppViewHolder, the lookup or the cast can fail; both failures end in the catch.
                AppViewHolder viewHolder = (AppViewHolder) recyclerView.findViewHolderForAdapterPosition(curFirstItem);
                if (viewHolder != null) {
                    viewHolder.binding.viewVideo.play();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when recyclerView is non-null and NetworkHelper.isNetworkAllowed() returns true.
     */
    public final boolean isReady() {
        if (recyclerView == null) {
            return false;
        }
        return NetworkHelper.isNetworkAllowed();
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder appViewHolder, int position) {
        // The base class binds first; everything below is skipped when the item or its AppInfo is
        // null, so that holder keeps its previous content.
        super.onBindViewHolder(appViewHolder, position);
        BannerInfo bannerInfo = getItem(position);
        AppInfo appInfo = bannerInfo != null ? bannerInfo.getAppInfo() : null;
        if (appInfo != null) {
            // Marquee scrolling is stopped on the name view and on each other text view that
            // exists before new content is bound.
            appViewHolder.getNameView().stopMarquee();
            appViewHolder.getNameView().setText(appInfo.getAppName());
            if (appViewHolder.getBadgeView() != null) {
                appViewHolder.getBadgeView().stopMarquee();
            }
            if (appViewHolder.getServerView() != null) {
                appViewHolder.getServerView().stopMarquee();
            }
            if (appViewHolder.getInfoView() != null) {
                appViewHolder.getInfoView().stopMarquee();
            }

            // 游戏图标
            if (showIcon) {
                appViewHolder.binding.includedGameInfo.iconView.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getInstance())
                        .load(appInfo.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(appViewHolder.binding.includedGameInfo.iconView);
            } else {
                appViewHolder.binding.includedGameInfo.iconView.setVisibility(View.GONE);
            }

            // The ribbon is hidden on every bind, whatever the flags.
            appViewHolder.binding.includedGameInfo.ribbonView.setVisibility(View.GONE);
            if (showDate) {
                // The text is always set, but bindDateHeader decides whether it is visible. For
                // example, if items 3 and 4 both format to the same day, item 4's header is
                // hidden.
                String newStr = formatDate(bannerInfo, dateSuffix);
                appViewHolder.binding.tvDatetime.setText(newStr);
                bindDateHeader(appViewHolder, position, newStr);
            } else {
                appViewHolder.binding.tvDatetime.setVisibility(View.GONE);
            }
            bindInfoLine(appViewHolder, appInfo);
            bindServerName(appViewHolder, appInfo);
            // The reservation layout hides the cover, download area and description. Otherwise the
            // card shows either the description or the download area with price tags, and then a
            // cover image.
            if (showReserve) {
                appViewHolder.binding.includedGameInfo.reserveButton.setVisibility(View.VISIBLE);
                appViewHolder.binding.includedGameInfo.reserveGroup.setVisibility(View.VISIBLE);
                appViewHolder.binding.includedGameInfo.coverImage.setVisibility(View.GONE);
                appViewHolder.binding.includedGameInfo.downloadArea.setVisibility(View.GONE);
                appViewHolder.binding.includedGameInfo.descriptionLayout.setVisibility(View.GONE);
                appViewHolder.binding.includedGameInfo.reserveButton.setEntrance("首页预约游戏卡片下载");
                appViewHolder.binding.includedGameInfo.reserveButton.setPageName(getPageName());
                appViewHolder.binding.includedGameInfo.reserveButton.setSourcePath(getPageSource());
                appViewHolder.binding.includedGameInfo.reserveButton.setBtnTextStr("预约");
                appViewHolder.binding.includedGameInfo.reserveButton.setTag(appInfo);
                appViewHolder.binding.includedGameInfo.reserveButton.refreshButtonState();

                // A new formatter is made on each bind here, unlike the shared DATE_FORMAT,
                // because this one also includes the hour and minute.
                SimpleDateFormat releaseDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
                appViewHolder.binding.includedGameInfo.reserveDateView.setVisibility(View.VISIBLE);
                appViewHolder.binding.includedGameInfo.reserveDateView.setText(ReleaseTimeFormatter.formatRelease(appInfo, "首发", releaseDateFormat));
                int reserveCount = appInfo.getWarmUpCount();
                // A count of 0 or less hides the view, but its text is still set to that count.
                appViewHolder.binding.includedGameInfo.reserveCountView.setVisibility(reserveCount < 1 ? View.GONE : View.VISIBLE);
                appViewHolder.binding.includedGameInfo.reserveCountView.setText(AppUtils.formatCount(reserveCount) + "人预约");
            } else {
                if (showSubtitle) {
                    appViewHolder.binding.includedGameInfo.downloadArea.setVisibility(View.GONE);
                    appViewHolder.binding.includedGameInfo.descriptionLayout.setVisibility(View.VISIBLE);
                    bindDescription(appViewHolder, appInfo);
                } else {
                    appViewHolder.binding.includedGameInfo.downloadArea.setVisibility(View.VISIBLE);
                    appViewHolder.binding.includedGameInfo.descriptionLayout.setVisibility(View.GONE);

                    // 特殊标签
                    appViewHolder.binding.includedGameInfo.priceTagView.setNeedDealTouchEvent(false);
                    appViewHolder.binding.includedGameInfo.priceTagView.setTagsWithDiscountAndHead(appInfo.getRebateTag(), appInfo
                            .getDiscount(), appInfo.getFreeverTagStr());
                }
                appViewHolder.binding.includedGameInfo.reserveButton.setVisibility(View.GONE);
                appViewHolder.binding.includedGameInfo.reserveGroup.setVisibility(View.GONE);
                // 封面图片
                bindCoverImage(appViewHolder, appInfo);
            }
            if (showVideo) {
                appViewHolder.binding.viewCard.setVisibility(View.VISIBLE);
                // Without a media source the player is given an empty image info, so a recycled
                // holder does not keep the previous item's video.
                if (!TextUtils.isEmpty(appInfo.getMediaSource())) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setMediaSource(appInfo.getMediaSource());
                    imageInfo.setMediaHeight(appInfo.getMediaHeight());
                    imageInfo.setMediaWidth(appInfo.getMediaWidth());
                    imageInfo.setMediaThumbH(appInfo.getMediaThumbPortrait());
                    imageInfo.setMediaThumbL(appInfo.getMediaThumbLandscape());
                    appViewHolder.binding.viewVideo.setCurrBaseLifeCycleFragment(lifeCycleFragment);
                    appViewHolder.binding.viewVideo.setImageInfo(imageInfo);
                    // The listener is set only for cards with media; cards without media keep
                    // whatever listener was set before.
                    appViewHolder.binding.viewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
                } else {
                    appViewHolder.binding.viewVideo.setImageInfo(new ImageInfo());
                }
                String title = bannerInfo.getTitle();
                String titleColor = bannerInfo.getTagColor();
                // Hidden first, so a recycled holder never shows the previous item's label when
                // this banner has no title.
                appViewHolder.binding.tvLefttopTitle.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(title)) {
                    try {
                        appViewHolder.binding.tvLefttopTitle.setText(title);
                        appViewHolder.binding.tvLefttopTitle.setVisibility(View.VISIBLE);
                        // Both radii are 8dp converted to pixels, which rounds only the top-left
                        // and bottom-right corners.
                        appViewHolder.binding.tvLefttopTitle.setCornerLeftTopRadius(AppUtils.dpToPx(8.0F));
                        appViewHolder.binding.tvLefttopTitle.setCornerRightBottomRadius(AppUtils.dpToPx(8.0F));
                        if (TextUtils.isEmpty(titleColor)) {
                            appViewHolder.binding.tvLefttopTitle.setTextBackgroundColor(SdkContext.getAppContext()
                                    .getResources().getColor(R.color.app_new_theme));
                        } else {
                            // Color.parseColor throws for an unrecognised string. The label is
                            // already visible by then, so it stays shown with its previous
                            // background.
                            appViewHolder.binding.tvLefttopTitle.setTextBackgroundColor(Color.parseColor(titleColor));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                appViewHolder.binding.viewCard.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        AppItemHomeNewGameListBinding binding = AppItemHomeNewGameListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    public final void bindInfoLine(@NonNull AppViewHolder appViewHolder, AppInfo appInfo) {
        StringBuilder infoLineBuilder = new StringBuilder();
        // Each type's separator depends on whether earlier entries produced text, so only the
        // first non-empty entry is written without the leading "  |  ".
        if (infoTypes != null && infoTypes.length > 0) {
            for (int i = 0; i < infoTypes.length; i++) {
                // Index 0 means no separator. Trace infoTypes {1, 2} with an empty version name
                // and a size of 100: i=0 adds "", so the builder is still empty and i=1 gets index
                // 0, writing the size with no leading "  |  ".
                int index = infoLineBuilder.length() == 0 ? 0 : i;
                switch (infoTypes[i]) {
                    case TYPE_VERSION:
                        infoLineBuilder.append(formatVersion(appInfo, index));
                        break;
                    case TYPE_SIZE:
                        infoLineBuilder.append(formatExtraText(appInfo, index));
                        break;
                    case TYPE_ONLINE:
                        infoLineBuilder.append(formatPlayerCount(appInfo, index));
                        break;
                    case TYPE_DISCOUNT:
                        infoLineBuilder.append(formatDiscount(appInfo, index));
                        break;
                }
            }
        }
        String infoLine = infoLineBuilder.toString();
        // Hidden when no entry produced text, including when infoTypes is null or empty. The
        // string is parsed as HTML, so markup in any entry is rendered.
        appViewHolder.binding.includedGameInfo.infoLineView.setVisibility(TextUtils.isEmpty(infoLine) ? View.GONE : View.VISIBLE);
        appViewHolder.binding.includedGameInfo.infoLineView.setText(Html.fromHtml(infoLine));
    }

    /**
     * Returns "" when there is no version name, so bindInfoLine keeps looking for the first
     * non-empty entry.
     */
    public final String formatVersion(AppInfo appInfo, int index) {
        if (!TextUtils.isEmpty(appInfo.getVersionName())) {
            if (index == 0) {
                return appInfo.getVersionName();
            }
            return "  |  " + appInfo.getVersionName();
        } else {
            return "";
        }
    }

    /**
     * Used for TYPE_SIZE. A size of zero or less yields "", and larger sizes go through
     * AppUtils.formatSizeMb.
     */
    public final String formatExtraText(AppInfo appInfo, int index) {
        if (appInfo.getSize() > 0) {
            if (index == 0) {
                return AppUtils.formatSizeMb(appInfo.getSize());
            }
            return "  |  " + AppUtils.formatSizeMb(appInfo.getSize());
        } else {
            return "";
        }
    }

    /**
     * The discount is taken as a fraction and shown on a ten-point scale. For example, 0.85f
     * becomes the BigDecimal of the float's exact binary value, rounds to 0.85000 at five
     * decimals, multiplies to 8.50000, and prints as "8.5折". A value of 0.8 prints as "8.0折".
     */
    public final String formatDiscount(AppInfo appInfo, int index) {
        if (appInfo.getDiscount() > 0) {
            // 计算折扣
            BigDecimal bigDecimal = new BigDecimal(Float.valueOf(appInfo.getDiscount()));
            BigDecimal roundResult = bigDecimal.setScale(5, BigDecimal.ROUND_HALF_UP);
            roundResult = roundResult.multiply(new BigDecimal("10"));
            roundResult.setScale(5, BigDecimal.ROUND_HALF_UP);
            String discount = roundResult.floatValue() + "折";
            if (index == 0) {
                return discount;
            }
            return "  |  " + discount;
        } else {
            return "";
        }
    }

    /**
     * Any non-empty playusertotal string is used as it is, with no parsing.
     */
    public final String formatPlayerCount(AppInfo appInfo, int index) {
        if (!TextUtils.isEmpty(appInfo.getPlayusertotal())) {
            String online = appInfo.getPlayusertotal() + "人在玩";
            if (index == 0) {
                return online;
            }
            return "  |  " + online;
        } else {
            return "";
        }
    }

    /**
     * Connects the base adapter's four text-view accessors to views in the inflated binding, so
     * the base class can reach them.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        public AppItemHomeNewGameListBinding binding;

        public AppViewHolder(@NonNull AppItemHomeNewGameListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getInfoView() {
            return binding.includedGameInfo.infoLineView;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.includedGameInfo.nameView;
        }

        @Override
        public MarqueeTextView getBadgeView() {
            // The base class's badge view is the description view here, so marquee calls on the
            // badge act on the description text.
            return binding.includedGameInfo.descriptionView;
        }

        @Override
        public MarqueeTextView getServerView() {
            return binding.includedGameInfo.serverView;
        }
    }

    /**
     * 绑定标题
     */
    public static void bindTitle(@NonNull AppViewHolder appViewHolder, AppInfo appInfo) {
        // Accepts a null appInfo, which hides the tag view just as an empty tag string does.
        String title = appInfo == null ? "" : appInfo.getFreeverTagStr();
        if (TextUtils.isEmpty(title)) {
            appViewHolder.binding.includedGameInfo.freeverTagView.setVisibility(View.GONE);
        } else {
            appViewHolder.binding.includedGameInfo.freeverTagView.setVisibility(View.VISIBLE);
            appViewHolder.binding.includedGameInfo.freeverTagView.setText(title);
        }
    }

    /**
     * 绑定游戏描述
     */
    public final void bindDescription(AppViewHolder appViewHolder, AppInfo appInfo) {
        // Shows the simple intro only when it is non-empty; otherwise the view is hidden.
        String description = appInfo.getSimpleIntro();
        if (TextUtils.isEmpty(description)) {
            appViewHolder.binding.includedGameInfo.descriptionView.setVisibility(View.GONE);
        } else {
            appViewHolder.binding.includedGameInfo.descriptionView.setVisibility(View.VISIBLE);
            appViewHolder.binding.includedGameInfo.descriptionView.setText(description);
        }
    }

    /**
     * 绑定游戏宣传图片
     */
    public static void bindCoverImage(@NonNull AppViewHolder appViewHolder, AppInfo appInfo) {
        // A null appInfo or empty landscape thumbnail hides the cover. A failed load shows a plain
        // color in place of an image.
        String url = appInfo == null ? "" : appInfo.getMediaThumbLandscape();
        if (!TextUtils.isEmpty(url)) {
            appViewHolder.binding.includedGameInfo.coverImage.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getInstance())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(appViewHolder.binding.includedGameInfo.coverImage);
        } else {
            appViewHolder.binding.includedGameInfo.coverImage.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定日期
     */
    public final void bindDateHeader(@NonNull AppViewHolder appViewHolder, int position, String newStr) {
        // Position 0 always shows its header. A later position shows one only when the previous
        // item's formatted date, or "" if that item is null, differs from newStr.
        String oldStr = null;
        if (position > 0) {
            oldStr = formatDate(getItem(position - 1), dateSuffix);
            if (!TextUtils.equals(newStr, oldStr)) {
                appViewHolder.binding.tvDatetime.setVisibility(View.VISIBLE);
            } else {
                appViewHolder.binding.tvDatetime.setVisibility(View.GONE);
            }
        } else {
            appViewHolder.binding.tvDatetime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定开服
     */
    public final void bindServerName(AppViewHolder appViewHolder, AppInfo appInfo) {
        // The server view is changed only when the holder provides one.
        String serverName = getFirstServerName(appInfo);
        if (appViewHolder.getServerView() != null) {
            if (!TextUtils.isEmpty(serverName)) {
                appViewHolder.getServerView().setVisibility(View.VISIBLE);
                appViewHolder.getServerView().setText(serverName);
            } else {
                appViewHolder.getServerView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取开服名称
     */
    public final String getFirstServerName(AppInfo appInfo) {
        // Expects a non-null appInfo. Returns "" when the server list is null, empty, or starts
        // with a null entry, and otherwise returns only the first server's description.
        if (appInfo.getServerList() != null && appInfo.getServerList().size() > 0 && appInfo.getServerList().get(0) != null) {
            return appInfo.getServerList().get(0).getServerDesc();
        } else {
            return "";
        }
    }

    /**
     * 格式化日期
     */
    public final String formatDate(BannerInfo bannerInfo, String suffix) {
        // A null banner gives "", which bindDateHeader treats as a date distinct from any real
        // one.
        if (bannerInfo == null) {
            return "";
        }
        // getTime is read as seconds since the epoch and multiplied by 1000 to get milliseconds;
        // the long literal keeps the multiplication in long arithmetic.
        Date date = new Date(bannerInfo.getTime() * 1000L);
        // A null suffix is dropped instead of being appended as the text "null".
        if (suffix == null) {
            return DATE_FORMAT.format(date);
        } else {
            return DATE_FORMAT.format(date) + suffix;
        }
    }
}
