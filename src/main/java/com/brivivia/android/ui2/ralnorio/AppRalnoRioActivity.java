/*
 * Asks RalnoRioPresenter to refresh on creation, after login and after a bonus claim. The
 * presenter's callbacks store the response in ralnoRio and bind the header, bonus and goods views
 * through RalnoRioViewHelper. Choosing a tab updates tabIndex, the goods view type and the
 * presenter's card type together before rebinding. Pay and bonus taps send a logged-out user to
 * login first. Until a non-null response arrives, ralnoRio stays null and the rule and service
 * taps show nothing.
 */
package com.brivivia.android.ui2.ralnorio;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityRalnoRioBinding;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioResp;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.evvatro.RalnoRioUtils;
import app.evvatro.RalnoRioViewHelper;
import app.overlay.StateViewHelper;
import app.ralnorio.RalnoRioPresenter;
import app.util.ToastUtils;

/**
 * 超级省钱卡: the card's state for this user, the card goods of the two tabs (tab 0 the other
 * cards, tab 1 the super cards) with their pay buttons, today's coins to claim, the privileges,
 * and the rule, purchase records and service text. The data comes from RalnoRioPresenter; the
 * views are bound through RalnoRioViewHelper.
 */
public class AppRalnoRioActivity extends BaseTitleActivity<RalnoRioPresenter> implements RalnoRioPresenter.RalnoRioCallback {

    /**
     * The tab ids are also passed to the presenter as the card type in selectTab.
     */
    public static final int TAB_OTHER = 0;
    public static final int TAB_SUPER = 1;

    public AppActivityRalnoRioBinding binding;
    public StateViewHelper stateView;
    public RalnoRioResp ralnoRio;
    /**
     * Starts on the super tab, the same one onCreate selects.
     */
    public int tabIndex = TAB_SUPER;

    @Override
    public View createContentView() {
        binding = AppActivityRalnoRioBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public RalnoRioPresenter createPresenter() {
        return new RalnoRioPresenter(this, RalnoRioPresenter.MODE_NORMAL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("超级省钱卡");
        // Wraps the scroll view so that loading and error states cover the page content.
        stateView = new StateViewHelper(binding.scrollView);
        binding.tabNormal.setOnClickListener(v -> selectTab(TAB_OTHER));
        binding.tabHigh.setOnClickListener(v -> selectTab(TAB_SUPER));
        binding.btnLongPay.setOnClickListener(this::onPayClick);
        binding.btnNormalPay.setOnClickListener(this::onPayClick);
        binding.btnWeChPay.setOnClickListener(this::onPayClick);
        binding.btnBonus.setOnClickListener(this::onBonusClick);
        // ralnoRio is null before the first load, so the text falls back to empty and showText
        // then opens nothing.
        binding.tvRule.setOnClickListener(v -> showText("活动规则", ralnoRio == null ? "" : ralnoRio.getActivitiesRule()));
        binding.tvService.setOnClickListener(v -> showText("服务说明", ralnoRio == null ? "" : ralnoRio.getServiceContent()));
        binding.tvHistory.setOnClickListener(v -> ActivityNavigator.openRalnoRioHistory());
        // The tab is chosen before refresh so the presenter has its card type before the first
        // request; bindGoods then runs with ralnoRio still null.
        selectTab(TAB_SUPER);
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        RalnoRioViewHelper.resetPayDialog();
        super.onDestroy();
    }

    public final void selectTab(int tab) {
        tabIndex = tab;
        binding.tabNormal.setSelected(tab == TAB_OTHER);
        binding.tabHigh.setSelected(tab == TAB_SUPER);
        // The goods list posts its own bus event per type, so the presenter is told which tab
        // the result callbacks belong to.
        binding.goodsView.type = tab == TAB_SUPER ? 0 : 1;
        presenter.setCardType(tab);
        // Rebinds at once with the current ralnoRio, which may still be null on the first call.
        bindGoods(false, -1);
    }

    public final void bindGoods(boolean afterPay, int itemId) {
        RalnoRioViewHelper.refreshData(afterPay, itemId, binding.goodsView, binding.vipLogo, binding.tvMemberName,
                binding.ivCardIcon, binding.btnLongPay, binding.btnNormalPay, binding.btnWeChPay, ralnoRio, tabIndex);
    }

    private void onPayClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            return;
        }
        // The dialog gets the current tab and response, together with the page source from the
        // base activity.
        RalnoRioViewHelper.showPayDialog(this, tabIndex, ralnoRio, getFullPageSource());
    }

    private void onBonusClick(View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            return;
        }
        // Checked again on the tap, so a tap with nothing to claim never reaches the presenter.
        if (!RalnoRioUtils.canClaimBonus(ralnoRio)) {
            // The tip explains why nothing can be claimed; without one the button just says so.
            if (!RalnoRioViewHelper.showTipDialog(this, ralnoRio)) {
                ToastUtils.showShortToast(RalnoRioUtils.getButtonText(ralnoRio));
            }
            return;
        }
        // Claims by passing the bonus number to selectItem; the result comes back through
        // onBonusResult or onBonusError.
        presenter.selectItem(ralnoRio.getBonus().getNumber());
    }

    public final void showText(String title, String text) {
        // Empty or null text opens nothing.
        if (!TextUtils.isEmpty(text)) {
            ActivityNavigator.showAppMessage(title, text, true);
        }
    }

    public final void bindCard() {
        // Called only from onConfigLoaded after ralnoRio has been set, so the reads below work on
        // a loaded response.
        binding.tvNickname.setText(UserSession.isLoggedIn() ? ralnoRio.getNickname() : "未登录");
        Glide.with(this).load(ralnoRio.getHeadurl()).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivAvatar);
        RalnoRioViewHelper.updateStatus(binding.vipLogo, binding.tvExpireTip, ralnoRio);
        binding.tvSaveMoney.setText(Html.fromHtml("" + ralnoRio.getSaveMoney()));
        // The save-money text may carry HTML markup; the row is hidden when the text is empty.
        binding.tvSaveMoney.setVisibility(TextUtils.isEmpty(ralnoRio.getSaveMoney()) ? View.GONE : View.VISIBLE);
        binding.tvBonus.setText("今日可领：" + RalnoRioUtils.getBonusText(ralnoRio));
        binding.btnBonus.setText(RalnoRioUtils.getButtonText(ralnoRio));
        // The enabled state follows the same canClaimBonus check that onBonusClick repeats.
        binding.btnBonus.setEnabled(RalnoRioUtils.canClaimBonus(ralnoRio));
        binding.privilegeView.setDatas(ralnoRio.getRalnoRioPrivilegeInfos());
        RalnoRioViewHelper.bindBadge(binding.vipLogo, binding.tvMemberName, ralnoRio);
    }

    @Override
    public void onLoginSuccess() {
        presenter.refresh();
    }

    @Override
    public void onRefresh(int type) {
        // The loading overlay shows only before the first response; later refreshes leave the old
        // content on screen.
        if (ralnoRio == null && stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void onConfigLoaded(RalnoRioResp config, int type) {
        if (stateView != null) {
            // The state is cleared even for a null config, which returns early and leaves the
            // previous data bound.
            stateView.clearState();
        }
        if (config == null) {
            return;
        }
        ralnoRio = config;
        bindCard();
        bindGoods(false, -1);
        RalnoRioViewHelper.showErrorTip(this, ralnoRio);
    }

    @Override
    public void onConfigError(String msg, int type) {
        if (stateView != null) {
            // Retry calls refresh again, which passes through onRefresh and shows loading if
            // nothing has loaded yet.
            stateView.showErrorMessage(msg, v -> presenter.refresh());
        }
    }

    @Override
    public void onBonusResult(String msg, int type) {
        ToastUtils.showShortToast(TextUtils.isEmpty(msg) ? "领取成功" : msg);
        // Posts a delayed refresh through the helper in addition to the immediate refresh on the
        // next line.
        RalnoRioViewHelper.postRefreshDelayed();
        presenter.refresh();
    }

    @Override
    public void onBonusError(String msg, int type) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onItemChanged(int type) {
        // A tap on a super card: rebind the pay buttons and names for the newly selected card.
        if (tabIndex == TAB_SUPER) {
            // Runs only on the super tab; a change while the other tab is shown is ignored here.
            RalnoRioViewHelper.bindDataWhenReady(binding.goodsView, binding.vipLogo, binding.tvMemberName, binding.ivCardIcon,
                    binding.btnLongPay, binding.btnNormalPay, binding.btnWeChPay, ralnoRio, tabIndex);
        }
    }

    @Override
    public void onHighItemChanged(int type) {
        if (tabIndex == TAB_OTHER) {
            // Only the pay buttons are rebound, and only while the other tab is selected.
            RalnoRioViewHelper.updateButtons(ralnoRio, tabIndex, binding.btnLongPay, binding.btnNormalPay, binding.btnWeChPay);
        }
    }
}
