/*
 * Shows a full-screen promotional image built from AppConfig.actInfo for a given entry type.
 * showIfNeeded is the entry point. It asks shouldSkipShow whether this type may show, preloads the
 * image, shows the dialog, records the showing per type and sends a show event. initView picks a
 * GIF or a static load by URL suffix. A GIF plays once and then closes the dialog. Tapping the
 * image runs the jump, and every path out ends in dismiss.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.FullActivityDialogInfo;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogFirstFullHdBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.exposure.BoxEventTracker;

import app.ui.PresenterDialog;

import app.log.Logger2;

import app.common.GrayscaleHelper;

public class FullActivityDialog extends PresenterDialog {
    public static final String TAG = "ActivityFullHdDialog";
    /**
     * Entry-type codes. They are checked against the supported-entry list and turned into tracking
     * labels by getTypeName.
     */
    public static final int TYPE_OPEN_BOX = 1;
    public static final int TYPE_CHECKIN_PAGE = 2;
    public static final int TYPE_PLATFORM_WELFARE = 3;
    public static final int TYPE_GAME_WELFARE = 4;
    public static final int TYPE_GAME_DETAIL = 5;
    public static final int TYPE_TRADE_ZONE = 6;
    public static final int TYPE_TURNTABLE = 7;
    public static final int TYPE_DEFAULT = TYPE_OPEN_BOX;
    public static final int TYPE_INVALID = -1;
    public static final boolean SHOW_ONCE = true;
    public static final int PRIORITY_DEFAULT = 1;

    public AppDialogFirstFullHdBinding binding;

    /**
     * The dialog's own copies of the action data. They are taken from AppConfig.actInfo at show
     * time, so later config changes don't affect an open dialog.
     */
    public String imageUrl;
    public JumpInfo jumpInfo;
    public int type;

    public FullActivityDialog(@NonNull Context context, String imageUrl, JumpInfo jumpInfo, int type) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.imageUrl = imageUrl;
        this.jumpInfo = jumpInfo;
        this.type = type;
    }

    /**
     * Returns null when the type is skipped or the image URL is empty. Otherwise it returns the
     * dialog, already showing.
     */
    public static FullActivityDialog showIfNeeded(int type, @NonNull Context context) {
        if (shouldSkipShow(type)) {
            Logger2.logDebug(TAG, "=====>全屏活动弹窗，type = " + type + "， 不显示");
            return null;
        }
        String imageUrl = AppConfig.actInfo.getImageUrl();
        JumpInfo jumpInfo = AppConfig.actInfo.getJumpData();
        // Fetches the source data into Glide's disk cache. initView loads with the same DATA
        // strategy, so it can be served from that cache.
        Glide.with(BaseApplication.getAppContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        Logger2.logDebug(TAG, "=====>全屏活动弹窗，type = " + type + "， imgUrl=" + imageUrl);
        FullActivityDialog dialog = null;
        if (!TextUtils.isEmpty(imageUrl)) {
            dialog = new FullActivityDialog(context, imageUrl, jumpInfo, type);
            dialog.show();
            // Records the showing for this type only after show(), so the next shouldSkipShow call
            // for it can refuse.
            BtgoPreferenceHelper.getInstance().markActivityFullHdDialogShown(type);
            BoxEventTracker.trackFullActivityDialogShow(getTypeName(type));
        }

        return dialog;
    }

    /**
     * Three ways to skip: no action data or image URL, a type not in a non-empty supported-entry
     * list, or a refusal from BtgoPreferenceHelper's per-type record. For example, with a
     * supported list of [1, 3], type 2 is skipped.
     */
    public static boolean shouldSkipShow(int type) {
        FullActivityDialogInfo actInfo = AppConfig.actInfo;
        if (actInfo == null || TextUtils.isEmpty(actInfo.getImageUrl())) {
            Logger2.logDebug(TAG, "=====>全屏活动弹窗数据为，空数据 type = " + type + "， 不显示");
            return true;
        }

        if(AppConfig.actInfo.getSupEnterList()==null||AppConfig.actInfo.getSupEnterList().isEmpty()||!AppConfig.actInfo.getSupEnterList().contains(type)){
            Logger2.logDebug(TAG, "=====>全屏活动弹窗，type = "+type+"， 该入口不需要显示");
            return true;
        }

        if (!BtgoPreferenceHelper.getInstance().canShowActivityFullHdDialog(type)) {
            Logger2.logDebug(TAG, "=====> 全屏活动弹窗，type = " + type + "， 今天已经显示过全屏活动弹窗，不显示");
            return true;
        }

        return false;
    }


    /**
     * initView inflates and sizes the window, and grayscale is applied afterwards to the finished
     * dialog.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
        setCanceledOnTouchOutside(false);
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    /**
     * With no jump data the tap only closes the dialog, and no click event is tracked.
     */
    public void onJumpClicked() {
        if (jumpInfo != null) {
            ActivityNavigator.handleJump(jumpInfo);
            BoxEventTracker.trackFullActivityDialogClick(getTypeName(type));
        }
        dismiss();
    }

    /**
     * Fills the screen in both directions over a transparent background, so only the image content
     * is visible.
     */
    public final void setupWindow() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Calls setupWindow after setContentView, so the window attributes apply to the inflated
     * content.
     */
    public final void initView() {
        binding = AppDialogFirstFullHdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupWindow();

        if(imageUrl!=null&&!imageUrl.isEmpty()) {
            // The check is a plain suffix match, so a URL such as "a.gif?x=1" takes the static
            // branch.
            if (imageUrl.endsWith(".gif")) {
                // Bypasses the memory cache, so each showing decodes its own GifDrawable instead
                // of reusing one from memory.
                Glide.with(binding.image)
                        .asGif()
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(true)
                        .placeholder(R.color.ppx_view_transparent)
                        .error(R.color.ppx_view_transparent)
                        .addListener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide still place the resource into the
                                // image view.
                                if (resource == null) return false;
                                // play the gif once, then close the dialog
                                resource.setLoopCount(1);
                                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                    @Override
                                    public void onAnimationEnd(Drawable drawable) {
                                        // The dismiss is wrapped so that a failure there is only
                                        // printed when the animation ends.
                                        try {
                                            dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        super.onAnimationEnd(drawable);
                                    }

                                    @Override
                                    public void onAnimationStart(Drawable drawable) {
                                        super.onAnimationStart(drawable);
                                    }
                                });
                                return false;
                            }
                        })
                        .into(binding.image);
            } else {
                // Static images get the same transparent placeholder and error colour and the same
                // disk strategy, but no end-of-play close.
                Glide.with(binding.image)
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.color.ppx_view_transparent)
                        .error(R.color.ppx_view_transparent)
                        .into(binding.image);
            }

            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onJumpClicked();
                }
            });
            // Click handlers are attached only when there is a URL. With no URL the dialog
            // dismisses itself right away.
            binding.closeImage.setOnClickListener(this::onCloseClicked);
        }else {
            dismiss();
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Gives the label used in show and click tracking events. Any code outside 1 to 7 falls to the
     * default label.
     */
    public static String getTypeName(int type) {
        String typeName;
        switch (type) {
            case TYPE_OPEN_BOX:
                typeName = "打开盒子";
                break;
            case TYPE_CHECKIN_PAGE: // 进入签到页
                typeName = "进入签到页";
                break;
            case TYPE_PLATFORM_WELFARE: // 平台福利
                typeName = "平台福利";
                break;
            case TYPE_GAME_WELFARE: // 游戏福利
                typeName = "游戏福利";
                break;
            case TYPE_GAME_DETAIL: // 进入游戏详情页
                typeName = "进入游戏详情页";
                break;
            case TYPE_TRADE_ZONE:// 交易专区
                typeName = "交易专区";
                break;
            case TYPE_TURNTABLE:
                typeName = "转游福利";
                break;
            default:
                typeName = "未知";
                break;
        }
        return typeName;
    }

}
