/*
 * Bottom-sheet dialog with cancel and confirm buttons that only close it; it also closes on a tap
 * outside. The constructor lays it out full width at the bottom of the screen, and onCreate binds
 * the click handlers.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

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

public class GameDetailDyServerDialog extends Dialog {

    public GameDetailDyServerDialog(Activity context) {
        super(context, R.style.PpxAppTheme_Dialog);
        setCanceledOnTouchOutside(true);
        // 设置内容区域
        setContentView(R.layout.app_dialog_game_detail_dy_server);
        // Sizes the window from the activity's display width in pixels, after the content view is
        // set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No fields are bound, so binding only hooks the two buttons to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both branches only dismiss, so the two buttons act the same.
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            dismiss();
        }
    }
}
