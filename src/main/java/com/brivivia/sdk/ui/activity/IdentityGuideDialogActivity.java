/*
 * Shows a guide image in a transparent, untitled, full-screen window. The image path comes from
 * the launching intent and is decoded into an ImageDialog. The activity finishes when the path or
 * bitmap is unusable, when the dialog is dismissed, or when on resume the user is logged out or at
 * level 1. Any dialog still showing is dismissed in onDestroy.
 */
package com.brivivia.sdk.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.dialog4.ImageDialog;

import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.BitmapLoader;

/**
 * 实名认证引导页面，以透明窗口展示图片弹窗
 */
public class IdentityGuideDialogActivity extends BaseActivity {


    /**
     * 图片路径key
     */
    public static final String IMAGE_PATH_KEY = "INTENT_KEY_IMAGE_IMAGE_PATH";

    public String imagePath;

    private ImageDialog imageDialog;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so the title and
        // full-screen setup run before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setFinishOnTouchOutside(false);
        imagePath = getIntent().getStringExtra(IMAGE_PATH_KEY);
        if (TextUtils.isEmpty(imagePath)) {
            finish();
            return;
        }
        Bitmap icon = BitmapLoader.loadBitmap(imagePath);
        // A null bitmap (failed load) or an already recycled one cannot be drawn, so the page
        // closes instead of showing an empty dialog.
        if (icon == null||icon.isRecycled()) {
            finish();
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(icon);
        imageDialog = new ImageDialog(this, drawable);
        imageDialog.show();
        // Whatever dismisses the image dialog also closes this host activity, so no empty
        // transparent window is left behind.
        imageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so a logout or a level change made elsewhere closes the
        // page when the user returns to it.
        if (!UserSession.isLoggedIn()||UserSession.getUserLevel()==1) {
            //未登录或已完成实名认证时关闭页面
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog from outliving its activity's window.
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }
        super.onDestroy();
    }
}
