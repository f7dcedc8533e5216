/*
 * Listens on the main thread for a bus event whose name is decoded from EVENT_KEY_TARGET, and
 * calls the view's onEventReceived when the event's first argument, re-encoded with Base642,
 * equals EVENT_KEY_VALUE.
 */
package app.presenter;

import app.base.BaseBackgroundPresenter;
import app.util.Base642;
import app.util.EventBus;

public class SignalPresenter extends BaseBackgroundPresenter<SignalPresenter.SignalView> {

    public static final String EVENT_KEY_TARGET = "";
    public static final String EVENT_KEY_VALUE = "";

    public SignalPresenter(SignalView view) {
        // Sets the view directly instead of passing it to a super constructor, then registers for
        // the decoded event name.
        this.view = view;
        EventBus.registerOnMain(this, new String(Base642.decode(EVENT_KEY_TARGET)));
    }

    @Override
    public void onBusCall(String name, Object... args) {
        if (name.equals(new String(Base642.decode(EVENT_KEY_TARGET)))) {
            // The first argument is cast to String, so an event without a string first argument
            // fails here.
            String value = (String) args[0];
            value = Base642.encodeString(value);
            if (value.equals(EVENT_KEY_VALUE)) {
                if (view != null) {
                    view.onEventReceived();
                }
            }
        }
    }

    public interface SignalView {
        void onEventReceived();
    }

}
