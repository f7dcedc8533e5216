/*
 * Renders a home-feed card for one recommended game. createContentView inflates the binding that
 * every other method writes to, so the binding is null until that call. bindData fills the title,
 * subtitle, game name, icon, tags, a joined category line and an optional sign icon from a
 * HomeCard, and does nothing when the card or its AppInfo is null. A tap on the root opens the
 * game detail page with a title and records a click. A tap on the description opens the detail
 * page with auto-download. setAutoScroll starts or stops the game name's marquee.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewSingleGameBinding;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

/**
 * 单个游戏推荐模块
 */
public class SingleGameCardView extends BaseCardView<AppInfo> {

    /**
     * Assigned only in createContentView; every binding and click method dereferences it.
     */
    public AppCardviewSingleGameBinding binding;

    public SingleGameCardView(Context context) {
        this(context, null);
    }

    public SingleGameCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleGameCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Joins category, trait category and player count, adding the separator only after earlier
     * text. For example, class "RPG", no trait and count "5万" give "RPG  |  5万人在玩". If all three
     * are empty, the view is hidden. info must be non-null.
     */
    private void setClassName(AppInfo info) {
        StringBuilder className = new StringBuilder();
        if (!TextUtils.isEmpty(info.getClassName())) {
            className.append(info.getClassName());
        }
        if (!TextUtils.isEmpty(info.getTraitClassName())) {
            if (className.length() > 0) className.append("  |  ");
            className.append(info.getTraitClassName());
        }

        if (!TextUtils.isEmpty(info.getPlayusertotal())) {
            if (className.length() > 0) className.append("  |  ");
            className.append(info.getPlayusertotal());
            className.append("人在玩");
        }

        String gameClass = className.toString();
        binding.gameInfo.tvClassName.setVisibility(TextUtils.isEmpty(gameClass) ? View.GONE : View.VISIBLE);
        binding.gameInfo.tvClassName.setText(gameClass);
    }

    /**
     * A null info or empty tag string hides the free tag; otherwise the string is shown.
     */
    private void setFreeTagText(AppInfo info) {
        String text = "";
        if (info != null) {
            text = info.getFreeverTagStr();
        }

        if (TextUtils.isEmpty(text)) {
            binding.gameInfo.tvFreeTag.setVisibility(View.GONE);
        } else {
            binding.gameInfo.tvFreeTag.setVisibility(View.VISIBLE);
            binding.gameInfo.tvFreeTag.setText(text);
        }
    }

    /**
     * Reads the icon from the HomeCard itself rather than its AppInfo, so a missing card or empty
     * URL hides the view. DATA caches the fetched source data, and a white color shows while
     * loading and on failure.
     */
    private void setGameSignIcon(HomeCard<AppInfo> data) {

        String signIconUrl = "";
        if (data != null) {
            signIconUrl = data.getIcon();
        }

        if (!TextUtils.isEmpty(signIconUrl)) {
            binding.gameInfo.ivSignIcon.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getAppContext())
                    .load(signIconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(binding.gameInfo.ivSignIcon);
        } else {
            binding.gameInfo.ivSignIcon.setVisibility(View.GONE);
        }

    }

    /**
     * itemData is the AppInfo captured when bindData set this listener, not re-read at click time.
     */
    private void onGameClick(AppInfo itemData, View view) {
        ActivityNavigator.openGameDetailAutoDownload(itemData.getAppId(), itemData.getAppName(), getPageNamePath());
    }

    /**
     * Reads the card through getData at click time, so the tap uses the most recent bind; a null
     * card or AppInfo ignores it.
     */
    private void onRootClick(View view) {
        HomeCard<AppInfo> categoryData = getData();
        if (categoryData != null && categoryData.getCardData() != null) {
            AppInfo appInfo = categoryData.getCardData();

            ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageNamePath());

            // The card holds one game, so its position is always 0.
            trackItemClick(0, appInfo);
        }
    }

    @Override
    public void setAutoScroll(boolean autoScroll) {
        if (autoScroll) {
            binding.gameInfo.tvGameName.startMarquee();
        } else {
            binding.gameInfo.tvGameName.stopMarquee();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public boolean isDividerVisible() {
        return true;
    }

    @Override
    public View createContentView(Context context) {
        // Inflated without a parent; the root view is handed back to the base card.
        binding = AppCardviewSingleGameBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(HomeCard<AppInfo> data) {
        // Both early returns leave the views showing whatever was bound before.
        if (data == null) {
            return;
        }

        AppInfo itemData = data.getCardData();
        if (itemData == null) {
            return;
        }

        binding.tvTitle.setText(data.getTitle());

        binding.tvDescription.setText(data.getSubTitle());

        // Set again on every bind: 12dp left and right padding, 4dp bottom, no top padding.
        binding.gameInfo.layoutContent.setPadding(AppUtils.dpToPx(12.0F), 0, AppUtils.dpToPx(12.0F), AppUtils.dpToPx(4.0F));
        binding.gameInfo.layoutContent.setBackgroundColor(Color.TRANSPARENT);

        AppInfo info = data.getCardData();

        // Stopped before the new name is set; it stays stopped until setAutoScroll(true) is
        // called.
        binding.gameInfo.tvGameName.stopMarquee();
        binding.gameInfo.tvGameName.setText(info.getAppName());

        Glide.with(BaseApplication.getAppContext())
                .load(info.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(binding.gameInfo.ivIcon);

        binding.tvDescription.setOnClickListener(v -> SingleGameCardView.this.onGameClick(itemData, v));

        setClassName(info);

        binding.gameInfo.tagView.setNeedDealTouchEvent(false);
        binding.gameInfo.tagView.setTagsWithDiscountAndHead(info.getRebateTag(), info.getDiscount(), info.getFreeverTagStr());

        setGameSignIcon(data);
    }

    @Override
    public boolean isDataEmpty(HomeCard<AppInfo> data) {
        // Counts as empty when the card is null, its AppInfo is null, or getCardData throws, in
        // which case the stack trace is printed.
        if (data != null) {
            try {
                AppInfo appInfo = data.getCardData();
                return appInfo == null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void initView() {
        // Listener for the whole card; binding must already be inflated when this runs.
        binding.getRoot().setOnClickListener(this::onRootClick);
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }
}
