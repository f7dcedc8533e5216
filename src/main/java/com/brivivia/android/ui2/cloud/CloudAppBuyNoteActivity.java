/*
 * Shows a purchase notes page whose rich text arrives as an HTML string extra under KEY_BUY_NOTE;
 * no presenter is created.
 */
package com.brivivia.android.ui2.cloud;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.databinding.AppCloudBuyNoteBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.base.BaseBusPresenter;

public class CloudAppBuyNoteActivity extends BaseTitleActivity {

    public static final String KEY_BUY_NOTE = "INTENT_KEY_BUY_NOTE"; // 購买詳情注意事項富文本
    public AppCloudBuyNoteBinding binding;
    public String noteText;

    @Override
    public void getIntentData() {
        noteText = getIntent().getStringExtra(KEY_BUY_NOTE);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public View createContentView() {
        binding = AppCloudBuyNoteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("");
        // A missing or empty extra leaves the content view as laid out; otherwise the HTML is
        // rendered through Html.fromHtml.
        if (!TextUtils.isEmpty(noteText)) {
            binding.tvContent.setText(Html.fromHtml(noteText));
        }
    }
}
