/*
 * Shows HTML text in a transparent WebView inside a dialog that taps outside it do not close. A
 * tap on the close view logs an analytics event, dismisses the dialog and asks HomePopDialogHelper
 * to schedule its next show. A tap on the content area opens the boss bill screen and then
 * dismisses. Views are bound in onCreate, so the click handlers rely on onCreate having run first.
 */
package com.brivivia.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.HomePopDialogHelper;

import analytics.Analytics;

public class BossBillDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.iv_close)
    public View mIvClose;
    @BindView(R.id.layout_content)
    public View mLayoutContent;
    @BindView(R.id.tv_msg)
    public WebView mWebView;

    public final String mContent;

    public BossBillDialog(Context context, String msg) {
        super(context, R.style.PpxAppTheme_Dialog);
        mContent = msg;
    }

    @Override
    public void onClick(View view) {
        // The view is matched by identity against the two bound views; clicks from any other view
        // do nothing.
        if (view == mIvClose) {
            Analytics.logEvent("NEW_ACTION_CLICK_GAME_REC_DIALOG_CLOSE");
            dismiss();
            HomePopDialogHelper.scheduleShow();
        } else if (view == mLayoutContent) {
            ActivityNavigator.openBossBill();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_dialog_boss_bill);
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        mIvClose.setOnClickListener(this);
        mLayoutContent.setOnClickListener(this);
        // Fully transparent, letting the layout behind the WebView show through.
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // Null or empty content leaves the WebView blank. The charset travels as the encoding
        // argument.
        if (!TextUtils.isEmpty(mContent)) {
            mWebView.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);
        }
    }
}
