/*
 * Extends the SDK FAQ screen so that, after the base initView, the title bar's service icon opens
 * the service center with this page's name.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.ui.activity.ServiceqFaqActivity;

/**
 * 常见问题
 */
public class AppServiceqFaqActivity extends ServiceqFaqActivity {

    @Override
    public void initView() {
        super.initView();
        // 客服中心
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openServiceCenter(getPageName());
            }
        });
    }
}
