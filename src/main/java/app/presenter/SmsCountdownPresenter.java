/*
 * Sends an SMS code request and runs a 60-second countdown on the presenter's handler. sendSms
 * starts the loader and the countdown together, without waiting for the result. The send result
 * arrives separately on BUS_SEND_SMS_RESULT and goes to onSmsSent or onSmsError.
 */
package app.presenter;

import android.os.Message;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.sdk.data.loader.SmsLoader;

public class SmsCountdownPresenter extends BaseBackgroundPresenter<SmsCountdownPresenter.SmsCountdownView> {

    public interface SmsCountdownView {
        void onTick(int secondsLeft);

        void onCountdownEnd();

        void onSmsSent();

        void onSmsError(String message);
    }

    public static final int TICK_MSG = 34;
    /**
     * Counts seconds elapsed, not seconds left; the view receives 60 minus this value.
     */
    public int secondsLeft;

    public SmsCountdownPresenter(SmsCountdownView callback) {
        super(callback);

        EventBus.registerOnMain(this, "BUS_SEND_SMS_RESULT");
    }

    public void sendSms(String userName, String mobileNo, String validMsg, int loginFrom) {
        SmsLoader.sendSms(userName, mobileNo, validMsg, loginFrom);

        startCountdown();
    }

    public final void startCountdown() {
        secondsLeft = 0;
        sendEmptyMessage(TICK_MSG);
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);

        if (msg.what == TICK_MSG) {
            // The first tick makes it 1 and shows 59; the 59th shows 1; the 60th reaches 60, calls
            // onCountdownEnd and does not reschedule.
            secondsLeft++;
            if (secondsLeft < 60) {
                view.onTick(60 - secondsLeft);
                sendEmptyMessageDelayed(TICK_MSG, 1000);
            } else {
                view.onCountdownEnd();
            }
        }
    }

    @Override
    public void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        if ("BUS_SEND_SMS_RESULT".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {

                view.onSmsSent();
            } else {
                view.onSmsError(busResult.getMessage());
            }
        }
    }


    public void resetCountdown() {
        // Setting 60 makes the next pending tick reach 61 and take the end branch; no message is
        // removed, so the countdown ends at that tick, up to a second later.
        secondsLeft = 60;
    }
}
