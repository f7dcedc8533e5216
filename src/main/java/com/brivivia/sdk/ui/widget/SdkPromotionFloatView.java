/*
 * Small floating promotion badge: a 64dp image with a 16dp close icon over its top-right corner.
 * bindInfo loads a banner's icon and makes a tap follow its jump. Both a followed jump and the
 * close icon remove the float through PromotionFloatHelper.hideFloatView. The children are built
 * in code, so only the plain Context constructor exists.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ImageLoader;

import app.overlay.JumpNavigator;
import app.overlay.PromotionFloatHelper;

// 推广浮窗：PromotionFloatHelper 把它加到窗口右上角
public class SdkPromotionFloatView extends FrameLayout {

    public ImageView bannerImage;
    public ImageView closeButton;

    public SdkPromotionFloatView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        bannerImage = new ImageView(context);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(bannerImage, new LayoutParams(DeviceInfoUtils.dpToPx(64), DeviceInfoUtils.dpToPx(64)));
        closeButton = new ImageView(context);
        closeButton.setImageResource(R.drawable.app_ic_title_close);
        // The close icon is added after the image, so it is drawn on top of it.
        addView(closeButton, new LayoutParams(DeviceInfoUtils.dpToPx(16), DeviceInfoUtils.dpToPx(16), Gravity.TOP | Gravity.RIGHT));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromotionFloatHelper.hideFloatView();
            }
        });
    }

    /**
     * Shows the banner's image; a tap follows its jump and closes the float.
     */
    public void bindInfo(final BannerMsgInfo info) {
        new ImageLoader().display(bannerImage, 0, 0, info.getIcon());
        // Each bind replaces the click listener, so only the latest banner's jump is followed.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpInfo jumpInfo = info.getJumpData();
                // With no jump data, a tap does nothing and the float stays open.
                if (jumpInfo == null) {
                    return;
                }
                JumpNavigator.handleJump(jumpInfo);
                // The float is hidden only after the jump has been handled.
                PromotionFloatHelper.hideFloatView();
            }
        });
    }
}
