/*
 * A dialog anchored to the bottom of the screen and as wide as the screen, showing a title and an
 * HTML-formatted tip with one confirm button that closes it. The constructor stores the texts and
 * sizes the window. Views are bound and filled only in onCreate, which runs on the first show, so
 * the title and tips stored at construction are what appear.
 */
package com.brivivia.android.ui2.coupon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;

public class CouponQuestionDialog extends Dialog {

    @BindView(R.id.tv_titlebar_name)
    public TextView mTvTitle;

    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    public String title;

    public String tips;

    public CouponQuestionDialog(Activity activity, String dialogTitle, String dialogTips) {
        super(activity, R.style.RalnoRioPayDialogLoading);

        title = dialogTitle;
        tips = dialogTips;

        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_coupon_question);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);

        // Width comes from the activity's display in pixels, so the dialog spans the full screen
        // width while its height wraps the content.
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        lp.width = metric.widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public final void fillContent() {
        mTvTitle.setText(title);
        // Tips are parsed as HTML; when they are null or empty, the tips view keeps whatever text
        // the layout gives it.
        if (!TextUtils.isEmpty(tips)) {
            mTvTips.setText(Html.fromHtml(tips));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before fillContent, since mTvTitle and mTvTips stay null until
        // ButterKnife sets them.
        ButterKnife.bind(this);
        fillContent();
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            dismiss();
        }
    }

}
