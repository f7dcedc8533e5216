/*
 * Shows the user's membership benefits page. onCreate builds the views and then asks the
 * VipEquityBus presenter for the benefit config. The presenter answers through onEquityConfig, the
 * bonus callbacks and the pay callbacks. The stored response in equityResp drives several parts of
 * the page: the member card (normal or VIP variant), the buy bar, the benefit list and the detail
 * panel. Later clicks on items, the buy button and the receive button read that same stored
 * response. Scrolling fades in a white title background and switches the title and icons from
 * white to dark, and the more button toggles a popup with an explanation entry and an open-record
 * entry.
 */
package com.brivivia.android.ui2.vip;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityVipMyEquityBinding;
import com.brivivia.android.databinding.AppViewVipHomeMenuListBinding;
import com.brivivia.android.ui2.vip.bean.UserVipInfo;
import com.brivivia.android.ui2.vip.bean.VipEquityDetailInfo;
import com.brivivia.android.ui2.vip.bean.VipEquityItem;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.android.ui2.vip.bean.VipMyEquityResp;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.exposure.VipStatReporter;

import app.common.AppUtils;
import app.common.StatusBarHelper;

import java.util.List;

import app.util.ToastUtils;

import app.vip.VipPayHelper;

import app.vip2.VipApi;

import app.vip3.VipEquityBus;

import app.overlay.StateViewHelper;

import app.vip.ui.VipDialogHelper;

import app.config.SdkContext;

/**
 * 我的权益
 */
public class VipMyEquityActivity extends BaseTitleActivity<VipEquityBus> implements VipEquityBus.VipEquityCallback {

    /**
     * Every activity result is forwarded to it, and it also styles the buy button and runs
     * purchases.
     */
    public VipPayHelper purchaseHelper;
    /**
     * Last config from the presenter; stays null until the first non-null response, and onBuyClick
     * and the bonus callback read it.
     */
    public VipMyEquityResp equityResp;
    /**
     * A mutated copy of the white color drawable, so the alpha changes made in updateTitleAlpha
     * stay local to the title background.
     */
    public Drawable contentBackground;
    /**
     * The popup while it is open, otherwise null; showMorePopup treats it as a toggle and its
     * dismiss listener resets it.
     */
    public PopupWindow morePopup = null;

    public StateViewHelper stateLayout;
    public AppActivityVipMyEquityBinding binding;
    public View moreMenuView;
    /**
     * Explanation text from the config; the explain menu item opens a message only when this is
     * non-empty.
     */
    public String explainContent;
    public int statusBarHeight;
    public AlphaImageView moreButton;
    public AppViewVipHomeMenuListBinding menuBinding;

    @Override
    public View createContentView() {
        // Both bindings are inflated up front, but only the main root becomes the content view;
        // the menu root later becomes the popup content.
        binding = AppActivityVipMyEquityBinding.inflate(getLayoutInflater());
        menuBinding = AppViewVipHomeMenuListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before loadData, because the presenter callbacks write into binding and
        // stateLayout.
        initView();
        loadData();
    }

    public final void loadData() {
        // With no presenter nothing is requested, and the page keeps its initial state.
        if (presenter != null) {
            presenter.loadEquityConfig();
        }
    }

    public final void initView() {
        purchaseHelper = new VipPayHelper();
        // The same theme color is given as start and end, so both gradient strips render as a
        // solid band.
        setGradientColors(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme), SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
        // The base title bar's right-side icon is reused as the more button.
        moreButton = (AlphaImageView) findViewById(R.id.iv_title_right);
        StatusBarHelper.setImmersiveStatusBar(this, true);
        //状态页
        stateLayout = new StateViewHelper(binding.scrollView);
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        // The spacer is sized to the real status bar height because the status bar is immersive
        // and content draws under it.
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        // The title bar stays transparent; the visible fill is viewTitleBg, whose alpha follows
        // the scroll.
        titleBar.setBackgroundResource(android.R.color.transparent);
        // 获取drawable（建议.mutate()避免影响其他地方）
        contentBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        binding.viewTitleBg.setBackground(contentBackground);
        //滚动视图滚动监听
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll event recomputes the title alpha from the absolute vertical offset,
                // not the delta.
                updateTitleAlpha(scrollY);
            }
        });
        showMessage("我的权益");
        // Applies the unscrolled look at once: transparent fill, with white title and icons.
        updateTitleAlpha(0);
        int titleHeight = AppUtils.dpToPx(48f);
        // The normal card clears both the status bar and the 48dp title bar, while the VIP card
        // clears only the status bar; e.g. a 72px status bar plus 144px for 48dp at 3x density
        // gives 216px.
        binding.layoutNormalCard.viewTopSpace.getLayoutParams().height = statusBarHeight + titleHeight;
        binding.layoutVipCard.viewTopSpace.getLayoutParams().height = statusBarHeight;
        binding.layoutNormalCard.tvEquityName.setDirection(1);
        binding.layoutNormalCard.tvExpireTime.setDirection(1);
        binding.layoutVipCard.tvEquityName.setDirection(1);
        binding.layoutVipCard.tvExpireTime.setDirection(1);

        // This single view instance is handed to every new popup.
        moreMenuView = menuBinding.getRoot();
        moreButton.setImageResource(R.drawable.app_ic_vip_title_more);
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setAlpha(1f);
        moreButton.setOnClickListener(this::onMoreClick);
        menuBinding.tvExplain.setOnClickListener(this::onExplainClick);
        menuBinding.tvOpenRecord.setOnClickListener(this::onServiceClick);
        binding.btnBuy.setOnClickListener(this::onBuyClick);
        // Item taps report the click and then switch the detail panel to that item.
        binding.viewEquityList.setIsAllowClick(true);
        binding.viewEquityList.setOnClickCallback(this::onEquityItemClick);
    }

    /**
     * 根据滚动距离更新标题区透明度
     *
     * @param scrollY 当前滚动距离（像素）
     */
    public final void updateTitleAlpha(int scrollY) {
        // 标题区高度，48dp 转 px
        int titleHeight = AppUtils.dpToPx(48f);

        // 计算透明度：scrollY=0 时为 0（透明），scrollY>=titleHeight 时为 1（不透明）
        float alpha = Math.min(1f, (1f * scrollY) / (titleHeight * 1f));
        // Converts the 0..1 fraction to 0..255; e.g. with a 144px title and scrollY 72 the
        // fraction is 0.5, and 127.5 truncates to 127.
        int alphaF = (int) Math.min(255, (255f * alpha));

        Drawable background = binding.viewTitleBg.getBackground();
        if (background != null) {
            background.setAlpha(alphaF);
        }
        // Any scroll above zero switches the title text and both icons to the title text color and
        // passes false to setLightStatusBar; only at exactly zero do they return to white with
        // true.
        if (alpha > 0) {
            titleText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            // The back icon resource is the same in both branches; only the tints differ.
            backButton.setImageResource(R.drawable.app_ic_title_back);
            backButton.setImageTintList(ColorStateList.valueOf(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)));
            moreButton.setImageTintList(ColorStateList.valueOf(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)));
            StatusBarHelper.setLightStatusBar(this, false);
        } else {
            titleText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
            backButton.setImageResource(R.drawable.app_ic_title_back);
            backButton.setImageTintList(ColorStateList.valueOf(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white)));
            moreButton.setImageTintList(ColorStateList.valueOf(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white)));
            StatusBarHelper.setLightStatusBar(this, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded whatever the request code, so the purchase helper sees every result.
        purchaseHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEquityConfig(VipMyEquityResp equityResp) {
        // The loading or error overlay is cleared before the null check, so a null response still
        // removes it but changes nothing else.
        if (stateLayout != null) {
            stateLayout.clearState();
        }
        if (equityResp == null) {
            return;
        }
        // Stored for later clicks and for the bonus callback, which looks up list entries in it.
        this.equityResp = equityResp;
        explainContent = equityResp.getEquityDesc();
        bindUserInfo(equityResp);
        bindMenuList(equityResp.getUserVipInfo());
        updateCardVisibility(equityResp.getUserVipInfo());
        if (equityResp.getUserVipInfo() != null) {
            VipGoodsItemInfo goodsItem = equityResp.getUserVipInfo().getGoodsItemInfo();
            if (goodsItem != null) {
                if (purchaseHelper != null) {
                    // A negative goods status is replaced by the user's VIP status before the
                    // button is styled.
                    if (goodsItem.getStatus() < 0 && equityResp.getUserVipInfo() != null) {
                        goodsItem.setStatus(equityResp.getUserVipInfo().getStatus());
                    }
                    int vipLevel = 0;
                    // If reading the level throws, it stays 0; only level 2 passes true to
                    // updateBuyButton.
                    try {
                        vipLevel = equityResp.getUserVipInfo().getVipLevel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    purchaseHelper.updateBuyButton(binding.btnBuy, goodsItem, vipLevel == 2);
                }
                // The bar shows whenever goods info exists, even if purchaseHelper is null;
                // missing user info or goods info hides it.
                binding.layoutBuy.setVisibility(View.VISIBLE);
            } else {
                binding.layoutBuy.setVisibility(View.GONE);
            }
        } else {
            binding.layoutBuy.setVisibility(View.GONE);
        }
        List<VipEquityItem> equityList = equityResp.getVipRightInfoList();
        if (equityList != null && equityList.size() > 0) {
            //默认选中第一条
            equityList.get(0).setSelected(true);
            binding.layoutEquityTitle.setVisibility(View.VISIBLE);
            // The count uses the full list size even when only four entries are displayed.
            binding.tvEquityCount.setText(equityList.size() + "项可享权益");
            binding.viewEquityList.setVisibility(View.VISIBLE);
            // More than four entries shows the first four plus a "more" link; e.g. with 6 entries,
            // items 0 to 3 show, and the link swaps in all 6.
            if (equityList.size() > 4) {
                binding.viewEquityList.setDatas(equityList.subList(0, 4));
                binding.tvMoreEquity.setVisibility(View.VISIBLE);
                binding.tvMoreEquity.setOnClickListener(view -> onMoreEquityClick(equityList, view));
            } else {
                binding.tvMoreEquity.setVisibility(View.GONE);
                binding.viewEquityList.setDatas(equityList);
            }
            //展示权益详情
            showEquityDetail(equityList.get(0).getVipEquityDetailInfo());
        } else {
            // With no entries, only the title and list are hidden; the detail panel and the more
            // link are not touched.
            binding.layoutEquityTitle.setVisibility(View.GONE);
            binding.viewEquityList.setVisibility(View.GONE);
        }
    }

    /**
     * 更多权益
     *
     * @param equityList
     * @param view
     */
    private void onMoreEquityClick(List<VipEquityItem> equityList, View view) {
        // Swaps the four-item view for the full list and hides the link, which comes back only on
        // the next config load with more than four entries.
        binding.viewEquityList.setDatas(equityList);
        binding.tvMoreEquity.setVisibility(View.GONE);
    }

    private void onEquityItemClick(VipEquityItem equityItem) {
        //上报点击
        reportEquityClick(equityItem);
        if (equityItem != null) {
            //展示权益详情
            showEquityDetail(equityItem.getVipEquityDetailInfo());
        }
    }

    @Override
    public void onEquityBonusSuccess(String tips, VipApi.VipEquityBonus equityBonus) {
        // A null bonus returns before the toast, so the user sees nothing and no entry is updated.
        if (equityBonus == null) {
            return;
        }
        if (TextUtils.isEmpty(tips)) {
            // Empty or null tips fall back to the fixed success text.
            ToastUtils.showShortToast("领取成功，明天也记得要来哦");
        } else {
            ToastUtils.showShortToast(tips);
        }
        int type = equityBonus.getType();
        int equityType = equityBonus.getEquityType();
        int coin = (int) equityBonus.getCoin();
        equityBonus.getDays();
        // Only type 2 reports the received coin amount, truncated to int.
        if (type == 2) {
            VipStatReporter.reportCloudHookReceive(coin);
        }
        // Needs equityResp from an earlier onEquityConfig. The loop finds the first entry whose
        // type matches the bonus's equity type, sets its receive status to 2 and rebinds the
        // receive button; later entries of the same type are left alone.
        List<VipEquityItem> equityList = equityResp.getVipRightInfoList();
        if (equityList != null && equityList.size() > 0) {
            for (int i = 0; i < equityList.size(); i++) {
                VipEquityItem item = equityList.get(i);
                if (item != null && item.getType() == equityType) {
                    VipEquityDetailInfo equityDetailInfo = item.getVipEquityDetailInfo();
                    equityDetailInfo.setReceiveStatus(2);
                    // The detail panel is rebound to the matched entry even if a different item
                    // was being shown.
                    binding.viewEquityDetail.setEquityDetailInfo(equityDetailInfo);
                    binding.viewEquityDetail.bindReceiveButton();
                    break;
                }
            }
        }
        VipDialogHelper.scheduleMineInfoBroadcast();
    }

    @Override
    public void onEquityBonusFailed(String tips, VipApi.VipEquityBonus equityBonus) {
        // Failures with empty tips are silent.
        if (TextUtils.isEmpty(tips)) {
            return;
        }
        ToastUtils.showShortToast(tips);
    }

    public final void showEquityDetail(VipEquityDetailInfo detailInfo) {
        if (detailInfo == null) {
            return;
        }
        binding.viewEquityDetail.setPageType(1);
        // Binding order matters: the data is set before refresh redraws the panel.
        binding.viewEquityDetail.setEquityDetailInfo(detailInfo);
        binding.viewEquityDetail.refresh();
        // The receive callback is reinstalled on each call and always routes to receiveEquity with
        // the info the panel passes back.
        binding.viewEquityDetail.setReceiveClickCallBack(equityDetailInfo -> receiveEquity(equityDetailInfo));
    }

    private void receiveEquity(VipEquityDetailInfo equityDetailInfo) {
        if (equityDetailInfo == null) {
            return;
        }
        int type = equityDetailInfo.getType();
        // Detail type 2 maps to receive type 1 and type 4 maps to 2; any other type still sends a
        // request, with -1.
        int receiveType = -1;
        if (2 == type) {
            receiveType = 1;
        } else if (4 == type) {
            receiveType = 2;
        }
        if (presenter != null) {
            presenter.requestEquityBonus(receiveType, type);
        }
    }

    public final void bindMenuList(UserVipInfo userVipInfo) {
        if (userVipInfo == null) {
            return;
        }
        // A null or empty list leaves both menus as they were; otherwise both card variants get
        // the same entries.
        if (userVipInfo.getEquityList() == null || userVipInfo.getEquityList().isEmpty()) {
            return;
        }
        binding.layoutNormalCard.viewMenuList.setDatas(userVipInfo.getEquityList());
        binding.layoutVipCard.viewMenuList.setDatas(userVipInfo.getEquityList());
    }

    public final void bindUserInfo(VipMyEquityResp resp) {
        if (resp == null) {
            return;
        }
        UserVipInfo userVipInfo = resp.getUserVipInfo();
        if (userVipInfo == null) {
            return;
        }
        //权益归期 过期时间
        VipDialogHelper.setGradientColors(binding.layoutNormalCard.tvExpireTime, userVipInfo.getTextStartColor(), userVipInfo.getTextEndColor());
        VipDialogHelper.setGradientColors(binding.layoutNormalCard.tvEquityName, userVipInfo.getTextStartColor(), userVipInfo.getTextEndColor());
        VipDialogHelper.setGradientColors(binding.layoutVipCard.tvExpireTime, userVipInfo.getTextStartColor(), userVipInfo.getTextEndColor());
        VipDialogHelper.setGradientColors(binding.layoutVipCard.tvEquityName, userVipInfo.getTextStartColor(), userVipInfo.getTextEndColor());
        // Both cards get identical text and images because only one is visible, as chosen in
        // updateCardVisibility.
        binding.layoutNormalCard.tvEquityName.setText(userVipInfo.getVipTag() + "权益");
        binding.layoutNormalCard.tvExpireTime.setText("过期时间:" + userVipInfo.getExpiretimeStr());
        binding.layoutVipCard.tvEquityName.setText(userVipInfo.getVipTag() + "权益");
        binding.layoutVipCard.tvExpireTime.setText("过期时间:" + userVipInfo.getExpiretimeStr());
        // Only tries to parse the two color strings and prints a failure; nothing on screen
        // changes.
        checkColors(userVipInfo.getTextStartColor(), userVipInfo.getTextEndColor());
        // Background and icon load into both cards, with Glide caching the original downloaded
        // data on disk.
        Glide.with(BaseApplication.getInstance())
                .load(userVipInfo.getVipBg())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutNormalCard.ivCardBg);
        Glide.with(BaseApplication.getInstance())
                .load(userVipInfo.getVipBg())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutVipCard.ivCardBg);
        Glide.with(BaseApplication.getInstance())
                .load(userVipInfo.getVipIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutNormalCard.ivCardIcon);
        Glide.with(BaseApplication.getInstance())
                .load(userVipInfo.getVipIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutVipCard.ivCardIcon);
    }

    public final void setGradientColors(int startColor, int endColor) {
        try {
            // Both strips share one array, and any exception from the views is printed and
            // swallowed.
            int[] newColors = new int[]{startColor, endColor};
            binding.viewGradientTop.setGradientColors(newColors);
            binding.viewGradientBottom.setGradientColors(newColors);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkColors(String startColorStr, String endColorStr) {
        try {
            // 核心校验：判断字符串是否能被解析为颜色值
            Color.parseColor(startColorStr);
            Color.parseColor(endColorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateCardVisibility(UserVipInfo userVipInfo) {
        if (userVipInfo == null) {
            return;
        }
        // The VIP card and background show only for level 2, a logged-in user and a status other
        // than 1; every other combination shows the normal card.
        if (userVipInfo.getVipLevel() == 2 && UserSession.isLoggedIn() && userVipInfo.getStatus() != 1) {
            binding.layoutNormalCard.getRoot().setVisibility(View.GONE);
            binding.layoutVipCard.getRoot().setVisibility(View.VISIBLE);
            binding.layoutNormalBg.setVisibility(View.GONE);
            binding.layoutVipBg.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNormalCard.getRoot().setVisibility(View.VISIBLE);
            binding.layoutVipCard.getRoot().setVisibility(View.GONE);
            binding.layoutNormalBg.setVisibility(View.VISIBLE);
            binding.layoutVipBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaySuccess() {
        // A successful payment reloads the whole config, so the card, buy bar and benefits all
        // refresh.
        loadData();
    }

    @Override
    public void onPayCheckRestart() {
        // A pay-check restart closes the page instead of reloading.
        finish();
    }

    @Override
    public void onEquityConfigFailed(String tips) {
        if (stateLayout != null) {
            // The retry button reloads through the same path as onCreate.
            stateLayout.showError(view -> onErrorRetry(view));
        }
    }

    private void onErrorRetry(View view) {
        // 重试逻辑
        loadData();
    }

    @Override
    public void onCountDownFinish() {
        if (stateLayout != null) {
            // The page shows loading here; a later onEquityConfig clears this state and
            // onEquityConfigFailed replaces it with the error view.
            stateLayout.showLoading();
        }
    }

    private void onMoreClick(View moreView) {
        showMorePopup();
    }

    public final void showMorePopup() {
        // Works as a toggle: an open popup is dismissed, its listener nulls the field, and the
        // next call builds a fresh popup.
        if (morePopup != null) {
            morePopup.dismiss();
        } else {
            morePopup = new PopupWindow(moreMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // On API 21 and 22 only, it also sets a transparent background drawable and touchable.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                morePopup.setTouchable(true);
                int color = Color.parseColor("#00000000");
                morePopup.setBackgroundDrawable(new PaintDrawable(color));
            }
            morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    morePopup = null;
                }
            });
            morePopup.setOutsideTouchable(true);
            morePopup.setTouchable(true);
            // Anchored below the more button and shifted 6dp to the left.
            morePopup.showAsDropDown(moreButton, -AppUtils.dpToPx(6f), 0);
        }
    }

    private void onExplainClick(View explainView) {
        // Each menu action first calls showMorePopup, which closes the open popup because the
        // field is non-null at that point.
        showMorePopup();
        if (!TextUtils.isEmpty(explainContent)) {
            ActivityNavigator.showAppMessage("会员权益说明", explainContent, true);
        }
    }

    private void onServiceClick(View serviceView) {
        showMorePopup();
        ActivityNavigator.openVipOpenRecord();
    }

    private void onBuyClick(View buyView) {
        // Nothing happens until a config with user info has loaded.
        if (equityResp == null || purchaseHelper == null || equityResp.getUserVipInfo() == null) {
            return;
        }
        VipGoodsItemInfo goodsItem = equityResp.getUserVipInfo().getGoodsItemInfo();
        // Goods info may still be null here and is passed on unchanged with the page source.
        purchaseHelper.buy(goodsItem, getPageSource());
    }

    public final void reportEquityClick(VipEquityItem equityItem) {
        if (equityItem == null) {
            return;
        }
        // The event label is the page title prefix joined to the item's name.
        VipStatReporter.reportWelfareTab(getPageSource(), getPageName(), "我的权益-" + equityItem.getName());
    }

    @Override
    public VipEquityBus createPresenter() {
        // The presenter receives this activity as its callback, so every result arrives on the
        // main callbacks above.
        return new VipEquityBus(this);
    }

}
