/*
 * Shows a full-screen promotion image dialog built from the first banner of a promotion config,
 * and the static flag stops it from showing a second time. In onCreate, initViews inflates and
 * binds the views, then setupWindow makes the window fill the display and adjustImageSize fits the
 * image to the banner's aspect ratio, and Glide loads the banner icon. Tapping the image records a
 * click, runs the banner's jump through ActivityNavigator and dismisses. Tapping close records a
 * click and dismisses. show starts timing an SDK event, and dismiss reports the same event name
 * and tells the presenter to destroy itself.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.util.List;

import analytics.Analytics;
import app.common.GrayscaleHelper;
import activity.ActivityStack;
import app.log.Logger2;
import app.base.BaseBusPresenter;
import app.report.SdkEvents;
import app.ui.PresenterDialog;

public class PromotionHdExitDialog extends PresenterDialog implements View.OnClickListener {
    public static final String TAG = "HomePopDialogHelper";
    /**
     * Set to true by showIfEligible once a dialog has been shown, and nothing in this class clears
     * it, so later calls return false while it stays set.
     */
    public static boolean shown;

    @BindView(R.id.ppx_base_fl)
    public FrameLayout mFrameLayoutBase;

    @BindView(R.id.iv_close)
    public ImageView mIvClose;

    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    /**
     * Supplies the icon URL, the image scale pair and the jump data used throughout the dialog.
     */
    public BannerMsgInfo bannerInfo;

    public PromotionHdExitDialog(@NonNull Context context, BannerMsgInfo bannerMsgInfo) {
        super(context, R.style.FloatDialogTheme);
        this.bannerInfo = bannerMsgInfo;
    }

    /**
     * Returns true only when a dialog is created and shown. That needs a non-null config, the flag
     * still unset, a non-empty list whose first element is non-null, and a current activity from
     * ActivityStack. Only the first banner is used, and any later entries are ignored.
     */
    public static boolean showIfEligible(PromotionConfigItem promotionConfigItem) {
        Activity activity;
        if (promotionConfigItem != null && !shown) {
            List<BannerMsgInfo> list = promotionConfigItem.getList();
            if (list != null && list.size() != 0) {
                BannerMsgInfo bannerMsgInfo = list.get(0);
                if (bannerMsgInfo == null || (activity = ActivityStack.getInstance().getCurrentActivity()) == null) {
                    return false;
                }
                new PromotionHdExitDialog(activity, bannerMsgInfo).show();
                shown = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void dismiss() {
        // The presenter held by PresenterDialog gets onDestroy2 on every dismiss, which includes
        // the close path and the jump path.
        BaseBusPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onDestroy2();
        }
        // Uses the same event name whose timing show starts.
        SdkEvents.trackSdkEventSimple("box_app_promotion_exit_dialog_show");
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        // Only outside touches are blocked here, and cancelable is left unchanged.
        setCanceledOnTouchOutside(false);
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    @Override
    public void show() {
        super.show();
        // Timing begins after super.show returns, so it starts once the dialog has been asked to
        // appear.
        SdkEvents.startTiming("box_app_promotion_exit_dialog_show");
    }

    // Sizes the image from the banner's aspect ratio, shrinking it when it would not fit the screen height
    public final void adjustImageSize(int parentWidth, int parentHeight) {
        float hwScale;
        float whScale;
        // Both values are pixels. The vertical space is 76 dp counted twice and is added to the
        // image height when checking the fit against the screen.
        int margin = DeviceInfoUtils.dpToPx(20.0f);
        int verticalSpace = DeviceInfoUtils.dpToPx(76.0f) * 2;
        // Both scales must be positive because each is divided by the other. Otherwise the
        // height/width ratio is 1.0625 and the width/height ratio its inverse.
        if (this.bannerInfo.getImgHeightScale() > 0 && this.bannerInfo.getImgWidthScale() > 0) {
            float imgHeightScale = (float) this.bannerInfo.getImgHeightScale() / this.bannerInfo.getImgWidthScale();
            float imgWidthScale = (float) this.bannerInfo.getImgWidthScale() / this.bannerInfo.getImgHeightScale();
            hwScale = imgHeightScale;
            whScale = imgWidthScale;
        } else {
            whScale = 1.0f / 1.0625f;
            hwScale = 1.0625f;
        }
        // Both side margins equal the 20 dp margin, so the image width is the parent width minus
        // two margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mFrameLayoutBase.getLayoutParams();
        marginLayoutParams.leftMargin = margin;
        marginLayoutParams.rightMargin = margin;
        ViewGroup.LayoutParams layoutParams = this.mIvImage.getLayoutParams();
        // For example, with a 60 px margin, 456 px of vertical space and a 1080 x 2340 display,
        // the width is 960. A 17:16 scale gives a height of 1020 and a layout height of 1476,
        // which fits.
        int imageWidth = parentWidth - (margin * 2);
        int imageHeight = (int) (imageWidth * hwScale);
        int layoutHeight = imageHeight + verticalSpace;
        Logger2.logDebug(TAG, "parentWidth=" + parentWidth + ",parentHeight" + parentHeight);
        Logger2.logDebug(TAG, "接口getIcon：" + this.bannerInfo.getIcon());
        Logger2.logDebug(TAG, "接口HeightScale：" + this.bannerInfo.getImgHeightScale() + ",WidthScale：" + this.bannerInfo.getImgWidthScale());
        Logger2.logDebug(TAG, "计算 hwScale：" + hwScale + ",whScale2：" + whScale);
        Logger2.logDebug(TAG, "计算 图片宽高 width：" + imageWidth + ",height：" + imageHeight);
        StringBuilder sb = new StringBuilder();
        sb.append("显示的高度是否大于屏幕高度，布局height=");
        sb.append(layoutHeight);
        sb.append(",parentHeight=");
        sb.append(parentHeight);
        Logger2.logDebug(TAG, sb.toString());
        // This is a strict comparison, so a layout exactly as tall as the screen also takes the
        // shrink path.
        if (layoutHeight < parentHeight) {
            Logger2.logDebug(TAG, "正常显示");
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            this.mIvImage.setLayoutParams(layoutParams);
            return;
        }
        // For example, with parentHeight 1400 and 456 px of vertical space, the height becomes
        // 944. The width is then 944 x (16/17), which truncates to 888, and the aspect ratio is
        // kept.
        int newHeight = parentHeight - verticalSpace;
        Logger2.logDebug(TAG, "显示的高度 大于 屏幕高度，新h=" + newHeight);
        layoutParams.height = newHeight;
        layoutParams.width = (int) (((float) newHeight) * whScale);
        this.mIvImage.setLayoutParams(layoutParams);
    }

    /**
     * This must run after the content view is set and bound, because adjustImageSize reads the
     * layout params of the bound frame and image.
     */
    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The window fills the display, so the image is sized against the full display metrics.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        DisplayMetrics displayMetrics2 = getContext().getResources().getDisplayMetrics();
        adjustImageSize(displayMetrics2.widthPixels, displayMetrics2.heightPixels);
    }

    public final void initViews() {
        setContentView(R.layout.app_dialog_promotion_exit_hd);
        // ButterKnife binds the fields and the @OnClick handler. The findViewById calls below
        // assign the same views again and set this dialog as the click listener directly.
        ButterKnife.bind(this);
        this.mFrameLayoutBase = (FrameLayout) findViewById(R.id.ppx_base_fl);
        this.mIvImage = (ImageView) findViewById(R.id.iv_image);
        this.mIvClose = (ImageView) findViewById(R.id.iv_close);
        this.mIvClose.setOnClickListener(this);
        if (this.bannerInfo == null) {
            dismiss();
        }
        setupWindow();
        // Glide uses the application context, so the request is not tied to an Activity. The
        // default icon shows while loading and on error, and DATA caches the fetched source data
        // on disk.
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(this.bannerInfo.getIcon()).placeholder(R.drawable.app_img_default_icon).error(R.drawable.app_img_default_icon).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(this.mIvImage);
        this.mIvImage.setOnClickListener(this);
    }

    @Override
    @OnClick({R.id.iv_close, R.id.iv_image})
    public void onClick(View view) {
        // Close records its click, sends an action and dismisses. The image records its click and
        // calls handleJump, which also dismisses. Any other id does nothing.
        int id = view.getId();
        if (id != R.id.iv_close) {
            if (id == R.id.iv_image) {
                SdkEvents.trackPromotionClick("推广挽留弹窗-转跳");
                handleJump();
                return;
            }
            return;
        }
        SdkEvents.trackPromotionClick("推广挽留弹窗-关闭");
        Analytics.sendAction("NEW_ACTION_CLICK_CLOSE_NEWBIE_WELFARE_DIALOG");
        dismiss();
    }

    /**
     * Navigation runs only when both the banner and its jump data are present, and the dialog is
     * dismissed in either case.
     */
    public final void handleJump() {
        BannerMsgInfo bannerMsgInfo = this.bannerInfo;
        if (bannerMsgInfo != null && bannerMsgInfo.getJumpData() != null) {
            Logger2.logDebug(TAG, "推广弹窗==执行跳转：");
            ActivityNavigator.handleJump(this.bannerInfo.getJumpData());
        }
        dismiss();
    }
}
