/*
 * Queries the payment result for one order as soon as the dialog is created, and switches among
 * loading, success and failure panels as the presenter calls back. queryPending gates closing:
 * while it is true, the close icon and the back key only show a toast, and the success, pending
 * and failure callbacks clear it. On success exactly one set of extras is shown, in priority
 * order: a rebate action button, then an activity banner, then the default bind-phone button, link
 * text and promotion card. Each close path finishes the owner activity when finishOnDismiss is
 * set.
 */
package app.dialog4;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

import app.support.AdNotifier;
import app.report.SdkEvents;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.log.Logger2;
import app.presenter.PayResultPresenter;
import app.statis.ReportDispatcher;
import app.util.ToastUtils;

/**
 * 支付结果弹窗
 */
public class PayResultDialog extends MessageDialog2
        implements View.OnClickListener, PayResultPresenter.PayResultView {

    /**
     * Values accepted by switchState; any other value leaves the panels unchanged.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;

    public static final String PAGE_NAME = "充值完成弹窗";

    private Activity ownerActivity;
    private PayResultPresenter presenter;
    private String orderId;
    private int sourceType;

    /**
     * When true, closing by the close icon, login, home, back or rebate action also finishes
     * ownerActivity; setFinishOnDismiss turns this off.
     */
    private boolean finishOnDismiss = true;
    /**
     * Starts true because onCreate queries immediately, and queryPayResult sets it again on each
     * retry. onPayProcessing leaves it as it is.
     */
    private boolean queryPending = true;

    private View successView, loadingView, failureView;
    private ImageView closeIcon;
    private Button loginButton, homeButton;
    private TextView payResultText;
    private TextView linkText;
    private RelativeLayout promotionLayout;
    private TextView promoTitleText, promoSubText;
    private AutoFitLayout bannerLayout;
    private ImageView bannerImage;
    private TextView actionText;

    private DownloadAppTipInfo downloadTipInfo;

    public PayResultDialog(Activity ownerActivity, String orderId, int sourceType) {
        super(ownerActivity);
        this.ownerActivity = ownerActivity;
        this.orderId = orderId;   //订单id用于查询充值结果
        this.sourceType = sourceType;
    }

    /**
     * Returns false whenever the channel disables jumps, even if rebate data exists; an exception
     * from the getter is printed and treated as no button.
     */
    private static boolean hasActionButton(PayResultOtherInfo otherInfo) {
        if (ChannelHelper.isJumpDisabled()) {
            return false;
        }
        try {
            if (otherInfo != null && otherInfo.getRebateJumpData() != null) { //返利
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A banner counts only when it has a non-empty icon URL, since that URL is what the image
     * loader displays.
     */
    private static boolean hasBanner(PayResultOtherInfo otherInfo) {
        try {
            if (otherInfo != null && otherInfo.getBannerMsgInfo() != null
                    && !TextUtils.isEmpty(otherInfo.getBannerMsgInfo().getIcon())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //查询充值结果
    private void queryPayResult() {
        queryPending = true;
        // Removes the retry listener that onPayPending installed, so taps cannot start overlapping
        // requests while this query runs.
        payResultText.setOnClickListener(null);
        presenter.requestPayResult(orderId);
    }

    //切换界面
    private void switchState(int state) {
        //不同的界面展示不一样的UI组件
        if (state == STATE_LOADING) {  //充值中
            // The loading panel hides the close icon, so during a query only the back key can try
            // to close, and onKeyDown guards it.
            successView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            failureView.setVisibility(View.GONE);
            closeIcon.setVisibility(View.GONE);
        } else if (state == STATE_SUCCESS) {  //充值成功
            successView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            failureView.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        } else if (state == STATE_FAILURE) { //充值失败
            successView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            failureView.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.VISIBLE);
        }
    }

    //打开VIP服务弹窗(只打开一次)
    private void openVipServiceDialog() {
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // Returns quietly when the config is missing or relationStatus equals 1.
        if (otherConfigInfo == null || otherConfigInfo.getVipServiceConfigInfo() == null) {
            return;
        }
        VipServiceConfigInfo vipServiceConfigInfo = otherConfigInfo.getVipServiceConfigInfo();
        if (vipServiceConfigInfo == null || vipServiceConfigInfo.getRelationStatus() == 1) {
            return;
        }
        Logger2.logMessage("==prepare open vip service dialog");
        if (!SdkSettingCache.getInstance().hasShownVipServiceDialog()) {
            Logger2.logMessage("==open vip service dialog");
            // The shown flag is saved before the jump is opened, so a second call never opens it
            // again, even if the first jump fails.
            SdkSettingCache.getInstance().setVipServiceDialogShown(true);
            JumpNavigator.openVipService(PAGE_NAME);
        }
    }

    /**
     * 对外接口
     **/
    @Override
    public void onPaySuccess(int goodsType, double paidAmount, String goodsName, String failMessage, DownloadAppTipInfo downloadAppTipInfo, final PayResultOtherInfo otherInfo) {
        this.downloadTipInfo = downloadAppTipInfo;
        queryPending = false;
        // Only goodsType 1 or 2 counts as success; any other value goes to the failure branch with
        // failMessage.
        if (goodsType == 1 || goodsType == 2) {
            switchState(STATE_SUCCESS);
            // The external notifier is called only for sourceType 1, on success here and on
            // failure below.
            if (sourceType == 1) {
                AdNotifier.notifyPaySuccess(orderId);
            }
            // The branches are exclusive: with a rebate button, no banner or default extras appear
            // even if their data exists.
            if (hasActionButton(otherInfo)) { //返利(有行为按钮的情况需要特殊处理)
                actionText.setVisibility(View.VISIBLE);
                actionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // otherInfo is final so this listener can use it; hasActionButton has
                        // already checked that the rebate data was present.
                        JumpNavigator.handleJump(otherInfo.getRebateJumpData()); //解析跳转
                        dismiss(); //关闭充值完成弹窗
                        if (finishOnDismiss) {
                            ownerActivity.finish();
                        }
                    }
                });
            } else if (hasBanner(otherInfo)) {  //活动banner
                bannerLayout.setVisibility(View.VISIBLE);
                final BannerMsgInfo bannerInfo = otherInfo.getBannerMsgInfo();
                new ImageLoader().display(bannerImage,
                        R.drawable.imageSize, R.drawable.imageSize, bannerInfo.getIcon());
                // A banner tap jumps and reports an event but leaves the dialog open, unlike the
                // rebate button.
                bannerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerInfo == null) {
                            return;
                        }
                        JumpInfo jumpInfo = bannerInfo.getJumpData();
                        if (jumpInfo == null) {
                            return;
                        }
                        jumpInfo.setLocalSource(PAGE_NAME);
                        JumpNavigator.handleJump(jumpInfo);
                        SdkEvents.trackPromotionClick("sdk充值建联推广");
                    }
                });
            } else {
                // The login button appears only for goodsType 1 with no bound phone; onClick
                // checks the phone again at tap time to pick bind or rebind.
                if (goodsType == 1 && TextUtils.isEmpty(UserSession.getPhone())) {  //充值完成如果没有绑定手机号
                    loginButton.setVisibility(View.VISIBLE);
                }
                if (ChannelHelper.isLinkEntryEnabled()) {
                    linkText.setVisibility(View.VISIBLE);
                    TextPaint textPaint = linkText.getPaint();
                    // setFlags replaces the paint's whole flag set with just the underline flag.
                    textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    linkText.setOnClickListener(this);
                } else {
                    linkText.setVisibility(View.GONE);
                }
                // Shown only when the money-card shield value is 0, with the title and subtitle
                // taken from the global config.
                if (isRechargeEnabled()) {
                    String title = SdkGlobalConfig.getInstance().getMoneyCardTitle();
                    String subTitle = SdkGlobalConfig.getInstance().getMoneyCardSubTitle();
                    promoTitleText.setText(title);
                    promoSubText.setText(subTitle);
                    promotionLayout.setVisibility(View.VISIBLE);
                    promotionLayout.setOnClickListener(this);
                }
            }
        } else { //充值失败
            switchState(STATE_FAILURE);
            payResultText.setText(failMessage);
            if (sourceType == 1) {
                AdNotifier.notifyPayFailed(failMessage);
            }
            // The home button on the failure panel opens the service center and then closes like
            // the close icon.
            homeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPayPending() {
        //支付中
        queryPending = false;
        // Pending reuses the failure panel, but its text becomes a retry link that starts a new
        // query.
        switchState(STATE_FAILURE);
        payResultText.setText(R.string.payPendingText);
        payResultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryPayResult();
            }
        });
    }

    @Override
    public void onPayFailed(String message) {
        //支付失败
        queryPending = false;
        // The failure panel shows the close icon, so with queryPending now false the user can
        // close the dialog.
        switchState(STATE_FAILURE);
        payResultText.setText(message);
    }

    @Override
    public void onPayProcessing() {
        //充值中
        switchState(STATE_LOADING);
    }

    @Override
    public void onClick(View v) {
        // Compares view identity against the fields assigned in initViews; views not listed here,
        // such as actionText and bannerLayout, have their own listeners.
        if (v == closeIcon) {
            if (queryPending) {
                ToastUtils.showShortToast("正在查询充值结果，请稍候...");
            } else {
                dismiss();
                if (finishOnDismiss) {
                    ownerActivity.finish();
                }
            }
        } else if (v == loginButton) {
            if (TextUtils.isEmpty(UserSession.getPhone())) {
                JumpNavigator.openBindPhone();
            } else {
                JumpNavigator.openReBindPhone();
            }
            dismiss();
            if (finishOnDismiss) {
                ownerActivity.finish();
            }
        } else if (v == homeButton) {
            JumpNavigator.openServiceCenter();
            dismiss();
            if (finishOnDismiss) {
                ownerActivity.finish();
            }
        } else if (v == linkText) {
            // The link opens the default jump, tagged with this page as its source, and leaves the
            // dialog open.
            jumpTo(JumpInfo.fromLocalSource(PAGE_NAME));
        } else if (v == promotionLayout) {
            // Reports a numeric event code and a named click event, then opens a jump with type 97
            // and two source labels; the dialog stays open.
            ReportDispatcher.reportEventCode(24);
            SdkEvents.trackSuperSaveMoneyCardClick("完成支付后引流");
            JumpInfo jumpInfo = new JumpInfo();
            jumpInfo.setType(97);
            jumpInfo.setLocalToAppSource("sdk充值弹窗");
            jumpInfo.setLocalSource(PAGE_NAME);
            jumpTo(jumpInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        // initViews creates the presenter, so queryPayResult must run after it.
        initViews();
        queryPayResult();//查询充值结果
    }

    //查询中拦截返回键，否则关闭弹窗并结束界面
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only back is swallowed while pending. Back after the result dismisses the dialog and
        // finishes the owner activity when finishOnDismiss is set, before the key passes on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (queryPending) {
                ToastUtils.showShortToast("正在查询充值结果，请稍候...");
                return true;
            }
            dismiss();
            if (finishOnDismiss) {
                ownerActivity.finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initViews() {
        successView = findViewById(R.id.layoutSuccess);
        loadingView = findViewById(R.id.layoutLoading);
        failureView = findViewById(R.id.layoutFailure);
        closeIcon = (ImageView) findViewById(R.id.closeIcon);
        loginButton = (Button) findViewById(R.id.loginButton);
        homeButton = (Button) findViewById(R.id.homeButton);
        payResultText = (TextView) findViewById(R.id.payResultText);

        linkText = (TextView) findViewById(R.id.linkText);
        promotionLayout = (RelativeLayout) findViewById(R.id.promotionLayout);
        promoTitleText = (TextView) findViewById(R.id.promoTitleText);
        promoSubText = (TextView) findViewById(R.id.promoSubText);
        bannerLayout = (AutoFitLayout) findViewById(R.id.bannerLayout);
        bannerImage = (ImageView) findViewById(R.id.bannerImage);
        actionText = (TextView) findViewById(R.id.actionText);
        // Hidden at the start; only the rebate branch of onPaySuccess makes it visible.
        actionText.setVisibility(View.GONE);
        closeIcon.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);

        // The presenter holds this dialog as its view; its callbacks (onPaySuccess, onPayPending,
        // onPayFailed, onPayProcessing) drive every state change.
        presenter = new PayResultPresenter(this);

    }

    @Override
    public View createCustomView() {
        // The views looked up in initViews all come from this layout, inflated with the parent
        // dialog's context.
        return View.inflate(context, R.layout.payResultDialog, null);
    }

    private void jumpTo(JumpInfo jumpInfo) {
        JumpNavigator.openDefaultJump(jumpInfo);
    }

    public void setFinishOnDismiss(boolean finishOnDismiss) {
        this.finishOnDismiss = finishOnDismiss;
    }

    private boolean isRechargeEnabled() {
        // Any nonzero shield value hides the promotion card in onPaySuccess.
        return SdkGlobalConfig.getInstance().getSpecialshieldMoneyCard() == 0;
    }

    //延迟1秒打开VIP服务弹窗
    private void scheduleOpenVipDialog() {
        // The runnable goes through the panel view's message queue, so openVipServiceDialog checks
        // the config and the shown flag only when it actually runs.
        getPanel().postDelayed(new Runnable() {
            @Override
            public void run() {
                openVipServiceDialog();
            }
        }, 1000);
    }
}
