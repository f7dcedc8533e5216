/*
 * Reuses the SDK service message screen, routing each tapped jump link through
 * ActivityNavigator.handleJump.
 */
package com.brivivia.android.ui.activity;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.ui.activity.ServiceMsgActivity;

/**
 * 客服消息
 */
public class AppServiceMsgActivity extends ServiceMsgActivity {

    @Override
    public void onJumpClick(JumpInfo jumpInfo) {
        ActivityNavigator.handleJump(jumpInfo);
    }
}
