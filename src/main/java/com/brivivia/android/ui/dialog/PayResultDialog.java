/*
 * Shows the result of one payment order by asking a PayResultAdapter presenter for it, then
 * switching among three panels (querying, result, query failed) through showState. The presenter
 * answers through onPayProcessing, onPaySuccess, onPayFailed or onPayPending. The querying flag is
 * set by restartQuery and cleared by the last three callbacks, and the close button and back key
 * check it. A success can reveal the bind-phone or rebate button and a banner, and a failure flag
 * reveals contact-service. Closing can finish the host activity, and dismiss may then open a
 * download tip built from the info stored on success.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog4.MessageDialog;
import app.overlay.JumpNavigator;
import app.presenter.PayResultPresenter;
import app.report.SdkEvents;
import app.support.AdNotifier;
import app.support.AppContext;
import app.util.BroadcastHelper;
import app.util.ToastUtils;
import app.vip.service.PayResultAdapter;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.BindPhoneActivity;
import com.brivivia.sdk.ui.activity.ServiceDialogActivity;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.bumptech.glide.Glide;

/**
 * 充值结果查询
 */
public class PayResultDialog extends MessageDialog implements View.OnClickListener,
        PayResultPresenter.PayResultView {

    /**
     * 查询中
     */
    public static final int STATE_QUERYING = 1;
    /**
     * 充值结果
     */
    public static final int STATE_PAY_RESULT = 2;
    /**
     * 查询失败
     */
    public static final int STATE_QUERY_FAILED = 3;

    /**
     * Assigned only in onCreate, so restartQuery cannot run before onCreate.
     */
    public PayResultPresenter presenter4;

    public View layoutPayResult;
    public View layoutQuerying;
    public View layoutQueryFailed;
    public ImageView closeButton;
    public Button rebateButton;
    public Button bindPhoneButton;
    public Button contactServiceButton;
    public TextView tvTips;
    public AutoFitLayout bannerLayout;
    public ImageView bannerImage;

    public Activity activity;
    public int payType;
    public String orderId;
    /**
     * When false, the close and action buttons only dismiss the dialog; onKeyDown finishes the
     * activity whatever this holds.
     */
    public boolean finishOnClose = true;

    public RebateInfo rebateInfo;
    public DownloadAppTipInfo downloadTipInfo;
    /**
     * Starts true, so close and back are blocked from creation until a result callback clears it;
     * onPayProcessing leaves it set.
     */
    public boolean querying = true;

    public PayResultDialog(Activity activity, String orderId, int payType) {
        super(activity);
        this.activity = activity;
        this.orderId = orderId;
        this.payType = payType;
    }

    public void setFinishOnClose(boolean finishOnClose) {
        this.finishOnClose = finishOnClose;
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.app_dialog_pay_result_query, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not close the dialog, so close and back, both guarded by querying,
        // are the ways out.
        setCanceledOnTouchOutside(false);

        layoutPayResult = findViewById(R.id.ppx_layout_pay_result);
        layoutQuerying = findViewById(R.id.ppx_layout_querying);
        layoutQueryFailed = findViewById(R.id.ppx_layout_query_failed);
        closeButton = findViewById(R.id.ppx_iv_close);
        rebateButton = findViewById(R.id.ppx_btn_rebate);
        bindPhoneButton = findViewById(R.id.ppx_btn_bind_phone);
        contactServiceButton = findViewById(R.id.ppx_btn_contact_service);
        tvTips = findViewById(R.id.tv_tips);
        bannerLayout = findViewById(R.id.ppx_layout_banner);
        bannerImage = findViewById(R.id.ppx_iv_banner);

        closeButton.setOnClickListener(this);
        rebateButton.setOnClickListener(this);
        bindPhoneButton.setOnClickListener(this);
        contactServiceButton.setOnClickListener(this);

        // Must come after the view lookups and before restartQuery, which clears tvTips' listener
        // and calls requestPayResult on this presenter.
        presenter4 = new PayResultAdapter(this);
        restartQuery();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back during a query is consumed with a toast, so the dialog stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && querying) {
            ToastUtils.showShortToast("正在查询充值结果，请稍候...");
            return true;
        }
        // Other keys during a query get the default handling.
        if (querying) {
            return super.onKeyDown(keyCode, event);
        }
        // Once no query runs, any key, not only back, dismisses and finishes the host activity.
        dismiss();
        activity.finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPayProcessing() {
        showState(STATE_QUERYING);
    }

    @Override
    public void onPaySuccess(int flag, double money, String payTime,
                             String statusDesc, DownloadAppTipInfo downloadTipInfo,
                             PayResultOtherInfo payResultOtherInfo) {
        // Kept for dismiss, which decides from it whether to open the download tip.
        this.downloadTipInfo = downloadTipInfo;
        querying = false;

        // Only flags 1 and 2 count as success; any other value, for example 0, shows the failed
        // panel with statusDesc.
        if (flag == 1 || flag == 2) {
            showState(STATE_PAY_RESULT);
            // The ad notifier is told only for payType 1, here and on failure.
            if (payType == 1) {
                AdNotifier.notifyPaySuccess(orderId);
            }
            if (flag == 1) {
                // 未绑定手机
                if (TextUtils.isEmpty(UserSession.getPhone())) {
                    // The bind button stays hidden when a phone is already bound.
                    bindPhoneButton.setVisibility(View.VISIBLE);
                }
            } else if (flag == 2) {
                // 显示返利
                rebateInfo = new RebateInfo();
                // A non-null rebateInfo is what the rebate click checks before opening the rebate
                // screen.
                rebateInfo.setOrderId(orderId);
                rebateInfo.setMoney(money);
                rebateInfo.setTimeStr(payTime);
                rebateInfo.setAppName(DeviceInfoUtils.getAppLabel(AppContext.getContext()));
                rebateInfo.setUserName(UserSession.getUserName());
                rebateButton.setVisibility(View.VISIBLE);
                BroadcastHelper.sendLocal(new Intent(SDKActions.GET_REBATE));
            }
            // Runs for both success flags; showBanner returns early when there is nothing to show.
            showBanner(payResultOtherInfo);
        } else {
            showState(STATE_QUERY_FAILED);
            tvTips.setText(statusDesc);
            if (payType == 1) {
                AdNotifier.notifyPayFailed(statusDesc);
            }
            // The contact-service button appears only in this branch, not in onPayFailed or
            // onPayPending.
            contactServiceButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPayFailed(String statusDesc) {
        querying = false;
        showState(STATE_QUERY_FAILED);
        tvTips.setText(statusDesc);
    }

    @Override
    public void onPayPending() {
        querying = false;
        showState(STATE_QUERY_FAILED);
        tvTips.setText(R.string.queryRetryTip);
        // Tapping the tip retries the lookup; restartQuery removes this listener, so a tip tapped
        // during the new query does nothing.
        tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartQuery();
            }
        });
    }

    @Override
    public void dismiss() {
        // The parent dismisses first; the tip opens only when the stored info has app info and a
        // package name and the cached setting is on.
        super.dismiss();
        // 如果需要弹出Dialog，在Dialog消失的时候弹出下一个Dialog
        if (downloadTipInfo != null && downloadTipInfo.getAppInfo() != null && !TextUtils.isEmpty(downloadTipInfo.getPackageName()) && SdkSettingCache.getInstance().isDownloadAppTipShown()) {

            // The tip is wanted for mailing channel 1, or when neither the tip's package nor the
            // secondary package is installed.
            if ((downloadTipInfo.getIsMailingChannel() == 1) || (!SdkUtils.isPackageInstalled(downloadTipInfo.getPackageName()) && !SdkUtils.isPackageInstalled(SdkUtils.getBoxSecondaryPackage()))) {

                // A mailing-channel tip with no service QQ is skipped.
                if ((downloadTipInfo.getIsMailingChannel() == 1) && TextUtils.isEmpty(downloadTipInfo.getServiceQq())) {
                    return;
                }

                JumpNavigator.openDownloadTip(downloadTipInfo);
            }
        }
    }

    /**
     * Exactly one panel is visible per known state; any other value leaves visibility as it was.
     */
    public final void showState(int state) {
        if (state == STATE_QUERYING) {
            layoutPayResult.setVisibility(View.GONE);
            layoutQuerying.setVisibility(View.VISIBLE);
            layoutQueryFailed.setVisibility(View.GONE);
        } else if (state == STATE_PAY_RESULT) {
            layoutPayResult.setVisibility(View.VISIBLE);
            layoutQuerying.setVisibility(View.GONE);
            layoutQueryFailed.setVisibility(View.GONE);
        } else if (state == STATE_QUERY_FAILED) {
            layoutPayResult.setVisibility(View.GONE);
            layoutQuerying.setVisibility(View.GONE);
            layoutQueryFailed.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            // 点击关闭
            if (querying) {
                ToastUtils.showShortToast("正在查询充值结果，请稍候...");
                return;
            }
            // dismiss runs before finish, so the download tip can open as the activity closes.
            dismiss();
            if (finishOnClose) {
                activity.finish();
            }
        } else if (v == rebateButton) {
            // 点击返利
            if (rebateInfo != null) {
                JumpNavigator.openRebateMain();
                // The cached time is set only when a rebate was prepared; the dialog closes either
                // way.
                SdkSettingCache.getInstance().setRebateListLastPayTime(String.valueOf(rebateInfo.getPayTime()));
            }
            dismiss();
            if (finishOnClose) {
                activity.finish();
            }
        } else if (v == bindPhoneButton) {
            // 点击绑定手机
            if (TextUtils.isEmpty(UserSession.getPhone())) {
                // With no phone bound this opens first binding, otherwise the rebind screen.
                activity.startActivity(new Intent(activity, BindPhoneActivity.class));
            } else {
                JumpNavigator.openReBindPhone();
            }
            dismiss();
            if (finishOnClose) {
                activity.finish();
            }
        } else if (v == contactServiceButton) {
            // 点击联系客服
            activity.startActivity(new Intent(activity, ServiceDialogActivity.class));
            // Plays the dialog enter animation with no exit animation for the closing screen.
            activity.overridePendingTransition(R.anim.dialogEnter, 0);
            dismiss();
            if (finishOnClose) {
                activity.finish();
            }
        }
    }

    public final void restartQuery() {
        // The flag is raised before the request so close and back are blocked at once.
        querying = true;
        tvTips.setOnClickListener(null);
        presenter4.requestPayResult(orderId);
    }

    public final void showBanner(PayResultOtherInfo payResultOtherInfo) {
        // Returns without touching the banner layout when there is no banner info or its icon is
        // empty.
        if (payResultOtherInfo == null || payResultOtherInfo.getBannerMsgInfo() == null || TextUtils.isEmpty(payResultOtherInfo.getBannerMsgInfo().getIcon()))
            return;

        BannerMsgInfo bannerMsgInfo = payResultOtherInfo.getBannerMsgInfo();
        String imageUrl = bannerMsgInfo.getIcon();
        bannerLayout.setVisibility(View.VISIBLE);
        // Shows the placeholder until the icon loads.
        Glide.with(getContext())
                .load(imageUrl)
                .placeholder(R.drawable.ppx_img_bg_default_icon)
                .into(bannerImage);
        bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerMsgInfo == null) {
                    return;
                }
                JumpInfo jumpInfo = bannerMsgInfo.getJumpData();
                // With no jump data, a banner tap does nothing and the dialog stays open.
                if (jumpInfo == null) {
                    return;
                }
                SdkEvents.trackPromotionClick("盒子充值建联推广");
                ActivityNavigator.handleJump(jumpInfo);
                // This dismiss runs the download-tip check but does not finish the activity.
                dismiss();
            }
        });
    }
}
