/*
 * Sends batched command lists to the API host: command 802 requests the global configuration, and
 * requestPopup adds command 815 for a popup of a given type. Each request method records the login
 * state before sending. handleFailure applies the 802 result only when that state is unchanged
 * when the response arrives, and it stores a parsed 815 result in popup. The nested config
 * supplies the host, type and timeouts for these requests.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.ActivityPopup;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

/**
 * 弹窗公告
 *
 */
public class ActivityPopupRequest2 extends JsonResponseHandler {

    public ActivityPopup popup;

    /**
     * Login state captured when a request was built; handleFailure compares it with the current
     * state.
     */
    public boolean loggedIn = false;

    public ActivityPopupRequest2() {
    }

    public ActivityPopupRequest2 requestPopupCheck() {
        loggedIn = UserSession.isLoggedIn();
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> configParams = new HashMap<>();
        configParams.put("cmd", 802);
        // The username is sent only for a logged-in session with a non-empty name; otherwise
        // command 802 carries just its command number.
        if (loggedIn && !TextUtils.isEmpty(UserSession.getUserName())) {
            configParams.put("username", UserSession.getUserName());
        }
        handlerList.add(configParams);
        sendRequest(new ActivityPopupConfig(), handlerList);
        return this;
    }

    public ActivityPopupRequest2 requestPopup(int id) {
        loggedIn = UserSession.isLoggedIn();
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> configParams = new HashMap<>();
        configParams.put("cmd", 802);
        if (loggedIn && !TextUtils.isEmpty(UserSession.getUserName())) {
            configParams.put("username", UserSession.getUserName());
        }
        handlerList.add(configParams);
        HashMap<String, Object> popupParams = new HashMap<>();
        popupParams.put("cmd", 815);
        popupParams.put("type", id);
        // Both entries go in one list and one sendRequest call, 802 first, then 815.
        handlerList.add(popupParams);
        sendRequest(new ActivityPopupConfig(), handlerList);
        return this;
    }

    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        // Empty rawData for either command skips parsing and leaves success untouched.
        if ((cmd == 802) && !TextUtils.isEmpty(rawData)) {
            // 登录状态在请求期间未变化时才处理结果
            if (UserSession.isLoggedIn() == loggedIn) {
                boolean result = SdkUtils.parseGlobalConfig(this, rawData);
                // Success follows the parse result, so a config that fails to parse marks the
                // request unsuccessful.
                setSuccess(result);
            }
        } else if ((cmd == 815) && !TextUtils.isEmpty(rawData)) {
            setPopup(ActivityPopup.parse(rawData));
            setSuccess(true);
            return true;
        }
        // Every path returns true, including unmatched commands.
        return true;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public ActivityPopup getPopup() {
        return popup;
    }

    public void setPopup(ActivityPopup popup) {
        this.popup = popup;
    }

    public static class ActivityPopupConfig extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }

        @Override
        public int getType() {
            return 3;
        }

        @Override
        public int getConnectTimeout() {
            return 10;
        }

        @Override
        public int getReadTimeout() {
            return 10;
        }
    }
}
