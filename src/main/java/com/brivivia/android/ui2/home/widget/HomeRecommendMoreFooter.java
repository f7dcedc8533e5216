/*
 * Provides a footer for SmartRefreshLayout made from a blank TextView: grey background,
 * hint-coloured text and a fixed 64dp height. createFooter builds that view from the application
 * context and wraps it in SimpleComponent.
 */
package com.brivivia.android.ui2.home.widget;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivia.android.R;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import app.common.AppUtils;
import app.config.SdkContext;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class HomeRecommendMoreFooter extends SimpleComponent implements RefreshFooter {
    public static HomeRecommendMoreFooter createFooter() {
        TextView textView = new TextView(SdkContext.getAppContext());
        // Two spaces, so the footer shows as blank padding.
        textView.setText("  ");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
        textView.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f5));
        // 24dp above and below within the fixed 64dp height leaves 16dp for the text.
        textView.setPadding(0, AppUtils.dpToPx(24), 0, AppUtils.dpToPx(24));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(64)));
        return new HomeRecommendMoreFooter(textView);
    }

    public HomeRecommendMoreFooter(View wrappedView) {
        super(wrappedView);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Ignores the flag and returns false.
        return false;
    }
}
