/*
 * Presents a bottom sheet with one gift's name, code, instructions and icon, and lets the user
 * copy the code. The constructor only sets up the window and keeps the gift. The views are filled
 * and the listeners attached in onCreate, which runs when the dialog is first shown, so content is
 * bound on first show rather than at construction. Both buttons route through the single onClick,
 * which switches on the view id.
 */
package com.brivivia.android.ui2.im_group.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogGroupGiftBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;

import app.util.ToastUtils;

/**
 * 描述：礼包领取弹窗
 */
public class GiftDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null; the views are then left as inflated, and confirm skips the copy but still
     * dismisses.
     */
    public final GiftInfo gift;
    public final AppDialogGroupGiftBinding binding;

    public GiftDialog(Activity activity, GiftInfo gift) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        setCanceledOnTouchOutside(true);

        binding = AppDialogGroupGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams wmLayoutParams = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        wmLayoutParams.width = dm.widthPixels;
        wmLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(wmLayoutParams);

        this.gift = gift;
    }

    @SuppressLint("")
    public final void bindGiftInfo() {
        if (gift != null) {
            binding.tvGiftName.setText("" + gift.getGiftName());
            binding.tvGiftCode.setText("" + gift.getGiftCode());
            // The method text is parsed as HTML, but concatenating the result into a String keeps
            // only its plain characters, so any styling from the markup is not shown.
            binding.tvGiftMethod.setText("" + Html.fromHtml(gift.getMethod()));
            // Loads through the application context, so the request is not tied to this dialog's
            // lifecycle; the placeholder shows until the icon arrives, and all disk caching is
            // enabled.
            Glide.with(BaseApplication.getAppContext())
                    .load(gift.getIconUrl())
                    .placeholder(R.drawable.app_ic_gamedetail_gifts)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(binding.ivGiftIcon);
        }

        // Listeners are attached even when there is no gift, so both buttons still close the
        // dialog.
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_cancel) {
            dismiss();
        } else if (vId == R.id.btn_confirm) {
            // The code is copied only when it is non-empty; in every case the dialog closes
            // afterwards.
            if (gift != null && !TextUtils.isEmpty(gift.getGiftCode())) {
                SdkUtils.copyToClipboard(gift.getGiftCode());
                ToastUtils.showShortToast("");
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindGiftInfo();
    }
}
