/*
 * Shows or hides the bottom promotion strip on the main screen using the first entry of promotion
 * item 13, styles it with that entry's color, and moves the floating container clear of it.
 * setBannerVisibility is the single place that changes the strip's visibility, records a user
 * close in the static bannerClosed flag, reports show and close events, and sets the float
 * container's bottom margin. The two bind methods first check bannerClosed and the data, then call
 * it and fill the strip's views.
 */
package app.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivivia.android.databinding.AppActivityMainBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivivia.android.R;

import app.common.AppUtils;
import app.log.Logger2;
import app.report.SdkEvents;

/**
 * 首页底部推广横幅帮助类
 * 
 * 负责推广位 13 的横幅展示、底部边距调整和关闭状态记录。
 */
public class PromotionBannerHelper {

    /**
     * Set only when setBannerVisibility is called with closeClicked true and never reset here.
     * Once set, both bind methods keep the strip hidden for as long as the class stays loaded.
     */
    public static boolean bannerClosed;

    /**
     * 创建带描边的圆角背景
     */
    public static GradientDrawable createBannerBackground(String colorStr) {
        GradientDrawable bg = new GradientDrawable();
        // GradientDrawable clamps a radius this large to half the shorter side, which gives fully
        // rounded ends.
        bg.setCornerRadius(DeviceInfoUtils.dpToPx(200.0F));
        bg.setShape(GradientDrawable.RECTANGLE);
        try {
            // An invalid color makes parseColor throw; the exception is caught and the drawable is
            // returned without a stroke.
            bg.setStroke(AppUtils.dpToPx(0.5F), Color.parseColor(colorStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bg;
    }

    public static boolean hasPromotionData() {
        final PromotionConfigItem promotionConfigItem = PromotionUtil.getPromotionItem(13);
        // Only entry 0 of the list is ever used, so data counts as present only if that entry
        // exists and is not null.
        return promotionConfigItem != null
                && promotionConfigItem.getList() != null
                && promotionConfigItem.getList().size() != 0
                && promotionConfigItem.getList().get(0) != null;
    }

    public static void setBannerVisibility(final AppActivityMainBinding viewBinding, final int visibility, final boolean closeClicked) {
        viewBinding.includeBottomPromotion.getRoot().setVisibility(visibility);
        if (closeClicked) {
            bannerClosed = true;
        }
        // Showing starts timing the show event, and a user close reports that same event. A plain
        // hide without a close reports nothing.
        if (visibility == View.VISIBLE) {
            SdkEvents.startTiming("box_app_promotion_home_bottom_banner_show");
        } else if (closeClicked) {
            SdkEvents.trackSdkEventSimple("box_app_promotion_home_bottom_banner_show");
        }
        try {
            // The cast assumes RelativeLayout params; on any failure the margin is left unchanged.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.layoutFloatContainer.getLayoutParams();
            // Example: with the bottom bar promotion shown and the strip visible, the margin
            // becomes 76 + 40 = 116 dp; with the strip gone it is 76 dp.
            int n = 48;
            if (viewBinding.bottomBar.isPromotionShown()) {
                n = 76;
            }
            if (visibility == View.GONE) {
                layoutParams.bottomMargin = AppUtils.dpToPx(n);
            } else {
                layoutParams.bottomMargin = AppUtils.dpToPx(n + 40);
                // Showing the strip also hides the floating banner.
                FloatBannerHelper.hideIfVisible();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void bindPromotionBanner(final AppActivityMainBinding viewBinding) {
        try {
            if (bannerClosed) {
                Logger2.logDebug("setPromotionBannerView", "已经关闭过banner");
                setBannerVisibility(viewBinding, View.GONE, false);
                return;
            }
            if (!hasPromotionData()) {
                Logger2.logDebug("setPromotionBannerView", "数据为空");
                setBannerVisibility(viewBinding, View.GONE, false);
                return;
            }
            // The item is fetched again after hasPromotionData, and entry 0 is assumed to be the
            // same one checked there.
            final PromotionConfigItem promotionItem = PromotionUtil.getPromotionItem(13);
            final BannerMsgInfo promotionInfo = promotionItem.getList().get(0);
            setBannerVisibility(viewBinding, View.VISIBLE, false);
            viewBinding.includeBottomPromotion.tvAction.setText(promotionInfo.getDesc() + "");
            final Spanned fromHtml = Html.fromHtml(promotionInfo.getLabel());
            // Concatenating with an empty string turns the Spanned into a plain String, so the
            // text view gets the tag-stripped text.
            viewBinding.includeBottomPromotion.tvContent.setText(fromHtml + "");
            final String color = promotionInfo.getColor();
            viewBinding.includeBottomPromotion.tvAction.setBackgroundDrawable(createBannerBackground(color));
            viewBinding.includeBottomPromotion.tvAction.setTextColor(Color.parseColor(color));
            // Adds the two hex digits 27 as the alpha channel, so #FF5500 becomes #27FF5500, a
            // low-alpha tint of the same color. An input that already has an alpha channel gives a
            // string parseColor rejects, which lands in the catch below.
            String translucentColor = "#27" + color.replaceAll("#", "");
            viewBinding.includeBottomPromotion.viewBackground.setBackgroundColor(Color.parseColor(translucentColor));
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getAppContext()).load(promotionInfo.getBtnImg())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).placeholder(R.drawable.app_ic_home_promotion_left))
                    .error(R.drawable.app_ic_home_promotion_left)).into(viewBinding.includeBottomPromotion.ivLeftIcon);
        } catch (Exception ex) {
            // Any failure above, including a bad color or a null label, hides the strip again.
            ex.printStackTrace();
            setBannerVisibility(viewBinding, View.GONE, false);
            Logger2.logDebug("setPromotionBannerView", "error = " + ex.getMessage());
        }
    }

    public static void bindPromotionImage(final AppActivityMainBinding viewBinding) {
        try {
            if (bannerClosed) {
                Logger2.logDebug("setPromotionBannerView", "已经关闭过banner");
                setBannerVisibility(viewBinding, View.GONE, false);
                return;
            }
            if (!hasPromotionData()) {
                Logger2.logDebug("setPromotionBannerView", "数据为空");
                setBannerVisibility(viewBinding, View.GONE, false);
                return;
            }
            // After the strip is shown, Glide loads the entry's icon into ivImage with DATA disk
            // caching and uses the same white rounded drawable as placeholder and error image.
            final PromotionConfigItem promotionItem = PromotionUtil.getPromotionItem(13);
            final BannerMsgInfo promotionInfo = promotionItem.getList().get(0);
            setBannerVisibility(viewBinding, View.VISIBLE, false);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getAppContext()).load(promotionInfo.getIcon())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).placeholder(com.brivivia.android.R.drawable.ppx_bg_radius8_white_solid))
                    .error(com.brivivia.android.R.drawable.ppx_bg_radius8_white_solid)).into(viewBinding.includeBottomPromotion.ivImage);
        } catch (Exception ex) {
            // On failure this only logs; the visibility set before the failure stays.
            ex.printStackTrace();
            Logger2.logDebug("setPromotionBannerView", "error = " + ex.getMessage());
        }
    }
}
