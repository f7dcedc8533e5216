/*
 * Bottom-sheet dialog that shows permission text as HTML in a scrollable area and closes on
 * confirm or a tap outside. The constructor keeps the text and sets up the layout and the
 * full-width bottom window. onCreate binds the text view and scroll view, then renders the text.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;

public class GameDetailPermissionDialog extends Dialog {

    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;

    public String content;

    public GameDetailPermissionDialog(Activity context, String content) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.content = content;
        setCanceledOnTouchOutside(true);
        // 设置内容区域
        setContentView(R.layout.app_dialog_game_detail_permission);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // The window width comes from the activity's display metrics in pixels, and the height
        // wraps the content.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showContent();
    }

    public final void showContent(){
        // Html.fromHtml turns the markup into styled text. showContent relies on onCreate having
        // bound mTvTips first.
        mTvTips.setText(Html.fromHtml(content));
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_confirm) {
            dismiss();
        }
    }
}
