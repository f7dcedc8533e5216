/*
 * Stores the current user's per-game Wi-Fi download flags and the last game in one private
 * preferences file. Each flag key is a prefix followed by the user uid, "_" and the game id; the
 * last game uses the prefix plus the uid alone. The uid is read on every call, so each result
 * reflects whoever is signed in at that moment. The two list methods rebuild game ids by scanning
 * all stored keys for the auto-download prefix of the current user.
 */
package com.brivivia.android.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.base.SharedPrefsHelper;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WifiAutoDownloadPrefs extends SharedPrefsHelper {
    private static final String PREFS_NAME = "btgo_wifi_auto_download";


    private static WifiAutoDownloadPrefs instance;

    /**
     * Created once, from the application context, and synchronized so concurrent first calls still
     * produce a single instance.
     */
    public static synchronized WifiAutoDownloadPrefs getInstance() {
        if (instance == null) {
            instance = new WifiAutoDownloadPrefs(BaseApplication.getAppContext(), PREFS_NAME);
        }
        return instance;
    }

    /**
     * For example, uid "42" and game "g7" give "wifi_auto_download_prefix_u42_g7". No prefix
     * contains the auto-download prefix, so the key scans below match only auto-download keys.
     */
    public interface PrefKeys {
        String PREFIX_AUTO_DOWNLOAD = "wifi_auto_download_prefix_u";
        String PREFIX_CHECK = "wifi_auto_download_check_prefix_u";
        String KEY_LAST_GAME = "wifi_auto_download_last_game_u";

        String PREFIX_AUTO_START = "wifi_auto_start_download_prefix_u";
    }

    public WifiAutoDownloadPrefs(Context context, String prefsName) {
        super(context, prefsName);
    }


    /**
     * Any exception while reading or parsing the stored JSON yields null.
     */
    public AppInfo getLastGame() {
        try {
            String str = getString2(PrefKeys.KEY_LAST_GAME + UserSession.getUserUid(), "");
            return AppInfo.parseAppInfo(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tests whether the key exists whatever its value, so a flag stored as false still counts;
     * isCheckEnabled cannot tell that case apart from an unset flag.
     */
    public boolean hasCheckFlag(String gameId) {
        String key = PrefKeys.PREFIX_CHECK + UserSession.getUserUid() + "_" + gameId;
        SharedPreferences pref = getPrefs2();
        return pref.contains(key);
    }

    /**
     * Overwrites the previous last game of the current user with its Gson JSON.
     */
    public void setLastGame(AppInfo appInfo) {
        String json = GsonUtils.toJson(appInfo);
        String key = PrefKeys.KEY_LAST_GAME + UserSession.getUserUid();
        putString2(key, json);
    }

    public void setCheckEnabled(String gameId, boolean enable) {
        String key = PrefKeys.PREFIX_CHECK + UserSession.getUserUid() + "_" + gameId;
        putBoolean2(key, enable);
    }

    public boolean isCheckEnabled(String gameId) {
        String key = PrefKeys.PREFIX_CHECK + UserSession.getUserUid() + "_" + gameId;
        return getBoolean2(key, false);
    }


    public boolean isAutoDownload(String gameId) {
        String key = PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_" + gameId;
        return getBoolean2(key, false);
    }

    public void setAutoDownload(String gameId, boolean enable) {
        String key = PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_" + gameId;
        putBoolean2(key, enable);
    }

    public void setAutoStartDownload(String gameId, boolean enable) {
        String key = PrefKeys.PREFIX_AUTO_START + UserSession.getUserUid() + "_" + gameId;
        putBoolean2(key, enable);
    }

    public boolean isAutoStartDownload(String gameId) {
        String key = PrefKeys.PREFIX_AUTO_START + UserSession.getUserUid() + "_" + gameId;
        return getBoolean2(key, false);
    }

    /**
     * Deletes only the auto-download key; the check and auto-start flags for the same game stay.
     */
    public void removeAutoDownloadGame(String gameId) {
        String key = PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_" + gameId;
        remove2(key);
    }

    /**
     * True for any stored auto-download key, including one set to false; an exception gives false.
     */
    public boolean hasAutoDownloadGame(String gameId) {
        try {
            String key = PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_" + gameId;
            SharedPreferences pref = getPrefs2();
            return pref.contains(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns every game with an auto-download key, whether it is true or false, in the iteration
     * order of getAll. Removing the prefix from "wifi_auto_download_prefix_u42_g7" leaves "g7".
     */
    public List<String> getAutoDownloadGames() {
        List<String> list = new ArrayList<>();
        try {
            SharedPreferences pref = getPrefs2();
            Map<String, ?> keysMap = pref.getAll();
            if (keysMap != null) {
                for (Map.Entry<String, ?> purchaseEntry : keysMap.entrySet()) {
                    boolean isAutoDownloadKey = purchaseEntry.getKey().contains(PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_");
                    if (!TextUtils.isEmpty(purchaseEntry.getKey()) && isAutoDownloadKey) {
                        String gameId = purchaseEntry.getKey().replaceAll(PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_", "");
                        list.add(gameId);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<String> getEnabledAutoDownloadGames() {
        List<String> list = new ArrayList<>();
        try {
            SharedPreferences pref = getPrefs2();
            Map<String, ?> keysMap = pref.getAll();
            if (keysMap != null) {
                for (Map.Entry<String, ?> purchaseEntry : keysMap.entrySet()) {
                    // The value is tested before the key, so only entries stored as true pass on
                    // to the prefix match.
                    boolean startDownload = (boolean) purchaseEntry.getValue();
                    if (startDownload) {
                        boolean isAutoDownloadKey = purchaseEntry.getKey().contains(PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_");
                        if (!TextUtils.isEmpty(purchaseEntry.getKey()) && isAutoDownloadKey) {
                            String gameId = purchaseEntry.getKey().replaceAll(PrefKeys.PREFIX_AUTO_DOWNLOAD + UserSession.getUserUid() + "_", "");
                            list.add(gameId);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * Opens the same named file directly, for calls that need the raw SharedPreferences API, such
     * as contains and getAll.
     */
    private SharedPreferences getPrefs2() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
