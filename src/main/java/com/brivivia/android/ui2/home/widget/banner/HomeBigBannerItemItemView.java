/*
 * A home big-banner item view that inflates its own layout and shows a banner image with a
 * game-info overlay filled from the banner's AppInfo. getBannerItemView creates and styles the
 * binding, and bindBannerInfo fills it in. The binding field is assigned only in
 * getBannerItemView, so every other method that uses it needs that call first. The game-name
 * marquee starts in inflateItemView and stops in bindDefaultViews.
 */
package com.brivivia.android.ui2.home.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.databinding.AppItemHomeBigBannerBinding;
import com.brivivia.android.ui.widget.ColorRoundTextView;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.AppUtils;

public class HomeBigBannerItemItemView extends BaseHomeBannerItemView {

    public AppItemHomeBigBannerBinding binding;

    public HomeBigBannerItemItemView(Context context) {
        super(context);
    }

    @Override
    public void inflateItemView() {
        binding.layoutGameInfo.tvGameName.startMarquee();
    }

    @Override
    public void bindDefaultViews() {
        binding.layoutGameInfo.tvGameName.stopMarquee();
    }

    @Override
    public BannerVideoView getBannerVideoView() {
        // This item has no video view, so callers get null here.
        return null;
    }

    @Override
    public ImageView getIvBanner() {
        return binding.ivBanner;
    }

    @Override
    public ColorRoundTextView getTvLeftTop() {
        return binding.tvLeftTop;
    }

    @Override
    public void bindBannerInfo(int position, BannerInfo data) {
        // The superclass bind runs even for null data. After that, a null banner leaves these
        // views as they were.
        super.bindBannerInfo(position, data);
        if (data == null) {
            return;
        }

        AppInfo appInfo = data.getAppInfo();
        if (appInfo == null) {
            // Without app info the whole overlay is hidden, including name, class line and tags.
            binding.layoutGameInfo.getRoot().setVisibility(View.GONE);
            return;
        }
        // Set back to visible because an earlier bind with no app info may have hidden the
        // overlay.
        binding.layoutGameInfo.getRoot().setVisibility(View.VISIBLE);
        binding.layoutGameInfo.tvGameName.setText(appInfo.getAppName());
        setClassName(appInfo);
        binding.layoutGameInfo.viewTags.setNeedDealTouchEvent(false);
        // The rebate tag, discount and free-version tag string all go to the tags view in one
        // call.
        binding.layoutGameInfo.viewTags.setTagsWithDiscountAndHead(appInfo.getRebateTag(), appInfo.getDiscount(), appInfo.getFreeverTagStr());
    }

    /**
     * Joins the parts with "  |  ". For example, class "RPG", no trait and player count "120"
     * gives "RPG  |  120人在玩". A separator is added only after a part already written, so an
     * empty class never leaves the text starting with one.
     */
    private void setClassName(AppInfo appInfo) {
        StringBuilder classBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            classBuilder.append(appInfo.getClassName());
        }

        if (!TextUtils.isEmpty(appInfo.getTraitClassName())) {
            if (classBuilder.length() > 0) classBuilder.append("  |  ");
            classBuilder.append(appInfo.getTraitClassName());
        }

        if (!TextUtils.isEmpty(appInfo.getPlayusertotal())) {
            if (classBuilder.length() > 0) classBuilder.append("  |  ");
            classBuilder.append(appInfo.getPlayusertotal()).append("人在玩");
        }

        String className = classBuilder.toString();
        // Hidden only when all three parts are empty. The text is still set, so an empty result
        // also clears text left from an earlier bind.
        binding.layoutGameInfo.tvClassName.setVisibility(TextUtils.isEmpty(className) ? View.GONE : View.VISIBLE);
        binding.layoutGameInfo.tvClassName.setText(className);
    }

    private void setFreeTagText(AppInfo appInfo) {
        String freeTag = appInfo == null ? "" : appInfo.getFreeverTagStr();
        if (TextUtils.isEmpty(freeTag)) {
            binding.layoutGameInfo.tvFreeTag.setVisibility(View.GONE);
        } else {
            binding.layoutGameInfo.tvFreeTag.setVisibility(View.VISIBLE);
            binding.layoutGameInfo.tvFreeTag.setText(freeTag);
        }
    }

    @Override
    public View getBannerItemView() {
        // A new binding replaces the field on each call, and the returned root belongs to that new
        // binding.
        binding = AppItemHomeBigBannerBinding.inflate(LayoutInflater.from(getContext()));
        binding.layoutGameInfo.getRoot().setBackgroundResource(R.drawable.app_bg_home_topic_game_title);
        // Left padding is 0, top and right are 16dp, and bottom is 12dp.
        binding.layoutGameInfo.getRoot().setPadding(0, AppUtils.dpToPx(16), AppUtils.dpToPx(16), AppUtils.dpToPx(12));
        binding.layoutGameInfo.tvGameName.setTextColor(Color.WHITE);
        binding.layoutGameInfo.tvClassName.setTextColor(getResources().getColor(R.color.ppx_text_white));
        // The shadow has radius 3 and a 4px downward offset. Its color is black with alpha 0x4d,
        // which is about 30% opacity.
        binding.layoutGameInfo.tvGameName.setShadowLayer(3, 0, 4, Color.parseColor("#4d000000"));
        binding.layoutGameInfo.tvClassName.setShadowLayer(3, 0, 4, Color.parseColor("#4d000000"));

        // This cast needs layoutAction's parent to be a RelativeLayout; any other layout params
        // throw ClassCastException. Only the top margin changes, and the other params keep their
        // layout values.
        RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) binding.layoutGameInfo.layoutAction.getLayoutParams();
        confirmParams.topMargin = AppUtils.dpToPx(4);
        binding.layoutGameInfo.layoutAction.setLayoutParams(confirmParams);

        return binding.getRoot();
    }
}
