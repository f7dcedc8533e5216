/*
 * Runs the sub-account choice screen shown while a user is logged in. onCreate reads the user from
 * UserSession, finishing at once if there is none. It then binds the avatar, name, sub-account
 * list and banner, and asks the presenter for promotion data. The presenter replies through
 * clearPromotion (loading state), onPromotionFailed (cleared state) or showPromotionPopup. The
 * last of these fills the box tip and shows one promotion dialog, waiting until any game notice
 * dialog is dismissed. The back key works only when the config allows closing the page, and
 * backing out logs the user out.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ActivityPopup;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.helper.DialogHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.SdkSmallBannerLayout;
import com.brivivia.sdk.ui.widget.SubAccountView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

import java.util.List;

import app.dialog4.ConfirmDialog2;
import app.dialog4.DownloadDialog;
import app.dialog4.PromoDialog;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.overlay.SdkJumper;
import app.overlay.StateViewHelper;
import app.presenter.PromotionPresenter;
import app.report.SdkEvents;

public class ChooseSubAccountActivity extends BaseSideActivity<PromotionPresenter> implements PromotionPresenter.PromotionView, View.OnClickListener {

    public UserInfo userInfo;
    public ImageView avatarImage;
    public ImageLoader imageLoader;
    public SubAccountView subAccountView;
    public TextView switchButton;
    public TextView contactButton;
    public AlphaRelativeLayout tipLayout;
    public TextView tipTitleText;
    public TextView tipContentText;
    public SdkSmallBannerLayout bannerLayout;
    public RelativeLayout rootLayout;
    /**
     * Read from config in onCreate. It decides both isSideEnabled and whether the back key is
     * consumed.
     */
    public boolean backEnabled = false;
    /**
     * Read and reset in onResume, so a true value skips initFeature for one resume only.
     */
    public boolean skipResumeCheck;
    /**
     * Wraps the root layout to show a loading state or clear it. It is created in bindViews, so
     * presenter callbacks must not arrive before that.
     */
    public StateViewHelper popupController;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose_sub_account;
    }

    @Override
    public boolean isSideEnabled() {
        return backEnabled;
    }

    @Override
    public PromotionPresenter createPresenter() {
        return new PromotionPresenter(this);
    }

    @Override
    public void onPromotionRefresh() {
        loadBanner();
    }

    @Override
    public void clearPromotion() {
        popupController.showLoading();
    }

    @Override
    public void onPromotionFailed() {
        popupController.clearState();
    }

    /**
     * Hides the box tip and returns true when the shield flag equals 1. setupTipView stops on
     * true. bindViews calls this only for the hiding side effect.
     */
    public final boolean hideTipWhenDisabled() {
        if (SdkGlobalConfig.getInstance().getSpecialShieldGamebox() == 1) {
            tipLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public final void bindViews() {
        rootLayout = findViewById(R.id.layout_root);
        popupController = new StateViewHelper(rootLayout);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        subAccountView = (SubAccountView) findViewById(R.id.view_sub_account);
        switchButton = (TextView) findViewById(R.id.tv_user_name);
        contactButton = (TextView) findViewById(R.id.tv_contact);
        tipLayout = (AlphaRelativeLayout) findViewById(R.id.layout_box_recommend);
        tipTitleText = (TextView) findViewById(R.id.tv_box_recommend_title);
        tipContentText = (TextView) findViewById(R.id.tv_box_recommend_desc);
        bannerLayout = (SdkSmallBannerLayout) findViewById(R.id.layout_small_banner);
        contactButton.setOnClickListener(this);
        findViewById(R.id.btn_service).setOnClickListener(this);

        // Both fallback images are the default avatar. The URL comes from the user loaded in
        // onCreate, which must be non-null before this runs.
        imageLoader.display(avatarImage, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, userInfo.getUserHeadUrl());
        switchButton.setText(userInfo.getUserName());

        List<SubAccountInfo> items = userInfo.getSubAccountInfos();
        // With a null or empty list the sub-account view is not called at all.
        if (items != null && items.size() > 0) {
            subAccountView.showSubAccounts(items);
        }

        hideTipWhenDisabled();

        // The contact button is hidden when either cloud mark is present.
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            contactButton.setVisibility(View.GONE);
        } else {
            contactButton.setVisibility(View.VISIBLE);
        }
        loadBanner();
    }

    /**
     * 加载推广小黄条
     */
    public final void loadBanner() {
        // Looks up promotion item 1. When there is none, the banner is hidden instead of keeping
        // old content.
        PromotionConfigItem promotionConfigItem = PromotionUtil.getPromotionItem(1);
        if (promotionConfigItem != null) {
            showBanner(promotionConfigItem.getList());
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示小黄条
     */
    public final void showBanner(final List<BannerMsgInfo> banners) {
        // Returns early because onPromotionRefresh can call this through loadBanner before
        // bindViews has assigned the banner.
        if (this.bannerLayout == null) return;

        if (banners != null && banners.size() != 0) {
            this.bannerLayout.setVisibility(View.VISIBLE);
            this.bannerLayout.setViewBannerInfos(banners);
            this.bannerLayout.setOnBannerItemClickListener(new SdkSmallBannerLayout.OnBannerItemClickListener() {
                @Override
                public void onBannerItemClick(int position) {
                    // The position indexes the same list handed to the banner, which is captured
                    // as final. Items without jump data are only tracked, not followed.
                    BannerMsgInfo item = banners.get(position);
                    if (item != null && item.getJumpData() != null) {
                        JumpNavigator.handleJump(item.getJumpData());
                    }
                    SdkEvents.trackPromotionClick("sdk登录建联推广");
                }
            });
        } else {
            this.bannerLayout.setVisibility(View.GONE);
        }
    }

    public final void setupTipView() {
        if (hideTipWhenDisabled()) {
            return;
        }
        OtherConfigInfo otherConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // The tip is shown only when both the title and the description are set. The title is
        // rendered as HTML and the description as plain text.
        if (otherConfig == null || TextUtils.isEmpty(otherConfig.getBoxRecommendTitle()) || TextUtils.isEmpty(otherConfig.getBoxRecommendDesc())) {
            tipLayout.setVisibility(View.GONE);
            return;
        }

        tipLayout.setVisibility(View.VISIBLE);
        tipTitleText.setText(Html.fromHtml(otherConfig.getBoxRecommendTitle()));
        tipContentText.setText(otherConfig.getBoxRecommendDesc());
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SdkJumper.jumpToBox(JumpInfo.fromLocalSource(getPageSource()));
                SdkEvents.trackToBox("小号选择页");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Logs out before the normal back handling, so leaving this screen also ends the session.
        UserSession.logout();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == contactButton) {
            new ConfirmDialog2(this).show();
        } else if (v.getId() == R.id.btn_service) {
            JumpNavigator.openServiceCenter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so isSideEnabled already returns the configured value
        // while the base class is created.
        backEnabled = SdkGlobalConfig.getInstance().getAllowCloseLoginPage() == 1;
        super.onCreate(savedInstanceState);
        // imageLoader and userInfo must be set before bindViews, which uses both.
        imageLoader = new ImageLoader();
        userInfo = UserSession.getUserInfo();
        // Without a session user the screen shows an error toast and closes, and bindViews never
        // runs.
        if (userInfo == null) {
            showToast2("数据有误");
            finish();
            return;
        }
        setTitle("选择小号");
        setPageName("选择小号");
        bindViews();
        // Requested after bindViews, because the presenter callbacks use popupController and the
        // tip views.
        presenter.loadPromotion();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back always go to the base class. Back is passed on only when closing is
        // allowed; otherwise it is swallowed by returning true.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.backEnabled) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void showPromotionPopup(final ActivityPopup popup) {
        popupController.clearState();
        setupTipView();
        // If a game notice dialog is returned, the promotion popup waits for it to be dismissed,
        // so the two are never stacked. With no notice the popup shows at once.
        Dialog gameNoticeDialog = DialogHelper.createGameNoticeDialog(this);
        if (gameNoticeDialog == null) {
            showPopup(popup);
        } else {
            gameNoticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showPopup(popup);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipResumeCheck) {
            SdkUtils.initFeature();
        }
        skipResumeCheck = false;
    }

    public final void showPopup(ActivityPopup popup) {
        // Exactly one of the two dialogs is tried: the promo dialog when the presenter allows
        // promotion, otherwise the box download dialog.
        if (PromotionPresenter.canShowPromotion()) {
            showRalnoRioPopup(popup);
        } else {
            showBoxPopup(popup);
        }
    }

    public final void showBoxPopup(ActivityPopup popup) {
        // Each guard only logs and returns: no popup or icon, box already installed, or the cached
        // notice not yet due.
        if (popup == null || TextUtils.isEmpty(popup.getIcon())) {
            Logger2.logDebug("showBoxActivityDialog", "无数据");
            return;
        }
        Logger2.logDebug("showBoxActivityDialog", popup.getId() + "数据 " + popup.getIcon());
        if (SdkUtils.isBoxInstalled()) {
            Logger2.logDebug("showBoxActivityDialog", "已安装盒子");
            return;
        }
        if (!SdkSettingCache.getInstance().isBoxNoticeDue()) {
            Logger2.logDebug("showBoxActivityDialog", "三天内不再显示");
            return;
        }
        // A dialog is shown only while the activity is still alive. A missing popup id is sent as
        // an empty string.
        if (!isFinishing() && !isDestroyed()) {
            DownloadDialog downloadDialog = new DownloadDialog(this, getPageSource());
            String popupId = popup.getId();
            if (popupId == null) {
                popupId = "";
            }
            downloadDialog.setData(popupId, popup.getIcon()).setJumpInfo(popup.getActObj()).show();
        }
    }


    /**
     * Follows the same steps as showBoxPopup but skips the box-installed check and uses its own
     * due flag from the settings cache.
     */
    public final void showRalnoRioPopup(ActivityPopup popup) {
        if (popup == null || TextUtils.isEmpty(popup.getIcon())) {
            Logger2.logDebug("showRalnoRioDialog", "无数据");
            return;
        }
        if (!SdkSettingCache.getInstance().isRalnoRioDue()) {
            Logger2.logDebug("showRalnoRioDialog", "三天内不再显示");
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            PromoDialog promoDialog = new PromoDialog(this, getPageSource());
            String popupId = popup.getId();
            if (popupId == null) {
                popupId = "";
            }
            promoDialog.setImage(popupId, popup.getIcon()).setJumpInfo(popup.getActObj()).show();
        }
    }
}
