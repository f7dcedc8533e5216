/*
 * Shows a slide-in, fade-in contact dialog built from the config entry returned by
 * getVipServiceConfigInfo. Subclasses supply the layout and choose how the picture is filled. The
 * constructor runs initViews to bind views, wire the clicks and start the enter animation. Closing
 * runs the exit animation and dismisses at its end. The static helpers mirror BaseBalanceDialog's:
 * they cache or download the image in the background, then build a StatusBarDialog on the top
 * activity's main thread. shouldShowVip gates each show and additionally requires a relation
 * status other than 1.
 */
package app.dialog4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.BitmapLoader;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StoragePaths;

import app.util.ToastUtils;
import app.support.AppContext;
import app.log.Logger2;
import app.report.SdkEvents;

import java.io.File;

/**
 * The subclass layout must hold every id used in initViews; those views are dereferenced without
 * checks.
 */
public abstract class BaseVipDialog extends Dialog implements DialogInterface.OnDismissListener {
    // region ===== 常量管理 =====
    public static final int ANIM_DURATION = 400; // 统一动画时长
    // endregion

    // region ===== 成员变量 =====
    public VipServiceConfigInfo vipInfo = null;
    public CheckBox cbNoRemind = null;
    public TextView tvNoRemind = null;
    public FrameLayout layoutSlide = null;
    public FrameLayout layoutFade = null;
    public ImageView ivClose = null;
    public ImageLoader imageLoader = new ImageLoader();
    /**
     * Only the value present while the constructor runs affects the tag view.
     */
    public boolean showTag = false;
    public ImageView ivTag, ivPicture;
    /**
     * Used by loadImage. The static flow sets it to the local cache path.
     */
    public String imageUrl;
    // endregion

    // region ===== 核心方法 =====
    public BaseVipDialog(Context context) {
        // Default theme; the other constructor accepts a subclass theme.
        super(context, R.style.service_dialog);
        // Calls the abstract hooks before subclass field initializers run, so overrides must rely
        // only on constants or resources.
        initViews();
    }

    public BaseVipDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initViews();
    }

    /**
     * Final; subclasses shape it through getLayoutId and shouldShowImage only.
     */
    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Has to precede the lookups below, which search this content view.
        setContentView(getLayoutId()); // 子类提供布局

        // 公共视图初始化
        cbNoRemind = findViewById(R.id.cb_no_remind);
        tvNoRemind = findViewById(R.id.tv_no_remind);
        layoutSlide = findViewById(R.id.layout_slide);
        layoutFade = findViewById(R.id.layout_fade);
        ivClose = findViewById(R.id.iv_close);
        ivTag = (ImageView) findViewById(R.id.iv_tag);
        ivPicture = (ImageView) findViewById(R.id.iv_picture);

        // vipInfo stays null when the scattered config is missing.
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
            vipInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
        }

        // Set before the early return so it is in place in every case.
        setOnDismissListener(this);

        // Missing config closes the dialog immediately with no handlers attached. dismiss still
        // reads cbNoRemind, so the layout must include it.
        if (vipInfo == null) {
            dismiss();
            return;
        }

        // 公共事件绑定
        ivClose.setOnClickListener(v -> {
            // The real dismiss happens when the exit animation ends. The close event is logged
            // immediately.
            playExitAnimation();
            SdkEvents.trackVipServiceDialogOp("点击关闭");

        });

        // Every check change writes the no-remind setting at once, using the same setter as
        // BaseBalanceDialog.
        cbNoRemind.setOnCheckedChangeListener((buttonView, isChecked) ->
                SdkSettingCache.getInstance().setBuildConnectionVipDialogNoReminder(isChecked));

        // Flipping the box here also triggers the listener above, so the setting follows the label
        // tap.
        tvNoRemind.setOnClickListener(v -> {
            if (cbNoRemind != null) {
                cbNoRemind.setChecked(!cbNoRemind.isChecked());
            }
        });

        // Opens the WeChat link if set. Otherwise it copies the WeChat id with a toast. The jump
        // event is logged even when both are empty.
        ivPicture.setOnClickListener(v -> {
            if (vipInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(vipInfo.getServiceWxLink())) {
                SdkUtils.openWechatUrl(vipInfo.getServiceWxLink());
            } else if (!TextUtils.isEmpty(vipInfo.getServiceWx())) {
                SdkUtils.copyToClipboard(vipInfo.getServiceWx());
                ToastUtils.showShortToast("已复制微信号");

            }
            SdkEvents.trackVipServiceDialogOp("点击跳转");
        });

        // Tag visibility follows showTag; its image comes from getServiceQr.
        if (showTag){
            ivTag.setVisibility(View.VISIBLE);
            imageLoader.display(ivTag, -1, -1, vipInfo.getServiceQr());
        }else {
            ivTag.setVisibility(View.GONE);
        }

        // With false, the config background is displayed. With true, loadImage runs, but imageUrl
        // is null during construction; showVipDialog loads it again after setImageUrl.
        if (shouldShowImage()) { //要加载图片
            loadImage();
        } else {
            imageLoader.display(ivPicture, -1, -1, vipInfo.getServiceNewQrBackground());
        }

        // 播放入场动画
        playEnterAnimation();
    }

    @Override
    public void dismiss() {
        // Only adds an event; the preference was already stored by the checkbox listener.
        if (cbNoRemind.isChecked()) {
            SdkEvents.trackVipServiceDialogOp("3天不再弹出");

        }
        super.dismiss();
    }

    /**
     * Translates layoutSlide from 1000 px to 0 and fades layoutFade from 0 to 1 over 400 ms
     * together. showIfAllowed triggers it a second time after show.
     */
    public void playEnterAnimation() {
        // 公共动画实现
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(layoutSlide, "translationX", 1000, 0);
        slideAnim.setDuration(ANIM_DURATION);
        // Accelerating curve, so the motion speeds up toward its end position.
        slideAnim.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layoutFade, "alpha", 0f, 1f);
        alphaAnim.setDuration(ANIM_DURATION);
        alphaAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        // Both animators start at once.
        set.play(slideAnim).with(alphaAnim);
        set.start();
    }

    // 提供子类 Hook 的方法
    public abstract boolean shouldShowImage();

    /**
     * Resource id handed to setContentView.
     */
    public abstract int getLayoutId(); // 子类提供布局ID

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * Synchronous load on the calling thread. A missing view or empty URL returns without change.
     */
    public void loadImage() {

        if (ivPicture == null)
            return;

        if (TextUtils.isEmpty(imageUrl))
            return;

        Bitmap bm = BitmapLoader.loadBitmap(imageUrl);

        // Skips null or recycled bitmaps, keeping whatever image is already set.
        if (bm != null && !bm.isRecycled())
            ivPicture.setImageBitmap(bm);
    }

    /**
     * Reverse of the enter animation, ending with dismiss.
     */
    public final void playExitAnimation() {
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(layoutSlide, "translationX", 0, 1000);
        slideOut.setDuration(ANIM_DURATION);
        slideOut.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(layoutFade, "alpha", 1f, 0f);
        fadeOut.setDuration(ANIM_DURATION);
        fadeOut.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(slideOut).with(fadeOut);
        // dismiss runs only once both animators finish.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BaseVipDialog.this.dismiss();
            }
        });
        set.start();
    }

    // endregion

    // region ===== 公共逻辑 =====
    // 判断是否满足弹窗展示的条件

    public static boolean shouldShowVip() {
        // The popup needs the config, a status other than 1, a background image, and both due
        // checks true.
        VipServiceConfigInfo pInfo = null;
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
            pInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
        }

        // Logs status, image and both flags for tracing why a popup did or did not appear.
        Logger2.logDebug("sdkdialoghelper",
                "====vip信息,img=" + (pInfo != null ? pInfo.getServiceNewQrBackground() : "无") +
                        ",status=" + (pInfo != null ? pInfo.getRelationStatus() : "无") + "，当天,是否可以显示：" + SdkSettingCache.getInstance().isBuildConnectionVipDialogDueToday() +
                        ",三天,是否可以显示：" + SdkSettingCache.getInstance().isBuildConnectionVipDialogDue());

        // Example: status 1 gives false even when every other condition passes. Status 0 with a
        // background and both flags true gives true.
        return pInfo != null
                && pInfo.getRelationStatus() != 1
                && !TextUtils.isEmpty(pInfo.getServiceNewQrBackground())
                && SdkSettingCache.getInstance().isBuildConnectionVipDialogDueToday()
                && SdkSettingCache.getInstance().isBuildConnectionVipDialogDue();


    }

    /**
     * Work runs through TaskHelper.execute. An existing non-empty cache file is used directly;
     * otherwise the image is downloaded first.
     */
    public static void loadAndShowImage(String imageUrl) {
        final ImageLoader loader = new ImageLoader();
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (loader == null)
                    return;
                // The file name comes from the URL, so repeat calls reuse the same cached file.
                String localPath = StoragePaths.imageCacheDir + SdkUtils.getFileName(imageUrl);
                File file = new File(localPath);
                // 本地已有缓存图片则直接显示
                if (file.exists() && file.length() > 0) {
                    showFromPath(localPath);
                } else { // 否则先下载图片，下载完成后再显示
                    // On success the saved file's path is passed on as the dialog image.
                    loader.download(imageUrl, localPath, new ImageLoader.LoadCallback() {

                        @Override
                        public void onSuccess(String localPath) {
                            showFromPath(localPath);
                        }

                        // Failure is ignored: no dialog and no log.
                        @Override
                        public void onError(String localPath) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Runs on the main looper, rechecking shouldShowVip when the runnable executes. It does
     * nothing for a null or already-visible dialog.
     */
    public static void showIfAllowed(final BaseVipDialog vipDialog) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (vipDialog != null && !vipDialog.isShowing()) {
                    // 检查是否允许弹窗显示
                    if (!shouldShowVip()) {
                        return; // 不符合条件则直接返回
                    }

                    try {
                        vipDialog.show(); // 显示弹窗
                        // Marked only after show succeeds.
                        SdkSettingCache.getInstance().setBuildConnectionVipDialogNoReminderToday(true);
                        vipDialog.playEnterAnimation(); // 显示动画
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    // 显示会员信息弹窗
    public static void showVipDialog(String imageUrl) {
        // Posted to the main thread because constructing the dialog inflates its layout.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity ctx = AppContext.getTopActivity();
                    if (ctx == null) {
                        return;
                    }

                    // 子类提供自定义实现
                    BaseVipDialog vipDialog = new StatusBarDialog(ctx);

                    // Must follow construction, since initViews already ran with no URL.
                    vipDialog.setImageUrl(imageUrl);
                    // 显示弹窗
                    // 检查是否允许弹窗显示
                    showIfAllowed(vipDialog);

                    // showIfAllowed only queued the show, so this runs first and the picture is
                    // loaded before the dialog appears.
                    if (!shouldShowVip()) {
                        return; // 不符合条件则直接返回
                    }

                    // Decodes from the path on the main thread.
                    vipDialog.loadImage();


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }


    /**
     * The downloaded or cached file's path becomes the image URL.
     */
    public static void showFromPath(String localPath) {

        showVipDialog(localPath);

    }

    @Override
    public void show() {
        // Logs the display event only if super.show did not throw.
        super.show();

        SdkEvents.trackVipServiceDialogOp("界面显示");

    }

    // endregion
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond Dialog's own onCreate; views were already built in the constructor.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
