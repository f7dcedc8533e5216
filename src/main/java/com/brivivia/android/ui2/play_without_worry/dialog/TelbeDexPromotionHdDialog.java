/*
 * Shows a full-screen promotional dialog whose banner image is sized to the banner's
 * height-to-width ratio and the display. Tapping the image follows the banner's jump data and then
 * dismisses, while the close button only dismisses, and both clicks report a promotion event.
 * Tapping the "no remind" text toggles the checkbox, and every checkbox change is written to
 * preferences. `show` starts timing an event that `dismiss` later reports, and `dismiss` also
 * releases the presenter.
 */
package com.brivivia.android.ui2.play_without_worry.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.report.SdkEvents;

import app.ui.PresenterDialog;

import app.log.Logger2;

public class TelbeDexPromotionHdDialog extends PresenterDialog
        implements View.OnClickListener {

    public static final String TAG = "TelbeDexPromotionHdDialog";
    @BindView(R.id.ppx_base_fl)
    public FrameLayout mFrameLayoutBase;
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.ppx_cb_no_remind)
    public CheckBox mCheckBoxNoRemind;
    @BindView(R.id.layout_no_remind)
    public RelativeLayout mLayoutNoRemind;
    @BindView(R.id.ppx_tv_no_remind)
    public TextView mTvNoRemind;
    /**
     * Supplies the icon URL, the jump data and the image ratio; when it is null, `initViews`
     * dismisses the dialog before any sizing.
     */
    public BannerMsgInfo bannerInfo;
    public boolean noRemind;
    /**
     * Displayed at once, then replaced by Glide's placeholder and the loaded icon.
     */
    public Drawable imageDrawable;

    public TelbeDexPromotionHdDialog(
            @NonNull Context context,
            BannerMsgInfo bannerInfo,
            Drawable imageDrawable) {
        super(context, R.style.FloatDialogTheme);
        this.bannerInfo = bannerInfo;
        this.imageDrawable = imageDrawable;
    }

    @Override
    public void dismiss() {
        // The presenter is released before the window closes, and `dismiss` runs on every close
        // path here, including the null-banner path in `initViews`.
        if (presenter != null) {
            presenter.onDestroy2();
        }
        SdkEvents.trackSdkEventSimple("box_app_promotion_wuyou_detail_dialog_show");

        super.dismiss();
    }

    @Override
    @OnClick({R.id.iv_close, R.id.iv_image, R.id.ppx_tv_no_remind})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // The close click dismisses first and reports the click afterwards; the image click
            // does the same through `jumpAndDismiss`.
            dismiss();
            SdkEvents.trackPromotionClick("无忧试玩详情页建联弹窗-关闭");

        } else if (id == R.id.iv_image) {
            jumpAndDismiss();
            SdkEvents.trackPromotionClick("无忧试玩详情页建联弹窗-转跳");

        } else if (id == R.id.ppx_tv_no_remind) {
            // Toggling here fires the checkbox listener, so the preference is updated the same way
            // as a direct tap on the box.
            mCheckBoxNoRemind.setChecked(!mCheckBoxNoRemind.isChecked());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Touches outside the window do not cancel the dialog, so the close button and the image
        // are the intended ways out.
        setCanceledOnTouchOutside(false);
    }

    public final void jumpAndDismiss() {
        // Without a banner or jump data, no navigation happens, but the dialog is still dismissed.
        if (bannerInfo != null && bannerInfo.getJumpData() != null) {
            Logger2.logDebug(TAG, "无忧试玩页建联弹窗==执行跳转：");
            ActivityNavigator.handleJump(bannerInfo.getJumpData());
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Timing starts only after the window is shown and is paired with the event that `dismiss`
        // reports under the same name.
        SdkEvents.startTiming("box_app_promotion_wuyou_detail_dialog_show");
    }

    public final void initViews() {
        // The content view must be set before ButterKnife binding and the `findViewById` lookups,
        // or they would find no views.
        setContentView(R.layout.app_dialog_play_without_worry_promotion_hd);
        ButterKnife.bind(this);
        Window windows = getWindow();
        if (windows != null) {
            windows.setWindowAnimations(R.style.PromotionHdDialogAnim);
        }
        mFrameLayoutBase = (FrameLayout) findViewById(R.id.ppx_base_fl);
        mIvImage = (ImageView) findViewById(R.id.iv_image);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);
        // `adjustImageSize` reads the banner's ratios and icon, so a null banner has to stop here
        // before sizing.
        if (bannerInfo == null) {
            dismiss();
            return;
        }

        fitWindowToScreen();

        mIvImage.setImageDrawable(this.imageDrawable);
        //加载图片
        Glide.with(BaseApplication.getAppContext())
                .load(bannerInfo.getIcon())
                .placeholder(R.drawable.app_img_default_icon)
                .error(R.drawable.app_img_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(mIvImage);
        mIvImage.setOnClickListener(this);
        mTvNoRemind.setText("今日不再提示");
        mCheckBoxNoRemind.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The checked state is stored on every change, so unchecking clears it
                        // again.
                        BtgoPreferenceHelper.getInstance().setTelbeDexPromotionShown(isChecked);
                    }
                });
    }

    /**
     * 适应屏幕，需要提至全屏
     */
    public final void fitWindowToScreen() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics display = getContext().getResources().getDisplayMetrics();
        // MATCH_PARENT in both directions makes the window fill the screen, and the image is then
        // sized against the full display pixels.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // 根据实际图片尺寸调整图片宽高
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        adjustImageSize(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Width is the parent width minus two side margins, and height comes from the ratio. For
     * example, if 20dp is 60px and 76dp is 228px, a width of 1080 gives w = 960 and h = 1020 with
     * the default ratio, so the total is 1476; that fits a parent height of 2340.
     */
    public final void adjustImageSize(int parentWidth, int parentHeight) {
        // 左右外边距
        int paddingHorizontal = DeviceInfoUtils.dpToPx(20.0F);
        // 图片上下预留的高度
        int h_fmlp = DeviceInfoUtils.dpToPx(76.0F) * 2;

        float hwChirdScale = 1.0625F;
        float whChirdScale = 1.0F / 1.0625F;
        // Both scales must be positive. Otherwise the 1.0625 default and its inverse are kept,
        // which also avoids dividing by zero.
        if (bannerInfo.getImgHeightScale() > 0 && bannerInfo.getImgWidthScale() > 0) {
            hwChirdScale = (float) bannerInfo.getImgHeightScale() / bannerInfo.getImgWidthScale();
            whChirdScale = (float) bannerInfo.getImgWidthScale() / bannerInfo.getImgHeightScale();
        }

        // The cast assumes the frame's parent supplies margin layout params.
        ViewGroup.MarginLayoutParams fmlp = (ViewGroup.MarginLayoutParams) mFrameLayoutBase
                .getLayoutParams();
        fmlp.leftMargin = paddingHorizontal;
        fmlp.rightMargin = paddingHorizontal;


        ViewGroup.LayoutParams lp = mIvImage.getLayoutParams();

        int w = parentWidth - paddingHorizontal * 2;
        int h = (int) ((w) * hwChirdScale);

        // This value is the image height plus the space reserved above and below it, and it is the
        // height tested against the screen.
        int h_fmlp_h = h + h_fmlp;

        Logger2.logDebug(TAG, "parentWidth=" + parentWidth + ",parentHeight" + parentHeight);
        Logger2.logDebug(TAG, "接口getIcon：" + bannerInfo.getIcon());
        Logger2.logDebug(TAG, "接口HeightScale：" + bannerInfo.getImgHeightScale() + ",WidthScale：" + bannerInfo.getImgWidthScale());
        Logger2.logDebug(TAG, "计算 hwScale：" + hwChirdScale + ",whScale2：" + whChirdScale);
        Logger2.logDebug(TAG, "计算 图片宽高 width：" + w + ",height：" + h);
        Logger2.logDebug(TAG, "显示的高度是否大于屏幕高度，布局height=" + h_fmlp_h + ",parentHeight=" + parentHeight);

        // A total exactly equal to the parent height counts as too tall and takes the shrinking
        // branch.
        if (h_fmlp_h < parentHeight) {
            Logger2.logDebug(TAG, "正常显示");
            lp.width = w;
            lp.height = h;
            mIvImage.setLayoutParams(lp);
        } else {
            // Example: parentHeight 1400 gives h = 1400 - 456 = 944, width = 944 / 1.0625 = 888.
            h = parentHeight - h_fmlp;
            Logger2.logDebug(TAG, "显示的高度 大于 屏幕高度，新h=" + h);
            lp.height = h;
            // Width is derived from the shrunk height through the inverse ratio, so the image
            // keeps its aspect while fitting vertically.
            lp.width = (int) (h * whChirdScale);
            mIvImage.setLayoutParams(lp);
        }
    }
}
