/*
 * Shows a slide-in, fade-in contact dialog built from the config entry returned by
 * getYuliangUserConnect. Subclasses supply the layout and choose the picture source. On the
 * instance side, the constructor runs initViews, which binds the views, wires the click handlers,
 * loads the picture and starts the enter animation; the close button plays the exit animation,
 * which then dismisses the dialog. On the static side, loadAndShowImage makes sure a local copy of
 * the image exists, then showBalanceDialog builds a FullscreenDialog on the top activity's main
 * thread and shows it only when shouldShowBalance allows it.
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
 * The layout from getLayoutId must contain every id looked up in initViews, because those views
 * are used without null checks.
 */
public abstract class BaseBalanceDialog extends Dialog implements DialogInterface.OnDismissListener {
    // region ===== 常量管理 =====
    public static final int ANIM_DURATION = 400; // 统一动画时长
    // endregion

    // region ===== 成员变量 =====
    public VipServiceConfigInfo balanceInfo = null;
    public CheckBox cbNoRemind = null;
    public TextView tvNoRemind = null;
    public FrameLayout layoutSlide = null;
    public FrameLayout layoutFade = null;
    public ImageView ivClose = null;
    public ImageLoader imageLoader = new ImageLoader();
    /**
     * Read only inside initViews. That runs from the constructor, so a value assigned after
     * construction does not change the tag view.
     */
    public boolean showTag = false;
    public ImageView ivTag, ivPicture;
    /**
     * Passed to BitmapLoader.loadBitmap by loadImage. In the static flow it holds the local cache
     * path set through setImageUrl.
     */
    public String imageUrl;
    // endregion

    // region ===== 核心方法 =====
    public BaseBalanceDialog(Context context) {
        // Default theme. The second constructor lets a subclass pick its own.
        super(context, R.style.service_dialog);
        // getLayoutId and shouldShowImage are called from here, before a subclass's own field
        // initializers have run, so their overrides must not depend on subclass instance fields.
        initViews();
    }

    public BaseBalanceDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initViews();
    }

    /**
     * Final, so subclasses customise it only through getLayoutId and shouldShowImage.
     */
    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Must come before the findViewById calls below, or they would find nothing.
        setContentView(getLayoutId()); // 子类提供布局

        // 公共视图初始化
        cbNoRemind = findViewById(R.id.cb_no_remind);
        tvNoRemind = findViewById(R.id.tv_no_remind);
        layoutSlide = findViewById(R.id.layout_slide);
        layoutFade = findViewById(R.id.layout_fade);
        ivClose = findViewById(R.id.iv_close);
        ivTag = (ImageView) findViewById(R.id.iv_tag);
        ivPicture = (ImageView) findViewById(R.id.iv_picture);

        // The scattered config can be absent, in which case balanceInfo stays null.
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
            balanceInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getYuliangUserConnect();
        }

        // Registered before the early exit, so even a dialog dismissed for missing config has its
        // listener set.
        setOnDismissListener(this);

        // Without config the dialog dismisses itself and skips all handlers, images and animation.
        // The dismiss override still reads cbNoRemind, so that view must exist in the layout.
        if (balanceInfo == null) {
            dismiss();
            return;
        }

        // 公共事件绑定
        ivClose.setOnClickListener(v -> {
            // The dialog closes only when the 400 ms exit animation ends, but the close event is
            // tracked right away.
            playExitAnimation();
            SdkEvents.trackConnYuliangDialogOp("点击关闭");

        });

        // The no-remind choice is stored on every toggle, not on dismiss. It uses the same
        // SdkSettingCache setter that BaseVipDialog uses.
        cbNoRemind.setOnCheckedChangeListener((buttonView, isChecked) ->
                SdkSettingCache.getInstance().setBuildConnectionVipDialogNoReminder(isChecked));

        // Tapping the label flips the checkbox, which in turn fires the listener above and stores
        // the new value.
        tvNoRemind.setOnClickListener(v -> {
            if (cbNoRemind != null) {
                cbNoRemind.setChecked(!cbNoRemind.isChecked());
            }
        });

        // Prefers the WeChat link. If there is none, it copies the WeChat id and shows a toast. If
        // both are empty nothing happens, yet the jump event is still tracked.
        ivPicture.setOnClickListener(v -> {
            if (balanceInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(balanceInfo.getServiceWxLink())) {
                SdkUtils.openWechatUrl(balanceInfo.getServiceWxLink());
            } else if (!TextUtils.isEmpty(balanceInfo.getServiceWx())) {
                SdkUtils.copyToClipboard(balanceInfo.getServiceWx());
                ToastUtils.showShortToast("已复制微信号");

            }
            SdkEvents.trackConnYuliangDialogOp("点击跳转");
        });

        // The tag image comes from getServiceQr. -1, -1 is passed for the width and height
        // arguments.
        if (showTag){
            ivTag.setVisibility(View.VISIBLE);
            imageLoader.display(ivTag, -1, -1, balanceInfo.getServiceQr());
        }else {
            ivTag.setVisibility(View.GONE);
        }

        // A subclass returning true draws ivPicture from imageUrl through loadImage. Otherwise the
        // config's background image is shown. imageUrl is still null at this point, so
        // showBalanceDialog calls loadImage again after setImageUrl.
        if (shouldShowImage()) { //要加载图片
            loadImage();
        } else {
            imageLoader.display(ivPicture, -1, -1, balanceInfo.getServiceNewQrBackground());
        }

        // 播放入场动画
        playEnterAnimation();
    }

    /**
     * Adds an event when the box is checked. The setting itself was already saved by the checkbox
     * listener.
     */
    @Override
    public void dismiss() {
        if (cbNoRemind.isChecked()) {
            SdkEvents.trackConnYuliangDialogOp("3天不再弹出");

        }
        super.dismiss();
    }

    /**
     * Slides layoutSlide in from 1000 px to its resting place while layoutFade goes from
     * transparent to opaque, both over 400 ms. It runs once from initViews and again from
     * showIfAllowed after show.
     */
    public void playEnterAnimation() {
        // 公共动画实现
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(layoutSlide, "translationX", 1000, 0);
        slideAnim.setDuration(ANIM_DURATION);
        // Accelerating: starts slow and ends fast.
        slideAnim.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(layoutFade, "alpha", 0f, 1f);
        alphaAnim.setDuration(ANIM_DURATION);
        alphaAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        // with() makes both animators start together, so the slide and fade finish at the same
        // moment.
        set.play(slideAnim).with(alphaAnim);
        set.start();
    }

    // 提供子类 Hook 的方法
    public abstract boolean shouldShowImage();

    /**
     * Layout resource passed to setContentView in initViews.
     */
    public abstract int getLayoutId(); // 子类提供布局ID

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    /**
     * Runs synchronously on the caller's thread and returns silently if there is no picture view
     * or no URL.
     */
    public void loadImage() {

        if (ivPicture == null)
            return;

        if (TextUtils.isEmpty(imageUrl))
            return;

        // A null result, or a bitmap that has already been recycled, leaves the current picture
        // unchanged.
        Bitmap bm = BitmapLoader.loadBitmap(imageUrl);

        if (bm != null && !bm.isRecycled())
            ivPicture.setImageBitmap(bm);
    }

    /**
     * Mirror of playEnterAnimation: slides 0 to 1000 px and fades 1 to 0.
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
        // Dismissal waits for the animation end, so the dialog stays on screen for the full 400
        // ms.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BaseBalanceDialog.this.dismiss();
            }
        });
        set.start();
    }

    // endregion

    // region ===== 公共逻辑 =====
    // 判断是否满足弹窗展示的条件

    public static boolean shouldShowBalance() {
        // The popup is allowed only when all four hold: config present, background image set, and
        // both SdkSettingCache due checks true.
        VipServiceConfigInfo pInfo = null;
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
            pInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getYuliangUserConnect();
        }

        // Logs the image and both due flags so a skipped popup can be traced.
        Logger2.logDebug("sdkdialoghelper",
                "====余量信息,img=" + (pInfo != null ? pInfo.getServiceNewQrBackground() : "无") +
                        ",当天,是否可以显示：" + SdkSettingCache.getInstance().isBuildConnectionVipDialogDueToday() +
                        ",三天,是否可以显示：" + SdkSettingCache.getInstance().isBuildConnectionVipDialogDue());
        // Example: a config with a non-empty background, DueToday true and Due false gives false,
        // so no dialog.
        return pInfo != null
                && !TextUtils.isEmpty(pInfo.getServiceNewQrBackground())
                && SdkSettingCache.getInstance().isBuildConnectionVipDialogDueToday()
                && SdkSettingCache.getInstance().isBuildConnectionVipDialogDue();


    }

    /**
     * Runs the cache check and download through TaskHelper.execute. Once a local file exists, it
     * hands the local path to showFromPath.
     */
    public static void loadAndShowImage(String imageUrl) {
        final ImageLoader loader = new ImageLoader();
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                if (loader == null)
                    return;
                // The cache file name is derived from the URL, so the same URL always maps to the
                // same file.
                String localPath = StoragePaths.imageCacheDir + SdkUtils.getFileName(imageUrl);
                File file = new File(localPath);
                // 本地已有缓存图片则直接显示
                if (file.exists() && file.length() > 0) {
                    showFromPath(localPath);
                } else { // 否则先下载图片，下载完成后再显示
                    // onSuccess receives the saved path, which becomes the dialog's image URL.
                    loader.download(imageUrl, localPath, new ImageLoader.LoadCallback() {

                        @Override
                        public void onSuccess(String localPath) {
                            showFromPath(localPath);
                        }

                        // A failed download shows no dialog and reports nothing.
                        @Override
                        public void onError(String localPath) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Posted to the main looper because show must run on the UI thread. The allow check is
     * repeated at run time, and a null or already-showing dialog is skipped.
     */
    public static void showIfAllowed(final BaseBalanceDialog balanceDialog) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (balanceDialog != null && !balanceDialog.isShowing()) {
                    // 检查是否允许弹窗显示
                    if (!shouldShowBalance()) {
                        return; // 不符合条件则直接返回
                    }

                    try {
                        balanceDialog.show(); // 显示弹窗
                        // Recorded right after a successful show, so a dialog that fails to show
                        // does not count for today.
                        SdkSettingCache.getInstance().setBuildConnectionVipDialogNoReminderToday(true);
                        balanceDialog.playEnterAnimation(); // 显示动画
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    // 显示余量信息弹窗
    public static void showBalanceDialog(String imageUrl) {
        // Posted to the main looper because the dialog is constructed here, and construction
        // inflates views.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity ctx = AppContext.getTopActivity();
                    if (ctx == null) {
                        return;
                    }

                    // 子类提供自定义实现
                    BaseBalanceDialog balanceDialog = new FullscreenDialog(ctx);

                    // Set after construction, so the loadImage call inside initViews had no URL
                    // and the picture is loaded below instead.
                    balanceDialog.setImageUrl(imageUrl);
                    // 显示弹窗
                    // 检查是否允许弹窗显示
                    showIfAllowed(balanceDialog);

                    // showIfAllowed only posts a runnable, so this check and loadImage run before
                    // the dialog actually shows.
                    if (!shouldShowBalance()) {
                        return; // 不符合条件则直接返回
                    }

                    // Loads the picture synchronously on the main thread from the path just set.
                    balanceDialog.loadImage();


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }


    /**
     * Treats the local file path as the image URL for a new dialog.
     */
    public static void showFromPath(String localPath) {

        showBalanceDialog(localPath);

    }

    @Override
    public void show() {
        // The display event is tracked only after super.show returns without throwing.
        super.show();

        SdkEvents.trackConnYuliangDialogOp("界面显示");

    }

    // endregion

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
