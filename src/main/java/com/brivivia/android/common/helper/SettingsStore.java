/*
 * Stores app-wide boolean settings in the SharedPrefsHelper file "btgo_setting". A single instance
 * is created lazily and opened with the application context. Each getter reads its key through
 * getBoolean2 with a fixed default, and the matching setter writes that key through putBoolean2.
 * The game-recommend flag is stored per user.
 */
package com.brivivia.android.common.helper;

import android.content.Context;

import app.base.SharedPrefsHelper;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.user.UserSession;

public class SettingsStore extends SharedPrefsHelper {

    public interface SettingKeys {

        /**
         * These strings are the stored keys as written. Changing one, including its spelling,
         * makes values already saved under the old key unreadable.
         */
        String KEY_ONLY_WIFI_DOWNLOAD = "only_wifi_download";
        String KEY_AUTO_DELETE_AFTER_INSTALL = "atuo_delete_after_install";
        String KEY_AUTO_INSTALL = "atuo_install";
        String KEY_USER_LOGOUT = "user_logout";
        String KEY_HAS_SHOWED_LICENCE = "has_showed_licence";
        String KEY_GAME_RECOMMEND = "game_recommend";
    }

    public static SettingsStore instance;

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            Context appContext = BaseApplication.getAppContext();
            instance = new SettingsStore(appContext, "btgo_setting");
        }
        return instance;
    }

    public SettingsStore(Context context, String fileName) {
        super(context, fileName);
    }

    public boolean hasShowedLicence() {
        return getBoolean2(SettingKeys.KEY_HAS_SHOWED_LICENCE, false);
    }

    /**
     * Defaults to true when never set, as do auto-install and wifi-only download. The licence and
     * logout flags default to false.
     */
    public boolean isAutoDeleteAfterInstall() {
        return getBoolean2(SettingKeys.KEY_AUTO_DELETE_AFTER_INSTALL, true);
    }

    public boolean isAutoInstall() {
        return getBoolean2(SettingKeys.KEY_AUTO_INSTALL, true);
    }

    public boolean isOnlyWifiDownload() {
        return getBoolean2(SettingKeys.KEY_ONLY_WIFI_DOWNLOAD, true);
    }

    public boolean isUserLoggedOut() {
        return getBoolean2(SettingKeys.KEY_USER_LOGOUT, false);
    }

    public void setAutoDeleteAfterInstall(boolean select) {
        putBoolean2(SettingKeys.KEY_AUTO_DELETE_AFTER_INSTALL, select);
    }

    public void setAutoInstall(boolean select) {
        putBoolean2(SettingKeys.KEY_AUTO_INSTALL, select);
    }

    public void setShowedLicence(boolean showed) {
        putBoolean2(SettingKeys.KEY_HAS_SHOWED_LICENCE, showed);
    }

    public void setOnlyWifiDownload(boolean select) {
        putBoolean2(SettingKeys.KEY_ONLY_WIFI_DOWNLOAD, select);
    }

    public void setUserLoggedOut(boolean logout) {
        putBoolean2(SettingKeys.KEY_USER_LOGOUT, logout);
    }

    public boolean isGameRecommendEnabled() {
        String uid = UserSession.getUserUid();
        // The key is the user uid followed by "game_recommend", so uid "1001" gives
        // "1001game_recommend". Each account therefore has its own value, defaulting to true, and
        // the setter must build the same key.
        return getBoolean2(uid + SettingKeys.KEY_GAME_RECOMMEND, true);
    }

    public void setGameRecommendEnabled(boolean enabled) {
        String uid = UserSession.getUserUid();
        putBoolean2(uid + SettingKeys.KEY_GAME_RECOMMEND, enabled);
    }
}
