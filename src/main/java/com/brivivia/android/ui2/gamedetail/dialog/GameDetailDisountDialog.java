/*
 * Bottom-sheet dialog that shows a plain-text discount tip and closes on its confirm button or a
 * tap outside. The constructor sets the layout and sizes the window to full screen width and
 * wrapped height at the bottom. onCreate then binds the views and puts the stored text into the
 * tip view.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;

public class GameDetailDisountDialog extends Dialog {

    public GameDetailDisountDialog(Activity context, String content) {
        super(context, R.style.PpxAppTheme_Dialog);
        tips = content;
        setCanceledOnTouchOutside(true);
        // 设置内容区域
        setContentView(R.layout.app_dialog_game_detail_discout);
        // Changes the window attributes after setContentView, using the activity's display width
        // in pixels.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @BindView(R.id.tv_discount_tips)
    public TextView mTvTips;

    public String tips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills mTvTips and attaches the click listener. showTips must run after
        // it, or mTvTips is still null.
        ButterKnife.bind(this);
        showTips();
    }

    public final void showTips(){
        mTvTips.setText(tips);
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
        }
    }
}
