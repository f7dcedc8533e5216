/*
 * Shows a paged list of apps with their VIP gifts, lets a logged-in user claim a gift or copy a
 * code already issued, and fills the header banner, background and rule text from each page
 * response. A claim goes through the presenter: onReceiveGift stores the tapped GiftInfo in
 * lastGift, shows the loading dialog and calls setGiftKey. The presenter answers through
 * onGiftInfoLoaded on success or onGiftCodeResult on failure; both close the dialog and read
 * lastGift to decide what to update or show. Each onResume clears the list controller's data and
 * shows the refresh spinner, and both success callbacks stop the spinner and apply the page
 * extras.
 */
package com.brivivia.android.ui2.welfare;

import app.welfare.GiftVipPresenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppActivityGiftVipAllListBinding;
import com.brivivia.android.ui2.welfare.adapter.GiftVipAllListAdapter;
import com.brivivia.android.ui2.welfare.loader.Gift648VipDL;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.report.CommEvents;

import app.util.ToastUtils;

import app.dialog5.ConfirmDialog;

import app.list.ListStateViews;

import app.welfare.dialog.GiftReceiveDialog;

/**
 * 文件描述：豪华礼包活动页面
 */
public class GiftVipAllListActivity extends BaseListActivity<GiftVipPresenter, GiftVipAppEntity> implements GiftVipPresenter.GiftVipView {
    public AppActivityGiftVipAllListBinding binding;
    public LoadingDialog loadingDialog;
    public GiftVipAllListAdapter adapter;
    /**
     * Gift the user last asked to claim. It is set just before the presenter request so that the
     * asynchronous result can be matched to it by id, and its new state and code written back into
     * it.
     */
    public GiftInfo lastGift;
    /**
     * Rule text from the latest page response of the Gift648VipResp type. It stays null until such
     * a page arrives, and the rule button does nothing while it is empty.
     */
    public String ruleDesc = null;

    /**
     * 领取礼包成功回调
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onGiftInfoLoaded(GiftInfo info) {
        // Dismissed before any check, so the spinner from onReceiveGift closes even when the
        // result is dropped.
        loadingDialog.dismiss();

        // 与最后操作的 GiftInfo ID 相同才进行处理
        if (info == null || lastGift == null || info.getId() == null || !info.getId().equals(lastGift.getId())) {
            return;
        }

        // 更新 GiftInfo 信息，重新设置到 Item 中
        AppInfo appInfo = lastGift.getAppInfo();
        // The update is made on lastGift itself, the object taken from the tapped view's tag, and
        // the whole list is then redrawn so the row can show the new state and code.
        lastGift.setState(info.getState());
        lastGift.setGiftCode(info.getGiftCode());
        adapter.notifyDataSetChanged();

        // 显示领取结果对话框
        GiftReceiveDialog giftReceiveDialog = new GiftReceiveDialog(this,
                appInfo, info.getGiftCode(), getFullPageSource());
        giftReceiveDialog.show();
        // The event pairs the fresh info with the app info read from lastGift before the update.
        CommEvents.trackOperateGiftEvent(getPageSource(), getPageName(), "豪华礼包领取", true, info, appInfo);

    }

    /**
     * 领取错误处理
     */
    @Override
    public void onGiftCodeResult(int code, String message) {
        // Only codes 300041 and 300042, with a known lastGift whose type15 is 12, 17 or 13, open a
        // confirm dialog. Every other case, including a null lastGift or another type15, falls
        // through to a plain toast of the server message.
        loadingDialog.dismiss();
        if (code == 300041 || code == 300042) {
            if (lastGift != null) {
                if (lastGift.getType15() == 12) {
                    // The message is shown as HTML. The three branches differ only in the positive
                    // button: 12 opens the save-money card page, 17 calls openRalnoRio with this
                    // page's source, and 13 opens the VIP page. Each return skips the toast below.
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this, message);
                    confirmDialog.setHtml(true);
                    confirmDialog.setTitleText("领取失败");
                    confirmDialog.setGravity(Gravity.START);//居左显示
                    confirmDialog.setPositiveButton("立即购买", GiftVipAllListActivity::onBuyClick);
                    confirmDialog.setNegativeText("取消");
                    confirmDialog.show();
                    return;
                } else if (lastGift.getType15() == 17) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this, message);
                    confirmDialog.setHtml(true);
                    confirmDialog.setTitleText("领取失败");
                    confirmDialog.setGravity(Gravity.START);//居左显示
                    confirmDialog.setPositiveButton("立即购买", this::onBuyVip);
                    confirmDialog.setNegativeText("取消");
                    confirmDialog.show();
                    return;
                } else if (lastGift.getType15() == 13) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this, message);
                    confirmDialog.setHtml(true);
                    confirmDialog.setTitleText("领取失败");
                    confirmDialog.setGravity(Gravity.START);//居左显示
                    confirmDialog.setPositiveButton("立即开通", GiftVipAllListActivity::onOpenVip);
                    confirmDialog.setNegativeText("取消");
                    confirmDialog.show();
                    return;
                }
            }
        }
        ToastUtils.showShortToast(message);
    }

    @Override
    public View createContentView() {
        binding = AppActivityGiftVipAllListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        showMessage("豪华礼包");
        showBackButton(true);

        // Made non-cancelable, so it stays up until onGiftInfoLoaded, onGiftCodeResult or
        // onDestroy dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // Posted so it runs after the first layout pass, when the refresh layout and header report
        // real heights. Measured before layout, they would read zero.
        binding.getRoot().post(this::adjustHeaderLayout);
        binding.btnMyGift.setOnClickListener(GiftVipAllListActivity::onHeaderClick);
        binding.btnRule.setOnClickListener(this::showRuleDialog);
        // adapter is assigned in createAdapter, so that call must have run before this line.
        adapter.setOnGiftClickListener(this::onReceiveGift);
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initView created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list starts from empty and scrolled to
        // the top each time the page returns to the front.
        binding.refreshLayout.setRefreshing(true);
        listController.clearData();
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * Makes the list container exactly as tall as the refresh layout. It then gives the scroll
     * view the refresh layout's on-screen y (index 1 of getLocationOnScreen) and the header's
     * measured height.
     */
    private void adjustHeaderLayout() {
        ViewGroup.LayoutParams layoutParams = binding.layoutList.getLayoutParams();
        layoutParams.height = binding.refreshLayout.getHeight();
        binding.layoutList.setLayoutParams(layoutParams);

        int targetViewHeight = binding.layoutHeader.getHeight();
        int[] location = new int[2];
        binding.refreshLayout.getLocationOnScreen(location);

        binding.scrollView.setViewVisibleRawTop(location[1]);
        //設置 header VIew 的高度
        binding.scrollView.setHeadViewHeight(targetViewHeight);
    }

    @Override
    public void onItemClick2(int position, GiftVipAppEntity entity) {
        // Requires the entity's app info to be non-null; its id and name open the game detail
        // page.
        ActivityNavigator.openGameDetailWithTitle(entity.getAppInfo().getAppId(), entity.getAppInfo().getAppName(), getFullPageSource());
    }

    /**
     * Tracks a claim-button tap only when the view's tag is a GiftInfo; any other tag is ignored.
     */
    public final void reportGiftClick(View v) {
        if (v.getTag() instanceof GiftInfo) {
            GiftInfo giftInfo = (GiftInfo) v.getTag();
            if (giftInfo == null) {
                return;
            }
            CommEvents.trackGiftClick(getPageSource(), getPageName(), "豪华礼包领取", "礼包领取按钮", giftInfo, giftInfo.getAppInfo());
        }
    }

    private void onReceiveGift(View v) {
        // Tracking runs before the login check, so taps by logged-out users are counted too.
        reportGiftClick(v);
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            return;
        }
        // The cast assumes the tag is a GiftInfo. The null check only guards against an unset tag.
        GiftInfo g = (GiftInfo) v.getTag();
        if (g == null) {
            return;
        }
        // For state 2 no request is made: a non-empty gift code is copied to the clipboard, and an
        // empty one shows a data error instead.
        if (g.getState() == 2) {
            if (TextUtils.isEmpty(g.getGiftCode())) {
                ToastUtils.showShortToast("数据错误：没有礼包码信息");
            } else {
                SdkUtils.copyToClipboard(g.getGiftCode());
                ToastUtils.showShortToast("已复制");
            }
        } else {
            // For any other state, lastGift is set before the request so that onGiftInfoLoaded can
            // match the result to this gift by id.
            loadingDialog.show();
            lastGift = g;
            presenter.setGiftKey(g.getId());
        }
    }

    private void showRuleDialog(View v) {
        // ruleDesc comes only from applyGiftResponse, so the button does nothing before the first
        // matching page arrives.
        if (TextUtils.isEmpty(ruleDesc)) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(this, ruleDesc);
        dialog.setTitleText("活动规则");
        dialog.setGravity(Gravity.START);//居左显示
        dialog.setHtml(true);
        dialog.setPositiveText("确认");
        dialog.show();
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<GiftVipAppEntity, ?> createAdapter() {
        // The concrete adapter is kept so that initView can set its gift listener and
        // onGiftInfoLoaded can refresh it.
        adapter = new GiftVipAllListAdapter();
        return adapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new GiftVipFooterAdapter(recyclerView, listCallback);
    }

    @Override
    public GiftVipPresenter createPresenter() {
        return new GiftVipPresenter(this);
    }

    /**
     * Only responses of the Gift648VipResp subtype carry page extras; any other PageResult changes
     * nothing. A non-empty last gift id is saved to preferences. The banner and background load
     * with source data cached on disk, and ruleDesc is replaced even when the new value is null.
     */
    public final void applyGiftResponse(PageResult<GiftVipAppEntity> response) {
        if (response instanceof Gift648VipDL.Gift648VipResp) {
            Gift648VipDL.Gift648VipResp gr = (Gift648VipDL.Gift648VipResp) response;
            if (!TextUtils.isEmpty(gr.getGiftLastId())) {
                BtgoPreferenceHelper.getInstance().setMainTabWelfareGiftVipId(gr.getGiftLastId());
            }
            Glide.with(BaseApplication.getAppContext()).load(gr.getTopBannerUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(binding.ivTopBanner);
            Glide.with(BaseApplication.getAppContext()).load(gr.getBgImgUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivBg);
            ruleDesc = gr.getRuleDesc();
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GiftVipAppEntity> response, boolean hasMoreData) {
        // Refresh and load-more success both stop the spinner and reapply the extras, so the
        // banner, background and rule follow the newest page.
        super.onRefreshSuccess(response, hasMoreData);
        binding.refreshLayout.setRefreshing(false);
        applyGiftResponse(response);
    }

    @Override
    public void onLoadSuccess(PageResult<GiftVipAppEntity> response, boolean hasMoreData) {
        super.onLoadSuccess(response, hasMoreData);
        binding.refreshLayout.setRefreshing(false);
        applyGiftResponse(response);
    }

    /**
     * List state views for this page. Load-more is switched off in the constructor, and the empty
     * state uses the white no-more footer layout.
     */
    public static class GiftVipFooterAdapter extends ListStateViews<GiftVipAppEntity> {

        public GiftVipFooterAdapter(RecyclerView recyclerView, ListController.DataListener<GiftVipAppEntity> listener) {
            super(recyclerView, listener);
            setLoadMoreEnabled(false);
        }

        @Override
        public View createEmptyView() {
            // Inflated with the RecyclerView as the parent for layout params, but not attached to
            // it.
            return LayoutInflater.from(getContext()).inflate(R.layout.app_view_footer_base_no_more_white, getRecyclerView(), false);
        }
    }

    /**
     * Static so that it can be passed as a method reference; it opens the user's own gift list.
     */
    public static void onHeaderClick(View view) {
        ActivityNavigator.openMyGiftList();
    }

    public static void onBuyClick(View v) {
        ActivityNavigator.openSaveMoneyCardDefault();
    }

    private void onBuyVip(View v) {
        ActivityNavigator.openRalnoRio(getFullPageSource());
    }

    public static void onOpenVip(View v) {
        ActivityNavigator.openVip();
    }
}
