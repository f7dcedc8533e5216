/*
 * Adds the rebate-success action to the bus actions the base presenter listens for. When that
 * broadcast arrives, it is forwarded to the view with no data, provided the view is still set.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBusPresenter;

import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

/**
 * Tells its view when a rebate application has been submitted (the APPLY_REBATE_SUCCESS broadcast).
 */
public class RebateApplySuccessReceiver extends BaseBusPresenter<RebateApplySuccessReceiver.RebateApplyView> {

    public RebateApplySuccessReceiver(RebateApplyView view) {
        super(view);
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.APPLY_REBATE_SUCCESS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // Any other action reaching onReceive2 is ignored here.
        if (TextUtils.equals(SDKActions.APPLY_REBATE_SUCCESS, intent.getAction()) && view != null) {
            view.onRebateApplySuccess();
        }
    }

    public interface RebateApplyView {
        void onRebateApplySuccess();
    }
}
