/*
 * Shows a dialog with a VIP customer-service contact card built from the global SDK config:
 * nickname, gender icon, avatar, optional text, WeChat and QQ actions, and a QR code image. Three
 * static entry points read that same config and pick an activity from the activity stack. Each
 * shows the dialog and then clears or marks a preference flag, so the red dot or prompt is not
 * raised again. The first-time and renewal paths also return silently when the relation status is
 * 1 or when the preference gate says no. On creation the dialog reads the config again and
 * dismisses itself if it is now null.
 */
package app.vip.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppDialogVipServicesBinding;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;

import activity.ActivityStack;
import app.util.BitmapUtils;
import app.util.ToastUtils;

public class VipCustomerServiceDialog extends Dialog {
    /**
     * View binding inflated in the constructor; every view lookup and listener in this class goes
     * through it.
     */
    public final AppDialogVipServicesBinding binding;
    public final ImageLoader imageLoader = new ImageLoader();
    /**
     * Time of the last accepted save tap in epoch milliseconds; -1 means none yet, which the first
     * check in saveQrCode treats as "no previous tap".
     */
    public long lastSaveTime = -1;

    public VipCustomerServiceDialog(@NonNull Context context) {
        super(context, R.style.VipCustomerDialogAnim);
        binding = AppDialogVipServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A tap outside the card does not close it, so the close button is the visible way out.
        setCanceledOnTouchOutside(false);
    }

    private void saveQrCode(View view) {
        // 1.5秒内重复点击不再保存
        if (lastSaveTime > 0 && (System.currentTimeMillis() - lastSaveTime) <= 1500L) {
            return;
        }
        // The timestamp is taken before the placeholder and bitmap checks, so a failed attempt
        // also starts the window. For example, a tap at 10000 ms fails, a tap at 11200 ms is
        // ignored (1200 ≤ 1500), and a tap at 11600 ms runs again.
        lastSaveTime = System.currentTimeMillis();
        Drawable drawable = binding.ivQrCode.getDrawable();
        // The default QR drawable is only a placeholder and is never saved.
        Drawable placeholder = ContextCompat.getDrawable(getContext(), R.drawable.defaultQrCode);
        // Drawables loaded from the same resource share a ConstantState, so equal states mean the
        // image loader is still showing the placeholder, either not yet loaded or failed.
        if (drawable != null && placeholder != null && placeholder.getConstantState() != null
                && drawable.getConstantState() == placeholder.getConstantState()) {
            ToastUtils.showShortToast("二维码保存失败，请自行截图或者拍照保存");
            return;
        }
        Bitmap bitmap;
        // A BitmapDrawable already holds its bitmap; any other drawable is rendered into one by
        // BitmapUtils.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = BitmapUtils.drawableToBitmap(drawable);
        }
        if (bitmap != null) {
            // The current time goes into the file name, so successive saves write separate files.
            final String fileName = "box_vip_customer_" + System.currentTimeMillis() + ".jpg";
            final String filePath = BitmapUtils.saveToGallery(getContext(), bitmap, fileName);
            // An empty path from saveToGallery is the failure signal; any non-empty path counts as
            // success.
            if (TextUtils.isEmpty(filePath)) {
                ToastUtils.showShortToast("二维码保存失败，请自行截图或者拍照保存");
            } else {
                ToastUtils.showShortToast("二维码保存成功，请到相册查看");
            }
        } else {
            ToastUtils.showShortToast("二维码保存失败，请自行截图或者拍照保存");
        }
    }

    /**
     * A WeChat link takes priority and is opened directly. Only without a link is the ID copied
     * and WeChat opened. If both are empty, nothing happens and no toast is shown.
     */
    public static void copyWechat(String wechatUrl, String wechat, View view) {
        if (!TextUtils.isEmpty(wechatUrl)) {
            SdkUtils.openWechatUrl(wechatUrl);
        } else if (!TextUtils.isEmpty(wechat)) {
            SdkUtils.copyToClipboard(wechat);
            ToastUtils.showShortToast("微信号已复制，正在为您打开微信");
            SdkUtils.openWechat();
        }
    }

    public static void copyQq(String qq, View view) {
        SdkUtils.copyToClipboard(qq);
        ToastUtils.showShortToast("QQ号已复制，正在为您打开QQ");
        SdkUtils.openQqChat(qq, null);
    }

    /**
     * Manual entry point. A missing config gives an error toast. A missing current activity does
     * nothing, and the red dot is then left as it was, because it is cleared only after show().
     */
    public static void showCustomerDialog() {
        final OtherConfigInfo info = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        final VipServiceConfigInfo config = info == null ? null : info.getVipServiceConfigInfo();
        if (config == null) {
            ToastUtils.showShortToast("数据出错，无法显示");
        } else {
            final Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity != null) {
                new VipCustomerServiceDialog(activity).show();
                BtgoPreferenceHelper.getInstance().clearVipPersonalCenterRedPoint();
            }
        }
    }

    /**
     * Prompt after payment. It returns silently without config or when the relation status is 1.
     * The preference flag is cleared only after the dialog has actually been shown.
     */
    public static void showCustomerDialogForFirstTime() {
        OtherConfigInfo info = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        VipServiceConfigInfo config = info == null ? null : info.getVipServiceConfigInfo();
        if (config == null) {
            return;
        }
        if (config.getRelationStatus() == 1) {
            return;
        }
        boolean canShowDialogOnPay = BtgoPreferenceHelper.getInstance()
                .shouldShowVipServicesDialogOnPay();
        if (canShowDialogOnPay) {
            Activity activity = ActivityStack.getInstance().getCurrentActivity();
            if (activity != null) {
                new VipCustomerServiceDialog(activity).show();
                BtgoPreferenceHelper.getInstance().clearVipServicesPayDialog();
            }
        }
    }

    public static void showCustomerDialogForRenewal() {
        OtherConfigInfo info = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        VipServiceConfigInfo config = info == null ? null : info.getVipServiceConfigInfo();
        if (config == null) {
            return;
        }
        if (config.getRelationStatus() == 1) {
            return;
        }
        boolean canShowDialogOnPay = BtgoPreferenceHelper.getInstance()
                .canShowVipServicesDialogOnRebate();
        if (canShowDialogOnPay) {
            // Unlike the other two entry points, this one uses the top activity of the stack
            // rather than the current one.
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                new VipCustomerServiceDialog(activity).show();
                BtgoPreferenceHelper.getInstance().markVipServicesRebateDialogShown();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets only the layout's own card background show around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        populateViews();
    }

    public final void populateViews() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        // The config is read again here rather than passed in, so the dialog shows whatever the
        // config holds at creation time.
        VipServiceConfigInfo info = SdkGlobalConfig.getInstance()
                .getOtherScatteredConfigInfo() != null ? SdkGlobalConfig.getInstance()
                .getOtherScatteredConfigInfo().getVipServiceConfigInfo() : null;
        if (info == null) {
            dismiss();
            return;
        }
        binding.tvNickname.setText(info.getServiceNickname());
        // A gender value of 1 selects the male icon; every other value, including 0, selects the
        // female one.
        if (info.getServiceGender() == 1) {
            binding.ivSex.setImageResource(com.brivivia.android.R.drawable.ppx_ic_service_sex_male);
        } else {
            binding.ivSex.setImageResource(com.brivivia.android.R.drawable.ppx_ic_service_sex_female);
        }
        imageLoader.display(binding.ivAvatar, R.drawable.defaultAvatar,
                R.drawable.defaultAvatar, info.getServiceAvatar());
        if (!TextUtils.isEmpty(info.getContent())) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(info.getContent());
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        bindContactInfo(info);
        if (!TextUtils.isEmpty(info.getServiceQr())) {
            binding.layoutQrCode.setVisibility(View.VISIBLE);
            // The same placeholder serves as loading and error image. saveQrCode relies on this to
            // refuse saving while it is still showing.
            imageLoader.display(binding.ivQrCode, R.drawable.defaultQrCode,
                    R.drawable.defaultQrCode, info.getServiceQr());
            // The save listener is attached only when a QR URL exists; otherwise the whole QR
            // block is hidden.
            binding.ivQrCode.setOnClickListener(this::saveQrCode);
        } else {
            binding.layoutQrCode.setVisibility(View.GONE);
        }
    }

    public final void bindContactInfo(VipServiceConfigInfo info) {
        String wechat = info.getServiceWx();
        String wechatUrl = info.getServiceWxLink();
        // The WeChat row is hidden only when both ID and link are empty. With only a link, the row
        // shows the generic label instead of an ID.
        boolean isEmpty = TextUtils.isEmpty(wechat) && TextUtils.isEmpty(wechatUrl);
        binding.layoutWechat.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(wechat)) {
            binding.tvWechat.setText(String.format("微信: %s", wechat));
        } else {
            binding.tvWechat.setText("微信VIP客服");
        }
        // The listener captures the ID and link as they were at bind time; a later config change
        // does not affect it.
        binding.btnWechat.setOnClickListener(btn -> {
            copyWechat(wechatUrl, wechat, btn);
        });
        String qq = info.getServiceQq();
        // The QQ row is shown only for a non-empty number, and its button passes that same
        // captured number to copyQq.
        binding.layoutQq.setVisibility(TextUtils.isEmpty(qq) ? View.GONE : View.VISIBLE);
        binding.tvQq.setText(String.format("QQ: %s", qq));
        binding.btnQq.setOnClickListener(btn -> {
            copyQq(qq, btn);
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
