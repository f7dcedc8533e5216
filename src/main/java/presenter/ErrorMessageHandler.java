/*
 * Response handler that, on a special response code, stores the message and then opens the login
 * screen.
 */
package presenter;

import app.ui.JsonResponseHandler;
import com.brivivia.android.common.helper.ActivityNavigator;

public class ErrorMessageHandler extends JsonResponseHandler {

    @Override
    public void handleSpecialCode(int code, String msg) {
        setMessage(msg);
        ActivityNavigator.openLogin();
    }

}
