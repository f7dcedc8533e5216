/*
 * Shows a confirmation dialog for redeeming an alt account and starts a payment with the chosen
 * method. onCreate binds the views and picks a default option through selectPayType. selectPayType
 * calls bindPayOption for each of the two layouts, which styles each layout from the
 * PayConfigHelper flags and records the chosen one in selectedPayView. Taps on either layout go
 * through onViewClicked back to selectPayType. The positive button reads selectedPayView and the
 * account data, builds a PayInfo and hands it to PayLauncher.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AltAccountInfo;
import com.brivivia.android.common.entity.RecycleAltAccountInfo;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import app.dialog4.MessageDialog;

import app.util.ToastUtils;

import activity.ActivityStack;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

public class RedeemPayDialog extends MessageDialog{
    @BindView(R.id.ppx_tv_dialog_message)
    public TextView mBtgoTvDialogMessage;
    @BindView(R.id.ppx_layout_wechat)
    public LinearLayout mBtgoLayoutWechat;
    @BindView(R.id.ppx_layout_alipay)
    public LinearLayout mBtgoLayoutAlipay;
    @BindView(R.id.layout_show_other_pay_type)
    public LinearLayout mLayoutShowOtherPayType;
    /**
     * Last layout that bindPayOption bound as both available and selected; it stays null until
     * then, and a null value blocks payment.
     */
    public View selectedPayView;
    public RecycleAltAccountInfo recycleAccountInfo; // 回收小号参数数据
    public AltAccountInfo altAccountInfo; // 小号信息数据

    public RedeemPayDialog(Context context, RecycleAltAccountInfo recycleAccountInfo, AltAccountInfo altAccountInfo, int type) {
        super(context);
        this.recycleAccountInfo = recycleAccountInfo;
        this.altAccountInfo = altAccountInfo;
        setTitleText("赎回小号提示");
        setNegativeText("取消");
        // The listener uses the constructor arguments captured here, not the fields, and
        // dereferences both entity objects at tap time, so neither may be null.
        setPositiveButton("赎回小号", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Converts the price through yuanToFen; a result of 0 stops with a toast before
                // the payment method is even checked.
                int yuanPrice = DeviceInfoUtils.yuanToFen(altAccountInfo.getPrice());
                if (yuanPrice == 0) {
                    ToastUtils.showShortToast("支付金额异常");
                }else {
                    if (selectedPayView == null) {
                        ToastUtils.showShortToast("暂无可用的支付方式");
                    } else {
                            // Code 33 is sent when the WeChat layout is the selection and 32 for
                            // any other selection.
                            int payType = (selectedPayView == mBtgoLayoutWechat ? 33 : 32);
                            // 构造订单参数信息
                            PayInfo payInfo = new PayInfo();
                            payInfo.setMoney(yuanPrice);
                            payInfo.setAltId(altAccountInfo.getAltId());
                            payInfo.setAltAppId(recycleAccountInfo.getAppInfo().getAppId());
                            // 发起支付
                            int payChannelType = 5;
                            if (type == 2) {
                                payChannelType = 15;
                            }
                            // The payment starts from whatever ActivityStack reports as the top
                            // activity, not from the dialog's own context.
                            PayLauncher.startPay(
                                    ActivityStack.getInstance().getTopActivity(),
                                    payType, payChannelType, payInfo);
                        }
                    }
            }
        });
    }

    /**
     * Rebinds both layouts together, so selecting one clears the other's check; passing null
     * leaves both unchecked but does not reset selectedPayView.
     */
    public final void selectPayType(LinearLayout view) {
        bindPayOption(mBtgoLayoutWechat, PayConfigHelper.isWxPayEnabled(), view == mBtgoLayoutWechat);
        bindPayOption(mBtgoLayoutAlipay, PayConfigHelper.isAlipayEnabled(), view == mBtgoLayoutAlipay);
    }

    /**
     * Finds children by tag and ignores a null layout. A non-null layout must contain views tagged
     * icon, name and check, because those are used without checks, while tips and tag are
     * optional.
     */
    public final void bindPayOption(LinearLayout layout, boolean available, boolean selected) {
        if (layout != null) {
            ImageView icon = layout.findViewWithTag("icon");
            TextView name = layout.findViewWithTag("name");
            ImageView check = layout.findViewWithTag("check");
            TextView tips = layout.findViewWithTag("tips");
            TextView tag = layout.findViewWithTag("tag");
            // The configured Alipay tip text goes to whichever layout has a tips view; this branch
            // only turns views on, so with no tip text they keep their layout visibility.
            if(tips != null) {
                if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
                    tips.setVisibility(View.VISIBLE);
                    if (tag != null) {
                        tag.setVisibility(View.VISIBLE);
                    }
                    tips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
                }
            }
            // An available option gets the normal icon and title colour, and its check mirrors
            // selected; an unavailable one is greyed and its check is always cleared.
            if (available) {
                // The Alipay drawable is used only for the Alipay layout; every other layout gets
                // the WeChat one.
                icon.setImageResource(layout == mBtgoLayoutAlipay ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin);
                name.setTextColor(getContext().getResources().getColor(R.color.ppx_text_title));
                check.setSelected(selected);
                if (selected) {
                    selectedPayView = layout;
                }
            } else {
                icon.setImageResource(layout == mBtgoLayoutAlipay ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable);
                name.setTextColor(getContext().getResources().getColor(R.color.ppx_view_disable));
                check.setSelected(false);
            }
        }
    }

    /**
     * 是否显示其它的支付方式
     */
    public final void applyOtherPayTypeVisibility(boolean isShowOtherPayType) {
        // true shows the expand row and hides WeChat; false does the opposite, which is what a tap
        // on the row triggers.
        mLayoutShowOtherPayType.setVisibility(isShowOtherPayType ? View.VISIBLE : View.GONE);
        mBtgoLayoutWechat.setVisibility(isShowOtherPayType ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here before any field below is touched, since the binding is what
        // assigns them.
        ButterKnife.bind(this);
        // The tip is rendered as HTML markup.
        mBtgoTvDialogMessage.setText(Html.fromHtml(altAccountInfo.getTip()));
        mLayoutShowOtherPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyOtherPayTypeVisibility(false);
            }
        });
        // Starts collapsed, with WeChat hidden behind the expand row, when the settings cache
        // reports that Alipay was used before.
        applyOtherPayTypeVisibility(SdkSettingCache.getInstance().hasUsedAlipay());
        // The default choice prefers Alipay, then WeChat; with neither enabled, both options are
        // greyed and nothing is selected.
        if (PayConfigHelper.isAlipayEnabled()) {
            selectPayType(mBtgoLayoutAlipay);
        } else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayType(mBtgoLayoutWechat);
        } else {
            selectPayType(null);
        }
    }

    @OnClick({R.id.ppx_layout_wechat, R.id.ppx_layout_alipay})
    public void onViewClicked(View view) {
        // A disabled option only shows a toast, so the current selection stays as it was.
        if (view == mBtgoLayoutWechat && !PayConfigHelper.isWxPayEnabled()) {
            ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
            return;
        }
        if (view == mBtgoLayoutAlipay && !PayConfigHelper.isAlipayEnabled()) {
            ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
            return;
        }
        selectPayType((LinearLayout) view);

    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.app_dialog_redeem_pay, null);
    }
}
