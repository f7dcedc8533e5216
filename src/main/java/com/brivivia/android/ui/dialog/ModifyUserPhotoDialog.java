/*
 * A dialog pinned to the bottom of the screen, as wide as the screen, with three choices: take a
 * photo, pick from the album, or cancel. The constructor sets the layout and sizes the window.
 * onCreate binds the views through ButterKnife, which sends taps on the three views to onClick.
 * onClick then forwards each tap to the listener the caller supplied for that button. The dialog
 * never dismisses itself on these taps, so a listener that wants the dialog closed must dismiss
 * it.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;

/**
 * 修改头像弹窗
 */
public class ModifyUserPhotoDialog extends Dialog {

    /**
     * All three listeners start as null. onClick skips a null listener, so tapping a button with
     * no listener does nothing and the dialog stays open.
     */
    public View.OnClickListener takePhotoListener;
    public View.OnClickListener albumListener;
    public View.OnClickListener cancelModifyListener;

    public ModifyUserPhotoDialog(Activity activity) {
        this(activity, R.style.PpxAppTheme_Dialog);
    }

    @OnClick({R.id.app_tv_take_photo, R.id.app_tv_album, R.id.app_tv_cancel})
    public void onClick(View view) {
        // Only the three ids named in @OnClick are bound, so any other id falls through the switch
        // without action.
        switch (view.getId()) {
            case R.id.app_tv_take_photo:
                if (takePhotoListener != null) {
                    takePhotoListener.onClick(view);
                }
                break;
            case R.id.app_tv_album:
                if (albumListener != null) {
                    albumListener.onClick(view);
                }
                break;
            case R.id.app_tv_cancel:
                if (cancelModifyListener != null) {
                    cancelModifyListener.onClick(view);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run after setContentView in the constructor, because binding looks the views
        // up in the window that layout created.
        ButterKnife.bind(this);
    }

    public ModifyUserPhotoDialog(Activity activity, int theme) {
        super(activity, theme);
        // Tapping outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_modify_user_photo);
        //更改布局大小
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the activity's default display. For example, a 1080 px wide screen
        // gives a 1080 px wide dialog, while the height wraps its content.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;//设置长度为手机屏幕宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置显示位置
        params.gravity = Gravity.BOTTOM;
        //最后不要忘了给Window指定LayoutParams
        getWindow().setAttributes(params);
    }

    public void setOnTakePhotoListener(View.OnClickListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public void setOnAlbumListener(View.OnClickListener albumListener) {
        this.albumListener = albumListener;
    }

    public void setOnCancelModifyListener(View.OnClickListener cancelModifyListener) {
        this.cancelModifyListener = cancelModifyListener;
    }


}
