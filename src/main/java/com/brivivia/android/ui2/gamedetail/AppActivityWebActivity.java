/*
 * A game activity detail page built on the game web page. It adds an apply button driven by a
 * GameActivityInfo passed as a JSON extra. onCreate parses the extra, then initApplyButton picks
 * the button state from the apply method id. Tapping an enabled button opens customer service.
 */
package com.brivivia.android.ui2.gamedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGameWebActivityBinding;
import com.brivivia.android.ui.activity.AppGameWebActivity;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 活动详情
 *
 */
public class AppActivityWebActivity extends AppGameWebActivity {
    public static final String EXTRA_ACTIVITY_INFO = "activity_info";

    public GameActivityInfo activityInfo = null;
    public AppActivityGameWebActivityBinding binding;


    @Override
    public View createContentView() {
        binding = AppActivityGameWebActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        // Without extras, or with an empty JSON string, activityInfo stays null and the button is
        // hidden.
        if (null != args) {
            String infoJson = args.getString(EXTRA_ACTIVITY_INFO);
            if (!TextUtils.isEmpty(infoJson)) {
                activityInfo = GameActivityInfo.parse(infoJson);
            }
        }

        initApplyButton();
    }

    private void initApplyButton() {
        if (activityInfo == null) {
            binding.btnApply.setVisibility(View.GONE);
            return;
        } else {
            binding.btnApply.setVisibility(View.VISIBLE);
        }
        // Method 1 shows its label on a disabled button, and method 2 makes the button clickable;
        // any other id, such as 0 or 3, hides it.
        if (activityInfo.getApplyMethodId() == 1) {
            binding.btnApply.setText(activityInfo.getApplyMethodTxt());
            binding.btnApply.setEnabled(false);
        } else if (activityInfo.getApplyMethodId() == 2) {
            binding.btnApply.setText(activityInfo.getApplyMethodTxt());
            binding.btnApply.setEnabled(true);
            binding.btnApply.setOnClickListener(v -> onActionClick(v));
        } else {
            binding.btnApply.setVisibility(View.GONE);
        }
    }

    private void onActionClick(View v) {
        if (activityInfo == null) {
            ToastUtils.showShortToast("数据异常，请退出页面重新进入");
            return;
        }
        // With no service URL the in-app service center opens; otherwise the URL is opened through
        // openWechatUrl.
        if (TextUtils.isEmpty(activityInfo.getKefuUrl())) {
            ActivityNavigator.openServiceCenter(getFullPageSource());
        } else if (activityInfo.getKefuUrl().contains("http")) {
            SdkUtils.openWechatUrl(activityInfo.getKefuUrl());
        } else {
            String wxUrl = "https://" + activityInfo.getKefuUrl();
            SdkUtils.openWechatUrl(wxUrl);
        }
    }
}
