/*
 * Shows a full-screen promotional dialog with a banner image loaded from BannerMsgInfo. Tapping
 * the image opens the banner's jump target, and the close button dismisses the dialog. onCreate
 * runs initView, which binds the views and dismisses at once if no banner was given. Otherwise
 * initView makes the window full-screen, sizes the image from the display metrics and then loads
 * it with Glide. show starts an SDK timing event that dismiss later tracks under the same name,
 * and dismiss first calls onDestroy2 on the presenter when one is set.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.base.BaseBusPresenter;
import app.log.Logger2;
import app.report.SdkEvents;
import app.ui.PresenterDialog;

public class GameDetailPromotionHdDialog extends PresenterDialog
    implements View.OnClickListener {
  public static final String TAG = "GameDetailActivityTAG";
  /**
   * Supplies the icon URL, the width and height scale used for sizing, and the jump data; when it
   * is null, initView dismisses the dialog before any of these are read.
   */
  public BannerMsgInfo bannerInfo;

  @BindView(R.id.ppx_cb_no_remind)
  public CheckBox mCheckBoxNoRemind;

  @BindView(R.id.ppx_base_fl)
  public FrameLayout mFrameLayoutBase;

  @BindView(R.id.iv_close)
  public ImageView mIvClose;

  @BindView(R.id.iv_image)
  public ImageView mIvImage;

  @BindView(R.id.layout_no_remind)
  public RelativeLayout mLayoutNoRemind;

  public boolean noRemindChecked;
  /**
   * Set on the image view just before the Glide request is started in initView.
   */
  public Drawable placeholder;

  public GameDetailPromotionHdDialog(
      @NonNull Context context, BannerMsgInfo bannerMsgInfo, Drawable drawable) {
    super(context, R.style.FloatDialogTheme);
    this.bannerInfo = bannerMsgInfo;
    this.placeholder = drawable;
  }

  @Override
  public void dismiss() {
    // Reads the presenter into a local, then skips onDestroy2 when none is attached.
    BaseBusPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.onDestroy2();
    }
    // Uses the same event name that show passes to startTiming, so the two calls pair up.
    SdkEvents.trackSdkEventSimple("box_app_promotion_game_detail_dialog_show");
    super.dismiss();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initView();
    // Taps outside the dialog do not close it, so it closes through the close button or an image
    // tap, which dismisses after jumping.
    setCanceledOnTouchOutside(false);
  }

  @Override
  public void show() {
    super.show();
    // Timing starts only after super.show returns, so it measures from the moment the dialog is on
    // screen.
    SdkEvents.startTiming("box_app_promotion_game_detail_dialog_show");
  }

  /**
   * Sizes the image from screen width parentWidth and height parentHeight, keeping side margins
   * and a fixed vertical reserve. Example: if dpToPx(20) is 60 and dpToPx(76) is 228, a 1080x2340
   * screen gives an image 960 wide and 1020 high at the default ratio. Since 1020 + 456 = 1476 is
   * below 2340, it fits.
   */
  public final void adjustImageSize(int parentWidth, int parentHeight) {
    float whScale;
    int marginPx = DeviceInfoUtils.dpToPx(20.0f);
    int otherHeight = (DeviceInfoUtils.dpToPx(76.0f) * 2) + 0;
    float hwScale = 1.0625f;
    // A zero or negative scale falls back to the default height-to-width ratio of 1.0625, which
    // also avoids dividing by zero.
    if (this.bannerInfo.getImgHeightScale() <= 0 || this.bannerInfo.getImgWidthScale() <= 0) {
      whScale = 1.0f / 1.0625f;
    } else {
      // Example: a height scale of 3 and a width scale of 4 give hwScale 0.75, so a 960-pixel-wide
      // image becomes 720 high.
      hwScale = (float) this.bannerInfo.getImgHeightScale() / this.bannerInfo.getImgWidthScale();
      whScale = (float) this.bannerInfo.getImgWidthScale() / this.bannerInfo.getImgHeightScale();
    }
    // The cast needs the base layout's parent to supply margin layout params.
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.mFrameLayoutBase.getLayoutParams();
    marginLayoutParams.leftMargin = marginPx;
    marginLayoutParams.rightMargin = marginPx;
    ViewGroup.LayoutParams layoutParams = this.mIvImage.getLayoutParams();
    int width = parentWidth - (marginPx * 2);
    int height = (int) (hwScale * width);
    int totalHeight = height + otherHeight;
    Logger2.logDebug(TAG, "parentWidth=" + parentWidth + ",parentHeight" + parentHeight);
    Logger2.logDebug(TAG, "接口getIcon：" + this.bannerInfo.getIcon());
    Logger2.logDebug(TAG, "接口HeightScale：" + this.bannerInfo.getImgHeightScale() + ",WidthScale：" + this.bannerInfo.getImgWidthScale());
    Logger2.logDebug(TAG, "计算 hwScale：" + hwScale + ",whScale2：" + whScale);
    Logger2.logDebug(TAG, "计算 图片宽高 width：" + width + ",height：" + height);
    StringBuilder sb = new StringBuilder();
    sb.append("显示的高度是否大于屏幕高度，布局height=");
    sb.append(totalHeight);
    sb.append(",parentHeight=");
    sb.append(parentHeight);
    Logger2.logDebug(TAG, sb.toString());
    // Uses a strict comparison, so a total exactly equal to the screen height takes the fitted
    // branch below.
    if (totalHeight < parentHeight) {
      Logger2.logDebug(TAG, "正常显示");
      layoutParams.width = width;
      layoutParams.height = height;
      this.mIvImage.setLayoutParams(layoutParams);
      return;
    }
    // Image would not fit on screen: size it by the available height instead
    int fittedHeight = parentHeight - otherHeight;
    Logger2.logDebug(TAG, "显示的高度 大于 屏幕高度，新h=" + fittedHeight);
    // Example: with parentHeight 1200 and otherHeight 456, the image gets 744 high, and 744 * (1 /
    // 1.0625) truncates to 700 wide, keeping the default ratio.
    layoutParams.height = fittedHeight;
    layoutParams.width = (int) (fittedHeight * whScale);
    this.mIvImage.setLayoutParams(layoutParams);
  }

  public final void initView() {
    setContentView(R.layout.app_dialog_game_detail_promotion_hd);
    // Binding must follow setContentView, because the annotated views only exist once the layout
    // is inflated.
    ButterKnife.bind(this);
    Window window = getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.PromotionHdDialogAnim);
    }
    this.mFrameLayoutBase = (FrameLayout) findViewById(R.id.ppx_base_fl);
    this.mIvImage = (ImageView) findViewById(R.id.iv_image);
    ImageView imageView = (ImageView) findViewById(R.id.iv_close);
    this.mIvClose = imageView;
    imageView.setOnClickListener(this);
    // Returning here keeps setupWindow and adjustImageSize from dereferencing a null banner.
    if (this.bannerInfo == null) {
      dismiss();
      return;
    }
    // Sizing runs before the load, so Glide draws into an image view that already has its final
    // dimensions.
    setupWindow();
    this.mIvImage.setImageDrawable(this.placeholder);
    // Loading with the application context ties the request to the app lifecycle rather than the
    // dialog's, and DiskCacheStrategy.DATA caches the downloaded source data.
    Glide.with(BaseApplication.getAppContext()).load(this.bannerInfo.getIcon()).placeholder(R.drawable.app_img_default_icon).error(R.drawable.app_img_default_icon).diskCacheStrategy(DiskCacheStrategy.DATA).into(this.mIvImage);
    this.mIvImage.setOnClickListener(this);
    // The no-remind option is hidden.
    this.mLayoutNoRemind.setVisibility(View.GONE);
  }

  public final void jumpToTarget() {
    // The dialog closes even when there is no jump data to open.
    if (this.bannerInfo != null && this.bannerInfo.getJumpData() != null) {
      Logger2.logDebug(TAG, "游戏详情页建联弹窗==执行跳转：");
      ActivityNavigator.handleJump(this.bannerInfo.getJumpData());
    }
    dismiss();
  }

  public final void setupWindow() {
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    getContext().getResources().getDisplayMetrics();
    // Because the window fills the screen, image sizing can use the full display metrics.
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
    attributes.gravity = Gravity.CENTER;
    getWindow().setAttributes(attributes);
    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
    // The full display size is passed as the parent size because the window was just set to match
    // the screen.
    adjustImageSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
  }

  @Override
  @OnClick({R.id.iv_image, R.id.iv_close})
  public void onClick(View view) {
    int id = view.getId();
    // Clicks on any view other than the image or the close button are ignored.
    if (id != R.id.iv_close) {
      if (id == R.id.iv_image) {
        // jumpToTarget dismisses the dialog itself, so the click is tracked after the dialog has
        // closed.
        jumpToTarget();
        SdkEvents.trackPromotionClick("游戏详情页建联弹窗-转跳");
        return;
      }
      return;
    }
    dismiss();
    SdkEvents.trackPromotionClick("游戏详情页建联弹窗-关闭");
  }
}
