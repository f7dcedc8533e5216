/*
 * Bottom-sheet dialog that shows privacy text as HTML with cancel and confirm buttons. Confirm
 * opens the stored WeChat URL through SdkUtils when one is given, then closes the dialog. Cancel
 * and taps outside just close it. The layout and full-width bottom window are set in the
 * constructor, and the text is shown in onCreate after binding.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

public class GameDetailPrivacyDialog extends Dialog {

    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    public GameDetailPrivacyDialog(Activity context, String content,String url) {
        super(context, R.style.PpxAppTheme_Dialog);
        tips = content;
        wechatUrl = url;
        setCanceledOnTouchOutside(true);
        // 设置内容区域
        setContentView(R.layout.app_dialog_game_detail_privacy);
        // Sizes the window from the activity's display width in pixels, with wrapped height, at
        // the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public String tips;

    public String wechatUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showTips();
    }

    public final void showTips(){
        // Needs mTvTips, so it works only after ButterKnife.bind in onCreate.
        mTvTips.setText(Html.fromHtml(tips));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_confirm) {
            // A null or empty URL skips the open step, and the dialog is dismissed either way.
            if(!TextUtils.isEmpty(wechatUrl)){
                SdkUtils.openWechatUrl(wechatUrl);
            }
            dismiss();
        }
    }
}
