/*
 * Runs the save-money card page, which shows the user header, card status texts, a horizontal card
 * list, buy and claim buttons and the rules text. onCreate reads the entrance extra and sets up an
 * immersive status bar and a title background whose opacity follows the scroll position. It then
 * fills in the user info and asks the presenter for card and coupon data. The presenter reports
 * back through onCardRefreshStart, onCardInfoLoaded and onCardInfoFailed, which drive the
 * StateViewHelper overlay. Choosing a card opens a pay dialog, and the result comes back through
 * onActivityResult, which starts a pay-result query, schedules a refresh broadcast and tracks the
 * purchase using the stored entrance and selectedCardInfo.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.SaveMoneyCardInfo;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.bean.SaveMoneyCardPageResp;
import com.brivivia.android.ui.dialog.CouponsAvailableDialog;
import com.brivivia.android.ui.dialog.SaveCardPayDialog;
import com.brivivia.android.ui.widget.container.SaveMoneyCardHView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import analytics.Analytics;
import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.dialog4.MessageDialog;
import app.dialog5.ConfirmDialog;
import app.exposure.BoxEventTracker;
import app.overlay.StateViewHelper;
import app.presenter.PayResultPresenter;
import app.presenter2.SaveMoneyCardPresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;
import app.vip.service.PayResultAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：省钱卡页面
 */
public class SaveMoneyCardActivity extends BaseTitleActivity<SaveMoneyCardPresenter> implements SaveMoneyCardPresenter.View2 {

    /**
     * Intent extra key whose string value onCreate copies into entrance; that value is later
     * passed unchanged to the purchase tracking call.
     */
    public static final String ENTRANCE_EXTRA = "KEY_ENTRANCE";

    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;
    @BindView(R.id.view_scroll)
    public NestedScrollView mViewScroll;
    @BindView(R.id.view_content)
    public LinearLayout mViewContent;
    @BindView(R.id.iv_head)
    public RoundedImageView mIvHead;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_account)
    public TextView mTvAccount;
    @BindView(R.id.iv_grade)
    public ImageView mIvGrade;
    @BindView(R.id.tv_state_tips)
    public TextView mTvStateTips;
    @BindView(R.id.view_collection_card_list)
    public SaveMoneyCardHView mViewCollectionCardList;
    @BindView(R.id.layout_user_info)
    public RelativeLayout mLayoutUserInfo;
    @BindView(R.id.layout_header)
    public LinearLayout mLayoutHeader;
    @BindView(R.id.tv_remain_time)
    public TextView mTvRemainTime;
    @BindView(R.id.tv_tips)
    public TextView mTvTips;
    @BindView(R.id.tv_tips_tag)
    public TextView mTvTipsTag;
    @BindView(R.id.btn_buy)
    public AlphaButton mBtnBuy;
    @BindView(R.id.btn_get)
    public AlphaButton mBtnGet;
    @BindView(R.id.tv_rule)
    public TextView mTvRule;

    /**
     * Holds the same mutated drawable that is set as mLayoutTitle's background; setTitleAlpha
     * reads the background back from the view rather than using this field.
     */
    public Drawable titleBackground;
    /**
     * 状态栏高度
     */
    public int statusBarHeight;

    /**
     * Latest page response from the presenter, null until the first load; a successful payment
     * sets its card status to 1 before the page reloads.
     */
    public SaveMoneyCardPageResp cardPageResp;
    public SaveCardPayDialog payDialog;
    public PayResultPresenter payResultPresenter;
    public String entrance = null;
    public StateViewHelper stateViewHelper;
    /**
     * Card picked in onCardSelected; read when a successful purchase is tracked in
     * onActivityResult.
     */
    public SaveMoneyCardInfo selectedCardInfo = null;

    /**
     * Called once from onCreate. It sizes the status placeholder to the status bar height so the
     * content starts below the immersive bar.
     */
    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        stateViewHelper = new StateViewHelper(mViewScroll);
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        mViewStatus.getLayoutParams().height = statusBarHeight;
        titleBar.setBackgroundResource(android.R.color.transparent);
        // mutate() gives this drawable its own state, so changing its alpha later does not change
        // other drawables loaded from the same color resource.
        Drawable drawable = getResources().getDrawable(R.color.ppx_view_white).mutate();
        mLayoutTitle.setBackground(drawable);
        titleBackground = drawable;
        mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setTitleAlpha(scrollY);
            }
        });
        // Starts with a fully transparent title, matching an unscrolled page.
        setTitleAlpha(0);
        showMessage("省钱卡");
        setViewClick(R.id.iv_title_apply_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openBuySaveMoneyHistory();
            }
        });
        refreshUserInfo();
        presenter.reloadCardAndCoupons();
        // The pending flag is static and is cleared right after the request, so each time it is
        // set it triggers only one game-list load.
        if (SdkIntentHelper.gameJumpPending) {
            presenter.loadPlayGameList();
            SdkIntentHelper.gameJumpPending = false;
        }
    }

    /**
     * 设置标题栏背景透明度
     */
    public final void setTitleAlpha(float scrollY) {
        // Opacity grows linearly until the page has scrolled 73dp. For example, at 3x density the
        // threshold is 219px, so scrollY 110 gives 110/219 ≈ 0.502 and curAlpha 128; any scrollY
        // of 219 or more clamps to 255.
        float thresholdY = AppUtils.dpToPx(73.0F);
        float alpha = Math.min(1.0f, scrollY / thresholdY);
        alpha = Math.min(1.0f, alpha);
        int curAlpha = (int) (255 * alpha);
        Drawable drawable = mLayoutTitle.getBackground();
        // The alpha change only happens if the title layout has a background; without one the call
        // does nothing.
        if (drawable != null) {
            drawable.setAlpha(curAlpha);
        }
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // 显示头像, 昵称, 等级等
        if (UserSession.isLoggedIn()) {
            // Loads the session avatar as a center-cropped bitmap and falls back to the default
            // head image while loading and on error.
            Glide.with(this).asBitmap().load(UserSession.getUserAvatarTag())
                    .placeholder(R.drawable.app_ic_head_default).error(R.drawable.app_ic_head_default)
                    .centerCrop().into(mIvHead);
            mTvNickname.setText(UserSession.getIdCardNo());
            mTvAccount.setText("账号：" + UserSession.getUserName());
        } else {
            // When logged out only the avatar is reset; the nickname and account texts are left as
            // they are.
            mIvHead.setImageResource(R.drawable.app_ic_head_default);
        }

        // The grade badge depends on points, not on the login check above; any non-zero points
        // value shows it, and the image is picked from the VIP level.
        if (UserSession.getPoints() != 0) {
            mIvGrade.setVisibility(View.VISIBLE);
            mIvGrade.setImageResource(SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()));
        } else {
            mIvGrade.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes both buttons here, and the view id picks the branch.
     */
    @OnClick({R.id.btn_buy, R.id.btn_get})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_buy) {
            // Tapping buy never starts a purchase here; it only shows a notice dialog with an
            // empty negative label and a single confirm button.
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "由于服务调整，自2023年8月16日 起，省钱卡停止购买/续费。有效期内的省钱卡服务正常享受，不受影响。\n感恩您的支持与陪伴，为您带来不便敬请谅解，如有疑问可咨询客服处理。");
            confirmDialog.setTitleText("尊敬的用户");
            confirmDialog.setGravity(Gravity.START);
            confirmDialog.setNegativeText("");
            confirmDialog.setPositiveText("确认");
            confirmDialog.show();
        } else if (id == R.id.btn_get) {
            // The get button hands the work to the presenter's loadCardInfo and changes no state
            // in this activity.
            presenter.loadCardInfo();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_save_money_card;
    }

    @Override
    public SaveMoneyCardPresenter createPresenter() {
        return new SaveMoneyCardPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the buy-now tracking flag each time the page is created, before the entrance is
        // read.
        BoxEventTracker.resetBuyNowFlag();
        // entrance stays null when the extra is absent and is passed to tracking as it is.
        entrance = getIntent().getStringExtra(ENTRANCE_EXTRA);
        initView();
    }

    /**
     * Opens a pay dialog for the chosen card, unless identity registration is still needed.
     */
    public void onCardSelected(SaveMoneyCardInfo m) {
        UserInfo userInfo = UserSession.getUserInfo();
        // Cleared first so that a blocked selection leaves no stale card to be tracked.
        selectedCardInfo = null;
        // Only a user whose identity-registration value is not 1 is blocked; a null user info
        // skips the check and goes straight to the pay dialog.
        if (userInfo != null && userInfo.getIsIdentityReg() != 1) {
            ActivityNavigator.openIdentityCollectNew();
            showToast2("请先完成实名认证");
            return;
        }
        selectedCardInfo = m;
        // Each selection creates a new dialog that replaces the stored one; onActivityResult
        // dismisses whichever dialog is stored.
        payDialog = new SaveCardPayDialog(this, m);
        payDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 16 is handled; any other result returns right after
        // the super call.
        if (resultCode != RESULT_OK || requestCode != 16) {
            return;
        }
        // Defaults to -1 when the extra is missing, which matches no branch, so nothing happens.
        int payResult = data.getIntExtra("pay_result", -1);
        String msg = data.getStringExtra("pay_msg");
        String outOrderId = data.getStringExtra("pay_outorderid");
        // Code 1 dismisses the pay dialog, queries the server result, schedules a refresh
        // broadcast 1000 ms later and tracks the purchase; code 2 shows the returned message and
        // code 3 shows a cancelled-payment toast.
        if (payResult == 1) {
            if (payDialog != null) {
                payDialog.dismiss();
            }
            queryPayResult(outOrderId);
            (new Handler()).postDelayed(() -> {
                sendRefreshMineInfo();
            }, 1000);
            BoxEventTracker.trackSaveMoneyCardBuy(entrance, selectedCardInfo);
        } else if (payResult == 2) {
            ToastUtils.showShortToast(msg);
        } else if (payResult == 3) {
            ToastUtils.showShortToast("已取消支付");
        }
    }

    /**
     * Each call builds a new adapter and stores it in payResultPresenter. The retry button in the
     * pending dialog reuses that stored presenter to query the same order again.
     */
    public final void queryPayResult(String orderId) {
        payResultPresenter = new PayResultAdapter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int code, double amount, String payId, String payMessage, DownloadAppTipInfo tipInfo, PayResultOtherInfo otherInfo) {
                ProgressDialogManager.getInstance().dismissLarge();
                // The page response can be null if no card data has been loaded yet, so the status
                // update is skipped then.
                if (cardPageResp != null) {
                    cardPageResp.setCardStatus(1);
                }
                showToast2("购买成功");
                // Reloading replaces cardPageResp with fresh data, which also updates the buy
                // button label.
                presenter.reloadCardAndCoupons();
            }

            @Override
            public void onPayPending() {
                ProgressDialogManager.getInstance().dismissLarge();
                MessageDialog messageDialog = new ConfirmDialog(SaveMoneyCardActivity.this, "查询支付结果超时，是否重新查询？");
                // Cancelling the timeout dialog closes the whole activity, not just the dialog.
                messageDialog.setNegativeButton("取消", this::onCancelClick);
                // The retry handler captures orderId from the enclosing call and passes it to the
                // stored presenter.
                messageDialog.setPositiveButton("确定", (v) -> onRetryClick(orderId, v));
                messageDialog.show();
            }

            @Override
            public void onPayFailed(String payMessage) {
                showToast2("查询结果失败，请五分钟后在首页->我的界面下拉刷新");
                ProgressDialogManager.getInstance().dismissLarge();
            }

            @Override
            public void onPayProcessing() {
                // Shows the progress message; the success, pending and failure callbacks each
                // dismiss it.
                ProgressDialogManager.getInstance().showMessage("正在查询支付结果...");
            }

            private void onCancelClick(View view) {
                finish();
            }

            private void onRetryClick(String payId, View view) {
                payResultPresenter.requestPayResult(payId);
            }
        });
        payResultPresenter.requestPayResult(orderId);
    }

    /**
     * Static, so it is usable without an instance; it sends a local broadcast with the mine-info
     * action and no extras.
     */
    public static void sendRefreshMineInfo() {
        Intent intent = new Intent(Actions.GET_MINE_INFO);
        BroadcastHelper.sendLocal(intent);
    }

    /**
     * Single exit path shared by the title back button and the system back key.
     */
    public final void exitPage() {
        finish();
    }

    @Override
    public void onBackClick() {
        exitPage();
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onCardRefreshStart() {
        // Null-checked because the helper is only created in initView.
        if (stateViewHelper != null) {
            stateViewHelper.showLoading();
        }
    }

    @Override
    public void onCardInfoFailed() {
        if (stateViewHelper != null) {
            // The retry tap on the error overlay reloads the same card and coupon data that
            // initView requests.
            stateViewHelper.showError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.reloadCardAndCoupons();
                }
            });
        }
    }

    @Override
    public void onCardInfoLoaded(SaveMoneyCardPageResp saveMoneyCardPageResp) {
        if (stateViewHelper != null) {
            stateViewHelper.clearState();
        }
        // Stored before the views are filled, so a later exception still leaves the response
        // available to onPaySuccess.
        cardPageResp = saveMoneyCardPageResp;
        // Any exception while filling the views stops the remaining updates and is only printed,
        // so the page can be left partly updated.
        try {
            mTvStateTips.setText(Html.fromHtml(cardPageResp.getTitle()));
            // TextUtils.isEmpty treats null as empty, so a missing remaining-time text hides the
            // row instead of showing blank.
            if (TextUtils.isEmpty(saveMoneyCardPageResp.getRemainingText())) {
                mTvRemainTime.setVisibility(View.GONE);
            } else {
                mTvRemainTime.setVisibility(View.VISIBLE);
                mTvRemainTime.setText(Html.fromHtml(cardPageResp.getRemainingText()));
            }
            mTvTips.setText(Html.fromHtml(cardPageResp.getDesc()));
            if (TextUtils.isEmpty(saveMoneyCardPageResp.getMinorDesc())) {
                mTvTipsTag.setVisibility(View.GONE);
            } else {
                mTvTipsTag.setVisibility(View.VISIBLE);
                mTvTipsTag.setText(Html.fromHtml(cardPageResp.getMinorDesc()));
            }
            mViewCollectionCardList.setDatas(cardPageResp.getList());
            // Status 1, the same value onPaySuccess sets, labels the button as renew; any other
            // status shows the buy-now label.
            if (cardPageResp.getCardStatus() == 1) {
                mBtnBuy.setText("续费");
            } else {
                mBtnBuy.setText("马上抢购");
            }
            mTvRule.setText(Html.fromHtml(cardPageResp.getContent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCouponInfoLoaded() {
        showToast2("领取成功");
    }

    @Override
    public void recordDuration() {
        // The base call runs first; durationSeconds is then read from the inherited field.
        super.recordDuration();
        HashMap<String, String> eventParams = new HashMap<>();
        // The entrance id is fixed at 74 for this page, and all three values are sent as strings.
        eventParams.put("entranceID", String.valueOf(74));
        eventParams.put("entranceName", "省钱卡");
        eventParams.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", eventParams);
    }

    @Override
    public void onPlayGamesLoaded(List<AppInfo> list) {
        // The dialog only opens when the list is not null and has at least one game.
        if (list != null && list.size() > 0) {
            new CouponsAvailableDialog(this, list).show();
        }
    }
}
