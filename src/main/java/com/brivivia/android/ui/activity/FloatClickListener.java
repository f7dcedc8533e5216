/*
 * Handles a tap on a floating icon by following the jump target of its float info, or the global
 * welfare jump for the newbie float, then reports the click against the owner's layout id.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.entity.JumpInfo;

public class FloatClickListener implements View.OnClickListener {
    public final FloatImageTarget owner;

    public FloatClickListener(FloatImageTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        JumpInfo jumpInfo = owner.info.getJumpData();
        // Compares view identity, so only the newbie float's image view takes this branch; the
        // jump may then be null when no welfare jump is set.
        if (owner.activity.getBinding().ivNewbieFloat == owner.imageView) {
            jumpInfo = AppConfig.welfareJump;
            if (null != jumpInfo) {
                jumpInfo.setLocalSource("盒子首页悬浮窗进入新人福利H5界面");
            }
        }
        ActivityNavigator.handleJump(jumpInfo);
        owner.activity.reportFloatClickOf(owner.layout.getId(), "点击跳转");
    }
}
