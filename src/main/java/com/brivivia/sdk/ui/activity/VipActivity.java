/*
 * Shows a membership page that first ends for signed-out users, then binds its views and asks
 * VipPresenter to load member info. That info comes back through onVipLoaded or onVipLoadFailed
 * and fills the header, the two-column option grid and the privilege list. A scroll listener turns
 * the vertical offset into scrollProgress, which fades the toolbar background and reveals the
 * title row. Payment results arrive in onActivityResult, and a successful one starts a
 * PayResultPresenter whose PayCallback drives the progress dialog, a retry prompt and a reload
 * through resetState.
 */
package com.brivivia.sdk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.entity.VipPrivilegeInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.VipOptionsAdapter;
import com.brivivia.sdk.ui.adapter.VipWelfareListAdapter;
import com.brivivia.sdk.ui.widget.CanListenYScrollView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.dialog4.MessageDialog;
import app.dialog4.SimpleTextDialog;
import app.dialog4.TextDialog;
import app.dialog4.VipPayDialog2;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.PayResultPresenter;
import app.presenter.VipPresenter;
import app.util.ToastUtils;

public class VipActivity extends BaseTitleActivity<VipPresenter> implements VipPresenter.VipView, View.OnClickListener {

    // 顶部状态栏和广播栏
    public View titleContainerView;
    public View statusBarSpacer;
    // 顶部用户信息栏
    public ImageView vipBadgeImage;
    public TextView pointsText;
    public TextView bonusPointsText;
    public TextView noticeText;
    // 中间详细细节
    public TextView introTitleText;
    public TextView subtitleText;
    public TextView priceText;
    public RecyclerView optionsRecyclerView;
    public RecyclerView welfareRecyclerView;
    public TextView privilegeText;
    public TextView descriptionText;
    // 购买和客服入口
    public AlphaButton supportButton;
    public AlphaButton buyButton;
    public CheckBox agreeCheckBox;

    /**
     * Ratio of the scroll offset to 60 dp, capped at 1 by the scroll listener; both the listener
     * and onVipLoaded read it to set the toolbar alpha and the title row visibility.
     */
    public float scrollProgress;

    /**
     * Options from the last loaded VipInfo; refreshOptions copies them into optionsAdapter.
     */
    public List<VipOptionInfo> optionList;

    public VipOptionsAdapter optionsAdapter;
    public VipWelfareListAdapter welfareAdapter;
    public StateViewHelper loadingStateView;

    public VipPayDialog2 payDialog;
    public ProgressDialog progressDialog;
    /**
     * Latest result poller, replaced on each startPay call; RetryListener reads this field again,
     * so a retry queries through whichever presenter is current.
     */
    public PayResultPresenter payManager;

    public View titleBackgroundView;
    public View toolbarView;
    /**
     * Mutated copy of the white color drawable, so changing its alpha here does not change other
     * users of the shared resource.
     */
    public Drawable titleBackground;
    public CanListenYScrollView scrollView;
    public ImageLoader imageLoader;
    public RoundedImageView avatarView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_vip;
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkUtils.setTranslucentStatus(true, this);

        // Signed-out users leave before initView runs, so no views are bound and no load starts.
        if (!UserSession.isLoggedIn()) {
            finish();
            return;
        }

        String tipText = getString(R.string.vip_tip);
        showMessage(tipText);

        initView();
    }


    @Override
    public void onVipLoaded(VipInfo vipInfo) {
        // Load callbacks can arrive after the screen is gone, so views are touched only when
        // SdkUtils.isAlive accepts this activity.
        if (!SdkUtils.isAlive(this)) {
            return;
        }

        // resetState forced the toolbar fully opaque while loading; this restores the alpha from
        // the current scroll, e.g. progress 0 gives a transparent bar.
        titleBackground.setAlpha((int) (255 * scrollProgress));
        titleContainerView.setVisibility(scrollProgress >= 1f ? View.VISIBLE : View.GONE);

        buyButton.setVisibility(View.VISIBLE);
        loadingStateView.clearState();

        if (vipInfo != null) {

            String avatarUrl = UserSession.getUserAvatarTag();
            imageLoader.display(
                    avatarView,
                    R.drawable.default_avatar,
                    R.drawable.default_avatar,
                    avatarUrl);

            // The badge is shown only when the session reports nonzero points; otherwise it is
            // hidden, so a stale badge from an earlier load does not remain.
            if (UserSession.getPoints() != 0) {
                vipBadgeImage.setVisibility(View.VISIBLE);
                imageLoader.display(
                        vipBadgeImage,
                        SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()),
                        SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()),
                        vipInfo.getVipIcon());
            } else {
                vipBadgeImage.setVisibility(View.GONE);
            }

            pointsText.setText("" + UserSession.getIdCardNo());
            priceText.setTextColor(
                    Color.parseColor(vipInfo.getOpenType() == 2 ? "#9e9e9e" : "#dab66f"));

            bonusPointsText.setText(
                    Html.fromHtml("您已额外获得" + " <font color='#DAB66F'>"
                            + vipInfo.getAdditionScoreTotal()
                            + "</font> " + "积分，价值" + " <font color='#DAB66F'>"
                            + vipInfo.getPrice() + "</font> 元"));

            priceText.setText(Html.fromHtml("" + vipInfo.getVipExpireWarn()));

            descriptionText.setText(Html.fromHtml("" + vipInfo.getVipPackage()));
            noticeText.setVisibility(TextUtils.isEmpty(vipInfo.getVipReturn()) ? View.GONE : View.VISIBLE);
            noticeText.setText("" + vipInfo.getVipReturn());

            introTitleText.setText(Html.fromHtml(vipInfo.getIntroTitle()));
            subtitleText.setText(Html.fromHtml(vipInfo.getIntroContent2()));

            privilegeText.setText(Html.fromHtml(vipInfo.getWelfareTitle()));
            optionList = vipInfo.getVipOptionInfos();
            refreshOptions();

            List<VipPrivilegeInfo> privilegeList = vipInfo.getVipPrivilegeInfos();
            // The privilege heading is hidden for a null or empty list, and the adapter is cleared
            // either way so old rows never linger.
            privilegeText.setVisibility(privilegeList == null || privilegeList.size() == 0 ? View.GONE : View.VISIBLE);

            welfareAdapter.clearItems();
            if (privilegeList != null) {
                welfareAdapter.appendItems(privilegeList);

                ((LinearLayout.LayoutParams) welfareRecyclerView.getLayoutParams()).height
                        = DeviceInfoUtils.dpToPx(privilegeList.size() * 96);
            }
            welfareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVipLoadFailed() {
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        buyButton.setVisibility(View.GONE);
        // On failure the buy button is hidden, and tapping the error view shows loading and runs
        // the whole load again through resetState.
        loadingStateView.showError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLoadingStateView().showLoading();
                resetState();
            }
        });
    }

    /**
     * Each call builds a new presenter bound to this order id; the callback keeps both the
     * activity and the id for later retries.
     */
    public void startPay(String orderId) {
        payManager = new PayResultPresenter(new PayCallback(this, orderId));
        payManager.requestPayResult(orderId);
    }

    /**
     * Shows the loading state and hides buying until a result arrives; the toolbar is made opaque
     * so the loading view sits under a solid bar.
     */
    public void resetState() {
        loadingStateView.showLoading();
        buyButton.setVisibility(View.GONE);
        presenter.loadVipInfo();
        titleBackground.setAlpha(255);
    }

    public final void initView() {
        // The dialog cannot be dismissed by the user; only the PayCallback methods close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        imageLoader = new ImageLoader();

        // 背景和toolbar
        titleBackgroundView = findViewById(R.id.layout_title_bar);
        toolbarView = findViewById(R.id.view_toolbar);
        // Starts fully transparent over a transparent title bar, so the header image shows through
        // until the user scrolls.
        titleBackground = getResources().getDrawable(android.R.color.white).mutate();
        titleBackgroundView.setBackgroundResource(android.R.color.transparent);
        toolbarView.setBackground(titleBackground);
        titleBackground.setAlpha(0);

        avatarView = (RoundedImageView) findViewById(R.id.iv_avatar);
        // ScrollView的滚动监听
        scrollView = (CanListenYScrollView) findViewById(R.id.scroll_view);

        scrollView.setOnScrollListener(new CanListenYScrollView.ScrollListener() {
            @Override
            public void onScrollYChanged(int scrollY) {
                // Example: at density 3, maxOffset is 180 px, so scrollY 90 gives progress 0.5 and
                // alpha 127, and the title row appears only once scrollY reaches 180.
                int maxOffset = DeviceInfoUtils.dpToPx(60);
                scrollProgress = scrollY * 1.0f / maxOffset;
                if (scrollProgress > 1) {
                    scrollProgress = 1;
                }
                titleContainerView.setVisibility(getScrollProgress() >= 1.0f ? View.VISIBLE : View.GONE);
                titleBackground.setAlpha((int) (255 * scrollProgress));
            }
        });

        // 顶栏高度
        int statusBarHeight = SdkUtils.getStatusBarHeight(this);

        // The toolbar covers the translucent status bar, so its height is 48 dp plus the status
        // bar height; the spacer view below takes the status bar height alone.
        toolbarView.getLayoutParams().height = DeviceInfoUtils.dpToPx(48) + statusBarHeight;
        titleContainerView = findViewById(R.id.view_title_container);
        statusBarSpacer = findViewById(R.id.view_status_bar);

        statusBarSpacer.getLayoutParams().height = statusBarHeight;
        vipBadgeImage = (ImageView) findViewById(R.id.iv_vip_badge);
        pointsText = (TextView) findViewById(R.id.tv_points);
        bonusPointsText = (TextView) findViewById(R.id.tv_bonus_points);
        noticeText = (TextView) findViewById(R.id.tv_notice);

        // 商品详细介绍
        descriptionText = (TextView) findViewById(R.id.tv_description);

        introTitleText = (TextView) findViewById(R.id.tv_intro_title);
        subtitleText = (TextView) findViewById(R.id.tv_subtitle);
        priceText = (TextView) findViewById(R.id.tv_price);

        optionsRecyclerView = (RecyclerView) findViewById(R.id.recycler_options);
        welfareRecyclerView = (RecyclerView) findViewById(R.id.recycler_welfare);
        privilegeText = (TextView) findViewById(R.id.tv_privilege);

        buyButton = (AlphaButton) findViewById(R.id.btn_buy);
        agreeCheckBox = (CheckBox) findViewById(R.id.cb_agree);

        supportButton = (AlphaButton) findViewById(R.id.btn_support);

        buyButton.setOnClickListener(this);
        supportButton.setOnClickListener(this);

        // 福利啥的列表
        welfareRecyclerView.setHasFixedSize(false);
        welfareRecyclerView.setNestedScrollingEnabled(false);

        welfareAdapter = new VipWelfareListAdapter();
        welfareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        welfareRecyclerView.setAdapter(welfareAdapter);

        // 设置列表
        optionsRecyclerView.setHasFixedSize(false);
        optionsRecyclerView.setNestedScrollingEnabled(false);

        optionsAdapter = new VipOptionsAdapter();
        optionsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        optionsRecyclerView.setAdapter(optionsAdapter);

        // 加载状态视图
        loadingStateView = new StateViewHelper(scrollView);

        resetState();
    }

    @Override
    public void onClick(View view) {
        // Buying only shows a notice dialog; no payment is started from this button.
        if (view == buyButton) {   // 点击了开通会员
            SimpleTextDialog dialog = new SimpleTextDialog(this, "由于服务调整，自2023年8月16日 起，会员卡停止购买/续费。有效期内的会员权益服务正常享受，不受影响。\n感恩您的支持与陪伴，为您带来不便敬请谅解，如有疑问可咨询客服处理。");
            dialog.setTitle("尊敬的用户");
            dialog.setPositiveText("确定");
            dialog.show();
        } else if (view == supportButton) {
            // The link comes from a chain of config getters; any exception along it, including a
            // null link in the chain, is printed and nothing opens.
            try {
                // 联系客服
                String url = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo().getServiceWxLink();
                JumpNavigator.openGameWebUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 16 with RESULT_OK is handled; pay_result 1 starts polling, 2 toasts
        // the returned message, 3 toasts a cancel notice, and any other value is ignored.
        if (resultCode == RESULT_OK && requestCode == 16) {
            int resultCode1 = data.getIntExtra("pay_result", -1);
            String msg = data.getStringExtra("pay_msg");
            String orderId = data.getStringExtra("pay_outorderid");
            if (resultCode1 == 1) {
                // The pay dialog may never have been created, hence the null check before
                // dismissing it.
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                startPay(orderId);
            } else if (resultCode1 == 2) {
                ToastUtils.showShortToast(msg);
            } else if (resultCode1 == 3) {
                ToastUtils.showShortToast("已取消支付");
            }
        }
    }

    public final void refreshOptions() {
        // The adapter's own list is cleared in place, and the new options are appended only when
        // the list is non-null and non-empty.
        optionsAdapter.getItems().clear();
        if (optionList != null && optionList.size() > 0) {
            optionsAdapter.appendItems(optionList);
            optionsAdapter.notifyDataSetChanged();
        }
    }

    public float getScrollProgress() {
        return scrollProgress;
    }

    /**
     * Returns the value it was given, so callers can assign and use it in one expression.
     */
    public float setScrollProgress(float scrollProgress) {
        this.scrollProgress = scrollProgress;
        return scrollProgress;
    }

    public View getTitleContainerView() {
        return titleContainerView;
    }

    public Drawable getTitleBackground() {
        return titleBackground;
    }

    public StateViewHelper getLoadingStateView() {
        return loadingStateView;
    }

    /**
     * Static class holding an explicit activity reference, receiving the outcome of one order's
     * payment query.
     */
    public static class PayCallback implements PayResultPresenter.PayResultView {

        public final String orderId;


        public final VipActivity activity;

        public PayCallback(VipActivity activity1, String orderId) {
            activity = activity1;
            this.orderId = orderId;
        }

        public static void toastPaySuccess(VipActivity activity, String s) {
            activity.showToast2(s);
        }

        public static void toastQueryFailed(VipActivity activity, String s) {
            activity.showToast2(s);
        }

        @Override
        public void onPaySuccess(int payTypeId,
                                 double money,
                                 String gameName,
                                 String outTradeNo,
                                 DownloadAppTipInfo downloadTipInfo,
                                 PayResultOtherInfo otherInfo) {
            activity.progressDialog.dismiss();
            // The success toast names the option currently selected in the grid and is skipped
            // when nothing is selected; the page reloads either way.
            VipOptionInfo info = activity.optionsAdapter.getSelectedInfo();
            if (info != null) {
                toastPaySuccess(activity,
                        "已成功购买" + info.getTitle() + "," + info.getRebateCoin() + ",已赠送到您的账户中");
            }
            activity.resetState();
        }

        @Override
        public void onPayProcessing() {
            // Reuses the non-cancelable progress dialog from initView while the query runs.
            activity.progressDialog.setMessage("正在查询支付结果...");
            activity.progressDialog.show();
        }

        @Override
        public void onPayPending() {
            activity.progressDialog.dismiss();
            // A timed-out query asks the user to retry; the positive button queries the same order
            // again.
            MessageDialog dialog = new TextDialog(activity, "查询支付结果超时，是否重新查询？");
            dialog.setNegativeButton("取消", new CancelListener(this));
            dialog.setPositiveButton("确定", new RetryListener(this));
            dialog.show();
        }

        @Override
        public void onPayFailed(String msg) {
            // Toasts first, then closes the progress dialog.
            toastQueryFailed(activity, "查询结果失败，请五分钟后在首页->我的界面下拉刷新");
            activity.progressDialog.dismiss();
        }

        public static class CancelListener implements View.OnClickListener {

            public final VipActivity.PayCallback callback;


            public CancelListener(VipActivity.PayCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onClick(View view) {
            }
        }

        public static class RetryListener implements View.OnClickListener {

            public final PayCallback callback;

            public RetryListener(VipActivity.PayCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onClick(View view) {
                // Goes through the activity's payManager field rather than a stored presenter,
                // reusing the order id kept by the callback.
                callback.activity.payManager.requestPayResult(callback.orderId);
            }
        }

    }

}
