/*
 * Shows a side-panel dialog for paying for one VIP option. It shows the option's price and a
 * struck-through old price, lets the user pick WeChat Pay or Alipay, and starts the payment.
 * onCreate binds the views first, then updateViews fills in the prices and preselects a method,
 * preferring Alipay and then WeChat when PayConfigHelper reports them enabled. selectPayType
 * restyles both method rows through updatePayItem, which records the enabled, chosen row in
 * selectedLayout. onClick reads selectedLayout and vipInfo to build a PayInfo and pass it to
 * PayLauncher.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.ui.SidePanelDialog;
import pay2.PayConfigHelper;
import pay2.PayLauncher;

public class VipPayDialog3 extends SidePanelDialog implements View.OnClickListener {


    /**
     * Supplies resources in updatePayItem and is the context for PayLauncher; only the constructor
     * that takes a VipOptionInfo assigns it.
     */
    public Activity activity;
    public LinearLayout wechatLayout;
    public LinearLayout alipayLayout;
    public TextView closeButton;
    public AlphaButton payButton;
    public TextView priceView;
    public TextView originalPriceView;
    /**
     * Row last chosen while its method was enabled; it stays null until such a row is chosen, and
     * onClick refuses to pay while it is null.
     */
    public View selectedLayout;
    /**
     * Supplies the displayed prices, the amount charged and the VIP level sent as the PayInfo
     * extra.
     */
    public VipOptionInfo vipInfo;
    public View cancelButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_vip_pay;
    }

    @Override
    public void setPanelBackground(boolean isRight) {
        getPanel().setBackgroundResource(R.drawable.vip_pay_panel_bg);
    }

    /**
     * Chains to the theme constructor with R.style.dialog_theme, then stores the activity and
     * option that the later steps read.
     */
    public VipPayDialog3(Activity activity, VipOptionInfo vipOptionInfo) {
        this(activity, R.style.dialog_theme);
        this.activity = activity;
        this.vipInfo = vipOptionInfo;
        setCanceledOnTouchOutside(true);
    }

    public VipPayDialog3(Activity context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before updateViews, which dereferences them.
        initViews();
        updateViews();
    }

    public final void updateViews() {

        priceView.setText("" + vipInfo.getMoneyStr());
        // TextUtils.isEmpty treats null as empty, so a null old price hides the view even though
        // the concatenation below would render it as "null".
        originalPriceView.setVisibility(TextUtils.isEmpty(vipInfo.getOldPrice()) ? View.GONE : View.VISIBLE);
        originalPriceView.setText("" + vipInfo.getOldPrice());
        // setFlags replaces every existing paint flag with just strike-through and anti-aliasing.
        originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if(PayConfigHelper.isAlipayEnabled()){
            //支付宝优先
            selectPayType(alipayLayout);
        }else {
            if (PayConfigHelper.isWxPayEnabled()) {
                //微信优先
                selectPayType(wechatLayout);
            } else {
                // A null layout equals neither row, so both are drawn unselected and
                // selectedLayout stays unset.
                selectPayType(null);
            }
        }
    }

    public final void initViews() {
        closeButton = (TextView) findViewById(R.id.tv_vip_pay_close);
        priceView = (TextView) findViewById(R.id.tv_vip_pay_price);
        originalPriceView = (TextView) findViewById(R.id.tv_vip_pay_original_price);
        wechatLayout = (LinearLayout) findViewById(R.id.ll_vip_pay_wechat);
        alipayLayout = (LinearLayout) findViewById(R.id.ll_vip_pay_alipay);
        payButton = (AlphaButton) findViewById(R.id.btn_vip_pay);
        cancelButton = findViewById(R.id.vip_pay_cancel);
        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }

    // 选中支付方式
    public final void selectPayType(LinearLayout layout) {
        // Each row is enabled or disabled from config, and only the row identical to the argument
        // is marked selected.
        updatePayItem(wechatLayout, PayConfigHelper.isWxPayEnabled(), layout == wechatLayout);
        updatePayItem(alipayLayout, PayConfigHelper.isAlipayEnabled(), layout == alipayLayout);
    }


    @SuppressLint("ResourceAsColor")
    public final void updatePayItem(LinearLayout payLayout, boolean isPayEnabled, boolean isSelected) {
        // Guards against a row that findViewById did not find.
        if (payLayout == null) {
            return;
        }
        // Parts are found by view tag. The icon, name and check views are used without null
        // checks, while tips and tag are optional.
        ImageView iconView = (ImageView) payLayout.findViewWithTag("icon");
        TextView nameView = (TextView) payLayout.findViewWithTag("name");
        ImageView checkView = (ImageView) payLayout.findViewWithTag("check");
        TextView tipsView = (TextView) payLayout.findViewWithTag("tips");
        ImageView tagView = (ImageView) payLayout.findViewWithTag("tag");
        // Tips and the tag badge are shown only when the global config has non-empty recharge
        // tips.
        if (tipsView != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRechargeTips())) {
            tipsView.setVisibility(View.VISIBLE);
            if (tagView != null) {
                tagView.setVisibility(View.VISIBLE);
            }
            tipsView.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRechargeTips());
        }
        if (isPayEnabled) {
            // 已开启
            iconView.setImageResource(payLayout == alipayLayout
                    ? R.drawable.ic_alipay
                    : R.drawable.ic_wechat_pay);
            // For an enabled row, the check mark follows isSelected, and a selected row becomes
            // the one onClick pays with.
            nameView.setTextColor(activity.getResources().getColor(R.color.pay_item_name));
            checkView.setSelected(isSelected);
            if (isSelected) {
                selectedLayout = payLayout;
            }
        } else {
            // 未开启
            iconView.setImageResource(payLayout == alipayLayout
                    ? R.drawable.ic_alipay_disabled
                    : R.drawable.ic_wechat_pay_disabled);
            // A disabled row is greyed out and unchecked, and selectedLayout is left as it was.
            nameView.setTextColor(activity.getResources().getColor(R.color.pay_name_disabled));
            checkView.setSelected(false);

        }
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == wechatLayout || v == alipayLayout) {
            // Tapping a disabled method only shows a toast pointing to the other method; the
            // current selection is kept.
            if (v == wechatLayout && !PayConfigHelper.isWxPayEnabled()) {
                SdkToast.showToast("微信支付暂未开通，请使用支付宝支付");
            } else if (v == alipayLayout && !PayConfigHelper.isAlipayEnabled()) {
                SdkToast.showToast("支付宝支付暂未开通，请使用微信支付");
            } else {
                selectPayType((LinearLayout) v);
            }
        } else if (v == payButton) {
            // A missing option or an empty price stops the payment before conversion.
            if (vipInfo == null || TextUtils.isEmpty(vipInfo.getPrice())) {
                SdkToast.showToast("数据异常，请退出该界面重进");
                return;
            }
            // The price string is converted by DeviceInfoUtils.yuanToFen, and a result of zero or
            // below is rejected.
            int payMoney = DeviceInfoUtils.yuanToFen(vipInfo.getPrice());
            if (payMoney <= 0) {
                SdkToast.showToast("数据异常，请退出该界面重进");
                return;
            }
            if (selectedLayout == null) {
                SdkToast.showToast("暂无可用的支付方式");
                return;
            }
            // The WeChat row maps to type 33; any other selected row, which can only be Alipay,
            // maps to 32.
            int payType = selectedLayout == wechatLayout ? 33 : 32;
            PayInfo info = new PayInfo();
            info.setMoney(payMoney);
            info.setExt(vipInfo.getVipLevel() + "");
            // The chosen type, the fixed value 6 and the PayInfo are handed to PayLauncher; the
            // dialog itself stays open.
            PayLauncher.startPay(activity, payType, 6, info);
        }else if (v == cancelButton) {
                // The cancel view dismisses the dialog just as the close button does.
                dismiss();
        }
    }
}
