/*
 * Shows a bottom sheet that lets the user pay for one VIP option with WeChat or Alipay. The
 * constructor sets the layout and window size and then calls initViews, so every view exists as
 * soon as the dialog is constructed. Which methods are enabled comes from PayConfigHelper on each
 * call; selectPayType redraws both items and records the chosen one in selectedView, which the pay
 * button then reads to pick the pay type id. A cached setting can hide the WeChat row behind an
 * unavailable area until that area is tapped.
 */
package app.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import app.util.ToastUtils;
import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * Bottom dialog for paying for a VIP option with WeChat or Alipay.
 * Width matches the full screen width.
 */
public class VipPayDialog2 extends Dialog implements View.OnClickListener {
    public Activity activity;
    public TextView closeView, priceView, oldPriceView;
    public LinearLayout wechatLayout, alipayLayout;
    public com.brivivia.sdk.ui.widget.button.AlphaButton payButton;
    /**
     * Stays null until an enabled item has been selected; the pay button refuses to start while it
     * is null.
     */
    public View selectedView;
    public VipOptionInfo vipOption;
    public LinearLayout unavailableLayout;

    public VipPayDialog2(Activity context, VipOptionInfo info) {
        super(context, R.style.dialogTheme);
        activity = context;
        vipOption = info;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.vipPayDialog);
        // The display metrics come from the Activity's window manager, so the width is that
        // display's full pixel width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Set width to full screen width
        lp.width = screenWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        initViews();
    }

    public final void refreshPrice() {
        priceView.setText("" + vipOption.getMoneyStr());
        oldPriceView.setVisibility(TextUtils.isEmpty(vipOption.getOldPrice()) ? View.GONE : View.VISIBLE);
        oldPriceView.setText("" + vipOption.getOldPrice());
        // Setting the flags replaces the paint's previous flags with just anti-aliasing and
        // strike-through.
        oldPriceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        // Default to Alipay if available, otherwise WeChat
        if (PayConfigHelper.isAlipayEnabled()) {
            // Alipay is preferred when both methods are enabled.
            selectPayType(alipayLayout);
        }
        else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayType(wechatLayout);
        } else {
            // No pay type available, select nothing
            selectPayType(null);
        }
    }

    public final void initViews() {
        closeView = (TextView) findViewById(R.id.tvClose);
        priceView = (TextView) findViewById(R.id.tvPrice);
        oldPriceView = (TextView) findViewById(R.id.tvOldPrice);
        wechatLayout = (LinearLayout) findViewById(R.id.layoutWechat);
        alipayLayout = (LinearLayout) findViewById(R.id.layoutAlipay);
        payButton = (com.brivivia.sdk.ui.widget.button.AlphaButton) findViewById(R.id.btnPay);
        unavailableLayout = (LinearLayout) findViewById(R.id.layoutUnavailable);
        
        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        unavailableLayout.setOnClickListener(this);

        // When the setting is on, WeChat stays hidden behind the unavailable area until it is tapped
        boolean alipayEnabled = SdkSettingCache.getInstance().hasUsedAlipay();
        setUnavailable(alipayEnabled);

        // Runs last because it needs the listeners and views found above.
        refreshPrice();
    }

    /**
     * Enabled flags are read fresh on every call, so a config change shows up on the next
     * selection.
     */
    public final void selectPayType(LinearLayout item) {
        updatePayItem(wechatLayout, PayConfigHelper.isWxPayEnabled(), item == wechatLayout);
        updatePayItem(alipayLayout, PayConfigHelper.isAlipayEnabled(), item == alipayLayout);
    }

    /**
     * Child views are found by tag, so each pay row must tag its icon, name and check views; tips
     * and tag are optional.
     */
    public final void updatePayItem(LinearLayout item, boolean enabled, boolean selected) {
        if (item != null) {
            ImageView ivIcon = item.findViewWithTag("icon");
            TextView tvName = item.findViewWithTag("name");
            ImageView ivCheck = item.findViewWithTag("check");
            TextView tvTips = item.findViewWithTag("tips");
            TextView tvTag = item.findViewWithTag("tag");
            // Tips are only ever turned on here; when the config has no recharge tips, their
            // layout visibility is kept.
            if (tvTips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null
                    && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRechargeTips())) {
                tvTips.setVisibility(View.VISIBLE);
                if (tvTag != null) {
                    tvTag.setVisibility(View.VISIBLE);
                }
                tvTips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRechargeTips());
            }
            if (enabled) {
                ivIcon.setImageResource(item == alipayLayout ? R.drawable.icAlipay : R.drawable.icWechat);
                tvName.setTextColor(activity.getResources().getColor(R.color.payItemEnabled));
                ivCheck.setSelected(selected);
                if (selected) {
                    selectedView = item;
                }
            } else {
                ivIcon.setImageResource(item == alipayLayout ? R.drawable.icAlipayDisabled : R.drawable.icWechatDisabled);
                tvName.setTextColor(activity.getResources().getColor(R.color.payItemDisabled));
                ivCheck.setSelected(false);
            }
        }
    }

    public final void setUnavailable(boolean unavailable) {
        unavailableLayout.setVisibility(unavailable ? View.VISIBLE : View.GONE);
        wechatLayout.setVisibility(unavailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view == closeView) {
            dismiss();
            return;
        }
        // Tapping a disabled method shows a toast naming the other method instead of selecting it.
        if (view == wechatLayout || view == alipayLayout) {
            if (view == wechatLayout && !PayConfigHelper.isWxPayEnabled()) {
                ToastUtils.showShortToast("\u5fae\u4fe1\u652f\u4ed8\u6682\u672a\u5f00\u901a\uff0c\u8bf7\u4f7f\u7528\u652f\u4ed8\u5b9d\u652f\u4ed8");
            } else if (view == alipayLayout && !PayConfigHelper.isAlipayEnabled()) {
                ToastUtils.showShortToast("\u652f\u4ed8\u5b9d\u652f\u4ed8\u6682\u672a\u5f00\u901a\uff0c\u8bf7\u4f7f\u7528\u5fae\u4fe1\u652f\u4ed8");
            } else {
                selectPayType((LinearLayout) view);
            }
            return;
        }
        if (view == payButton) {
            // A missing option or empty price string is rejected before conversion.
            if (vipOption == null || TextUtils.isEmpty(vipOption.getPrice())) {
                ToastUtils.showShortToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u8be5\u754c\u9762\u91cd\u8fdb");
                return;
            }
            // yuanToFen converts the price string; a result of zero or below is treated as bad
            // data.
            int price = DeviceInfoUtils.yuanToFen(vipOption.getPrice());
            if (price <= 0) {
                ToastUtils.showShortToast("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u9000\u51fa\u8be5\u754c\u9762\u91cd\u8fdb");
                return;
            }
            if (selectedView == null) {
                ToastUtils.showShortToast("\u6682\u65e0\u53ef\u7528\u7684\u652f\u4ed8\u65b9\u5f0f");
                return;
            }
            // 33 = WeChat, 32 = Alipay
            int typeId = selectedView == wechatLayout ? 33 : 32;
            PayInfo payInfo = new PayInfo();
            payInfo.setMoney(price);
            // The VIP level goes to the payment as its extra string.
            payInfo.setExt("" + vipOption.getVipLevel());
            PayLauncher.startPay(activity, typeId, 6, payInfo);
        }
        // Reveal the WeChat option
        else if (view == unavailableLayout) {
            setUnavailable(false);
        }
    }
}
