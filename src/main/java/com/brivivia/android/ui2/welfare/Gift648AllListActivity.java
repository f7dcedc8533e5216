/*
 * Runs the 648 gift and coupon activity page: a refreshable list of apps, each with gift packs and
 * coupons, under a header whose images and rule text arrive with each page of data. A tap on a
 * gift or coupon is tracked first, then checked against login and, for coupons, a bound phone and
 * identity registration. Only then is a presenter request sent, while a blocking loading dialog is
 * shown. The tapped object is stored in pendingGift or pendingCoupon, and the presenter callbacks
 * match the response against it by id, update it in place, redraw the list and dismiss the dialog.
 * Each resume clears the list and starts a fresh refresh.
 */
package com.brivivia.android.ui2.welfare;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.welfare.dialog.GiftReceiveDialog;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGift648AllListBinding;
import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.android.ui2.welfare.adapter.Gift648AllListAdapter;
import com.brivivia.android.ui2.welfare.loader.Gift648VipDL;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.LoadingDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.report.CommEvents;

import app.util.ToastUtils;

import app.dialog5.ConfirmDialog;

import download.DownloadHelper;

import app.exposure.DownloadEventReporter;

import app.common.AppUtils;

import app.list.ListStateViews;

import app.welfare.GiftCodeCouponPresenter;

/**
 * 648礼包代金券活动
 */
public class Gift648AllListActivity extends BaseListActivity<GiftCodeCouponPresenter, AppInfo> implements GiftCodeCouponPresenter.GiftCodeCouponView {
    /**
     * Inflated in createContentView; every view reference below goes through it.
     */
    public AppActivityGift648AllListBinding binding;

    public Gift648AllListAdapter listAdapter;
    public LoadingDialog loadingDialog;

    /**
     * The list objects awaiting a presenter response. Because they are the adapter's own items,
     * setting their fields and calling notifyDataSetChanged updates the visible rows.
     */
    public GiftInfo pendingGift;
    public CouponInfo pendingCoupon;

    /**
     * Filled from the header response; while it is null or empty, the rule button does nothing.
     */
    public String ruleText = null;

    @Override
    public View createContentView() {
        binding = AppActivityGift648AllListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        listAdapter = new Gift648AllListAdapter();
        return listAdapter;
    }

    /**
     * Pages from this list use NoMoreListAdapter, which turns off load-more.
     */
    @Override
    public ListController.ListConfig createDecorator() {
        return new NoMoreListAdapter(recyclerView, listCallback);
    }

    @Override
    public void onItemClick2(int position, AppInfo data) {
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    /**
     * The loading dialog cannot be cancelled by the user, so only a presenter callback dismisses
     * it.
     */
    @Override
    public void initView() {
        super.initView();
        showMessage("648专题活动");
        showBackButton(true);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // Posted so the header and refresh layout have been measured before their heights and
        // positions are read.
        binding.getRoot().post(this::adjustHeaderLayout);
        binding.btnContact.setOnClickListener(Gift648AllListActivity::onContactClick);
        binding.btnAction.setOnClickListener(this::onActionClick);
        binding.btnRule.setOnClickListener(this::showRuleDialog);
        listAdapter.setOnGiftClickListener(this::onGiftClick);
    }

    /**
     * Dismisses the loading dialog first so its window does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Clears the list and scrolls to the top on every resume, so returning from a login or claim
     * screen shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.refreshLayout.setRefreshing(true);
        listController.clearData();
        binding.scrollView.scrollTo(0, 0);
    }


    private void adjustHeaderLayout() {
        // Match the background height to the refresh layout and pass the header geometry to the scroll view
        ViewGroup.LayoutParams layoutParams = binding.viewBg.getLayoutParams();
        layoutParams.height = binding.refreshLayout.getHeight();
        binding.viewBg.setLayoutParams(layoutParams);
        // set actual visible area
        int listTop = binding.layoutHeader.getHeight();
        int[] array = new int[2];
        binding.refreshLayout.getLocationOnScreen(array);
        binding.scrollView.setViewVisibleRawTop(array[1]);
        binding.scrollView.setHeadViewHeight(listTop);
    }

    /**
     * The click is reported before the login check, so taps by logged-out users are tracked too.
     */
    private void onGiftClick(View v) {
        reportGiftClick(v);
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            return;
        }
        // 点击礼包
        if (v.getTag() instanceof GiftInfo) {
            GiftInfo giftInfo = (GiftInfo) v.getTag();
            if (giftInfo == null) {
                return;
            }
            AppInfo appInfo = giftInfo.getAppInfo();
            if (appInfo == null) {
                return;
            }
            // A gift in state 2 already has its code, so it is shown straight away without a
            // request.
            if (giftInfo.getState() == 2) {
                GiftReceiveDialog dialog = new GiftReceiveDialog(this, appInfo, giftInfo.getGiftCode(), getFullPageSource());
                dialog.show();
            } else {
                // The pending gift is stored before the request so onGiftInfoLoaded can match the
                // response.
                loadingDialog.show();
                pendingGift = giftInfo;
                presenter.setGiftKey(giftInfo.getId());
            }
        } else if (v.getTag() instanceof CouponInfo) {
            UserInfo userInfo = UserSession.getUserInfo();
            if (userInfo == null) {
                return;
            }
            // A coupon needs a bound phone and then an identity registration flag of 1. Each
            // missing step opens its own screen and stops the claim.
            if (TextUtils.isEmpty(UserSession.getPhone())) {
                ActivityNavigator.openBindPhone();
                showToast2("请先绑定手机号");
                return;
            }
            if (userInfo.getIsIdentityReg() != 1) {
                ActivityNavigator.openIdentityCollectNew();
                showToast2("请先完成实名认证");
                return;
            }
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo == null) {
                return;
            }
            if (couponInfo.getAppInfo() == null) {
                return;
            }
            // A coupon already marked received gets no request, and the tap only produces the
            // tracking event.
            if (couponInfo.getIsReceived() != 1) {
                loadingDialog.show();
                pendingCoupon = couponInfo;
                presenter.saveCoupon(couponInfo);
            }
        }
    }

    /**
     * Reports a gift or coupon tap based on the view's tag type; other tags report nothing.
     */
    public final void reportGiftClick(View v) {
        // 点击礼包
        if (v.getTag() instanceof GiftInfo) {
            GiftInfo giftInfo = (GiftInfo) v.getTag();
            if (giftInfo == null) {
                return;
            }
            CommEvents.trackGiftClick(getPageSource(), getPageName(), "648礼包领取", "礼包领取按钮", giftInfo, giftInfo.getAppInfo());
        } else if (v.getTag() instanceof CouponInfo) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo == null) {
                return;
            }
            CommEvents.trackCouponClick(getPageSource(), getPageName(), "648代金券领取", "礼包领取按钮", couponInfo, couponInfo.getAppInfo());
        }
    }

    private void onActionClick(View v) {
        ActivityNavigator.openMyGiftList();
    }

    public static void onContactClick(View v) {
        ActivityNavigator.openUserInfo();
    }

    /**
     * The rule text is shown as HTML, aligned to the start edge.
     */
    private void showRuleDialog(View v) {
        if (TextUtils.isEmpty(ruleText)) {
            return;
        }

        ConfirmDialog dialog = new ConfirmDialog(this, ruleText);
        dialog.setTitleText("活动规则");
        dialog.setGravity(Gravity.START);
        dialog.setHtml(true);
        dialog.setPositiveText("确认");
        dialog.show();
    }

    /**
     * The dialog is dismissed whatever the result, but the list and the receive dialog change only
     * when the returned id equals the pending gift's id.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGiftInfoLoaded(GiftInfo giftInfo) {
        loadingDialog.dismiss();

        // A response with a null id, or one that arrives after pendingGift was replaced by another
        // tap, is ignored.
        if (giftInfo != null && pendingGift != null
                && giftInfo.getId() != null
                && giftInfo.getId().equals(pendingGift.getId())) {
            AppInfo appInfo = pendingGift.getAppInfo();
            pendingGift.setState(giftInfo.getState());
            pendingGift.setGiftCode(giftInfo.getGiftCode());
            listAdapter.notifyDataSetChanged();

            GiftReceiveDialog dialog = new GiftReceiveDialog(this, appInfo, giftInfo.getGiftCode(), getFullPageSource());
            dialog.show();

            CommEvents.trackOperateGiftEvent(getPageSource(), getPageName(), "648礼包领取", true, giftInfo, appInfo);
        }
    }


    /**
     * Only a Gift648VipResp carries the banner, background and rule; any other result leaves the
     * header and ruleText unchanged.
     */
    public final void loadHeaderImages(PageResult<AppInfo> result) {
        if (result instanceof Gift648VipDL.Gift648VipResp) {
            Gift648VipDL.Gift648VipResp r = (Gift648VipDL.Gift648VipResp) result;
            // header bg
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                    .load(r.getTopBannerUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)).placeholder(R.drawable.app_img_default_icon)).into(binding.ivTopBanner);
            // list bg
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                    .load(r.getBgImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)).into(binding.ivListBg);
            // rule
            ruleText = r.getRuleDesc();
        }
    }


    /**
     * Both refresh and load success stop the spinner and reload the header from the same result.
     */
    @Override
    public void onRefreshSuccess(PageResult<AppInfo> pageResult, boolean emptyData) {
        super.onRefreshSuccess(pageResult, emptyData);
        binding.refreshLayout.setRefreshing(false);
        loadHeaderImages(pageResult);
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> pageResult, boolean emptyData) {
        super.onLoadSuccess(pageResult, emptyData);
        binding.refreshLayout.setRefreshing(false);
        loadHeaderImages(pageResult);
    }

    @Override
    public GiftCodeCouponPresenter createPresenter() {
        return new GiftCodeCouponPresenter(this);
    }


    /**
     * The request failed, so the loading dialog is dismissed and the coupon stays unclaimed.
     */
    @Override
    public void onCouponLoadFailed() {
        loadingDialog.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCouponReceived(CouponInfo couponInfo) {
        loadingDialog.dismiss();

        // Matching by rule id ties the response to the tapped coupon; a mismatch only dismisses
        // the dialog.
        if (couponInfo != null && pendingCoupon != null && couponInfo.getRuleId() != null && couponInfo.getRuleId().equals(pendingCoupon.getRuleId())) {
            pendingCoupon.setIsReceived(1);
            listAdapter.notifyDataSetChanged();
            ToastUtils.showLongToast("领取成功，已为您下载游戏");
            AppInfo appInfo = couponInfo.getAppInfo();

            CommEvents.trackOperateCouponEvent(getPageSource(), getPageName(), "648代金券领取", true, couponInfo, appInfo);
            // The claim is tracked before this check, so it is recorded even when the coupon has
            // no app.
            if (appInfo == null) {
                return;
            }
            // 领取之后自动下载
            if (!AppUtils.isAppInstalled(appInfo.getPackageName())) {
                // Starts a download and reports it when none has finished for this file hash.
                if (!DownloadHelper.isFinished(appInfo.getFileHash())) {
                    DownloadHelper.download(appInfo, "", false, null);
                    DownloadEventReporter.reportStartWithExtras(appInfo, "领648券自动下载", getPageName(), getFullPageSource());
                    return;
                }

                // A finished download is handed to the installer instead of being downloaded
                // again.
                BaseMagicButton.installIfDownloaded(appInfo.getFileHash(), appInfo.getPackageName(), false);
            }
        }
    }

    /**
     * No code was returned, so only the loading dialog is dismissed.
     */
    @Override
    public void onGiftCodeEmpty() {
        loadingDialog.dismiss();
    }


    /**
     * List state views with load-more switched off, so a single page is shown with a fixed footer.
     */
    public static class NoMoreListAdapter extends ListStateViews<AppInfo> {
        public NoMoreListAdapter(RecyclerView recyclerView, ListController.DataListener<AppInfo> listener) {
            super(recyclerView, listener);
            setLoadMoreEnabled(false);
        }

        /**
         * The footer is inflated without attaching it, leaving the RecyclerView to attach it.
         */
        @Override
        public View createFooterView() {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            return inflater.inflate(R.layout.app_view_footer_base_no_more_white, getRecyclerView(), false);
        }
    }
}
