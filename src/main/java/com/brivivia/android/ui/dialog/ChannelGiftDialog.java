/*
 * Shows a non-cancellable floating dialog with a remote image and a close button, in grayscale
 * when the grayscale helper applies it. onCreate builds the views, sizes the window and applies
 * grayscale. Tapping the image asks a logged-in user's background task to query the gift by its id
 * and toasts any non-empty text it returns. A user who is not logged in is sent to login instead.
 */
package com.brivivia.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.GiftLoader;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.common.AppUtils;

import app.common.GrayscaleHelper;

import app.util.ToastUtils;

/**
 * Both listeners point at this dialog, so onClick tells the two views apart by id.
 */
public class ChannelGiftDialog extends Dialog implements View.OnClickListener {
    public ImageView closeButton;
    public ImageView mainImage;
    public final String imageUrl;
    public final String giftId;

    /**
     * The image URL and gift id are fixed here and only read later, when views are built and when
     * the image is tapped.
     */
    public ChannelGiftDialog(@NonNull Context context, String imageUrl, String giftId) {
        super(context, R.style.FloatDialogTheme);
        this.imageUrl = imageUrl;
        this.giftId = giftId;
    }

    /**
     * setContentView must run before findViewById, or both lookups find nothing to bind. The
     * default drawable serves as both the placeholder and the error image for the load.
     */
    public final void initViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.app_dialog_channel_gift);
        this.closeButton = (ImageView) findViewById(R.id.iv_close);
        this.mainImage = (ImageView) findViewById(R.id.iv_main);
        this.closeButton.setOnClickListener(this);
        this.mainImage.setOnClickListener(this);
        new ImageLoader().display(this.mainImage, R.drawable.ppx_img_default_image, R.drawable.ppx_img_default_image, this.imageUrl);
    }

    public final void adjustWindowWidth() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int screenWidth = AppUtils.getScreenSize()[0];
        // Uses the shorter screen side, e.g. 1080 x 2400 gives 1080 in either orientation; the
        // height wraps its content.
        attributes.width = Math.min(AppUtils.getScreenSize()[1], screenWidth);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Comparing ids instead of view references still works if the same layout ids are reused.
        if (view.getId() == this.closeButton.getId()) {
            dismiss();
        } else if (view.getId() == this.mainImage.getId()) {
            // Without a session, the dialog stays open and only the login screen is opened.
            if (!UserSession.isLoggedIn()) {
                ToastUtils.showShortToast("请先登录");
                ActivityNavigator.openLogin();
                return;
            }
            // The gift query runs off the main thread, and its result arrives through the callback
            // after this method has returned.
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<String>() {
                @Override
                public String call() {
                    return GiftLoader.queryGiftWithRetry(ChannelGiftDialog.this.giftId);
                }
            }, new TaskHelper.ResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    // An empty or null result shows no toast, so only a returned message is
                    // displayed.
                    if (!TextUtils.isEmpty(result)) {
                        ToastUtils.showShortToast(result);
                    }
                }
            });
            // Dismissal happens right after the task is queued, without waiting, so the result
            // toast can appear after the dialog is gone.
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        setCanceledOnTouchOutside(false);
        adjustWindowWidth();
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }
}
