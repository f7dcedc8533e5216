/*
 * Screen for buying new cloud devices or renewing an existing one, chosen by the buy type in the
 * launching intent. After the presenter loads the goods list, each change of goods item, count or
 * device asks the presenter for a fresh price. The returned price in cents drives the price text
 * and whether the pay buttons are enabled. A pay tap combines the button and the chosen payment
 * row into a numeric pay code, packs goods, kind and count or device id into an ext string, and
 * calls PayLauncher. A pay result arriving in onActivityResult is then confirmed through
 * PayResultPresenter, and dismissing the success dialog closes the screen.
 */
package com.brivivia.android.ui2.cloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.databinding.AppCloudBuyDeviceBinding;
import com.brivivia.android.ui2.cloud.bean.CloudAppBuyPriceInfo;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceGoodsItemInfo;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

import app.presenter.PayResultPresenter;

import app.dialog4.MessageDialog;

import app.cloud.dialog.CloudDeviceSelectDialog;
import app.cloud.dialog.PurchaseSuccessDialog;

import cloud.renrofen.CloudAppBuyDevicePresenter;

import app.dialog5.ConfirmDialog;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

import app.log.Logger2;

import app.util.EventBus;

import app.exposure.CloudHookReporter;

import app.vip.service.PayResultAdapter;

public class CloudAppBuyDeviceActivity extends BaseTitleActivity<CloudAppBuyDevicePresenter>
        implements CloudAppBuyDevicePresenter.BuyDeviceView {

    /**
     * Extra keys read in getIntentData: the buy type as an int, the current device as a Parcelable
     * CloudDeviceInfo, and all devices as a Parcelable ArrayList.
     */
    public static final String KEY_BUY_TYPE = "INTENT_KEY_BUY_TYPE";
    public static final String KEY_SELECTED_DEVICE = "INTENT_KEY_SELECTED_DEVICE";
    public static final String KEY_ALL_DEVICE_LIST = "INTENT_KEY_ALL_DEVICE_LIST";
    public static final int TYPE_RENEW = 0;
    public static final int TYPE_NEW_DEVICE = 1;
    /**
     * Inclusive bounds for the new-device count stepper; the add and reduce handlers stop at these
     * values and updateCountButtons greys the matching icon.
     */
    public static final int MAX_COUNT = 20;
    public static final int MIN_COUNT = 1;

    public AppCloudBuyDeviceBinding binding;
    /**
     * Defaults to TYPE_NEW_DEVICE; every check in the class compares against TYPE_NEW_DEVICE, so
     * any other value is handled as a renewal.
     */
    public int buyType = 1;
    public CloudDeviceSelectDialog deviceDialog;
    public CloudDeviceInfo selectedDevice = null;
    public int payAmount = 0; // 當前選中的支付金額（單位分）
    public String linkUrl = "";
    /**
     * Row currently chosen for payment; it is assigned only in styleBuyPayItem for an enabled,
     * selected row and stays null if no row was ever selected, which makes startPay refuse.
     */
    public View selectedPayView;
    public PayResultPresenter payResultPresenter;
    /**
     * Devices offered in the renewal device picker; null when the intent carried no list.
     */
    public ArrayList<CloudDeviceInfo> allDevices;

    @Override
    public void getIntentData() {
        super.getIntentData();

        try {
            // Missing extras fall back to a new-device purchase; if a read throws, the catch keeps
            // whatever was already assigned, so a failure on the device lines keeps the buy type
            // already read.
            buyType = getIntent().getIntExtra(KEY_BUY_TYPE, TYPE_NEW_DEVICE);
            // From API 33 the class-typed overloads are used; older versions use the untyped ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectedDevice = getIntent().getParcelableExtra(KEY_SELECTED_DEVICE, CloudDeviceInfo.class);
            } else {
                selectedDevice = getIntent().getParcelableExtra(KEY_SELECTED_DEVICE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                allDevices = getIntent().getParcelableArrayListExtra(KEY_ALL_DEVICE_LIST, CloudDeviceInfo.class);
            } else {
                allDevices = getIntent().getParcelableArrayListExtra(KEY_ALL_DEVICE_LIST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public CloudAppBuyDevicePresenter createPresenter() {
        // buyType is passed to the presenter here, so it must already be read from the intent when
        // the presenter is created.
        return new CloudAppBuyDevicePresenter(this, buyType);
    }

    @Override
    public View createContentView() {
        binding = AppCloudBuyDeviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initView();
        // Starts the load chain; when showGoodsList receives the goods it immediately requests the
        // first price.
        presenter.loadGoodsList();
    }

    public final void initTitleBar() {
        if (buyType == TYPE_NEW_DEVICE) {
            showMessage("");
        } else {
            showMessage("");
        }

        binding.titleBar.tvTitle.setTypeface(null, Typeface.BOLD);
        binding.titleBar.tvAction.setTextColor(getResources().getColor(R.color.ppx_text_title));
        // The action opens linkUrl, which is only set once showGoodsList receives a non-empty URL;
        // until then a tap does nothing.
        setViewAction(R.id.tv_title_text, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(linkUrl)) {
                    return;
                }
                ActivityNavigator.openWeb(linkUrl);
            }
        });
    }

    public final void initView() {
        refreshDeviceName();
        binding.layoutPayButtons.btnPay.setText("");
        binding.layoutPayButtons.btnQrCodePay.setText("");
        binding.layoutPayButtons.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument picks the pay code pair in startPay: 0 for this button, 1 for the
                // QR code button.
                startPay(0);
            }
        });

        binding.layoutPayButtons.btnQrCodePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPay(1);
            }
        });

        binding.layoutPayType.layoutAlipay.setOnClickListener((view) -> selectAlipay(view));
        binding.layoutPayType.layoutWechatPay.setOnClickListener((view) -> selectWxPay(view));

        // 初始化支付方式
        binding.layoutPayType.ivWechatSelect.setImageResource(R.drawable.app_ic_cloud_pay_select);
        // The initial selection prefers the layoutWechatPay row, then layoutAlipay; with neither
        // enabled, both rows are styled disabled and selectedPayView stays null.
        if (PayConfigHelper.isWxPayEnabled()) {
            updatePayTypeViews(binding.layoutPayType.layoutWechatPay);
        } else if (PayConfigHelper.isAlipayEnabled()) {
            updatePayTypeViews(binding.layoutPayType.layoutAlipay);
        } else {
            updatePayTypeViews(null);
        }

        // New purchases show the count stepper; renewals show the device row and renewal info
        // instead.
        if (buyType == TYPE_NEW_DEVICE) {
            binding.layoutCount.setVisibility(View.VISIBLE);
            binding.layoutRenewInfo.setVisibility(View.GONE);
            binding.layoutRenewDesc.setVisibility(View.GONE);
            binding.layoutSelectDevice.setVisibility(View.GONE);
        } else {
            binding.layoutCount.setVisibility(View.GONE);
            binding.layoutRenewInfo.setVisibility(View.VISIBLE);
            binding.layoutRenewDesc.setVisibility(View.VISIBLE);
            binding.layoutSelectDevice.setVisibility(View.VISIBLE);
        }

        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count lives only in tvCount's text, so each tap reads it back, changes it
                // within MIN_COUNT to MAX_COUNT and requests a new price; at 20 a further tap does
                // nothing.
                int count = readCount();
                if (count < MAX_COUNT) {
                    count++;
                    binding.tvCount.setText("" + count);
                    updateCountButtons(count);
                    requestBuyPrice(count);
                }
            }
        });

        binding.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = readCount();
                if (count > MIN_COUNT) {
                    count--;
                    binding.tvCount.setText("" + count);
                    updateCountButtons(count);
                    requestBuyPrice(count);
                }
            }
        });

        binding.goodsView.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CloudDeviceGoodsItemInfo>() {
            @Override
            public void onItemClick(int position, CloudDeviceGoodsItemInfo data) {
                // A newly picked goods item needs a new price: purchases reuse the current count,
                // renewals the selected device.
                if (buyType == CloudAppBuyDeviceActivity.TYPE_NEW_DEVICE) {
                    int count = readCount();
                    requestBuyPrice(count);
                } else {
                    requestRenewPrice();
                }
            }
        });

        binding.layoutSelectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only if none is already showing, a current device exists, and
                // the device list is non-empty.
                if (deviceDialog != null && deviceDialog.isShowing()) {
                    return;
                }
                if (selectedDevice == null) {
                    return;
                }
                if (allDevices == null || allDevices.size() == 0) {
                    return;
                }
                deviceDialog = new CloudDeviceSelectDialog(CloudAppBuyDeviceActivity.this,
                        selectedDevice.getDeviceId(), allDevices);
                deviceDialog.show();
            }
        });

    }

    private void selectAlipay(View view) {
        // When the method is disabled, a toast is shown and the current selection and icons stay
        // unchanged.
        if (!PayConfigHelper.isAlipayEnabled()) {
            ToastUtils.showShortToast("");
            return;
        }
        updatePayTypeViews(binding.layoutPayType.layoutAlipay);
        binding.layoutPayType.ivAlipaySelect.setImageResource(R.drawable.app_ic_cloud_pay_select);
        binding.layoutPayType.ivWechatSelect.setImageResource(R.drawable.app_ic_super_card_pay_unselect);
    }

    private void selectWxPay(View view) {
        if (!PayConfigHelper.isWxPayEnabled()) {
            ToastUtils.showShortToast("");
            return;
        }
        updatePayTypeViews(binding.layoutPayType.layoutWechatPay);
        binding.layoutPayType.ivAlipaySelect.setImageResource(R.drawable.app_ic_super_card_pay_unselect);
        binding.layoutPayType.ivWechatSelect.setImageResource(R.drawable.app_ic_cloud_pay_select);
    }

    public final void updateCountButtons(int count) {
        // Greys the add icon at the upper bound and the reduce icon at the lower bound; for
        // example, 20 greys add, 1 greys reduce, and 5 leaves both normal.
        if (count >= MAX_COUNT) {
            binding.ivAdd.setImageResource(R.drawable.app_ic_cloud_add_unselect);
            binding.ivReduce.setImageResource(R.drawable.app_ic_cloud_jianshao_normal);
        } else if (count <= MIN_COUNT) {
            binding.ivAdd.setImageResource(R.drawable.app_ic_cloud_add_normal);
            binding.ivReduce.setImageResource(R.drawable.app_ic_cloud_jianshao_unselect);
        } else {
            binding.ivAdd.setImageResource(R.drawable.app_ic_cloud_add_normal);
            binding.ivReduce.setImageResource(R.drawable.app_ic_cloud_jianshao_normal);
        }
    }

    /**
     * Enables or disables both pay buttons and their container together, and swaps all three
     * backgrounds to match.
     */
    public final void setPayButtonsEnabled(boolean enabled) {
        binding.layoutPayButtons.btnPay.setEnabled(enabled);
        binding.layoutPayButtons.layoutPay.setEnabled(enabled);
        binding.layoutPayButtons.btnQrCodePay.setEnabled(enabled);
        if (enabled) {
            binding.layoutPayButtons.btnPay.setBackgroundResource(R.drawable.app_selector_btn_pay);
            binding.layoutPayButtons.btnQrCodePay.setBackgroundResource(R.drawable.app_selector_btn_pay_qr_code);
            binding.layoutPayButtons.layoutPay.setBackgroundResource(R.drawable.ppx_bg_radius22_theme);
        } else {
            binding.layoutPayButtons.btnPay.setBackgroundResource(R.drawable.app_selector_btn_pay_disable);
            binding.layoutPayButtons.btnQrCodePay.setBackgroundResource(R.drawable.app_selector_btn_pay_qr_code_disable);
            binding.layoutPayButtons.layoutPay.setBackgroundResource(R.drawable.ppx_bg_radius22_disable);
        }
    }

    public final void updatePriceText() {
        // Shows the amount divided by 100 as a double string; for example, payAmount 1990 gives
        // 19.9 and 2000 gives 20.0.
        double price = getPayAmount();
        binding.tvPrice.setText("" + price);
    }

    public final double getPayAmount() {
        // Building from the decimal string keeps the division exact; dividing an integer by 100
        // always terminates, so divide cannot throw for lack of a rounding mode here.
        BigDecimal payBigDecimal = new BigDecimal(String.valueOf(payAmount));
        BigDecimal result = payBigDecimal.divide(new BigDecimal(100));
        return result.doubleValue();
    }

    @Override
    public void showGoodsList(List<CloudDeviceGoodsItemInfo> datas, String url) {
        // A null or empty list keeps the goods already shown, and an empty URL keeps the previous
        // link; the price is requested in every case.
        if (datas != null && datas.size() > 0) {
            binding.goodsView.setDatas(datas);
        }
        if (!TextUtils.isEmpty(url)) {
            linkUrl = url;
        }
        if (buyType == TYPE_NEW_DEVICE) {
            int count = readCount();
            requestBuyPrice(count);
        } else {
            requestRenewPrice();
        }
    }

    @Override
    public void showBuyPrice(CloudAppBuyPriceInfo info) {
        if (info == null) {
            return;
        }
        // payAmount is replaced before the error check, so the displayed amount updates even when
        // the buttons are then disabled.
        payAmount = info.getPrice();
        updatePriceText();
        String errMsg = info.getErrMsg();
        if (TextUtils.isEmpty(errMsg)) {
            setPayButtonsEnabled(true);
        } else {
            // A non-empty errMsg keeps the price visible but blocks payment by disabling the
            // buttons.
            ToastUtils.showShortToast(errMsg);
            setPayButtonsEnabled(false);
        }
    }

    @Override
    public void showRenewPrice(CloudAppBuyPriceInfo priceInfo) {
        if (priceInfo == null) {
            return;
        }
        // Renewal prices also carry the expiry text shown in tvRenewDesc; this path leaves the pay
        // button state as it was.
        payAmount = priceInfo.getPrice();
        binding.tvRenewDesc.setText(priceInfo.getExpireTime());
        updatePriceText();
    }

    @Override
    public void showSelectedDevice(CloudDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        // The renewal price is requested for the new device before its name is shown.
        this.selectedDevice = deviceInfo;
        requestRenewPrice();
        refreshDeviceName();
    }

    public final void refreshDeviceName() {
        if (selectedDevice != null) {
            binding.tvDeviceName.setText("" + selectedDevice.getDeviceName());
        }
    }

    public final void requestBuyPrice(int selectCount) {
        CloudDeviceGoodsItemInfo selectItemInfo = binding.goodsView.getSelectItemInfo();
        // With no goods item selected, -1 is sent as the goods id.
        int goodsId = selectItemInfo == null ? -1 : selectItemInfo.getId();
        presenter.loadBuyPrice(selectCount, goodsId);
    }


    /**
     * Returns 1 whenever tvCount holds no parsable integer, such as blank text.
     */
    public final int readCount() {
        try {
            return Integer.parseInt(binding.tvCount.getText().toString());
        } catch (Exception e) {
            // ignore
        }
        return 1;
    }

    public final void updatePayTypeViews(LinearLayout selectView) {
        // Both rows are restyled on every call; only the passed row can show as checked, and only
        // if its method is enabled, so passing null unchecks both.
        styleBuyPayItem(binding.layoutPayType.layoutWechatPay, PayConfigHelper.isWxPayEnabled(),
                selectView == binding.layoutPayType.layoutWechatPay);
        styleBuyPayItem(binding.layoutPayType.layoutAlipay, PayConfigHelper.isAlipayEnabled(),
                selectView == binding.layoutPayType.layoutAlipay);
    }

    public final void styleBuyPayItem(LinearLayout view, boolean enabled, boolean selected) {
        if (view == null) {
            return;
        }
        // Row children are found by tag; the icon, name and check views must exist, since they are
        // used without null checks.
        ImageView imgIcon = view.findViewWithTag("icon");
        TextView tvName = view.findViewWithTag("name");
        ImageView imgCheck = view.findViewWithTag("check");
        TextView tvTips = view.findViewWithTag("tips");
        TextView tvTag = view.findViewWithTag("tag");
        // The tips and tag views are shown only when the global config carries non-empty tips
        // text; otherwise their visibility stays as laid out.
        if (tvTips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null &&
                !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
            tvTips.setVisibility(View.VISIBLE);
            if (tvTag != null) {
                tvTag.setVisibility(View.VISIBLE);
            }
            tvTips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
        }
        if (enabled) {
            // The icon set is chosen by comparing the row with layoutAlipay; any other row gets
            // the layoutWechatPay icons.
            imgIcon.setImageResource(view == binding.layoutPayType.layoutAlipay ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin);
            tvName.setTextColor(getResources().getColor(R.color.ppx_text_title));
            imgCheck.setSelected(selected);
            if (selected) {
                // Only an enabled, selected row updates selectedPayView; a disabled row never
                // clears it.
                selectedPayView = view;
            }
        } else {
            imgIcon.setImageResource(view == binding.layoutPayType.layoutAlipay ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable);
            tvName.setTextColor(getResources().getColor(R.color.ppx_view_disable));
            imgCheck.setSelected(false);
        }
    }

    public final void requestRenewPrice() {
        CloudDeviceGoodsItemInfo selectItemInfo = binding.goodsView.getSelectItemInfo();
        // A missing device is sent as a blank device id, and a missing goods item as -1.
        String deviceNo = selectedDevice == null ? "" : selectedDevice.getDeviceId();
        int goodsId = selectItemInfo == null ? -1 : selectItemInfo.getId();
        presenter.loadRenewPrice(deviceNo, goodsId);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showPriceError(String msg) {
        ToastUtils.showShortToast(msg);
        // A failed price zeroes payAmount, so startPay refuses until a later price arrives; the
        // buttons are disabled as well.
        payAmount = 0;
        updatePriceText();
        setPayButtonsEnabled(false);
    }

    public final String buildPayExt(CloudDeviceInfo deviceInfo, int goodsId) {
        // Builds goodsId_kind_detail. Purchases use kind 1 and the count read into durationHour;
        // for example, goods 5 with count 3 gives 5_1_3. Renewals use kind 2 and the device id,
        // such as 5_2_abc, or 5_2_ when there is no device.
        int durationHour = -1;
        if (buyType == CloudAppBuyDeviceActivity.TYPE_NEW_DEVICE) {
            durationHour = readCount();
        }
        int buyDevice = 1;
        if (buyType == CloudAppBuyDeviceActivity.TYPE_NEW_DEVICE) {
            buyDevice = 1;
        } else {
            buyDevice = 2;
        }
        return buyType == CloudAppBuyDeviceActivity.TYPE_NEW_DEVICE ? goodsId + "_" + buyDevice + "_" + durationHour
                : goodsId + "_" + buyDevice + "_" + (deviceInfo == null ? "" : deviceInfo.getDeviceId());
    }

    public final void startPay(int type) {
        try {
            CloudDeviceGoodsItemInfo itemInfo = binding.goodsView.getSelectItemInfo();
            // Payment is refused with a toast when no goods item is selected, the price is not
            // positive, or no payment row is selected.
            if (itemInfo == null) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }
            if (payAmount <= 0) { // 金额檢查
                ToastUtils.showShortToast("请选择正确的选项");
                return;
            }
            if (selectedPayView == null) {
                ToastUtils.showShortToast("暂无可用的支付方式");
                return;
            }
            int payType = -1;
            String subjectName = "";
            if (type == 0) {
                // The pay code depends on the button and the row: button type 0 gives 33 for the
                // layoutWechatPay row and 32 otherwise, and button type 1 gives 38 and 37.
                payType = selectedPayView == binding.layoutPayType.layoutWechatPay ? 33 : 32;
                subjectName = selectedPayView == binding.layoutPayType.layoutWechatPay ? "" : "";
            } else {
                payType = selectedPayView == binding.layoutPayType.layoutWechatPay ? 38 : 37;
                subjectName = selectedPayView == binding.layoutPayType.layoutWechatPay ? "" : "";
            }

            double buyPrice = getPayAmount();
            PayInfo payInfo = new PayInfo();
            // PayInfo gets the cent value, while the reporters receive the divided amount from
            // getPayAmount.
            payInfo.setMoney(payAmount);
            String ext = buildPayExt(selectedDevice, itemInfo.getId());
            payInfo.setExt(ext);
            if (buyType == TYPE_NEW_DEVICE) { // 购买设备
                CloudHookReporter.reportBuyDevicePay(itemInfo, buyPrice, subjectName);
            } else {
                CloudHookReporter.reportRenewDevicePay(itemInfo, buyPrice, subjectName);
            }
            // 發起支付
            PayLauncher.startPay(this, payType, 22, payInfo);
            Logger2.debug("startPay", "payType=" + payType + "" +
                    ext + "   ----   " + new Gson().toJson(payInfo));
        } catch (Exception e) {
            // Any exception while preparing or launching payment is only printed; the user sees no
            // message.
            e.printStackTrace();
        }
    }

    public final void queryPayResult(String outOrderId) {
        // Each call builds a new result presenter and starts the first query at once; the retry
        // path reads this field, so it uses the latest one.
        payResultPresenter = new PayResultAdapter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int channelId, double payPrice, String amount,
                                     String subject, DownloadAppTipInfo downloadAppTipInfo, PayResultOtherInfo resultOtherInfo) {
                // On confirmed payment, the progress dialog is closed, a reload event is posted,
                // and the success dialog is queued on the main thread.
                ProgressDialogManager.getInstance().dismissLarge();
                EventBus.post("BUS_RELOAD_MAIN_DATA");
                showPurchaseSuccessOnMain(CloudAppBuyDeviceActivity.this);
            }

            @Override
            public void onPayFailed(String errMsg) {
                ToastUtils.showShortToast("");
                ProgressDialogManager.getInstance().dismissLarge();
            }

            @Override
            public void onPayProcessing() {
                // While the query runs, a progress message is shown; the success, failure and
                // pending callbacks each dismiss it.
                ProgressDialogManager.getInstance().showMessage("正在查询支付结果...");
            }

            @Override
            public void onPayPending() {
                // 查询支付结果超时
                ProgressDialogManager.getInstance().dismissLarge();
                // On timeout the user can cancel, which closes this screen, or retry the same
                // order id through the current result presenter.
                MessageDialog dialog = new ConfirmDialog(CloudAppBuyDeviceActivity.this
                        , "查询支付结果超时，是否重新查询？");
                dialog.setNegativeButton("", (view) -> {
                    onCancelRetry(view);
                });
                dialog.setPositiveButton("", (view) -> {
                    onRetryQuery(outOrderId, view);
                });
                dialog.show();
            }

            // 取消重試
            private void onCancelRetry(View view) {
                finish();
            }

            // 重新查詢
            private void onRetryQuery(String orderId, View view) {
                payResultPresenter.requestPayResult(orderId);
            }
        });
        payResultPresenter.requestPayResult(outOrderId);
    }

    private void showPurchaseSuccess(Activity ctx) {
        if (ctx == null) {
            return;
        }
        try {
            // A finishing or destroyed activity cannot host a new dialog window, so the success
            // dialog is skipped then.
            if (ctx.isFinishing() || ctx.isDestroyed()) {
                return;
            }
            Dialog dialog = new PurchaseSuccessDialog(ctx, buyType);
            // Closing the success dialog in any way finishes this screen.
            dialog.setOnDismissListener((DialogInterface di) -> onPurchaseDismiss(di));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPurchaseDismiss(DialogInterface di) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 16 with RESULT_OK is handled. A pay_result of 1 starts queryPayResult
        // for the returned order id, 2 shows the returned message, 3 shows a fixed toast, and
        // other values are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            int payResult = data.getIntExtra("pay_result", -1);
            String payMsg = data.getStringExtra("pay_msg");
            String outOrderId = data.getStringExtra("pay_outorderid");
            if (payResult == 1) {
                queryPayResult(outOrderId);
            } else if (payResult == 2) {
                ToastUtils.showShortToast(payMsg);
            } else if (payResult == 3) {
                ToastUtils.showShortToast("");
            }
        }
    }

    public void showPurchaseSuccessOnMain(Activity activity) {
        // Posting to the main looper makes the dialog be created on the UI thread, whatever thread
        // delivers the success callback.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showPurchaseSuccess(activity));
    }

}
