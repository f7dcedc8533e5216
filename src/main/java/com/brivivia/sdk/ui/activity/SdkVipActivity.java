/*
 * Shows the logged-in user's membership center. onCreate returns early for guests; otherwise
 * initView binds the views, sets up two lists and a scroll-driven title bar, then calls
 * loadVipData. loadVipData shows a loading state and asks the VipPresenter for data, which answers
 * through onVipLoaded to fill texts and lists, or through onVipLoadFailed to show a retryable
 * error. A successful result from the pay screen (request code 16) starts queryPayResult, whose
 * PayResultPresenter callbacks drive a blocking progress dialog and reload the data on success.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog4.SimpleTextDialog;
import app.dialog4.VipPayDialog3;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.PayResultPresenter;
import app.presenter.VipPresenter;
import app.report.SdkEvents;
import app.ui.SidePanelDialog;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.entity.VipPrivilegeInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.SdkVipOptionsAdapter;
import com.brivivia.sdk.ui.adapter.SdkVipWelfareListAdapter;
import com.brivivia.sdk.ui.widget.ClipRoundRelativeLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SdkVipActivity extends BaseSideTitleActivity<VipPresenter> implements VipPresenter.VipView, View.OnClickListener {
    public RecyclerView optionsRecyclerView;
    public RecyclerView welfareRecyclerView;
    public StateViewHelper stateView;
    public RoundedImageView avatarImage;
    public TextView bonusText;
    public ImageLoader imageLoader;
    public TextView pointsText;
    public ImageView vipBadgeImage;
    public TextView descText;
    public TextView benefitText;
    public TextView priceText;
    public SdkVipOptionsAdapter optionsAdapter;
    /**
     * Option list from the last onVipLoaded, possibly null; refreshOptions copies it into
     * optionsAdapter.
     */
    public List<VipOptionInfo> optionList;
    /**
     * Dismissed, when non-null, once the pay screen reports success.
     */
    public VipPayDialog3 payDialog;
    /**
     * Created in initView as non-cancelable, so only the pay result callbacks can close it.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced on each queryPayResult; the retry button in onPayPending reuses the same instance
     * and its callbacks.
     */
    public PayResultPresenter payPresenter;
    public ClipRoundRelativeLayout clipLayout;
    public View bottomView;
    public View spareView;
    public View backgroundView;
    /**
     * A mutated copy of the title bar color, so changing its alpha does not change other drawables
     * loaded from the same resource.
     */
    public Drawable backgroundDrawable;
    /**
     * Fraction of titleBarHeight scrolled, kept between 0 and 1 by the scroll listener.
     */
    public float scrollProgress;
    /**
     * The scroll distance in pixels over which the title bar background goes from transparent to
     * opaque.
     */
    public final int titleBarHeight = DeviceInfoUtils.dpToPx(60.0f);
    public View stickyBarView;
    public View dividerView;
    public TextView badgeText;
    /**
     * Applied to clipLayout only when not in pad mode.
     */
    public final int cornerRadius = DeviceInfoUtils.dpToPx(10.0f);
    public AlphaButton helpButton;
    public CheckBox agreementCheckBox;
    public NestedScrollView scrollView;
    public TextView levelText;
    public TextView privilegeTitleText;
    public AlphaButton buyButton;
    public SdkVipWelfareListAdapter welfareAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status bar is made translucent before the login check, so it is applied even when
        // the activity is about to close.
        SdkUtils.setTranslucentStatus(true, this);
        // Guests leave before initView, so no views are bound and no data request is made.
        if (!UserSession.isLoggedIn()) {
            finish();
            return;
        }
        setTitleText("会员中心");
        // These are the unscrolled colors, matching the zero-progress branch of the scroll
        // listener.
        titleText.setTextColor(getResources().getColor(R.color.title_text_normal));
        backButton.setImageResource(R.drawable.ic_back_normal);
        setVersionVisible(false);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the pay request (code 16) that returned RESULT_OK is handled. pay_result then
        // means 1 = paid, 2 = failed with pay_msg, 3 = cancelled, and any other value, including
        // the default -1 when the extra is missing, is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 16) {
            return;
        }
        int payResult = intent.getIntExtra("pay_result", -1);
        String payMsg = intent.getStringExtra("pay_msg");
        String outOrderId = intent.getStringExtra("pay_outorderid");
        // Payment reported as done closes the pay dialog and asks the server to confirm the order
        // by its outOrderId.
        if (payResult == 1) {
            SidePanelDialog sidePanelDialog = this.payDialog;
            if (sidePanelDialog != null) {
                sidePanelDialog.dismiss();
            }
            queryPayResult(outOrderId);
        } else if (payResult == 2) {
            showToastMessage(payMsg);
        } else if (payResult == 3) {
            showToastMessage("已取消支付");
        }
    }

    @Override
    public void onVipLoadFailed() {
        // The presenter may answer after the activity has gone, so views are touched only while it
        // is alive.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        this.buyButton.setVisibility(View.GONE);
        // Retry shows loading again and calls loadVipData, which reissues the request.
        stateView.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateView.showLoading();
                loadVipData();
            }
        });
    }

    @Override
    public void onVipLoaded(VipInfo vipInfo) {
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        // Any reply, even a null one, shows the buy button and clears the loading state; a null
        // vipInfo leaves the previous contents in place.
        buyButton.setVisibility(View.VISIBLE);
        stateView.clearState();
        if (vipInfo != null) {
            String userAvatarTag = UserSession.getUserAvatarTag();
            imageLoader.display(this.avatarImage, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, userAvatarTag);
            // The badge shows only when the session points are nonzero; its placeholder and error
            // images both come from the current VIP level.
            if (UserSession.getPoints() != 0) {
                vipBadgeImage.setVisibility(View.VISIBLE);
                imageLoader.display(vipBadgeImage, SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()), SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()), vipInfo.getVipIcon());
            } else {
                vipBadgeImage.setVisibility(View.GONE);
            }
            pointsText.setText("" + UserSession.getIdCardNo());
            // Open type 2 draws the level text grey; any other type draws it gold.
            this.levelText.setTextColor(Color.parseColor(vipInfo.getOpenType() == 2 ? "#9e9e9e" : "#dab66f"));
            // Html.fromHtml renders the font tags so the score total and price appear in gold
            // inside the sentence.
            bonusText.setText(Html.fromHtml("您已额外获得 <font color='#DAB66F'>" + vipInfo.getAdditionScoreTotal() + "</font> 积分，价值 <font color='#DAB66F'>" + vipInfo.getPrice() + "</font> 元"));
            this.levelText.setText(Html.fromHtml("" + vipInfo.getVipExpireWarn()));
            descText.setText(Html.fromHtml("" + vipInfo.getVipPackage()));
            // TextUtils.isEmpty treats null and empty the same, hiding the badge in both cases.
            this.badgeText.setVisibility(TextUtils.isEmpty(vipInfo.getVipReturn()) ? View.GONE : View.VISIBLE);
            this.badgeText.setText(vipInfo.getVipReturn());
            benefitText.setText(Html.fromHtml(vipInfo.getIntroTitle()));
            priceText.setText(Html.fromHtml(vipInfo.getIntroContent2()));
            privilegeTitleText.setText(Html.fromHtml(vipInfo.getWelfareTitle()));
            this.optionList = vipInfo.getVipOptionInfos();
            refreshOptions();
            List<VipPrivilegeInfo> vipPrivilegeInfos = vipInfo.getVipPrivilegeInfos();
            // The privilege title hides when the list is null or empty.
            this.privilegeTitleText.setVisibility(vipPrivilegeInfos == null || vipPrivilegeInfos.size() == 0 ? View.GONE : View.VISIBLE);
            // The adapter is cleared first so stale privileges from an earlier load do not remain.
            welfareAdapter.clearItems();
            if (vipPrivilegeInfos != null) {
                welfareAdapter.appendItems(vipPrivilegeInfos);
                welfareAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The buy button starts no purchase; it only shows a notice dialog with a single confirm
        // button.
        if (view == this.buyButton) {
            SimpleTextDialog simpleTextDialog = new SimpleTextDialog(this, "由于服务调整，自2023年8月16日 起，会员卡停止购买/续费。有效期内的会员权益服务正常享受，不受影响。\n感恩您的支持与陪伴，为您带来不便敬请谅解，如有疑问可咨询客服处理。");
            simpleTextDialog.setTitle("尊敬的用户");
            simpleTextDialog.setNegativeText("确定");
            simpleTextDialog.show();
        } else if (view == this.helpButton) {
            // Any exception raised while reading the licence URL from the global config or opening
            // the page is printed, and the click has no other effect.
            try {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipLicenceUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void initView() {
        this.clipLayout = (ClipRoundRelativeLayout) findViewById(R.id.layout_clip_root);
        // In pad mode the root layout keeps its corners unrounded.
        if (!isPadMode()) {
            this.clipLayout.setRadius(this.cornerRadius);
        }
        this.bottomView = findViewById(R.id.layout_bottom);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        this.backgroundView = findViewById(R.id.view_title_bg);
        // Starting at alpha 0 keeps the title bar transparent until the user scrolls.
        this.backgroundDrawable = getResources().getDrawable(R.color.title_bar_bg).mutate();
        this.backgroundDrawable.setAlpha(0);
        this.backgroundView.setBackground(this.backgroundDrawable);
        this.avatarImage = (RoundedImageView) findViewById(R.id.iv_avatar);
        this.scrollView = (NestedScrollView) findViewById(R.id.scroll_view);
        this.stickyBarView = findViewById(R.id.layout_sticky_bar);
        this.dividerView = findViewById(R.id.view_divider);
        this.vipBadgeImage = (ImageView) findViewById(R.id.iv_vip_badge);
        this.pointsText = (TextView) findViewById(R.id.tv_points);
        this.bonusText = (TextView) findViewById(R.id.tv_bonus);
        this.badgeText = (TextView) findViewById(R.id.tv_badge);
        this.descText = (TextView) findViewById(R.id.tv_desc);
        this.benefitText = (TextView) findViewById(R.id.tv_benefit);
        this.priceText = (TextView) findViewById(R.id.tv_price);
        this.levelText = (TextView) findViewById(R.id.tv_level);
        this.optionsRecyclerView = (RecyclerView) findViewById(R.id.rv_options);
        this.welfareRecyclerView = (RecyclerView) findViewById(R.id.rv_welfare);
        this.privilegeTitleText = (TextView) findViewById(R.id.tv_privilege_title);
        this.buyButton = (AlphaButton) findViewById(R.id.btn_buy);
        this.agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        this.helpButton = (AlphaButton) findViewById(R.id.btn_help);
        this.buyButton.setOnClickListener(this);
        this.helpButton.setOnClickListener(this);
        this.welfareRecyclerView.setHasFixedSize(false);
        // Nested scrolling is off so both lists scroll along with the outer NestedScrollView
        // instead of on their own.
        this.welfareRecyclerView.setNestedScrollingEnabled(false);
        this.welfareAdapter = new SdkVipWelfareListAdapter();
        this.welfareRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.welfareRecyclerView.setAdapter(welfareAdapter);
        this.optionsRecyclerView.setHasFixedSize(false);
        this.optionsRecyclerView.setNestedScrollingEnabled(false);
        this.optionsAdapter = new SdkVipOptionsAdapter();
        // Purchase options are laid out two per row.
        this.optionsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.optionsRecyclerView.setAdapter(optionsAdapter);
        // Loading and error states are shown over the scroll view, so it must exist before
        // loadVipData calls showLoading.
        this.stateView = new StateViewHelper(this.scrollView);
        // Fade the title bar background in over the first titleBarHeight pixels of scrolling
        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Here scrollY is the new vertical scroll offset, clamped to 0..1. For example, at 3x
                // density titleBarHeight is 180 px, so a 90 px scroll gives 0.5 and an alpha of
                // 127, and 180 px or more gives full opacity.
                scrollProgress = (scrollY * 1.0f) / titleBarHeight;
                if (scrollProgress > 1.0f) {
                    scrollProgress = 1.0f;
                } else if (scrollProgress < 0.0f) {
                    scrollProgress = 0.0f;
                }
                // The sticky bar appears only once the fade is complete, at 1.0.
                stickyBarView.setVisibility(scrollProgress >= 1.0f ? View.VISIBLE : View.GONE);
                backgroundDrawable.setAlpha((int) (scrollProgress * 255.0f));
                // Any scroll above zero switches the title and back icon to the scrolled colors,
                // well before the background is fully opaque.
                if (scrollProgress > 0.0f) {
                    titleText.setTextColor(getResources().getColor(R.color.title_text_scrolled));
                    backButton.setImageResource(R.drawable.ic_back_scrolled);
                } else {
                    titleText.setTextColor(getResources().getColor(R.color.title_text_normal));
                    backButton.setImageResource(R.drawable.ic_back_normal);
                }
            }
        });
        // The image loader is created before loadVipData, because onVipLoaded uses it to display
        // the avatar and badge.
        this.imageLoader = new ImageLoader();
        loadVipData();
    }

    /**
     * Asks the server for the outcome of the given order and reacts to each of the four states the
     * PayResultPresenter can report.
     */
    public final void queryPayResult(final String orderId) {
        this.payPresenter = new PayResultPresenter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int state, double money, String time, String message, DownloadAppTipInfo downloadAppTipInfo, PayResultOtherInfo payResultOtherInfo) {
                progressDialog.dismiss();
                // The option is read from the adapter when the result arrives; with nothing
                // selected there is no toast or tracking event, but the data still reloads.
                VipOptionInfo selectedItem = optionsAdapter.getSelectedItem();
                if (selectedItem != null) {
                    showToastMessage("已成功购买" + selectedItem.getTitle() + "," + selectedItem.getRebateCoin() + ",已赠送到您的账户中");
                    SdkEvents.trackVipBuy(selectedItem);
                }
                loadVipData();
            }

            @Override
            public void onPayProcessing() {
                // The dialog stays up while the query runs; since it cannot be cancelled, the user
                // waits for success, failure or timeout.
                progressDialog.setMessage("正在查询支付结果...");
                progressDialog.show();
            }

            @Override
            public void onPayFailed(String message) {
                // A failed query only tells the user to refresh later; no retry is made here.
                showToastMessage("查询结果失败，请五分钟后在首页->我的界面下拉刷新");
                progressDialog.dismiss();
            }

            @Override
            public void onPayPending() {
                progressDialog.dismiss();
                // On timeout, cancel closes the whole activity, while confirm repeats the query
                // for the same orderId through the same callbacks.
                SimpleTextDialog simpleTextDialog = new SimpleTextDialog(SdkVipActivity.this, "查询支付结果超时，是否重新查询？");
                simpleTextDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SdkVipActivity.this.finish();
                    }
                });
                simpleTextDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payPresenter.requestPayResult(orderId);
                    }
                });
                simpleTextDialog.show();
            }
        });
        // The first query starts right after the presenter is built; later ones come only from the
        // timeout dialog.
        this.payPresenter.requestPayResult(orderId);
    }

    /**
     * The buy button stays hidden from this point until onVipLoaded shows it again.
     */
    public final void loadVipData() {
        this.stateView.showLoading();
        this.buyButton.setVisibility(View.GONE);
        presenter.loadVipInfo();
    }

    public final void refreshOptions() {
        // Items are cleared through the adapter's own list, and notifyDataSetChanged always runs,
        // so a null or empty optionList leaves the grid empty.
        this.optionsAdapter.getItems().clear();
        if (this.optionList != null && this.optionList.size() > 0) {
            this.optionsAdapter.appendItems(this.optionList);
        }
        this.optionsAdapter.notifyDataSetChanged();
    }

}
