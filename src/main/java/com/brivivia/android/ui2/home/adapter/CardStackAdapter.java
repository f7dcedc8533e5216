/*
 * Binds game items into the cards of a CardStackView. When there is more than one item, the list
 * repeats without end: getItemCount reports Integer.MAX_VALUE and onBindViewHolder maps each
 * position back to an item with a modulo. Each bind picks a layout from the flags: reserve mode
 * shows a download button, the release time and the reservation count, while the other mode shows
 * either an intro text or a tag row, plus a rank icon. The flags are read on every bind, so
 * changing showDetailInfo or showReserveInfo only shows after a rebind. pauseVideo starts playback
 * on the top card when canPlayVideo allows it.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.ReleaseTimeFormatter;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemHomeNewGameOrderBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.home.widget.stackview.CardStackLayoutManager;
import com.brivivia.android.ui2.home.widget.stackview.CardStackView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

/**
 * 首页新游预约卡片区
 */
public class CardStackAdapter extends BaseScrollTextAdapter<AppInfo, CardStackAdapter.ViewHolder> {

    /**
     * Handed to each card's video view so that the player is tied to this fragment; it stays null
     * until setFragment is called.
     */
    public BaseLifeCycleFragment fragment;
    /**
     * Fixed at construction. When false, the game icon is hidden and no image is loaded for it.
     */
    public final boolean showIcon;
    public boolean showDetailInfo;
    /**
     * Chooses between the reserve layout (download button, release time, reservation count) and
     * the intro/tag layout. It also changes which parts bindTags writes.
     */
    public boolean showReserveInfo;
    /**
     * The same view that is passed to the base class. It is kept with its own type so that
     * pauseVideo can reach the CardStackLayoutManager.
     */
    public CardStackView stackView;
    /**
     * Optional label for the download button. When it is null or empty, each bind falls back to
     * "领福利".
     */
    public String btnText;

    public CardStackAdapter(CardStackView tarRecyclerView) {
        // Defaults: no detail intro, icon shown, reserve layout on.
        this(tarRecyclerView, false, true, true);
    }

    public CardStackAdapter(CardStackView tarRecyclerView, boolean showDetailInfo, boolean showIcon, boolean showReserveInfo) {
        super(tarRecyclerView);
        this.showIcon = showIcon;
        this.stackView = tarRecyclerView;
        this.showDetailInfo = showDetailInfo;
        this.showReserveInfo = showReserveInfo;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setFragment(BaseLifeCycleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called first when a card is clicked, before the adapter opens the detail page itself.
     */
    public OnItemClickListener<AppInfo> itemClickListener8;


    public void setOnItemClickListener(OnItemClickListener<AppInfo> itemClickListener8) {
        this.itemClickListener8 = itemClickListener8;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Returns before the modulo below can run on a missing list.
        if (getItems() == null) return;
        // Maps the virtual position onto the real list. For example, with 3 items, position 7
        // binds item 7 % 3 = 1.
        final AppInfo appInfo = getItem(position % getItems().size());
        // Both values are stored on the holder so that the click listener uses the latest bind of
        // this recycled view. The position stored here is the raw, possibly huge, adapter
        // position, not the item index.
        holder.position = position;
        holder.appInfo = appInfo;
        if (appInfo != null) {

            holder.binding.gameInfo.layoutGameInfo.setBackgroundResource(R.color.ppx_view_bg_f5);
            holder.getNameView().setText(appInfo.getAppName());

            // 游戏图标
            if (showIcon) {
                holder.binding.gameInfo.ivIcon.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getAppContext())
                        .load(appInfo.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(holder.binding.gameInfo.ivIcon);
            } else {
                holder.binding.gameInfo.ivIcon.setVisibility(View.GONE);
            }


            bindTags(holder, appInfo);

            // Every view that either branch toggles gets an explicit visibility here. A recycled
            // card could have been bound in the other mode, and its old state would otherwise stay
            // on screen.
            if (showReserveInfo) {

                holder.binding.gameInfo.btnDownload.setVisibility(View.VISIBLE);
                holder.binding.gameInfo.layoutReserve.setVisibility(View.VISIBLE);
                holder.binding.gameInfo.ivRank.setVisibility(View.GONE);
                holder.binding.gameInfo.layoutTag.setVisibility(View.GONE);
                holder.binding.gameInfo.layoutDetail.setVisibility(View.GONE);

                holder.binding.gameInfo.btnDownload.setEntrance("首页预约游戏卡片下载");
                holder.binding.gameInfo.btnDownload.setPageName(getPageName());
                holder.binding.gameInfo.btnDownload.setSourcePath(getPageSource());

                if (!TextUtils.isEmpty(btnText)) {
                    holder.binding.gameInfo.btnDownload.setBtnTextStr(btnText);
                } else {
                    holder.binding.gameInfo.btnDownload.setBtnTextStr("领福利");
                }


                // The button is given its item through the view tag before its state is refreshed.
                holder.binding.gameInfo.btnDownload.setTag(appInfo);
                holder.binding.gameInfo.btnDownload.refreshButtonState();
                // Builds a new formatter on each bind, for text such as "03月15日 14:30".
                SimpleDateFormat releaseTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");

                holder.binding.gameInfo.tvReleaseTime.setVisibility(View.VISIBLE);
                holder.binding.gameInfo.tvReleaseTime.setText(ReleaseTimeFormatter.formatRelease(appInfo, "首发", releaseTimeFormat));

                // 预约人数
                int warmUpCount = appInfo.getWarmUpCount();
                // A count of 0 or below hides the view. The text is still set, so it is ready if a
                // later state shows the view.
                holder.binding.gameInfo.tvReserveCount.setVisibility(warmUpCount < 1 ? View.GONE : View.VISIBLE);
                holder.binding.gameInfo.tvReserveCount.setText(AppUtils.formatCount(warmUpCount) + "人预约");

            } else {
                if (showDetailInfo) {
                    holder.binding.gameInfo.layoutTag.setVisibility(View.GONE);
                    holder.binding.gameInfo.layoutDetail.setVisibility(View.VISIBLE);
                    bindDetailText(holder, appInfo);
                } else {
                    holder.binding.gameInfo.layoutTag.setVisibility(View.VISIBLE);
                    holder.binding.gameInfo.layoutDetail.setVisibility(View.GONE);
                    holder.binding.gameInfo.viewTags.setNeedDealTouchEvent(false);
                    holder.binding.gameInfo.viewTags.setTagsWithDiscountAndHead(
                            appInfo.getRebateTag(),
                            appInfo.getDiscount(),
                            appInfo.getFreeverTagStr()
                    );
                }
                holder.binding.gameInfo.btnDownload.setVisibility(View.GONE);
                holder.binding.gameInfo.layoutReserve.setVisibility(View.GONE);

                // In this mode the rank icon is shown only when the item has a rank icon URL; in
                // the reserve branch it is always hidden.
                bindIcon(holder, appInfo);
            }

            // 显示视频
            if (!TextUtils.isEmpty(appInfo.getMediaSource())) {
                // Copies the item's media fields into an ImageInfo for the player. The landscape
                // thumbnail goes to setMediaThumbH and the portrait thumbnail to setMediaThumbL.
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setMediaSource(appInfo.getMediaSource());
                imageInfo.setMediaHeight(appInfo.getMediaHeight());
                imageInfo.setMediaWidth(appInfo.getMediaWidth());
                imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
                imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());

                holder.binding.videoView.setVisibility(View.VISIBLE);
                holder.binding.videoView.setCurrBaseLifeCycleFragment(fragment);
                holder.binding.videoView.setImageInfo(imageInfo);
                // Player events are passed to NetworkHelper.checkDailyTrafficNotice.
                holder.binding.videoView.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
            } else {
                // Hiding the view here stops a recycled card from showing the previous item's
                // video.
                holder.binding.videoView.setVisibility(View.GONE);
            }


            holder.binding.gameInfo.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener8 != null) {
                        itemClickListener8.onItemClick(holder.position, appInfo);
                    }

                    // Reads the holder's current item rather than the captured one, so navigation
                    // follows whatever was bound last.
                    AppInfo info = holder.appInfo;
                    if (info == null)
                        return;
                    ActivityNavigator.openGameDetailWithTitle(info.getAppId(), info.getAppName(), getFullPageSource());
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemHomeNewGameOrderBinding binding = AppItemHomeNewGameOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Adds 8dp of horizontal padding to the info area of each card.
        binding.gameInfo.layoutGameInfo.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
        return new ViewHolder(binding);
    }

    /**
     * 绑定游戏名称标签tag
     */
    public final void bindTags(@NonNull ViewHolder holder, AppInfo appInfo) {
        // 游戏类型或标签
        StringBuilder tagBuilder = new StringBuilder();
        // Builds a " | "-separated line from the class name and then mode-specific parts. A separator
        // is added only after a part already written.
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            tagBuilder.append(appInfo.getClassName());
        }

        // Reserve mode gives "class | trait | discount". Other modes give "class | discount |
        // N人在玩", for example "RPG  |  5.0折  |  120人在玩".
        if (showReserveInfo) {

            if (!TextUtils.isEmpty(appInfo.getTraitClassName())) {
                if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
                tagBuilder.append(appInfo.getTraitClassName());
            }
            if (appInfo.getDiscount() > 0)//折扣
            {
                // The float is widened to a double, so its binary noise is rounded off at 5
                // decimals before it is scaled by 10. For example, 0.85f gives 0.85000 × 10 =
                // 8.50000, shown as "8.5折"; 0.8f shows as "8.0折".
                BigDecimal discount = new BigDecimal(Float.valueOf(appInfo.getDiscount()));
                BigDecimal ten = new BigDecimal("10");
                discount = discount.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(ten);
                discount.setScale(5, BigDecimal.ROUND_HALF_UP);
                if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
                tagBuilder.append(discount.floatValue() + "折");
            }
        } else {

            //折扣
            if (appInfo.getDiscount() > 0) {
                BigDecimal discount = new BigDecimal(Float.valueOf(appInfo.getDiscount()));
                BigDecimal ten = new BigDecimal("10");
                discount = discount.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(ten);
                discount.setScale(5, BigDecimal.ROUND_HALF_UP);
                if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
                tagBuilder.append(discount.floatValue() + "折");
            }

            // 在玩人数
            if (!TextUtils.isEmpty(appInfo.getPlayusertotal())) {
                if (tagBuilder.length() > 0) tagBuilder.append("  |  ");
                tagBuilder.append(appInfo.getPlayusertotal());
                tagBuilder.append("人在玩");

            }
        }

        String tags = tagBuilder.toString();

        // 设置文字标签
        holder.binding.gameInfo.tvGameInfo.setVisibility(TextUtils.isEmpty(tags) ? View.GONE : View.VISIBLE);
        holder.binding.gameInfo.tvGameInfo.setText(tags);
    }

    /**
     * Shows the short intro, or hides the intro view when the text is null or empty.
     */
    public final void bindDetailText(ViewHolder holder, AppInfo appInfo) {
        String intro = appInfo.getSimpleIntro();

        if (TextUtils.isEmpty(intro)) {
            holder.binding.gameInfo.tvIntro.setVisibility(View.GONE);
        } else {
            holder.binding.gameInfo.tvIntro.setVisibility(View.VISIBLE);
            holder.binding.gameInfo.tvIntro.setText(intro);
        }

    }

    /**
     * Calls a static method on VideoPlayerView, so it pauses every player, not only the ones in
     * this adapter's cards.
     */
    public void releaseVideo() {
        VideoPlayerView.pauseAllPlaying();
    }

    public final void bindIcon(@NonNull ViewHolder holder, AppInfo appInfo) {

        // A null item or missing rank info both give an empty URL, and that hides the rank image.
        String iconUrl = appInfo != null && appInfo.getAppRankInfo() != null
                ? appInfo.getAppRankInfo().getIcon()
                : "";

        if (!TextUtils.isEmpty(iconUrl)) {
            holder.binding.gameInfo.ivRank.setVisibility(View.VISIBLE);

            // A white color is shown while the image loads and also if it fails.
            Glide.with(BaseApplication.getAppContext())
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(holder.binding.gameInfo.ivRank);
        } else {
            holder.binding.gameInfo.ivRank.setVisibility(View.GONE);
        }
    }

    public static void bindDescription(@NonNull ViewHolder holder, AppInfo appInfo) {
        // Shows the item's free-version tag text, and hides the view when the item is null or the
        // text is empty.
        String description = appInfo == null ? "" : appInfo.getFreeverTagStr();
        if (TextUtils.isEmpty(description)) {
            holder.binding.gameInfo.tvDescription.setVisibility(View.GONE);
        } else {
            holder.binding.gameInfo.tvDescription.setVisibility(View.VISIBLE);
            holder.binding.gameInfo.tvDescription.setText(description);
        }
    }

    /**
     * Despite its name, this starts the video and the name marquee on the card at the top of the
     * stack. Nothing happens when canPlayVideo returns false.
     */
    public void pauseVideo() {
        if (!canPlayVideo()) {
            return;
        }
        try {
            if (stackView.getLayoutManager() != null) {
                // This cast expects the stack to use CardStackLayoutManager. A different manager
                // or a missing top view throws, and the exception is caught and printed below.
                View v = ((CardStackLayoutManager) stackView.getLayoutManager()).getTopView();
                VideoPlayerView view_video = v.findViewById(R.id.view_video);
                MarqueeTextView tv_game_name = v.findViewById(R.id.tv_game_name);

                if (view_video != null) view_video.play();
                if (tv_game_name != null) tv_game_name.startMarquee();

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

    @Override
    public int getItemCount() {
        // An empty or null list gives 0 items, and a single item gives 1, so it does not repeat.
        // Two or more items report Integer.MAX_VALUE so the stack seems endless.
        if (getItems() == null || getItems().size() == 0) return 0;
        return getItems().size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    /**
     * Holds the binding of one card together with the position and item of its last bind, which
     * the click listener reads.
     */
    public static class ViewHolder extends BaseScrollTextAdapter.AppViewHolder {

        public int position;

        public AppInfo appInfo;

        public AppItemHomeNewGameOrderBinding binding;

        public ViewHolder(@NonNull AppItemHomeNewGameOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.gameInfo.tvGameName;
        }

    }
}
