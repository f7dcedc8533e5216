/*
 * Displays a dialog three quarters of the screen wide and as tall as its content, with a close
 * button and an optional promotion banner. The constructor inflates the layout and sets the window
 * size. It then calls bindViews, which wires the close button and calls showPromotion.
 * showPromotion fills the banner from promotion entry 8 and makes the whole banner open that
 * entry's jump target when tapped.
 */
package com.brivivia.android.ui2.ralnorio;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogRalnoRioPaySuccessBinding;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.bumptech.glide.Glide;

import app.report.SdkEvents;

/**
 * 盒子超省卡支付成功弹窗
 */
public class PaySuccessDialog extends Dialog {

    public final AppDialogRalnoRioPaySuccessBinding binding;

    public PaySuccessDialog(@NonNull Activity context) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.binding = AppDialogRalnoRioPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // On a 1080-pixel-wide display this gives 810 pixels, and the height follows the content.
        params.width = (int) (width * 0.75F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        bindViews();
    }

    public final void showPromotion() {
        //推广关联ID：
        int PROMOTION_ID = 8;
        PromotionConfigItem item = PromotionUtil.getPromotionItem(PROMOTION_ID);
        // Any missing piece, from the config item down to the first entry's icon, returns early
        // and leaves the banner layout untouched. Only the first list entry is ever used.
        if (item == null || item.getList() == null || item.getList().isEmpty() || item.getList().get(0) == null || TextUtils.isEmpty(item.getList().get(0).getIcon())) {
            return;
        }
        BannerMsgInfo banner = item.getList().get(0);
        String advImage = banner.getIcon();
        binding.layoutBanner.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(advImage)
                .placeholder(R.drawable.ppx_img_bg_default_icon)
                .into(binding.ivBanner);
        binding.layoutBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (banner == null) return;
                JumpInfo jumpInfo = banner.getJumpData();
                // A banner without jump data makes the tap do nothing: no report, no jump, and the
                // dialog stays open.
                if (jumpInfo == null) return;
                //推广点击事件上报
                SdkEvents.trackPromotionClick("盒子超省卡支付成功建联推广");
                ActivityNavigator.handleJump(jumpInfo);
                // The dialog closes only after the jump has been handed to the navigator.
                dismiss();
            }
        });
    }

    public final void bindViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        showPromotion();
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
