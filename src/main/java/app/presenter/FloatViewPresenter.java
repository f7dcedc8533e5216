/*
 * Turns broadcast actions into float-view commands. initBusActions lists the actions the base
 * class listens for, and onReceive2 maps them to view calls: show, hide, or a half state with a
 * duration of 3 * 1000. Intents are ignored when the view is gone or the action is empty.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

public class FloatViewPresenter extends BaseBackgroundPresenter<FloatViewPresenter.FloatViewCallback> {

    public interface FloatViewCallback {

        void setVisible(boolean visible);

        void onSetHalf(int duration);

    }

    public FloatViewPresenter(FloatViewCallback callback) {
        super(callback);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        // The view can be null here, so it is checked before any action is read.
        if(view == null){
            return;
        }

        final String action = intent.getAction();
        if(TextUtils.isEmpty(action)){
            return;
        }

        if (SDKActions.SHOW_FLOAT_VIEW.equals(action)) {
            view.setVisible(true);
        } else if (SDKActions.HIDE_FLOAT_VIEW.equals(action)) {
            view.setVisible(false);
        } else if("ACTION_FLOAT_VIEW_SET_HALF".equals(action)){
            // The literal here and the one added in initBusActions must stay identical for this
            // branch to match.
            view.onSetHalf(3 * 1000);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);

        actions.add(SDKActions.SHOW_FLOAT_VIEW);
        actions.add(SDKActions.HIDE_FLOAT_VIEW);
        actions.add(SDKActions.GET_REBATE);

        actions.add("ACTION_FLOAT_VIEW_SET_HALF");
    }
}
