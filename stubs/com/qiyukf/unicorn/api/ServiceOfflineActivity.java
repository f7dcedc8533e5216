// Part of the stand-in for Qiyu's Unicorn SDK: the page Unicorn.openServiceActivity opens in place
// of the Qiyu chat screen. It says that the customer service is offline. Needs a manifest entry.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class ServiceOfflineActivity extends Activity {
    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(TextUtils.isEmpty(title) ? "在线客服" : title);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("客服暂不在线，请稍后再试。");
        setContentView(text);
    }
}
