/*
 * Shows an HTML text page whose title and body come from the launching intent, with no presenter.
 * A non-empty title becomes both the title bar text and the page name, and non-empty content is
 * parsed with Html.fromHtml. Empty values leave the layout's defaults in place.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import app.base.BaseBusPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.android.R;

public class SdkCommonRichTextActivity extends BaseSideTitleActivity {

    public static final String EXTRA_CONTENT_KEY = "KEY_CONTENT";
    public static final String EXTRA_TITLE_KEY = "KEY_TITLE";

    public TextView contentView;

    public String content;
    public String title;

    @Override
    public void getIntentData() {
        super.getIntentData();
        // Extras are read in this hook, and onCreate uses the fields only after super.onCreate
        // returns. Any exception leaves them null.
        try {
            content = getIntent().getStringExtra(EXTRA_CONTENT_KEY);
            title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = (TextView) findViewById(R.id.tv_rich_content);
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
            setPageName(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(Html.fromHtml("" + content));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common_rich_text;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }
}
