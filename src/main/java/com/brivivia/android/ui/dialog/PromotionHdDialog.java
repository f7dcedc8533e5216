/*
 * Shows a full-screen promotion dialog built from a banner record: a scaled image that jumps to
 * the banner's target when tapped, a close button, and a no-remind checkbox whose state is written
 * to preferences whenever it changes. onCreate calls initViews, which binds views, sizes the
 * window through setFullScreen and layoutImage, then loads the banner icon over the supplied
 * drawable. show starts timing an SDK event under the same name that dismiss reports. The close
 * path, the banner path and the missing-banner path all pass through dismiss.
 */
package com.brivivia.android.ui.dialog;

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

import analytics.Analytics;
import app.common.GrayscaleHelper;
import app.log.Logger2;
import app.report.SdkEvents;
import app.ui.PresenterDialog;
import app.util.EventBus;

public class PromotionHdDialog extends PresenterDialog implements View.OnClickListener {

    public static final String TAG = "HomePopDialogHelper";
    /**
     * 广告数据
     */
    public BannerMsgInfo bannerInfo;
    public Drawable iconDrawable;

    public boolean dismissed;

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

    /**
     * bannerInfo may be null; initViews then dismisses the dialog before doing any sizing or image
     * loading.
     */
    public PromotionHdDialog(@NonNull Context context, BannerMsgInfo bannerInfo, Drawable iconDrawable) {
        super(context, R.style.FloatDialogTheme);
        this.bannerInfo = bannerInfo;
        this.iconDrawable = iconDrawable;
    }

    @Override
    public void dismiss() {
        // presenter is inherited from PresenterDialog and may be unset, hence the null check
        // before onDestroy2.
        if (presenter != null) {
            presenter.onDestroy2();
        }
        // Reports the event name whose timing show started, including on the dismissal that
        // initViews triggers when bannerInfo is null.
        SdkEvents.trackSdkEventSimple("box_app_promotion_home_unlogin_dialog_show");
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Taps outside the dialog are ignored, so closing is left to the close button or a banner
        // tap.
        setCanceledOnTouchOutside(false);
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    @Override
    public void show() {
        super.show();
        SdkEvents.startTiming("box_app_promotion_home_unlogin_dialog_show");
    }

    @Override
    @OnClick({R.id.iv_image, R.id.iv_close, R.id.ppx_tv_no_remind})
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_close) {
            // 关闭广告弹窗
            Analytics.onEvent("NEW_ACTION_CLICK_CLOSE_NEWBIE_WELFARE_DIALOG");
            dismiss();
            SdkEvents.trackPromotionClick("未登录建联弹窗-关闭");
            // Posts MSG_SHOW_PROMOTION_HD_FLOAT with true, the same message the banner path sends
            // after its jump.
            EventBus.post("MSG_SHOW_PROMOTION_HD_FLOAT", true);

        } else if (id == R.id.iv_image) {
            // Banner点击
            onBannerClick();
            // onBannerClick has already dismissed the dialog, so this tracking call and the bus
            // post run after dismissal.
            SdkEvents.trackPromotionClick("盒子未登录建联弹窗");
            EventBus.post("MSG_SHOW_PROMOTION_HD_FLOAT", true);

        } else if (id == R.id.ppx_tv_no_remind) {
            // Flipping the checkbox fires its change listener, which saves the no-remind
            // preference.
            mCheckBoxNoRemind.setChecked(!mCheckBoxNoRemind.isChecked());

        }


    }

    /**
     * 设置界面全屏
     */
    public final void setFullScreen() {
        // The window is made MATCH_PARENT in both directions, so the screen's pixel size matches
        // the space the image is laid out in.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();

        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        //设置图片的大小
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        layoutImage(d.widthPixels, d.heightPixels);
    }

    /**
     * 计算显示的图片大小
     *
     * @param parentWidth  parentWidth   屏幕信息
     * @param parentHeight parentHeight
     */
    public final void layoutImage(int parentWidth, int parentHeight) {
        //左右边距
        int marginPx = DeviceInfoUtils.dpToPx(20.0F);
        //除开图的高度
        int otherHeight = DeviceInfoUtils.dpToPx(76.0F) * 2;

        // The defaults make the height 1.0625 times the width when the banner carries no usable
        // ratio; whScale is the inverse.
        float whScale = 1.0F / 1.0625F;
        float hwScale = 1.0625F;

        //计算宽高的缩放 完全由 接口提供的数据计算得来
        if ((bannerInfo.getImgHeightScale() > 0) && (bannerInfo.getImgWidthScale() > 0)) {
            // Both scales must be positive, which also avoids dividing by zero. The float cast
            // keeps the fraction, so height 4 and width 3 give hwScale 1.333 and whScale 0.75.
            hwScale = ((float) bannerInfo.getImgHeightScale()) / bannerInfo.getImgWidthScale();
            whScale = ((float) bannerInfo.getImgWidthScale()) / bannerInfo.getImgHeightScale();
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mFrameLayoutBase.getLayoutParams();
        //设置左右边距
        layoutParams.leftMargin = marginPx;
        layoutParams.rightMargin = marginPx;


        ViewGroup.LayoutParams imageParams = mIvImage.getLayoutParams();

        //计算的图片的宽高
        int width = parentWidth - 2 * marginPx;
        // The image fills the width between the margins. For example, if dpToPx turns 20dp into 60
        // and 76dp into 228 on a 1080x1920 screen, width is 1080-120=960 and height is
        // (int)(960*1.0625)=1020.
        int height = (int) (width * hwScale);



        // The total height is the image plus twice the 76dp allowance. In the example that is
        // 456+1020=1476, which is below 1920, so the normal branch applies.
        int h = otherHeight + height;
        Logger2.logDebug(TAG, "parentWidth=" + parentWidth + ",parentHeight" + parentHeight);
        Logger2.logDebug(TAG, "接口getIcon：" + bannerInfo.getIcon());
        Logger2.logDebug(TAG, "接口HeightScale：" + bannerInfo.getImgHeightScale() + ",WidthScale：" + bannerInfo.getImgWidthScale());
        Logger2.logDebug(TAG, "计算 hwScale：" + hwScale + ",whScale2：" + whScale);
        Logger2.logDebug(TAG, "计算 图片宽高 width：" + width + ",height：" + height);
        Logger2.logDebug(TAG, "显示的高度是否大于屏幕高度，布局height=" + h + ",parentHeight=" + parentHeight);

        //显示的高度是否大于屏幕高度
        if (h < parentHeight) {
            Logger2.logDebug(TAG, "正常显示");
            //正常显示

            imageParams.width = width;
            imageParams.height = height;
            //设置图片的大小
            mIvImage.setLayoutParams(imageParams);
        } else {

            //显示的高度 大于 屏幕高度

            height = parentHeight - otherHeight;
            Logger2.logDebug(TAG, "显示的高度 大于 屏幕高度，新h=" + height);
            // The image is shrunk to the height left after the allowance, and the width follows
            // the ratio. With the same numbers on a 1200px-high screen, height becomes 744 and
            // width (int)(744/1.0625)=700. A total exactly equal to parentHeight also lands here.
            imageParams.height = height;
            imageParams.width = (int) (height * whScale);

            //设置图片的大小
            mIvImage.setLayoutParams(imageParams);

        }
    }

    public final void initViews() {
        // ButterKnife.bind needs the content view set first. It is what fills mCheckBoxNoRemind
        // and mLayoutNoRemind, which the findViewById calls below do not assign.
        setContentView(R.layout.app_dialog_promotion_hd);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if(window!=null){
            window.setWindowAnimations(R.style.PromotionHdDialogAnim);
        }

        mFrameLayoutBase = findViewById(R.id.ppx_base_fl);
        mIvImage = findViewById(R.id.iv_image);
        mIvClose = findViewById(R.id.iv_close);
        mIvClose.setOnClickListener(this);

        // layoutImage reads bannerInfo without a check, so a missing banner has to exit before
        // setFullScreen runs.
        if (bannerInfo == null) {
            dismiss();
            return;
        }

        //设置全屏，方便计算
        setFullScreen();
        // The passed drawable appears at once. Glide then loads the banner icon into the same
        // view, using the default icon as placeholder and on error, and DiskCacheStrategy.DATA
        // caches the fetched source data on disk.
        mIvImage.setImageDrawable(iconDrawable);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                .load(bannerInfo.getIcon()).placeholder(R.drawable.app_img_default_icon))
                .error(R.drawable.app_img_default_icon))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(mIvImage);
        mIvImage.setOnClickListener(this);

        mCheckBoxNoRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes on every change in either direction, so the stored value follows each
                // toggle.
                BtgoPreferenceHelper.getInstance().setPromotionHdDialogNoRemind(isChecked);
            }
        });
    }

    /**
     * Banner点击
     */
    public final void onBannerClick() {
        // Jumps only when jump data exists, but dismisses in either case.
        if (bannerInfo != null && bannerInfo.getJumpData() != null) {
            Logger2.logDebug(TAG, "推广弹窗==执行跳转：");
            ActivityNavigator.handleJump(bannerInfo.getJumpData());
        }
        dismiss();
    }
}
