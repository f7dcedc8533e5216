/*
 * Logs a user out by sending commands 103, 802 and 208 in one batch, keeping the username and uid
 * so the reply handler can find the matching stored user. handleSpecialCode records the message,
 * sets finished, and blanks the stored token only when the stored user's name equals the kept
 * username. Callers poll isFinished to learn whether that handler has run.
 */
package app.net;

import android.text.TextUtils;

import app.util.EncryptUtil;

import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class LogoutRequest extends LoginRequestBase {

    public String username;
    public String accountId;
    public boolean finished;

    // clears the stored token of the matching saved user
    @Override
    public void handleSpecialCode(int code, String msg) {
        setMessage(msg);
        finished = true;

        UserInfo user;
        // A non-empty uid selects the stored user by id, while a null or empty uid falls back to
        // the current user.
        if (!TextUtils.isEmpty(accountId)) {
            user = UserFileStore.loadUserByUid(accountId);
        } else {
            user = UserFileStore.loadCurrentUser();
        }

        // A null username, a missing stored user, or a name mismatch leaves the stored data
        // untouched.
        if (user != null && username != null && username.equals(user.getUserName())) {
            user.setToken("");
            UserFileStore.saveUser(user);
        }
    }

    public LogoutRequest requestLogout(String iptUserName, String iptToken, String uid) {
        // These fields must be set before sendRequest so that handleSpecialCode can see them. The
        // token is encrypted, but the username is sent unchanged.
        this.username = iptUserName;
        this.accountId = uid;

        ArrayList<HashMap<String, Object>> requestList = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cmd", 103);
        params.put("username", iptUserName);
        params.put("token", EncryptUtil.encrypt(iptToken));
        requestList.add(params);

        HashMap<String, Object> configParams = new HashMap<String, Object>();
        configParams.put("cmd", 802);
        configParams.put("username", iptUserName);
        requestList.add(configParams);

        HashMap<String, Object> paySetupParams = new HashMap<String, Object>();
        paySetupParams.put("cmd", 208);
        requestList.add(paySetupParams);

        sendRequest(new Endpoint(), requestList);
        return this;
    }

    public boolean isFinished() {
        return finished;
    }
}
