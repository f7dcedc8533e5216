/*
 * Shows the newcomer welfare page, which has a coupon bundle, a pick-one game gift list, a VIP
 * banner and rule text, all filled from one response the presenter loads. On create, the page sets
 * up an immersive status bar and a title bar whose white background fades in as the page scrolls,
 * then asks the presenter to load. Results come back through the view methods below: loading, the
 * welfare data, failure, and the two claim results. Each claim button keeps its state as an
 * Integer view tag. A tag of 0 means already claimed, so a tap opens the user's coupons or gifts;
 * any other value sends a claim through the presenter. After a successful claim, onCouponsLoaded
 * and showGift set the tag to 0 and broadcast a global config refresh.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.AppGiftInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.data.bean.NewbieWelfareResp;
import com.brivivia.android.ui.widget.container.NewbieCouponListHView;
import com.brivivia.android.ui.widget.container.NewbieWelfareGridAppListView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

import analytics.Analytics;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.dialog4.CopyTextDialog;
import app.exposure.BoxEventTracker;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter2.NewbieWelfarePresenter2;
import app.util.BroadcastHelper;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * 新人专享福利
 */
public class NewbieWelfareActivity
        extends BaseTitleActivity<NewbieWelfarePresenter2>
        implements NewbieWelfarePresenter2.NewbieWelfareView {

    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;
    @BindView(R.id.view_scroll)
    public NestedScrollView mViewScroll;

    @BindView(R.id.collection_newbie_coupon)
    public NewbieCouponListHView mCollectionNewbieCoupon;
    @BindView(R.id.btn_newbie_coupon_get)
    public Button mBtnNewbieCouponGet;

    @BindView(R.id.collection_app_list)
    public NewbieWelfareGridAppListView mCollectionAppList;
    @BindView(R.id.tv_coupon_list)
    public TextView mTvCouponList;
    @BindView(R.id.btn_app_gift_get)
    public Button mBtnAppGiftGet;

    @BindView(R.id.tv_banner_tips)
    public AlphaButton mTvBannerTips;
    @BindView(R.id.tv_rule_tips)
    public TextView mTvRuleTips;
    @BindView(R.id.iv_banner)
    public ImageView mIvBanner;

    /**
     * Wraps the scroll view to show the loading, error or cleared states. It is created in
     * initView, so the callbacks null-check it.
     */
    public StateViewHelper pageStatusHelper;

    /**
     * Status bar height in pixels, used to size the spacer view so the content starts below the
     * immersive status bar.
     */
    public int statusBarHeight;
    /**
     * Mutated white colour drawable used as the title background; mutate keeps setAlpha from
     * changing other users of the same resource.
     */
    public Drawable titleBackground;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_newbie_welfare;
    }

    @Override
    public NewbieWelfarePresenter2 createPresenter() {
        return new NewbieWelfarePresenter2(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it relies on the bound views and the presenter being
        // ready.
        initView();
    }

    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        pageStatusHelper = new StateViewHelper(mViewScroll);
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        mViewStatus.getLayoutParams().height = statusBarHeight;
        titleBar.setBackgroundResource(android.R.color.transparent);
        titleBackground = getResources().getDrawable(
                R.color.ppx_view_white).mutate();
        mLayoutTitle.setBackground(titleBackground);

        mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleAlpha(scrollY);
            }
        });

        // Starts fully transparent, matching scroll position 0 before any scroll event arrives.
        updateTitleAlpha(0);

        showMessage("新人福利");

        presenter.loadNewbieWelfare();
    }

    // 标题栏背景随滚动距离渐显，滚动 73dp 后完全不透明
    public final void updateTitleAlpha(float y) {
        // Alpha grows in a straight line with scroll and stops at 255; e.g. if 73dp is 219px, a
        // scrollY of 110 gives 110/219≈0.502, times 255 ≈ 128.08, which the cast cuts to 128.
        int alpha = (int) Math.min(255, Math.min(1.0f, y / AppUtils.dpToPx(73.0f)) * 255);
        Drawable bg = mLayoutTitle.getBackground();
        if (bg != null) {
            bg.setAlpha(alpha);
        }
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        HashMap<String, String> map = new HashMap<>();
        // Reports the time spent on this page, in seconds, under the page's own duration event.
        map.put("duration", String.valueOf(durationSeconds));
        Analytics.logEventWithParams("NEW_ACTION_DURATION_NEWBIE_WELFARE_DETAIL", map);
    }

    @OnClick({R.id.btn_newbie_coupon_get, R.id.btn_app_gift_get, R.id.tv_banner_tips, R.id.iv_banner})
    public void onClick(View view) {
        switch (view.getId()) {
            // 领取优惠券 or 查看优惠券
            case R.id.btn_newbie_coupon_get:
                // The tag is set by showNewbieWelfare or onCouponsLoaded; 0 means the coupons are
                // already claimed, so the tap only navigates.
                if ((int) mBtnNewbieCouponGet.getTag() == 0) {
                    // 去优惠券列表
                    ActivityNavigator.openAppCoupon(getPageSource());
                } else {
                    // Claiming coupons needs a bound phone; without one the user is sent to bind
                    // it and nothing is claimed.
                    if (TextUtils.isEmpty(UserSession.getPhone())) {
                        JumpNavigator.openBindPhone();
                        showToast2("请先绑定手机号");
                        return;
                    }
                    Analytics.logEvent("NEW_ACTION_CLICK_NEWBIE_WELFARE_DETAIL_GIFT");
                    // Coupon ids put on this tag by showNewbieWelfare when the coupon list was not
                    // empty.
                    JSONArray cardIds = (JSONArray) mCollectionNewbieCoupon.getTag();
                    presenter.receiveCoupons(cardIds);
                }
                break;
            //领取礼包 or 查看礼包
            case R.id.btn_app_gift_get:
                if ((int) mBtnAppGiftGet.getTag() == 0) {
                    //去我的礼包
                    ActivityNavigator.openMyGiftList();
                } else {
                    UserInfo userInfo = UserSession.getUserInfo();
                    // Only a known user whose identity flag is not 1 is redirected; when no user
                    // info is available the claim goes ahead.
                    if (userInfo != null && userInfo.getIsIdentityReg() != 1) {
                        ActivityNavigator.openIdentityCollectNew();
                        showToast2("请先完成实名认证");
                        return;
                    }
                    // Id of the gift chosen in the grid; with no selection it is empty and the tap
                    // does nothing.
                    String giftId = mCollectionAppList.getSelectGiftId();
                    if (!TextUtils.isEmpty(giftId)) {
                        Analytics.logEvent("NEW_ACTION_CLICK_NEWBIE_WELFARE_DETAIL_648");
                        presenter.exchangeGiftCode(giftId);
                    }
                }
                break;
            case R.id.tv_banner_tips:
                ActivityNavigator.openVipHome(getPageSource());
                break;
            case R.id.iv_banner:
                ActivityNavigator.openVipHome(getPageSource());
                break;
        }
    }

    @Override
    public void showNewbieWelfare(NewbieWelfareResp resp) {
        if (pageStatusHelper != null) {
            // Removes the loading or error overlay so the filled content shows.
            pageStatusHelper.clearState();
        }
        if (resp.getNewbieInfo() != null) {
            mTvCouponList.setText(resp.getNewbieInfo().getNewbieCouponTips());
        }
        // 优惠券列表
        if (resp.getNewbieInfo() != null && resp.getNewbieInfo().getCouponInfos() != null
                && resp.getNewbieInfo().getCouponInfos().size() > 0) {
            mCollectionNewbieCoupon.setShowVip(resp.getNewbieInfo().getVipCardState() == 1);
            mCollectionNewbieCoupon.setDatas(resp.getNewbieInfo().getCouponInfos());
            // Every coupon id goes into the list's tag in response order, so one later claim sends
            // them all.
            JSONArray cardIds = new JSONArray();
            for (CouponInfo couponInfo : resp.getNewbieInfo().getCouponInfos()) {
                cardIds.put(couponInfo.getCouponId());
            }
            mCollectionNewbieCoupon.setTag(cardIds);
        }

        // Missing coupon data is treated as state 0 (claimed), as the gifts below, so a tap opens
        // the coupon list instead of reading a null tag.
        int couponState = resp.getNewbieInfo() != null ? resp.getNewbieInfo().getCouponGetState() : 0;
        mBtnNewbieCouponGet.setTag(couponState);
        if (couponState == 0) {
            mBtnNewbieCouponGet.setText("已领取，去看看");
        }

        // 游戏礼包列表
        findViewById(R.id.layout_collection_app_list).setVisibility(View.GONE);
        if (resp.getNewbieAppGiftInfo() != null && resp.getNewbieAppGiftInfo().getAppGiftInfos() != null
                && resp.getNewbieAppGiftInfo().getAppGiftInfos().size() > 0) {
            findViewById(R.id.layout_collection_app_list).setVisibility(View.VISIBLE);
            mCollectionAppList.setDatas(resp.getNewbieAppGiftInfo().getAppGiftInfos());
            // Gifts can be selected only while the claim state is 1; each selection change then
            // updates the button through updateAppGiftButton.
            mCollectionAppList.setCanSelect(resp.getNewbieAppGiftInfo().getAppGiftGetState() == 1);
            mCollectionAppList.setOnSelectChangeCallback(appGift -> updateAppGiftButton(appGift));
        }

        int appGiftState = resp.getNewbieAppGiftInfo() != null ? resp.getNewbieAppGiftInfo().getAppGiftGetState() : 0;
        mBtnAppGiftGet.setTag(appGiftState);
        // In the claimed state the button is enabled with highlight text, so it opens the gift
        // list even though no gift is selected.
        if (appGiftState == 0) {
            mBtnAppGiftGet.setEnabled(true);
            mBtnAppGiftGet.setText("已领取，去看看");
            mBtnAppGiftGet.setTextColor(getResources().getColor(R.color.ppx_text_highlight));
        }

        if (resp.getNewbieInfo() != null && !TextUtils.isEmpty(resp.getNewbieInfo().getBanner())) {
            Glide.with(this)
                    .load(resp.getNewbieInfo().getBanner())
                    .into(mIvBanner);
        }

        if (resp.getNewbieInfo() != null && !TextUtils.isEmpty(resp.getNewbieInfo().getRuleIntro())) {
            // The rule text is HTML and is shown as styled text.
            mTvRuleTips.setText(Html.fromHtml(resp.getNewbieInfo().getRuleIntro()));
        }
    }

    /**
     * With no selection the button is disabled with white text; a selected gift enables it with
     * highlight text.
     */
    private void updateAppGiftButton(AppGiftInfo appGift) {
        mBtnAppGiftGet.setEnabled(appGift != null);
        mBtnAppGiftGet.setTextColor(appGift == null
                ? getResources().getColor(R.color.ppx_text_white)
                : getResources().getColor(R.color.ppx_text_highlight));
    }

    @Override
    public void showLoading() {
        if (pageStatusHelper != null) {
            pageStatusHelper.showLoading();
        }
    }

    @Override
    public void showWelfareFailed() {
        if (pageStatusHelper != null) {
            pageStatusHelper.showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry runs the same load again.
                    presenter.loadNewbieWelfare();
                }
            });
        }
    }

    @Override
    public void onCouponsLoaded() {
        // The UI update happens only while the activity is alive, but the steps after it run even
        // if the page is gone.
        if (SdkUtils.isAlive(this)) {
            showToast2("领取成功！");
            mBtnNewbieCouponGet.setTag(0);
            mBtnNewbieCouponGet.setText("已领取，去看看");
        }
        boolean hasShow = false;
        // Stores false as the VIP-expiry-dialog-shown flag for the current user.
        BtgoPreferenceHelper.getInstance().setHasShowVipExpireDialog(UserSession.getUserUid(), hasShow);
        // Local broadcast asking listeners to refresh the global app config.
        BroadcastHelper.sendLocal(new Intent(Actions.REFRESH_APP_GLOBAL_CONFIG));

        BoxEventTracker.trackNewbieWelfareGet();
    }

    @Override
    public void showGift(GiftInfo giftInfo) {
        if (SdkUtils.isAlive(this)) {
            mBtnAppGiftGet.setTag(0);
            mBtnAppGiftGet.setText("已领取，去看看");
            // The dialog shows the gift's name and code so the user can copy the code.
            CopyTextDialog dlg = new CopyTextDialog(this, giftInfo.getGiftName(), giftInfo.getGiftCode());
            dlg.show();
        }
        BroadcastHelper.sendLocal(new Intent(Actions.REFRESH_APP_GLOBAL_CONFIG));
    }
}
