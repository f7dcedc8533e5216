/*
 * Shows a message page whose title, body and HTML flag come from the launching intent, with no
 * presenter. initView always sets the title. When the body is non-empty, it renders the body as
 * parsed HTML or as plain text, depending on the flag.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import app.base.BaseBusPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.android.R;

public class SdkCommonTextMsgActivity extends BaseSideTitleActivity{

    public static final String EXTRA_TITLE = "INTENT_TITLE";
    public static final String EXTRA_CONTENT ="INTENT_CONTENT";
    public static final String EXTRA_IS_HTML_TEXT ="INTENT_IS_HTML_TEXT";

    public String title;
    public String content;
    /**
     * Defaults to false when the extra is absent, so the content is then shown as plain text.
     */
    public boolean isHtml;

    @Override
    public void getIntentData() {
        super.getIntentData();
        try {
            title = getIntent().getStringExtra(EXTRA_TITLE);
            content = getIntent().getStringExtra(EXTRA_CONTENT);
            isHtml = getIntent().getBooleanExtra(EXTRA_IS_HTML_TEXT,false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common_text_msg;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    public final void initView(){
        // The title is applied even when it is null or empty, unlike the body, which is skipped
        // when empty.
        setTitleText(title);

        TextView textView = findViewById(R.id.tv_msg_content);
        if (!TextUtils.isEmpty(content)) {
            if (isHtml){
                textView.setText(Html.fromHtml(content));
            }else {
                textView.setText(content);
            }
        }
    }

}
