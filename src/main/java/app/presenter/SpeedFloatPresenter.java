/*
 * Listens for one custom broadcast action and tells the view to enter its half state with a
 * duration of 3 * 1000. initBusActions registers the action string, and onReceive2 matches the
 * same literal, ignoring intents when there is no view or the action is empty.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;

import java.util.ArrayList;

public class SpeedFloatPresenter extends BaseBackgroundPresenter<SpeedFloatPresenter.SpeedFloatView> {

    public interface SpeedFloatView {

        void onSetHalf(int duration);

    }

    public SpeedFloatPresenter(SpeedFloatView callback) {
        super(callback);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if(view == null){
            return;
        }

        final String action = intent.getAction();
        if(TextUtils.isEmpty(action)){
            return;
        }

        // This literal and the one added in initBusActions must stay identical for the view to be
        // called.
        if("ACTION_SPEED_FLOAT_VIEW_SET_HALF".equals(action)){
            view.onSetHalf(3 * 1000);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);

        actions.add("ACTION_SPEED_FLOAT_VIEW_SET_HALF");
    }
}
