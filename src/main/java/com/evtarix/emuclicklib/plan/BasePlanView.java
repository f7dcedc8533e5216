package com.evtarix.emuclicklib.plan;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 方案悬浮面板基类. PreventTouchHandler calls onPlanReset when the float view's modify flag is
 * reset; a panel that keeps no such flag keeps this default, which has nothing to reset.
 */
public class BasePlanView extends FrameLayout {

    public BasePlanView(Context context) {
        super(context);
    }

    public void onPlanReset() {
    }
}
