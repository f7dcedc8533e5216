/*
 * Contract for the user's session: login with a context, account, token and type, logout and
 * refresh, reads of token, state, level and login status, plus setting status, expiry time and
 * clearing the cache.
 */
package chat;

import android.content.Context;

public interface UserSession {
    void clearCache();

    String getToken();

    int getState();

    boolean isLoggedIn();

    void login(Context context, String account, String token, int type);

    void logout();

    void refresh();

    void setStatus(int status);

    void setExpireTime(long expireTime);

    int getLevel();
}
