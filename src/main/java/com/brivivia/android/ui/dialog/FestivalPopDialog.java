/*
 * Shows a festival popup built from a drawable and a FestivalPopInfo, with an image, a close
 * button and a "don't show again" checkbox. The window is sized to wrap its content and cannot be
 * cancelled by touching outside it. A tap on the image runs the info's jump data (if info is
 * non-null) and dismisses; a tap on close only dismisses. Every dismissal writes the checkbox
 * state to preferences, as the current time when ticked or 0 when not. Creating the dialog also
 * sets the static popupShown flag and applies the grayscale helper to it.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.FestivalPopInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;

import app.common.GrayscaleHelper;
import app.report.CommEvents;
import app.ui.PresenterDialog;

/**
 * 活动弹窗
 */
public class FestivalPopDialog extends PresenterDialog implements View.OnClickListener
{
    @BindView(R.id.iv_image)
    public ImageView mIvImage;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.cb_choose)
    public CheckBox mCbChoose;

    /**
     * May be null; the image click then skips the jump and only dismisses.
     */
    public FestivalPopInfo info;
    public Drawable imageDrawable;

    // 弹窗是否已创建过
    public static boolean popupShown;

    public FestivalPopDialog( @NonNull Context context, Drawable imageDrawable, FestivalPopInfo info)
    {
        super(context, R.style.FloatDialogTheme);
        this.imageDrawable = imageDrawable;
        this.info = info;
    }

    @Override
    public void dismiss()
    {
        // mCbChoose is read after the window closes, so onCreate must already have bound it before
        // dismiss runs.
        super.dismiss();

        if (mCbChoose.isChecked()) {
            // A ticked box stores the moment of dismissal, for example the current millisecond
            // time; an unticked box resets the stored time to 0L.
            BtgoPreferenceHelper.getInstance().setFestivalDialogTime(System.currentTimeMillis());
            CommEvents.trackClick("首页", "通用活动弹窗","不再弹出");
        } else {
            BtgoPreferenceHelper.getInstance().setFestivalDialogTime(0L);
        }
    }

    @Override
    @OnClick({R.id.iv_image, R.id.iv_close, R.id.cb_choose})
    public void onClick(View v)
    {
        // A checkbox tap also lands here but falls into default, so the tick is only acted on in
        // dismiss.
        switch (v.getId()) {
            case R.id.iv_close :
                dismiss();
                CommEvents.trackClick("首页", "通用活动弹窗","点击关闭");
                break;
            case R.id.iv_image :
                if (info!=null){
                    ActivityNavigator.handleJump(info.getJumpData());
                }
                // The jump is started before dismiss, so dismiss's preference write happens after
                // the jump has been requested.
                dismiss();
                CommEvents.trackClick("首页", "通用活动弹窗","点击跳转");
                break;
            default :
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initView();

        //设置触摸窗口之外范围，取消窗口，默认为true，可取消
        setCanceledOnTouchOutside(false);
        // Set on every creation and never cleared in this class.
        popupShown = true;
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    public final void initView()
    {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Resources resources = getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        // Both dimensions wrap content, so the dialog is as large as the content view's layout and
        // the drawable make it.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);


        // ButterKnife.bind has to follow setContentView, because the binding looks up iv_image,
        // iv_close and cb_choose under the window's decor view.
        setContentView(R.layout.app_dialog_festival_pop);
        ButterKnife.bind(this);

        mIvImage = findViewById(R.id.iv_image);
        mIvClose = findViewById(R.id.iv_close);

        // These direct listeners replace the debouncing ones the binding installed, so close and
        // image taps reach onClick straight away; cb_choose keeps its bound listener.
        mIvClose.setOnClickListener(this);

        mIvImage.setImageDrawable(imageDrawable);
        mIvImage.setOnClickListener(this);

    }
}
